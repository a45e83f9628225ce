/*
 * Handles three buttons on InputCustomerOtpFragment, chosen by the index fixed at construction,
 * with the target cast to that fragment each time. Index 0 backs out, 1 submits the entered code,
 * and 2 requests a new code for the number held in the view model's received OTP; any other index
 * throws NullPointerException. The back and submit paths both cancel countDownTimer and clear
 * isTimerRunning before acting.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;

import com.dortedex.axisgrosir.R;

import app.ralvavex.otp.InputCustomerOtpFragment;
import app.ralvavex.otp.OtpViewModel;
import app.ralvavex.otp.SubmitOtpAction;

public final class OtpClickHandler implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public OtpClickHandler(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                CountDownTimer countDownTimer = ((InputCustomerOtpFragment) this.target).countDownTimer;
                // The timer may not exist yet, so it is cancelled only when non-null.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                ((InputCustomerOtpFragment) this.target).isTimerRunning = false;
                androidx.fragment.app.FragmentActivity activity = ((InputCustomerOtpFragment) this.target).requireActivity();
                // Pops the activity's fragment back stack rather than finishing the activity.
                activity.getSupportFragmentManager().popBackStack();
                return;
            case 1:
                InputCustomerOtpFragment inputCustomerOtpFragment = (InputCustomerOtpFragment) this.target;
                View view3 = inputCustomerOtpFragment.getView();
                // The keyboard is hidden only while the fragment still has a view to supply the
                // window token.
                if (view3 != null) {
                    androidx.fragment.app.FragmentActivity activity2 = inputCustomerOtpFragment.requireActivity();
                    ((android.view.inputmethod.InputMethodManager) activity2.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view3.getWindowToken(), 0);
                }
                CountDownTimer countDownTimer2 = ((InputCustomerOtpFragment) this.target).countDownTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                }
                ((InputCustomerOtpFragment) this.target).isTimerRunning = false;
                InputCustomerOtpFragment inputCustomerOtpFragment2 = (InputCustomerOtpFragment) this.target;
                // The code is read and submitted before the six input fields are blanked below.
                String otpCode = inputCustomerOtpFragment2.getOtpCode();
                OtpViewModel otpViewModel = inputCustomerOtpFragment2.viewModel;
                // Submission goes through the view model as a SubmitOtpAction carrying the view
                // model and the code.
                otpViewModel.run(new SubmitOtpAction(otpViewModel, otpCode));
                EditText editText = (EditText) ((InputCustomerOtpFragment) this.target)._$_findCachedViewById(R.id.input_otp_1);
                // Each of input_otp_1 to input_otp_6 is cleared so the next attempt starts from
                // empty fields.
                editText.setText("");
                EditText editText2 = (EditText) ((InputCustomerOtpFragment) this.target)._$_findCachedViewById(R.id.input_otp_2);
                editText2.setText("");
                EditText editText3 = (EditText) ((InputCustomerOtpFragment) this.target)._$_findCachedViewById(R.id.input_otp_3);
                editText3.setText("");
                EditText editText4 = (EditText) ((InputCustomerOtpFragment) this.target)._$_findCachedViewById(R.id.input_otp_4);
                editText4.setText("");
                EditText editText5 = (EditText) ((InputCustomerOtpFragment) this.target)._$_findCachedViewById(R.id.input_otp_5);
                editText5.setText("");
                EditText editText6 = (EditText) ((InputCustomerOtpFragment) this.target)._$_findCachedViewById(R.id.input_otp_6);
                editText6.setText("");
                return;
            case 2:
                InputCustomerOtpFragment inputCustomerOtpFragment3 = (InputCustomerOtpFragment) this.target;
                OtpViewModel otpViewModel2 = inputCustomerOtpFragment3.viewModel;
                // Uses the phone number from viewModel.receivedOtp.destination; the countdown
                // timer is not touched on this path.
                inputCustomerOtpFragment3.requestOtp(otpViewModel2.receivedOtp.destination.phoneNumber);
                return;
            default:
                throw null;
        }
    }
}
