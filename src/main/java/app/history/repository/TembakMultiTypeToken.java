/*
 * Gson type token that carries ResponseHistory<TembakMultiItem>, so tembak-multi history items
 * parse with their generic type.
 */
package app.history.repository;

import com.dortedex.axisgrosir.api.response.ResponseHistory;
import com.dortedex.axisgrosir.api.response.TembakMultiItem;
import com.google.gson.reflect.TypeToken;

public final class TembakMultiTypeToken extends TypeToken<ResponseHistory<TembakMultiItem>> {
}
