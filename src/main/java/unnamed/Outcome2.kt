/*
 * Result type that is either a success holding data or a failure whose error stays private.
 */
package unnamed

sealed class Outcome2<T> {
    companion object {
        fun <T> success (o : T) = Success(o)

        fun <T> failure (error : Throwable) = Failure<T>(error)
    }

    class Success<T>(val data : T) : Outcome2<T>()
    class Failure<T>(private val error : Throwable) : Outcome2<T>()
}
