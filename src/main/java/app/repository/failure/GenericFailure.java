/*
 * ResponseFailure subtype that keeps only the raw JSON and the message.
 */
package app.repository.failure;

public final class GenericFailure extends ResponseFailure {
    public GenericFailure(String jsonResponse, String message) {
        super(jsonResponse, message);
    }
}
