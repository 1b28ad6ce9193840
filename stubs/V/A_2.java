// Stand-in for Compose UI's LayoutNode: its node chain, layout delegate, children and place order.
package V;

import androidx.compose.runtime.collection.MutableVector;

public final class A_2 {
    public final Chain x = new Chain();
    public final Delegate y = new Delegate();
    public final MutableVector children = new MutableVector();
    public boolean layerInvalidated;
    public boolean relayoutRequested;

    public MutableVector q() {
        return children;
    }

    public int o() {
        return y.q.k;
    }

    public void B() {
        layerInvalidated = true;
    }

    public void s() {
        relayoutRequested = true;
    }

    public static final class Chain {
        /** The head of the modifier node chain. */
        public Object f;
    }

    public static final class Delegate {
        public final Pass q = new Pass();
        public Pass r;
    }

    /** A measure pass delegate. */
    public static final class Pass {
        public boolean u;
        public int j;
        public int k = Integer.MAX_VALUE;
        public boolean r;
        public int n_3;
        public boolean placed = true;
        public Lines s = new Lines();

        public void H() {
            placed = false;
        }
    }

    public static final class Lines {
        public boolean c;
    }
}
