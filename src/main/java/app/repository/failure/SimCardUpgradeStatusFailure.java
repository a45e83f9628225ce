/*
 * ResponseFailure for SimCardUpgrade status errors; only the raw JSON response and the message are
 * kept.
 */
package app.repository.failure;

import app.model.SimCardUpgradeTransaction;

public final class SimCardUpgradeStatusFailure extends ResponseFailure {
    public SimCardUpgradeStatusFailure(String jsonResponse, String message, SimCardUpgradeTransaction simCardUpgradeTransaction) {
        super(jsonResponse, message);
    }
}
