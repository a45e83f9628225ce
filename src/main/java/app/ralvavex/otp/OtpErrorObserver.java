/*
 * Logs each non-null error from the view model and shows it to the user as a short toast.
 */
package app.ralvavex.otp;

import android.util.Log;
import android.widget.Toast;

import com.orhanobut.logger.Logger;

import androidx.lifecycle.Observer;

public final class OtpErrorObserver<T> implements Observer {
    public final InputCustomerOtpFragment fragment;

    @Override
    public void onChanged(Object o) {
        Throwable error = (Throwable) o;
        // Null values are ignored, so clearing the error LiveData shows nothing.
        if (error != null) {
            String message = error.getMessage();
            if (message == null) {
                // Used when the throwable has no message.
                message = "Unknown error occurred";
            }
            Logger.log(Log.DEBUG, "InputCustomerOtpFg", message, null);
            Toast.makeText(this.fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public OtpErrorObserver(InputCustomerOtpFragment inputCustomerOtpFragment) {
        this.fragment = inputCustomerOtpFragment;
    }
}
