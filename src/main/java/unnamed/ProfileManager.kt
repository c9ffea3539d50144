/*
 * Runs two REST calls, a user profile fetch and a terms-of-service action, each subscribed on the
 * io scheduler with results observed on the Android main thread. Constructing an instance creates
 * its own SessionPreferences and CompositeDisposable and also assigns the companion's analytics
 * tracker, session manager and header builder. The companion members are therefore usable only
 * after a ProfileManager exists, and every new instance replaces them for all callers. A
 * successful profile fetch copies fields into the caller's map, stores fidoGuid in preferences and
 * in the companion, and hands user info to the registration store's authentication service;
 * failures are logged, tracked and followed by a token retry.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import android.content.Context
import android.widget.Toast

import com.vz.vzcarrierinterface.model.request.TosActionRequest
import com.vz.vzcarrierinterface.model.request.UserProfileRequest
import com.vz.vzcarrierinterface.model.response.TosActionResponse
import com.vz.vzcarrierinterface.model.response.UserProfileResponse
import com.vz.vzcarrierinterface.utils.CCIDLogsUtil
import com.vz.vzcarrierinterface.utils.CCIDServiceUtil
import com.vz.vzcarrierinterface.utils.CCIDUtils
import com.talbetia.carrier.model.CarrierError
import com.talbetia.carrier.model.UserInfo

import org.json.JSONObject
import retrofit2.Response

class ProfileManager(context: Context, analytics: AnalyticsTracker6) {

    /**
     * Kept for preferences, the session manager, logging calls and the error Toast.
     */
    private var mContext: Context = context
    private var sharedPreferences: SessionPreferences? = null
    /**
     * Collects the subscription from each call made through this instance.
     */
    private var disposables: CompositeDisposable? = null

    init {
        sharedPreferences = SessionPreferences(mContext)
        disposables = CompositeDisposable()
        // These companion fields are shared across instances, so the last constructed
        // ProfileManager decides which tracker and services every instance uses.
        mAnalytics = analytics
        vzDefaultServices = CcidSessionManager(mContext)
        vzServiceParamUtil = AuthRequestBuilder(mContext)
    }

    companion object {
        /**
         * Being lateinit, reading it before any ProfileManager has been constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mAnalytics: AnalyticsTracker6
        var vzDefaultServices: CcidSessionManager? = null
            private set
        lateinit var vzServiceParamUtil: AuthRequestBuilder
        /**
         * Empty until a profile fetch succeeds, then holds the latest response's fidoGuid text.
         */
        var fidoGuid: String= ""
    }

    /**
     * Fetch user profile
     */
    fun fetchUserProfile(completion: (Outcome<Void?>) -> Unit, blueBoxContext: HashMap<String, Any>) {

        // With ?. a null vzDefaultServices yields null, and null == false is false, so the early
        // exit happens only when a session manager exists and reports an invalid session.
        if (vzDefaultServices?.isSessionValid() == false){
            completion(Outcome.error(CarrierError.InvalidToken("a3")))
            return
        }

        // This timed event is ended in the success branch below.
        mAnalytics.startEvent(MvaEvents.getProfileTimedResponseEvent)

        // Calling toString on a nullable result gives the text "null" when preferences or the
        // stored address are null, and that text is sent in the request.
        var ipAddress = sharedPreferences?.getIpAddress().toString()

        val profileServiceProvider = VzProfileServiceProvider
        val profileService: CcidApiService = profileServiceProvider.getProfileService()
        val mDiposable = profileService.getUserProfile(vzServiceParamUtil.buildHeaders(), UserProfileRequest(ipAddress))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Response<UserProfileResponse>> { response ->
                // Handle successful response
                if (response.isSuccessful) {
                    mAnalytics.endEvent(MvaEvents.getProfileTimedResponseEvent)
                    CCIDLogsUtil.restAPI(mContext, response.raw().request().url().toString())
                    val responseBody = response.body()
                    // Each field goes through ?. and toString, so a null body or a null field is
                    // stored in the map as the string "null".
                    blueBoxContext["firstName"] = responseBody?.firstName.toString()
                    blueBoxContext["lastName"] = responseBody?.lastName.toString()
                    blueBoxContext["emailAddress"] = responseBody?.emailAddress.toString()
                    blueBoxContext["zipCode"] = responseBody?.zipCode.toString()
                    // The prefix is added unconditionally, so a null mobileNumber becomes
                    // "+1null".
                    blueBoxContext["getPhoneNumber"] = "+1" + responseBody?.mobileNumber.toString()
                    blueBoxContext["userName"] = responseBody?.userName.toString()
                    sharedPreferences?.setFidoGuid(responseBody?.fidoGuid)

                    // The cast throws on a null body; RxJava's lambda observer passes an exception
                    // thrown in the success consumer to the error consumer below, and after the
                    // cast responseBody is smart-cast to non-null for the next line.
                    val userInfo: UserInfo = CCIDServiceUtil.getUserInfo(mContext, responseBody as UserProfileResponse)
                    fidoGuid = responseBody.fidoGuid.toString()

                    // When no authentication service is registered, the safe call skips saving the
                    // user info, and completion still reports success.
                    var authSvc = RegistrationStore.getAuthenticationService()
                    authSvc?.saveUserInfo(userInfo)

                    completion(Outcome.success(null))

                    Logger.v("-->" + LogDomain.USER_INFO.domain + ", " + ServiceAction.GET_PROFILE.type + ", " + LogMessage.GET_PROFILE_SUCCESS.logMessage + "(" + StatusCode.GET_PROFILE_SUCCESS.code + ")")
                } else {
                    // Handle unsuccessful response
                    val errorObj = JSONObject()
                    var errorBody: String? = null
                    // An OkHttp response body can be read only once, so the text is captured here
                    // and reused both for the log call and for the JSON parsing below.
                    errorBody = response.errorBody()?.string()
                    CCIDLogsUtil.restAPI(mContext, response.raw().request().url().toString(), response.raw().request().headers().toString(),response.raw().request().body(), errorBody, response.code())

                    // This checks whether an error body object exists at all, not whether its text
                    // is empty.
                    if (response.errorBody() == null) {
                        CCIDLogsUtil.failureLog(mContext, "AM", LogDomain.USER_INFO.domain, ServiceAction.GET_PROFILE.type, StatusCode.GET_PROFILE_ERROR.code)
                        vzDefaultServices?.retryFetchKibanaToken()
                    } else {
                        val errorString = errorBody.toString()
                        // A 500 is handled as a generic failure without looking at the body.
                        if (response.code() == 500){
                            CCIDLogsUtil.failureLog(mContext, "AM", LogDomain.USER_INFO.domain, ServiceAction.GET_PROFILE.type, StatusCode.GET_PROFILE_ERROR.code)
                            vzDefaultServices?.retryFetchKibanaToken()
                        }else {
                            // Text that is not valid JSON falls back to an empty object, so
                            // optString returns "" and the generic failure path is taken.
                            val jsonObject = if (vzServiceParamUtil.isValidJson(errorString)) JSONObject(errorString) else errorObj
                            val message = jsonObject.optString("message")
                            // Only this message calls completion with an error; it uses the same
                            // InvalidToken "a3" as the invalid-session check at the top.
                            if (message.contains("Invalid device or auth token")) {
                                completion(Outcome.error(CarrierError.InvalidToken("a3")))
                            } else {
                                CCIDLogsUtil.failureLog(mContext, "AM", LogDomain.USER_INFO.domain, ServiceAction.GET_PROFILE.type, StatusCode.GET_PROFILE_ERROR.code)
                                vzDefaultServices?.retryFetchKibanaToken()
                            }
                        }
                    }
                    // Tracked once for every unsuccessful HTTP response, whichever of the branches
                    // above ran.
                    mAnalytics.trackEvent(MvaEvents.getProfileFailureEvent,MvaEvents.buildErrorParams(LogDomain.USER_INFO.domain,ServiceAction.GET_PROFILE.type, StatusCode.GET_PROFILE_ERROR.code.toString()))
                    Logger.v("-->" + LogDomain.USER_INFO.domain + ", " + ServiceAction.GET_PROFILE.type + ", " + LogMessage.GET_PROFILE_ERROR.logMessage + "(" + StatusCode.GET_PROFILE_ERROR.code + ")\n-->" + " Get User Profile API failed " + response.errorBody())
                }

            }, Consumer<Throwable> { e ->
                if (e.localizedMessage?.contains(LogMessage.SOCKET_TIMEOUT_EXCEPTION.logMessage) == true) {
                    // The throwable is classified by its text: a timeout is matched in
                    // localizedMessage, the pinning message in e.toString(), and anything else is
                    // logged as a generic profile error.
                    CCIDLogsUtil.failureLog(mContext, "AM", LogDomain.USER_INFO.domain, ServiceAction.GET_PROFILE.type, StatusCode.SOCKET_TIMEOUT_EXCEPTION.code)
                } else if (e.toString().contains(LogMessage.SSL_PINNING_ERROR_MSG.logMessage)) {
                    CCIDLogsUtil.failureLog(
                        mContext, "AM", LogDomain.USER_INFO.domain, ServiceAction.GET_PROFILE.type, StatusCode.SSL_PINNING_ERROR.code)
                } else {
                    CCIDLogsUtil.failureLog(mContext, "AM", LogDomain.USER_INFO.domain, ServiceAction.GET_PROFILE.type, StatusCode.GET_PROFILE_ERROR.code)
                }
                // The analytics event always carries the GET_PROFILE_ERROR code, even when the log
                // above recorded a timeout or pinning code.
                mAnalytics.trackEvent(MvaEvents.getProfileFailureEvent,MvaEvents.buildErrorParams(LogDomain.USER_INFO.domain,ServiceAction.GET_PROFILE.type, StatusCode.GET_PROFILE_ERROR.code.toString()))
                // Every thrown error, including a failing cast in the success consumer, ends with
                // a call to retryFetchKibanaToken.
                vzDefaultServices?.retryFetchKibanaToken()
                Logger.v("-->" + LogDomain.USER_INFO.domain + ", " + ServiceAction.GET_PROFILE.type + ", " + LogMessage.GET_PROFILE_ERROR.logMessage + "(" + StatusCode.GET_PROFILE_ERROR.code + ")\n-->" + " Get User Profile API failed " + e)
            })
        // Adding to the composite lets the subscription be disposed along with the others this
        // instance holds.
        disposables?.add(mDiposable)
    }

    /**
     * Accept TOS
     * @param listener
     */
    fun acceptTos(listener: AuthCallback) {

        // Ended on every path below: an unsuccessful response, success, and a thrown error.
        mAnalytics.startEvent(MvaEvents.setTosResponseEvent)

        val verificationService: CcidApiService = VzProfileServiceProvider.getVerificationService()
        val mDiposable = verificationService.tosAction(vzServiceParamUtil.buildHeaders(), TosActionRequest("14",CCIDUtils.getCurrentTimeStamp()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Response<TosActionResponse>> { response ->
                if (!response.isSuccessful) {
                    // An unsuccessful HTTP status is passed to the listener as text, for example
                    // 403 becomes "403", with no preference change, retry or Toast.
                    mAnalytics.endEvent(MvaEvents.setTosResponseEvent)
                    listener.onFailure(response.code().toString())
                    return@Consumer
                }
                // The accepted flag is saved before the analytics event and before the listener is
                // told, so the listener already sees the stored flag.
                sharedPreferences?.setIsZenKeyTosAccepted(true)
                // A successful response marks the terms as accepted and reports
                // success. This event goes to AuthenticationService's
                // tracker, while the end event uses this class's tracker.
                AuthenticationService.analytics.trackEvent(MvaEvents.hasUserAcceptedZenKeyTosEvent,MvaEvents.buildEventParams(MvaEvents.hasUserAcceptedZenKeyTosEvent))
                mAnalytics.endEvent(MvaEvents.setTosResponseEvent)
                Logger.v("-->" + LogDomain.AUTH_SERVICE.domain + ", " + ServiceAction.TOS_ACTION.type + ", " + LogMessage.TOS_ACTION_SUCCESS.logMessage + "(" + StatusCode.TOS_ACTION_SUCCESS.code + ")")
                listener.onSuccess()
            }, Consumer<Throwable> { e ->
                if (e.localizedMessage?.contains(LogMessage.SOCKET_TIMEOUT_EXCEPTION.logMessage) == true){
                    // Error analytics here use updateProfileEvent with the user-info domain and
                    // update-profile action, while the failure log uses the auth-service domain
                    // and the TOS action codes.
                    mAnalytics.trackEvent(MvaEvents.updateProfileEvent,MvaEvents.buildErrorParams(LogDomain.USER_INFO.domain,ServiceAction.UPDATE_PROFILE.type, StatusCode.SOCKET_TIMEOUT_EXCEPTION.code.toString()))
                    CCIDLogsUtil.failureLog(mContext, "AM", LogDomain.AUTH_SERVICE.domain, ServiceAction.TOS_ACTION.type, StatusCode.SOCKET_TIMEOUT_EXCEPTION.code)
                }else if (e.localizedMessage?.contains(LogMessage.SSL_PINNING_ERROR_MSG.logMessage) == true){
                    mAnalytics.trackEvent(MvaEvents.updateProfileEvent,MvaEvents.buildErrorParams(LogDomain.USER_INFO.domain,ServiceAction.UPDATE_PROFILE.type, StatusCode.SSL_PINNING_ERROR.code.toString()))
                    CCIDLogsUtil.failureLog(mContext, "AM", LogDomain.AUTH_SERVICE.domain, ServiceAction.TOS_ACTION.type, StatusCode.SSL_PINNING_ERROR.code)
                }else {
                    mAnalytics.trackEvent(MvaEvents.updateProfileEvent,MvaEvents.buildErrorParams(LogDomain.USER_INFO.domain,ServiceAction.UPDATE_PROFILE.type, StatusCode.UPDATE_PROFILE_ERROR.code.toString()))
                    CCIDLogsUtil.failureLog(
                        mContext, "AM", LogDomain.AUTH_SERVICE.domain, ServiceAction.TOS_ACTION.type, StatusCode.TOS_ACTION_ERROR.code
                    )
                }
                // After any thrown error the token retry runs and the timed event is ended before
                // the user is notified.
                vzDefaultServices?.retryFetchKibanaToken()
                mAnalytics.endEvent(MvaEvents.setTosResponseEvent)
                Logger.v("-->" + LogDomain.AUTH_SERVICE.domain + ", " + ServiceAction.TOS_ACTION.type + ", " + LogMessage.TOS_ACTION_ERROR.logMessage + "(" + StatusCode.TOS_ACTION_ERROR.code + ")\n-->" + " Tos Action API failed " + e)
                // The Toast can be shown directly because observeOn delivers this consumer on the
                // main thread.
                Toast.makeText(mContext, "TosAction Error, Please try again after sometime", Toast.LENGTH_LONG).show()
                // The listener receives the throwable's toString text, which includes its class
                // name and message.
                listener.onFailure(e.toString())
            })
        disposables?.add(mDiposable)
    }
}
