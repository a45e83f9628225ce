package app.otp.daily;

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
        // A value that is not a Result throws here. A null value matches neither branch and
        // changes nothing.
        Result result = (Result) obj;
        InputOtpDailyActivity activity = this.activity;
        if (result instanceof Result.Success) {
            Button button = (Button) activity.findViewById(R.id.btn_continue);
            // 0 and 8 are View.VISIBLE and View.GONE. On success, resend is hidden while the
            // countdown runs. On failure, both buttons show so the user can retry at once.
            button.setVisibility(0);
            button = (Button) activity.findViewById(R.id.btn_resend_dotp);
            button.setVisibility(8);
            activity.startResendTimer();
        } else if (result instanceof Result.Failure) {
            Button button2 = (Button) activity.findViewById(R.id.btn_continue);
            button2.setVisibility(0);
            button2 = (Button) activity.findViewById(R.id.btn_resend_dotp);
            button2.setVisibility(0);
        }
    }
}
