package app.result;

import O0.d_2;
import O0.l_2;

import a1.a_2;

import b1.h_2;
import b1.i_2;

import java.io.Serializable;

/**
 * Lazy holder with no locking and no volatile fields.
 */
public final class UnsafeLazy implements d_2, Serializable {
    public i_2 initializer;
    public Object _value;

    @Override
    public final String toString() {
        if(this._value != l_2.a) {
            if(this._value == l_2.a) {
                i_2 init = this.initializer;
                h_2.b(init);
                this._value = ((a_2)init).e();
                this.initializer = null;
            }
            return String.valueOf(this._value);
        }
        // Returned while _value still holds the l_2.a marker.
        return "Lazy value not initialized yet.";
    }
}
