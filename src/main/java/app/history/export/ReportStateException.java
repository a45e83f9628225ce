/*
 * Unchecked exception carrying a message about an invalid report state.
 */
package app.history.export;

public final class ReportStateException extends RuntimeException {
    public ReportStateException(String message) {
        super(message);
    }
}
