/*
 * ResponseFailure subtype that keeps only the raw JSON and the message.
 */
package app.repository.failure;

public final class DalleVoStatusFailure extends ResponseFailure {
    public DalleVoStatusFailure(String jsonResponse, String message) {
        super(jsonResponse, message);
    }
}
