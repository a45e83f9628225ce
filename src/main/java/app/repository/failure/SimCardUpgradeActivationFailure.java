/*
 * ResponseFailure for SimCardUpgrade activation errors; only the raw JSON response and the message
 * are kept.
 */
package app.repository.failure;

import app.model.SimCardUpgradeTransaction;

public final class SimCardUpgradeActivationFailure extends ResponseFailure {
    public SimCardUpgradeActivationFailure(String jsonResponse, String message, SimCardUpgradeTransaction simCardUpgradeTransaction) {
        super(jsonResponse, message);
    }
}
