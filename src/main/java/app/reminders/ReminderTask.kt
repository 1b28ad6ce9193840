/*
 * Performs one of three actions on host.activity, chosen by mode, with value as the argument. For
 * reminders, the incoming list is validated first, then the alarm of every entry in the previously
 * stored list is cancelled, the new list is written to the reminders preferences, and only then
 * are the new alarms set, so the stored list names the alarms last scheduled.
 */
package app.reminders

import android.app.AlarmManager
import android.content.Context
import android.view.WindowManager

import org.json.JSONArray
import org.json.JSONObject

import app.haptics.HttpValidation
import app.util.Helpers

// Mode 0 reschedules the reminders, mode 1 toggles keep-screen-on, any other mode hands the value to the activity.
class ReminderTask(
    val host: NativeBridge,
    val value: String,
    val mode: Int,
) : Runnable {
    /**
     * Takes value before host and fixes mode to 1, the keep-screen-on action.
     */
    constructor(value: String, host: NativeBridge) : this(host, value, 1)

    override fun run() {
        val arg = value
        val activity = host.activity
        if (mode == 0) {
            val context = activity
            val now = System.currentTimeMillis()
            // Keep well-formed reminders due within the next 400 days, at most 24 of them.
            val reminders = Helpers.parseReminders(arg)
                .filter {
                    // 34_560_000_000 ms is 400 days; a timestamp equal to now is dropped and one
                    // exactly at the limit is kept. Lengths count UTF-16 chars, and take(24)
                    // applies after filtering, so rejected entries use none of the 24 places.
                    HttpValidation.ID_REGEX.matches(it.itemId) && it.timestamp > now && it.timestamp <= now + 34_560_000_000L &&
                        it.title.length in 1..60 &&
                        it.body.length in 1..180 &&
                        (it.title + it.body).none { ch -> Character.isISOControl(ch) }
                }.take(24)
            val prefs = context.getSharedPreferences("reminders", Context.MODE_PRIVATE)
            // A missing list reads as "[]", so the first run cancels nothing.
            val oldJson = prefs.getString("list", "[]") ?: "[]"
            // Cancels from the stored entries before the list is overwritten; a reminder that is
            // still wanted is cancelled too and set again below.
            for (old in Helpers.parseReminders(oldJson)) {
                (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                    .cancel(Helpers.reminderPendingIntent(context, old))
            }
            val json = JSONArray()
            reminders.forEach { ci ->
                json.put(JSONObject().apply {
                    put("id", ci.itemId)
                    put("at", ci.timestamp)
                    put("title", ci.title)
                    put("body", ci.body)
                })
            }
            // apply() writes the preferences asynchronously.
            prefs.edit().putString("list", json.toString()).apply()
            reminders.forEach { ci ->
                (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                    .set(AlarmManager.RTC_WAKEUP, ci.timestamp, Helpers.reminderPendingIntent(context, ci))
            }
            return
        }
        if (mode == 1) {
            // Only the exact string true keeps the screen on; any other value, TRUE included,
            // clears the flag.
            val keepScreenOn = arg == "true"
            if (keepScreenOn) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            return
        }
        // Reached for any mode other than 0 and 1.
        activity.openExternalUrl(arg)
    }
}
