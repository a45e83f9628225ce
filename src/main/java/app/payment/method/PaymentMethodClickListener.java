/*
 * Forwards a row tap to the adapter's `OnPaymentMethodSelectedListener`, passing the
 * `PaymentMethod` captured when the row was bound. The adapter's listener field is read at click
 * time.
 */
package app.payment.method;

import android.view.View;

public final class PaymentMethodClickListener implements View.OnClickListener {

    public final PaymentMethodAdapter adapter;

    public final PaymentMethod method;

    @Override
    public final void onClick(View v) {
        this.adapter.listener.onPaymentMethodSelected(this.method);
    }

    public PaymentMethodClickListener(PaymentMethodAdapter adapter, PaymentMethod method) {
        this.adapter = adapter;
        this.method = method;
    }
}
