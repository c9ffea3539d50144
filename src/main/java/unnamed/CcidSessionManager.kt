package unnamed

import android.content.Context

/**
 * Keeps the carrier sign-in session held in SessionPreferences: clears it when a service call
 * fails, says whether a usable access token is held, and drops the log server's token so the next
 * log upload asks for a new one.
 */
class CcidSessionManager(context: Context) {

    private val preferences = SessionPreferences(context.applicationContext)

    /**
     * Time of the last device-token request, in milliseconds; 0 before the first one.
     */
    var lastDeviceTokenRequest: Long = 0
        private set

    fun clearProfile() {
        preferences.clearSession()
    }

    fun isSessionValid(): Boolean {
        return !preferences.getAccessToken().isNullOrEmpty()
    }

    fun retryFetchKibanaToken() {
        preferences.setKibanaAccessToken("")
    }

    fun onDeviceTokenRequested() {
        lastDeviceTokenRequest = System.currentTimeMillis()
    }
}
