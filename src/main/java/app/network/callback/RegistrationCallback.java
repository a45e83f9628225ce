/*
 * A listener for a success flag, a RegistrationStatus and a message.
 */
package app.network.callback;

import com.dortedex.axisgrosir.api.response.modules.checksp.RegistrationStatus;

public interface RegistrationCallback {

    void onRegistration(boolean ok, RegistrationStatus status, String msg);
}
