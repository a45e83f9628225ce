/*
 * Handles the Retrofit reply to a registration-status check. Every outcome becomes one
 * onRegistration call on the held RegistrationCallback, followed by a Firebase Analytics event.
 * The payload is passed on only when the body and its header are present and the header reports
 * isResponseOk, and only that path logs a SUCCESS_ event. A transport failure, a missing body, a
 * missing header or a not-ok header each give the listener false with a null status, each with its
 * own source for the message, and log an ERROR_ event. Logging errors are swallowed, so they never
 * change what the listener receives.
 */
package app.network.callback;

import retrofit2.Response;

import retrofit2.Call;

import retrofit2.Callback;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import app.navigation.BundleFactory;
import com.dortedex.axisgrosir.api.response.modules.checksp.CheckSPHeader;
import com.dortedex.axisgrosir.api.response.modules.checksp.CheckSPResponse;
import com.dortedex.axisgrosir.api.response.modules.checksp.RegistrationStatus;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class CheckRegistStatusCallback implements Callback<CheckSPResponse>
{

    /**
     * Set once in the constructor and called exactly once per Retrofit callback invocation.
     */
    public final RegistrationCallback listener;

    public CheckRegistStatusCallback(RegistrationCallback registrationCallback)
    {
        listener = registrationCallback;
    }

    @Override
    public void onFailure(Call<CheckSPResponse> call, Throwable t)
    {
        // Read from the application-wide static field when the call fails. If it is null, the
        // exception from logEvent is caught by the try below, so only the event is lost.
        FirebaseAnalytics eventAnalytics = BaseApp.fanalityc;
        // The throwable's text goes only to analytics and may be null. The listener gets a fixed
        // connection-failure message instead.
        String errmsg = t.getLocalizedMessage();
        try
        {
            String eventName = "ERROR_" + "CHECK_REGIST_STATUS";
            String errcode = "CHECK_REGIST_STATUS";
            Bundle bundle = BundleFactory.createErrorBundle(errcode, errmsg);
            Logger.d(eventName, bundle);
            eventAnalytics.logEvent(eventName, bundle);
        } catch (Exception unused)
        {
        }

        // This call sits after and outside the logging try, so a logging error cannot stop the
        // listener from hearing about the failure.
        listener.onRegistration(false, null, "Tidak dapat terhubung dengan server");
    }

    @Override
    public void onResponse(Call<CheckSPResponse> call, Response<CheckSPResponse> response)
    {
        // Retrofit returns a null body for unsuccessful HTTP replies, and that case is handled by
        // the final else branch.
        CheckSPResponse body = response.body();
        if (body != null)
        {

            if (body.getHeader() != null)
            {
                CheckSPHeader checkSPHeader = body.getHeader();

                if (checkSPHeader.isResponseOk())
                {
                    RegistrationCallback registrationCallback = listener;

                    CheckSPHeader checkSPHeader2 = body.getHeader();

                    // isResponseOk was just checked and found true, so success is always true on
                    // this path.
                    boolean success = checkSPHeader2.isResponseOk();
                    RegistrationStatus regStatus = body.getPayload();
                    CheckSPHeader checkSPHeader3 = body.getHeader();

                    // The listener is told before analytics runs. The header's message is both
                    // handed to the listener and logged as the success message.
                    registrationCallback.onRegistration(success, regStatus, checkSPHeader3.getResponseMessage());
                    FirebaseAnalytics eventAnalytics2 = BaseApp.fanalityc;
                    CheckSPHeader checkSPHeader4 = body.getHeader();
                    String errmsg2 = checkSPHeader4.getResponseMessage();
                    try
                    {
                        String eventName2 = "SUCCESS_" + "CHECK_REGIST_STATUS";
                        String errcode2 = "CHECK_REGIST_STATUS";
                        Bundle bundle2 = BundleFactory.createSuccessBundle(errcode2, errmsg2);
                        Logger.d(eventName2, bundle2);
                        eventAnalytics2.logEvent(eventName2, bundle2);
                        return;
                    } catch (Exception unused2)
                    {
                        return;
                    }
                } else
                {
                    RegistrationCallback registrationCallback = listener;

                    CheckSPHeader checkSPHeader2 = body.getHeader();

                    // For a not-ok header the server's message is kept but the payload is dropped,
                    // so a failed check always reaches the listener with a null status.
                    registrationCallback.onRegistration(false, null, checkSPHeader2.getResponseMessage());
                    FirebaseAnalytics eventAnalytics3 = BaseApp.fanalityc;
                    CheckSPHeader checkSPHeader3 = body.getHeader();
                    String errmsg3 = checkSPHeader3.getResponseMessage();
                    try
                    {
                        String eventName3 = "ERROR_" + "CHECK_REGIST_STATUS";
                        String errcode3 = "CHECK_REGIST_STATUS";
                        Bundle bundle3 = BundleFactory.createErrorBundle(errcode3, errmsg3);
                        Logger.d(eventName3, bundle3);
                        eventAnalytics3.logEvent(eventName3, bundle3);
                        return;
                    } catch (Exception unused3)
                    {
                        return;
                    }
                }
            } else
            {
                // With a body but no header there is no server message, so the HTTP reason phrase
                // from the raw response is used for both the listener and the event.
                RegistrationCallback registrationCallback = listener;
                String responseErrorMessage = response.message();
                registrationCallback.onRegistration(false, null, responseErrorMessage);
                FirebaseAnalytics eventAnalytics4 = BaseApp.fanalityc;
                String errmsg4 = response.message();
                try
                {
                    String eventName4 = "ERROR_" + "CHECK_REGIST_STATUS";
                    String errcode4 = "CHECK_REGIST_STATUS";
                    Bundle bundle4 = BundleFactory.createErrorBundle(errcode4, errmsg4);
                    Logger.d(eventName4, bundle4);
                    eventAnalytics4.logEvent(eventName4, bundle4);
                    return;
                } catch (Exception unused4)
                {
                    return;
                }
            }
        } else
        {
            // With no parsed body, the listener and analytics both get response.message(), the
            // HTTP reason phrase, and never any payload.
            RegistrationCallback registrationCallback = listener;
            String responseErrorMessage = response.message();
            registrationCallback.onRegistration(false, null, responseErrorMessage);
            FirebaseAnalytics eventAnalytics5 = BaseApp.fanalityc;
            String errmsg5 = response.message();

            try
            {
                String eventName5 = "ERROR_" + "CHECK_REGIST_STATUS";
                String errcode5 = "CHECK_REGIST_STATUS";
                Bundle bundle5 = BundleFactory.createErrorBundle(errcode5, errmsg5);
                Logger.d(eventName5, bundle5);
                eventAnalytics5.logEvent(eventName5, bundle5);
                return;
            } catch (Exception unused5)
            {
                return;
            }
        }
    }
}
