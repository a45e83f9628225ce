/*
 * Shows failure messages for requests made from UpgradeDetailFragment. It uses the same mapping
 * from exception type to message as the phone input screen, but shows it through showMessage
 * instead of a dialog and logs under a different tag. Successful results are cast and otherwise
 * ignored.
 */
package app.ralvavex.ui2;

import android.util.Log;

import com.dortedex.axisgrosir.R;

import app.model.OtpSimCardUpgrade;
import app.navigation.Result;
import app.repository.failure.ConnectionException;
import app.repository.failure.GenericFailure;
import app.repository.failure.MsisdnNotFoundFailure;
import app.repository.failure.CannotSendOtpFailure;
import app.repository.failure.ResponseFailure;
import app.repository.failure.SimCardFailure;
import app.repository.upgrade.SimCardUpgradeRepositoryImpl;

import androidx.lifecycle.Observer;

import java.io.Serializable;

public final class ErrorMessageObserver<T> implements Observer {
    public final UpgradeDetailFragment fragment;

    @Override
    public void onChanged(Object o) {
        Result result = (Result) o;
        UpgradeDetailFragment fragment2 = this.fragment;
        if (result instanceof Result.Success) {
            // The cast still checks the value type: a success holding anything other than an
            // OtpSimCardUpgrade throws ClassCastException.
            OtpSimCardUpgrade otpSimCardUpgrade = (OtpSimCardUpgrade) ((Result.Success) result).value;
        } else if (result instanceof Result.Failure) {
            Throwable exception = ((Result.Failure) result).exception;
            exception.printStackTrace();
            // Order matters: the first matching instanceof wins, so a subtype must come before its
            // supertypes.
            if (exception instanceof ConnectionException) {
                String errorMessage = fragment2.getString(R.string.error_connection);
                fragment2.showMessage(errorMessage);
            } else if (exception instanceof SimCardFailure) {
                fragment2.showMessage("Nomor anda sudah 4G");
            } else if (exception instanceof CannotSendOtpFailure) {
                fragment2.showMessage("Gagal mengirim OTP ke nomor anda.");
            } else if (exception instanceof MsisdnNotFoundFailure) {
                fragment2.showMessage("Data nomor " + ((MsisdnNotFoundFailure) exception).simCard.phoneNumber + " tidak ditemukan, pastikan nomor yang anda masukkan sudah benar");
            } else if (exception instanceof GenericFailure) {
                // Both response failure branches log the raw JSON for diagnosis, while the user
                // sees only a general text.
                fragment2.showMessage("Sistem sedang dalam perbaikan. Silahkan coba lagi nanti.");
                String str = "json : " + ((GenericFailure) exception).jsonResponse;
                com.orhanobut.logger.Logger.log(Log.DEBUG, "RincianUpgradeFragment", str, null);
            } else if (exception instanceof ResponseFailure) {
                fragment2.showMessage("Server Error. Coba lagi beberapa menit kemudian");
                String str2 = "json : " + ((ResponseFailure) exception).jsonResponse;
                com.orhanobut.logger.Logger.log(Log.DEBUG, "RincianUpgradeFragment", str2, null);
            } else {
                fragment2.showMessage("Unknown Error");
                com.orhanobut.logger.Logger.log(Log.DEBUG, "RincianUpgradeFragment", "Unhandle exception : Unknown Error", null);
            }
        }
    }

    /**
     * Only the fragment is kept; the serializable and repository arguments are not stored.
     */
    public ErrorMessageObserver(UpgradeDetailFragment rincianUpgradeFragment, Serializable serializable, SimCardUpgradeRepositoryImpl simCardUpgradeRepositoryImpl) {
        this.fragment = rincianUpgradeFragment;
    }
}
