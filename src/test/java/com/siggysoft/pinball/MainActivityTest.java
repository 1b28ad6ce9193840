/*
 * Runs MainActivity under Robolectric and checks what the page and the user can reach. The checks
 * cover the layout and the loaded asset page, the native bridge's storage, haptics, screen flag,
 * exit, version and links, the back-key round trip, how the WebView client serves or refuses asset
 * paths and hosts, and the silenced console. Bridge calls that touch the UI only show their effect
 * after the main looper is idled.
 */
package com.siggysoft.pinball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.HapticFeedbackConstants;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import app.reminders.NativeBridge;
import app.reminders.SilentChromeClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String INDEX = "https://appassets.androidplatform.net/index.html";

    /** A request for url, as the WebView hands it to its client. */
    static WebResourceRequest request(String url) {
        // Implements only the getters the client reads; each request is a main-frame GET with no
        // headers, no gesture and no redirect.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    static String body(WebResourceResponse response) throws IOException {
        // Reads the whole stream as UTF-8, so it can be called only once per response.
        return new String(response.getData().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void startsWithTheAssetPageFillingTheScreen() throws IOException {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.webView, content.getChildAt(0));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.webView.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.webView.getLayoutParams().height);
        // Compares the content root's background as an exact ARGB value.
        assertEquals(0xFF05060F, ((ColorDrawable) content.getBackground()).getColor());
        assertNotNull((NativeBridge) shadowOf(activity.webView).getJavascriptInterface("Android"));
        assertEquals(INDEX, shadowOf(activity.webView).getLastLoadedUrl());

        // Asks the client directly, because Robolectric does not fetch the page, to prove that the
        // loaded URL is served from assets.
        WebResourceResponse page = activity.webView.getWebViewClient().shouldInterceptRequest(activity.webView, request(INDEX));
        assertEquals("text/html", page.getMimeType());
        assertTrue(body(page).contains("Loaded"));
    }

    /**
     * JUnit builds a new instance for each test, so each test gets its own activity and bridge
     * even though this field comes after the first test.
     */
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    NativeBridge bridge = (NativeBridge) shadowOf(activity.webView).getJavascriptInterface("Android");

    @Test
    public void savesAndLoadsThroughTheAtomicFile() {
        assertEquals("", bridge.load());
        bridge.save("{\"level\":3}");
        assertEquals("{\"level\":3}", bridge.load());
        bridge.save("x".repeat(524289));
        // A 524289-character save, one more than 512 × 1024, is not stored, and load still returns
        // the earlier value.
        assertEquals("{\"level\":3}", bridge.load());
    }

    @Test
    public void hapticKindsPerformTheirFeedbackOnTheWebView() {
        String[] kinds = {"tick", "light", "medium", "heavy"};
        int[] constants = {HapticFeedbackConstants.CLOCK_TICK, HapticFeedbackConstants.KEYBOARD_TAP,
                HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.LONG_PRESS};
        for (int i = 0; i < kinds.length; i++) {
            bridge.haptic(kinds[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(constants[i], shadowOf(activity.webView).lastHapticFeedbackPerformed());
        }
        // An unknown kind falls back to the same long-press feedback as heavy.
        bridge.haptic("buzz");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HapticFeedbackConstants.LONG_PRESS, shadowOf(activity.webView).lastHapticFeedbackPerformed());
    }

    @Test
    public void keepAwakeSetsAndClearsTheScreenFlag() {
        bridge.keepAwake("true");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(activity.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
        // Only the exact text "true" turns the flag on; "yes" clears it.
        bridge.keepAwake("yes");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(activity.getWindow()).getFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
    }

    @Test
    public void exitFinishesAndTheAppAnswersItsVersion() {
        assertEquals("1.5.3", bridge.appVersion());
        // Both answers come back as strings, as the bridge returns them to JavaScript.
        assertEquals("false", bridge.isDebug());
        bridge.exit();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linksOpenOutsideTheAppOrLoadInTheWebView() {
        bridge.openUrl("https://example.org/rules");
        bridge.openUrl("javascript:alert(1)");
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/rules", opened.getDataString());
        // The javascript: URL starts no activity, so only the https one was queued.
        assertNull(shadowOf(activity).getNextStartedActivity());

        WebViewClient client = activity.webView.getWebViewClient();
        // A URL containing a space is consumed, returning true, yet opens nothing.
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, request("http://example.org/a b")));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, request("http://example.org/help")));
        assertEquals("http://example.org/help", shadowOf(activity).getNextStartedActivity().getDataString());
        // Returns false for the asset page, so the WebView loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, request(INDEX)));
    }

    @Test
    public void backKeyAsksThePageWhetherToStay() {
        activity.onBackPressed();
        assertEquals("window.__onBackPressed && window.__onBackPressed()", shadowOf(activity.webView).getLastEvaluatedJavascript());
        ValueCallback<String> answer = shadowOf(activity.webView).getLastEvaluatedJavascriptCallback();
        // evaluateJavascript hands back JSON, so a string result arrives quoted; "yes" keeps the
        // activity, while null or any other answer finishes it.
        answer.onReceiveValue("\"yes\"");
        assertFalse(activity.isFinishing());
        answer.onReceiveValue("null");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void assetsAreServedWithTheirTypeAndHeaders() throws IOException {
        WebViewClient client = activity.webView.getWebViewClient();
        // The query and fragment are ignored, and the bare root path serves the index page with
        // utf-8, no-cache and nosniff.
        WebResourceResponse page = client.shouldInterceptRequest(activity.webView, request("https://appassets.androidplatform.net/?v=2#top"));
        assertEquals("text/html", page.getMimeType());
        assertEquals("utf-8", page.getEncoding());
        assertEquals("no-cache", page.getResponseHeaders().get("Cache-Control"));
        assertEquals("nosniff", page.getResponseHeaders().get("X-Content-Type-Options"));
        assertTrue(body(page).contains("Loaded"));

        // Traversal, a leading slash, a backslash, a percent escape, an extension outside the list
        // and a missing file each get 404 with no-store.
        String[] refused = {"../secret.html", "/index.html", "a\\b.html", "a%20b.html", "index.exe", "missing.html"};
        for (String path : refused) {
            WebResourceResponse response = client.shouldInterceptRequest(activity.webView, request("https://appassets.androidplatform.net/" + path));
            assertEquals(path, 404, response.getStatusCode());
            assertEquals("no-store", response.getResponseHeaders().get("Cache-Control"));
        }
        // A request for any host other than the asset host gets 403 rather than 404.
        assertEquals(403, client.shouldInterceptRequest(activity.webView, request("https://example.org/index.html")).getStatusCode());
    }

    @Test
    public void consoleMessagesAreSwallowed() {
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        assertTrue(chrome instanceof SilentChromeClient);
        // Returning true marks the message as handled, so the WebView does not log it itself.
        assertTrue(chrome.onConsoleMessage(new ConsoleMessage("boom", "index.html", 1, ConsoleMessage.MessageLevel.ERROR)));
    }
}
