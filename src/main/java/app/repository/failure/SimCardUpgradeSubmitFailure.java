/*
 * ResponseFailure for SimCardUpgrade submit errors; only the raw JSON response and the message are
 * kept.
 */
package app.repository.failure;

import app.model.SimCardUpgradeTransaction;

public final class SimCardUpgradeSubmitFailure extends ResponseFailure {
    public SimCardUpgradeSubmitFailure(String jsonResponse, String message, SimCardUpgradeTransaction simCardUpgradeTransaction) {
        super(jsonResponse, message);
    }
}
