/*
 * Shows the failed-purchase screen, whose text and buttons depend on an integer "error" code in
 * the fragment arguments. onViewCreated reads the code, picks the message string and hides one of
 * the two return buttons. It then attaches a JalveRiaResultClickListener with its own index to the
 * close image and to both buttons. Views are looked up through findCachedView, whose map is
 * emptied in onDestroyView so that a recreated layout is searched afresh.
 */
package app.booking.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.route.viewmodel.RouteViewModel;

import com.dortedex.axisgrosir.R;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.JalveRiaResultClickListener;

public final class JalveRiaFailedFragment extends Fragment {
    public HashMap viewCache;
    public RouteViewModel navigator;

    // Looks up a view of the fragment's layout once and caches it by id.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A cached null is treated like a miss, so an id absent from the layout is searched again
        // on every call.
        if (view == null) {
            View root = getView();
            // Before onCreateView returns, or after the view is destroyed, there is no root; null
            // is returned and nothing is cached.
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
        return inflater.inflate(R.layout.fragment_nice_number_gagal_proses, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        String msg = null;
        Bundle data = getArguments();
        Integer type;
        // Bundle.getInt yields 0 for a missing key, so once arguments exist the code is never
        // null; 0 matches no case below and leaves msg null.
        if (data != null) type = data.getInt("error"); else type = null;
        if (type != null) {
            // Code 1 comes from PaymentErrorObserver for InsufficientBalanceException and keeps
            // only the back-to-list button; code 2 covers every other error and keeps only the
            // home button.
            switch (type) {
                case 1 -> {
                    msg = getString(R.string.detail_nice_number_insufficient_balance_error);
                    Button btn_kembali_ke_beranda2 = (Button)findCachedView(R.id.btn_kembali_ke_beranda);
                    btn_kembali_ke_beranda2.setVisibility(View.GONE);
                }
                case 2 -> {
                    msg = getString(R.string.detail_nice_number_gagal);
                    Button btn_kembali_ke_daftar = (Button)findCachedView(R.id.btn_kembali_ke_daftar);
                    btn_kembali_ke_daftar.setVisibility(View.GONE);
                }
            }

            // Runs for any code, so an unmatched code sets the text to null.
            TextView detail_nice_number_gagal = (TextView)findCachedView(R.id.detail_nice_number_gagal);
            detail_nice_number_gagal.setText(msg);
        } else {
            // Reached only when the fragment has no arguments; the message view keeps its layout
            // text and both buttons stay visible.
            final String tag = "NNFailedProsesFg";
            com.orhanobut.logger.Logger.log(Log.DEBUG, tag, "No data error type has been received", null);
        }
        ((ImageView)findCachedView(R.id.img_close)).setOnClickListener(new JalveRiaResultClickListener(0, this));
        ((Button)findCachedView(R.id.btn_kembali_ke_daftar)).setOnClickListener(new JalveRiaResultClickListener(1, this));
        ((Button)findCachedView(R.id.btn_kembali_ke_beranda)).setOnClickListener(new JalveRiaResultClickListener(2, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the old layout, so they are dropped before a new view can be
        // created.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
