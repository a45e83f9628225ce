package app.landenix.purchase;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Same as SilentExceptionHandler: uncaught coroutine failures are dropped without any logging.
 */
public final class SilentExceptionHandlerAlt extends w0.v.a implements CoroutineExceptionHandler {
    public SilentExceptionHandlerAlt(w0.v.e.b key) {
        super(key);
    }

    // Exceptions from the coroutine are ignored.
    @Override
    public void handleException(w0.v.e context, Throwable exception) {
    }
}
