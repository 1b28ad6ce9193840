/*
 * Holds the suspended state of owner.w: the resume result, a label, and a saved owner and long
 * value. invokeSuspend stores the result and calls owner.w again with this same object.
 */
package app.coroutines;

import O.g;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReduceContinuation extends ContinuationImpl {
    public final g owner;
    public Object result;
    public int label;
    public g savedOwner;
    public long savedValue;

    public ReduceContinuation(g owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed before re-entering it.
        this.label |= 0x80000000;
        return this.owner.w(0L, this);
    }
}
