/*
 * Handles clicks on InputOtpDailyActivity by kind. Kind 0 stops the resend countdown and closes
 * the screen. Kind 1 hides the keyboard, stops the countdown and asks the view model to validate
 * the entered OTP. Kind 2 asks the view model to send an OTP. Other kinds throw. Both view model
 * requests go through runIfInitialized, with a SendOtpAction or ValidateDalleVoAction built around
 * the same view model.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import com.dortedex.axisgrosir.menu.profile.dalleVo.inputOtp.InputOtpDailyActivity;

import app.otp.daily.DalleVoViewModel;
import app.otp.daily.SendOtpAction;
import app.otp.daily.ValidateDalleVoAction;

public final class OtpScreenClickListener implements View.OnClickListener {
    // Selects which of the handlers below this instance runs.
    public final int kind;
    public final Object target;

    public OtpScreenClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            View childAt;
            View findViewById;
            InputOtpDailyActivity inputOtpDailyActivity;
            String readOtp;
            if (this.kind != 1) {
                if (this.kind != 2) {
                    throw null;
                }
                DalleVoViewModel viewModel = ((InputOtpDailyActivity) this.target).viewModel;
                viewModel.runIfInitialized(new SendOtpAction(viewModel));
                return;
            }
            inputOtpDailyActivity = (InputOtpDailyActivity) this.target;
            // The keyboard is hidden from the first child of the content root. If the root is not a
            // ViewGroup or has no children, that call is skipped.
            findViewById = inputOtpDailyActivity.findViewById(android.R.id.content);
            ViewGroup contentView = (ViewGroup) (!(findViewById instanceof ViewGroup) ? null : findViewById);
            if (contentView != null) {
                childAt = contentView.getChildAt(0);
            } else {
                childAt = null;
            }
            if (childAt != null) {
                ((android.view.inputmethod.InputMethodManager) inputOtpDailyActivity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(childAt.getWindowToken(), 0);
            }
            // The countdown may not exist, so it is only cancelled when set, and resendActive is
            // cleared in either case.
            CountDownTimer countDownTimer = inputOtpDailyActivity.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            inputOtpDailyActivity.resendActive = false;
            // The OTP text is read once at click time, so later edits do not change the value
            // handed to ValidateDalleVoAction.
            readOtp = inputOtpDailyActivity.readOtp();
            DalleVoViewModel viewModel = inputOtpDailyActivity.viewModel;
            viewModel.runIfInitialized(new ValidateDalleVoAction(viewModel, readOtp));
            return;
        }
        InputOtpDailyActivity inputOtpDailyActivity2 = (InputOtpDailyActivity) this.target;
        // Cancelling before finish stops a CountDownTimer that would otherwise keep firing after
        // the activity closes.
        CountDownTimer countDownTimer2 = inputOtpDailyActivity2.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        inputOtpDailyActivity2.resendActive = false;
        ((InputOtpDailyActivity) this.target).finish();
    }
}
