/*
 * Acts on activation outcomes posted by the subscriber. A Success leaves the sheet for the OTP
 * input screen, and a Failure becomes one of three user messages chosen by error type.
 */
package app.dallevo.activate;

import android.content.Intent;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.profile.dalleVo.inputOtp.InputOtpDailyActivity;
import com.dortedex.axisgrosir.model.Profile;

import app.navigation.Result;
import app.navigation.Result.Failure;
import app.navigation.Result.Success;
import app.repository.failure.ConnectionException;
import app.repository.failure.PhoneNumberFailure;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Unit;

/**
 * On success, calls dismiss() and hands startActivity an intent for InputOtpDailyActivity. On failure,
 * shows a message and does nothing else.
 */
public final class ActivateResultObserver<T> implements Observer<Result<? extends Unit>> {
    public final ActivateDalleVoSheet fragment;

    public ActivateResultObserver(ActivateDalleVoSheet fragment, Profile profile) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Result<? extends Unit> it) {
        ActivateDalleVoSheet fragment = this.fragment;
        // Throws NullPointerException before any result is read if the sheet reference is null.
        Objects.requireNonNull(fragment);
        if (it instanceof Success) {
            fragment.dismiss();
            fragment.startActivity(new Intent(fragment.requireContext(), InputOtpDailyActivity.class));
        } else if (it instanceof Failure) {
            // The checks run in order. PhoneNumberFailure gives a fixed retry message,
            // ConnectionException gives the shared error_connection string resource, and any other
            // error, including a null one, gives a generic message.
            String message = ((Failure)it).error instanceof PhoneNumberFailure ? "Tidak dapat melakukan request otp saat ini, silahkan coba lagi nanti" : (((Failure)it).error instanceof ConnectionException ? fragment.getString(R.string.error_connection) : "Terjadi kesalahan, silahkan coba lagi beberapa saat lagi");
            fragment.showMessage(message);
        }
    }
}
