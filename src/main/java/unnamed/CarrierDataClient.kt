package unnamed

import android.content.Context

/**
 * Gives the carrier requests the device's data. Each AuthenticationService builds one; the most
 * recently built client is the shared instance.
 */
class CarrierDataClient(context: Context, analytics: AnalyticsTracker6) {

    private val mContext: Context = context
    private val mAnalytics: AnalyticsTracker6 = analytics

    init {
        instance = this
    }

    /**
     * The device token fetched by AuthenticationService, or "" before one has been fetched.
     */
    fun getDeviceToken(): String {
        return AuthenticationService.eapToken
    }

    companion object {
        /**
         * Reading it before any client exists throws UninitializedPropertyAccessException.
         */
        lateinit var instance: CarrierDataClient
            private set
    }
}
