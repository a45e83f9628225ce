/*
 * ResponseFailure holding the raw JSON only; its message is null.
 */
package app.repository.failure;

public final class PhoneNumberFailure extends ResponseFailure {
    public PhoneNumberFailure(String jsonResponse, String phoneNumber) {
        super(jsonResponse);
    }
}
