/*
 * Unchecked exception carrying only a message, with no extra fields or behaviour.
 */
package app.exception;

public final class AppException extends RuntimeException {
    public AppException(String errorMessage) {
        super(errorMessage);
    }
}
