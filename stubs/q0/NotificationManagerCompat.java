// Stand-in for androidx.core's NotificationManagerCompat: it holds the framework
// NotificationManager.
package q0;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat {
    public final NotificationManager b;

    public NotificationManagerCompat(Context context) {
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
