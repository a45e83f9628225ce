package app.network.callback;

/**
 * Outcome of pairing a Vallevo account with the dealer (DealerSyncCallback).
 */
public interface PairVallevoCallback {
    void showSuccess(String msg);

    void showError(String msg);

    void onPending(String msg);

    void onCancelled(String msg);

    void onTimeout(String msg);
}
