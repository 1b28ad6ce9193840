/*
 * Boxes a Throwable to mark a failed outcome. ResultUtils.exceptionOrNull recognizes this type and
 * unwraps it. Equality, hashing and printing all follow the wrapped throwable.
 */
package app.result;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable throwable) {
        // A null throwable is rejected here, so hashCode can call exception.hashCode directly.
        Intrinsics.checkNotNullParameter(throwable, "exception");
        this.exception = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FailureResult && Intrinsics.areEqual(this.exception, ((FailureResult)other).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
