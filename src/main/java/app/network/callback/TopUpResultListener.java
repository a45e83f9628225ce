package app.network.callback;

/**
 * Outcome of an e-wallet (Vallevo) top-up: the balance check and the reload each report failure or
 * success with a message; onReset clears the shown state.
 */
public interface TopUpResultListener {
    void onCheckFail(String msg);

    void onCheckSuccess(String msg);

    void onReloadFail(String msg);

    void onReloadSuccess(String msg);

    void onReset(String msg);
}
