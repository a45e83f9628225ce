package app.navigation

/**
 * The outcome of a request: Success with its value (also read as data or file) or Failure with its
 * throwable (also read as exception).
 */
sealed class Result<out T> {
    class Success<out T>(@JvmField val value: T) : Result<T>() {
        @JvmField val data: T = value
        @JvmField val file: T = value

        override fun toString(): String = "Success(value=$value)"
    }

    class Failure<out T>(@JvmField val error: Throwable) : Result<T>() {
        @JvmField val exception: Throwable = error

        override fun toString(): String = "Failure(error=$error)"
    }
}
