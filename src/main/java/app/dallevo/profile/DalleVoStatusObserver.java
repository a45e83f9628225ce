/*
 * Applies the fetched daily OTP activation status to the profile screen. A Success logs the status
 * at debug level and turns the toggle on only for ACTIVE. A Failure logs the error, shows an error
 * dialog and forces the toggle off.
 */
package app.dallevo.profile;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import com.orhanobut.logger.Logger;

import app.dialog.ErrorDialog;
import app.model.ActivationStatus;
import app.navigation.Result;
import app.navigation.Result.Failure;
import app.navigation.Result.Success;
import app.repository.failure.MessageFailure;

import androidx.lifecycle.Observer;

import java.util.Objects;

import w0.x.c.i;

public final class DalleVoStatusObserver implements Observer<Result<? extends ActivationStatus>> {
    public final ProfileMainFragment fragment;

    public DalleVoStatusObserver(ProfileMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Result<? extends ActivationStatus> it) {
        ProfileMainFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        String msg;
        if (it instanceof Success) {
            msg = "Daily OTP Status : " + ((ActivationStatus) ((Success) it).value);
            Logger.log(Log.DEBUG, "ProfileMainFragment", msg, null);
            // Any status other than ACTIVE, including a null value, turns the toggle off.
            fragment.setOtpToggle(((ActivationStatus) ((Success) it).value) == ActivationStatus.ACTIVE);
        } else if (it instanceof Failure) {
            msg = new StringBuilder("Daily OTP error : ").append(((Failure) it).error.getMessage()).toString();
            Logger.log(Log.DEBUG, "ProfileMainFragment", msg, null);
            Throwable error = ((Failure) it).error;
            // A MessageFailure is replaced by a fixed retry message. Other errors show their own
            // message, and String.valueOf turns a null message into the text "null".
            String text = error instanceof MessageFailure ? "Tidak dapat mengambil status daily OTP, silahkan coba lagi nanti" : String.valueOf(error.getMessage());
            FragmentActivity act = fragment.requireActivity();
            i.b(act, "requireActivity()");
            // UnitAction.INSTANCE is passed as the dialog callback; it only returns Unit.
            new ErrorDialog(act, text, "GET DAILY OTP STATUS", UnitAction.INSTANCE).show();
            fragment.setOtpToggle(false);
        }

    }
}
