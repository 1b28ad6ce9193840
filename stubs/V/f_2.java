// Stand-in for a Compose UI node property setter.
package V;

import android.view.View;

import app.result.UnitValue;

import kotlin.jvm.functions.Function2;

public final class f_2 implements Function2 {
    public final boolean setsModifier;

    public f_2(boolean setsModifier) {
        this.setsModifier = setsModifier;
    }

    /** A view applies the modifier; it lays itself out without a policy, locals or key hash. */
    @Override
    public Object invoke(Object node, Object value) {
        if (setsModifier) {
            ((z.l_2) value).a((View) node);
        }
        return UnitValue.INSTANCE;
    }
}
