/*
 * Starts an asynchronous query on the given fetcher when run; with a null fetcher it does nothing.
 */
package unnamed

internal class RetryCheckRunnable(private val identityFetcher: IdentityFetcher?) : Runnable {

    override fun run() {
        identityFetcher?.queryAsync()
    }
}
