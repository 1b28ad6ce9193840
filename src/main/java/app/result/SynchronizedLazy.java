package app.result;

import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Lazy value computed on first access, guarded by double-checked locking on {@link #lock}.
 */
public final class SynchronizedLazy implements Lazy, Serializable {
    public volatile Object _value;
    public Function0 initializer;
    public final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        // The UNINITIALIZED_VALUE.INSTANCE marker, not null, means "not computed", so null remains a valid computed
        // value.
        this._value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    public final Object getValue() {
        Object initialized;
        Object value = this._value;
        // The fast path reads the volatile field once, without locking.
        if(value == UNINITIALIZED_VALUE.INSTANCE) {
            Function0 init = null;
            synchronized(this.lock) {
                // Re-read under the lock, since another thread may have finished computing first.
                initialized = this._value;
                if(initialized == UNINITIALIZED_VALUE.INSTANCE) {
                    init = this.initializer;
                    Intrinsics.checkNotNull(init);
                    initialized = init.invoke();
                    this._value = initialized;
                    // Dropping the initializer after use releases whatever it captured.
                    this.initializer = null;
                }
            }
            return initialized;
        }
        return value;
    }

    @Override
    public final boolean isInitialized() {
        return this._value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // Calls getValue() only when already computed, so printing never triggers computation.
        return this._value == UNINITIALIZED_VALUE.INSTANCE ? "Lazy value not initialized yet." : String.valueOf(this.getValue());
    }
}
