/*
 * Shows the success screen after a number is paired, reading a PaymentTransaction from the
 * arguments under "PAIRING_TRX". onViewCreated loads two format strings from resources and fills
 * the success text with the booked number and the paired spMsisdn. When the booked number has a
 * date, it also fills the activation text with that date formatted in Indonesian. Whatever the
 * arguments hold, the close image and two buttons each receive an ActivityFinishClickListener with
 * indices 0, 1 and 2. findCachedView caches view lookups until onDestroyView clears them.
 */
package app.booking.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.model.InjectPhoneNumber;
import app.model.GartaRen;
import app.model.PaymentTransaction;
import app.route.viewmodel.RouteViewModel;

import com.dortedex.axisgrosir.R;

import unnamed.ActivityFinishClickListener;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SnipeSuccessFragment extends Fragment {
    public HashMap viewCache;
    public RouteViewModel navigator;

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
        return inflater.inflate(R.layout.fragment_nice_number_tembak_nomor_berhasil, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // Both strings are format patterns: the first takes two arguments, the booked number and
        // then spMsisdn, and the second takes one, the formatted date.
        String tembakNumberMsg = getString(R.string.detail_tembak_sukses);
        String formatAktifkanKartuDate = getString(R.string.detail_aktifkan_kartu);
        Bundle data = getArguments();
        if (data != null) {
            // getSerializable returns null for a missing key, which fails the instanceof check
            // below.
            Serializable pairingTransaction = data.getSerializable("PAIRING_TRX");
            if (pairingTransaction instanceof PaymentTransaction) {
                InjectPhoneNumber info = ((PaymentTransaction)pairingTransaction).injectPhoneNumber;
                // The booked number sits several levels deep: the payment transaction, its
                // JalveRia payment, then the booking transaction's GartaRen.
                GartaRen jalveRia = ((PaymentTransaction)pairingTransaction).paymentJalveRiaTransaction.bookingNumberTransaction.jalveRia;
                TextView detail_tembak_sukses = (TextView)findCachedView(R.id.detail_tembak_sukses);
                // Arrays.copyOf with the array's own length yields an equal array, which is passed
                // as the varargs of String.format.
                String successText = String.format(tembakNumberMsg, Arrays.copyOf(new Object[]{jalveRia.phoneNumber, info.spMsisdn}, 2));
                detail_tembak_sukses.setText(successText);
                // The Indonesian locale gives full Indonesian month names in the dd MMMM yyyy
                // pattern.
                SimpleDateFormat df = new SimpleDateFormat("dd MMMM yyyy", new Locale("id", "ID"));
                Date expireAt = jalveRia.masaAktifKartu;
                // With no date, the activation text keeps its layout value and is not formatted.
                if (expireAt != null) {
                    String dateText = df.format(expireAt);
                    TextView txt_detail_aktifkan_kartu_1 = (TextView)findCachedView(R.id.txt_detail_aktifkan_kartu_1);
                    String activateCardText = String.format(formatAktifkanKartuDate, Arrays.copyOf(new Object[]{dateText}, 1));
                    txt_detail_aktifkan_kartu_1.setText(activateCardText);
                }
            }
        }

        ((ImageView)findCachedView(R.id.img_close)).setOnClickListener(new ActivityFinishClickListener(0, this));
        ((Button)findCachedView(R.id.btn_selesai)).setOnClickListener(new ActivityFinishClickListener(1, this));
        ((Button)findCachedView(R.id.btn_tagih_biaya)).setOnClickListener(new ActivityFinishClickListener(2, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views of the old layout are dropped so that a recreated view is looked up afresh.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
