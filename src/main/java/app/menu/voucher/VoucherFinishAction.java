/*
 * Kotlin no-argument callback that closes VoucherFisikActivity when invoked; super(0) declares
 * arity zero for Function0, and it returns Unit.INSTANCE because Kotlin callers expect a Unit
 * result.
 */
package app.menu.voucher;

import com.dortedex.axisgrosir.menu.voucher_fisik.VoucherFisikActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VoucherFinishAction extends Lambda<Unit> implements Function0<Unit> {
    public final VoucherFisikActivity activity;

    @Override
    public Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public VoucherFinishAction(VoucherFisikActivity activity) {
        super(0);
        this.activity = activity;
    }
}
