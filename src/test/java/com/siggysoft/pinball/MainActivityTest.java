package com.siggysoft.pinball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import app.reminders.NativeBridge;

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
        return new String(response.getData().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void startsWithTheAssetPageFillingTheScreen() throws IOException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.webView, content.getChildAt(0));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.webView.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.webView.getLayoutParams().height);
        assertEquals(0xFF05060F, ((ColorDrawable) content.getBackground()).getColor());
        assertNotNull((NativeBridge) shadowOf(activity.webView).getJavascriptInterface("Android"));
        assertEquals(INDEX, shadowOf(activity.webView).getLastLoadedUrl());

        WebResourceResponse page = activity.webView.getWebViewClient().shouldInterceptRequest(activity.webView, request(INDEX));
        assertEquals("text/html", page.getMimeType());
        assertEquals(true, body(page).contains("Loaded"));
    }
}
