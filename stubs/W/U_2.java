// Stand-in for Compose UI's effect that attaches a WindowInsetsHolder to its view: it asks the
// view for the window insets.
package W;

import android.view.View;

import app.result.UnitValue;

import kotlin.jvm.functions.Function1;

public final class U_2 implements Function1 {
    public final Object holder;
    public final int kind;
    public final View view;

    public U_2(Object holder, int kind, View view) {
        this.holder = holder;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object invoke(Object scope) {
        view.requestApplyInsets();
        return UnitValue.INSTANCE;
    }
}
