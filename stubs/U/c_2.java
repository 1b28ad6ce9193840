// Stand-in for Compose UI's FocusInvalidationManager: the nodes and states to invalidate.
package U;

import androidx.compose.runtime.collection.MutableVector;

import java.util.Set;

public final class c_2 {
    public boolean f = true;
    public final MutableVector b = new MutableVector();
    public final MutableVector c = new MutableVector();
    public final MutableVector d = new MutableVector();
    public final MutableVector e = new MutableVector();

    /** Collects node when it is a focus event consumer. */
    public static void b(z.k_2 node, g previous, Set updated) {
        if (node instanceof V.c_2) {
            updated.add(node);
        }
    }
}
