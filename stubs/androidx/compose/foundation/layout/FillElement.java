// Stand-in for Compose foundation's FillElement: the view fills its parent.
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;

public final class FillElement extends z.l_2 {
    @Override
    public void a(View view) {
        // This sets MATCH_PARENT layout params, where Compose fills the incoming maximum
        // constraints.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
    }
}
