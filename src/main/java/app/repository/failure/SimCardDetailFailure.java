/*
 * ResponseFailure that also exposes the SimCard involved in a public final field, so callers can
 * read it.
 */
package app.repository.failure;

import app.model.SimCard;

public final class SimCardDetailFailure extends ResponseFailure {
    public final SimCard simCard;

    public SimCardDetailFailure(String jsonResponse, String message, SimCard simCard) {
        super(jsonResponse, message);

        this.simCard = simCard;
    }
}
