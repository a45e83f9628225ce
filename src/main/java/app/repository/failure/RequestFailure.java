/*
 * ResponseFailure subtype that keeps only the raw JSON and the message.
 */
package app.repository.failure;

public final class RequestFailure extends ResponseFailure {
    public RequestFailure(String jsonResponse, String message) {
        super(jsonResponse, message);
    }
}
