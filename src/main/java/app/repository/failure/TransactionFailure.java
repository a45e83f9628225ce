/*
 * ResponseFailure subtype that keeps only the raw JSON and the message.
 */
package app.repository.failure;

public final class TransactionFailure extends ResponseFailure {
    public TransactionFailure(String jsonResponse, String message) {
        super(jsonResponse, message);
    }
}
