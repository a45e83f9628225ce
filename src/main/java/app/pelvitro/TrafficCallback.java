/*
 * Retrofit callback that stores the traffic indicator of a successful response in the
 * PelviTroViewModel held in fragment. A failed call only logs its message under the "TRAFFIC" tag
 * at debug level, and String.valueOf makes a null message log as "null". A response with no body
 * or no successful header sets nothing, so observers keep the previous indicator.
 */
package app.pelvitro;

import android.util.Log;

import com.dortedex.axisgrosir.api.response.ResponseCommon;
import com.dortedex.axisgrosir.api.response.modules.traffic.TrafficIndicator;

import app.model.PayloadTraffic;
import app.model.ResponseTraffic;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TrafficCallback implements Callback<ResponseTraffic> {
    public TrafficCallback(com.dortedex.axisgrosir.menu.cek_stok.PelviTroViewModel fragment) {
        this.fragment = fragment;
    }

    public void onFailure(Call<ResponseTraffic> call, Throwable t) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(t, "t");
       String log_message = String.valueOf(t.getMessage());
        com.orhanobut.logger.Logger.log(Log.DEBUG, "TRAFFIC", log_message, null);
    }

    public void onResponse(Call<ResponseTraffic> call, Response<ResponseTraffic> response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        ResponseTraffic body = (ResponseTraffic)response.body();
        if (body != null) {
            ResponseCommon header = body.getHeader();
            if (header != null && header.isSuccess()) {
                // A successful body without a payload leaves this null, so the LiveData is set to
                // null and observers receive that like any other value.
                TrafficIndicator trafficIndicator = null;
                ResponseTraffic currentBody = (ResponseTraffic) response.body();
                if (currentBody != null) {
                    PayloadTraffic payload = currentBody.getPayload();
                    if (payload != null) {
                        trafficIndicator = payload.getTrafficIndicator();
                    }
                }

                // setValue rather than postValue relies on Retrofit's Android default of running
                // callbacks on the main thread.
                this.fragment.getTrafficIndicator().setValue(trafficIndicator);
            }
        }

    }

    public final com.dortedex.axisgrosir.menu.cek_stok.PelviTroViewModel fragment;
}
