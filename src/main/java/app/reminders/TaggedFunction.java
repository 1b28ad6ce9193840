/*
 * A single Function1 whose behaviour is chosen by kind, and whose owner type must match that kind
 * or the cast throws. Kind 0 returns the activity's WebView. Kind 1 reports a notification result
 * to the page. Kind 2 formats an element of a collection. Any other kind formats a map entry as
 * key=value.
 */
package app.reminders;

import android.webkit.WebView;

import com.siggysoft.pinball.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.result.UnitValue;

import java.util.Map;

public final class TaggedFunction implements Function1 {
    public final int kind;
    public final Object owner;

    public TaggedFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "it");
                // The argument is only null-checked. The call throws if the activity's webView has
                // not been assigned yet; WebViewContent uses this kind as the view factory.
                WebView webView = ((MainActivity) this.owner).webView;
                if (webView != null) {
                    return webView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("web");
                throw null;
            case 1:
                // The argument must be a Boolean; true becomes 'granted' and false becomes
                // 'denied'. It is invoked from main-thread paths, as evaluateJavascript requires.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                StringBuilder sb = new StringBuilder("window.__notifyState && window.__notifyState('");
                sb.append(booleanValue ? "granted" : "denied");
                sb.append("')");
                ((NativeBridge) this.owner).webView.evaluateJavascript(sb.toString(), null);
                return UnitValue.INSTANCE;
            case 2:
                kotlin.collections.AbstractCollection collection = (kotlin.collections.AbstractCollection) this.owner;
                // A collection that contains itself prints "(this Collection)" for that element
                // instead of recursing into itself forever.
                return obj == collection ? "(this Collection)" : String.valueOf(obj);
            default:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) this.owner;
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // The same self-reference guard applies to keys and values, so a map stored under
                // key "m" inside itself prints m=(this Map).
                if (key == map) {
                    key = "(this Map)";
                }
                builder.append(key);
                builder.append('=');
                Object value = entry.getValue();
                if (value == map) {
                    value = "(this Map)";
                }
                builder.append(value);
                return builder.toString();
        }
    }
}
