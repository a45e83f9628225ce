package app.network.callback;

import com.dortedex.axisgrosir.model.temp.DataTrxTmp;

/**
 * Listener for transaction calls. onDetail hands back the transaction the detail was requested
 * for.
 */
public interface TrxCallback {
  void onResult(boolean isSuccess, d.f.c.i body, int errorCode, String message);
  void onDetail(boolean isSuccess, d.f.c.i body, String message, DataTrxTmp trx);
}
