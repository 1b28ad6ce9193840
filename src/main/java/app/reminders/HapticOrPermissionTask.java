/*
 * A Runnable with two modes chosen by the constructor. Kind 0 performs haptic feedback on the
 * bridge's WebView, using value as the feedback constant. Kind 1 delivers a TRUE result for the
 * request code held in value, through the owner's maps.
 */
package app.reminders;

import kotlin.jvm.internal.Intrinsics;

public final class HapticOrPermissionTask implements Runnable {
    public final int kind;
    public final int value;
    public final Object owner;

    public HapticOrPermissionTask(NativeBridge nativeBridge, int value) {
        this.kind = 0;
        this.owner = nativeBridge;
        this.value = value;
    }

    public HapticOrPermissionTask(c.i_2 activityResultRegistry, int value, B0.d_2 contract) {
        this.kind = 1;
        this.owner = activityResultRegistry;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PermissionCallback permissionCallback;
        switch (this.kind) {
            case 0:
                ((NativeBridge) this.owner).webView.performHapticFeedback(this.value);
                return;
            default:
                // Delivers an already granted result for the given request code
                c.i_2 activityResultRegistry = (c.i_2) this.owner;
                Intrinsics.checkNotNullParameter(activityResultRegistry, "this$0");
                Boolean result = Boolean.TRUE;
                // The request code is turned into a string key through map a; an unknown code does
                // nothing.
                String str = (String) activityResultRegistry.a.get(this.value);
                if (str != null) {
                    f.c_2 permissionEntry = (f.c_2) activityResultRegistry.e_2.get(str);
                    if (permissionEntry != null) {
                        permissionCallback = permissionEntry.a;
                    } else {
                        permissionCallback = null;
                    }
                    // When no callback is registered, the result is parked: the key leaves g and
                    // TRUE is stored in f under that key.
                    if (permissionCallback == null) {
                        activityResultRegistry.g.remove(str);
                        activityResultRegistry.f.put(str, result);
                    } else {
                        // A callback fires only if the key is still in d, where
                        // NotificationPermissionTask adds it before launching. Because remove
                        // takes the key out, each launch is delivered at most once.
                        if (activityResultRegistry.d.remove(str)) {
                            permissionCallback.onPermissionResult(result);
                            return;
                        }
                        return;
                    }
                }
                return;
        }
    }
}
