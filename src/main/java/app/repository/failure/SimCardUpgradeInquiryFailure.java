/*
 * ResponseFailure for SimCardUpgrade inquiry errors; only the raw JSON response and the message
 * are kept.
 */
package app.repository.failure;

import app.model.SimCardUpgradeTransaction;

public final class SimCardUpgradeInquiryFailure extends ResponseFailure {
    public SimCardUpgradeInquiryFailure(String jsonResponse, String message, SimCardUpgradeTransaction simCardUpgradeTransaction) {
        super(jsonResponse, message);
    }
}
