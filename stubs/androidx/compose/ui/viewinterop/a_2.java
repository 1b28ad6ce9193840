// Stand-in for Compose UI's AndroidView: the factory's view joins the composer's node.
package androidx.compose.ui.viewinterop;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    public static void b(Function1 factory, z.l_2 modifier, Function1 update, o.p_2 composer, int changed) {
        if (!composer.M) {
            return;
        }
        View view = (View) factory.invoke(composer.node.getContext());
        composer.node.addView(view);
        modifier.a(view);
        if (update != null) {
            update.invoke(view);
        }
    }
}
