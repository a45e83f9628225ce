/*
 * Implements ResultCallback so that a successful result starts three RegionLoaderKt loads on the
 * stored HubungiAgenAwalActivity, while a failed result and the message are ignored.
 */
package app.agent.contact;

import com.dortedex.axisgrosir.menu.hubungi_agent.HubungiAgenAwalActivity;

import app.network.callback.RegionLoaderKt;
import app.network.callback.ResultCallback;

/* On success, starts the loaders for HubungiAgenAwalActivity */
public final class HubungiAgenAwalListener implements ResultCallback {
    public final HubungiAgenAwalActivity activity;

    public HubungiAgenAwalListener(HubungiAgenAwalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String message) {
        // The loads start in the listed order: provinces, then districts, then sub-districts, each
        // given the same activity.
        if (success) {
            HubungiAgenAwalActivity activity = this.activity;
            RegionLoaderKt.loadProvinces(activity);
            RegionLoaderKt.loadDistricts(activity);
            RegionLoaderKt.loadSubDistricts(activity);
        }
    }
}
