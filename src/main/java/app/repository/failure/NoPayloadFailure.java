/*
 * ResponseFailure for a server response that lacked a data payload.
 */
package app.repository.failure;

public final class NoPayloadFailure extends ResponseFailure {
    public NoPayloadFailure(String jsonResponse, String msg) {
        super(jsonResponse, msg);
    }
}
