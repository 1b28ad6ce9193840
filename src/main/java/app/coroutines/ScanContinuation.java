/*
 * Holds the suspended state of owner.v: the resume result, a label, a saved owner and two saved
 * long values. invokeSuspend stores the result and calls owner.v again with this object.
 */
package app.coroutines;

import O.g;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
    public final g owner;
    public Object result;
    public int label;
    public g savedOwner;
    public long savedFirst;
    public long savedSecond;

    public ScanContinuation(g owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed before re-entering it.
        this.label |= 0x80000000;
        return this.owner.v(0L, 0L, this);
    }
}
