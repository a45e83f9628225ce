/*
 * Shows the purchase-success screen for a PaymentJalveRiaTransaction passed under
 * "data_transaction", the key that PaymentSuccessObserver writes. onViewCreated fills in the
 * booked number and, if one is present, the card's active-until date, and keeps the transaction in
 * a field. It wires a ReceiptClickListener with indices 0 to 2 onto the close image and two
 * buttons, and hides the host activity's title container. Views come from findCachedView, whose
 * map is cleared when the view is destroyed.
 */
package app.booking.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.model.GartaRen;
import app.model.PaymentJalveRiaTransaction;
import app.route.viewmodel.RouteViewModel;

import com.dortedex.axisgrosir.R;

import unnamed.ReceiptClickListener;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PurchaseSuccessFragment extends Fragment {
    /**
     * Set only when the arguments hold a PaymentJalveRiaTransaction; otherwise it stays null.
     */
    public PaymentJalveRiaTransaction transaction;
    public RouteViewModel navigator;
    public HashMap viewCache;

    // Looks up a view of the fragment's layout once and caches it by id.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nice_number_pembelian_berhasil, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed layout so that a recreated view is not handed stale
        // references.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Serializable dataTransaction = null;
        Bundle data = getArguments();
        if (data != null) dataTransaction = data.getSerializable("data_transaction");

        // instanceof is false for null, so missing arguments or a wrong type skip all filling, but
        // the buttons below are still wired.
        if (dataTransaction instanceof PaymentJalveRiaTransaction) {
            PaymentJalveRiaTransaction trx = (PaymentJalveRiaTransaction) dataTransaction;
            // Reached through the booking transaction nested inside the payment transaction.
            GartaRen jalveRiaInfo = trx.bookingNumberTransaction.jalveRia;
            TextView txt_number = (TextView)findCachedView(R.id.txt_number);
            txt_number.setText(jalveRiaInfo.phoneNumber);

            Date activeCardDate = jalveRiaInfo.masaAktifKartu;
            // With no date, the expiry label keeps the text from the layout.
            if (activeCardDate != null) {
                // The Indonesian locale spells the month as a full Indonesian name between a
                // two-digit day and a four-digit year.
                Locale locale = new Locale("id", "ID");
                SimpleDateFormat df = new SimpleDateFormat("dd MMMM yyyy", locale);
                TextView expired_date_tv = (TextView)findCachedView(R.id.expired_date_tv);
                expired_date_tv.setText(df.format(activeCardDate));
            }

            transaction = trx;
        }

        ((ImageView)findCachedView(R.id.img_close)).setOnClickListener(new ReceiptClickListener(0, this));
        ((Button)findCachedView(R.id.btn_selesai2)).setOnClickListener(new ReceiptClickListener(1, this));
        ((Button)findCachedView(R.id.btn_tembak_nomor)).setOnClickListener(new ReceiptClickListener(2, this));
        // requireActivity throws IllegalStateException if the fragment is not attached; the title
        // container is looked up in the activity's layout, not in this fragment's.
        Activity activity = this.requireActivity();
        View titleContainer = activity.findViewById(R.id.title_container);
        titleContainer.setVisibility(View.GONE);
    }
}
