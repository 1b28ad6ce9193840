/*
 * Turns a due reminder broadcast into a notification. onReceive makes sure the reminders channel
 * exists and builds a notification from the title and body extras that opens MainActivity when
 * tapped and clears itself. It then posts it under an id taken from the intent's data.
 */
package app.reminders;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.siggysoft.pinball.MainActivity;

/**
 * Posts a due reminder, built by Helpers.reminderPendingIntent, as a notification that opens the
 * game.
 */
public final class ReminderReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("reminders", "Reminders", NotificationManager.IMPORTANCE_DEFAULT));
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, "reminders")
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("body"))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build();
        // The id is the hash of the data URI's scheme-specific part, which
        // Helpers.reminderPendingIntent sets to the item id, so a repeat for one id replaces its
        // notification; an intent with no data throws here.
        manager.notify(intent.getData().getSchemeSpecificPart().hashCode(), notification);
    }
}
