/*
 * Reacts to OTP request results on the phone input screen. A success clears the phone field and
 * opens UpgradeDetailFragment, passing the OtpSimCardUpgrade under the "otp" key. A failure is
 * turned into a dialog chosen by its exception type, and the server JSON is logged for the two
 * response failure types. Values that are neither Success nor Failure are ignored.
 */
package app.ralvavex.phone;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.dortedex.axisgrosir.R;

import app.model.OtpSimCardUpgrade;
import app.navigation.Result;
import app.repository.failure.ConnectionException;
import app.repository.failure.GenericFailure;
import app.repository.failure.MsisdnNotFoundFailure;
import app.repository.failure.CannotSendOtpFailure;
import app.repository.failure.ResponseFailure;
import app.repository.failure.SimCardFailure;
import app.ralvavex.ui2.UpgradeDetailFragment;

import androidx.lifecycle.Observer;

public final class UpgradeResultObserver<T> implements Observer {
    public final InputPhoneNumberFragment fragment;

    @Override
    public void onChanged(Object o) {
        Result result = (Result) o;
        InputPhoneNumberFragment fragment2 = this.fragment;
        if (result instanceof Result.Success) {
            // The cast assumes the success value is an OtpSimCardUpgrade; any other type throws
            // ClassCastException.
            OtpSimCardUpgrade otpSimCardUpgrade = (OtpSimCardUpgrade) ((Result.Success) result).value;
            ((EditText) fragment2._$_findCachedViewById(R.id.input_number)).setText("");
            Fragment upgradeDetailFragment = new UpgradeDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("otp", otpSimCardUpgrade);
            upgradeDetailFragment.setArguments(bundle);
            androidx.fragment.app.FragmentActivity activity = fragment2.requireActivity();
            androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_b, R.anim.exit_a, R.anim.enter_b, R.anim.exit_a);
            // add keeps this fragment in place beneath the detail screen, and the back stack entry
            // lets back pop to it.
            transaction.add(R.id.nice_number_host_fragment, upgradeDetailFragment);
            transaction.addToBackStack(UpgradeDetailFragment.class.getSimpleName());
            transaction.commit();
        } else if (result instanceof Result.Failure) {
            Throwable failure = ((Result.Failure) result).exception;
            failure.printStackTrace();
            // Branches are tested in order and the first match wins, so a failure type must appear
            // before any of its supertypes.
            if (failure instanceof ConnectionException) {
                String errorMessage = fragment2.getString(R.string.error_connection);
                fragment2.showDialog(errorMessage);
            } else if (failure instanceof SimCardFailure) {
                fragment2.showDialog("Nomor anda sudah 4G");
            } else if (failure instanceof CannotSendOtpFailure) {
                fragment2.showDialog("Gagal mengirim OTP ke nomor anda.");
            } else if (failure instanceof MsisdnNotFoundFailure) {
                // The message includes the phone number carried by the failure's sim card.
                fragment2.showDialog("Data nomor " + ((MsisdnNotFoundFailure) failure).simCard.phoneNumber + " tidak ditemukan, pastikan nomor yang anda masukkan sudah benar");
            } else if (failure instanceof GenericFailure) {
                fragment2.showDialog("Sistem sedang dalam perbaikan. Silahkan coba lagi nanti.");
                String str = "json : " + ((GenericFailure) failure).jsonResponse;
                com.orhanobut.logger.Logger.log(Log.DEBUG, "InputPhoneNumberFg", str, null);
            } else if (failure instanceof ResponseFailure) {
                fragment2.showDialog("Server Error. Coba lagi beberapa menit kemudian");
                String str2 = "json : " + ((ResponseFailure) failure).jsonResponse;
                com.orhanobut.logger.Logger.log(Log.DEBUG, "InputPhoneNumberFg", str2, null);
            } else {
                fragment2.showDialog("Unknown Error");
                com.orhanobut.logger.Logger.log(Log.DEBUG, "InputPhoneNumberFg", "Unhandle exception : Unknown Error", null);
            }
        }
    }

    public UpgradeResultObserver(InputPhoneNumberFragment inputPhoneNumberFragment) {
        this.fragment = inputPhoneNumberFragment;
    }
}
