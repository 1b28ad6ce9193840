/*
 * Returning true marks each page console message as handled, so the WebView does not pass it to
 * its default logging.
 */
package app.reminders;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import kotlin.jvm.internal.Intrinsics;

public final class SilentChromeClient extends WebChromeClient {
    @Override // android.webkit.WebChromeClient
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Intrinsics.checkNotNullParameter(consoleMessage, "m");
        return true;
    }
}
