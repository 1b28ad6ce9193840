// Stand-in for Compose foundation's BackgroundKt: background(color).
package androidx.compose.foundation;

import android.view.View;

public final class a_2 {
    public static z.l_2 a(z.l_2 modifier, final long color) {
        return modifier.c(new z.l_2() {
            @Override
            public void a(View view) {
                // Compose draws the colour in a modifier node; this stub sets the view's own
                // background instead.
                view.setBackgroundColor((int) (color >>> 32));
            }
        });
    }
}
