/*
 * Drives one sign-in attempt against the carrier auth service and hands the result to a completion
 * callback as an Outcome. authenticate first checks two shortcuts: a pending profile-view flag and
 * a direct a3 second-factor path. It then either resumes a porting session through validatePorting
 * or sends the auth request on an IO thread and reads the reply on the main thread. A 302 reply
 * yields tokens from its Location header. A 400 reply is sent by its challenge text to the
 * webview, bluebox, second-factor or authenticate handler. Porting state and several flags live in
 * the companion, so they are shared by every instance and carry over between calls.
 */
package unnamed

import android.content.Context
import android.widget.Toast

import com.vz.vzcarrierinterface.model.PortingChallenge
import com.vz.vzcarrierinterface.model.PortingSession
import com.vz.vzcarrierinterface.model.request.ValidatePortingRequest
import com.vz.vzcarrierinterface.model.response.ValidatePortingResponse
import com.vz.vzcarrierinterface.mva.MVAWrapper
import com.vz.vzcarrierinterface.utils.CCIDLogsUtil
import com.vz.vzcarrierinterface.utils.CCIDServiceUtil
import com.talbetia.carrier.model.AuthServiceChallenge
import com.talbetia.carrier.model.AuthenticationRequest
import com.talbetia.carrier.model.AuthenticationResult
import com.talbetia.carrier.model.Authenticator
import com.talbetia.carrier.model.AuthenticatorPayload
import com.talbetia.carrier.model.CarrierError
import com.talbetia.carrier.model.CcidToken

import java.net.URLDecoder
import java.util.Date
import java.util.HashMap

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import retrofit2.Response
import io.reactivex.schedulers.Schedulers

/**
 * Each instance keeps its own state, nonce, web URL and retry flags. The helpers, the porting
 * state and the second-factor flags are companion-level and shared by all instances.
 */
class AuthenticationService2 constructor(context: Context, analytics: AnalyticsTracker6) {
    /**
     * Generated once per instance and reused in every web view URL built by redirectToWebView.
     * Nothing in this class generates a new one between calls.
     */
    private val mNonce = NetworkUtils2.generateRandomString()
    private var mState = NetworkUtils2.generateRandomString()
    /**
     * Fixed OAuth query values that redirectToWebView copies into the web view URL. The response
     * type asks for both an access token and an ID token.
     */
    private var mResponseType = "token id_token"
    private var mScopes = "openid"
    private var mRedirectURI = "yourccid-accessmanager-ccidagent://callback"

    private var lastDeviceToken = ""
    private var deviceToken = ""
    private var firstAttempt = true
    private val logTag ="-> VZCarrierSDK: AuthenticationService > "

    /**
     * Shared by all instances. init overwrites the analytics tracker and the helper objects each
     * time an instance is built, so the most recently built instance's helpers are the ones every
     * instance and ValidateFailureHandler use.
     */
    companion object {
        lateinit var mAnalytics: AnalyticsTracker6
        /**
         * Set to true by the a3 shortcut and by secondFactorChallenge to mark which second factor
         * is expected. Nothing in this class sets them back to false.
         */
        var authPinRequired = false
        var authBioRequired = false
        /**
         * portingChallenge records which handler started porting: register from blueboxChallenge,
         * webview from webViewChallenge. validatePorting reads it to decide what to return.
         * portingSession holds the previous carrier code, and validatePorting clears it once its
         * request is started.
         */
        var portingChallenge: PortingChallenge? = null
        var portingSession: PortingSession? = null
        /**
         * Set from a successful validatePorting reply; this class only writes these two values.
         */
        var portSessionId : String?=null
        var validatePortingResponse: ValidatePortingResponse? = null
        /**
         * Holds the request that led to a new-user Register challenge in blueboxChallenge.
         */
        var pendingRequest: AuthenticationRequest? = null
        var ccidHelper: NotificationSender? = null
        lateinit var vzServiceParamUtil: AuthRequestBuilder
        var vzDefaultServices: CcidSessionManager? = null
        /**
         * Updated when the a3 shortcut answers and when a 302 reply delivers tokens.
         */
        var lastAuthTime = Date()
        /**
         * Read as a flag by the invalid_device_token branch. When both it and the eapToken are
         * non-empty, that branch clears it and retries once. A second invalid_device_token reply
         * then reaches the failure path.
         */
        var pendingIdToken = ""
        /**
         * Stores the token that the invalid_device_token branch checks before deciding whether to
         * retry.
         */
        fun setSessionToken(token: String) {
            pendingIdToken = token
        }

        /** The pending ID token sent in the authentication service request. */
        fun getRequestValue(): String {
            return pendingIdToken
        }
    }

    private var mContext = context
    private var authCode =""
    private var webUrl = ""
    private val sharedPreferences = SessionPreferences(mContext)
    private var ccidStore: ServiceHelper
    /**
     * Each construction replaces the companion's shared helpers with new ones bound to this
     * instance's context.
     */
    init {
        mAnalytics = analytics
        vzDefaultServices= CcidSessionManager(mContext)
        vzServiceParamUtil= AuthRequestBuilder(mContext)
        ccidStore = ServiceHelper(mContext)
        ccidHelper= NotificationSender(mContext)
    }

    /**
     * Once true, authenticate returns a Register challenge at its first step, with no network
     * call. It is set only after a 302 token success while MVAWrapper.mShowProfileViewDirectly is
     * on. Nothing in this class clears it, so every later authenticate call on this instance takes
     * that early return.
     */
    private var showProfileDirectly = false
    private var authEventName: String? = null

    /**
     * Cleared at the start of every networked request and set by authenticateChallenge and
     * webViewChallenge. Only the generic branch of the error consumer reads it.
     */
    private var suppressErrors: Boolean = false

    /**
     * Collects the subscriptions made by authenticate and validatePorting.
     */
    private val disposables = CompositeDisposable()

    /**
     * Delivers its result through completion. That happens synchronously for the shortcuts and for
     * a missing device token, and later on the main thread after a network reply. A 302 token
     * success with the profile-view flag on calls completion twice: first with the TokenResult,
     * then with the Register challenge from the recursive call.
     */
    fun authenticate(
        request: AuthenticationRequest, isReauthentication: Boolean,
        completion: (Outcome<AuthenticationResult>) -> Unit
    ) {

        // The map key asks the caller to open the create-profile view, and the shared MVAWrapper
        // flag is set to true as well.
        if (showProfileDirectly) {
            val map: MutableMap<String, Any> = HashMap()
            map["ShowCreateUserProfileDirectly"] = true
            MVAWrapper.mShowProfileViewDirectly = true
            completion(
                Outcome.success(
                    AuthenticationResult.ChallengeResult(
                        AuthServiceChallenge.Register(map)
                    )
                )
            )
            return
        }
        // acr is the fallback used when neither the OIDC config nor the request supplies an ACR.
        var acrValue: String
        var acr = "a3"

        // Created fresh for each call. The a3 shortcut and the second-factor and authenticate
        // handlers append to it before it is returned inside an Authenticate challenge.
        var authenticators = mutableListOf<Authenticator>()

        // With ACR a3 the second factor is triggered directly, without calling the auth service
        if (AuthenticationService.isAcrSupported() && request.oidcConfig?.acr.equals("a3")) {
            Logger8.v("--> authSvc difrect 2nd factor")
            // Both branches offer Pin and DeviceBio and differ only in which flag they raise. With
            // pinless enabled and no earlier MVA login, PIN is required and the MVA-login
            // preference is set. The next pass therefore takes the else branch, where bio is
            // required only if biometric setup has finished.
            if (AuthRequestBuilder.isPinlessEnabled() && !sharedPreferences.getIsLoginFromMva()) {
                authenticators.add(Authenticator.Pin);
                authenticators.add(Authenticator.DeviceBio);
                sharedPreferences.setIsLoginFromMva(true)
                authPinRequired = true
            } else {
                authenticators.add(Authenticator.Pin);
                authenticators.add(Authenticator.DeviceBio);
                if (sharedPreferences.getIsBiometricSetupComplete()) {
                    authBioRequired = true
                } else {
                    authPinRequired = true
                }
            }
            Logger8.v("-->${LogDomain.AUTH_SERVICE.domain}, ${ServiceAction.AUTH_SERVICE_FAILURE.type}, ${LogMessage.AUTH_SVC_SUCCESS.logMessage}(${StatusCode.AUTH_SVC_SUCCESS.code})\n--> 2nd Factor Triggered without authSVC API")
            CCIDLogsUtil.message(
                mContext,
                "AuthService API - 2nd Factor Triggered without authSVC API"
            )
            mAnalytics.trackEvent(
                MvaEvents.secondFactorChallengeEvent,
                MvaEvents.buildErrorParams(
                    domain = LogDomain.AUTH_SERVICE.domain,
                    errorType = ServiceAction.AUTH_SERVICE_FAILURE.type,
                    errorCode = StatusCode.AUTH_SVC_SUCCESS.code.toString()
                )
            )
            // Records the time of this second-factor answer, as the 302 token path also does.
            lastAuthTime = Date()
            // The challenge count is fixed at 1 on this path.
            completion(
                Outcome.Companion.success(
                    AuthenticationResult.ChallengeResult(
                        AuthServiceChallenge.Authenticate(
                            1,
                            authenticators
                        )
                    )
                )
            )
            // Turned off after answering, so this shortcut serves a single call. The next a3
            // request goes to the network unless the flag is set again.
            AuthenticationService.setAcrSupported(false)
            return
        }

        // Otherwise the ACR comes from the OIDC config, then from the request, defaulting to a3
        if (request.oidcConfig?.acr.isNullOrEmpty() || request.oidcConfig?.acr.equals("null")) {
            acrValue =
                if (request.acrValue.isNullOrEmpty()) acr else request.acrValue
        } else {
            acrValue =
                request.oidcConfig?.acr.toString()
        }
        // prompt=login always asks for a3
        if (request.oidcConfig?.prompt?.trim()?.lowercase() == "login") acrValue = "a3"


        // Continue a pending porting session
        if (!request.authenticationProgressToken.isNullOrEmpty() && portingSession != null) {
            // A progress token together with a stored porting session means the call continues
            // account migration. The request is therefore validated against the porting endpoint
            // instead of the auth service.
            validatePorting(portingSession!!.mccmnc, request, completion)
            return
        }

        // Only builds the call; nothing is sent until it is subscribed below. The mock-porting
        // preference selects the emulator endpoint, and both endpoints take the same authorize
        // parameters and request body.
        val singleFactorAuth = if (!sharedPreferences.getIsMockPorting()) { AuthServiceProvider.getSsoAuthService().authenticate(
            vzServiceParamUtil.buildAuthorizeParams(acrValue), vzServiceParamUtil.buildAuthServiceRequest(request, isReauthentication)
        ) }
        else {
            AuthServiceProvider.vzccidAuthService.authenticateEmulator(
                    vzServiceParamUtil.buildAuthorizeParams(acrValue), vzServiceParamUtil.buildAuthServiceRequest(request, isReauthentication)
        ) }

        // Any ACR other than "a1", including "a2", selects the a3 timing event.
        if (acrValue != "a1") authEventName = MvaEvents.authSvcA3TimedResponseEvent
        else authEventName = MvaEvents.authSvcA1TimedResponseEvent

        val authEvent = Date();
        // An empty device token fails at once with the invalid-device-token error. The call built
        // above is never subscribed in that case, so no request is made.
        if (request.deviceToken.length > 0) {
            suppressErrors = false
            // Network work runs on the IO scheduler and both consumers run on the Android main
            // thread. Completion, the Toast in authenticateChallenge and the preference writes
            // therefore all happen on the main thread.
            val disposable = singleFactorAuth.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<Response<ResponseBody>> { response ->
                        val strResponse: String? = response.errorBody()?.string()
                        // The error body was read once into strResponse and is reused below,
                        // because an OkHttp ResponseBody can be read only once. For a 2xx reply it
                        // is null.
                        CCIDLogsUtil.restAPI(
                            mContext, response.raw().request().url().toString(),
                            response.raw().request().headers().toString(), response.raw().request().body(), strResponse,
                            response.code()
                        )
                        // isSuccessful covers codes 200 to 299. This path reports the general
                        // auth-service error and clears the profile. Tokens are taken only from a
                        // 302 reply.
                        if (response.isSuccessful) {
                            var errorMsg = LogMessage.AUTHSVC_GENERAL_ERROR.logMessage
                            Logger8.v(errorMsg)
                            mAnalytics.trackEvent(
                                MvaEvents.zenKeyErrorResponseEvent,
                                MvaEvents.buildErrorParams(
                                    domain = LogMessage.AUTHSVC_GENERAL_ERROR.logMessage,
                                    errorType = "AUTH SVC Error",
                                    errorCode = StatusCode.AUTH_SVC_ERROR.code.toString()
                                )
                            )
                            completion(
                                Outcome.Companion.failure(
                                    CarrierError.ConfigurationError(
                                        LogMessage.AUTHSVC_GENERAL_ERROR.logMessage,
                                        "AUTH SVC Error",
                                        StatusCode.AUTH_SVC_ERROR.code
                                    )
                                )
                            )
                            CCIDLogsUtil.failureLog(
                                mContext,
                                "AM",
                                LogDomain.AUTH_SERVICE.domain,
                                ServiceAction.AUTH_SERVICE_FAILURE.type,
                                StatusCode.AUTH_SVC_ERROR.code,
                                "AuthService API - returning as failure and response is 200"
                            )
                            vzDefaultServices?.clearProfile()
                        } else if (response.errorBody() != null) {
                            val json = strResponse.toString()
                            // Retrofit treats 302 as unsuccessful, so the redirect lands in the
                            // error-body branch. The tokens come from the Location header, not
                            // from the body.
                            if (response.code() == 302) {
                                val headers = response.headers().get("location").toString()
                                // Example: a Location of
                                // "cb#id_token=abc&access_token=x%2By&state=s" splits on "&" into
                                // three parts. The first part containing "id_token=" gives "abc"
                                // after splitting on the key and taking the last piece. The access
                                // token gives "x%2By", which decodes to "x+y". first throws if no
                                // part contains the key.
                                val split = headers.split("&")
                                val idToken = split.first { it.contains("id_token=") }
                                    .split("id_token=").last()
                                val access_token = split.first { it.contains("access_token=") }
                                    .split("access_token=").last()
                                // Both tokens are stored before the emptiness checks below, so an
                                // empty value still overwrites the stored token.
                                val access_tokenF = URLDecoder.decode(access_token, "UTF-8")
                                sharedPreferences.setAccessToken(access_tokenF)
                                Logger8.v("-->access_token received")
                                val idTokenF = URLDecoder.decode(idToken, "UTF-8")
                                lastAuthTime = Date();
                                sharedPreferences.setIdToken(idTokenF)
                                Logger8.v("-->idToken received")
                                // The undecoded values choose the branch. If both tokens are
                                // empty, the ID-token failure is the one reported. Each empty case
                                // clears the profile and sends its own error code.
                                if (!idToken.isEmpty() && !access_token.isEmpty()) {
                                    Logger8.v("-->${LogDomain.AUTH_SERVICE.domain}, ${ServiceAction.FETCH_ID_TOKEN.type}, ${LogMessage.FETCH_ID_TOKEN_SUCCESS.logMessage}(${StatusCode.FETCH_ID_TOKEN_SUCCESS.code})\n--> Success ${json}")
                                    Logger8.v("-->${LogDomain.AUTH_SERVICE.domain}, ${ServiceAction.FETCH_ACCESS_TOKEN.type}, ${LogMessage.FETCH_ACCESS_TOKEN_SUCCESS.logMessage}(${StatusCode.FETCH_ACCESS_TOKEN_SUCCESS.code})\n--> Success ${json}")
                                } else if (idToken.isEmpty()) {
                                    mAnalytics.trackEvent(
                                        MvaEvents.ccidTokenFailureEvent,
                                        MvaEvents.buildErrorParams(
                                            domain = LogDomain.AUTH_SERVICE.domain,
                                            errorType = ServiceAction.FETCH_ID_TOKEN.type,
                                            errorCode = StatusCode.FETCH_ID_TOKEN_ERROR.code.toString()
                                        )
                                    )
                                    Logger8.v("-->${LogDomain.AUTH_SERVICE.domain}, ${ServiceAction.FETCH_ID_TOKEN.type}, ${LogMessage.FETCH_ID_TOKEN_ERROR.logMessage}(${StatusCode.FETCH_ID_TOKEN_ERROR.code})")
                                    CCIDLogsUtil.failureLog(
                                        mContext,
                                        "AM",
                                        LogDomain.AUTH_SERVICE.domain,
                                        ServiceAction.FETCH_ID_TOKEN.type,
                                        StatusCode.FETCH_ID_TOKEN_ERROR.code,
                                        "AuthService API - returning as failure ${LogMessage.FETCH_ID_TOKEN_ERROR.logMessage}"
                                    )
                                    vzDefaultServices?.clearProfile()
                                    completion(
                                        Outcome.Companion.failure(
                                            CarrierError.ConfigurationError(
                                                LogMessage.AUTHSVC_GENERAL_ERROR.logMessage,
                                                "AUTH SVC Error",
                                                StatusCode.FETCH_ID_TOKEN_ERROR.code
                                            )
                                        )
                                    )
                                } else if (access_token.isEmpty()) {
                                    mAnalytics.trackEvent(
                                        MvaEvents.ccidTokenFailureEvent,
                                        MvaEvents.buildErrorParams(
                                            domain = LogDomain.AUTH_SERVICE.domain,
                                            errorType = ServiceAction.FETCH_ACCESS_TOKEN.type,
                                            errorCode = StatusCode.FETCH_ACCESS_TOKEN_ERROR.code.toString()
                                        )
                                    )
                                    Logger8.v("-->${LogDomain.AUTH_SERVICE.domain}, ${ServiceAction.FETCH_ACCESS_TOKEN.type}, ${LogMessage.FETCH_ACCESS_TOKEN_ERROR.logMessage}(${StatusCode.FETCH_ACCESS_TOKEN_ERROR.code})")
                                    CCIDLogsUtil.failureLog(
                                        mContext,
                                        "AM",
                                        LogDomain.AUTH_SERVICE.domain,
                                        ServiceAction.FETCH_ACCESS_TOKEN.type,
                                        StatusCode.FETCH_ACCESS_TOKEN_ERROR.code,
                                        "AuthService API - returning as failure ${LogMessage.FETCH_ACCESS_TOKEN_ERROR.logMessage}"
                                    )
                                    vzDefaultServices?.clearProfile()
                                    completion(
                                        Outcome.Companion.failure(
                                            CarrierError.ConfigurationError(
                                                LogMessage.AUTHSVC_GENERAL_ERROR.logMessage,
                                                "AUTH SVC Error",
                                                StatusCode.FETCH_ACCESS_TOKEN_ERROR.code
                                            )
                                        )
                                    )
                                }
                                // This step runs only when both tokens are present. The
                                // empty-token branches above have already sent a failure.
                                if (idToken.isEmpty() || access_token.isEmpty()) {
                                    // Failure already delivered above.
                                } else if (sharedPreferences.getIsLoginFromMva()) {
                                    // After an MVA login, the caller gets a Register challenge
                                    // asking for the FIDO biometric view instead of tokens.
                                    val map: MutableMap<String, Any> = HashMap()
                                    map["FidoBiometricViewMvaFlow"] = true
                                    val createUserProfile: AuthServiceChallenge =
                                        AuthServiceChallenge.Register(map)
                                    completion(
                                        Outcome.Companion.success(
                                            AuthenticationResult.ChallengeResult(
                                                createUserProfile
                                            )
                                        )
                                    )
                                    Logger8.v("AuthService Api 302 - returning create FidoBio")
                                    CCIDLogsUtil.message(
                                        mContext,
                                        "AuthService Api 302 - returning create FidoBio"
                                    )
                                } else {
                                    Logger8.v("-->athSVC 302- User is activated and returning new idToken and accessToken to CCIDToken")
                                    // The tokens are read back from preferences, so the result
                                    // carries the decoded values stored above.
                                    val accesscTokenSuccess =
                                        sharedPreferences.getAccessToken().toString()
                                    val idTokenSuccess =
                                        sharedPreferences.getIdToken().toString()
                                    // expiresIn is a fixed value, not one taken from the reply.
                                    val successToken = CcidToken(
                                        accessToken = accesscTokenSuccess,
                                        idToken = idTokenSuccess,
                                        code = "",
                                        expiresIn = 100000L
                                    )
                                    // With a progress token present, the PIN, biometric and OTP
                                    // setup flags are reset before the TokenResult is sent.
                                    // Without one, the same TokenResult is sent and the flags are
                                    // left as they are.
                                    if (!request.authenticationProgressToken.isNullOrEmpty()) {
                                        sharedPreferences.setIsPinSetupComplete(false)
                                        sharedPreferences.setIsBiometricSetupComplete(false)
                                        sharedPreferences.setOtpSend(false)
                                        completion(
                                            Outcome.Companion.success(
                                                AuthenticationResult.TokenResult(
                                                    successToken
                                                )
                                            )
                                        )
                                    } else {
                                        completion(
                                            Outcome.Companion.success(
                                                AuthenticationResult.TokenResult(
                                                    successToken
                                                )
                                            )
                                        )
                                    }
                                    // The recursive call hits the showProfileDirectly early return
                                    // and sends a second result, a Register challenge, through the
                                    // same completion.
                                    if (MVAWrapper.mShowProfileViewDirectly) {
                                        showProfileDirectly = true
                                        authenticate(request, false, completion)
                                    }
                                    CCIDLogsUtil.message(
                                        mContext,
                                        "AuthService Api - returning as success with existing CCID token"
                                    )
                                }
                            } else if (response.code() == 400) {
                                // If the body is not valid JSON, errorResponse stays an empty
                                // object.
                                var errorResponse = JSONObject()
                                if (vzServiceParamUtil.isValidJson(json))
                                    errorResponse = JSONObject(json)
                                // The challenge text is matched by substring in this order:
                                // webview, bluebox, 2ndFactor, authenticate, invalid_device_token,
                                // user_locked. The first match wins.
                                if (errorResponse.getString("challenge")
                                        .contains("webview")
                                ) {
                                    webViewChallenge(
                                        request,
                                        errorResponse,
                                        json,
                                        completion
                                    )
                                } else if (errorResponse.getString("challenge")
                                        .contains("bluebox")
                                ) {
                                    blueboxChallenge(
                                        request,
                                        errorResponse,
                                        json,
                                        completion
                                    )
                                } else if (errorResponse.getString("challenge")
                                        .contains("2ndFactor")
                                ) {
                                    secondFactorChallenge(json, authenticators, completion)
                                } else if (errorResponse.getString("challenge")
                                        .contains("authenticate")
                                ) {
                                    authenticateChallenge(
                                        request,
                                        errorResponse,
                                        json,
                                        authenticators, completion
                                    )
                                } else if (errorResponse.getString("challenge")
                                        .contains("invalid_device_token")
                                ) {
                                    // Trace: on the first invalid_device_token reply with both
                                    // tokens non-empty, pendingIdToken is cleared and the request
                                    // is sent again. If the retry gets the same reply,
                                    // pendingIdToken is now empty, so the stored device token is
                                    // cleared and the failure is sent.
                                    if (!AuthenticationService.eapToken
                                            .isNullOrEmpty() && !pendingIdToken.isNullOrEmpty()
                                    ) {
                                        pendingIdToken = "";
                                        authenticate(
                                            request,
                                            isReauthentication,
                                            completion
                                        )
                                    } else {
                                        sharedPreferences.clearDeviceToken()
                                        completion(
                                            Outcome.Companion.failure(
                                                CarrierError.ConfigurationError(
                                                    errorDescription = LogMessage.AUTH_SVC_ERROR.logMessage,
                                                    errorCode = StatusCode.INVALID_DEVICE_TOKEN.code,
                                                    errorTitle = "Invalid Device Token"
                                                )
                                            )
                                        )
                                        CCIDLogsUtil.message(
                                            mContext,
                                            "AuthService API - returning as failure with challenge of Invalid Device Token"
                                        )
                                    }
                                } else if (errorResponse.getString("challenge")
                                        .contains("user_locked")
                                ) {
                                    // A lockout is logged with its own action and code, the
                                    // profile is cleared, and the lockout code is returned to the
                                    // caller.
                                    CCIDLogsUtil.failureLog(
                                        mContext,
                                        "AM",
                                        LogDomain.AUTH_SERVICE.domain,
                                        ServiceAction.AUTH_SERVICE_USER_LOCKOUT.type,
                                        StatusCode.AUTH_SVC_USER_LOCKOUT.code,
                                        "AuthService API - returning as failure with challenge of user_locked"
                                    )
                                    vzDefaultServices?.clearProfile()
                                    completion(
                                        Outcome.Companion.failure(
                                            CarrierError.ConfigurationError(
                                                LogMessage.AUTHSVC_GENERAL_ERROR.logMessage,
                                                "AUTH SVC Error",
                                                StatusCode.AUTH_SVC_USER_LOCKOUT.code
                                            )
                                        )
                                    )
                                    CCIDLogsUtil.message(
                                        mContext,
                                        "AuthService API - returning as failure with challenge of user_locked"
                                    )
                                }
                            } else if (response.code() == 500) {
                                // Replies with code 500 and 503 both clear the profile and report
                                // the general auth-service error code.
                                CCIDLogsUtil.failureLog(
                                    mContext,
                                    "AM",
                                    LogDomain.AUTH_SERVICE.domain,
                                    ServiceAction.AUTH_SERVICE_FAILURE.type,
                                    StatusCode.AUTH_SVC_ERROR.code,
                                    "AuthService API - returning as failure with response status 503  $strResponse"
                                )
                                vzDefaultServices?.clearProfile()
                                completion(
                                    Outcome.Companion.failure(
                                        CarrierError.ConfigurationError(
                                            LogMessage.AUTHSVC_GENERAL_ERROR.logMessage,
                                            "AUTH SVC Error",
                                            StatusCode.AUTH_SVC_ERROR.code
                                        )
                                    )
                                )
                            } else if (response.code() == 503) {
                                CCIDLogsUtil.failureLog(
                                    mContext,
                                    "AM",
                                    LogDomain.AUTH_SERVICE.domain,
                                    ServiceAction.AUTH_SERVICE_FAILURE.type,
                                    StatusCode.AUTH_SVC_ERROR.code,
                                    "AuthService API - returning as failure with response status 503 $strResponse"
                                )
                                vzDefaultServices?.clearProfile()
                                Logger8.v("-->athSVC 503- Error sent to App $strResponse")
                                completion(
                                    Outcome.Companion.failure(
                                        CarrierError.ConfigurationError(
                                            LogMessage.AUTHSVC_GENERAL_ERROR.logMessage,
                                            "AUTH SVC Error",
                                            StatusCode.AUTH_SVC_ERROR.code
                                        )
                                    )
                                )
                                CCIDLogsUtil.message(
                                    mContext,
                                    "AuthService API - returning as failure with response status 503"
                                )
                            } else {
                                // Any other non-2xx code with a body lands here and reports the
                                // general error.
                                CCIDLogsUtil.failureLog(
                                    mContext,
                                    "AM",
                                    LogDomain.AUTH_SERVICE.domain,
                                    ServiceAction.AUTH_SERVICE_FAILURE.type,
                                    StatusCode.AUTH_SVC_ERROR.code,
                                    "AuthService API - returning with failure as $strResponse"
                                )
                                vzDefaultServices?.clearProfile()
                                Logger8.v("-->athSVC 400 with error challenge- Error sent to App $strResponse")
                                CCIDLogsUtil.message(
                                    mContext,
                                    "AuthService API - returning with failure as $strResponse"
                                )
                                completion(
                                    Outcome.Companion.failure(
                                        CarrierError.ConfigurationError(
                                            LogMessage.AUTHSVC_GENERAL_ERROR.logMessage,
                                            "AUTH SVC Error",
                                            StatusCode.AUTH_SVC_ERROR.code
                                        )
                                    )
                                )
                            }
                        } else {
                            // Reached for a non-2xx reply that has no error body.
                            CCIDLogsUtil.failureLog(
                                mContext,
                                "AM",
                                LogDomain.AUTH_SERVICE.domain,
                                ServiceAction.AUTH_SERVICE_FAILURE.type,
                                StatusCode.AUTH_SVC_ERROR.code,
                                "AuthService API - returning as failure and responseBody is null"
                            )
                            vzDefaultServices?.clearProfile()
                            completion(
                                Outcome.Companion.failure(
                                    CarrierError.ConfigurationError(
                                        LogMessage.AUTHSVC_GENERAL_ERROR.logMessage,
                                        "AUTH SVC Error",
                                        StatusCode.AUTH_SVC_ERROR.code
                                    )
                                )
                            )
                        }
                        // Runs after every reply handled above and overwrites any event name a
                        // challenge handler set. categoryFor returns the event for the last
                        // recognised payload type, or null, which becomes an empty string.
                        authEventName = categoryFor(request) ?: ""
                    }, Consumer<Throwable> { e->

                        if (e.localizedMessage?.contains(LogMessage.SOCKET_TIMEOUT_EXCEPTION.logMessage) == true) {
                            // Errors are classified by their text: a timeout by localizedMessage,
                            // SSL pinning by toString. Each of the two clears the profile and
                            // reports its own code.
                            CCIDLogsUtil.failureLog(mContext, "AM", LogDomain.AUTH_SERVICE.domain, ServiceAction.AUTH_SERVICE_FAILURE.type, StatusCode.SOCKET_TIMEOUT_EXCEPTION.code, LogMessage.SOCKET_TIMEOUT_EXCEPTION.logMessage);
                            vzDefaultServices?.clearProfile()
                            completion(Outcome.Companion.failure(CarrierError.ConfigurationError(errorDescription = LogMessage.AUTHSVC_GENERAL_ERROR.logMessage, errorTitle = "AUTH SVC Error",
                                errorCode = StatusCode.SOCKET_TIMEOUT_EXCEPTION.code)))
                        }   else if (e.toString().contains(LogMessage.SSL_PINNING_ERROR_MSG.logMessage)) {
                            CCIDLogsUtil.failureLog(mContext, "AM", LogDomain.AUTH_SERVICE.domain, ServiceAction.AUTH_SERVICE_FAILURE.type, StatusCode.SSL_PINNING_ERROR.code, LogMessage.SSL_PINNING_ERROR_MSG.logMessage);
                            vzDefaultServices?.clearProfile()
                            completion(Outcome.Companion.failure(CarrierError.ConfigurationError(errorDescription = LogMessage.AUTHSVC_GENERAL_ERROR.logMessage, errorTitle = "AUTH SVC Error",
                                errorCode = StatusCode.SSL_PINNING_ERROR.code)))
                        } else {
                            // suppressErrors is set by the authenticate and web view challenges
                            // and cleared when authenticate sends a new request. While it is set,
                            // generic errors end here without calling completion.
                            if (suppressErrors) return@Consumer
                            CCIDLogsUtil.failureLog(
                                mContext,
                                "AM",
                                LogDomain.AUTH_SERVICE.domain,
                                ServiceAction.AUTH_SERVICE_FAILURE.type,
                                StatusCode.AUTH_SVC_ERROR.code,
                                e.localizedMessage
                            )
                            vzDefaultServices?.clearProfile()
                            completion(
                                Outcome.Companion.failure(
                                    CarrierError.ConfigurationError(
                                        errorDescription = LogMessage.AUTHSVC_GENERAL_ERROR.logMessage,
                                        errorTitle = "AUTH SVC Error",
                                        errorCode = StatusCode.AUTH_SVC_ERROR.code
                                    )
                                )
                            )
                            val authFailMessage = "-->${LogDomain.AUTH_SERVICE.domain}, ${ServiceAction.AUTH_SERVICE_FAILURE.type}, ${LogMessage.AUTH_SVC_ERROR.logMessage}(${StatusCode.AUTH_SVC_ERROR.code})\n--> AuthSvc API failed $e"
                            Logger8.v(authFailMessage)
                        }
                    })
            disposables.add(disposable)
        } else {
            completion(
                Outcome.Companion.failure(
                    CarrierError.ConfigurationError(
                        errorDescription = LogMessage.AUTH_SVC_ERROR.logMessage,
                        errorCode = StatusCode.INVALID_DEVICE_TOKEN.code,
                        errorTitle = "Invalid Device Token"
                    )
                )
            )
        }
    }


    /**
     * Handles the authenticate (recovery) challenge. It fails on the insufficient-recovery
     * message. Otherwise it returns an Authenticate challenge built from the reply:
     * authentication_count as the count, authenticate_methods mapped to authenticators, and
     * auth_progress_token for the next request. error_message is read with getString and so must
     * be present; the other fields default to empty.
     */
    private fun authenticateChallenge(
        request: AuthenticationRequest,
        errorResponse: JSONObject,
        strResponse: String,
        authenticators: MutableList<Authenticator>,
        completion: (Outcome<AuthenticationResult>) -> Unit
    ) {
        // authenticate's response consumer overwrites this with categoryFor's value once this
        // handler returns.
        authEventName = MvaEvents.authSvcRecChallengeTimedResponseEvent
        val authProgressToken = errorResponse.optString("auth_progress_token", "")
        val authenticateMethods: JSONArray? = errorResponse.optJSONArray("authenticate_methods")
        val errorUrl = errorResponse.optString("error_url", "")
        val errorMessage = errorResponse.getString("error_message")
        if (errorMessage.contains("Recovery Failure. Insufficient Recovery Methods.")) {
            CCIDLogsUtil.failureLog(
                mContext,
                "AM",
                LogDomain.AUTH_SERVICE.domain,
                ServiceAction.INSUFFICIENT_RECOVERY_ERROR.type,
                StatusCode.INSUFFICIENT_RECOVERY_METHOD_FAILURE.code,
                "AuthService API - returning as failure Insufficient Recovery Methods"
            )
            vzDefaultServices?.clearProfile()
            Logger8.v("-->${LogDomain.AUTH_SERVICE.domain}, ${ServiceAction.INSUFFICIENT_RECOVERY_ERROR.type}, ${LogMessage.AUTH_SVC_ERROR.logMessage}(${StatusCode.INSUFFICIENT_RECOVERY_METHOD_FAILURE.code})\n--> AuthSvc API failed $strResponse")
            completion(
                Outcome.Companion.failure(
                    CarrierError.ConfigurationError(
                        LogMessage.AUTHSVC_GENERAL_ERROR.logMessage,
                        "AUTH SVC Error",
                        StatusCode.INSUFFICIENT_RECOVERY_METHOD_FAILURE.code
                    )
                )
            )
        } else {
            // The error URL is kept in preferences, not in webUrl, so redirectToWebView does not
            // use it.
            sharedPreferences.setWebUrl(errorUrl)
            val authenticationCount = errorResponse.optString("authentication_count", "")
            // Each method name is converted by CCIDServiceUtil and appended after any
            // authenticators already in the list, in reply order. A missing or empty array adds
            // none.
            if (authenticateMethods != null && authenticateMethods.length() > 0) {
                for (i in 0 until authenticateMethods.length()) {
                    authenticators.add(
                        CCIDServiceUtil.convertNameToAuthenticator(authenticateMethods.get(i).toString()) as Authenticator
                    )
                }
            }
            Logger8.v("-->athSVC 400- Authenticate Challenge, Recovery Flow")
            // Account recovery notification is sent only once
            if (firstAttempt && request.authenticatorPayloads.isNotEmpty() && firstAttempt) {
                // Sent at most once per instance, and only when the request carried authenticator
                // payloads.
                ccidHelper?.sendEmailNotification("ZenkeyAcctRecov1")
                firstAttempt = false
            }
            // The server's message is shown to the user only when the request carried
            // authenticator payloads.
            if (errorMessage.isNotEmpty() && request.authenticatorPayloads.isNotEmpty()) {
                Toast.makeText(mContext, errorMessage, Toast.LENGTH_LONG).show()
            }
            mAnalytics.trackEvent(
                MvaEvents.authenticateChallengeEvent,
                MvaEvents.buildErrorParams(
                    domain = LogDomain.AUTH_SERVICE.domain,
                    errorType = ServiceAction.AUTH_SERVICE_FAILURE.type,
                    errorCode = StatusCode.AUTH_SVC_SUCCESS.code.toString()
                )
            )
            // authentication_count arrives as a string and is converted to the challenge count
            // here.
            completion(
                Outcome.Companion.success(
                    AuthenticationResult.ChallengeResult(
                        AuthServiceChallenge.Authenticate(
                            authenticationCount.toInt(),
                            authenticators,
                            authProgressToken
                        )
                    )
                )
            )
        }
        // Set on both the failure path and the challenge path of this handler.
        suppressErrors = true
        Logger8.v("-->${LogDomain.AUTH_SERVICE.domain}, ${ServiceAction.AUTH_SERVICE_FAILURE.type}, ${LogMessage.AUTH_SVC_SUCCESS.logMessage}(${StatusCode.AUTH_SVC_SUCCESS.code})\n--> AuthSvc API success $strResponse")
        CCIDLogsUtil.message(
            mContext,
            "AuthService API - returning as success with challenge Authenticate for authenticate"
        )
    }

    /**
     * Handles the 2ndFactor challenge with the same Pin and DeviceBio selection as the a3 shortcut
     * in authenticate. It returns an Authenticate challenge with a count of 1, and the reply body
     * is only logged.
     */
    private fun secondFactorChallenge(
        strResponse: String,
        authenticators: MutableList<Authenticator>,
        completion: (Outcome<AuthenticationResult>) -> Unit
    ) {
        // These flag rules duplicate the a3 shortcut in authenticate, so changing one without the
        // other makes the two paths pick different second factors.
        if (AuthRequestBuilder.isPinlessEnabled() && !sharedPreferences.getIsLoginFromMva()) {
            authenticators.add(Authenticator.Pin)
            authenticators.add(Authenticator.DeviceBio)
            sharedPreferences.setIsLoginFromMva(true)
            authPinRequired = true
        } else {
            authenticators.add(Authenticator.Pin)
            authenticators.add(Authenticator.DeviceBio)
            if (sharedPreferences.getIsBiometricSetupComplete()) {
                authBioRequired = true
            } else {
                authPinRequired = true
            }
        }
        mAnalytics.trackEvent(
            MvaEvents.secondFactorChallengeEvent,
            MvaEvents.buildErrorParams(
                domain = LogDomain.AUTH_SERVICE.domain,
                errorType = ServiceAction.AUTH_SERVICE_FAILURE.type,
                errorCode = StatusCode.AUTH_SVC_SUCCESS.code.toString()
            )
        )
        completion(
            Outcome.Companion.success(
                AuthenticationResult.ChallengeResult(
                    AuthServiceChallenge.Authenticate(
                        1,
                        authenticators
                    )
                )
            )
        )
        Logger8.v("-->${LogDomain.AUTH_SERVICE.domain}, ${ServiceAction.AUTH_SERVICE_FAILURE.type}, ${LogMessage.AUTH_SVC_SUCCESS.logMessage}(${StatusCode.AUTH_SVC_SUCCESS.code})\n--> AuthSvc API success $strResponse")
        CCIDLogsUtil.message(
            mContext,
            "AuthService API - returning as success with challenge Authenticate for 2ndFactor"
        )
    }

    /**
     * Handles the bluebox challenge. If the reply marks the user porting-eligible and porting is
     * enabled in preferences, it returns an AccountMigration challenge and records a register-type
     * porting session for the next call. Otherwise it stores the request and returns a Register
     * challenge asking for a user profile.
     */
    private fun blueboxChallenge(
        request: AuthenticationRequest,
        errorResponse: JSONObject,
        strResponse: String,
        completion: (Outcome<AuthenticationResult>) -> Unit

    ) {
        val portingEligible = errorResponse.optString("porting_eligible", "")
        // Eligibility is a substring test, so any value containing "true" counts. An empty or
        // absent field does not.
        if (!portingEligible.isNullOrEmpty() && portingEligible.contains("true")) {
            if (sharedPreferences.getIsPortingEnable()) {
                // previous_carrier_mncMcc and request are read with getString, so both must be
                // present whenever the porting branch runs.
                val previousCarrierMncMcc = errorResponse.getString("previous_carrier_mncMcc")
                val portRequest = errorResponse.getString("request")
                // The mock-porting preference picks the emulator endpoint, as it does in
                // authenticate.
                val portInfoUrl = if (!sharedPreferences.getIsMockPorting())
                    "https://tloginservices.carrier.example/services/am/ccid/rest/v1/proxy/zkportinfo"
                else "https://emulator.carrier.example/AMEmulatorPortUserInfo/am/ccid/rest/v1/proxy/zkportinfo"
                // The client id and the scope list are fixed; the eapToken comes from
                // AuthenticationService.
                val accountMigration = AuthServiceChallenge.AccountMigration(
                    previousCarrierMncMcc,
                    portRequest,
                    "PORTING_CLIENT_ID",
                    portInfoUrl,
                    AuthenticationService.eapToken,
                    listOf("name", "email", "phone", "postal_code", "port_data")
                )
                // These two assignments set up the porting path. The next authenticate call
                // carrying a progress token goes to validatePorting, which sees the register
                // challenge and returns a Register challenge.
                portingChallenge = PortingChallenge.register()
                portingSession = PortingSession(previousCarrierMncMcc, portingChallenge as PortingChallenge.register)
                completion(
                    Outcome.Companion.success(
                        AuthenticationResult.ChallengeResult(accountMigration)
                    )
                )
                // The porting branch sets the event from categoryFor and returns before the
                // registration steps below.
                authEventName = categoryFor(request) ?: ""
                return
            }
        }
        val map: MutableMap<String, Any> = HashMap()
        // The request is handed to RegistrationProfileFragment and also kept in the shared
        // pendingRequest.
        RegistrationProfileFragment.setAuthenticationRequest(request)
        pendingRequest = request
        map["CreateUserProfile"] = true
        Logger8.v("-->athSVC 400- New user registration")
        mAnalytics.trackEvent(
            MvaEvents.regChallengeEvent,
            MvaEvents.buildErrorParams(
                domain = LogDomain.AUTH_SERVICE.domain,
                errorType = ServiceAction.AUTH_SERVICE_FAILURE.type,
                errorCode = StatusCode.AUTH_SVC_SUCCESS.code.toString()
            )
        )
        completion(
            Outcome.Companion.success(
                AuthenticationResult.ChallengeResult(
                    AuthServiceChallenge.Register(map)
                )
            )
        )
        Logger8.v("-->${LogDomain.AUTH_SERVICE.domain}, ${ServiceAction.AUTH_SERVICE_FAILURE.type}, ${LogMessage.AUTH_SVC_SUCCESS.logMessage}(${StatusCode.AUTH_SVC_SUCCESS.code})\n--> AuthSvc API success $strResponse")
        CCIDLogsUtil.message(
            mContext,
            "AuthService API - returning as success with challenge Register for bluebox"
        )
    }

    /**
     * Handles the webview challenge. Its porting branch mirrors blueboxChallenge but records a
     * webview-type session and saves error_url in webUrl for the later redirect. Otherwise webUrl
     * comes from getErrorUrl, and the caller is sent straight to the web view through
     * redirectToWebView.
     */
    private fun webViewChallenge(
        request: AuthenticationRequest,
        errorResponse: JSONObject,
        strResponse: String,
        completion: (Outcome<AuthenticationResult>) -> Unit
    ) {
        // Set before any branch, so it holds on both the porting path and the redirect path.
        suppressErrors = true
        val portingEligible = errorResponse.optString("porting_eligible", "")
        if (!portingEligible.isNullOrEmpty() && portingEligible.contains("true")) {
            if (sharedPreferences.getIsPortingEnable()) {
                val previousCarrierMncMcc = errorResponse.getString("previous_carrier_mncMcc")
                val portRequest = errorResponse.getString("request")
                val portInfoUrl = if (!sharedPreferences.getIsMockPorting())
                    "https://tloginservices.carrier.example/services/am/ccid/rest/v1/proxy/zkportinfo"
                else "https://emulator.carrier.example/AMEmulatorPortUserInfo/am/ccid/rest/v1/proxy/zkportinfo"
                val accountMigration = AuthServiceChallenge.AccountMigration(
                    previousCarrierMncMcc,
                    portRequest,
                    "PORTING_CLIENT_ID",
                    portInfoUrl,
                    AuthenticationService.eapToken,
                    listOf("name", "email", "phone", "postal_code", "port_data")
                )
                // optString leaves webUrl empty if error_url is missing. validatePorting later
                // builds the web view URL from this value, so it has to be stored here before that
                // reply arrives.
                webUrl = errorResponse.optString("error_url")
                portingChallenge = PortingChallenge.webview()
                // validatePorting checks this webview type to redirect instead of returning a
                // Register challenge.
                portingSession = PortingSession(previousCarrierMncMcc, portingChallenge as PortingChallenge.webview)
                completion(
                    Outcome.Companion.success(
                        AuthenticationResult.ChallengeResult(accountMigration)
                    )
                )
                authEventName = categoryFor(request) ?: ""
                return
            }
        }
        // getErrorUrl falls back to the default authorize URL only when error_url is present but
        // empty.
        webUrl = getErrorUrl(errorResponse)
        Logger8.v("-->athSVC 400- User is returned to webView")
        mAnalytics.trackEvent(
            MvaEvents.webViewChallengeEvent,
            MvaEvents.buildErrorParams(
                domain = LogDomain.AUTH_SERVICE.domain,
                errorType = ServiceAction.AUTH_SERVICE_FAILURE.type,
                errorCode = StatusCode.AUTH_SVC_SUCCESS.code.toString()
            )
        )
        Logger8.v("-->${LogDomain.AUTH_SERVICE.domain}, ${ServiceAction.AUTH_SERVICE_FAILURE.type}, ${LogMessage.AUTH_SVC_SUCCESS.logMessage}(${StatusCode.AUTH_SVC_SUCCESS.code})\n--> AuthSvc API success $strResponse")
        CCIDLogsUtil.message(
            mContext,
            "AuthService API - returning as success with challenge Register for webview"
        )
        // The only result on this path is the Register challenge built by redirectToWebView.
        redirectToWebView(completion)
    }

    /**
     * getString requires error_url to exist. An empty value is replaced by the default authorize
     * endpoint, and any other value is returned unchanged.
     */
    fun getErrorUrl(jsonObject: JSONObject) =
        if (jsonObject.getString("error_url").isNullOrEmpty()) "https://ssoauth.carrier.example/auth/oauth2/ccid/authorize" else jsonObject.getString(
            "error_url"
        )

    /**
     * Builds the web view URL and returns it inside a Register challenge flagged
     * WebViewForAuthCode. Callers must set webUrl first; webViewChallenge does so directly or
     * before porting.
     */
    fun redirectToWebView(completion: (Outcome<AuthenticationResult>) -> Unit) {
        val map: MutableMap<String, Any> = java.util.HashMap()
        map["WebViewForAuthCode"] = true
        // The URL is webUrl plus query parameters: this instance's state and nonce, the fixed
        // response type, scope and redirect URI, and the eapToken. acr_values is always a3 here,
        // whatever ACR authenticate chose. For a webUrl W, the result begins
        // "W?state=<state>&nonce=<nonce>&response_type=token id_token".
        map["WebUrl"] =
            "$webUrl?state=$mState&nonce=$mNonce&response_type=$mResponseType&scope=$mScopes&acr_values=a3&client_id=CCIDAgent&channel_id=CCIDAgent&redirect_uri=$mRedirectURI&eapToken=${AuthenticationService.eapToken}"
        Logger8.v("-->redirecting to WebView")
        completion(
            Outcome.Companion.success(
                AuthenticationResult.ChallengeResult(
                    AuthServiceChallenge.Register(
                        map
                    )
                )
            )
        )
    }

    /**
     * Maps the request's authenticator payloads to a timing event name. Every payload is checked,
     * and a later match overwrites an earlier one, so a RecoveryCode followed by a Fido payload
     * yields the Fido event. A null request, no payloads, or only other payload types give null.
     */
    private fun categoryFor(request: AuthenticationRequest?): String? {
        var eventCategory: String? = null

        val payloads = request?.authenticatorPayloads
        if (payloads != null) {
            for (authsPayload in payloads) {
                if (authsPayload is AuthenticatorPayload.CarrierLogin) {
                    eventCategory = MvaEvents.authSvcRecCarrierLoginTimedResponseEvent
                } else if (authsPayload is AuthenticatorPayload.RecoveryCode) {
                    eventCategory = MvaEvents.authSvcRecCodeTimedResponseEvent
                } else if (authsPayload is AuthenticatorPayload.Custom) {
                    eventCategory = MvaEvents.authSvcRecEmailOtpTimedResponseEvent
                } else if (authsPayload is AuthenticatorPayload.TrustedDevice) {
                    eventCategory = MvaEvents.authSvcRecTrustedDevTimedResponseEvent
                } else if (authsPayload is AuthenticatorPayload.Fido) {
                    eventCategory = MvaEvents.authSvcA3FidoTimedResponseEvent
                }
            }
        }
        return eventCategory
    }

    /**
     * Resumes porting by sending the progress token and the previous carrier code to the
     * validation endpoint, with the eapToken as authorization. On a 2xx reply it stores the reply
     * and its port session id, then continues by portingChallenge: register gives a Register
     * challenge, webview goes to redirectToWebView with the saved webUrl, and anything else fails.
     * Thrown errors go to ValidateFailureHandler.
     */
    private fun validatePorting(mccmnc: String, request: AuthenticationRequest, completion: (Outcome<AuthenticationResult>) -> Unit) {
        val requestHeader: HashMap<String, String> = HashMap()
        requestHeader["authorization"] = AuthenticationService.eapToken
        requestHeader["Content-Type"] = "application/json"
        requestHeader["Accept"] = "*/*"
        requestHeader["Accept-Encoding"] = "applocation/gzip"
        requestHeader["Cache-Control"] = "no-cache"

        // Local logger passed to ValidateFailureHandler by reference, so the success and error
        // paths both log under the porting domain.
        fun failureLog(ccidType: String,
                       ccidErrorCode: Int) {
            CCIDLogsUtil.failureLog(
                mContext,
                "AM",
                LogDomain.PORTING.domain,
                ccidType,
                ccidErrorCode
            )
        }
        // The mock-porting preference selects the alternate service; both services receive the
        // same headers and request.
        val validation = if (!sharedPreferences.getIsMockPorting())
            VzProfileServiceProvider.getLoginService().validatePorting(
                requestHeader, ValidatePortingRequest(request.authenticationProgressToken.toString(), mccmnc)
            )
        else
            CcidServiceProvider.getCcidService().validatePortingAlt(
                requestHeader, ValidatePortingRequest(request.authenticationProgressToken.toString(), mccmnc)
            )
        var sdisposable = validation.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer<Response<ValidatePortingResponse>> { response ->
            if (response.isSuccessful) {
                val portingResponse = response.body()
                // A null body leaves both values null, and the flow still continues by challenge
                // type.
                portSessionId = portingResponse?.port_session_id
                validatePortingResponse = portingResponse
                // portingChallenge is copied to a local so the is-checks below smart-cast a stable
                // value.
                val challenge = portingChallenge
                if(challenge is PortingChallenge.register) {
                    val map: MutableMap<String, Any> = HashMap()
                    RegistrationProfileFragment.setAuthenticationRequest(request)
                    map["CreateUserProfile"] = true
                    CCIDLogsUtil.message(
                        mContext,
                        "$logTag AuthService API - returning as success for porting with challenge Register fot register challenge"
                    )
                    completion(
                        Outcome.Companion.success(
                            AuthenticationResult.ChallengeResult(
                                AuthServiceChallenge.Register(
                                    map
                                )
                            )
                        )
                    )
                }
                else if(challenge is PortingChallenge.webview){
                    CCIDLogsUtil.message(
                        mContext,
                        "$logTag AuthService API - returning as success for porting with challenge Register for webview challenge"
                    )
                    // Relies on the webUrl that webViewChallenge stored on this instance before
                    // porting began.
                    redirectToWebView(completion)
                } else{
                    // Reached when no porting challenge was recorded; the profile is cleared and
                    // the general error is returned.
                    failureLog(
                        ccidType = ServiceAction.VALIDATE_PORTING.type,
                        ccidErrorCode = StatusCode.VALIDATE_PORTING_FAILURE.code
                    )
                    vzDefaultServices?.clearProfile()
                    completion(        Outcome.Companion.failure(
                        CarrierError.ConfigurationError(
                            errorDescription = LogMessage.AUTHSVC_GENERAL_ERROR.logMessage,
                            errorTitle = "AUTH SVC Error",
                            errorCode = StatusCode.AUTH_SVC_ERROR.code
                        )
                    ))
                }
            }
            else{
                // A non-2xx validation reply logs the porting failure and returns the general
                // auth-service error.
                failureLog(
                    ccidType = ServiceAction.VALIDATE_PORTING.type,
                    ccidErrorCode = StatusCode.VALIDATE_PORTING_FAILURE.code
                )
                vzDefaultServices?.clearProfile()
               completion(  Outcome.Companion.failure(
                    CarrierError.ConfigurationError(
                        errorDescription = LogMessage.AUTHSVC_GENERAL_ERROR.logMessage,
                        errorTitle = "AUTH SVC Error",
                        errorCode = StatusCode.AUTH_SVC_ERROR.code
                    )
                ))

            }
        },
            ValidateFailureHandler(::failureLog, completion))
        // Cleared right after subscribing, before the reply arrives. A later authenticate call
        // with a progress token therefore goes to the auth service instead of validating again.
        // portingChallenge stays set and is read in the callback.
        portingSession = null
        disposables.add(sdisposable)
    }

}
