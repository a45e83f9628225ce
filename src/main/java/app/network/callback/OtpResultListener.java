package app.network.callback;

import com.dortedex.axisgrosir.api.response.ResponseCommon;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of requestOtp (forgot-password OTP step): reports whether the code was sent
 * through StatusCallback.showStatus.
 */
public final class OtpResultListener implements Callback<ResponseCommon> {
    public final StatusCallback listener;

    public OtpResultListener(StatusCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ResponseCommon> call, Response<ResponseCommon> response) {
        ResponseCommon body = response.body();
        if (body != null) {
            listener.showStatus(body.isSuccess(), body.getMessageOrDefault());
        } else {
            listener.showStatus(false, "Response Tidak Valid");
        }
    }

    @Override
    public void onFailure(Call<ResponseCommon> call, Throwable t) {
        listener.showStatus(false, "Tidak dapat terhubung dengan server");
    }
}
