/*
 * Gson type token that carries ResponseHistory<TambahStockItem>, so tambah-stock history items
 * parse with their generic type.
 */
package app.history.repository;

import com.dortedex.axisgrosir.api.response.ResponseHistory;
import com.dortedex.axisgrosir.api.response.TambahStockItem;
import com.google.gson.reflect.TypeToken;

public final class TambahStockTypeToken extends TypeToken<ResponseHistory<TambahStockItem>> {
}
