/*
 * Sends a profile update (names, zip code, email and a stored IP address) to a remote service and
 * reports the outcome to a caller's AuthCallback, to analytics and to logs. Each construction of
 * UserProfileManager overwrites three companion-level objects, so all instances use whichever
 * tracker, session manager and request builder were set last. updateProfile runs the request on
 * the IO scheduler and handles the result on the Android main thread. An HTTP success writes an
 * email-verified flag into the caller's map; an HTTP error or a thrown error retries a token fetch
 * and calls onFailure.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import android.content.Context
import com.vz.vzcarrierinterface.model.request.UpdateProfileRequest
import com.vz.vzcarrierinterface.utils.CCIDLogsUtil
import com.vz.vzcarrierinterface.utils.CCIDUtils

class UserProfileManager(context: Context, analytics: AnalyticsTracker6) {

    /**
     * These fields belong to the class, not to an instance, so building a second manager replaces
     * the values the first one's pending callbacks will read.
     */
    companion object {
        lateinit var mAnalytics: AnalyticsTracker6
        /**
         * Nullable: both failure paths call it with ?., so while it is null the token retry is
         * skipped.
         */
        var vzDefaultServices: CcidSessionManager? = null
        lateinit var vzServiceParamUtil: AuthRequestBuilder
    }

    private var mContext: Context = context
    /**
     * Property initializers run before init, so mContext is already set here and in the init
     * block.
     */
    private var sharedPreferences: SessionPreferences = SessionPreferences(mContext)
    /**
     * Holds every subscription made by updateProfile for this instance.
     */
    private val disposables = CompositeDisposable()

    init {
        mAnalytics = analytics
        vzDefaultServices = CcidSessionManager(mContext)
        vzServiceParamUtil = AuthRequestBuilder(mContext)
    }


    /**
     * Mutates blueBoxContext only on an HTTP success, before onSuccess is called, so the caller
     * can read the new flag inside that callback.
     */
    fun updateProfile(
            firstName: String,
            lastName: String,
            zipCode: String,
            email: String,
            blueBoxContext: HashMap<String, Any>,
            listener: AuthCallback
    ) {

        // Read once per call, before the request is built.
        val ipAddress = sharedPreferences.getIpAddress().toString()

        // Shared by the HTTP-error path and all three thrown-error branches; only the status code
        // passed in differs.
        val logFailure = { resultCode: Int ->
            CCIDLogsUtil.failureLog(
                    mContext,
                    "AM",
                    LogDomain.USER_INFO.domain,
                    ServiceAction.UPDATE_PROFILE.type,
                    resultCode
            )
        }

        // Fetched on every call rather than cached in a field.
        val ccidApiService = VzProfileServiceProvider.getPortingService()

        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // delivers both handlers on it, so the listener may touch UI.
        val disposable =
                ccidApiService.updateProfile(
                        vzServiceParamUtil.buildHeaders(),
                        UpdateProfileRequest(ipAddress, email, firstName, lastName, zipCode)
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            if (result.isSuccessful) {
                                CCIDLogsUtil.restAPI(
                                        mContext,
                                        /* URL */result.raw().request().url().toString()
                                )
                                // The body can be null; the ?. below then passes null to
                                // convertYNToBoolean.
                                val updateProfileResponse = result.body()

                                blueBoxContext["securityProfileEmailVerified"] = CCIDUtils.convertYNToBoolean(updateProfileResponse?.securityProfileEmailVerified)
                                Logger8.v("-->securityProfileEmailVerified " + updateProfileResponse?.securityProfileEmailVerified)

                                // The success callback fires before the analytics event and the
                                // verbose log.
                                listener.onSuccess()
                                mAnalytics.trackEvent(
                                        MvaEvents.updateProfileResponseEvent,
                                        MvaEvents.buildErrorParams(
                                                LogDomain.USER_INFO.domain,
                                                ServiceAction.UPDATE_PROFILE.type,
                                                StatusCode.UPDATE_PROFILE_SUCCESS.code.toString()
                                        )
                                )
                                Logger8.v("-->" + LogDomain.USER_INFO.domain + ", " + ServiceAction.UPDATE_PROFILE.type + ", " +
                                        LogMessage.UPDATE_PROFILE_SUCCESS.logMessage + "(" + StatusCode.UPDATE_PROFILE_SUCCESS.code + ")")
                            } else {
                                // string() consumes the error body, so it is read once here and
                                // reused for the log and the message.
                                val errorResponse = result.errorBody()?.string()
                                CCIDLogsUtil.restAPI(
                                        mContext,
                                        /* URL */ result.raw().request().url().toString(),
                                        null,
                                        null,
                                        /* response */ errorResponse,
                                        result.code()
                                )
                                // Falls back to the HTTP reason phrase; a 500 with no error body,
                                // for example, reports the status message text.
                                val errorMessage = errorResponse ?: result.message()

                                logFailure.invoke(StatusCode.UPDATE_PROFILE_ERROR.code)
                                // Runs before the analytics event and before onFailure.
                                vzDefaultServices?.retryFetchKibanaToken()
                                mAnalytics.trackEvent(
                                        MvaEvents.updateProfileFailureEvent,
                                        MvaEvents.buildErrorParams(
                                                LogDomain.PROFILE.domain,
                                                ServiceAction.UPDATE_PROFILE.type,
                                                StatusCode.UPDATE_PROFILE_ERROR.code.toString()
                                        )
                                )
                                // Receives the raw error body text when one exists, not a parsed
                                // message.
                                listener.onFailure(errorMessage)

                                Logger8.v("-->" + LogDomain.USER_INFO.domain + ", " + ServiceAction.UPDATE_PROFILE.type + ", " +
                                        LogMessage.UPDATE_PROFILE_ERROR.logMessage + "(" + StatusCode.UPDATE_PROFILE_ERROR.code + ")" +
                                        "\n--> Update Profile API failed $errorMessage")

                            }
                        }, { t ->
                            // Classify the failure by its message to pick the reported status code
                            when {
                                // localizedMessage may be null; comparing with == true treats null
                                // as no match, so that error falls to the else branch. Timeout is
                                // tested first, so a message containing both texts reports the
                                // timeout code.
                                t.localizedMessage?.contains(LogMessage.SOCKET_TIMEOUT_EXCEPTION.logMessage) == true -> {
                                    mAnalytics.trackEvent(
                                            MvaEvents.updateProfileFailureEvent,
                                            MvaEvents.buildErrorParams(
                                                    LogDomain.USER_INFO.domain,
                                                    ServiceAction.UPDATE_PROFILE.type,
                                                    StatusCode.SOCKET_TIMEOUT_EXCEPTION.code.toString()
                                            )
                                    )
                                    logFailure.invoke(StatusCode.SOCKET_TIMEOUT_EXCEPTION.code)
                                }
                                t.localizedMessage?.contains(LogMessage.SSL_PINNING_ERROR_MSG.logMessage) == true -> {
                                    mAnalytics.trackEvent(
                                            MvaEvents.updateProfileFailureEvent,
                                            MvaEvents.buildErrorParams(
                                                    LogDomain.USER_INFO.domain,
                                                    ServiceAction.UPDATE_PROFILE.type,
                                                    StatusCode.SSL_PINNING_ERROR.code.toString()
                                            )
                                    )

                                    logFailure.invoke(StatusCode.SSL_PINNING_ERROR.code)
                                }
                                else -> {
                                    mAnalytics.trackEvent(
                                            MvaEvents.updateProfileFailureEvent,
                                            MvaEvents.buildErrorParams(
                                                    LogDomain.USER_INFO.domain,
                                                    ServiceAction.UPDATE_PROFILE.type,
                                                    StatusCode.UPDATE_PROFILE_ERROR.code.toString()
                                            )
                                    )

                                    logFailure.invoke(StatusCode.UPDATE_PROFILE_ERROR.code)
                                }
                            }
                            // Runs after whichever branch matched, so every thrown error retries
                            // the token fetch.
                            vzDefaultServices?.retryFetchKibanaToken()
                            // t.toString() includes the exception class name as well as its
                            // message.
                            listener.onFailure(t.toString())

                            Logger8.v("-->" + LogDomain.USER_INFO.domain + ", " + ServiceAction.UPDATE_PROFILE.type + ", " +
                                    LogMessage.UPDATE_PROFILE_ERROR.logMessage + "(" + StatusCode.UPDATE_PROFILE_ERROR.code + ")" +
                                    "\n--> Update Profile API failed $t")

                        })

        // Adding the subscription lets the composite dispose it along with the others it holds.
        disposables.add(disposable)
    }

}
