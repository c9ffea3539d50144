/*
 * Callback-based contract for requesting a time string as an Outcome, plus error reporting.
 */
package unnamed

import java.text.ParseException

interface TimeService {
    @Throws(ParseException::class)
    fun requestTime(t: Long, result: (Outcome<String>) -> Unit)
    fun onError(tokenRequester: Exception)
}
