/*
 * Installed in a coroutine context as the CoroutineExceptionHandler; any uncaught exception from
 * coroutines launched with it is dropped without logging or state change.
 */
package app.voucher

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class VouchersErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Failures are ignored.
    }
}
