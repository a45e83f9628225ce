/*
 * Acts as a coroutine exception handler under the key it is given; handleException is empty, so
 * uncaught exceptions are dropped.
 */
package com.dortedex.axisgrosir.menu.landenix

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(
        key : CoroutineContext.Key<*>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {

    }
}
