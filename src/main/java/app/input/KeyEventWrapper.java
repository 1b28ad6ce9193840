/*
 * Wraps one Android KeyEvent so it can be compared and printed as a value. Equality and hashing
 * defer to the wrapped event.
 */
package app.input;

import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent value) {
        this.nativeKeyEvent = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when the other object is a wrapper whose event is equal by KeyEvent.equals, or
        // when both events are null.
        return other instanceof KeyEventWrapper keyEventWrapper && Intrinsics.areEqual(this.nativeKeyEvent, keyEventWrapper.nativeKeyEvent);
    }

    @Override
    public final int hashCode() {
        return nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + nativeKeyEvent + ")";
    }
}
