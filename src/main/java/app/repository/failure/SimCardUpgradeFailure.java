/*
 * ResponseFailure for SimCardUpgrade errors, keeping only the raw JSON response and the message.
 */
package app.repository.failure;

import app.model.SimCardUpgradeTransaction;

public final class SimCardUpgradeFailure extends ResponseFailure {
    public SimCardUpgradeFailure(String jsonResponse, String message, SimCardUpgradeTransaction simCardUpgradeTransaction) {
        super(jsonResponse, message);
    }
}
