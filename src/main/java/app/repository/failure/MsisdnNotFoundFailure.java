package app.repository.failure;

import app.model.SimCard;

/**
 * The server knows no subscriber for the checked number; keeps the SimCard so handlers can name
 * the number.
 */
public final class MsisdnNotFoundFailure extends ResponseFailure {
    public final SimCard simCard;

    public MsisdnNotFoundFailure(String jsonResponse, String message, SimCard simCard) {
        super(jsonResponse, message);

        this.simCard = simCard;
    }
}
