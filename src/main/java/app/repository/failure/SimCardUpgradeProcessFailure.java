/*
 * ResponseFailure for SimCardUpgrade process errors; only the raw JSON response and the message
 * are kept.
 */
package app.repository.failure;

import app.model.SimCardUpgradeTransaction;

public final class SimCardUpgradeProcessFailure extends ResponseFailure {
    public SimCardUpgradeProcessFailure(String jsonResponse, String message, SimCardUpgradeTransaction simCardUpgradeTransaction) {
        super(jsonResponse, message);
    }
}
