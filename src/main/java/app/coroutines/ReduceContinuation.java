package app.coroutines;

import O.g;

/**
 * Holds suspended state for owner.w, including savedOwner and savedValue, across resumes.
 */
public final class ReduceContinuation extends U0.c_2 {
    public final g owner;
    public Object result;
    public int label;
    public g savedOwner;
    public long savedValue;

    public ReduceContinuation(g owner, U0.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object j(Object result) {
        this.result = result;
        // Flags the call as resumed before re-entering it.
        this.label |= 0x80000000;
        return this.owner.w(0L, this);
    }
}
