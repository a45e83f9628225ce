/*
 * ResponseFailure subtype that keeps only the raw JSON and the message.
 */
package app.repository.failure;

public final class ServerFailure extends ResponseFailure {
    public ServerFailure(String jsonResponse, String message) {
        super(jsonResponse, message);
    }
}
