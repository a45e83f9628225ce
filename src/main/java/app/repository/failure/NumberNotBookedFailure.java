package app.repository.failure;

/**
 * Charging refused because the number is not (or no longer) booked by the dealer.
 */
public final class NumberNotBookedFailure extends ResponseFailure {
    public NumberNotBookedFailure(String jsonResponse, String message) {
        super(jsonResponse, message);
    }
}
