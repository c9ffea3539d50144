/*
 * Declares three callbacks, for connect, retry and disconnect, that implementers supply.
 */
package unnamed

interface ChatLifecycleListener {
    fun onConnect()
    fun onRetry()
    fun onDisconnect()
}
