/*
 * Callback contract for reporting authentication success, failure with a message, and next-step
 * handling.
 */
package unnamed

interface AuthCallback {
    fun onSuccess()
    fun onFailure(error: String)
    fun onNextCalled(successMessage: String): Boolean
}
