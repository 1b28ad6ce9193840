// Stand-in for androidx.core's ContextCompat permission check, for POST_NOTIFICATIONS.
package l0;

import android.Manifest;
import android.content.Context;

public final class e {
    /** 0 when POST_NOTIFICATIONS is granted, -1 otherwise. */
    public static int l(Context context) {
        return context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS);
    }
}
