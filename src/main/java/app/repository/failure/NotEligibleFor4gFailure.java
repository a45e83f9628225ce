package app.repository.failure;

import app.model.SimCardUpgradeTransaction;

/**
 * SIM card rewrite refused by the server with the status text this failure is named after.
 */
public final class NotEligibleFor4gFailure extends ResponseFailure {
    public NotEligibleFor4gFailure(String jsonResponse, String message, SimCardUpgradeTransaction simCardUpgradeTransaction) {
        super(jsonResponse, message);
    }
}
