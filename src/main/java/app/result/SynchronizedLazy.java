package app.result;

import O0.d_2;
import O0.l_2;

import a1.a_2;

import b1.h_2;

import java.io.Serializable;

/**
 * Lazy value computed on first access, guarded by double-checked locking on {@link #lock}.
 */
public final class SynchronizedLazy implements d_2, Serializable {
    public volatile Object _value;
    public a_2 initializer;
    public final Object lock;

    public SynchronizedLazy(a_2 initializer) {
        h_2.e(initializer, "initializer");
        this.initializer = initializer;
        // The l_2.a marker, not null, means "not computed", so null remains a valid computed
        // value.
        this._value = l_2.a;
        this.lock = this;
    }

    public final Object a() {
        Object initialized;
        Object value = this._value;
        // The fast path reads the volatile field once, without locking.
        if(value == l_2.a) {
            a_2 init = null;
            synchronized(this.lock) {
                // Re-read under the lock, since another thread may have finished computing first.
                initialized = this._value;
                if(initialized == l_2.a) {
                    init = this.initializer;
                    h_2.b(init);
                    initialized = init.e();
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
    public final String toString() {
        // Calls a() only when already computed, so printing never triggers computation.
        return this._value == l_2.a ? "Lazy value not initialized yet." : String.valueOf(this.a());
    }
}
