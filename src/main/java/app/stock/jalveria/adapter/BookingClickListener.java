/*
 * Relays a Pay-button tap on a booked row to the listener's onTransactionClick, passing the
 * booking that was bound to that row. The fragment then opens JalveRiaActivity.
 */
package app.stock.jalveria.adapter;

import android.view.View;

import app.model.BookingNumberTransaction;

public final class BookingClickListener implements View.OnClickListener {
    public final JalveRiaAdapter.JalveRiaActionListener $it;
    public final BookingNumberTransaction $data;

    public BookingClickListener(JalveRiaAdapter.JalveRiaActionListener jalveRiaActionListener, View view, JalveRiaAdapter.JalveRiaViewHolder jalveRiaViewHolder, BookingNumberTransaction bookingNumberTransaction) {
        this.$it = jalveRiaActionListener;
        this.$data = bookingNumberTransaction;
    }

    @Override
    public final void onClick(View view) {
        this.$it.onTransactionClick(this.$data);
    }
}
