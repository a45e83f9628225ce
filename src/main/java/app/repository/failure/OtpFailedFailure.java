/*
 * ResponseFailure built without a message, so getMessage returns null; it holds only the raw JSON.
 */
package app.repository.failure;

import app.model.ActivationStatus;

public final class OtpFailedFailure extends ResponseFailure {
    public OtpFailedFailure(String jsonResponse, String otp, ActivationStatus activationStatus) {
        super(jsonResponse);
    }
}
