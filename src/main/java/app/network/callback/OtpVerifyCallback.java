/*
 * Passes the outcome of the OTP check to FlagCallback.onDone as a success flag plus a text. Each
 * of the three paths below calls onDone exactly once per request.
 */
package app.network.callback;

import com.dortedex.axisgrosir.api.response.ResponseCommon;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of validateOtp (change-password OTP step): reports whether the server accepted
 * the code through FlagCallback.onDone.
 */
public final class OtpVerifyCallback implements Callback<ResponseCommon> {
    public final FlagCallback listener;

    public OtpVerifyCallback(FlagCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ResponseCommon> call, Response<ResponseCommon> response) {
        ResponseCommon body = response.body();
        if (body != null) {
            listener.onDone(body.isSuccess(), body.getMessageOrDefault());
        } else {
            // A null body (a non-2xx status or an empty reply) counts as a failed check with a
            // fixed text.
            listener.onDone(false, "Response Tidak Valid");
        }
    }

    @Override
    public void onFailure(Call<ResponseCommon> call, Throwable t) {
        listener.onDone(false, "Tidak dapat terhubung dengan server");
    }
}
