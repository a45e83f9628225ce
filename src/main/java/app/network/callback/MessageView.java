package app.network.callback;

/**
 * Where ReloadCallback shows the outcome of a reload: an error text or the server's message.
 */
public interface MessageView {
    void showError(String message);

    void showMessage(String message);
}
