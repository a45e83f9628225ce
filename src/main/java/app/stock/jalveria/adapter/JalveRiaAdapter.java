/*
 * Backs the stock RecyclerView with one mixed list of BookingNumberTransaction,
 * PaymentJalveRiaTransaction and PaymentTransaction rows. getItemViewType puts bookings on the
 * booked layout and every other type on the paid layout. onBindViewHolder picks the row content by
 * the element's runtime type. Taps reach the listener through BookingClickListener or
 * PaymentClickListener, using the listener that was copied into each holder when it was created.
 */
package app.stock.jalveria.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;

import app.model.BookingNumberTransaction;
import app.model.GartaRen;
import app.model.PaymentJalveRiaTransaction;
import app.model.PaymentTransaction;

import app.util.StringFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import w0.x.c.i;

public final class JalveRiaAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before the RecyclerView creates holders, because holders created while it is
     * null never get click handlers.
     */
    public JalveRiaActionListener listener;
    /**
     * Filled and cleared from outside by StockDataObserver, which then calls notifyDataSetChanged.
     * Position order here is the row order on screen.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    /**
     * Implemented by JalveRiaStockFragment, which opens JalveRiaActivity for both callbacks.
     */
    public interface JalveRiaActionListener {
        void onPaymentClick(PaymentJalveRiaTransaction paymentJalveRiaTransaction);

        void onTransactionClick(BookingNumberTransaction bookingNumberTransaction);
    }

    /**
     * Holds the listener as it was when the holder was created, so a later change to the adapter's
     * listener does not reach existing holders.
     */
    public static final class JalveRiaViewHolder extends RecyclerView.ViewHolder {
        public final JalveRiaActionListener listener;

        public JalveRiaViewHolder(JalveRiaActionListener jalveRiaActionListener, View view) {
            super(view);
            this.listener = jalveRiaActionListener;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JalveRiaViewHolder jalveRiaViewHolder = (JalveRiaViewHolder) holder;
        if (jalveRiaViewHolder == null) {
            i.f("holder");
            throw null;
        }
        Object obj = this.items.get(position);
        i.b(obj, "items[position]");
        GartaRen jalveRia;
        Button button;
        if (obj instanceof BookingNumberTransaction) {
            BookingNumberTransaction bookingNumberTransaction = (BookingNumberTransaction) obj;
            View view = jalveRiaViewHolder.itemView;
            jalveRia = bookingNumberTransaction.jalveRia;
            TextView textView = (TextView) view.findViewById(R.id.phone_number_tv);
            i.b(textView, "phone_number_tv");
            textView.setText(jalveRia.phoneNumber);
            // The Indonesian locale makes the full month name from MMMM Indonesian, and HH gives
            // 24-hour time.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy, HH:mm:ss", new Locale("id", "ID"));
            Date effectiveTo = bookingNumberTransaction.effTo;
            TextView textView2 = (TextView) view.findViewById(R.id.expired_date_tv);
            i.b(textView2, "expired_date_tv");
            textView2.setText("Bayar sebelum " + simpleDateFormat.format(effectiveTo));
            JalveRiaActionListener jalveRiaActionListener = jalveRiaViewHolder.listener;
            // No handler is attached here when the holder has no listener.
            if (jalveRiaActionListener != null) {
                ((Button) view.findViewById(R.id.btn_bayar)).setOnClickListener(new BookingClickListener(jalveRiaActionListener, view, jalveRiaViewHolder, bookingNumberTransaction));
            }
        } else if (obj instanceof PaymentJalveRiaTransaction) {
            PaymentJalveRiaTransaction paymentJalveRiaTransaction = (PaymentJalveRiaTransaction) obj;
            View view2 = jalveRiaViewHolder.itemView;
            jalveRia = paymentJalveRiaTransaction.bookingNumberTransaction.jalveRia;
            TextView textView3 = (TextView) view2.findViewById(R.id.phone_number_tv);
            i.b(textView3, "phone_number_tv");
            textView3.setText(jalveRia.phoneNumber);
            Date activeCardDate = jalveRia.masaAktifKartu;
            // Without an active-card date the text is cleared, so a recycled row does not keep
            // another number's date.
            if (activeCardDate != null) {
                String format = new SimpleDateFormat("dd-MM-yyyy", new Locale("id", "ID")).format(activeCardDate);
                Calendar instance = Calendar.getInstance();
                i.b(instance, "Calendar.getInstance()");
                Date time = instance.getTime();
                // The day count truncates toward zero. For example, 36 hours ahead gives 1, 12
                // hours ahead gives 0, and 36 hours past gives -1.
                long time2 = activeCardDate.getTime();
                i.b(time, "today");
                // Days remaining until the card expires
                long convert = TimeUnit.DAYS.convert(time2 - time.getTime(), TimeUnit.MILLISECONDS);
                TextView textView4 = (TextView) view2.findViewById(R.id.masa_aktif_tv);
                i.b(textView4, "masa_aktif_tv");
                textView4.setText("Berlaku hingga  " + format + " (" + convert + ')');
            } else {
                ((TextView) view2.findViewById(R.id.masa_aktif_tv)).setText("");
            }
            button = (Button) view2.findViewById(R.id.btn_tembak_nomor);
            i.b(button, "btn_tembak_nomor");
            // Made visible again because paid rows and PaymentTransaction rows share view type 3,
            // and the PaymentTransaction branch hides this button on a holder that may be
            // recycled.
            button.setVisibility(View.VISIBLE);
            JalveRiaActionListener jalveRiaActionListener2 = jalveRiaViewHolder.listener;
            if (jalveRiaActionListener2 != null) {
                ((Button) view2.findViewById(R.id.btn_tembak_nomor)).setOnClickListener(new PaymentClickListener(jalveRiaActionListener2, view2, jalveRiaViewHolder, paymentJalveRiaTransaction));
            }
        } else if (obj instanceof PaymentTransaction) {
            PaymentTransaction paymentTransaction = (PaymentTransaction) obj;
            View view3 = jalveRiaViewHolder.itemView;
            GartaRen gartaRen = paymentTransaction.paymentJalveRiaTransaction.bookingNumberTransaction.jalveRia;
            TextView textView5 = (TextView) view3.findViewById(R.id.phone_number_tv);
            i.b(textView5, "phone_number_tv");
            textView5.setText(gartaRen.phoneNumber);
            TextView textView6 = (TextView) view3.findViewById(R.id.masa_aktif_tv);
            i.b(textView6, "masa_aktif_tv");
            textView6.setText("Berhasil ditembak ke " + paymentTransaction.injectPhoneNumber.spMsisdn);
            button = (Button) view3.findViewById(R.id.btn_tembak_nomor);
            i.b(button, "btn_tembak_nomor");
            button.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup != null) {
            // View type 2 selects the booked layout. Any other value, which here is always 3,
            // selects the paid layout.
            View inflate = StringFormatter.inflate(viewGroup, viewType != 2 ? R.layout.item_nice_number_paid : R.layout.item_nice_number_booked, viewGroup, false);
            JalveRiaActionListener jalveRiaActionListener = this.listener;
            i.b(inflate, "view");
            return new JalveRiaViewHolder(jalveRiaActionListener, inflate);
        }
        i.f("parent");
        throw null;
    }

    @Override
    public int getItemViewType(int i) {
        return this.items.get(i) instanceof BookingNumberTransaction ? 2 : 3;
    }
}
