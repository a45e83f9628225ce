/*
 * Listener for transaction replies; onDetail returns the DataTrxTmp that was requested, so replies
 * can be matched.
 */
package app.network.callback;

import com.google.gson.JsonElement;

import com.dortedex.axisgrosir.model.temp.DataTrxTmp;

public interface TrxCallback {
  void onResult(boolean isSuccess, JsonElement body, int errorCode, String message);
  void onDetail(boolean isSuccess, JsonElement body, String message, DataTrxTmp trx);
}
