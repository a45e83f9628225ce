/*
 * Refreshes parts of a BerandaFragment each time an observed Boolean LiveData emits a non-null
 * value. It first updates the balance info and the level badge. Then, if the host activity is a
 * BaseActivity, it shows or hides the axis_spot section from the profile's access level. A null
 * emission does nothing, and true and false run the same steps.
 */
package app.beranda;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;
import com.dortedex.axisgrosir.model.Profile;

import app.util.StringFormatter;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Reflection;
import w0.x.c.i;

public final class AxisSpotObserver<T> implements Observer {

    public final BerandaFragment fragment;

    public AxisSpotObserver(BerandaFragment berandaFragment) {
        this.fragment = berandaFragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean bool = (Boolean) o;
        if (bool != null) {
            bool.booleanValue();
            this.fragment.updateBalanceInfo();
            this.fragment.updateLevelBadge();
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this path only completes while the fragment has an activity.
            FragmentActivity activity = this.fragment.requireActivity();
            i.b(activity, "requireActivity()");
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                Profile profile = baseActivity.getProfile();
                // A missing profile gives a null access level, which takes the INVISIBLE branch
                // below.
                String accessLevel = profile != null ? profile.getAccessLevel() : null;
                Log.d("BerandaFragment", "setViewAxispot: " + accessLevel);
                // Visibility is VISIBLE when the check against "AXISPOT" passes and INVISIBLE
                // otherwise, so the hidden section still takes its layout space.
                int visibility = i.a(accessLevel, "AXISPOT") ? View.VISIBLE : View.INVISIBLE;
                LinearLayout linearLayout = (LinearLayout) this.fragment.findCachedViewById(R.id.axis_spot);
                i.b(linearLayout, "axis_spot");
                linearLayout.setVisibility(visibility);
                return;
            }
            // Activities that are not a BaseActivity leave axis_spot as it was and only get a log
            // line.
            Log.d("BerandaFragment", StringFormatter.begin("setViewAxispot: not instance of ").append(Reflection.getOrCreateKotlinClass(BaseActivity.class).getSimpleName()).toString());
        }
    }
}
