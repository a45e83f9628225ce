/*
 * A listener for a success flag, a possibly null ObjectLogin and a message.
 */
package app.network.callback;

import com.dortedex.axisgrosir.api.response.modules.user.ObjectLogin;

public interface LoginCallback {

    void onLogin(boolean ok, ObjectLogin objectLogin, String msg);
}
