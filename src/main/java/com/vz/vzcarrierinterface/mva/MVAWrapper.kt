/*
 * Runs a device registration flow behind a single shared wrapper. The initiate methods check terms
 * acceptance, record the caller's completion, listener, maps, subscription ID and MDN, and then
 * launch MVAActivity. getAppConfig loads an AppConfiguration, either from the remote CMS or from
 * the bundled config.json asset, and then calls getDeviceToken. getDeviceToken requests a token
 * and passes it to getAuthSvc, which either starts an MVAFlowCoordinator flow or reports a result
 * through the stored callback and finishes the activity. The instance fields and the companion
 * fields are shared across these calls, so an initiate method must run first to set context and
 * callback before any of the activity-side steps are used.
 */
package com.vz.vzcarrierinterface.mva

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout

import com.google.gson.Gson
import com.vz.vzcarrierinterface.mva.analytics.AdobeListener
import com.vz.vzcarrierinterface.mva.analytics.Analytics
import com.vz.vzcarrierinterface.mva.analytics.MVAAnalyticsImplementation
import com.vz.vzcarrierinterface.mva.cms.CmsHelper
import com.vz.vzcarrierinterface.mva.cms.NoOpInterceptor
import com.vz.vzcarrierinterface.mva.registrationflow.LoggerImpl
import com.vz.vzcarrierinterface.mva.registrationflow.MVAFIDOTransaction
import com.vz.vzcarrierinterface.mva.registrationflow.MVAFlowCoordinator
import com.vz.vzcarrierinterface.mva.registrationflow.NoOpErrorMessenger
import com.vz.vzcarrierinterface.mva.registrationflow.RegistrationCompletion
import com.vz.vzcarrierinterface.mva.registrationflow.SessionFlavorModule
import com.vz.vzcarrierinterface.mva.registrationflow.ZenKeyFailureResponse
import com.vz.vzcarrierinterface.mva.registrationflow.ZenKeySuccessResponse
import com.talbetia.carrier.model.AppConfiguration
import com.talbetia.carrier.model.AuthServiceChallenge
import com.talbetia.carrier.model.AuthenticationRequest
import com.talbetia.carrier.model.AuthenticationResult
import com.talbetia.carrier.model.Authenticator
import com.talbetia.carrier.model.DeviceInformation
import com.meldavel.projectverify.remote.models.ConfigResponse

import java.io.FileNotFoundException
import java.util.HashMap

import javax.inject.Provider

import okhttp3.logging.HttpLoggingInterceptor

import unnamed.AuthenticationService
import unnamed.DeviceAuthService
import unnamed.FlowContext
import unnamed.FlowEvent
import unnamed.LogDomain
import unnamed.MvaEvents
import unnamed.Outcome
import unnamed.R
import unnamed.CarrierContext
import unnamed.SessionPreferences
import unnamed.CarrierFlowLog
import retrofit2.Call
import retrofit2.Callback
import io.reactivex.Observable
import retrofit2.Response

/**
 * Implements SDKWrapper. Code in this class uses the one instance reached through instance, so the
 * fields below keep their values from one call to the next.
 */
class MVAWrapper : SDKWrapper {

    /**
     * Replaced each time a Register challenge passes the WebUrl / ShowCreateUserProfileDirectly
     * text check in getAuthSvc; otherwise it keeps any earlier value.
     */
    var flowCoordinator: MVAFlowCoordinator? = null
    /**
     * Set only in initiateZenKey. Most result paths call it with !!, so they throw if no
     * registration has been started.
     */
    var callback: RegistrationCompletion? = null
    /**
     * Assigned in initiateZenKey from the caller's listener; no code in this class reads it.
     */
    var adobeCallBack: AdobeListener? = null
    /**
     * Set by getAnalytics in the initiate methods. Calls on it use ?., so tracking is skipped
     * while it is still null.
     */
    var analyticsHolder: MVAAnalyticsImplementation? = null
    /**
     * Stays null until a getAppConfig response or failure callback fills it. After that,
     * getAppConfig skips the network and goes straight to getDeviceToken.
     */
    private var appConfiguration: AppConfiguration? = null
    /**
     * Holds the last challenge seen by getAuthSvc. Because it is a mutable field, the Register
     * check on it needs an explicit cast afterwards.
     */
    private var challenge: AuthServiceChallenge? = null
    /**
     * Application context taken from the client activity. getAnalytics, getDeviceToken and the
     * asset read dereference it with !!.
     */
    private var context: Context? = null
    private var flowContext: FlowContext? = null
    /**
     * Created only by hasUserAcceptedZenKeyTos. If that method was never called, the setDeviceMdn
     * calls in getAuthSvc are skipped through ?.
     */
    private var mySharedPreferences: SessionPreferences? = null
    /**
     * Opened and emptied on every initiateZenKey call.
     */
    private var sharedPreferences: SharedPreferences? = null
    private val SHARED_PREFS_NAME = "com.vz.vzcarrierinterface.Preferences"
    /**
     * Looked up again on every access. It is null when context is null or the service cannot be
     * cast, and in that case getNetworkType returns "none".
     */
    private val connectivity
        get() = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    private val tag = MVAWrapper::class.java.canonicalName
    /**
     * Handed to the flow override delegate when a registration flow starts.
     */
    private val loggerImpl = LoggerImpl()

    companion object {
        // Kotlin's default lazy is synchronized, so every caller receives the same
        // HOLDER.INSTANCE.
        val instance: MVAWrapper by lazy { HOLDER.INSTANCE }


        //To determine if the Device Token is received successfully
        var isDeviceTokenSuccess = false

        // Set true only when the FIDO entry point sees a non-empty payload. Every other start sets
        // it false.
        var mShowProfileViewDirectly = false
        // Holds -2 until the first initiateZenKey call overwrites it with the caller's
        // subscription ID.
        var mSubscriptionID = -2
        // Written by clearProfile and by initiateZenKey, except when isFromClearProfile is set.
        // The Pin and DeviceBio branches save it to session preferences.
        var mDeviceMDN = ""
        // An empty string means no payload. FidoSuccess maps a null payload to "". FidoFailure and
        // the Pin/DeviceBio branches reset it to "".
        var mFidoPayLoadFromMVA = ""
        // The map instances are never replaced. initiateZenKey clears them and copies in the new
        // entries, so any holder of these maps sees the new contents.
        var mAdobePageData = HashMap<String, String>()
        var mAdobeActionData = HashMap<String, String>()
        // A single shared Analytics object. getAnalytics calls init on it again each time it wraps
        // it.
        val analytics = Analytics()
        // Receives the FIDO result and stores it in mFidoPayLoadFromMVA, where the FIDO entry
        // point reads it.
        val mvaFidoTransaction = object : MVAFIDOTransaction {
            override fun FidoSuccess(fidoPayLoad: String?) {
                mFidoPayLoadFromMVA = fidoPayLoad ?: ""
            }

            // Resets the payload so the next FIDO start does not show the profile view directly,
            // and logs the failure text.
            fun FidoFailure(failure: String) {
                mFidoPayLoadFromMVA = ""
                CarrierFlowLog.v("MVA FIDO payload failure: " + failure)
            }
        }
    }

    private object HOLDER {
        val INSTANCE = MVAWrapper()
    }

    /**
     * Requires context, appConfiguration and analyticsHolder to be set, or the !! throws before
     * any request is made. On success it either reopens WebViewActivity or continues to
     * getAuthSvc; on failure it reports deviceTokenError and finishes the activity.
     */
    internal fun getDeviceToken(sdkActivity: MVAActivity) {
        val deviceAuthService =
            DeviceAuthService.Builder()
        val authService =
            AuthenticationService(
                context!!,
                appConfiguration!!,
                analyticsHolder!!
            )
        // A single DeviceInformation object is used both by the provider and by the token and
        // authentication requests.
        val deviceInformation = testDeviceInformation()

        deviceAuthService.apply {
            setDeviceInfoProvider(Provider { deviceInformation })
            setAuthService(authService)
        }

        // Nothing is emitted on this Observable. It only routes an exception thrown while starting
        // the request to onError, and the error lambda in subscribe logs it.
        Observable.create<String> { subscriber ->
            try {
                authService.requestDeviceToken(deviceInformation) {
                    // Outcomes are handled only while subscriber.isDisposed() returns false; otherwise
                    // the result is dropped, no callback runs and the activity stays open.
                    if (subscriber?.isDisposed() == false) {
                        when (it) {
                            is Outcome.Success -> {
                                CarrierFlowLog.v(
                                    tag,
                                    "get device token success")
                                // After a clear-profile start, a successful token reopens
                                // WebViewActivity instead of authenticating. The flag is reset so
                                // the next success goes on to authentication.
                                if (WebViewActivity.isFromClearProfile){
                                    WebViewActivity.isFromClearProfile=false
                                   val mIntent = Intent(sdkActivity, WebViewActivity::class.java)
                                    sdkActivity.startActivity(mIntent)
                                    isDeviceTokenSuccess = true
                                    MVAActivity.isActivityFinishCalled = true
                                    sdkActivity.finish()
                                } else {
                                    // Wraps the token in it.data together with the same device
                                    // information for the authentication step.
                                    val request =
                                        AuthenticationRequest(it.data, deviceInformation, emptyList(), false, null, null)
                                    getAuthSvc(authService, request, sdkActivity)
                                }
                            }
                            is Outcome.Failure -> {
                                CarrierFlowLog.v(tag, "get device token failed")
                                // Failure is tracked under the DEVICE_TOKEN domain; the exception
                                // path below uses AUTH_SERVICE for the same error code.
                                analyticsHolder?.trackEvent(MvaEvents.ERROR, MvaEvents.errorAttributes(LogDomain.DEVICE_TOKEN.domain, MvaEvents.ERROR, ZenKeyFailureResponse.deviceTokenError.toString()))

                                callback!!.onFailure(ZenKeyFailureResponse.deviceTokenError.toString())
                                MVAActivity.isActivityFinishCalled = true
                                sdkActivity.finish()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Sends the exception to the subscribe error lambda, then reports deviceTokenError
                // through callback and finishes the activity.
                subscriber.onError(e)
                e.printStackTrace()
                CarrierFlowLog.v(tag, "error occurred while getting token ($e}")
                analyticsHolder?.trackEvent(MvaEvents.ERROR, MvaEvents.errorAttributes(LogDomain.AUTH_SERVICE.domain, MvaEvents.ERROR, ZenKeyFailureResponse.deviceTokenError.toString()))

                callback!!.onFailure(ZenKeyFailureResponse.deviceTokenError.toString())
                MVAActivity.isActivityFinishCalled = true
                sdkActivity.finish()
            }
        }.subscribe({}, { CarrierFlowLog.v(tag, "device token request ended with error ($it)") })
    }

    /**
     * Every terminal branch sets MVAActivity.isActivityFinishCalled before finishing the activity.
     * It also reports through callback, which must already be set by initiateZenKey, or the !!
     * throws.
     */
    internal fun getAuthSvc(
        authService: AuthenticationService,
        request: AuthenticationRequest,
        activity: MVAActivity
    ) {
        // Each branch reports once and finishes the activity, except two: a Register challenge
        // that starts a flow keeps the activity open, and Pin or DeviceBio loops back into
        // getDeviceToken.
        authService.authenticate(request) {
            when (it) {
                is Outcome.Success -> {
                    CarrierFlowLog.v(tag, "authentication success result")
                    when (val authData = it.data) {
                        is AuthenticationResult.TokenResult -> {
                            CarrierFlowLog.v(tag, "AuthenticationResult TokenResult")
                            // Only an empty idToken produces a result (alreadyRegistered). A
                            // TokenResult with a non-empty idToken takes no action here.
                            if (authData.ccidToken.idToken.isEmpty()) {
                                callback!!.onSuccess(ZenKeySuccessResponse.alreadyRegistered.toString())
                                MVAActivity.isActivityFinishCalled = true
                                activity.finish()
                            }
                        }

                        is AuthenticationResult.ChallengeResult -> {
                            CarrierFlowLog.v(tag, "AuthenticationResult ChallengeResult")
                            challenge = authData.challenge
                            if (challenge is AuthServiceChallenge.Register) {

                                // Decided on the challenge's text. For example, a toString
                                // containing "ShowCreateUserProfileDirectly=true" starts the flow,
                                // while text with neither marker reports accountNotRegistered and
                                // finishes the activity.
                                if (authData.challenge.toString()
                                        .contains("WebUrl") || authData.challenge.toString()
                                        .contains("ShowCreateUserProfileDirectly=true")
                                ) {
                                    // Wraps the Register challenge's context with a
                                    // NoOpErrorMessenger to form the context for the flow's start
                                    // event.
                                    flowContext =
                                        FlowContext(
                                            CarrierContext(
                                                (challenge as AuthServiceChallenge.Register)
                                                    .context,
                                                NoOpErrorMessenger()
                                            )
                                        )

                                    // A new coordinator is built for each qualifying challenge.
                                    // getAnalytics re-initialises the shared analytics with
                                    // context, and appConfiguration must already be set.
                                    flowCoordinator =
                                        MVAFlowCoordinator(
                                            carrierDelegate = SessionFlavorModule.providesFlowOverrideDelegate(
                                                activity, loggerImpl,
                                                getAnalytics(), (appConfiguration)!!
                                            )
                                        )

                                    // The host activity is set before beginFlow so the flow starts
                                    // with an activity to run in.
                                    flowCoordinator?.setHostActivity(activity)
                                    flowCoordinator?.beginFlow(
                                        FlowEvent.FlowStarted(flowContext as FlowContext)
                                    )

                                    // Swaps the progress view for the fragment container the flow
                                    // uses. The activity layout must contain both IDs, or the
                                    // visibility access throws.
                                    val progressarea =
                                        activity.findViewById<View>(R.id.vzProgressLayout)
                                    progressarea.visibility = View.GONE
                                    activity.findViewById<FrameLayout>(R.id.fragment_container).visibility =
                                        View.VISIBLE
                                } else {

                                    AuthenticationService.analytics.trackEvent(
                                        MvaEvents.SDK_ACCOUNT_NOT_REGISTER,
                                        MvaEvents.eventAttributes(MvaEvents.SDK_ACCOUNT_NOT_REGISTER)
                                    )
                                    // Unlike the other branches, this goes through
                                    // instance.callback with ?., so a missing callback skips the
                                    // report; it also passes a ZenKeySuccessResponse value to
                                    // onFailure.
                                    instance.callback?.onFailure(ZenKeySuccessResponse.accountNotRegistered.toString())
                                    MVAActivity.isActivityFinishCalled = true
                                    activity.finish()
                                }
                            } else {

                                // Any challenge that is not Register is cast to Authenticate; a
                                // challenge of another type makes this cast throw.
                                val authSvcChallenge = authData.challenge as AuthServiceChallenge.Authenticate
                                // Authenticators are inspected only when there are exactly two;
                                // any other count reports alreadyRegistered. Inside the loop, the
                                // first entry decides: Pin or DeviceBio clears the FIDO payload,
                                // stores the MDN and calls getDeviceToken again. Any other entry
                                // reports alreadyRegistered and finishes the activity.
                                if (authSvcChallenge.authenticators.size == 2) {
                                    for (i in (authData.challenge as AuthServiceChallenge.Authenticate).authenticators) {
                                        when (i) {


                                            // The PIN authenticator case: it clears the FIDO
                                            // payload, saves mDeviceMDN and tracks completion.
                                            Authenticator.Pin -> {
                                                mFidoPayLoadFromMVA = ""
                                                mySharedPreferences?.setDeviceMdn(mDeviceMDN)

                                                AuthenticationService.analytics.trackEvent(
                                                    MvaEvents.SDK_AUTHENTICATE_VZ_COMPLETE,
                                                    MvaEvents.eventAttributes(
                                                        MvaEvents.SDK_AUTHENTICATE_VZ_COMPLETE
                                                    )
                                                )

                                                // Starts a fresh token request, which leads back
                                                // into getAuthSvc. The return@authenticate leaves
                                                // this lambda, so the loop stops after the first
                                                // entry.
                                                getDeviceToken(activity)
                                                return@authenticate
                                            }
                                            Authenticator.DeviceBio -> {
                                                mFidoPayLoadFromMVA = ""
                                                mySharedPreferences?.setDeviceMdn(mDeviceMDN)
                                                AuthenticationService.analytics.trackEvent(
                                                    MvaEvents.SDK_AUTHENTICATE_VZ_COMPLETE,
                                                    MvaEvents.eventAttributes(
                                                        MvaEvents.SDK_AUTHENTICATE_VZ_COMPLETE
                                                    )
                                                )

                                                // Same restart as the Pin case; return@authenticate
                                                // stops the loop at the first entry.
                                                getDeviceToken(activity)
                                                return@authenticate
                                            }
                                            else -> {
                                                AuthenticationService.analytics.trackEvent(
                                                    MvaEvents.SDK_ACCOUNT_ALREADY_REGISTER,
                                                    MvaEvents.eventAttributes(
                                                        MvaEvents.SDK_ACCOUNT_ALREADY_REGISTER
                                                    )
                                                )
                                                // An authenticator other than Pin or DeviceBio in
                                                // first position ends the flow as already
                                                // registered.
                                                callback!!.onSuccess(ZenKeySuccessResponse.alreadyRegistered.toString())
                                                MVAActivity.isActivityFinishCalled = true
                                                activity.finish()
                                                return@authenticate
                                            }
                                        }
                                    }
                                } else {
                                    // Any authenticator count other than two, including zero, is
                                    // treated as already registered.
                                    AuthenticationService.analytics.trackEvent(
                                        MvaEvents.SDK_ACCOUNT_ALREADY_REGISTER,
                                        MvaEvents.eventAttributes(MvaEvents.SDK_ACCOUNT_ALREADY_REGISTER)
                                    )

                                    callback!!.onSuccess(ZenKeySuccessResponse.alreadyRegistered.toString())
                                    MVAActivity.isActivityFinishCalled = true
                                    activity.finish()
                                }
                            }
                        }
                        is AuthenticationResult.ErrorResult -> {
                            // A successful call carrying an ErrorResult is reported the same way
                            // as a transport failure: authSvcError, tracking, then finish.
                            CarrierFlowLog.v(tag, "AuthenticationResult ErrorResult")
                            analyticsHolder?.trackEvent(MvaEvents.ERROR, MvaEvents.errorAttributes(LogDomain.AUTH_SERVICE.domain, MvaEvents.ERROR, ZenKeyFailureResponse.authSvcError.toString()))

                            callback!!.onFailure(ZenKeyFailureResponse.authSvcError.toString())
                            MVAActivity.isActivityFinishCalled = true
                            activity.finish()
                        }
                    }
                }
                is Outcome.Failure -> {
                    // Logs the same text as the ErrorResult branch, so the log alone does not tell
                    // the two cases apart.
                    CarrierFlowLog.v(tag, "AuthenticationResult ErrorResult")
                    analyticsHolder?.trackEvent(MvaEvents.ERROR, MvaEvents.errorAttributes(LogDomain.AUTH_SERVICE.domain, MvaEvents.ERROR, ZenKeyFailureResponse.authSvcError.toString()))

                    callback!!.onFailure(ZenKeyFailureResponse.authSvcError.toString())
                    MVAActivity.isActivityFinishCalled = true
                    activity.finish()
                }
            }
        }
    }

    /**
     * Calls init on the shared Analytics with context on every call and returns a new wrapper
     * around it. context must be set, or the !! throws.
     */
    internal fun getAnalytics() : MVAAnalyticsImplementation{
        analytics.init(context!!)
        return MVAAnalyticsImplementation(analytics)
    }

    /**
     * Fills device attributes from Build, the current network type and ANDROID_ID. A null
     * ANDROID_ID becomes the text "null" through toString; app attributes use fixed values.
     */
    private fun testDeviceInformation(): DeviceInformation {
        val deviceInfo = DeviceInformation.DeviceAttributes(
            make = Build.MANUFACTURER,
            model = Build.MODEL,
            type = "Mobile",
            network = getNetworkType(),
            identifier = Settings.Secure.getString(
                context?.contentResolver,
                Settings.Secure.ANDROID_ID
            ).toString(),
            imei = "",
            os = "Android",
            os_version = Build.VERSION.RELEASE
        )
        //this is dummy Appkey
        val appKey = DeviceInformation.AppKey(
            kty = "test",
            n = "test",
            e = "test",
        )

        //this is dummy data
        val appAttributes = DeviceInformation.AppAttributes(
            pushToken = null,
            appVersion = "test",
            appLanguage = "test",
            carrierSDKVersion = "test",
            key = appKey
        )

        return DeviceInformation(
            device = deviceInfo,
            app = appAttributes
        )
    }

    /**
     * Checks the active network's transports in order, so a network with both Wi-Fi and cellular
     * reports "wifi". Null capabilities make the !! throw inside the try, and that maps to "none".
     */
    @SuppressLint("MissingPermission")
    private fun getNetworkType(): String {
        connectivity?.apply {
            // Note: We require ACCESS_NETWORK_STATE permission which provides access to wifi and cellular
            val nwResult = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                    val network = activeNetwork
                    if (network != null) {
                        val capabilities = getNetworkCapabilities(network)
                        try {
                            when {
                                capabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                                    "wifi"

                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                                    "cellular"

                                else -> "none"
                            }
                        } catch (e: Exception) {
                            "none"
                        }
                    } else {
                        "none"
                    }
                }

                else -> TODO("VERSION.SDK_INT < M")
            }
            // A non-local return out of the inline apply, so the "none" below is reached only when
            // connectivity is null.
            return nwResult
        }
        return "none"
    }


    /**
     * A configuration already held by the singleton is reused, so the CMS fetch happens at most
     * once per successful load. Both the response and the failure path continue to getDeviceToken.
     * A response with no body falls back to the bundled configuration, as the failure path does.
     */
    internal fun getAppConfig(sdkActivity: MVAActivity) {
        // No api call if app config is already available
        if (appConfiguration == null) {
            // The CMS call is scheduled 50 ms later on the main looper rather than run directly.
            Handler(Looper.getMainLooper()).postDelayed({
                // Builds the CMS API with HTTP logging set to NONE and a NoOpInterceptor.
                val cmsApi = CmsHelper.buildCmsApi(CmsHelper.providesLoggingInterceptor(HttpLoggingInterceptor.Level.NONE),
                    NoOpInterceptor()
                )
                // Both callbacks set appConfiguration before calling getDeviceToken, because the
                // token request dereferences it with !!.
                cmsApi.fetchConfig("android", "311480")
                    .enqueue(object : Callback<ConfigResponse> {
                        override fun onResponse(
                            call: Call<ConfigResponse>,
                            response: Response<ConfigResponse>
                        ) {
                            CarrierFlowLog.v(tag, "CMS: ${response.body()}")
                            // For example, a null body, or a body whose configfile is null, both
                            // fall back to reading the bundled asset.
                            appConfiguration = response.body()?.configfile ?: defaultAppConfiguration
                            getDeviceToken(sdkActivity)
                        }

                        override fun onFailure(call: Call<ConfigResponse>, t: Throwable) {
                            CarrierFlowLog.e(t)
                            appConfiguration = defaultAppConfiguration
                            getDeviceToken(sdkActivity)
                        }
                    })
            }, 50)
        } else {
            getDeviceToken(sdkActivity)
        }
    }

    /**
     * Reads and parses the asset again on every access; nothing is cached.
     */
    private val defaultAppConfiguration: AppConfiguration
        get() {
            val configAppResponse = getConfigFromInputStream()
            return configAppResponse.configfile
        }

    /**
     * Accepts either shape of config.json: a wrapper object with a configfile key, or a bare
     * AppConfiguration that is then wrapped. A missing file is logged and leaves the text empty.
     */
    private fun getConfigFromInputStream(): ConfigResponse {
        //Read the config file
        var json: String
        val config: ConfigResponse
        try {
            json = context!!.assets.open("config.json").use { `is` ->
                val size = `is`.available()
                val buffer = ByteArray(size)
                `is`.read(buffer)
                String(buffer, Charsets.UTF_8)
            }
        } catch (e: FileNotFoundException) {
            CarrierFlowLog.w(e)
            json = ""
        }
        // The key match ignores case. For example, text containing "ConfigFile" is parsed as a
        // ConfigResponse, while {"x":1} is parsed as an AppConfiguration.
        if (json.contains("configfile", true)) {
            config = Gson().fromJson(json, ConfigResponse::class.java)
        } else {
            val configFile = Gson().fromJson(json, AppConfiguration::class.java)
            config = ConfigResponse(configFile)
        }
        return config
    }

    /**
     * Records the MDN and opens WebViewActivity. It does not set context or callback.
     */
    override fun clearProfile(clientActivity: Activity, deviceMDN: String) {
        val mIntent = Intent(clientActivity, WebViewActivity::class.java)
        mDeviceMDN = deviceMDN
        clientActivity.startActivity(mIntent)
    }

    /**
     * Both branches call initiateZenKey with the same arguments; the only difference is
     * mShowProfileViewDirectly. When isFromClearProfile is set, analytics are not re-created and
     * analyticsHolder keeps its earlier value.
     */
    override fun initiateZenKeyRegistrationWithFidoPayload(
        hasAcceptedTerms: Boolean,
        mvaFidoTransaction: Unit,
        clientActivity: Activity,
        completion: RegistrationCompletion,
        adobeListener: AdobeListener,
        adobePageData: HashMap<String, String>,
        adobeActionData: HashMap<String, String>,
        subscriptionID: Int,
        deviceMDN: String
    ) {
        // Uses the application context so the stored reference is not tied to the client activity.
        context = clientActivity.applicationContext

        if (!WebViewActivity.isFromClearProfile) {

            analyticsHolder = getAnalytics()
            analyticsHolder?.trackEvent(MvaEvents.STARTED,MvaEvents.eventAttributes(MvaEvents.STARTED)
            )
        }
        // Unaccepted terms are reported at once through completion, and no activity is started.
        if (!hasAcceptedTerms) {
            analyticsHolder?.trackEvent(MvaEvents.ERROR, MvaEvents.errorAttributes(LogDomain.AUTH_SERVICE.domain, MvaEvents.ERROR, ZenKeyFailureResponse.termsNotAccepted.toString()))
            completion.onFailure(ZenKeyFailureResponse.termsNotAccepted.toString())
        } else {
            // A stored payload such as "abc" (length 3) sets the direct profile view; an empty one
            // clears it.
            if (mFidoPayLoadFromMVA.length > 0) {
                mShowProfileViewDirectly = true
                initiateZenKey(
                    clientActivity,
                    completion,
                    adobeListener,
                    adobePageData,
                    adobeActionData,
                    subscriptionID,
                    deviceMDN
                )
            } else {
                mShowProfileViewDirectly = false
                initiateZenKey(
                    clientActivity,
                    completion,
                    adobeListener,
                    adobePageData,
                    adobeActionData,
                    subscriptionID,
                    deviceMDN
                )
            }
        }
    }


    /**
     * Checks terms first, then biometrics. Available biometrics are reported as bioAuthNeeded
     * through onSuccess, without launching the activity; only the remaining case starts the flow.
     */
    override fun initiateZenKeyRegistration(
        hasAcceptedTerms: Boolean,
        isBioAvailable: Boolean,
        clientActivity: Activity,
        completion: RegistrationCompletion,
        adobeListener: AdobeListener,
        adobePageData: HashMap<String, String>,
        adobeActionData: HashMap<String, String>,
        subscriptionID: Int,
        deviceMDN: String
    ) {

        context = clientActivity.applicationContext
        // Unlike the FIDO entry point, analytics are always re-created here, whatever the state of
        // isFromClearProfile.
        analyticsHolder = getAnalytics()
        analyticsHolder?.trackEvent(MvaEvents.STARTED_WITHOUT_FIDO,MvaEvents.eventAttributes(
            MvaEvents.STARTED_WITHOUT_FIDO)
        )

        if (!hasAcceptedTerms) {
            analyticsHolder?.trackEvent(MvaEvents.ERROR, MvaEvents.errorAttributes(LogDomain.AUTH_SERVICE.domain, MvaEvents.ERROR, ZenKeyFailureResponse.termsNotAccepted.toString()))

            completion.onFailure(ZenKeyFailureResponse.termsNotAccepted.toString())
        } else if (isBioAvailable) {
            analyticsHolder?.trackEvent(MvaEvents.BIO_AVAILABLE, MvaEvents.eventAttributes(
                MvaEvents.BIO_AVAILABLE)
            )

            completion.onSuccess(ZenKeySuccessResponse.bioAuthNeeded.toString())
        } else {
            mShowProfileViewDirectly = false

            initiateZenKey(
                clientActivity,
                completion,
                adobeListener,
                adobePageData,
                adobeActionData,
                subscriptionID,
                deviceMDN
            )
        }
    }

    /**
     * Keeps the SessionPreferences it creates, and getAuthSvc later uses that same object to store
     * the MDN.
     */
    override fun hasUserAcceptedZenKeyTos(clientActivity: Context): Boolean {
        mySharedPreferences = SessionPreferences(clientActivity)
        return mySharedPreferences!!.getIsZenKeyTosAccepted()
    }

    /**
     * Empties the private preferences file, copies the maps, stores the completion, listener and
     * subscription ID, then launches MVAActivity. This must happen before getAppConfig,
     * getDeviceToken or getAuthSvc run, because they depend on callback.
     */
    private fun initiateZenKey(
        clientActivity: Activity,
        completion: RegistrationCompletion,
        adobeListener: AdobeListener,
        adobePageData: HashMap<String, String>,
        adobeActionData: HashMap<String, String>,
        subscriptionID: Int,
        deviceMDN: String
    ) {

        sharedPreferences = clientActivity.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
        if (sharedPreferences != null) {
            // Every key in SHARED_PREFS_NAME is removed on each start. apply() writes the change
            // asynchronously.
            sharedPreferences?.edit()?.clear()?.apply()
        }
        // Clearing and then copying keeps the companion map instances and replaces only their
        // entries.
        mAdobePageData.clear()
        mAdobePageData.putAll(adobePageData)
        mAdobeActionData.clear()
        mAdobeActionData.putAll(adobeActionData)
        callback = completion
        mSubscriptionID = subscriptionID
        adobeCallBack = adobeListener
        // After clearProfile, the MDN it stored is kept instead of being replaced by this call's
        // deviceMDN.
        if (!WebViewActivity.isFromClearProfile) {
            mDeviceMDN = deviceMDN
        }
        // Starts MVAActivity from the client activity after every field above has been set.
        val intent = Intent(clientActivity, MVAActivity::class.java)
        clientActivity.startActivity(intent)
    }
}
