/*
 * Gson type token that carries ResponseHistory<InjectUserItem>, so inject-user history items parse
 * with their generic type.
 */
package app.history.repository;

import com.dortedex.axisgrosir.api.response.InjectUserItem;
import com.dortedex.axisgrosir.api.response.ResponseHistory;
import com.google.gson.reflect.TypeToken;

public final class InjectUserTypeToken extends TypeToken<ResponseHistory<InjectUserItem>> {
}
