// Stand-in for Compose foundation's window-insets padding element: the view pads itself by the
// system windows.
package z;

import android.view.View;

public final class g extends l_2 {
    public final n.t_2 owner;

    public g(n.t_2 owner) {
        this.owner = owner;
    }

    @Override
    public void a(View view) {
        view.setFitsSystemWindows(true);
    }
}
