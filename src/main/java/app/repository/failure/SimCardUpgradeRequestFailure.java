/*
 * ResponseFailure for SimCardUpgrade request errors; only the raw JSON response and the message
 * are kept.
 */
package app.repository.failure;

import app.model.SimCardUpgradeTransaction;

public final class SimCardUpgradeRequestFailure extends ResponseFailure {
    public SimCardUpgradeRequestFailure(String jsonResponse, String message, SimCardUpgradeTransaction simCardUpgradeTransaction) {
        super(jsonResponse, message);
    }
}
