// Stand-in for Compose UI's measure pass delegate laying out a node's children.
package V;

import java.util.ArrayList;

public final class H_2 {
    public final Pass D;
    public final Coordinator coordinator = new Coordinator();

    public H_2(A_2 node) {
        this.D = new Pass(node);
    }

    public Coordinator r() {
        return coordinator;
    }

    public static final class Pass {
        public final A_2 a;
        /** The next child's place order. */
        public int j;

        public Pass(A_2 node) {
            this.a = node;
        }
    }

    public final class Coordinator {
        public final MeasureResult result = new MeasureResult();

        public MeasureResult O() {
            return result;
        }
    }

    public final class MeasureResult {
        /** The children this result places, in order. */
        public final ArrayList placeables = new ArrayList();

        public void e() {
            for (Object child : placeables) {
                ((A_2) child).y.q.k = D.j++;
            }
        }
    }
}
