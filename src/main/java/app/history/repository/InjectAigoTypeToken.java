/*
 * Gson type token that carries ResponseHistory<InjectAigoItem>, so inject-aigo history items parse
 * with their generic type.
 */
package app.history.repository;

import com.dortedex.axisgrosir.api.response.InjectAigoItem;
import com.dortedex.axisgrosir.api.response.ResponseHistory;
import com.google.gson.reflect.TypeToken;

public final class InjectAigoTypeToken extends TypeToken<ResponseHistory<InjectAigoItem>> {
}
