/*
 * Reacts to error values from LiveData by printing the stack trace and showing a fixed error
 * dialog on the OTP input activity; null values are ignored. Of the constructor arguments, only
 * the activity is kept.
 */
package app.otp.daily;

import androidx.lifecycle.Observer;

import app.repository.otp.DalleVoRepositoryImpl;
import app.repository.otp2.OtpRepositoryImpl;

import com.dortedex.axisgrosir.menu.profile.dalleVo.inputOtp.InputOtpDailyActivity;
import com.dortedex.axisgrosir.model.Profile;

public final class OtpErrorObserver implements Observer {
    public final InputOtpDailyActivity activity;

    public OtpErrorObserver(InputOtpDailyActivity activity, String str, Profile profile, OtpRepositoryImpl otpRepositoryImpl, DalleVoRepositoryImpl dalleVoRepositoryImpl) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        // The cast assumes the observed LiveData carries only Throwable values or null.
        Throwable error = (Throwable) obj;
        if (error != null) {
            error.printStackTrace();
            InputOtpDailyActivity activity = this.activity;
            activity.showErrorDialog("System error, please try again later");
        }
    }
}
