/*
 * ResponseFailure that, unlike the other SimCardUpgrade failures here, stores the
 * SimCardUpgradeTransaction in a public final field. Callers can inspect that transaction after
 * catching the failure.
 */
package app.repository.failure;

import app.model.SimCardUpgradeTransaction;

public final class SimCardUpgradeTransactionFailure extends ResponseFailure {
    public final SimCardUpgradeTransaction simCardUpgradeTransaction;

    public SimCardUpgradeTransactionFailure(String jsonResponse, String message, SimCardUpgradeTransaction simCardUpgradeTransaction) {
        super(jsonResponse, message);

        this.simCardUpgradeTransaction = simCardUpgradeTransaction;
    }
}
