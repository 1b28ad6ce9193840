/*
 * Exposes native functions to the page's JavaScript through @JavascriptInterface methods. These
 * calls arrive on a background thread. Work that touches the WebView or the activity is therefore
 * posted to a main-looper Handler. HTTP requests and reminder updates run one at a time, in order,
 * on a single-thread executor. Saved data lives in one AtomicFile, and load and save synchronize
 * on it so a read never overlaps a write. Leaderboard requests that fail the method and URL checks
 * are answered at once through JsResponseTask with status 0.
 */
package app.reminders;

import android.Manifest;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AtomicFile;
import android.view.HapticFeedbackConstants;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.siggysoft.pinball.MainActivity;

import app.haptics.HapticType;
import app.haptics.HttpValidation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NativeBridge {
    public final MainActivity activity;
    /**
     * A single thread means tasks run strictly in submission order, so a later setReminders never
     * overtakes an earlier one.
     */
    public final ExecutorService executor;
    public final Handler handler;
    public final WebView webView;
    public final AtomicFile saveFile;

    public NativeBridge(MainActivity mainActivity, WebView webView) {
        this.activity = mainActivity;
        this.webView = webView;
        this.executor = Executors.newSingleThreadExecutor();
        this.handler = new Handler(Looper.getMainLooper());
        this.saveFile = new AtomicFile(new File(mainActivity.getFilesDir(), "pinball-save.json"));
    }

    @JavascriptInterface
    public final String appVersion() {
        return "1.5.3";
    }

    @JavascriptInterface
    public final void exit() {
        // Kind 1 of NotificationPermissionTask finishes the activity on the main thread.
        this.handler.post(new NotificationPermissionTask(this, 1));
    }

    @JavascriptInterface
    public final void haptic(String kind) {
        int feedbackConstant;
        Intrinsics.checkNotNullParameter(kind, "kind");
        HapticType hapticType;
        // Any kind other than the four listed, including a different case such as "Heavy", is
        // silently ignored.
        switch (kind) {
            case "medium":
                hapticType = HapticType.MEDIUM;
                break;
            case "tick":
                hapticType = HapticType.TICK;
                break;
            case "heavy":
                hapticType = HapticType.HEAVY;
                break;
            case "light":
                hapticType = HapticType.LIGHT;
                break;
            default:
                hapticType = null;
                break;
        }
        if (hapticType == null) {
            return;
        }
        // Map the haptic kind's ordinal to a HapticFeedbackConstants value
        int ordinal = hapticType.ordinal();
        if (ordinal == 0) {
            feedbackConstant = HapticFeedbackConstants.CLOCK_TICK;
        } else if (ordinal == 1) {
            feedbackConstant = HapticFeedbackConstants.KEYBOARD_TAP;
        } else if (ordinal == 2) {
            feedbackConstant = HapticFeedbackConstants.VIRTUAL_KEY;
        } else if (ordinal == 3) {
            feedbackConstant = HapticFeedbackConstants.LONG_PRESS;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.handler.post(new HapticOrPermissionTask(this, feedbackConstant));
    }

    @JavascriptInterface
    public final String isDebug() {
        return "false";
    }

    @JavascriptInterface
    public final void keepAwake(String on) {
        Intrinsics.checkNotNullParameter(on, "on");
        // Posted because keepAwake affects the activity's window and must run on the main thread.
        this.handler.post(new ReminderTask(on, this));
    }

    @JavascriptInterface
    public final String load() {
        String content;
        AtomicFile atomicFile = this.saveFile;
        // Any IOException, including a save file that does not exist yet, yields an empty string
        // rather than an error.
        synchronized (atomicFile) {
            try {
                byte[] readFully = atomicFile.readFully();
                Intrinsics.checkNotNullExpressionValue(readFully, "readFully(...)");
                content = new String(readFully, Charsets.UTF_8);
            } catch (IOException unused) {
                content = "";
            }
        }
        return content;
    }

    @JavascriptInterface
    public final void notifyRequest() {
        // Kind 0 checks the notification state and asks for the permission if needed; the answer
        // reaches the page through window.__notifyState.
        this.handler.post(new NotificationPermissionTask(this, 0));
    }

    @JavascriptInterface
    public final String notifyState() {
        MainActivity mainActivity = this.activity;
        // Returns "granted" only when notifications are enabled and, on API 33 or later,
        // POST_NOTIFICATIONS is also held. Otherwise it returns "ask", never "denied".
        if (mainActivity.getSystemService(NotificationManager.class).areNotificationsEnabled() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || mainActivity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)) {
            return "granted";
        }
        return "ask";
    }

    @JavascriptInterface
    public final void openUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // URLs that fail the check are dropped without any reply to the page.
        if (HttpValidation.isValidHttpUrl(url)) {
            this.handler.post(new ReminderTask(this, url, 2));
        }
    }

    @JavascriptInterface
    public final void request(int requestId, String method, String url, String headersJson, String body) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headersJson, "headersJson");
        Intrinsics.checkNotNullParameter(body, "body");
        // Only allowed methods to the leaderboard endpoint are forwarded; anything else gets status 0
        if (!HttpValidation.allowedMethods.contains(method) || !url.startsWith("https://www.leaderboard-api.example/api/leaderboard/") || StringsKt.contains(url, "..", false)
                || StringsKt.contains(url, '@', false) || StringsKt.contains(url, '\\', false) || url.length() > 2048) {
            this.handler.post(new JsResponseTask(this, requestId, 0, ""));
            return;
        }
        // Network work runs on the executor thread rather than on the JavaScript bridge thread.
        this.executor.execute(new HttpRequestTask(this, method, url, headersJson, body, requestId));
    }

    @JavascriptInterface
    public final void save(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        // The limit counts UTF-16 characters, not bytes, so the UTF-8 file can be larger than
        // 524288 bytes; longer input is dropped silently.
        if (json.length() > 524288) {
            return;
        }
        AtomicFile atomicFile = this.saveFile;
        synchronized (atomicFile) {
            try {
                // startWrite writes to a separate file, and finishWrite replaces the old save. If
                // the write fails, failWrite discards it and the previous save stays intact; if
                // startWrite itself throws, nothing changes.
                FileOutputStream startWrite = atomicFile.startWrite();
                try {
                    byte[] bytes = json.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    startWrite.write(bytes);
                    atomicFile.finishWrite(startWrite);
                } catch (IOException unused) {
                    atomicFile.failWrite(startWrite);
                    return;
                }
            } catch (IOException unused2) {
                return;
            }
        }
    }

    @JavascriptInterface
    public final void setReminders(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        // Input over 65536 characters is ignored; accepted JSON is handed to ReminderTask kind 0
        // on the executor.
        if (json.length() > 65536) {
            return;
        }
        this.executor.execute(new ReminderTask(this, json, 0));
    }
}
