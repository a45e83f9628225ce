/*
 * Handles the Retrofit reply to a user check. It extracts a temporary user's status from the
 * generic response payload and passes it, together with the body's success flag, to the
 * CekUserListener. The payload is parsed with Gson into payCheckUser and the status is read from
 * its chkTempUser. Any missing piece or parse error leaves the status as an empty string. Each
 * outcome makes one listener call, followed by a SUCCESS_ or ERROR_ Firebase Analytics event whose
 * errors are swallowed.
 */
package app.network.callback;

import retrofit2.Response;

import retrofit2.Call;

import retrofit2.Callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import app.navigation.BundleFactory;
import com.dortedex.axisgrosir.api.response.ResponseObject;
import com.dortedex.axisgrosir.api.response.modules.checkuser.chkTempUser;
import com.dortedex.axisgrosir.api.response.modules.checkuser.payCheckUser;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

public final class GetCekUserCallback implements Callback<ResponseObject> {

    /**
     * Set once in the constructor and called exactly once per Retrofit callback.
     */
    public final CekUserListener listener;

    public GetCekUserCallback(CekUserListener cekUserListener) {
        listener = cekUserListener;
    }

    @Override
    public void onFailure(Call<ResponseObject> call, Throwable t) {
        FirebaseAnalytics eventAnalytics = BaseApp.fanalityc;
        String errmsg = t.getLocalizedMessage();
        // This is the shared fallback: a null localized message becomes "" both in the analytics
        // bundle and in the text given to the listener.
        String str = "";
        if (errmsg == null) {
            errmsg = str;
        }
        try {
            String eventName = "ERROR_" + "GET_CEK_USER";
            String errcode = "GET_CEK_USER";
            Bundle bundle = BundleFactory.createErrorBundle(errcode, errmsg);
            Logger.d(eventName, bundle);
            eventAnalytics.logEvent(eventName, bundle);
        } catch (Exception unused) {
        }

        CekUserListener cekUserListener = listener;

        // The throwable's message is read again for the listener with the same null rule, so a
        // null message still yields onCekUserResult(false, "").
        String errmsg2 = t.getLocalizedMessage();
        if (errmsg2 != null) {
            str = errmsg2;
        }

        cekUserListener.onCekUserResult(false, str);
    }

    @Override
    public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
        ResponseObject body = response.body();
        if (body != null) {
            // Status of the temporary user, empty when missing or unparsable
            String pay = "";
            try {
                // A Gson failure, such as a payload that does not match payCheckUser, is caught
                // below. It leaves pay empty rather than aborting the callback.
                payCheckUser data = new Gson().fromJson(body.payload, payCheckUser.class);
                if (data != null && data.getTempUser() != null) {
                    chkTempUser datauser = data.getTempUser();
                    if ((datauser != null ? datauser.getStatus() : null) != null) {

                        // String.valueOf converts the status to text through its toString,
                        // whatever type getStatus returns.
                        pay = String.valueOf(((datauser = data.getTempUser()) != null ? datauser.getStatus() : null));
                    }
                }
            } catch (Exception ignored) {
            }
            // The flag comes from the body, not from whether a status was found. For example, a
            // successful body whose payload has no temp user gives (true, "").
            listener.onCekUserResult(body.isSuccess(), pay);

            FirebaseAnalytics eventAnalytics = BaseApp.fanalityc;
            try {
                String eventName = "SUCCESS_" + "GET_CEK_USER";
                String errcode = "GET_CEK_USER";
                // A SUCCESS_ event is logged for every non-null body, with the extracted status as
                // its message, even when isSuccess() is false.
                Bundle bundle = BundleFactory.createSuccessBundle(errcode, pay);
                Logger.d(eventName, bundle);
                eventAnalytics.logEvent(eventName, bundle);
            } catch (Exception unused) {
            }

        } else {
            CekUserListener cekUserListener2 = listener;
            // With a null body, the HTTP reason phrase is passed as the second argument, so that
            // argument is not always a status value.
            String errmsg = response.message();
            cekUserListener2.onCekUserResult(false, errmsg);

            FirebaseAnalytics eventAnalytics2 = BaseApp.fanalityc;

            String errmsg2 = response.message();

            try {
                String eventName2 = "ERROR_" + "GET_CEK_USER";
                String errcode2 = "GET_CEK_USER";
                Bundle bundle2 = BundleFactory.createErrorBundle(errcode2, errmsg2);
                Logger.d(eventName2, bundle2);
                eventAnalytics2.logEvent(eventName2, bundle2);
            } catch (Exception unused2) {

            }

        }
    }
}
