/*
 * Adapts a Kotlin lambda to Runnable and discards whatever the lambda returns.
 */
package unnamed

class InvokeRunnable(private val action: () -> Any) : Runnable {
    override fun run() {
        action.invoke()
    }
}
