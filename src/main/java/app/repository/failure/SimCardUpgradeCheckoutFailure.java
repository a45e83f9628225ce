/*
 * ResponseFailure for SimCardUpgrade checkout errors; only the raw JSON response and the message
 * are kept.
 */
package app.repository.failure;

import app.model.SimCardUpgradeTransaction;

public final class SimCardUpgradeCheckoutFailure extends ResponseFailure {
    public SimCardUpgradeCheckoutFailure(String jsonResponse, String message, SimCardUpgradeTransaction simCardUpgradeTransaction) {
        super(jsonResponse, message);
    }
}
