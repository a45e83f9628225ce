/*
 * Turns an OTP activation Result into screen behaviour: success finishes the input activity, and
 * failure picks an error message by failure type and shows it in an error dialog. Any other value,
 * including null, does nothing.
 */
package app.otp.daily;

import androidx.lifecycle.Observer;

import app.navigation.Result;
import app.repository.failure.ConnectionException;
import app.repository.failure.InvalidOtpFailure;
import app.repository.failure.OtpFailedFailure;
import app.repository.otp.DalleVoRepositoryImpl;
import app.repository.otp2.OtpRepositoryImpl;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.profile.dalleVo.inputOtp.InputOtpDailyActivity;
import com.dortedex.axisgrosir.model.Profile;

public final class OtpResultObserver implements Observer {
    public final InputOtpDailyActivity activity;

    public OtpResultObserver(InputOtpDailyActivity activity, String str, Profile profile, OtpRepositoryImpl otpRepositoryImpl, DalleVoRepositoryImpl dalleVoRepositoryImpl) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        Result result = (Result) obj;
        InputOtpDailyActivity activity = this.activity;
        if (result instanceof Result.Success) {
            // finish closes the screen without passing anything back from here.
            activity.finish();
        } else if (result instanceof Result.Failure) {
            String string;
            Throwable error = ((Result.Failure) result).error;
            // The checks run in order: connection errors use a string resource, invalid and failed
            // OTP errors use fixed messages, and any other error falls through to a generic
            // message. For example, an InvalidOtpFailure yields the wrong-code message.
            if (error instanceof ConnectionException) {
                string = activity.getString(R.string.error_connection);
            } else {
                if (error instanceof InvalidOtpFailure) {
                    string = "Kode otp yang anda masukkan salah";
                } else {
                    if (error instanceof OtpFailedFailure) {
                        string = "Tidak dapat mengaktifkan feature otp harian, silahkan coba lagi nanti";
                    } else {
                        string = "Terjadi kesalahan saat aktivasi feature otp harianm silahkan coba lagi nanti";
                    }
                }
            }
            activity.showErrorDialog(string);
        }
    }
}
