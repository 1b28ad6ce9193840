// Stand-in for Compose UI's Modifier: each element applies itself to the view it is set on.
package z;

import android.view.View;

public abstract class l_2 {
    public abstract void a(View view);

    /** This modifier, then other. */
    public l_2 c(final l_2 other) {
        final l_2 first = this;
        return new l_2() {
            @Override
            public void a(View view) {
                first.a(view);
                other.a(view);
            }
        };
    }
}
