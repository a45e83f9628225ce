/*
 * Receives the result of a user check: a validity flag and a status or error text.
 */
package app.network.callback;

public interface CekUserListener {
    public void onCekUserResult(boolean valid, String status);
}
