/*
 * Turns a submission Result into a dialog on the OTP screen. Success shows the success fragment
 * with a point count, and failure shows the failed fragment with the error.
 */
package app.ralvavex.otp;

import android.os.Bundle;

import app.navigation.Result;
import app.ralvavex.ui.RalvaVexFailedFragment;
import app.ralvavex.ui.RalvaVexSuccessFragment;

import androidx.lifecycle.Observer;



public final class OtpDialogObserver<T> implements Observer {
    public final InputCustomerOtpFragment fragment;

    @Override
    public void onChanged(Object o) {
        Result result = (Result) o;
        if (result instanceof Result.Success) {
            // The success value must be a Number; it is passed to the success fragment as "POINT".
            int intValue = ((Number) ((Result.Success) result).value).intValue();
            RalvaVexSuccessFragment ralvaVexSuccessFragment = new RalvaVexSuccessFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("POINT", intValue);
            ralvaVexSuccessFragment.setArguments(bundle);
            // showNow adds the dialog through the screen's child fragment manager immediately,
            // tagged with the class's simple name.
            ralvaVexSuccessFragment.showNow(this.fragment.getChildFragmentManager(), RalvaVexSuccessFragment.class.getSimpleName());
        } else if (result instanceof Result.Failure) {
            Throwable error = ((Result.Failure) result).exception;
            RalvaVexFailedFragment ralvaVexFailedFragment = new RalvaVexFailedFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("error", error);
            ralvaVexFailedFragment.setArguments(bundle2);
            ralvaVexFailedFragment.showNow(this.fragment.getChildFragmentManager(), RalvaVexFailedFragment.class.getSimpleName());
        }
    }

    public OtpDialogObserver(InputCustomerOtpFragment inputCustomerOtpFragment) {
        this.fragment = inputCustomerOtpFragment;
    }
}
