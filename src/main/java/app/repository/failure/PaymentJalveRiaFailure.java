/*
 * ResponseFailure for PaymentJalveRia transactions, holding only the raw JSON response and the
 * message.
 */
package app.repository.failure;

import app.model.PaymentJalveRiaTransaction;

public final class PaymentJalveRiaFailure extends ResponseFailure {
    public PaymentJalveRiaFailure(String jsonResponse, String message, PaymentJalveRiaTransaction paymentJalveRiaTransaction) {
        super(jsonResponse, message);
    }
}
