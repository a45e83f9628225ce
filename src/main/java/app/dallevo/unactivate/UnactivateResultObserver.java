/*
 * Reads results from the deactivation view model's result stream and acts on the sheet it holds.
 * The listener is read from the sheet at the moment of success, so a listener set after this
 * observer was created is still called.
 */
package app.dallevo.unactivate;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.model.Profile;

import app.navigation.Result;
import app.navigation.Result.Failure;
import app.navigation.Result.Success;
import app.repository.failure.ConnectionException;
import app.repository.failure.OtpFailedFailure;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Unit;
import w0.x.c.i;

/**
 * On success, notifies the listener and then calls dismiss(). On failure, maps the error to
 * a message and shows it. Other results are ignored.
 */
public final class UnactivateResultObserver<T> implements Observer<Result<? extends Unit>> {

    public final UnactivateDalleVoSheet fragment;

    public UnactivateResultObserver(UnactivateDalleVoSheet fragment, String deviceId, Profile profile, String accessToken) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Result<? extends Unit> it) {

        UnactivateDalleVoSheet fragment = this.fragment;
        // Throws NullPointerException before any result is read if the sheet reference is null.
        Objects.requireNonNull(fragment);
        String message;
        if (it instanceof Success) {
            UnactivateDalleVoSheet.OnUnactivatedListener listener = fragment.listener;
            // A missing listener is skipped silently; dismiss() still runs.
            if (listener != null) {
                listener.onUnactivated();
            }
            fragment.dismiss();
        } else if (it instanceof Failure) {
            Throwable error = ((Failure)it).error;
            // ConnectionException is checked first and gives the shared error_connection string
            // resource. OtpFailedFailure gives a fixed deactivation retry message. Anything else,
            // including a null error, gives a generic message.
            if (error instanceof ConnectionException) {
                message = fragment.getString(R.string.error_connection);
            } else if (error instanceof OtpFailedFailure) {
                message = "Tidak dapat menonaktifkan OTP harian, silahkan coba lagi nanti";
            } else {
                message = "Terjadi kesalahan, silahkan coba lagi nanti";
            }

            i.b(message, "when (result.error) {\n  \u2026 nanti\"\n                }");
            fragment.showMessage(message);
        }
    }
}
