/*
 * Serves the app's bundled assets to its WebView and keeps page navigation inside the asset
 * origin. shouldInterceptRequest turns each request under the asset origin prefix into a relative
 * path. It admits that path only if it passes the character checks and HttpValidation knows its
 * MIME type, then streams it from the activity's AssetManager; every other request gets an empty
 * error response. shouldOverrideUrlLoading lets asset-origin navigations load in place and hands
 * other URLs that pass isValidHttpUrl to MainActivity.openExternalUrl.
 */
package app.reminders;

import kotlin.collections.MapsKt;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.haptics.HttpValidation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.result.PairValue;

import com.siggysoft.pinball.MainActivity;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class AssetWebViewClient extends WebViewClient {
    public final MainActivity activity;

    public AssetWebViewClient(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * The body is always empty and marked no-store. The reason phrase is "Not Found" only for 404,
     * so any other code, even 500, is labelled "Forbidden".
     */
    public static WebResourceResponse errorResponse(int statusCode) {
        String str;
        if (statusCode == 404) {
            str = "Not Found";
        } else {
            str = "Forbidden";
        }
        Map singletonMap = Collections.singletonMap("Cache-Control", "no-store");
        Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(...)");
        return new WebResourceResponse("text/plain", "utf-8", statusCode, str, singletonMap, new ByteArrayInputStream(new byte[0]));
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        String assetPath;
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        String uri = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        if (uri.startsWith("https://appassets.androidplatform.net/")) {
            // The origin prefix is 38 characters long, so substring(38) keeps exactly what follows
            // its trailing slash.
            String substring2 = uri.substring(38);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            // The query and then the fragment are cut off, so "img/ball.png?v=2#top" becomes
            // "img/ball.png"; a string without the character passes through unchanged.
            String beforeQuery = StringsKt.substringBefore(substring2, '?', substring2);
            String path = StringsKt.substringBefore(beforeQuery, '#', beforeQuery);
            if (path.length() == 0) {
                path = "index.html";
            }
            // Only plain relative asset paths with a known MIME type are served
            if (!StringsKt.contains(path, "..", false) && !path.startsWith("/") && !StringsKt.contains(path, '\\', false)) {
                // The whole path must be letters, digits, underscore, dot, slash or hyphen, so "a
                // b.png" or "%2e%2e/x" gives null.
                Pattern compile = Pattern.compile("^[A-Za-z0-9_./-]+$");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                if (!compile.matcher(path).matches() || HttpValidation.mimeTypeForExtension(path) == null) {
                    assetPath = null;
                } else {
                    assetPath = path;
                }
            } else {
                assetPath = null;
            }
        } else {
            assetPath = null;
        }
        // A rejected path under the asset origin answers 404; any request outside that origin
        // answers 403.
        int statusCode = 404;
        if (assetPath == null) {
            if (!uri.startsWith("https://appassets.androidplatform.net/")) {
                statusCode = 403;
            }
            return errorResponse(statusCode);
        }
        try {
            String mimeTypeForExtension = HttpValidation.mimeTypeForExtension(assetPath);
            // assetPath is non-null only when a MIME type was found. Image and audio responses
            // carry no charset, and everything else is declared UTF-8. If open throws, for example
            // because the file is not in the assets, the catch answers 404.
            WebResourceResponse webResourceResponse = new WebResourceResponse(mimeTypeForExtension, ((mimeTypeForExtension == null || !mimeTypeForExtension.startsWith("image/")) && (mimeTypeForExtension == null || !mimeTypeForExtension.startsWith("audio/"))) ? "utf-8" : null, this.activity.getAssets().open(assetPath));
            PairValue[] pairArr = {new PairValue("Cache-Control", "no-cache"), new PairValue("X-Content-Type-Options", "nosniff")};
            LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(2));
            for (int i = 0; i < 2; i++) {
                PairValue pair = pairArr[i];
                linkedHashMap.put(pair.first, pair.second);
            }
            webResourceResponse.setResponseHeaders(linkedHashMap);
            return webResourceResponse;
        } catch (IOException unused) {
            return errorResponse(404);
        }
    }

    /**
     * false lets the WebView load asset-origin URLs itself; any other URL returns true so the view
     * never leaves the asset origin, and only URLs passing isValidHttpUrl are opened externally.
     */
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(webResourceRequest, "request");
        String uri = webResourceRequest.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        if (!uri.startsWith("https://appassets.androidplatform.net/")) {
            if (HttpValidation.isValidHttpUrl(uri)) {
                this.activity.openExternalUrl(uri);
                return true;
            }
            return true;
        }
        return false;
    }
}
