/*
 * Ties one transaction row to a click function, so a click passes that row, as stored at binding
 * time, to the function.
 */
package app.copy;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.dortedex.axisgrosir.model.temp.DataTrxTmp;

public final class TrxClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        this.callback.invoke(this.trx);
    }

    public final Function1 callback;
    public final DataTrxTmp trx;

    public TrxClickListener(Function1 callback, DataTrxTmp trx) {
        this.callback = callback;
        this.trx = trx;
    }
}
