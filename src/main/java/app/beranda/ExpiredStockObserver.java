/*
 * Shows or hides the lay_expired_stok banner on a BerandaFragment whenever an observed list
 * changes. The decision uses the count that the fragment's view model returns from
 * countUsableVouchers for that list. When the banner is shown, its text is the expired_wording
 * resource with that count filled in.
 */
package app.beranda;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;

import androidx.lifecycle.Observer;

import java.util.List;

import w0.x.c.i;

public final class ExpiredStockObserver<T> implements Observer {

    public final BerandaFragment fragment;

    public ExpiredStockObserver(BerandaFragment berandaFragment) {
        this.fragment = berandaFragment;
    }

    /**
     * A null list changes nothing and leaves the banner as it was. A positive expired count shows
     * the banner (VISIBLE). Zero or less removes it (GONE).
     */
    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        if (list != null) {
            // Only this returned count decides the banner, not the list's size, so a non-empty
            // list can still hide it.
            int expiredCount = this.fragment.getViewModel().countUsableVouchers(list);
            if (expiredCount > 0) {
                LinearLayout linearLayout = (LinearLayout) this.fragment.findCachedViewById(R.id.lay_expired_stok);
                i.b(linearLayout, "lay_expired_stok");
                linearLayout.setVisibility(View.VISIBLE);
                TextView textView = (TextView) this.fragment.findCachedViewById(R.id.v_expired_stok_desc);
                i.b(textView, "v_expired_stok_desc");
                // The count goes in as a format argument, e.g. 3 becomes "3", and Html.fromHtml
                // renders any markup in the resource instead of showing it as text.
                textView.setText(Html.fromHtml(this.fragment.getString(R.string.expired_wording, String.valueOf(expiredCount))));
                return;
            }
            LinearLayout linearLayout2 = (LinearLayout) this.fragment.findCachedViewById(R.id.lay_expired_stok);
            i.b(linearLayout2, "lay_expired_stok");
            linearLayout2.setVisibility(View.GONE);
        }
    }
}
