/*
 * Computes a value on the first getValue call and caches it, with no locking.
 * UNINITIALIZED_VALUE.INSTANCE in _value marks "not yet computed". The initializer is set to null
 * after its one use.
 */
package app.result;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

public final class UnsafeLazy implements Lazy, Serializable {
    public Lambda initializer;
    public Object _value;

    @Override
    public final Object getValue() {
        if(this._value == UNINITIALIZED_VALUE.INSTANCE) {
            // checkNotNull throws if initializer was never set while _value still holds the
            // marker.
            Lambda init = this.initializer;
            Intrinsics.checkNotNull(init);
            this._value = ((Function0)init).invoke();
            // After this line the marker check above stays false, so the cleared initializer is
            // never read again.
            this.initializer = null;
        }
        return this._value;
    }

    @Override
    public final boolean isInitialized() {
        // True only once _value holds something other than the marker, even if that computed value
        // is null.
        return this._value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // Formats the cached value only when it is already computed, so printing never forces the
        // initializer to run.
        if(this._value != UNINITIALIZED_VALUE.INSTANCE) {
            if(this._value == UNINITIALIZED_VALUE.INSTANCE) {
                Lambda init = this.initializer;
                Intrinsics.checkNotNull(init);
                this._value = ((Function0)init).invoke();
                this.initializer = null;
            }
            return String.valueOf(this._value);
        }
        // Returned while _value still holds the UNINITIALIZED_VALUE.INSTANCE marker.
        return "Lazy value not initialized yet.";
    }
}
