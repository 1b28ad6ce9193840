// Stand-in for Compose's runtime effects and Updater: DisposableEffect and Updater.set.
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class d_2 {
    /** Runs effect when key is new to this slot. */
    public static void c(Object key, Function1 effect, p_2 composer) {
        if (composer.d(key)) {
            effect.invoke(null);
        }
    }

    /** Sets value on the current node when inserting or when it changed. */
    public static void D(Function2 setter, Object value, p_2 composer) {
        if (composer.M || !Intrinsics.areEqual(composer.B(), value)) {
            composer.Q(value);
            composer.b(value, setter);
        }
    }
}
