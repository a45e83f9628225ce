/*
 * Zero-argument Kotlin callback given to the OTP digit inputs of the daily OTP activity. Each of
 * the six kinds calls the activity's static refreshContinueButton and returns Unit.
 */
package unnamed;

import com.dortedex.axisgrosir.menu.profile.dalleVo.inputOtp.InputOtpDailyActivity;

/* Every OTP digit field triggers the same refresh. */
public final class OtpEditCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * The kind only tells instances apart; kinds 0 to 5 all run the same refresh.
     */
    public final int kind;
    public final Object target;

    public OtpEditCallback(int i, Object obj) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0:
                InputOtpDailyActivity.refreshContinueButton((InputOtpDailyActivity) this.target);
                return kotlin.Unit.INSTANCE;
            case 1:
                InputOtpDailyActivity.refreshContinueButton((InputOtpDailyActivity) this.target);
                return kotlin.Unit.INSTANCE;
            case 2:
                InputOtpDailyActivity.refreshContinueButton((InputOtpDailyActivity) this.target);
                return kotlin.Unit.INSTANCE;
            case 3:
                InputOtpDailyActivity.refreshContinueButton((InputOtpDailyActivity) this.target);
                return kotlin.Unit.INSTANCE;
            case 4:
                InputOtpDailyActivity.refreshContinueButton((InputOtpDailyActivity) this.target);
                return kotlin.Unit.INSTANCE;
            case 5:
                InputOtpDailyActivity.refreshContinueButton((InputOtpDailyActivity) this.target);
                return kotlin.Unit.INSTANCE;
            default:
                // A kind outside 0 to 5 throws NullPointerException when invoked, not when
                // constructed.
                throw null;
        }
    }
}
