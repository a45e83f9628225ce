/*
 * ResponseFailure for SimCardUpgrade validation errors; only the raw JSON response and the message
 * are kept.
 */
package app.repository.failure;

import app.model.SimCardUpgradeTransaction;

public final class SimCardUpgradeValidationFailure extends ResponseFailure {
    public SimCardUpgradeValidationFailure(String jsonResponse, String message, SimCardUpgradeTransaction simCardUpgradeTransaction) {
        super(jsonResponse, message);
    }
}
