/*
 * Coroutine context element that registers an exception handler under the key the caller supplies,
 * so failures routed to it get no default uncaught-exception handling.
 */
package app.landenix.purchase;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SilentExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public SilentExceptionHandler(kotlin.coroutines.CoroutineContext.Key key) {
        super(key);
    }

    // Exceptions from the coroutine are ignored.
    @Override
    public void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
    }
}
