package app.coroutines;

import O.d_2;

/**
 * Holds suspended state for owner.b; j stores the result and re-enters that call.
 */
public final class CollectContinuation extends U0.c_2 {
    public Object result;
    public int label;
    public final d_2 owner;

    public CollectContinuation(d_2 owner, U0.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        // Flags the call as resumed before re-entering it.
        this.label |= 0x80000000;
        return this.owner.b(0L, this);
    }
}
