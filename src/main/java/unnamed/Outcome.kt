package unnamed

/**
 * Result of one asynchronous step of the carrier sign-in flow, handed to its completion: the value
 * on success, or the error that ended the step.
 */
sealed class Outcome<out T> {

    class Success<out T>(val data: T) : Outcome<T>()

    class Failure(val error: Throwable) : Outcome<Nothing>()

    companion object {
        fun <T> success(data: T): Outcome<T> = Success(data)

        fun <T> failure(error: Throwable): Outcome<T> = Failure(error)

        fun <T> error(error: Throwable): Outcome<T> = Failure(error)
    }
}
