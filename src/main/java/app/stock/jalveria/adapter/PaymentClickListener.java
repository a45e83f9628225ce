/*
 * Relays a tap on a paid row's btn_tembak_nomor button to the listener's onPaymentClick, passing
 * the payment bound to that row. The fragment passes it on to JalveRiaActivity.
 */
package app.stock.jalveria.adapter;

import android.view.View;

import app.model.PaymentJalveRiaTransaction;

public final class PaymentClickListener implements View.OnClickListener {
    public final JalveRiaAdapter.JalveRiaActionListener $it;
    public final PaymentJalveRiaTransaction $data;

    public PaymentClickListener(JalveRiaAdapter.JalveRiaActionListener jalveRiaActionListener, View view, JalveRiaAdapter.JalveRiaViewHolder jalveRiaViewHolder, PaymentJalveRiaTransaction paymentJalveRiaTransaction) {
        this.$it = jalveRiaActionListener;
        this.$data = paymentJalveRiaTransaction;
    }

    @Override
    public final void onClick(View view) {
        this.$it.onPaymentClick(this.$data);
    }
}
