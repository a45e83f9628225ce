/*
 * ResponseFailure whose constructor takes the message first and the JSON second.
 */
package app.repository.failure;

public final class MessageFailure extends ResponseFailure {
    public MessageFailure(String msg, String jsonResponse) {
        super(jsonResponse, msg);
    }
}
