package app.copy;

import android.view.View;

import com.dortedex.axisgrosir.model.temp.DataTrxTmp;

/**
 * Reports the item this row was bound to when the row is clicked.
 */
public final class TrxClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        this.callback.d(this.trx);
    }

    public final w0.x.b.l callback;
    public final DataTrxTmp trx;

    public TrxClickListener(w0.x.b.l callback, DataTrxTmp trx) {
        this.callback = callback;
        this.trx = trx;
    }
}
