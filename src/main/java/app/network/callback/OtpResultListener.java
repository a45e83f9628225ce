package app.network.callback;

import app.forgotpassword.OtpFragment;

import com.dortedex.axisgrosir.api.response.ResponseCommon;
import com.dortedex.axisgrosir.menu.forgot_password.ForgotPasswordActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of requestOtp (forgot-password OTP step): reports whether the code was sent
 * through StatusCallback.showStatus. The response's object is the number the code went to; it is
 * kept as the fragment's phone_number and as the form's phone, which the reset request sends.
 */
public final class OtpResultListener implements Callback<ResponseCommon> {
    public final OtpFragment listener;

    public OtpResultListener(OtpFragment listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<ResponseCommon> call, Response<ResponseCommon> response) {
        ResponseCommon body = response.body();
        if (body != null) {
            if (body.isSuccess() && body.object != null && listener.getActivity() instanceof ForgotPasswordActivity) {
                listener.setPhone_number(body.object);
                ((ForgotPasswordActivity) listener.getActivity()).formData.setPhone(body.object);
            }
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
