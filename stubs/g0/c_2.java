// Stand-in for Compose UI's text input service over a view.
package g0;

import android.view.View;

public final class c_2 {
    public final View a_3;

    public c_2(View view) {
        this.a_3 = view;
    }
}
