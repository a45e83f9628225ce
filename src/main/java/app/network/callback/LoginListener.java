/*
 * Callback contract through which login outcomes and error codes reach the caller.
 */
package app.network.callback;

import com.dortedex.axisgrosir.api.response.modules.user.ObjectLogin;

public interface LoginListener {

    void onLoginResult(boolean isSuccess, ObjectLogin data, String message);

    void onErrorCode(String errorCode, int statusCode);

}
