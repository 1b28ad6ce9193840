// Stand-in for Compose's SnapshotStateObserver: its scope maps f, the flag c that stops a nested
// walk, and the changes not yet recorded.
package x;

import androidx.compose.runtime.collection.MutableVector;

import java.util.ArrayDeque;

public final class q_2 {
    public final MutableVector f = new MutableVector();
    public boolean c;
    public final ArrayDeque pending = new ArrayDeque();

    /** Records the next pending change; false when there was none. */
    public static boolean a(q_2 observer) {
        Runnable change = (Runnable) observer.pending.poll();
        if (change == null) {
            return false;
        }
        change.run();
        return true;
    }
}
