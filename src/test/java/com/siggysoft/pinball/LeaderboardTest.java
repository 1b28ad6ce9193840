package com.siggysoft.pinball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.reminders.HttpRequestTask;
import app.reminders.JsResponseTask;
import app.reminders.NativeBridge;

import com.sun.net.httpserver.Headers;

import leaderboard.LeaderboardServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
    static final String BOARD = "https://www.leaderboard-api.example/api/leaderboard/weekly";

    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    NativeBridge bridge = (NativeBridge) shadowOf(activity.webView).getJavascriptInterface("Android");
    LeaderboardServer replacement;

    public LeaderboardTest() throws Exception {
        replacement = new LeaderboardServer("target/tls/leaderboard.p12", "changeit", 443);
    }

    @After
    public void stop() {
        replacement.server.stop(0);
    }

    String answer() throws Exception {
        bridge.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity.webView).getLastEvaluatedJavascript();
    }

    static String response(int id, int status, String quotedBody) {
        return "window.__nativeResponse && window.__nativeResponse(" + id + ", " + status + ", " + quotedBody + ")";
    }

    @Test
    public void aPostThenAGetComeBackToThePage() throws Exception {
        bridge.request(1, "POST", BOARD, "{\"Content-Type\":\"application/json\"}", "{\"name\":\"Zoë\"}");
        assertEquals(response(1, 201, "\"{\\\"name\\\":\\\"Zoë\\\"}\""), answer());
        bridge.request(2, "GET", BOARD, "{}", "");
        assertEquals(response(2, 200, "\"[{\\\"name\\\":\\\"Zoë\\\"}]\""), answer());
    }

    @Test
    public void aRefusedOrFailedRequestAnswersZero() throws Exception {
        String[][] refused = {
                {"PUT", BOARD}, {"GET", "https://example.org/api/leaderboard/weekly"}, {"GET", BOARD + "/../admin"},
                {"GET", BOARD + "@evil"}, {"GET", BOARD + "\\x"}, {"GET", BOARD + "/" + "a".repeat(2048)}};
        for (int i = 0; i < refused.length; i++) {
            bridge.request(i, refused[i][0], refused[i][1], "{}", "");
            assertEquals(response(i, 0, "\"\""), answer());
        }
        replacement.server.stop(0);
        bridge.request(9, "GET", BOARD, "{}", "");
        assertEquals(response(9, 0, "\"\""), answer());
    }

    @Test
    public void onlyAllowedHeadersGoOutWithoutLineBreaks() throws Exception {
        Headers[] seen = new Headers[1];
        replacement.server.createContext("/api/leaderboard/echo", exchange -> {
            seen[0] = exchange.getRequestHeaders();
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        String headers = "{\"content-type\":\"text/plain\",\"X-ExampleApp-Player\":\"ann\\r\\nX-Injected: 1\","
                + "\"Authorization\":\"secret\",\"Bad Name\":\"x\"}";
        new HttpRequestTask(bridge, "GET", BOARD.replace("weekly", "echo"), headers, "", 3).run();
        assertEquals("text/plain", seen[0].getFirst("Content-Type"));
        assertEquals("annX-Injected: 1", seen[0].getFirst("X-ExampleApp-Player"));
        assertFalse(seen[0].containsKey("Authorization"));
        assertFalse(seen[0].containsKey("X-Injected"));
        assertEquals("application/json", seen[0].getFirst("Accept"));
        assertEquals("MiddleSiggyPinball/1.5.3 (Android)", seen[0].getFirst("User-Agent"));
    }

    @Test
    public void anErrorStatusComesWithItsBody() throws Exception {
        new HttpRequestTask(bridge, "GET", "https://www.leaderboard-api.example/elsewhere", "{}", "", 4).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(response(4, 404, "\"{\\\"error\\\":\\\"not found\\\"}\""), shadowOf(activity.webView).getLastEvaluatedJavascript());
    }

    @Test
    public void theBodyIsQuotedAsAJavaScriptString() {
        String body = "a\"b\\c\nd\re\tf</script>\u2028\u2029\u0001g";
        new JsResponseTask(bridge, 5, 200, body).run();
        assertEquals(response(5, 200, "\"a\\\"b\\\\c\\nd\\re\\tf\\u003c/script>\\u2028\\u2029\\u0001g\""),
                shadowOf(activity.webView).getLastEvaluatedJavascript());
    }
}
