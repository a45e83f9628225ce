/*
 * Coroutine context element with a handler that takes uncaught coroutine failures under the
 * caller's key and does nothing with them, so no default handling happens.
 */
package app.landenix.purchase;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SilentExceptionHandlerAlt extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public SilentExceptionHandlerAlt(kotlin.coroutines.CoroutineContext.Key key) {
        super(key);
    }

    // Exceptions from the coroutine are ignored.
    @Override
    public void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
    }
}
