package app.repository.failure;

import app.model.SimCardUpgradeTransaction;

/**
 * SIM card rewrite refused by the server with the status text this failure is named after.
 */
public final class NonAxisNumberFailure extends ResponseFailure {
    public NonAxisNumberFailure(String jsonResponse, String message, SimCardUpgradeTransaction simCardUpgradeTransaction) {
        super(jsonResponse, message);
    }
}
