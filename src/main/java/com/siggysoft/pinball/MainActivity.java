package com.siggysoft.pinball;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.reminders.AssetWebViewClient;
import app.reminders.ConfirmExitCallback;
import app.reminders.NativeBridge;
import app.reminders.PermissionCallback;
import app.reminders.SilentChromeClient;
import app.reminders.TaggedFunction;
import app.reminders.WebViewContent;

/**
 * Hosts the game page in a WebView that fills the screen, with the native bridge as its
 * JavaScript interface.
 */
public class MainActivity extends Activity {
    public WebView webView;
    /** Receives the answer to a notification permission request. */
    public TaggedFunction notificationCallback;
    public B0.v_2 resultLauncher;
    private c.i_2 resultRegistry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new AssetWebViewClient(this));
        webView.setWebChromeClient(new SilentChromeClient());
        webView.addJavascriptInterface(new NativeBridge(this, webView), "Android");
        resultRegistry = new c.i_2(this);
        resultLauncher = resultRegistry.register("notifications", 1, new B0.d_2(), new PermissionCallback(this));
        new WebViewContent(this).invoke(new o.p_2((ViewGroup) findViewById(android.R.id.content)), 0);
        webView.loadUrl("https://appassets.androidplatform.net/index.html");
    }

    /** Opens url outside the app. */
    public void openExternalUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        resultRegistry.dispatchResult(requestCode, grantResults);
    }

    /** The page answers "yes" when it handled the back key itself. */
    @Override
    public void onBackPressed() {
        webView.evaluateJavascript("window.__onBackPressed && window.__onBackPressed()", new ConfirmExitCallback(this));
    }
}
