/*
 * Gets a device token for carrier authentication, and also answers the authentication call
 * straight from stored ID tokens. requestDeviceToken runs a chain of gates before it starts an
 * IdentityFetcher query: carrier names of the active subscriptions, the installed MVS packages and
 * their version, a sticky clock-mismatch flag, and a stored-versus-current MDN check. The query
 * reports back through onSuccess or onError, which receive the same completion lambda. onSuccess
 * builds the token from the MDN and the query token and caches it in the companion's eapToken, so
 * later requests skip the query. An SNTP check runs alongside and reports through requestTime,
 * which can fail the request when the device clock is off. The companion holds the clients,
 * analytics and configuration, and every new instance replaces them.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.util.Base64
import android.widget.Toast

import com.vz.vzcarrierinterface.mva.MVAWrapper
import com.vz.vzcarrierinterface.mva.WebViewActivity
import com.vz.vzcarrierinterface.utils.CCIDLogsUtil
import com.vz.vzcarrierinterface.utils.CCIDUtils
import com.talbetia.carrier.model.AppConfiguration
import com.talbetia.carrier.model.AuthenticationRequest
import com.talbetia.carrier.model.AuthenticationResult
import com.talbetia.carrier.model.CarrierError
import com.talbetia.carrier.model.CcidToken
import com.talbetia.carrier.model.DeviceInformation
import com.talbetia.carrier.model.UserInfo

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

import unnamed.IdentityFetcher.IdentityResult
import unnamed.IdentityFetcher.ResultCode
import io.reactivex.disposables.CompositeDisposable

/**
 * Acts as the callback for IdentityFetcher (onSuccess/onError) and for SntpClient (requestTime),
 * so results from both asynchronous sources come back into this one object with the caller's
 * completion lambda.
 */
class AuthenticationService(
    private val context: Context, private var appConfiguration: AppConfiguration,
    analytics: AnalyticsTracker6
) : IdentityFetcher.ResultCallback, TimeService, AnalyticsAware {

    private val logPrefix = "-> VZCarrierSDK: AuthenticationService >"
    /**
     * Holds the last token produced or reused by this instance; the cross-instance cache is the
     * companion's eapToken.
     */
    private var deviceToken = ""
    private val disposables = CompositeDisposable()
    /**
     * Nullable, and every use goes through safe calls, so a missing instance skips the preference
     * reads and writes rather than throwing.
     */
    private var sharedPreferences: SessionPreferences? = SessionPreferences(context)
    private var contextHelper = CarrierContextHelper(context)
    private lateinit var subscriptionManager: SubscriptionManager
    /**
     * Rebuilt on every requestDeviceToken that gets past the gates, so each request gets its own
     * fetcher bound to its own completion.
     */
    private var identityQuery: IdentityFetcher? = null
    /**
     * Start of the current token request; onSuccess measures the elapsed seconds from here for
     * analytics.
     */
    private var startTime = Date()
    /**
     * Once set by handleClockMismatch it is never cleared in this class, so every later
     * requestDeviceToken on this instance fails straight away through handleClockMismatch.
     */
    private var clockMismatch = false
    /**
     * Guards against starting a second SNTP request while one is in flight; requestTime clears it
     * when the reply arrives.
     */
    private var ntpChecking = false
    private var ipAddress = ""

    /**
     * Order matters: the companion's appConfig and analytics are assigned before anything that may
     * read them, and the shared clients are then replaced with ones built on this context.
     */
    init {
        appConfig = appConfiguration
        // Uses an empty string when no mobile-network address is found, so the preference always
        // receives a non-null value.
        ipAddress = CCIDUtils.getMobileNetworkIPAddress(true) ?: ""
        sharedPreferences?.setIpAddress(ipAddress)
        AuthenticationService.analytics = analytics
        // Registers this instance with the registration store together with the analytics tracker
        // and a request builder for the same context.
        RegistrationStore.register(this, analytics, AuthRequestBuilder(context))
        authClient = AuthenticationService2(context, analytics)
        defaultServices = CcidSessionManager(context)
        dataClient = CarrierDataClient(context, analytics)
        deviceTokenClient = RetryTrigger(context, analytics)
        // subscriptionManager is lateinit and is set only on API 23+. getActiveSubscriptions is
        // called only under the API 28+ check in requestDeviceToken, so it never reads the field
        // before it is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            subscriptionManager = context.getSystemService(SubscriptionManager::class.java)
        }
    }

    override fun onError(e: Exception) {
        // Intentionally left empty
    }

    /**
     * Creates the fetcher with this object as callback and the caller's completion, then applies
     * the fixed settings. It does not start the query; queryAsync or the retry client does that
     * later.
     */
    private fun startIdentityQuery(context: Context, completion: (Outcome<String>) -> Unit) {
        identityQuery = IdentityFetcher(context, this, null, completion)
        configureIdentityQuery()
    }

    /**
     * The fetcher's settings must be applied before queryAsync runs, which is why
     * startIdentityQuery calls this straight after construction.
     */
    private fun configureIdentityQuery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A stored subscription id of -2 falls back to the system default subscription; any
            // other stored id is passed through as is. The id is set only on API 24+.
            if (MVAWrapper.mSubscriptionID == -2) {
                this.identityQuery?.setSubscriptionId(SubscriptionManager.getDefaultSubscriptionId())
            } else {
                this.identityQuery?.setSubscriptionId(MVAWrapper.mSubscriptionID)
            }
        }
        // Fixed query settings: a timeout value of 20000, not silent, feature check on, unverified
        // providers refused, and it waits for the observer. The waitingOnObserver result handled
        // in onError comes from that last setting.
        this.identityQuery?.setTimeout(20000L)
        this.identityQuery?.setSilent(false)
        this.identityQuery?.setSkipFeatureCheck(false)
        this.identityQuery?.setAllowUnverifiedProvider(false)
        this.identityQuery?.setWaitForObserver(true)
    }

    fun saveUserInfo(info: UserInfo) {
        RegistrationStore.storeUserInfo(info)
    }

    /**
     * Drives one token request and ends, on every return path that reaches the query, in exactly
     * one callback through completion, onSuccess or onError. Gates in order: carrier names (API
     * 28+), MVS packages installed, MVS version, clock-mismatch flag, MDN change, cached token,
     * then the identity query. Each failing gate logs, records an EAP log entry, clears the
     * profile through defaultServices and reports a ConfigurationError or IncorrectMCCMNC.
     */
    internal fun requestDeviceToken(
        deviceInformation: DeviceInformation,
        completion: (Outcome<String>) -> Unit
    ) {
        defaultServices?.onDeviceTokenRequested()
        // Read once, only to be added to the per-subscription log lines below.
        val operatorName = CCIDUtils.getSimStateDetails(context)["simOperatorName"]
        // Subscription carrier details need API 28+. On older versions the carrier-name gate is
        // skipped entirely and the checks go straight to the package test.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val activeSubscriptions: List<SubscriptionInfo> = getActiveSubscriptions()
            for (info in activeSubscriptions) {
                val carrierName: CharSequence = info.carrierName
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    CCIDLogsUtil.message(
                        context,
                        "DeviceToken API - Device ICCID " + info.iccId + " , Device MNC: " + info.mncString + " , Device MCC: " + info.mccString + " , Device Country ISO:  " + info.countryIso + ", Carrier Name: " + info.carrierName + ", Operator Name : " + operatorName
                    )
                    Logger.v("DeviceToken API - Device ICCID: " + info.iccId + " , Device MNC: " + info.mncString + " , Device MCC: " + info.mccString + " , Device Country ISO: " + info.countryIso + ", Carrier Name " + info.carrierName + ", Operator Name : " + operatorName)
                } else {
                    CCIDLogsUtil.message(
                        context,
                        "DeviceToken API - Device ICCID " + info.iccId + " , Device MNC: " + info.mnc + " , Device MCC: " + info.mcc + ", Operator Name : " + operatorName
                    )
                }
                // The carrier name is lowercased with Locale.US and searched for the expected
                // carrier substring. The first active subscription without it fails the whole
                // request, even if another subscription would match. An empty subscription list
                // passes this gate.
                if (!carrierName.toString().lowercase(Locale.US).contains("verizon")) {
                    analytics.trackEvent(
                        MvaEvents.carrierDetailsFailureEvent,
                        MvaEvents.buildDeviceInfoParams()
                    )
                    completion(Outcome.failure(CarrierError.IncorrectMCCMNC))
                    CCIDLogsUtil.message(
                        context,
                        "DeviceToken API - returning failure: Verizon carrier not found"
                    )
                    CCIDLogsUtil.eapLog(
                        context,
                        "Device Token",
                        LogDomain.DEVICE_TOKEN.domain,
                        ServiceAction.CARRIER_SUPPORT.type,
                        StatusCode.CARRIER_NOT_SUPPORTED.code,
                        UUID.randomUUID().toString()
                    )
                    defaultServices?.clearProfile()
                    Logger.v(
                        "-->" + LogDomain.DEVICE_TOKEN.domain + ", " + ServiceAction.CARRIER_SUPPORT.type + ", " + LogMessage.CARRIER_NOT_SUPPORTED.logMessage + "(" + StatusCode.CARRIER_NOT_SUPPORTED.code + ")"
                    )
                    // Returns at once, so no later gate, NTP check or query runs for this request.
                    return
                }
            }
        }
        val pm = context.packageManager
        // The request continues only when the first package is installed and the second is absent.
        // In every other combination, including both installed, it takes the else branch and
        // reports NO_MVS_APK_INSTALLED_ERROR.
        if (CCIDUtils.isMVSApkInstalled(
                "com.pelvatix.mips.services",
                pm
            ) && !CCIDUtils.isMVSApkInstalled(
                "com.motricity.verizon.ssodownloadable",
                pm
            )
        ) {
            // An MVS version that fails checkMvsVersionForEap ends the request with
            // DEVICE_TOKEN_UNSUPPORTED_MVS_VERSION before any NTP check or query starts.
            if (!CCIDUtils.checkMvsVersionForEap(context)) {
                CCIDLogsUtil.message(
                    context,
                    "DeviceToken API - Failure because MVS version is not upto-date"
                )
                CCIDLogsUtil.eapLog(
                    context,
                    "Device Token",
                    LogDomain.DEVICE_TOKEN.domain,
                    ServiceAction.DEVICE_TOKEN.type,
                    StatusCode.DEVICE_TOKEN_UNSUPPORTED_MVS_VERSION.code,
                    UUID.randomUUID().toString()
                )
                defaultServices?.clearProfile()
                completion.invoke(
                    Outcome.failure(
                        CarrierError.ConfigurationError(
                            LogDomain.DEVICE_TOKEN.domain,
                            "Error Occurred", StatusCode.DEVICE_TOKEN_UNSUPPORTED_MVS_VERSION.code
                        )
                    )
                )
                return
            } else if (!CCIDUtils.checkIfMDNIsNonVerizonAndOutsideCountry(context)) {
                analytics.trackEvent(
                    MvaEvents.deviceNonVerizonOutsideCountryEvent,
                    MvaEvents.buildDeviceInfoParams()
                )
                CCIDLogsUtil.message(
                    context,
                    "Device used is Non-Verizon and from Outside Country"
                )
                CCIDLogsUtil.eapLog(
                    context,
                    "Device Token",
                    LogDomain.DEVICE_TOKEN.domain,
                    ServiceAction.DEVICE_TOKEN.type,
                    StatusCode.DEVICE_IS_NON_VERIZON_OUTSIDE_COUNTRY.code,
                    UUID.randomUUID().toString()
                )
                defaultServices?.clearProfile()
                Logger.v(
                    "-->" + LogDomain.DEVICE_TOKEN.domain + ", " + ServiceAction.DEVICE_TOKEN.type + ", " + LogMessage.DEVICE_TOKEN_ERROR.logMessage + "(" + StatusCode.DEVICE_IS_NON_VERIZON_OUTSIDE_COUNTRY.code + ")"
                )
            }
            // With a clock mismatch already recorded, the request fails at once through
            // handleClockMismatch and never reaches the network.
            if (!clockMismatch) {
                // Starts at most one SNTP check at a time. startTime is reset only when a new
                // check starts, so a request made while a check is running keeps the earlier start
                // time.
                if (!ntpChecking) {
                    startTime = Date()
                    startNtpCheck(completion)
                }
                // The fetcher is created before the MDN and cache checks, so it exists even on
                // paths that never run it.
                startIdentityQuery(
                    context, completion
                )
                val mainHandler = Handler(Looper.getMainLooper())
                // The MDN comparison runs only when an MDN was stored by an earlier successful
                // onSuccess; on a first run this check is skipped.
                if (!sharedPreferences?.getDeviceMdn()
                        .isNullOrEmpty()
                ) {
                    val devMDNfromApp = CCIDUtils.getDeviceMDN(context)
                    // A changed MDN counts as a SIM swap only when eSIM is not enabled. With eSIM
                    // enabled a different MDN is let through to the cache and query steps.
                    if (devMDNfromApp != sharedPreferences?.getDeviceMdn() &&
                        !sharedPreferences?.isEsimEnabled()!!
                    ) {
                        // The failure is returned to the caller at once (below), while the
                        // user-facing work runs on the main looper. After 500 ms it records the
                        // analytics event and shows the toast, and after another 500 ms (about 1 s
                        // in total) it deletes the application cache.
                        mainHandler.postDelayed(object : Runnable {
                            override fun run() {
                                analytics.trackEvent(
                                    MvaEvents.simSwapEvent,
                                    MvaEvents.buildErrorParams(
                                        "SIM",
                                        "Sim Swapped",
                                        StatusCode.SIM_SWAP_DETECTED.code.toString()
                                    )
                                )
                                Toast.makeText(
                                    context,
                                    "Sim swapped, App will restart",
                                    Toast.LENGTH_LONG
                                ).show()
                                CCIDLogsUtil.message(
                                    context,
                                    logPrefix + " DeviceToken API - returning failure: Sim Swap Detected"
                                )
                                mainHandler.postDelayed(object : Runnable {
                                    override fun run() {
                                        CCIDUtils.deleteApplicationCache(context)
                                    }
                                }, 500)
                            }
                        }, 500)
                        // Reported synchronously, before either delayed runnable has run.
                        completion.invoke(
                            Outcome.failure(
                                CarrierError.ConfigurationError(
                                    LogDomain.DEVICE_TOKEN.domain,
                                    "Error Occurred", StatusCode.SIM_SWAP_DETECTED.code
                                )
                            )
                        )
                        return
                    }
                }
                // A non-empty companion eapToken, set by any earlier onSuccess in the process, is
                // returned at once without running the query. The NTP check started above still
                // runs and may still report through requestTime.
                if (eapToken.isNotEmpty()) {
                    Logger.v("--> fetched eapToken locally")
                    deviceToken = eapToken
                    completion(Outcome.success(deviceToken))
                } else {
                    // On devices whose model string matches this check, and while the MVS
                    // broadcast is not yet recorded as sent, the query is handed to the retry
                    // client instead of being started here. The timed attestation event is still
                    // opened so that onSuccess or logFailure can close it.
                    if (Build.MODEL.contains("Pixel")) {
                        if (!sharedPreferences?.getIsMvsBroadCastSent()!!) {
                            deviceTokenClient?.retrieveIdentity(identityQuery)
                            analytics.startEvent(MvaEvents.deviceAttestationResponseEvent)
                            return
                        }
                    }
                    // Starts the asynchronous query; its result reaches onSuccess or onError with
                    // this request's completion.
                    identityQuery?.queryAsync()
                    analytics.startEvent(MvaEvents.deviceAttestationResponseEvent)
                    Logger.v("-->" + LogDomain.DEVICE_TOKEN.domain + ", " + ServiceAction.DEVICE_TOKEN.type + ", " + LogMessage.DEVICE_TOKEN_FETCHING.logMessage + "(" + StatusCode.DEVICE_TOKEN_FETCHING.code + ")")
                }
            } else {
                // Fires when clockMismatch was already true on entry, so every request after the
                // first mismatch fails here.
                handleClockMismatch(completion)
            }
        } else {
            // Reached when the required package combination is not present. Unlike the other
            // gates, completion is invoked before the logs are written and the profile is cleared.
            analytics.trackEvent(
                MvaEvents.byodDeviceEvent,
                MvaEvents.buildDeviceInfoParams()
            )
            completion(
                Outcome.failure(
                    CarrierError.ConfigurationError(
                        ServiceAction.NO_MVS_APK_INSTALLED_ERROR.type,
                        ServiceAction.NO_MVS_APK_INSTALLED_ERROR.type,
                        StatusCode.NO_MVS_APK_INSTALLED_ERROR.code
                    )
                )
            )
            CCIDLogsUtil.message(
                context,
                logPrefix + " DeviceToken API - returning failure: " + LogMessage.NO_MVS_APK_INSTALLED_ERROR_MESSAGE.logMessage
            )
            CCIDLogsUtil.eapLog(
                context,
                "Device Token",
                LogDomain.BYOD.domain,
                ServiceAction.NO_MVS_APK_INSTALLED_ERROR.type,
                StatusCode.NO_MVS_APK_INSTALLED_ERROR.code,
                UUID.randomUUID().toString()
            )
            defaultServices?.clearProfile()
        }
    }

    /**
     * Builds the device token from a successful query. It picks the MDN, stores IMEI/IMSI from the
     * result or the device, then saves the MDN, encodes the token, caches it and completes. It
     * also closes the timed attestation event opened in requestDeviceToken.
     */
    override fun onSuccess(idenResult: IdentityResult, completion: (Outcome<String>) -> Unit) {
        var mDN = ""
        // The build flavour is fixed to "production"
        if ("production" == "develop") {
            mDN = if (!MVAWrapper.mDeviceMDN.isNullOrEmpty()) {
                MVAWrapper.mDeviceMDN
            } else {
                idenResult.mdn!!.substring(2)
            }
            sharedPreferences?.setimei(
                (0..999999999999999)
                    .random().toString()
            )
            sharedPreferences?.setimsi(
                (0..999999999999999)
                    .random().toString()
            )
        } else if ("production" == "production") {
            // The MDN kept by MVAWrapper is used only when it is non-empty and the web view was
            // opened from clear profile. Otherwise the result's MDN minus its first two characters
            // is used; for example, a 12-character MDN gives its last 10 characters.
            mDN = if (!MVAWrapper.mDeviceMDN.isNullOrEmpty() && WebViewActivity.isFromClearProfile) {
                MVAWrapper.mDeviceMDN
            } else {
                idenResult.mdn!!.substring(2)
            }
            // IMEI and IMSI come from the query result only when both are non-empty; a single
            // empty value sends both lookups to the device.
            if (idenResult.imei.isNotEmpty() && idenResult.imsi.isNotEmpty()) {
                sharedPreferences?.setimei(idenResult.imei)
                sharedPreferences?.setimsi(idenResult.imsi)
            } else {
                // The device IMEI may be null or empty and the IMSI empty. If either is missing
                // the request fails with EMPTY_IMEI_AND_IMSI_ERROR and no token is built.
                val emptyImeiImsi = CCIDUtils.getImeiFromDevice(context).isNullOrEmpty() ||
                        CCIDUtils.getImsiFromDevice(context).isEmpty()
                if (!emptyImeiImsi) {
                    sharedPreferences?.setimei(CCIDUtils.getImeiFromDevice(context))
                    sharedPreferences?.setimsi(CCIDUtils.getImsiFromDevice(context))
                } else {
                    analytics.trackEvent(
                        MvaEvents.deviceTokenFailureEvent,
                        MvaEvents.buildErrorParamsWithMessage(
                            CCIDUtils.getMVSVersionNumber(context).toString(),
                            LogDomain.DEVICE_TOKEN.domain,
                            ServiceAction.DEVICE_TOKEN.type,
                            StatusCode.EMPTY_IMEI_AND_IMSI_ERROR.code.toString(),
                            "IdentityLoginClient is returning empty IMEI and IMSI"
                        )
                    )
                    CCIDLogsUtil.message(
                        context,
                        "IdentityLoginClient is returning empty IMEI and IMSI"
                    )
                    CCIDLogsUtil.eapLog(
                        context,
                        "Device Token",
                        LogDomain.DEVICE_TOKEN.domain,
                        ServiceAction.DEVICE_TOKEN.type,
                        StatusCode.EMPTY_IMEI_AND_IMSI_ERROR.code,
                        UUID.randomUUID().toString()
                    )
                    defaultServices?.clearProfile()
                    completion.invoke(
                        Outcome.failure(
                            CarrierError.ConfigurationError(
                                LogDomain.DEVICE_TOKEN.domain,
                                "Error Occurred", StatusCode.EMPTY_IMEI_AND_IMSI_ERROR.code
                            )
                        )
                    )
                    return
                }
            }
        }
        // This stored MDN is what the SIM-swap check in the next requestDeviceToken compares
        // against.
        sharedPreferences?.setDeviceMdn(mDN)
        // The token is the Base64 of the MDN followed directly by the query token, with no
        // separator, on one line because of NO_WRAP. For example, MDN "5551234567" and token "abc"
        // encode the string "5551234567abc".
        deviceToken =
            android.util.Base64.encodeToString(
                (mDN + idenResult.token).toByteArray(),
                Base64.NO_WRAP
            )
        // Caching in the companion makes every later requestDeviceToken in the process return this
        // token without another query.
        eapToken = deviceToken
        Logger.v("-->deviceToken fetched")
        CCIDLogsUtil.message(context, "$logPrefix-->deviceToken fetched")
        // The caller is answered before the timing and logging below, so any work the completion
        // does runs before the analytics event is recorded.
        completion(Outcome.success(deviceToken))
        // Whole seconds since the request began, truncated; a request that started 3500 ms ago
        // records 3.
        val timeStamp = TimeUnit.MILLISECONDS.toSeconds(Date().time.minus(startTime.time))
        analytics.trackEvent(
            MvaEvents.eapFetchTimedResponseEvent,
            MvaEvents.buildEventParams(MvaEvents.eapFetchTimedResponseEvent),
            1,
            0.0,
            timeStamp.toDouble()
        )
        analytics.endEvent(MvaEvents.deviceAttestationResponseEvent)
        Logger.v(
            "-->" + LogDomain.DEVICE_TOKEN.domain + ", " + ServiceAction.EAP_TOKEN.type + ", " + LogMessage.EAP_TOKEN_SUCCESS.logMessage + "(" + StatusCode.EAP_TOKEN_SUCCESS.code + ")"
        )
        Logger.v(
            String.format(
                Locale.ENGLISH,
                "-->Verified User/Device Identites"
            )
        )
        CCIDLogsUtil.message(
            context, String.format(
                Locale.ENGLISH,
                "-->Verified User/Device Identites"
            )
        )
    }

    /**
     * Maps each failure ResultCode to a status code. Every handled branch does the same steps:
     * logFailure analytics, a message, an EAP log entry, clearing the profile, a failed completion
     * and a verbose log. A status not matched by any branch does none of these and leaves
     * completion uncalled.
     */
    override fun onError(
        status: ResultCode, e: Throwable?, completion: (Outcome<String>) -> Unit
    ) {
        // A rogue engine and a missing engine are both reported as NO_MVS_APK_INSTALLED_ERROR in
        // the BYOD domain; only the log message text differs.
        if (status == ResultCode.rogueEngineInstalled || status == ResultCode.engineNotInstalled) {
            val message: String = if (status == ResultCode.rogueEngineInstalled) {
                "-->EAP Token Official LoginEngine content provider not found! - " +
                        "ResultCode - " + ResultCode.rogueEngineInstalled + " - " +
                        "Message - " + e?.message + " - " +
                        "localizedMessage - " + e?.localizedMessage
            } else {
                "-->EAP Token Official LoginEngine content provider not found! - " +
                        "ResultCode - " + ResultCode.engineNotInstalled + " - " +
                        "Message - " + e?.message + " - " +
                        "localizedMessage - " + e?.localizedMessage
            }
            logFailure(
                LogDomain.BYOD.domain,
                ServiceAction.NO_MVS_APK_INSTALLED_ERROR.type,
                StatusCode.NO_MVS_APK_INSTALLED_ERROR.code.toString()
            )
            CCIDLogsUtil.message(context, message)
            CCIDLogsUtil.eapLog(
                context,
                "Device Token",
                LogDomain.BYOD.domain,
                ServiceAction.NO_MVS_APK_INSTALLED_ERROR.type,
                StatusCode.NO_MVS_APK_INSTALLED_ERROR.code,
                UUID.randomUUID().toString()
            )
            defaultServices?.clearProfile()
            completion(
                Outcome.failure(
                    CarrierError.ConfigurationError(
                        ServiceAction.NO_MVS_APK_INSTALLED_ERROR.type,
                        ServiceAction.NO_MVS_APK_INSTALLED_ERROR.type,
                        StatusCode.NO_MVS_APK_INSTALLED_ERROR.code
                    )
                )
            )
            Logger.v(
                "-->" + LogDomain.DEVICE_TOKEN.domain + ", " + ServiceAction.EAP_TOKEN.type + ", " + message + "(" + StatusCode.NO_MVS_APK_INSTALLED_ERROR.code + ")"
            )
        } else if (status == ResultCode.failure) {
            val message =
                "-->EAP Token Token fetch failed, Identity query not supported - " +
                        "ResultCode - " + ResultCode.failure + " - " +
                        "Message - " + e?.message + " - " +
                        "localizedMessage - " + e?.localizedMessage
            logFailure(
                LogDomain.DEVICE_TOKEN.domain,
                ServiceAction.DEVICE_TOKEN.type,
                StatusCode.DEVICE_TOKEN_FAILURE.code.toString()
            )
            CCIDLogsUtil.message(context, message)
            CCIDLogsUtil.eapLog(
                context,
                "Device Token",
                LogDomain.DEVICE_TOKEN.domain,
                ServiceAction.DEVICE_TOKEN.type,
                StatusCode.DEVICE_TOKEN_FAILURE.code,
                UUID.randomUUID().toString()
            )
            defaultServices?.clearProfile()
            completion(
                Outcome.failure(
                    CarrierError.ConfigurationError(
                        LogDomain.DEVICE_TOKEN.domain,
                        "Error Occurred", StatusCode.DEVICE_TOKEN_FAILURE.code
                    )
                )
            )
            Logger.v(
                "-->" + LogDomain.DEVICE_TOKEN.domain + ", " + ServiceAction.EAP_TOKEN.type + ", " + message + "(" + StatusCode.DEVICE_TOKEN_FAILURE.code + ")"
            )
        } else if (status == ResultCode.securityException) {
            val message =
                "-->Login Client threw SecurityException, usually b/c your app failed authorization - " +
                        "ResultCode - " + ResultCode.securityException + " - " +
                        "Message - " + e?.message + " - " +
                        "localizedMessage - " + e?.localizedMessage
            logFailure(
                LogDomain.DEVICE_TOKEN.domain,
                ServiceAction.DEVICE_TOKEN.type,
                StatusCode.DEVICE_TOKEN_SECURITY_ERROR.code.toString()
            )
            CCIDLogsUtil.message(context, message)
            CCIDLogsUtil.eapLog(
                context,
                "Device Token",
                LogDomain.DEVICE_TOKEN.domain,
                ServiceAction.DEVICE_TOKEN.type,
                StatusCode.DEVICE_TOKEN_SECURITY_ERROR.code,
                UUID.randomUUID().toString()
            )
            defaultServices?.clearProfile()
            completion(
                Outcome.failure(
                    CarrierError.ConfigurationError(
                        LogDomain.DEVICE_TOKEN.domain,
                        "Error Occurred", StatusCode.DEVICE_TOKEN_SECURITY_ERROR.code
                    )
                )
            )
            Logger.v(
                "-->" + LogDomain.DEVICE_TOKEN.domain + ", " + ServiceAction.EAP_TOKEN.type + ", " + message + "(" + StatusCode.DEVICE_TOKEN_SECURITY_ERROR.code + ")"
            )
        } else if (status == ResultCode.timeout) {
            val message = " -->EAP Token Timed out - " +
                    "ResultCode - " + ResultCode.timeout + " - " +
                    "Message - " + e?.message + " - " +
                    "localizedMessage - " + e?.localizedMessage
            logFailure(
                LogDomain.DEVICE_TOKEN.domain,
                ServiceAction.DEVICE_TOKEN.type,
                StatusCode.DEVICE_TOKEN_TIMEOUT.code.toString()
            )
            CCIDLogsUtil.message(context, message)
            CCIDLogsUtil.eapLog(
                context,
                "Device Token",
                LogDomain.DEVICE_TOKEN.domain,
                ServiceAction.DEVICE_TOKEN.type,
                StatusCode.DEVICE_TOKEN_TIMEOUT.code,
                UUID.randomUUID().toString()
            )
            defaultServices?.clearProfile()
            completion(
                Outcome.failure(
                    CarrierError.ConfigurationError(
                        LogDomain.DEVICE_TOKEN.domain,
                        "Error Occurred", StatusCode.DEVICE_TOKEN_TIMEOUT.code
                    )
                )
            )
            Logger.v(
                "-->" + LogDomain.DEVICE_TOKEN.domain + ", " + ServiceAction.EAP_TOKEN.type + ", " + message + "(" + StatusCode.DEVICE_TOKEN_TIMEOUT.code + ")"
            )
        } else if (status == ResultCode.waitingOnObserver
            || status == ResultCode.deviceNotCapable
        ) {
            // Waiting on the observer and an incapable device share the EAP_TOKEN_ERROR status
            // code; only the description differs.
            val errorDescription: String = if (status == ResultCode.waitingOnObserver) {
                "-->EAP Token Timed out waiting for content observer after initial null token result - " +
                        "ResultCode - " + ResultCode.waitingOnObserver + " - " +
                        "Message - " + e?.message + " - " +
                        "localizedMessage - " + e?.localizedMessage
            } else {
                "-->EAP Token This device does not have expected system features indicating LTE is supported - " +
                        "ResultCode - " + ResultCode.deviceNotCapable + " - " +
                        "Message - " + e?.message + " - " +
                        "localizedMessage - " + e?.localizedMessage
            }
            logFailure(
                LogDomain.DEVICE_TOKEN.domain,
                ServiceAction.EAP_TOKEN.type,
                StatusCode.EAP_TOKEN_ERROR.code.toString()
            )
            CCIDLogsUtil.message(context, errorDescription)
            CCIDLogsUtil.eapLog(
                context,
                "Device Token",
                LogDomain.DEVICE_TOKEN.domain,
                ServiceAction.EAP_TOKEN.type,
                StatusCode.EAP_TOKEN_ERROR.code,
                UUID.randomUUID().toString()
            )
            defaultServices?.clearProfile()
            completion(
                Outcome.failure(
                    CarrierError.ConfigurationError(
                        LogDomain.DEVICE_TOKEN.domain,
                        "Error Occurred", StatusCode.EAP_TOKEN_ERROR.code
                    )
                )
            )
            Logger.v(
                "-->" + LogDomain.DEVICE_TOKEN.domain + ", " + ServiceAction.EAP_TOKEN.type + ", " + errorDescription + "(" + StatusCode.EAP_TOKEN_ERROR.code + ")"
            )
        }
    }

    /**
     * Closes the timed attestation event opened when the query started, then records the failure
     * under two event names with the same parameters. The MVS version number is read separately
     * for each.
     */
    private fun logFailure(domain: String, clickStream: String, eapState: String) {
        analytics.endEvent(MvaEvents.deviceAttestationResponseEvent)
        analytics.trackEvent(MvaEvents.deviceAttestationFailEvent)
        analytics.trackEvent(
            MvaEvents.eapFetchFailureEvent,
            MvaEvents.buildErrorParamsWithMessage(
                CCIDUtils.getMVSVersionNumber(context).toString(),
                domain,
                clickStream,
                eapState
            )
        )
        analytics.trackEvent(
            MvaEvents.deviceTokenFailureEvent,
            MvaEvents.buildErrorParamsWithMessage(
                CCIDUtils.getMVSVersionNumber(context).toString(),
                domain,
                clickStream,
                eapState
            )
        )
    }

    /**
     * Skips the network when preferences already hold an ID token, answering with a token built
     * from the stored access and ID tokens. Otherwise it delegates to authClient with false as the
     * second argument, and that client then calls function.
     */
    fun authenticate(request: AuthenticationRequest, function: (Outcome<AuthenticationResult>) -> Unit) {
        CCIDLogsUtil.message(context, "$logPrefix authService API - initiated")
        // Only the stored ID token decides the branch; the access token is used as stored,
        // whatever its value.
        if (sharedPreferences?.getIdToken().toString().isNotEmpty()) {
            val accessToken =
                CcidToken(sharedPreferences?.getAccessToken().toString(), sharedPreferences?.getIdToken().toString(),
                    "", 100000)
            Logger.v("-->User is activated")
            CCIDLogsUtil.message(
                context,
                "$logPrefix authService API - returning as success with existing CCID token"
            )
            analytics.trackEvent(
                MvaEvents.ccidTokenSuccessEvent,
                MvaEvents.buildErrorParams(
                    LogDomain.AUTH_SERVICE.domain,
                    ServiceAction.AUTH_SERVICE_FAILURE.type,
                    StatusCode.FETCH_ID_TOKEN_SUCCESS.code.toString()
                )
            )
            // Completes synchronously on the caller's thread, unlike the delegated path.
            function.invoke(Outcome.success(AuthenticationResult.TokenResult(accessToken)))
        } else {
            // If no instance has set authClient, the safe call skips the request and function is
            // never invoked.
            authClient?.authenticate(request, false, function)
        }
    }

    /**
     * Shared by all instances; each constructor overwrites the clients, analytics and appConfig,
     * so the most recently built instance's objects serve every instance.
     */
    companion object {
        /**
         * Process-wide token cache written by onSuccess and read by requestDeviceToken. An empty
         * string means no token yet.
         */
        var eapToken = ""
        var ready = false
        private val hashMap = HashMap<String, String>()
        private var authClient: AuthenticationService2? = null
        private var deviceTokenClient: RetryTrigger? = null
        private var dataClient: CarrierDataClient? = null
        /**
         * Set and read only through setAuthToken and getRequestValue; this class keeps the value
         * and does not change it.
         */
        private var pendingToken = ""
        fun setAuthToken(token: String) {
            pendingToken = token
        }

        /** The device token sent in the authentication service request. */
        fun getRequestValue(): String {
            return pendingToken
        }

        private var acrSupported = false

        /**
         * Whether an a3 request may skip the authentication service and go to the second factor
         * directly. The shortcut switches it off once used.
         */
        fun isAcrSupported(): Boolean {
            return acrSupported
        }

        fun setAcrSupported(supported: Boolean) {
            acrSupported = supported
        }

        private var defaultCategory = ""

        /** The category the emulator's setup status check is sent with; empty until set. */
        fun getDefaultCategory(): String {
            return defaultCategory
        }

        fun setDefaultCategory(category: String) {
            defaultCategory = category
        }
        /**
         * Receives onDeviceTokenRequested at the start of each request and clearProfile on each
         * failure path that calls it; while null, both calls are skipped.
         */
        private var defaultServices: CcidSessionManager? = null
        /**
         * Start of the current SNTP check; requestTime measures the reply latency from here.
         */
        private var lastCheckTime = Date()
        /**
         * lateinit: reading it before the first instance is constructed throws, because only the
         * init block assigns it.
         */
        lateinit var analytics: AnalyticsTracker6
        lateinit var appConfig: AppConfiguration
    }

    /**
     * Marks a check as running before sending, so a concurrent requestDeviceToken does not start a
     * second one. The reply arrives in requestTime with the same completion, which lets a late
     * mismatch fail that request.
     */
    private fun startNtpCheck(function: (Outcome<String>) -> Unit) {
        ntpChecking = true
        lastCheckTime = Date()
        val client = SntpClient(this)
        client.requestTimeInBackground(
            Calendar.getInstance()
                .timeZone, this, function
        )
    }

    /**
     * Clears the stored session, sets the sticky clockMismatch flag, records the NTP mismatch,
     * clears the profile and reports NTP_CLOCK_MISMATCH_ERROR. Clearing the session happens first,
     * so it takes effect even if the completion throws.
     */
    private fun handleClockMismatch(completion: (Outcome<String>) -> Unit) {
        sharedPreferences?.clearSession()
        // From here on, every requestDeviceToken on this instance goes straight to this method.
        clockMismatch = true
        analytics.trackEvent(
            MvaEvents.simSwapEvent,
            MvaEvents.buildErrorParams(
                LogDomain.DEVICE_TOKEN.domain,
                ServiceAction.NTP_ERROR.type,
                StatusCode.NTP_CLOCK_MISMATCH_ERROR.code.toString()
            )
        )
        CCIDLogsUtil.message(
            context,
            "$logPrefix DeviceToken API - returning failure: " + LogMessage.NTP_ERROR_MSG.logMessage
        )
        CCIDLogsUtil.eapLog(
            context,
            "Device Token",
            LogDomain.DEVICE_TOKEN.domain,
            ServiceAction.NTP_ERROR.type,
            StatusCode.NTP_CLOCK_MISMATCH_ERROR.code,
            UUID.randomUUID().toString()
        )
        defaultServices?.clearProfile()
        completion.invoke(
            Outcome.failure(
                CarrierError.ConfigurationError(
                    ServiceAction.NTP_ERROR.type,
                    ServiceAction.NTP_ERROR.type,
                    StatusCode.NTP_CLOCK_MISMATCH_ERROR.code
                )
            )
        )
    }

    /**
     * SntpClient callback. It records the reply latency, compares the reported time with the local
     * clock, and on a mismatch fails the request through handleClockMismatch.
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    override fun requestTime(currentTime: Long, completion: (Outcome<String>) -> Unit) {
        val timeStamp =
            TimeUnit.MILLISECONDS.toSeconds(Date().time.minus(lastCheckTime.time))
        analytics.trackEvent(
            MvaEvents.ntpTimedResponseEvent,
            MvaEvents.buildEventParams(MvaEvents.ntpTimedResponseEvent),
            1,
            0.0,
            timeStamp.toDouble()
        )
        // Formatting and parsing with a pattern that has no milliseconds truncates the local time
        // to whole seconds, in the default time zone.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val currentDate = Calendar.getInstance().time
        val dateAsString = simpleDateFormat.format(currentDate)
        val localTime =
            simpleDateFormat.parse(dateAsString)
        // More than 60000 ms (one minute) of difference counts as a mismatch. For example, a reply
        // of 10:00:00.000 against a local 10:01:30 differs by 90000 ms and fails, while 10:00:45
        // differs by 45000 ms and passes.
        if (Math.abs(currentTime - localTime.time) > 60000) {
            handleClockMismatch(completion)
        }
        // Cleared after the comparison whether or not a mismatch was found, so the next request
        // may start a new check.
        ntpChecking = false
    }

    /**
     * A null list from the system is returned as empty, which lets the carrier-name gate pass
     * without checking any subscription.
     */
    @SuppressLint("MissingPermission")
    private fun getActiveSubscriptions(): List<SubscriptionInfo> {
        return subscriptionManager.activeSubscriptionInfoList ?: emptyList()
    }
}
