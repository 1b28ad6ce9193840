/*
 * Sends the answer of a native request back to the page. run() escapes the payload into a
 * double-quoted JavaScript string literal and calls window.__nativeResponse(requestId, status,
 * literal) through evaluateJavascript. The && guard makes the script do nothing if the page has
 * not defined that function. NativeBridge posts this task to its main-looper handler, because
 * WebView calls must run on the main thread.
 */
package app.reminders;

import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class JsResponseTask implements Runnable {
    public final NativeBridge bridge;
    public final int requestId;
    public final int status;
    public final String payload;

    public JsResponseTask(NativeBridge nativeBridge, int requestId, int status, String payload) {
        this.bridge = nativeBridge;
        this.requestId = requestId;
        this.status = status;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebView webView = this.bridge.webView;
        String text = this.payload;
        Intrinsics.checkNotNullParameter(text, "s");
        // Quote the payload as a JavaScript string literal
        StringBuilder sb = new StringBuilder(text.length() + 16);
        sb.append('\"');
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char charAt = text.charAt(i);
            if (charAt != '\t') {
                if (charAt != '\n') {
                    if (charAt != '\r') {
                        if (charAt != '\"') {
                            if (charAt != '<') {
                                if (charAt != '\\') {
                                    // U+2028 and U+2029 end a line inside string literals in older
                                    // JavaScript engines, so they are escaped like \n.
                                    if (charAt != '\u2028') {
                                        if (charAt != '\u2029') {
                                            if (Intrinsics.compare(charAt, 32) < 0) {
                                                sb.append(String.format("\\u%04x", (int) charAt));
                                            } else {
                                                sb.append(charAt);
                                            }
                                        } else {
                                            sb.append("\\u2029");
                                        }
                                    } else {
                                        sb.append("\\u2028");
                                    }
                                } else {
                                    sb.append("\\\\");
                                }
                            } else {
                                sb.append("\\u003c");
                            }
                        } else {
                            sb.append("\\\"");
                        }
                    } else {
                        sb.append("\\r");
                    }
                } else {
                    sb.append("\\n");
                }
            } else {
                sb.append("\\t");
            }
        }
        sb.append('\"');
        String quoted = sb.toString();
        Intrinsics.checkNotNullExpressionValue(quoted, "toString(...)");
        // For requestId 7, status 200 and payload {"a":1}, this evaluates window.__nativeResponse
        // && window.__nativeResponse(7, 200, "{\"a\":1}").
        webView.evaluateJavascript("window.__nativeResponse && window.__nativeResponse(" + this.requestId + ", " + this.status + ", " + quoted + ")", null);
    }
}
