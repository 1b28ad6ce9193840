/*
 * Returns the throwable inside a FailureResult, or null for any other value, null included.
 */
package app.result;

import java.io.Serializable;

public abstract class ResultUtils implements Serializable {
    public static final Throwable exceptionOrNull(Object value) {
        if (value instanceof FailureResult) {
            return ((FailureResult) value).exception;
        }
        return null;
    }
}
