// Stand-in for Compose foundation's WindowInsetsHolder: one for each view.
package n;

import android.view.View;

import java.util.WeakHashMap;

public final class r_2 {
    public static final WeakHashMap u = new WeakHashMap();
    /** The safe-drawing insets. */
    public final a_2 b = new a_2();

    public r_2(View view) {
    }
}
