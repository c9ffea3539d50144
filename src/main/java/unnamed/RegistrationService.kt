/*
 * Runs a set of account-registration network calls: password blacklist lookup, user registration,
 * an authorization request that returns ID and access tokens, profile update, terms acceptance and
 * profile fetch. Each public method builds its request, runs it on the RxJava io scheduler and
 * handles the result on the Android main thread. Each reports back through the caller's
 * AuthCallback with a string key naming the step and its outcome. No method calls another, so the
 * caller sets the order of steps. Shared state sits in the companion object, in session
 * preferences and in caller-supplied maps, and every subscription goes into one
 * CompositeDisposable.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import android.content.Context
import com.vz.vzcarrierinterface.model.request.RegisterRequest
import com.vz.vzcarrierinterface.model.request.TosActionRequest
import com.vz.vzcarrierinterface.model.request.UpdateProfileRequest
import com.vz.vzcarrierinterface.model.request.UserProfileRequest
import com.vz.vzcarrierinterface.model.response.UserProfileResponse
import com.vz.vzcarrierinterface.utils.CCIDLogsUtil
import com.vz.vzcarrierinterface.utils.CCIDServiceUtil
import com.vz.vzcarrierinterface.utils.CCIDUtils
import org.json.JSONObject
import java.net.URLDecoder
import java.util.Date

/**
 * context is kept in mContext for logging and helper calls. analytics is written to the companion
 * object, so constructing another instance replaces the tracker that all instances use.
 */
class RegistrationService(context: Context, analytics: AnalyticsTracker6) {

    private val mContext : Context = context
    /**
     * Fixed level passed to buildAuthorizeParams in fetchAuthSvcAccessToken; no other method reads
     * it.
     */
    private val mAuthLevel: String = "a3"
    /**
     * Declared nullable but created here from mContext, so it depends on mContext being declared
     * above it. Every read goes through ?. and then toString(), so a null preference object would
     * send the text "null" rather than fail.
     */
    private var sharedPreferences: SessionPreferences? = SessionPreferences(mContext)

    /**
     * Starts null and is set in init. Each request method adds its subscription here, so disposing
     * this set cancels every request still pending and stops its handlers from running.
     */
    private var disposables: CompositeDisposable? = null

    /**
     * Companion members are shared by every instance and are overwritten each time a
     * RegistrationService is constructed.
     */
    companion object {
        /**
         * lateinit, so reading it before the first constructor has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit  var mAnalytics : AnalyticsTracker6
        /**
         * Only this class can assign it, because of the private setter. Failure handlers reach it
         * through ?., so the retry call is skipped while it is null.
         */
        var vzDefaultServices: CcidSessionManager? = null
            private set
        /**
         * Builds authorize parameters and request headers for fetchAuthSvcAccessToken,
         * updateProfile, acceptTerms and fetchUserProfile. It is set only in init, so those
         * methods rely on an instance having been constructed.
         */
        lateinit var vzServiceParamUtil: AuthRequestBuilder
        /**
         * registerUser writes the server's message field here just before it calls
         * onFailure("username_not_available"), so the listener can read it in that callback. A
         * later successful call does not clear it.
         */
        var usernameErrorMessage = ""
        /**
         * Same pattern for the "validation" key: it keeps the last validation message until
         * another validation failure overwrites it.
         */
        var validationErrorMessage = ""
    }

    /**
     * Runs after the property initialisers above, so mContext and sharedPreferences already exist
     * when these helpers are built.
     */
    init {
        mAnalytics = analytics
        vzDefaultServices = CcidSessionManager(mContext)
        vzServiceParamUtil = AuthRequestBuilder(mContext)
        disposables = CompositeDisposable()
    }

    /**
     * Requests the password blacklist. On a 2xx response it calls onSuccess() with no payload.
     * Both HTTP errors and thrown exceptions end in onFailure("passwordBlacklist").
     */
    fun fetchPasswordBlacklist(listener: AuthCallback) {
        // Local helper that fixes the domain and action, so each failure branch supplies only its
        // status code.
        fun logFailure(code: Int) {
            CCIDLogsUtil.failureLog(mContext,
                    "AM",
                    LogDomain.REGISTRATION.domain,
                    ServiceAction.GET_PASSWORD_BLACKLIST.type,
                    code)
        }
        // Opens the timing event. Every outcome closes it with endEvent.
        mAnalytics.startEvent(MvaEvents.passwordBlacklistTimedResponseEvent)
        // subscribeOn moves the network call to the io scheduler, and observeOn delivers both
        // handlers on the main thread, so listener callbacks run on the UI thread.
        val disposable = VzProfileServiceProvider
                .getTosService()
                .getPasswordBlacklist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Retrofit counts only 2xx statuses as successful; every other status lands in
                    // the else branch, where errorBody is set.
                    if (it.isSuccessful) {
                        mAnalytics.endEvent(MvaEvents.passwordBlacklistTimedResponseEvent)
                        // Success logs only the request URL, while the failure branch also passes
                        // headers, request body, error text and status.
                        CCIDLogsUtil.restAPI(mContext, it.raw().request().url().toString())
                        var exactMatches = it.body()?.passwordBlackList?.exactMatch
                        var containsMatches = it.body()?.passwordBlackList?.containsMatch
                        Logger8.v("-->" + LogDomain.REGISTRATION.domain +", "
                                + ServiceAction.GET_PASSWORD_BLACKLIST.type +", "
                                + LogMessage.GET_PASSWORD_BLACKLIST_SUCCESS.logMessage +"("
                                + StatusCode.GET_PASSWORD_BLACKLIST_SUCCESS.code +")")
                        listener.onSuccess()
                    } else {
                        // string() consumes the response body, so the text is captured once here
                        // and reused for the log call and the debug message.
                        val errorResponse = it.errorBody()?.string()
                        CCIDLogsUtil.restAPI(mContext, it.raw().request().url().toString(), it.raw().request().headers().toString(), it.raw().request().body(), errorResponse, it.code())
                        val errorBody = it.errorBody()
                        // toString() on a null errorResponse yields the text "null", which then
                        // appears in the debug line.
                        val error = errorResponse.toString()
                        mAnalytics.endEvent(MvaEvents.passwordBlacklistTimedResponseEvent)
                        if (errorBody == null) logFailure(StatusCode.GET_PASSWORD_BLACKLIST_ERROR.code)
                        else when (it.code()) {
                            400 -> logFailure(StatusCode.GET_PASSWORD_BLACKLIST_ERROR.code)
                            else -> logFailure(StatusCode.GET_PASSWORD_BLACKLIST_ERROR.code)
                        }
                        // The failure event carries the generic blacklist error code on both the
                        // HTTP and the exception path.
                        mAnalytics.trackEvent(MvaEvents.passwordBlacklistFailureEvent, MvaEvents.buildErrorParams(LogDomain.REGISTRATION.domain, ServiceAction.GET_PASSWORD_BLACKLIST.type, StatusCode.GET_PASSWORD_BLACKLIST_ERROR.code.toString()))
                        // This retry call on vzDefaultServices follows every failure path in this
                        // class, after the failure has been logged.
                        vzDefaultServices?.retryFetchKibanaToken()
                        Logger8.v("-->" + LogDomain.REGISTRATION.domain +", "
                                + ServiceAction.GET_PASSWORD_BLACKLIST.type +", "
                                + LogMessage.GET_PASSWORD_BLACKLIST_ERROR.logMessage +"("
                                + StatusCode.GET_PASSWORD_BLACKLIST_ERROR.code +")"
                                + "\n--> passwordBlacklist API failed " + error)
                        listener.onFailure("passwordBlacklist")
                    }
                }, { throwable ->
                    when {
                        // orEmpty() stops a null localized message from throwing, so that case is
                        // false and the next one is tried. Timeout is tested first, so a message
                        // matching both texts is logged as a timeout.
                        throwable.getLocalizedMessage().orEmpty().contains(LogMessage.SOCKET_TIMEOUT_EXCEPTION.logMessage) -> logFailure(StatusCode.SOCKET_TIMEOUT_EXCEPTION.code)
                        // This test uses toString(), which adds the exception class name to the
                        // message, so it can match text that the message alone lacks.
                        throwable.toString().contains(LogMessage.SSL_PINNING_ERROR_MSG.logMessage) -> logFailure(StatusCode.SSL_PINNING_ERROR.code)
                        else -> logFailure(StatusCode.GET_PASSWORD_BLACKLIST_ERROR.code)
                    }
                    mAnalytics.endEvent(MvaEvents.passwordBlacklistTimedResponseEvent)
                    mAnalytics.trackEvent(MvaEvents.passwordBlacklistFailureEvent, MvaEvents.buildErrorParams(LogDomain.REGISTRATION.domain, ServiceAction.GET_PASSWORD_BLACKLIST.type, StatusCode.GET_PASSWORD_BLACKLIST_ERROR.code.toString()))
                    vzDefaultServices?.retryFetchKibanaToken()
                    Logger8.v("-->" + LogDomain.REGISTRATION.domain +", "
                            + ServiceAction.GET_PASSWORD_BLACKLIST.type +", "
                            + LogMessage.GET_PASSWORD_BLACKLIST_ERROR.logMessage +"("
                            + StatusCode.GET_PASSWORD_BLACKLIST_ERROR.code +")"
                            + "\n--> passwordBlacklist API failed " + throwable)
                    listener.onFailure("passwordBlacklist")
                })
        // Added only after subscribe() returns, when the request is already running.
        disposables?.add(disposable)
    }

    /**
     * Sends the registration form together with session values read at call time. On success the
     * listener gets onNextCalled("registerUserSuccess"); on failure it gets onFailure with a key
     * chosen from the error body.
     */
    fun registerUser(password: String, confirmPassword: String, email: String, listener: AuthCallback) {
        // If the preference object or the stored value is null, ?. followed by toString() puts the
        // text "null" into the request.
        val ipAddress = sharedPreferences?.getIpAddress().toString()
        val jwtToken = sharedPreferences?.getJwtToken().toString()
        // The authorization value and eapToken are read from AuthenticationService when this
        // method runs, and whatever they hold then is sent.
        val authorization = AuthenticationService.getRequestValue()
        val register = AuthenticationService.eapToken
        fun logFailure(code: Int) {
            CCIDLogsUtil.failureLog(mContext,
                    "AM",
                    LogDomain.REGISTRATION.domain,
                    ServiceAction.REGISTER.type,
                    code)
        }
        // Closed by endEvent in both the success handler and the failure handlers below.
        mAnalytics.startEvent(MvaEvents.registerResponseEvent)
        val disposable = VzProfileServiceProvider
                .getSetupService()
                .register(RegisterRequest(authorization, register, ipAddress, password, confirmPassword, email, jwtToken))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    if (it.isSuccessful) {
                        CCIDLogsUtil.restAPI(mContext, it.raw().request().url().toString())
                        Logger8.v("-->" + LogDomain.REGISTRATION.domain +", "
                                + ServiceAction.REGISTER.type +", "
                                + LogMessage.REGISTER_SUCCESS.logMessage +"("
                                + StatusCode.REGISTER_SUCCESS.code +")")
                        mAnalytics.endEvent(MvaEvents.registerResponseEvent)
                        listener.onNextCalled("registerUserSuccess")
                    } else {
                        // string() consumes the body, so the text is captured once and reused for
                        // JSON parsing, logging and key matching.
                        val errorResponse = it.errorBody()?.string()
                        // A null or non-JSON body makes the constructor throw, and the catch
                        // substitutes an empty object. On that object optString("message") returns
                        // an empty string.
                        val errorResponse1 = try { JSONObject(errorResponse) } catch (e: Exception) { JSONObject() }
                        // Headers and request body are passed as null, so only the URL, error text
                        // and status are logged for this call.
                        CCIDLogsUtil.restAPI(mContext, it.raw().request().url().toString(), null, null, errorResponse, it.code())
                        // Cases are tested top to bottom and the first match wins. The resulting
                        // string is the key passed to listener.onFailure.
                        val error: String = when {
                            // isNullOrEmpty also smart-casts errorResponse to non-null, which lets
                            // the later contains calls compile without ?.
                            errorResponse.isNullOrEmpty() -> {
                                logFailure(StatusCode.REGISTER_ERROR.code)
                                "registerUser"
                            }
                            // Only status 400 is searched for specific keys. Any other status,
                            // such as 409 with "already_registered" in its body, falls through to
                            // the generic "registerUser" key.
                            it.code() == 400 -> {
                                // These are plain substring tests, so order matters. A 400 body
                                // containing both "session_expired" and "validation" yields
                                // "session_expired", because that case is tested first.
                                when {
                                    errorResponse.contains("user_locked") -> {
                                        logFailure(StatusCode.REGISTER_USER_LOCKED_FAILURE.code)
                                        "user_locked"
                                    }
                                    errorResponse.contains("already_registered") -> {
                                        logFailure(StatusCode.REGISTER_ALREADY_REG_FAILURE.code)
                                        "already_registered"
                                    }
                                    errorResponse.contains("fatal - Internal Server Error") -> {
                                        logFailure(StatusCode.REGISTER_FATAL_FAILURE.code)
                                        "fatal - Internal Server Error"
                                    }
                                    errorResponse.contains("session_expired") -> {
                                        logFailure(StatusCode.REGISTER_SESSION_FAILURE.code)
                                        "session_expired"
                                    }
                                    errorResponse.contains("username_not_available") -> {
                                        // Stored in the companion before onFailure runs, so the
                                        // listener can show the server's own text.
                                        usernameErrorMessage = errorResponse1.optString("message")
                                        logFailure(StatusCode.REGISTER_EMAIL_ADDRESS_ALREADY_IN_USE.code)
                                        "username_not_available"
                                    }
                                    errorResponse.contains("validation") -> {
                                        // Example: a 400 body {"error":"validation","message":"Too
                                        // short"} matches nothing above. It stores "Too short"
                                        // here and yields the key "validation".
                                        validationErrorMessage = errorResponse1.optString("message")
                                        logFailure(StatusCode.REGISTER_PASSWORD_VALIDATION_ERROR.code)
                                        "validation"
                                    }
                                    else -> {
                                        logFailure(StatusCode.REGISTER_ERROR.code)
                                        "registerUser"
                                    }
                                }
                            }
                            else -> {
                                logFailure(StatusCode.REGISTER_ERROR.code)
                                "registerUser"
                            }
                        }
                        vzDefaultServices?.retryFetchKibanaToken()
                        mAnalytics.endEvent(MvaEvents.registerResponseEvent)
                        // The analytics event always carries the generic REGISTER_ERROR code. The
                        // specific code chosen above goes only to the failure log.
                        mAnalytics.trackEvent(MvaEvents.registerFailureEvent, MvaEvents.buildErrorParams(LogDomain.REGISTRATION.domain, ServiceAction.REGISTER.type, StatusCode.REGISTER_ERROR.code.toString()))
                        Logger8.v("-->" + LogDomain.REGISTRATION.domain +", "
                                + ServiceAction.REGISTER.type +", "
                                + LogMessage.REGISTER_ERROR.logMessage +"("
                                + StatusCode.REGISTER_ERROR.code +")"
                                + "\n--> Register User API failed " + errorResponse)
                        // Example: HTTP 400 with "user_locked" in the body logs
                        // REGISTER_USER_LOCKED_FAILURE and calls onFailure("user_locked").
                        listener.onFailure(error)
                    }
                }, { throwable ->
                    when {
                        // Here SSL pinning is tested before timeout, and against the localized
                        // message instead of toString().
                        throwable.getLocalizedMessage().orEmpty().contains(LogMessage.SSL_PINNING_ERROR_MSG.logMessage) -> {
                            logFailure(StatusCode.SSL_PINNING_ERROR.code)
                            // On the exception path, each case tracks its own status code in the
                            // analytics event, unlike the HTTP-error path above.
                            mAnalytics.trackEvent(MvaEvents.registerFailureEvent, MvaEvents.buildErrorParams(LogDomain.REGISTRATION.domain, ServiceAction.REGISTER.type, StatusCode.SSL_PINNING_ERROR.code.toString()))
                        }
                        throwable.getLocalizedMessage().orEmpty().contains(LogMessage.SOCKET_TIMEOUT_EXCEPTION.logMessage) -> {
                            logFailure(StatusCode.SOCKET_TIMEOUT_EXCEPTION.code)
                            mAnalytics.trackEvent(MvaEvents.registerFailureEvent, MvaEvents.buildErrorParams(LogDomain.REGISTRATION.domain, ServiceAction.REGISTER.type, StatusCode.SOCKET_TIMEOUT_EXCEPTION.code.toString()))
                        }
                        else -> {
                            logFailure(StatusCode.REGISTER_ERROR.code)
                            mAnalytics.trackEvent(MvaEvents.registerFailureEvent, MvaEvents.buildErrorParams(LogDomain.REGISTRATION.domain, ServiceAction.REGISTER.type, StatusCode.REGISTER_ERROR.code.toString()))
                        }
                    }
                    vzDefaultServices?.retryFetchKibanaToken()
                    mAnalytics.endEvent(MvaEvents.registerResponseEvent)
                    Logger8.v("-->" + LogDomain.REGISTRATION.domain +", "
                            + ServiceAction.REGISTER.type +", "
                            + LogMessage.REGISTER_ERROR.logMessage +"("
                            + StatusCode.REGISTER_ERROR.code +")"
                            + "\n--> Register User API failed " + throwable)
                    // Every exception reports the generic "registerUser" key, whichever case
                    // matched above.
                    listener.onFailure("registerUser")
                })
        disposables?.add(disposable)
    }

    /**
     * Sends the authorization request at level mAuthLevel and reads the ID and access tokens from
     * the query of a 302 redirect. It stores both in preferences and reports
     * authSvcForRegistrationSuccess only when both are non-empty.
     */
    fun fetchAuthSvcAccessToken(listener: AuthCallback) {
        fun logTypedFailure(ccidType: String, code: Int) {
            CCIDLogsUtil.failureLog(mContext,
                    "AM",
                    LogDomain.AUTH_SERVICE.domain,
                    ccidType,
                    code)
        }
        // The authentication request comes from
        // RegistrationProfileFragment.getAuthenticationRequest() at call time; buildHeaders-style
        // helpers on vzServiceParamUtil shape the rest.
        val disposable = AuthServiceProvider
                .getSsoAuthService()
                .authenticate(vzServiceParamUtil.buildAuthorizeParams(mAuthLevel),
                        vzServiceParamUtil.buildAuthServiceRequest(RegistrationProfileFragment.getAuthenticationRequest(), false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Read before the success test, so every response, including 2xx, is logged
                    // with headers, request body, error text and status.
                    val errorResponse = it.errorBody()?.string()
                    CCIDLogsUtil.restAPI(mContext, it.raw().request().url().toString(), it.raw().request().headers().toString(), it.raw().request().body(), errorResponse, it.code())
                    // Retrofit's isSuccessful covers only 2xx, so the expected 302 redirect is
                    // handled in the else branch.
                    if(it.isSuccessful) {} else {
                        val error = it.errorBody()
                        // The redirect is processed only when an error body object exists. Without
                        // one, the call fails with the access-token error key before the status is
                        // checked.
                        if(error == null) {
                            logTypedFailure("AUTH SVC Error", StatusCode.AUTH_SVC_ERROR.code)
                            vzDefaultServices?.retryFetchKibanaToken()
                            listener.onFailure("authSvcRegistrationAccessTokenError")
                        } else {
                            when (it.code()) {
                                302 -> {
                                    // Tokens are returned as query parameters of the redirect location
                                    val location = it.headers().get("location").toString()
                                    val token = location.split("&")

                                    // first() throws NoSuchElementException when no piece contains
                                    // the key. RxJava's lambda observer passes that to the error
                                    // handler below, which reports authSvcForRegistrationError.
                                    // For the example above idToken is "abc".
                                    val idToken = token.first { it.contains("id_token=") }.split("id_token=").last()
                                    // Gives "x%2By" for the example. A piece such as
                                    // "access_token=" with no value gives an empty string, which
                                    // the emptiness check below reports.
                                    val accessToken = token.first { it.contains("access_token=") }.split("access_token=").last()

                                    // URL decoding turns "x%2By" into "x+y", while a literal '+'
                                    // would become a space. The decoded value is saved only when
                                    // the raw token is non-empty.
                                    var decodedAccId = URLDecoder.decode(accessToken, "UTF-8")
                                    if (accessToken.isNotEmpty()) sharedPreferences?.setAccessToken(decodedAccId)
                                    Logger8.v("-->access_token received")

                                    var decodedIdId = URLDecoder.decode(idToken, "UTF-8")
                                    val idCurrentDate = Date()
                                    // The last authentication time is updated on every redirect,
                                    // even when one of the tokens turns out to be empty.
                                    AuthenticationService2.lastAuthTime = idCurrentDate
                                    if (idToken.isNotEmpty()) sharedPreferences?.setIdToken(decodedIdId)
                                    Logger8.v("-->idToken received")

                                    // Tests the raw, undecoded values. When both are empty, the
                                    // ID-token error wins because it is tested first, so exactly
                                    // one onFailure is sent.
                                    if (idToken.isEmpty() || accessToken.isEmpty()) {
                                        if (idToken.isEmpty()) {
                                            Logger8.v("-->" + LogDomain.AUTH_SERVICE.domain +", " + ServiceAction.FETCH_ID_TOKEN.type +", "+ LogMessage.FETCH_ID_TOKEN_ERROR.logMessage +"(" + StatusCode.FETCH_ID_TOKEN_ERROR.code +")")
                                            logTypedFailure(ServiceAction.FETCH_ID_TOKEN.type, StatusCode.FETCH_ID_TOKEN_ERROR.code)
                                            listener.onFailure("authSvcRegistrationIDTokenError")
                                        } else {
                                            logTypedFailure(ServiceAction.FETCH_ACCESS_TOKEN.type, StatusCode.FETCH_ACCESS_TOKEN_ERROR.code)
                                            Logger8.v("-->" + LogDomain.AUTH_SERVICE.domain +", " + ServiceAction.FETCH_ACCESS_TOKEN.type +", "+ LogMessage.FETCH_ACCESS_TOKEN_ERROR.logMessage +"(" + StatusCode.FETCH_ACCESS_TOKEN_ERROR.code +")")
                                            listener.onFailure("authSvcRegistrationAccessTokenError")
                                        }
                                        // The retry runs for either missing token; the success
                                        // path skips it.
                                        vzDefaultServices?.retryFetchKibanaToken()
                                    } else {
                                        // Reached only when both tokens were non-empty, and by
                                        // then both decoded values have been saved to preferences.
                                        listener.onNextCalled("authSvcForRegistrationSuccess")
                                    }
                                }
                                else -> {
                                    // Any other non-2xx status with a body, for example 401, is
                                    // tracked and reported as authSvcForRegistrationError.
                                    mAnalytics.trackEvent(MvaEvents.registerAuthFailureEvent, MvaEvents.buildErrorParams(LogDomain.AUTH_SERVICE.domain, ServiceAction.AUTH_SERVICE_FAILURE.type, StatusCode.AUTH_SVC_ERROR.code.toString()))
                                    logTypedFailure("AUTH SVC Error", StatusCode.AUTH_SVC_ERROR.code)
                                    vzDefaultServices?.retryFetchKibanaToken()
                                    listener.onFailure("authSvcForRegistrationError")
                                }
                            }
                        }
                    }
                }, { throwable ->
                    if (throwable.getLocalizedMessage().orEmpty().contains(LogMessage.SOCKET_TIMEOUT_EXCEPTION.logMessage)) {
                        // Timeout is matched on the localized message, while the next case matches
                        // pinning on toString(), which includes the class name.
                        mAnalytics.trackEvent(MvaEvents.registerAuthFailureEvent, MvaEvents.buildErrorParams(LogDomain.AUTH_SERVICE.domain, ServiceAction.AUTH_SERVICE_FAILURE.type, StatusCode.SOCKET_TIMEOUT_EXCEPTION.code.toString()))
                        logTypedFailure("AUTH SVC Error", StatusCode.SOCKET_TIMEOUT_EXCEPTION.code)
                    } else if (throwable.toString().contains(LogMessage.SSL_PINNING_ERROR_MSG.logMessage)) {
                        mAnalytics.trackEvent(MvaEvents.registerAuthFailureEvent, MvaEvents.buildErrorParams(LogDomain.AUTH_SERVICE.domain, ServiceAction.AUTH_SERVICE_FAILURE.type, StatusCode.SSL_PINNING_ERROR.code.toString()))
                        logTypedFailure("AUTH SVC Error", StatusCode.SSL_PINNING_ERROR.code)
                    } else {
                        Logger8.v("-->" + LogDomain.AUTH_SERVICE.domain +", "+ ServiceAction.AUTH_SERVICE_FAILURE.type +", "+LogMessage.AUTH_SVC_ERROR.logMessage +"("
                                + StatusCode.AUTH_SVC_ERROR.code +")"
                                + "\n--> AuthSvc API failed " + throwable)
                        logTypedFailure("AUTH SVC Error", StatusCode.AUTH_SVC_ERROR.code)
                    }
                    vzDefaultServices?.retryFetchKibanaToken()
                    Logger8.v("-->" + LogDomain.AUTH_SERVICE.domain +", "+ ServiceAction.AUTH_SERVICE_FAILURE.type +", "+LogMessage.AUTH_SVC_ERROR.logMessage +"("
                            + StatusCode.AUTH_SVC_ERROR.code +")"
                            + "\n--> AuthSvc API failed " + throwable)
                    // Every exception case reports the same key, including a
                    // NoSuchElementException raised while parsing the redirect.
                    listener.onFailure("authSvcForRegistrationError")
                })
        disposables?.add(disposable)
    }

    /**
     * Sends the profile fields. On success it writes the server's email-verified flag into the
     * caller's userRegContext map, then reports updateProfileForRegistrationSuccess.
     */
    fun updateProfile(firstName: String, lastName: String, zipCode: String, email: String, userRegContext: HashMap<String, Any>, listener: AuthCallback) {
        // If preferences or the stored value is null, the text "null" is sent as the IP address.
        var ipAddress = sharedPreferences?.getIpAddress().toString()
        fun logFailure(code: Int) {
            CCIDLogsUtil.failureLog(mContext,
                    "AM",
                    LogDomain.USER_INFO.domain,
                    ServiceAction.UPDATE_PROFILE.type,
                    code)
        }
        val disposable = VzProfileServiceProvider
                .getPortingService()
                .updateProfile(vzServiceParamUtil.buildHeaders(), UpdateProfileRequest(ipAddress, email, firstName, lastName, zipCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    if (it.isSuccessful) {
                        CCIDLogsUtil.restAPI(mContext, it.raw().request().url().toString())
                        // Written before onNextCalled, so the listener already sees the key. The
                        // server's value, which may be null, is converted by
                        // CCIDUtils.convertYNToBoolean.
                        userRegContext.put("securityProfileEmailVerified", CCIDUtils.convertYNToBoolean(it.body()?.securityProfileEmailVerified))
                        Logger8.v("-->securityProfileEmailVerified " + it.body()?.securityProfileEmailVerified)
                        // The listener runs before the success line is logged.
                        listener.onNextCalled("updateProfileForRegistrationSuccess")
                        Logger8.v("-->" + LogDomain.USER_INFO.domain +", "
                                + ServiceAction.UPDATE_PROFILE.type +", "
                                + LogMessage.UPDATE_PROFILE_SUCCESS.logMessage +"("
                                + StatusCode.UPDATE_PROFILE_SUCCESS.code +")")
                    } else {
                        val errorResponse = it.errorBody()?.string()
                        // Headers and request body are passed as null, so only the URL, error text
                        // and status are logged.
                        CCIDLogsUtil.restAPI(mContext, it.raw().request().url().toString(), null, null, errorResponse, it.code())
                        val errorBody = it.errorBody()
                        // error is the ResponseBody object, not its text; its toString() is what
                        // the debug line prints.
                        val error = errorBody
                        // A null body and status 500 both end updateProfileEvent; any other status
                        // only tracks the failure event.
                        if (error == null) {
                            mAnalytics.endEvent(MvaEvents.updateProfileEvent)
                            mAnalytics.trackEvent(MvaEvents.updateProfileFailureEvent, MvaEvents.buildErrorParams(LogDomain.USER_INFO.domain, ServiceAction.UPDATE_PROFILE.type, StatusCode.UPDATE_PROFILE_ERROR.code.toString()))
                            logFailure(StatusCode.UPDATE_PROFILE_ERROR.code)
                        } else {
                            when (it.code()) {
                                500 -> {
                                    mAnalytics.endEvent(MvaEvents.updateProfileEvent)
                                    mAnalytics.trackEvent(MvaEvents.updateProfileFailureEvent, MvaEvents.buildErrorParams(LogDomain.USER_INFO.domain, ServiceAction.UPDATE_PROFILE.type, StatusCode.UPDATE_PROFILE_ERROR.code.toString()))
                                    logFailure(StatusCode.UPDATE_PROFILE_ERROR.code)
                                }
                                else -> {
                                    mAnalytics.trackEvent(MvaEvents.updateProfileFailureEvent, MvaEvents.buildErrorParams(LogDomain.USER_INFO.domain, ServiceAction.UPDATE_PROFILE.type, StatusCode.UPDATE_PROFILE_ERROR.code.toString()))
                                    logFailure(StatusCode.UPDATE_PROFILE_ERROR.code)
                                }
                            }
                        }
                        vzDefaultServices?.retryFetchKibanaToken()
                        // Every HTTP failure reports the same key, whatever its status.
                        listener.onFailure("updateProfileForRegistrationError")
                        Logger8.v("-->" + LogDomain.USER_INFO.domain +", "
                                + ServiceAction.UPDATE_PROFILE.type +", "
                                + LogMessage.UPDATE_PROFILE_ERROR.logMessage +"("
                                + StatusCode.UPDATE_PROFILE_ERROR.code +")"
                                + "\n--> Update Profile API failed " + error)
                    }
                }, { throwable ->
                    if (throwable.getLocalizedMessage().orEmpty().contains(LogMessage.SOCKET_TIMEOUT_EXCEPTION.logMessage)) {
                        mAnalytics.trackEvent(MvaEvents.updateProfileFailureEvent, MvaEvents.buildErrorParams(LogDomain.USER_INFO.domain, ServiceAction.UPDATE_PROFILE.type, StatusCode.SOCKET_TIMEOUT_EXCEPTION.code.toString()))
                        logFailure(StatusCode.SOCKET_TIMEOUT_EXCEPTION.code)
                    } else if (throwable.getLocalizedMessage().orEmpty().contains(LogMessage.SSL_PINNING_ERROR_MSG.logMessage)) {
                        mAnalytics.trackEvent(MvaEvents.updateProfileFailureEvent, MvaEvents.buildErrorParams(LogDomain.USER_INFO.domain, ServiceAction.UPDATE_PROFILE.type, StatusCode.SSL_PINNING_ERROR.code.toString()))
                        logFailure(StatusCode.SSL_PINNING_ERROR.code)
                    } else {
                        mAnalytics.trackEvent(MvaEvents.updateProfileFailureEvent, MvaEvents.buildErrorParams(LogDomain.USER_INFO.domain, ServiceAction.UPDATE_PROFILE.type, StatusCode.UPDATE_PROFILE_ERROR.code.toString()))
                        logFailure(StatusCode.UPDATE_PROFILE_ERROR.code)
                    }
                    // Every exception reports the same key as the HTTP failures, so the listener
                    // cannot tell them apart.
                    vzDefaultServices?.retryFetchKibanaToken()
                    listener.onFailure("updateProfileForRegistrationError")
                    Logger8.v("-->" + LogDomain.USER_INFO.domain +", "
                            + ServiceAction.UPDATE_PROFILE.type +", "
                            + LogMessage.UPDATE_PROFILE_ERROR.logMessage +"("
                            + StatusCode.UPDATE_PROFILE_ERROR.code +")"
                            + "\n--> Update Profile API failed " + throwable)
                })
        disposables?.add(disposable)
    }

    /**
     * Records acceptance of the terms with the current timestamp. Success calls
     * onNextCalled("tosActionForRegistrationSuccess"), and every failure calls
     * onFailure("tosActionForRegistrationError").
     */
    fun acceptTerms(listener: AuthCallback) {
        fun logFailure(code: Int) {
            CCIDLogsUtil.failureLog(mContext,
                    "AM",
                    LogDomain.AUTH_SERVICE.domain,
                    ServiceAction.TOS_ACTION.type,
                    code)
        }
        mAnalytics.startEvent(MvaEvents.setTosResponseEvent)
        val disposable = VzProfileServiceProvider
                .getVerificationService()
                .tosAction(vzServiceParamUtil.buildHeaders(), TosActionRequest("14", CCIDUtils.getCurrentTimeStamp()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    if(it.isSuccessful) {
                        CCIDLogsUtil.restAPI(mContext, it.raw().request().url().toString())
                        // The listener is called before endEvent, so anything it does
                        // synchronously falls inside the timed window.
                        listener.onNextCalled("tosActionForRegistrationSuccess")
                        mAnalytics.endEvent(MvaEvents.setTosResponseEvent)
                        Logger8.v("-->" + LogDomain.AUTH_SERVICE.domain +", "
                                + ServiceAction.TOS_ACTION.type +", "
                                + LogMessage.TOS_ACTION_SUCCESS.logMessage +"("
                                + StatusCode.TOS_ACTION_SUCCESS.code +")")
                    } else {
                        val errorResponse = it.errorBody()?.string()
                        CCIDLogsUtil.restAPI(mContext, it.raw().request().url().toString(), it.raw().request().headers().toString(), it.raw().request().body(), errorResponse, it.code())
                        // Unlike registerUser, this method ignores the HTTP status and error text
                        // when choosing the logged code.
                        logFailure(StatusCode.TOS_ACTION_ERROR.code)
                        vzDefaultServices?.retryFetchKibanaToken()
                        listener.onFailure("tosActionForRegistrationError")
                        mAnalytics.endEvent(MvaEvents.setTosResponseEvent)
                        mAnalytics.trackEvent(MvaEvents.setTosFailureEvent, MvaEvents.buildErrorParams(LogDomain.AUTH_SERVICE.domain, ServiceAction.TOS_ACTION.type, StatusCode.TOS_ACTION_ERROR.code.toString()))
                        Logger8.v("-->" + LogDomain.AUTH_SERVICE.domain +", "
                                + ServiceAction.TOS_ACTION.type +", "
                                + LogMessage.TOS_ACTION_ERROR.logMessage +"("
                                + StatusCode.TOS_ACTION_ERROR.code +")"
                                + "\n--> Tos Action API failed " + errorResponse)
                    }
                }, { throwable ->
                    if (throwable.getLocalizedMessage().orEmpty().contains(LogMessage.SOCKET_TIMEOUT_EXCEPTION.logMessage)) {
                        logFailure(StatusCode.SOCKET_TIMEOUT_EXCEPTION.code)
                        mAnalytics.trackEvent(MvaEvents.setTosFailureEvent, MvaEvents.buildErrorParams(LogDomain.AUTH_SERVICE.domain, ServiceAction.TOS_ACTION.type, StatusCode.SOCKET_TIMEOUT_EXCEPTION.code.toString()))
                    } else if (throwable.toString().contains(LogMessage.SSL_PINNING_ERROR_MSG.logMessage)) {
                        logFailure(StatusCode.SSL_PINNING_ERROR.code)
                        mAnalytics.trackEvent(MvaEvents.setTosFailureEvent, MvaEvents.buildErrorParams(LogDomain.AUTH_SERVICE.domain, ServiceAction.TOS_ACTION.type, StatusCode.SSL_PINNING_ERROR.code.toString()))
                    }
                    else {
                        logFailure(StatusCode.TOS_ACTION_ERROR.code)
                        mAnalytics.trackEvent(MvaEvents.setTosFailureEvent, MvaEvents.buildErrorParams(LogDomain.AUTH_SERVICE.domain, ServiceAction.TOS_ACTION.type, StatusCode.TOS_ACTION_ERROR.code.toString()))
                    }
                    // After the matching case, each exception follows the same retry, failure
                    // callback and event close as the HTTP path.
                    vzDefaultServices?.retryFetchKibanaToken()
                    listener.onFailure("tosActionForRegistrationError")
                    mAnalytics.endEvent(MvaEvents.setTosResponseEvent)
                    Logger8.v("-->" + LogDomain.AUTH_SERVICE.domain +", "
                            + ServiceAction.TOS_ACTION.type +", "
                            + LogMessage.TOS_ACTION_ERROR.logMessage +"("
                            + StatusCode.TOS_ACTION_ERROR.code +")"
                            + "\n--> Tos Action API failed " + throwable)
                })
        disposables?.add(disposable)
    }

    /**
     * Fetches the user profile and copies name, zip code and email into the caller's map. It then
     * stores the getFidoGuid and getUuid values in preferences and passes user info to the
     * authentication service held by RegistrationStore.
     */
    fun fetchUserProfile(userRegContext: HashMap<String, Any>, listener: AuthCallback) {
        var ipAddress = sharedPreferences?.getIpAddress().toString()
        fun logFailure(code: Int) {
            CCIDLogsUtil.failureLog(mContext,
                    "AM",
                    LogDomain.USER_INFO.domain,
                    ServiceAction.GET_PROFILE.type,
                    code)
        }
        // Ended only in the success handler, before any map writes.
        mAnalytics.startEvent(MvaEvents.getProfileTimedResponseEvent)
        val disposable = VzProfileServiceProvider
                .getProfileService()
                .getUserProfile(vzServiceParamUtil.buildHeaders(), UserProfileRequest(ipAddress))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    if (it.isSuccessful) {
                        mAnalytics.endEvent(MvaEvents.getProfileTimedResponseEvent)
                        CCIDLogsUtil.restAPI(mContext, it.raw().request().url().toString())
                        // toString() turns a null body or null field into the text "null", so each
                        // of the four keys always receives a String value.
                        userRegContext.put("RegFirstName", it.body()?.getFirstName().toString())
                        userRegContext.put("RegLastName", it.body()?.getLastName().toString())
                        userRegContext.put("RegZipCode", it.body()?.getZipCode().toString())
                        userRegContext.put("RegEmail", it.body()?.getEmailAddress().toString())
                        // The listener is called before the GUID, UUID and user info are saved, so
                        // a listener that reads them synchronously from preferences sees the
                        // previous values.
                        listener.onNextCalled("getUserProfileForRegistrationSuccess")
                        sharedPreferences?.setFidoGuid(it.body()?.getFidoGuid())
                        sharedPreferences?.setUuid(it.body()?.getUuid())
                        // The cast needs a non-null body. A null body throws here, RxJava routes
                        // that to the error handler, and onFailure follows the onNextCalled
                        // already sent.
                        val userInfo = CCIDServiceUtil.getUserInfo(mContext, it.body() as UserProfileResponse)
                        // The ?. skips saving when RegistrationStore holds no authentication
                        // service.
                        RegistrationStore.getAuthenticationService()?.saveUserInfo(userInfo)
                    } else {
                        val errorResponse = it.errorBody()?.string()
                        CCIDLogsUtil.restAPI(mContext, it.raw().request().url().toString(), it.raw().request().headers().toString(), it.raw().request().body(), errorResponse, it.code())
                        val errorBody = it.errorBody()
                        logFailure(StatusCode.GET_PROFILE_ERROR.code)
                        // Tracks through RegistrationStore.requireAnalytics() rather than
                        // mAnalytics, and under the NEW_PROFILE domain, while the failure log uses
                        // USER_INFO.
                        RegistrationStore.requireAnalytics().trackEvent(MvaEvents.getProfileFailureEvent, MvaEvents.buildErrorParams(LogDomain.NEW_PROFILE.domain, ServiceAction.GET_PROFILE.type, StatusCode.GET_PROFILE_ERROR.code.toString()))
                        vzDefaultServices?.retryFetchKibanaToken()
                        listener.onFailure("getUserProfileForRegistrationError")
                        Logger8.v("-->" + LogDomain.NEW_PROFILE.domain +", "
                                + ServiceAction.GET_PROFILE.type +", "
                                + LogMessage.GET_PROFILE_ERROR.logMessage +"("
                                + StatusCode.GET_PROFILE_ERROR.code +")"
                                + " \n--> GetUserProfile For Registration API failed " + errorBody)
                    }
                }, { throwable ->
                    if (throwable.getLocalizedMessage().orEmpty().contains(LogMessage.SOCKET_TIMEOUT_EXCEPTION.logMessage)) {
                        logFailure(StatusCode.SOCKET_TIMEOUT_EXCEPTION.code)
                    } else if (throwable.toString().contains(LogMessage.SSL_PINNING_ERROR_MSG.logMessage)) {
                        logFailure(StatusCode.SSL_PINNING_ERROR.code)
                    } else {
                        logFailure(StatusCode.GET_PROFILE_ERROR.code)
                    }
                    // Whichever case matched, the analytics event carries the generic
                    // GET_PROFILE_ERROR code; only the failure log gets the specific one.
                    mAnalytics.trackEvent(MvaEvents.getProfileFailureEvent, MvaEvents.buildErrorParams(LogDomain.NEW_PROFILE.domain, ServiceAction.GET_PROFILE.type, StatusCode.GET_PROFILE_ERROR.code.toString()))
                    vzDefaultServices?.retryFetchKibanaToken()
                    listener.onFailure("getUserProfileForRegistrationError")
                    Logger8.v("-->" + LogDomain.NEW_PROFILE.domain +", "
                            + ServiceAction.GET_PROFILE.type +", "
                            + LogMessage.GET_PROFILE_ERROR.logMessage +"("
                            + StatusCode.GET_PROFILE_ERROR.code +")"
                            + " \n--> GetUserProfile For Registration API failed " + throwable)
                })
        // Like every method here, the subscription joins the shared set, so disposing that set
        // also drops this profile response.
        disposables?.add(disposable)
    }

}
