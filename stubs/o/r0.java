// Stand-in for Compose's Recomposer: its lock b, state r, close cause d and the continuation
// waiting for a frame.
package o;

import kotlin.coroutines.Continuation;

public final class r0 {
    public final Object b = new Object();
    public final State r = new State();
    public Throwable d;
    public Continuation awaiter;

    /** Takes the waiting continuation, if there is work for it. */
    public Continuation t() {
        Continuation continuation = r.value == l0_2.PendingWork ? awaiter : null;
        if (continuation != null) {
            awaiter = null;
        }
        return continuation;
    }

    public static final class State {
        public Object value = l0_2.Idle;
    }
}
