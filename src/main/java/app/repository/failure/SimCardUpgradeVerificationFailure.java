/*
 * ResponseFailure for SimCardUpgrade verification errors; only the raw JSON response and the
 * message are kept.
 */
package app.repository.failure;

import app.model.SimCardUpgradeTransaction;

public final class SimCardUpgradeVerificationFailure extends ResponseFailure {
    public SimCardUpgradeVerificationFailure(String jsonResponse, String message, SimCardUpgradeTransaction simCardUpgradeTransaction) {
        super(jsonResponse, message);
    }
}
