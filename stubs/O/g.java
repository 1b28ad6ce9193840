// Stand-in for Compose UI's NestedScrollNode. With no parent, a fling passed through it consumes
// no velocity (0); a call re-entered by its continuation answers the result stored there.
package O;

import app.coroutines.ReduceContinuation;
import app.coroutines.ScanContinuation;

import kotlin.coroutines.Continuation;

public final class g {
    public Object dispatcher;

    public Object t() {
        return dispatcher;
    }

    /** Post-fling. */
    public Object v(long consumed, long available, Continuation continuation) {
        if (continuation instanceof ScanContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            resumed.label -= Integer.MIN_VALUE;
            return resumed.result;
        }
        return 0L;
    }

    /** Pre-fling. */
    public Object w(long available, Continuation continuation) {
        if (continuation instanceof ReduceContinuation resumed && (resumed.label & Integer.MIN_VALUE) != 0) {
            resumed.label -= Integer.MIN_VALUE;
            return resumed.result;
        }
        return 0L;
    }
}
