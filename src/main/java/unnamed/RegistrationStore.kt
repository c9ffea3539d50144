/*
 * Keeps registration state in static companion fields, so any caller can reach the current
 * authentication service, analytics tracker, request builder and user info without holding an
 * instance. register fills the first three, and the getters and alias functions read or write
 * those same fields.
 */
package unnamed

import com.talbetia.carrier.model.UserInfo
import com.talbetia.carrier.model.UserRegistrationState

class RegistrationStore {

    companion object {
        private lateinit var analytics: AnalyticsTracker6
        private lateinit var requestBuilder: AuthRequestBuilder
        private var authenticationService: AuthenticationService? = null
        private var userInfo: UserInfo? = null
        private var registrationState: UserRegistrationState? = null

        /**
         * Each AuthenticationService registers itself here as it is built, so the registration
         * screens reach the current service, its analytics tracker and a request builder.
         */
        fun register(service: AuthenticationService, tracker: AnalyticsTracker6, builder: AuthRequestBuilder) {
            authenticationService = service
            analytics = tracker
            requestBuilder = builder
        }

        fun setUserInfo(user: UserInfo?) {
            userInfo = user
        }

        fun getAuthenticationService(): AuthenticationService? = authenticationService

        fun getRegistrationState(): UserRegistrationState? = registrationState
        /**
         * requireRequestBuilder and requireAnalytics throw if called before register, because
         * their fields are lateinit; getAuthenticationService returns null instead.
         */
        fun requireRequestBuilder() = requestBuilder

        fun getAuthService() = getAuthenticationService()

        fun updateUserInfo(mUserInfo: UserInfo?) = setUserInfo(mUserInfo)

        fun storeUserInfo(mUserInfo: UserInfo?) = setUserInfo(mUserInfo)

        fun requireAnalytics() = analytics

        fun currentRegistrationState() = getRegistrationState()

    }


}
