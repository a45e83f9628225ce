/*
 * Rebuilds a throwable through a stored reflected constructor, with the id choosing which
 * constructor shape to call.
 */
package unnamed

import java.lang.reflect.Constructor

class ExceptionWrapper(
  val id: Int,
  val constructor: Any
) : (Throwable) -> Throwable? {
  override fun invoke(throwable: Throwable): Throwable? {
    // Any failure while building the copy yields null
    return when (id) {
      // Ids 0 and 1 pass the original throwable into the constructor, ids 2 and 3 attach it
      // afterwards with initCause, and any other id throws NullPointerException.
      0 -> runCatching {
        (constructor as Constructor<*>).newInstance(throwable.message, throwable) as Throwable
      }.getOrNull()
      1 -> runCatching {
        (constructor as Constructor<*>).newInstance(throwable) as Throwable
      }.getOrNull()
      2 -> runCatching {
        ((constructor as Constructor<*>).newInstance(throwable.message) as Throwable).apply { initCause(throwable) }
      }.getOrNull()
      3 -> runCatching {
        ((constructor as Constructor<*>).newInstance() as Throwable).apply { initCause(throwable) }
      }.getOrNull()
      else -> throw NullPointerException()
    }
  }
}
