package app.landenix.purchase;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine context element; uncaught failures in its coroutines are neither rethrown nor logged.
 */
public final class SilentExceptionHandler extends w0.v.a implements CoroutineExceptionHandler {
    public SilentExceptionHandler(w0.v.e.b key) {
        super(key);
    }

    // Exceptions from the coroutine are ignored.
    @Override
    public void handleException(w0.v.e context, Throwable exception) {
    }
}
