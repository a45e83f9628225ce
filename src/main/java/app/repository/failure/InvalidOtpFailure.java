package app.repository.failure;

/**
 * Raised when the server reports INVALID_OTP; the message names the phone number.
 */
public final class InvalidOtpFailure extends ResponseFailure {
    public InvalidOtpFailure(String jsonResponse, String message, String otp, String phoneNumber) {
        super(jsonResponse, message);
    }
}
