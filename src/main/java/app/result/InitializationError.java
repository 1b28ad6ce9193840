/*
 * An unchecked Error subclass that takes a message and an optional cause.
 */
package app.result;

public final class InitializationError extends Error {
    public InitializationError(String message) {
        super(message);
    }

    public InitializationError(String message, Throwable cause) {
        super(message, cause);
    }
}
