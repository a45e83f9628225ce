/*
 * Updates the OTP input screen's buttons from an OTP request Result. The continue button is shown
 * either way, while the resend button and the resend timer depend on success or failure. A null or
 * other value changes nothing.
 */
package app.otp.daily;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;

import app.navigation.Result;
import app.repository.otp.DalleVoRepositoryImpl;
import app.repository.otp2.OtpRepositoryImpl;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.profile.dalleVo.inputOtp.InputOtpDailyActivity;
import com.dortedex.axisgrosir.model.Profile;

public final class OtpStateObserver implements Observer {
    public final InputOtpDailyActivity activity;

    public OtpStateObserver(InputOtpDailyActivity activity, String str, Profile profile, OtpRepositoryImpl otpRepositoryImpl, DalleVoRepositoryImpl dalleVoRepositoryImpl) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        // The cast assumes the observed LiveData carries Result values, and the instanceof checks
        // below treat null as neither case.
        Result result = (Result) obj;
        InputOtpDailyActivity activity = this.activity;
        if (result instanceof Result.Success) {
            Button button = (Button) activity.findViewById(R.id.btn_continue);
            // On success, resend is hidden while the
            // countdown runs. On failure, both buttons show so the user can retry at once.
            button.setVisibility(View.VISIBLE);
            button = (Button) activity.findViewById(R.id.btn_resend_dotp);
            button.setVisibility(View.GONE);
            // The resend timer starts only on success, after the resend button is hidden.
            activity.startResendTimer();
        } else if (result instanceof Result.Failure) {
            Button button2 = (Button) activity.findViewById(R.id.btn_continue);
            button2.setVisibility(View.VISIBLE);
            button2 = (Button) activity.findViewById(R.id.btn_resend_dotp);
            button2.setVisibility(View.VISIBLE);
        }
    }
}
