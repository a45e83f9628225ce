/*
 * ResponseFailure that toggleDalleVo raises when the server reports INVALID_OTP. Both constructors
 * keep only the raw JSON response and the message.
 */
package app.repository.failure;

import app.model.SimCardUpgradeTransaction;

public final class InvalidOtpFailure extends ResponseFailure {
    public InvalidOtpFailure(String jsonResponse, String message, String otp, String phoneNumber) {
        super(jsonResponse, message);
    }

    public InvalidOtpFailure(String jsonResponse, String message, SimCardUpgradeTransaction simCardUpgradeTransaction) {
        super(jsonResponse, message);
    }
}
