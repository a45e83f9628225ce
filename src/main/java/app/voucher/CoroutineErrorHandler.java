/*
 * Coroutine exception handler. When it is part of a coroutine context, it receives uncaught
 * failures and takes no action on them.
 */
package app.voucher;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  @Override
  public void handleException(CoroutineContext context, Throwable exception) {
  }
  
  /**
   * The given key is handed to the base element and identifies this element within a coroutine
   * context.
   */
  public CoroutineErrorHandler(CoroutineContext.Key<?> key) {
    super(key);
  }
}
