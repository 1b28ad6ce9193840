/*
 * Holds two values, either of which may be null, as one value. Two pairs are equal when both parts
 * are equal, the hash combines both parts, and it prints as "(first, second)".
 */
package app.result;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PairValue implements Serializable {
    public final Object first;
    public final Object second;

    public PairValue(Object first, Object second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check returns early and skips both component comparisons.
        if(this == other) {
            return true;
        }
        if(!(other instanceof PairValue)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.first, ((PairValue)other).first)) {
            return false;
        }
        return Intrinsics.areEqual(this.second, ((PairValue)other).second);
    }

    @Override
    public final int hashCode() {
        Object firstValue = this.first;
        // A null part hashes to 0. For example, first hashing to 2 and second to 3 gives 2*31+3 =
        // 65.
        int firstHash = firstValue == null ? 0 : firstValue.hashCode();
        Object secondValue = this.second;
        return firstHash * 0x1F + (secondValue == null ? 0 : secondValue.hashCode());
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
