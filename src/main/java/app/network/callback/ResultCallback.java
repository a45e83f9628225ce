/*
 * A listener for a success flag and a message; AccessTokenCallback reports through it.
 */
package app.network.callback;

public interface ResultCallback {

    void onResult(boolean ok, String message);
}
