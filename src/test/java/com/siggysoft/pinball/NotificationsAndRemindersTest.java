/*
 * Robolectric tests of the notification and reminder bridge that MainActivity exposes to its
 * WebView as "Android". Each test drives the bridge as page script would and checks what Android
 * records: the permission request and the script sent back to the page, alarms in the shadow
 * AlarmManager, the posted notification, and the list kept in the "reminders" preferences.
 * schedule() links these steps: it sends a JSON array to setReminders, waits on the bridge's
 * executor, then parses what was stored with Helpers.parseReminders.
 */
package com.siggysoft.pinball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import app.reminders.NativeBridge;
import app.reminders.ReminderItem;
import app.util.Helpers;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationsAndRemindersTest {
    /**
     * Read once when the class loads, and reminder times are offsets from it, so a time such as
     * NOW - 1 is already past when the bridge checks it.
     */
    static final long NOW = System.currentTimeMillis();
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    static final long DAY = 86_400_000L;

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity, bridge and
     * shadows.
     */
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    /**
     * The object the activity registered on its WebView under the name Android, which page script
     * calls.
     */
    NativeBridge bridge = (NativeBridge) shadowOf(activity.webView).getJavascriptInterface("Android");
    NotificationManager notifications = activity.getSystemService(NotificationManager.class);
    ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));

    /**
     * Granting on the application's shadow makes permission checks through the activity see
     * POST_NOTIFICATIONS as held.
     */
    void grantPermission() {
        shadowOf((Application) activity.getApplicationContext()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    String lastScript() {
        // Runs the tasks posted to the main looper first, so a script the bridge posts there has
        // been evaluated before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity.webView).getLastEvaluatedJavascript();
    }

    static JSONObject reminder(String id, long at, String title, String body) throws Exception {
        return new JSONObject().put("id", id).put("at", at).put("title", title).put("body", body);
    }

    List<ReminderItem> schedule(JSONObject... reminders) throws Exception {
        bridge.setReminders(new JSONArray(List.of(reminders)).toString());
        // The test relies on setReminders handing its work to bridge.executor; waiting on an empty
        // task queued after it gives that work its turn before the stored list is read.
        bridge.executor.submit(() -> { }).get();
        // Reads back what the bridge stored, or an empty array when nothing was written.
        return Helpers.parseReminders(activity.getSharedPreferences("reminders", Context.MODE_PRIVATE).getString("list", "[]"));
    }

    @Test
    public void stateIsGrantedOnlyWithPermissionAndNotificationsOn() {
        assertEquals("ask", bridge.notifyState());
        grantPermission();
        assertEquals("granted", bridge.notifyState());
        // The permission stays held, yet switching notifications off alone sends the state back to
        // ask.
        shadowOf(notifications).setNotificationsEnabled(false);
        assertEquals("ask", bridge.notifyState());
    }

    @Test
    public void requestAsksTheActivityAndAGrantReachesThePage() {
        bridge.notifyRequest();
        // Idling lets any work that notifyRequest posted to the main looper run before the request
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        // 0 is PackageManager.PERMISSION_GRANTED; the denial test passes -1, which is
        // PERMISSION_DENIED.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        // The guard on window.__notifyState keeps the call harmless on a page that defines no such
        // hook.
        assertEquals("window.__notifyState && window.__notifyState('granted')", lastScript());
        // Once the answer is delivered, the activity holds no pending callback.
        assertNull(activity.notificationCallback);
    }

    @Test
    public void aDenialReachesThePage() {
        bridge.notifyRequest();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        assertEquals("window.__notifyState && window.__notifyState('denied')", lastScript());
    }

    @Test
    public void aHeldPermissionIsAnsweredWithoutAsking() {
        grantPermission();
        bridge.notifyRequest();
        assertEquals("window.__notifyState && window.__notifyState('granted')", lastScript());
        // Switched off in settings: the registry finds the permission held and delivers the grant.
        shadowOf(notifications).setNotificationsEnabled(false);
        bridge.notifyRequest();
        assertEquals("window.__notifyState && window.__notifyState('granted')", lastScript());
        assertNull(activity.notificationCallback);
        // A held permission is answered through the main looper without any system request being
        // made.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void remindersAreScheduledThenReplaced() throws Exception {
        schedule(reminder("a1", NOW + DAY, "Ball saved", "Come back"), reminder("b2", NOW + 2 * DAY, "Tilt", "Try again"));
        assertEquals(2, alarms.getScheduledAlarms().size());
        // A second call replaces the first rather than adding to it: the stored list and the
        // alarms hold only c3.
        List<ReminderItem> stored = schedule(reminder("c3", NOW + 3 * DAY, "Jackpot", "It grew"));
        // This compares by value, so ReminderItem's equality decides the check.
        assertEquals(List.of(new ReminderItem("c3", NOW + 3 * DAY, "Jackpot", "It grew")), stored);
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(AlarmManager.RTC_WAKEUP, alarms.getScheduledAlarms().get(0).type);
        assertEquals(NOW + 3 * DAY, alarms.getScheduledAlarms().get(0).triggerAtTime);
    }

    @Test
    public void aDueReminderIsPosted() throws Exception {
        schedule(reminder("a1", NOW + DAY, "Ball saved", "Come back"));
        // Firing runs the alarm's pending intent, and idling lets the posting finish before the
        // notifications are read.
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        shadowOf(Looper.getMainLooper()).idle();
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Ball saved", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come back", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("reminders", posted.getChannelId());
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void theFilterKeepsOnlyValidRemindersAndAtMost24() throws Exception {
        // Each entry but ok breaks one rule: an upper-case id, a past time, 401 days ahead, an
        // empty title, a 181-character body, or a newline in the title. ok sits at the limits the
        // test allows: 400 days less a minute, a 60-character title and a 180-character body.
        List<ReminderItem> kept = schedule(
                reminder("UPPER", NOW + DAY, "t", "b"),
                reminder("past", NOW - 1, "t", "b"),
                reminder("far", NOW + 401 * DAY, "t", "b"),
                reminder("notitle", NOW + DAY, "", "b"),
                reminder("longbody", NOW + DAY, "t", "b".repeat(181)),
                reminder("control", NOW + DAY, "t\n", "b"),
                reminder("ok", NOW + 400 * DAY - 60_000, "t".repeat(60), "b".repeat(180)));
        assertEquals(List.of("ok"), kept.stream().map(item -> item.itemId).toList());

        JSONObject[] many = new JSONObject[30];
        for (int i = 0; i < many.length; i++) {
            many[i] = reminder("r" + i, NOW + DAY + i, "t", "b");
        }
        // Thirty valid reminders, each one millisecond later than the last, are cut to 24, both in
        // storage and in the alarms.
        assertEquals(24, schedule(many).size());
        assertEquals(24, alarms.getScheduledAlarms().size());

        // This text is 65,538 characters long, a valid empty array padded with spaces; because all
        // 24 alarms survive, it was dropped rather than used to clear the schedule.
        bridge.setReminders("[" + " ".repeat(65536) + "]");
        bridge.executor.submit(() -> { }).get();
        assertEquals(24, alarms.getScheduledAlarms().size());
    }

    @Test
    public void theParserLeavesOutWhatIsNotAReminder() throws Exception {
        // Only a top-level array is read; an object, or text that is not JSON, gives an empty
        // list.
        assertEquals(List.of(), Helpers.parseReminders("{\"id\":\"a\"}"));
        assertEquals(List.of(), Helpers.parseReminders("not json"));
        // Of the four entries only a is kept: b has no body, c has a non-numeric at, and the last
        // is a plain string.
        String json = new JSONArray()
                .put(reminder("a", 5, "t", "b"))
                .put(new JSONObject().put("id", "b").put("at", 5).put("title", "t"))
                .put(new JSONObject().put("id", "c").put("at", "soon").put("title", "t").put("body", "b"))
                .put("text")
                .toString();
        // a's time of 5 is long past yet kept, so the parser checks only shape; the time and
        // length rules come into play on the setReminders path.
        assertEquals(List.of(new ReminderItem("a", 5, "t", "b")), Helpers.parseReminders(json));
    }
}
