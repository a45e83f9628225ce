/*
 * Gson type token that carries ResponseHistory<TembakSatuanItem>, so tembak-satuan history items
 * parse with their generic type.
 */
package app.history.repository;

import com.dortedex.axisgrosir.api.response.ResponseHistory;
import com.dortedex.axisgrosir.api.response.TembakSatuanItem;
import com.google.gson.reflect.TypeToken;

public final class TembakSatuanTypeToken extends TypeToken<ResponseHistory<TembakSatuanItem>> {
}
