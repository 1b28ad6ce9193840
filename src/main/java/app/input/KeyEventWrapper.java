package app.input;

import android.view.KeyEvent;

import b1.h_2;

/**
 * Wraps an Android KeyEvent; equality goes through the wrapped event and the hash is the wrapped
 * event's own hash.
 */
public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent value) {
        this.nativeKeyEvent = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof KeyEventWrapper keyEventWrapper && h_2.a(this.nativeKeyEvent, keyEventWrapper.nativeKeyEvent);
    }

    @Override
    public final int hashCode() {
        // Dereferences the event, so a wrapper built around null throws here.
        return nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + nativeKeyEvent + ")";
    }
}
