/*
 * Unchecked exception carrying a message about an invalid report argument.
 */
package app.history.export;

public final class ReportArgumentException extends RuntimeException {
    public ReportArgumentException(String message) {
        super(message);
    }
}
