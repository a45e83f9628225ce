/*
 * Turns the OTP request Result into UI on the OTP screen. Success starts the resend countdown.
 * Each failure type maps to its own error dialog, checked in a fixed order where the first
 * matching type wins.
 */
package app.ralvavex.otp;

import android.util.Log;

import com.dortedex.axisgrosir.R;

import app.navigation.Result;
import app.repository.failure.ConnectionException;
import app.repository.failure.CannotSendOtpFailure;
import app.repository.failure.ResponseFailure;
import app.repository.failure.SimCardFailure;
import app.repository.failure.MsisdnNotFoundFailure;

import androidx.lifecycle.Observer;

public final class OtpStateObserver<T> implements Observer {
    public final InputCustomerOtpFragment fragment;

    @Override
    public void onChanged(Object o) {
        Result result = (Result) o;
        InputCustomerOtpFragment inputCustomerOtpFragment = this.fragment;
        if (result instanceof Result.Success) {
            // A successful send restarts the five-minute window, which hides the resend button.
            inputCustomerOtpFragment.startOtpCountdown();
        } else if (result instanceof Result.Failure) {
            Throwable error = ((Result.Failure) result).exception;
            // Connection failures use the localized connection-error string; the other dialogs use
            // fixed text.
            if (error instanceof ConnectionException) {
                String message = inputCustomerOtpFragment.getString(R.string.error_connection);
                inputCustomerOtpFragment.showErrorDialog(message);
            } else if (error instanceof SimCardFailure) {
                inputCustomerOtpFragment.showErrorDialog("Nomor anda sudah 4G");
            } else if (error instanceof CannotSendOtpFailure) {
                inputCustomerOtpFragment.showErrorDialog("Gagal mengirim OTP ke nomor anda.");
            } else if (error instanceof MsisdnNotFoundFailure) {
                // Names the phone number carried by the failure so the user can check what was
                // entered.
                StringBuilder sb = new StringBuilder();
                sb.append("Data nomor ");
                MsisdnNotFoundFailure simCardNotFoundFailure = (MsisdnNotFoundFailure) error;
                sb.append(simCardNotFoundFailure.simCard.phoneNumber);
                sb.append(" tidak ditemukan, pastikan nomor yang anda masukkan sudah benar");
                inputCustomerOtpFragment.showErrorDialog(sb.toString());
            } else if (error instanceof ResponseFailure) {
                // Server failures show a generic retry message and log the raw JSON response for
                // diagnosis.
                inputCustomerOtpFragment.showErrorDialog("Server Error. Coba lagi beberapa menit kemudian");
                StringBuilder sb2 = new StringBuilder();
                sb2.append("json : ");
                String jsonResponse = ((ResponseFailure) error).jsonResponse;
                sb2.append(jsonResponse);
                com.orhanobut.logger.Logger.log(Log.DEBUG, "InputCustomerOtpFg", sb2.toString(), null);
            } else {
                // Any other failure type falls through to a generic dialog and a log entry.
                inputCustomerOtpFragment.showErrorDialog("Unknown Error");
                com.orhanobut.logger.Logger.log(Log.DEBUG, "InputCustomerOtpFg", "Unhandle exception : Unknown Error", null);
            }
        }
    }

    public OtpStateObserver(InputCustomerOtpFragment inputCustomerOtpFragment) {
        this.fragment = inputCustomerOtpFragment;
    }
}
