/*
 * RecyclerView adapter that lists payment choices for a `Profile`. The constructor fills `items`
 * from the profile. `onCreateViewHolder` inflates `item_payment_method` into a
 * `PaymentMethodViewHolder`, whose views are found once. `onBindViewHolder` fills the icon, name
 * and balance for a position and attaches a `PaymentMethodClickListener`, which hands the tapped
 * method to the listener given at construction. Balances are read from `profile` on every bind,
 * but which rows exist is decided only in the constructor.
 */
package app.payment.method;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.model.Profile;

import app.util.StringFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import w0.x.c.i;

public final class PaymentMethodAdapter extends RecyclerView.Adapter {

    /**
     * Called with the `PaymentMethod` of the tapped row.
     */
    public interface OnPaymentMethodSelectedListener{
        void onPaymentMethodSelected(PaymentMethod method);
    }

    public  final Profile profile;

    public  final OnPaymentMethodSelectedListener listener;

    public  final List <PaymentMethod> items;

    /**
     * `profile` has no null check but is read on the next lines, so a null profile fails with
     * `NullPointerException` during construction.
     */
    public PaymentMethodAdapter(Profile profile, OnPaymentMethodSelectedListener listener) {
        if (listener == null) {
            i.f("listener");
            throw null;
        }
        this.profile = profile;
        this.listener = listener;

        this.items = new ArrayList<PaymentMethod>();
        // Pulsa is always offered. Vallevo is added only for a balance above zero, so a zero or
        // negative balance hides it.
        this.items.add(new PaymentMethod(1, R.drawable.ic_payment_pulsa, "Pulsa"));
        // For example, a Vallevo balance of 0 gives a single Pulsa row, and 5000 gives two rows.
        if (profile.getVallevoBalance() > 0L) {
            this.items.add(new PaymentMethod(2, R.drawable.ic_payment_vallevo, "Vallevo"));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            i.f("parent");
            throw null;
        }
        View view = StringFormatter.inflate(viewGroup, R.layout.item_payment_method, viewGroup, false);
        i.b(view, "view");
        return new PaymentMethodViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PaymentMethodViewHolder holder = (PaymentMethodViewHolder) viewHolder;
        if (holder == null) {
            i.f("viewHolder");
            throw null;
        }
        PaymentMethod method = items.get(position);
        // An id other than 1 or 2 leaves this empty. Such rows also have the balance view set to
        // GONE below.
        String str = "";

        // Each view may be null if the item layout lacks its id; each part is then skipped on its
        // own instead of failing the whole bind.
        if (holder.icon != null) {
            holder.icon.setImageResource(method.icon);
        }
        if (holder.nameText != null) {
            holder.nameText.setText(method.name);
        }

        if (holder.balanceText != null) {
            holder.balanceText.setVisibility((method.id == 1 || method.id == 2) ? View.VISIBLE : View.GONE);
            // Both cases format a Long balance with the same "Rp.%,d" pattern and `Locale.US`.
            // Under `java.util.Formatter` rules, "%,d" with `Locale.US` writes 15000 as "15,000".
            switch (method.id) {
                case 1:
                    Long pulsaBalance = Long.valueOf(profile.getPulsaBalance());
                    Locale locale = Locale.US;
                    i.b(locale, "Locale.US");
                    str = StringFormatter.format(new Object[]{pulsaBalance}, 1, locale, "Rp.%,d", "java.lang.String.format(locale, format, *args)", ",", ".", false, 4);
                    break;
                case 2:
                    Long vallevoBalance = Long.valueOf(profile.getVallevoBalance());
                    Locale locale2 = Locale.US;
                    i.b(locale2, "Locale.US");
                    str = StringFormatter.format(new Object[]{vallevoBalance}, 1, locale2, "Rp.%,d", "java.lang.String.format(locale, format, *args)", ",", ".", false, 4);
                    break;
            }
            holder.balanceText.setText(str);
        }

        if (holder.card != null) {
            // A new listener is created on each bind and captures this position's method, so a
            // recycled holder always reports the row it currently shows.
            holder.card.setOnClickListener(new PaymentMethodClickListener(this, method));
        }
    }

    public static final class PaymentMethodViewHolder extends RecyclerView.ViewHolder{

        public  final CardView card;

        public  final ImageView icon;

        public  final TextView nameText;

        public  final TextView balanceText;

        /**
         * Looks each child up once per holder, so binding does not search the view tree again.
         */
        public PaymentMethodViewHolder(View view) {
            super(view);
            this.card = (CardView) view.findViewById(R.id.card_payment_method);
            this.icon = (ImageView) view.findViewById(R.id.img_payment_method);
            this.nameText = (TextView) view.findViewById(R.id.text_payment_method_name);
            this.balanceText = (TextView) view.findViewById(R.id.text_payment_method_balance);
        }
    }

}
