/*
 * Runs on the main thread for NativeBridge, in two modes. Kind 0 reports notification permission
 * to the page. If notifications are already allowed, it reports true at once. On API 33 or later
 * it stores a reporting callback on the activity and launches the permission request. Below API 33
 * it reports false. Any other kind finishes the activity.
 */
package app.reminders;

import android.Manifest;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.Build;

import com.siggysoft.pinball.MainActivity;

import java.util.ArrayList;

public final class NotificationPermissionTask implements Runnable {
    public final int kind;
    public final NativeBridge bridge;

    public NotificationPermissionTask(NativeBridge nativeBridge, int kind) {
        this.kind = kind;
        this.bridge = nativeBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                NativeBridge nativeBridge = this.bridge;
                MainActivity mainActivity = nativeBridge.activity;
                // Kind 1 turns the Boolean into window.__notifyState('granted') or
                // window.__notifyState('denied') on the bridge's WebView.
                TaggedFunction taggedFunction = new TaggedFunction(1, nativeBridge);
                if (mainActivity.getSystemService(NotificationManager.class).areNotificationsEnabled() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                        || mainActivity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)) {
                    taggedFunction.invoke(Boolean.TRUE);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Ask for the notification permission; the result arrives through notificationCallback
                    mainActivity.notificationCallback = taggedFunction;
                    B0.v_2 resultLauncher = mainActivity.resultLauncher;
                    c.i_2 activityResultRegistry = (c.i_2) resultLauncher.a;
                    String str = (String) resultLauncher.b;
                    // The request code is looked up by key in b; a missing key means the launcher
                    // was never registered and leads to the IllegalStateException below.
                    Object obj = activityResultRegistry.b.get(str);
                    B0.d_2 contract = (B0.d_2) resultLauncher.c;
                    if (obj != null) {
                        int intValue = ((Number) obj).intValue();
                        // The key goes into d before launching so that the result can be matched.
                        // If launching throws, the key is taken out again before the exception is
                        // rethrown.
                        ArrayList arrayList = activityResultRegistry.d;
                        arrayList.add(str);
                        try {
                            activityResultRegistry.b(intValue, contract);
                            return;
                        } catch (Exception e) {
                            arrayList.remove(str);
                            throw e;
                        }
                    }
                    StringBuilder sb = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
                    sb.append(contract);
                    sb.append(" and input android.permission.POST_NOTIFICATIONS. You must ensure the ActivityResultLauncher is registered before calling launch().");
                    throw new IllegalStateException(sb.toString());
                } else {
                    // Below API 33 there is no runtime notification permission to ask for, so
                    // disabled notifications are reported as denied.
                    taggedFunction.invoke(Boolean.FALSE);
                }
                return;
            default:
                // Used by NativeBridge.exit.
                this.bridge.activity.finish();
                return;
        }
    }
}
