/*
 * Gson type token that carries the full ResponseHistory<ExtendStockItem> type for parsing
 * extend-stock history responses.
 */
package app.history.repository;

import com.dortedex.axisgrosir.api.response.ExtendStockItem;
import com.dortedex.axisgrosir.api.response.ResponseHistory;
import com.google.gson.reflect.TypeToken;

public final class ExtendStockTypeToken extends TypeToken<ResponseHistory<ExtendStockItem>> {
}
