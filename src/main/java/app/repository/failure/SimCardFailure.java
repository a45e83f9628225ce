/*
 * ResponseFailure for SimCard errors, keeping only the raw JSON and the message.
 */
package app.repository.failure;

import app.model.SimCard;

public final class SimCardFailure extends ResponseFailure {
    public SimCardFailure(String jsonResponse, String message, SimCard simCard) {
        super(jsonResponse, message);
    }
}
