/*
 * A single-method listener that receives a success flag and a message.
 */
package app.network.callback;

public interface FlagCallback {

    void onDone(boolean ok, String msg);
}
