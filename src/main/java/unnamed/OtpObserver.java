/*
 * Observes Boolean LiveData values for the daily OTP input screen and turns each value into UI
 * changes on InputOtpDailyActivity. The type code fixed at construction picks the reaction: 0
 * passes the value to setContinueEnabled, 1 switches the loading views directly, and 2 passes it
 * to setLoadingState. Every branch casts the value to Boolean and target to the activity. A
 * non-Boolean value fails with ClassCastException, and a null value fails on unboxing.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.profile.dalleVo.inputOtp.InputOtpDailyActivity;

/**
 * Observes boolean state of the daily OTP screen; {@code type} selects which state.
 */
public final class OtpObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object target;

    /**
     * arg1 to arg4 are stored as given and are not read by onChanged.
     */
    public OtpObserver(int type, Object target, Object arg1, Object arg2, Object arg3, Object arg4) {
        this.type = type;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void onChanged(Object value) {
        int visibility;
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                // Type 2 forwards the value to the activity's own setLoadingState.
                if (type == 2) {
                    boolean booleanValue = ((Boolean) value).booleanValue();
                    InputOtpDailyActivity inputOtpDailyActivity = (InputOtpDailyActivity) this.target;
                    int state = InputOtpDailyActivity.INITIAL_STATE;
                    inputOtpDailyActivity.setLoadingState(booleanValue);
                } else {
                    throw null;
                }
            } else {
                // Type 1 drives the progress indicator and the action views from one loading flag.
                boolean booleanValue2 = ((Boolean) value).booleanValue();
                InputOtpDailyActivity inputOtpDailyActivity2 = (InputOtpDailyActivity) this.target;
                int state = InputOtpDailyActivity.INITIAL_STATE;
                if (booleanValue2) {
                    // 0 and 8 are View.VISIBLE and View.GONE, so the progress bar shows only while
                    // loading.
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                ProgressBar progressBar = (ProgressBar) inputOtpDailyActivity2.findViewById(R.id.progress_dcircular);
                w0.x.c.i.b(progressBar, "progress_dcircular");
                progressBar.setVisibility(visibility);
                // While loading, the continue button, message container and resend button are all
                // hidden, leaving the progress bar alone on screen. The early return skips the
                // branches below.
                if (booleanValue2) {
                    Button button3 = (Button) inputOtpDailyActivity2.findViewById(R.id.btn_continue);
                    w0.x.c.i.b(button3, "btn_continue");
                    button3.setVisibility(View.GONE);
                    LinearLayout linearLayout = (LinearLayout) inputOtpDailyActivity2.findViewById(R.id.dotp_message_container);
                    w0.x.c.i.b(linearLayout, "dotp_message_container");
                    linearLayout.setVisibility(View.GONE);
                    Button button4 = (Button) inputOtpDailyActivity2.findViewById(R.id.btn_resend_dotp);
                    w0.x.c.i.b(button4, "btn_resend_dotp");
                    button4.setVisibility(View.GONE);
                    return;
                }
                // After loading, continue is always shown again. The activity's resendActive flag
                // then decides which of the other two views appears.
                Button button5 = (Button) inputOtpDailyActivity2.findViewById(R.id.btn_continue);
                w0.x.c.i.b(button5, "btn_continue");
                button5.setVisibility(View.VISIBLE);
                // While resend is active the message container is shown and the resend button
                // stays hidden. Otherwise the resend button is shown and the container is hidden,
                // so at most one of them is visible.
                if (inputOtpDailyActivity2.resendActive) {
                    LinearLayout linearLayout2 = (LinearLayout) inputOtpDailyActivity2.findViewById(R.id.dotp_message_container);
                    w0.x.c.i.b(linearLayout2, "dotp_message_container");
                    linearLayout2.setVisibility(View.VISIBLE);
                    Button button6 = (Button) inputOtpDailyActivity2.findViewById(R.id.btn_resend_dotp);
                    w0.x.c.i.b(button6, "btn_resend_dotp");
                    button6.setVisibility(View.GONE);
                    return;
                }
                LinearLayout linearLayout3 = (LinearLayout) inputOtpDailyActivity2.findViewById(R.id.dotp_message_container);
                w0.x.c.i.b(linearLayout3, "dotp_message_container");
                linearLayout3.setVisibility(View.GONE);
                Button button7 = (Button) inputOtpDailyActivity2.findViewById(R.id.btn_resend_dotp);
                w0.x.c.i.b(button7, "btn_resend_dotp");
                button7.setVisibility(View.VISIBLE);
            }
        } else {
            // Type 0 forwards the value to setContinueEnabled.
            boolean booleanValue3 = ((Boolean) value).booleanValue();
            InputOtpDailyActivity inputOtpDailyActivity3 = (InputOtpDailyActivity) this.target;
            int state = InputOtpDailyActivity.INITIAL_STATE;
            inputOtpDailyActivity3.setContinueEnabled(booleanValue3);
        }
    }
}
