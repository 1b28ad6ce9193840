// Stand-in for Compose's ObservedScopeMap: its onChanged callback a and its set of changed
// scopes g.
package x;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;

public final class p_2 {
    public final Function1 a;
    public final ChangedSet g = new ChangedSet();

    public p_2(Function1 onChanged) {
        this.a = onChanged;
    }

    /**
     * Stand-in for androidx.collection's MutableScatterSet with 7 slots: metadata a, a byte a slot
     * (below 0x80 full, 0x80 empty) and a last word for the end; elements b.
     */
    public static final class ChangedSet {
        public final long[] a = {0x8080808080808080L, 0x8080808080808080L};
        public final Object[] b = new Object[7];

        public void b() {
            Arrays.fill(a, 0x8080808080808080L);
            Arrays.fill(b, null);
        }
    }
}
