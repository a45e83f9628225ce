/*
 * ResponseFailure for SimCardUpgrade payment errors; only the raw JSON response and the message
 * are kept.
 */
package app.repository.failure;

import app.model.SimCardUpgradeTransaction;

public final class SimCardUpgradePaymentFailure extends ResponseFailure {
    public SimCardUpgradePaymentFailure(String jsonResponse, String message, SimCardUpgradeTransaction simCardUpgradeTransaction) {
        super(jsonResponse, message);
    }
}
