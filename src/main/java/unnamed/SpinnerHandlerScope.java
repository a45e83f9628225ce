package unnamed;

import com.dortedex.axisgrosir.menu.tembak.VouchersActivity;

/**
 * The scope VouchersDialogClickListener acts in: this$0 is the VouchersActivity whose
 * transfer-type dialog it serves.
 */
public final class SpinnerHandlerScope {
    public final VouchersActivity this$0;

    public SpinnerHandlerScope(VouchersActivity activity) {
        this.this$0 = activity;
    }
}
