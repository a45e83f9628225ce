/*
 * Unchecked base for the failures in this package. It pairs an optional exception message with the
 * raw JSON response text, which is kept in a public final field.
 */
package app.repository.failure;

public class ResponseFailure extends RuntimeException {
    public ResponseFailure(String jsonResponse, String message) {
        super(message);

        this.jsonResponse = jsonResponse;
    }

    public ResponseFailure(String jsonResponse) {
        super();

        this.jsonResponse = jsonResponse;

    }


    public final String jsonResponse;
}
