/*
 * On a successful ResultCallback it runs the three RegionLoaderKt loads on the held
 * HubungiAgenActivity, then passes that activity's profile to UserRequest.getUserData. On failure
 * nothing happens, and the message is never used.
 */
package app.agent.contact;

import com.dortedex.axisgrosir.menu.hubungi_agent.HubungiAgenActivity;
import com.dortedex.axisgrosir.model.Profile;

import app.network.callback.RegionLoaderKt;
import app.network.callback.ResultCallback;
import app.network.callback.UserRequest;

import w0.x.c.i;

/* On success, starts the loaders for HubungiAgenActivity and requests the user data for its profile */
public final class HubungiAgenListener implements ResultCallback {
    public final HubungiAgenActivity activity;

    public HubungiAgenListener(HubungiAgenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String message) {
        if (success) {
            HubungiAgenActivity activity = this.activity;
            RegionLoaderKt.loadProvinces(activity);
            RegionLoaderKt.loadDistricts(activity);
            RegionLoaderKt.loadSubDistricts(activity);
            Profile profile = activity.getProfile();
            // A null profile ends this branch with a throw after the region loads have already
            // started, so getUserData is never called without a profile.
            if (profile == null) {
                i.e();
                throw null;
            }
            UserRequest.getUserData(profile, activity);
        }
    }
}
