package unnamed

import android.content.Context
import com.vz.vzcarrierinterface.utils.CCIDLogsUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Keeps the carrier sign-in session held in SessionPreferences: clears it when a service call
 * fails, says whether a usable access token is held, and drops the log server's token so the next
 * log upload asks for a new one.
 */
class CcidSessionManager(context: Context) {

    private val appContext: Context = context.applicationContext
    private val preferences = SessionPreferences(appContext)
    private val disposables = CompositeDisposable()

    /**
     * Time of the last device-token request, in milliseconds; 0 before the first one.
     */
    var lastDeviceTokenRequest: Long = 0
        private set

    fun clearProfile() {
        preferences.clearSession()
    }

    /**
     * Clears the session as above, then tells the listener it is done.
     */
    fun clearProfile(listener: AuthCallback) {
        clearProfile()
        listener.onSuccess()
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

    /**
     * Writes logMessage (the screen that asked) into the sign-in log file and uploads that file to
     * the log server with the held log-server token. Without a token the message stays in the
     * local file only.
     */
    fun sendKibanaLogs(logMessage: String?) {
        CCIDLogsUtil.message(appContext, logMessage)
        val token = preferences.getKibanaAccessToken()
        if (token.isNullOrEmpty()) {
            Logger8.v("-->Kibana logs not sent: no log server token")
            return
        }
        val logFile = CCIDLogsUtil.logFile(appContext)
        val parts = arrayListOf(RequestBody.create(MediaType.parse("text/plain"), logFile))
        val headers = hashMapOf("Authorization" to "Bearer $token")
        disposables.add(LoggingServiceProvider(appContext).getApiLoggingService()
            .uploadLogs(headers, parts)
            .subscribeOn(Schedulers.io())
            .subscribe({ Logger8.v("-->Kibana logs sent") },
                { error -> Logger8.v("-->Kibana logs upload failed $error") }))
    }
}
