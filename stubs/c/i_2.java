// Stand-in for androidx.activity's ActivityResultRegistry (the one a ComponentActivity owns): it
// keeps the keys, request codes and results of the activity's permission requests.
package c;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import app.reminders.HapticOrPermissionTask;
import app.reminders.PermissionCallback;

import java.util.ArrayList;
import java.util.HashMap;

public final class i_2 {
    public final Activity activity;
    /** Request code to key. */
    public final HashMap a = new HashMap();
    /** Key to request code. */
    public final HashMap b = new HashMap();
    /** Keys launched and not yet answered. */
    public final ArrayList d = new ArrayList();
    /** Key to its callback entry. */
    public final HashMap e_2 = new HashMap();
    /** Results that arrived while no callback was registered. */
    public final HashMap f = new HashMap();
    /** Results waiting to be parsed. */
    public final HashMap g = new HashMap();

    public i_2(Activity activity) {
        this.activity = activity;
    }

    public B0.v_2 register(String key, int requestCode, B0.d_2 contract, PermissionCallback callback) {
        a.put(requestCode, key);
        b.put(key, requestCode);
        e_2.put(key, new f.c_2(callback));
        return new B0.v_2(this, key, contract);
    }

    /** Launches the POST_NOTIFICATIONS request, or delivers the grant at once when it is held. */
    public void b(int requestCode, B0.d_2 contract) {
        if (activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            new Handler(Looper.getMainLooper()).post(new HapticOrPermissionTask(this, requestCode, contract));
            return;
        }
        activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
    }

    /** Hands the activity's answer for requestCode to the entry that launched it, at most once. */
    public void dispatchResult(int requestCode, int[] grantResults) {
        String key = (String) a.get(requestCode);
        f.c_2 entry = key == null ? null : (f.c_2) e_2.get(key);
        if (entry != null && d.remove(key)) {
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            entry.a.onPermissionResult(granted);
        }
    }
}
