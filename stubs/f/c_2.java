// Stand-in for androidx.activity's registry entry that pairs a key with its result callback.
package f;

import app.reminders.PermissionCallback;

public final class c_2 {
    public final PermissionCallback a;

    public c_2(PermissionCallback callback) {
        this.a = callback;
    }
}
