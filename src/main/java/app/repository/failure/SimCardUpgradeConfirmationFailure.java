/*
 * ResponseFailure for SimCardUpgrade confirmation errors; only the raw JSON response and the
 * message are kept.
 */
package app.repository.failure;

import app.model.SimCardUpgradeTransaction;

public final class SimCardUpgradeConfirmationFailure extends ResponseFailure {
    public SimCardUpgradeConfirmationFailure(String jsonResponse, String message, SimCardUpgradeTransaction simCardUpgradeTransaction) {
        super(jsonResponse, message);
    }
}
