/*
 * A listener with separate methods for showing a status and for showing an error.
 */
package app.network.callback;

public interface StatusCallback {

    void showStatus(boolean dismiss, String sdmobil);

    void showError(boolean btnFinish, String msg);
}
