package app.repository.failure;

/**
 * The number check passed but the server could not send the OTP to the customer.
 */
public final class CannotSendOtpFailure extends ResponseFailure {
    public CannotSendOtpFailure(String jsonResponse, String message) {
        super(jsonResponse, message);
    }
}
