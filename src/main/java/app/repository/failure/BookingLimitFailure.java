package app.repository.failure;

/**
 * Booking refused because the dealer reached the daily booking limit.
 */
public final class BookingLimitFailure extends ResponseFailure {
    public BookingLimitFailure(String jsonResponse, String message) {
        super(jsonResponse, message);
    }
}
