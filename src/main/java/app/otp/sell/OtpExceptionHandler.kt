/*
 * A coroutine exception handler that takes any context key and drops every exception it receives,
 * so failures in coroutines it is attached to end silently.
 */
package app.otp.sell

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class OtpExceptionHandler(
	key: CoroutineContext.Key<*>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

	override fun handleException(context: CoroutineContext, exception: Throwable) {
		// exceptions from the launched coroutine are ignored
	}
}
