/*
 * Checked exception that mapConnectionError returns for SSL and unknown-host errors.
 */
package app.repository.failure;

public final class ConnectionException extends Exception {
    public ConnectionException() {
    }

    public ConnectionException(String message) {
        super(message);
    }
}
