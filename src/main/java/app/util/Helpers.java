package app.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.reminders.ReminderItem;
import app.reminders.ReminderReceiver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Helpers {
    /**
     * Reads a JSON array of {id, at, title, body}. Anything that is not such an array yields no
     * items; an entry lacking a field is left out.
     */
    public static List<ReminderItem> parseReminders(String json) {
        List<ReminderItem> items = new ArrayList<>();
        JSONArray array;
        try {
            array = new JSONArray(json);
        } catch (JSONException e) {
            return items;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.optJSONObject(i);
            if (entry == null) {
                continue;
            }
            try {
                items.add(new ReminderItem(entry.getString("id"), entry.getLong("at"), entry.getString("title"), entry.getString("body")));
            } catch (JSONException e) {
                // Left out.
            }
        }
        return items;
    }

    /** The broadcast that posts item; one per id, so that a later cancel finds it. */
    public static PendingIntent reminderPendingIntent(Context context, ReminderItem item) {
        Intent intent = new Intent(context, ReminderReceiver.class)
                .setData(Uri.fromParts("reminder", item.itemId, null))
                .putExtra("title", item.title)
                .putExtra("body", item.body);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** The width of a packed size: a float's bits in the high 32 bits. */
    public static float sizeWidth(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    /** The height of a packed size: a float's bits in the low 32 bits. */
    public static float sizeHeight(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
