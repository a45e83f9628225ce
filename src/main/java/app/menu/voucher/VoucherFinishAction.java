package app.menu.voucher;

import com.dortedex.axisgrosir.menu.voucher_fisik.VoucherFisikActivity;

import w0.s;
import w0.x.c.j;

/**
 * Closes the voucher activity when invoked. It takes no arguments and does nothing else.
 */
public final class VoucherFinishAction extends j implements w0.x.b.a<s> {
    public final VoucherFisikActivity activity;

    @Override
    public Object invoke() {
        this.activity.finish();
        return s.a;
    }

    public VoucherFinishAction(VoucherFisikActivity activity) {
        super(0);
        this.activity = activity;
    }
}
