/*
 * Shows the amount the view model publishes in the fragment's footer. Each change makes the footer
 * visible and writes the amount to the price text with an Rp. prefix.
 */
package app.gartaren;

import android.widget.TextView;

import com.dortedex.axisgrosir.R;

import androidx.lifecycle.Observer;

import java.math.BigInteger;
import java.util.Locale;

public final class PriceObserver<T> implements Observer {
    public final JalveRiaFragment fragment;

    public PriceObserver(JalveRiaFragment jalveRiaFragment) {
        this.fragment = jalveRiaFragment;
    }

    @Override
    public void onChanged(Object o) {
        BigInteger bigInteger = (BigInteger) o;
        JalveRiaFragment jalveRiaFragment = this.fragment;
        jalveRiaFragment.setFooterVisible(true);
        // The BigInteger is converted to long for formatting. For example, 1500000 formats as
        // Rp.1,500,000, and the replace then gives Rp.1.500.000.
        Long price = bigInteger != null ? Long.valueOf(bigInteger.longValue()) : null;
        // Thousands are grouped with "." instead of ",".
        String priceText = String.format(Locale.US, "Rp.%,d", new Object[]{price}).replace(",", ".");
        TextView textView = (TextView) jalveRiaFragment.findCachedView(R.id.text_price);
        textView.setText(priceText);
    }
}
