/*
 * ResponseFailure for SimCardUpgrade order errors; only the raw JSON response and the message are
 * kept.
 */
package app.repository.failure;

import app.model.SimCardUpgradeTransaction;

public final class SimCardUpgradeOrderFailure extends ResponseFailure {
    public SimCardUpgradeOrderFailure(String jsonResponse, String message, SimCardUpgradeTransaction simCardUpgradeTransaction) {
        super(jsonResponse, message);
    }
}
