/*
 * ResponseFailure subtype that keeps only the raw JSON and the message.
 */
package app.repository.failure;

public final class ProcessingFailure extends ResponseFailure {
    public ProcessingFailure(String jsonResponse, String message) {
        super(jsonResponse, message);
    }
}
