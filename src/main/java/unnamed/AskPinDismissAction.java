package unnamed;

import com.dortedex.axisgrosir.menu.payment.askPinVallevo.AskPinVallevoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument Kotlin function. Every kind from 0 to 3 refreshes the continue button of the
 * target AskPinVallevoActivity, so kind only matters for rejecting other values.
 */
public final class AskPinDismissAction extends Lambda<Unit> implements Function0<Unit> {
    // Selects which of the handlers below this instance runs.
    public final int kind;
    public final Object target;

    public AskPinDismissAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                AskPinVallevoActivity.refreshContinueButton((AskPinVallevoActivity) this.target);
                return unit;
            case 1:
                AskPinVallevoActivity.refreshContinueButton((AskPinVallevoActivity) this.target);
                return unit;
            case 2:
                AskPinVallevoActivity.refreshContinueButton((AskPinVallevoActivity) this.target);
                return unit;
            case 3:
                AskPinVallevoActivity.refreshContinueButton((AskPinVallevoActivity) this.target);
                return unit;
            default:
                // Any kind outside 0–3 throws NullPointerException.
                throw null;
        }
    }
}
