/*
 * Fills the traffic widget on a BerandaFragment from an observed TrafficIndicator. A traffic load
 * of "GREEN" or "YELLOW" picks its own title and icon. Every other case, including a null
 * indicator or a null load, shows "Traffic Ramai" with the ramai icon. Each case also copies the
 * indicator's last-update text into txt_traffic_lastupdate.
 */
package app.beranda;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.api.response.modules.traffic.TrafficIndicator;

import androidx.lifecycle.Observer;

import w0.x.c.i;

public final class TrafficObserver<T> implements Observer {

    public final BerandaFragment fragment;

    public TrafficObserver(BerandaFragment berandaFragment) {
        this.fragment = berandaFragment;
    }

    @Override
    public void onChanged(Object o) {
        TrafficIndicator trafficIndicator = (TrafficIndicator) o;
        String trafficLoad;
        if (trafficIndicator != null) {
            trafficLoad = trafficIndicator.getTrafficLoad();
        } else {
            trafficLoad = null;
        }
        // E.g. "RED", lower-case "green" or null all skip both branches and reach the block at the
        // end, since the matching is exact and case-sensitive.
        if (trafficLoad != null) {
            // string switch on the hash codes of "YELLOW" and "GREEN"
            if (trafficLoad.hashCode() != -1680910220) {
                if (trafficLoad.hashCode() == 68081379 && trafficLoad.equals("GREEN")) {
                    TextView textView = (AppCompatTextView) this.fragment.findCachedViewById(R.id.txt_title_traffic);
                    i.b(textView, "txt_title_traffic");
                    textView.setText("Traffic Sangat Lancar");
                    ((AppCompatImageView) this.fragment.findCachedViewById(R.id.img_traffic_beranda)).setBackgroundResource(R.drawable.icon_connection_sangatlancar);
                    TextView textView2 = (AppCompatTextView) this.fragment.findCachedViewById(R.id.txt_traffic_lastupdate);
                    i.b(textView2, "txt_traffic_lastupdate");
                    textView2.setText(trafficIndicator != null ? trafficIndicator.getLastUpdate() : null);
                    // Each matched branch returns here so the block below does not overwrite its
                    // views.
                    return;
                }
            } else if (trafficLoad.equals("YELLOW")) {
                TextView textView3 = (AppCompatTextView) this.fragment.findCachedViewById(R.id.txt_title_traffic);
                i.b(textView3, "txt_title_traffic");
                textView3.setText("Traffic Lancar");
                ((AppCompatImageView) this.fragment.findCachedViewById(R.id.img_traffic_beranda)).setBackgroundResource(R.drawable.icon_connection_lancar);
                TextView textView4 = (AppCompatTextView) this.fragment.findCachedViewById(R.id.txt_traffic_lastupdate);
                i.b(textView4, "txt_traffic_lastupdate");
                textView4.setText(trafficIndicator != null ? trafficIndicator.getLastUpdate() : null);
                return;
            }
        }
        // This block is reached for any load other than exactly "GREEN" or "YELLOW".
        TextView textView5 = (AppCompatTextView) this.fragment.findCachedViewById(R.id.txt_title_traffic);
        i.b(textView5, "txt_title_traffic");
        textView5.setText("Traffic Ramai");
        ((AppCompatImageView) this.fragment.findCachedViewById(R.id.img_traffic_beranda)).setBackgroundResource(R.drawable.icon_connection_ramai);
        TextView textView6 = (AppCompatTextView) this.fragment.findCachedViewById(R.id.txt_traffic_lastupdate);
        i.b(textView6, "txt_traffic_lastupdate");
        // With a null indicator the last-update view gets null text and shows nothing.
        textView6.setText(trafficIndicator != null ? trafficIndicator.getLastUpdate() : null);
    }
}
