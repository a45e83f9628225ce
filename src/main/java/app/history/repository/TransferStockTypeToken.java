/*
 * Gson type token for ResponseHistory<TransferStockItem>, created fresh in getTransferStockHistory
 * to parse transfer responses with full generics.
 */
package app.history.repository;

import com.dortedex.axisgrosir.api.response.ResponseHistory;
import com.dortedex.axisgrosir.api.response.TransferStockItem;
import com.google.gson.reflect.TypeToken;

public final class TransferStockTypeToken extends TypeToken<ResponseHistory<TransferStockItem>> {
}
