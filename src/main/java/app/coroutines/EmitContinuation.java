package app.coroutines;

import O.d_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds suspended state for owner.a; invokeSuspend stores the result and re-enters that call.
 */
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final d_2 owner;

    public EmitContinuation(d_2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed before re-entering it.
        this.label |= 0x80000000;
        return this.owner.a(0L, 0L, this);
    }
}
