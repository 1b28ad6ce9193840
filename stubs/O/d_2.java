// Stand-in for Compose UI's NestedScrollDispatcher. With no parent, a fling dispatched through it
// consumes no velocity (0); a call re-entered by its continuation answers the result stored there.
package O;

import app.coroutines.CollectContinuation;
import app.coroutines.EmitContinuation;

import kotlin.coroutines.Continuation;

public final class d_2 {
    /** The scope that dispatches run in. */
    public Object c;

    /** Post-fling. */
    public Object a(long consumed, long available, Continuation continuation) {
        if (continuation instanceof EmitContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            resumed.label -= Integer.MIN_VALUE;
            return resumed.result;
        }
        return 0L;
    }

    /** Pre-fling. */
    public Object b(long available, Continuation continuation) {
        if (continuation instanceof CollectContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            resumed.label -= Integer.MIN_VALUE;
            return resumed.result;
        }
        return 0L;
    }
}
