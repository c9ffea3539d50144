package unnamed

import android.content.Context
import android.util.Base64
import android.widget.Toast

import com.vz.vzcarrierinterface.model.request.CCIDSetupStatusRequest
import com.vz.vzcarrierinterface.model.request.SaveRecoveryMethodRequest
import com.vz.vzcarrierinterface.utils.CCIDLogsUtil
import com.vz.vzcarrierinterface.utils.CCIDServiceUtil
import com.vz.vzcarrierinterface.utils.CCIDUtils
import com.talbetia.carrier.model.Authenticator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.security.PublicKey

/**
 * Drives two network steps of the CCID setup. It reports the setup status along with this device's
 * public key, and it saves the default recovery methods. Each call runs on the IO scheduler,
 * delivers its result on the main thread to an AuthCallback, and records analytics and logs for
 * success or failure.
 */
class RecoveryCcidManager(context: Context, analytics: AnalyticsTracker6) {

    /**
     * These members live on the class, not on each instance. Every new RecoveryCcidManager
     * overwrites all three in init, so the most recently built instance's context backs them.
     */
    companion object {
        lateinit var mAnalytics: AnalyticsTracker6
        lateinit var vzServiceParamUtil : AuthRequestBuilder
        /**
         * Only init assigns this, because of the private setter. Both failure paths call
         * clearProfile on it through a safe call.
         */
        var vzDefaultServices: CcidSessionManager? = null
            private set
    }

    private val mContext = context
    /**
     * Supplies the mock-porting flag plus the IMEI and IMSI values that go into the setup-status
     * request.
     */
    private val sharedPreferences : SessionPreferences? = SessionPreferences(mContext)
    /**
     * Every subscription made by the two methods is added here so that it can be disposed as a
     * group.
     */
    private val disposables: CompositeDisposable? = CompositeDisposable()

    /**
     * The shared analytics, session manager and header builder must be set here before either
     * method runs, since both read them without checks.
     */
    init {
        mAnalytics = analytics
        vzDefaultServices = CcidSessionManager(mContext)
        vzServiceParamUtil = AuthRequestBuilder(mContext)
    }
    /**
     * Sends the ccidSet and inap flags with the device identifiers and a PEM-framed public key. On
     * an HTTP success it calls listener.onSuccess. On an HTTP error or an exception it clears the
     * profile, calls listener.onFailure("ccidsetupStatus") and shows a long Toast.
     */
    fun sendCcidSetupStatus(ccidSet: Boolean, listener: AuthCallback, inap : Boolean){
        val publicKey: PublicKey = KeyManager().getPublicKey(mContext)
        // Base64.DEFAULT wraps the output in lines and ends it with a newline. That text is placed
        // between the BEGIN and END markers below.
        val encoded: ByteArray = Base64.encode(publicKey.encoded, Base64.DEFAULT)
        val xmlContent = String(encoded)
        // Records one failure entry tagged "AM" under the auth-service domain. Each failure branch
        // passes in its own status code.
        val itm : (Int) -> Unit = {FailureLog ->
            CCIDLogsUtil.failureLog(mContext, "AM",LogDomain.AUTH_SERVICE.domain, ApiAction.AUTH_SERVICE_FAILURE.type,FailureLog )

        }
        // Starts the response timer before the request is built. Every outcome below calls
        // trackEvent on this same event.
        mAnalytics.startEvent(MvaEvents.ccidSetupResponseEvent)
        val request: CCIDSetupStatusRequest
        // Only the non-mock path builds the five-argument request. The mock case and the
        // null-preferences case add AuthenticationService.getDefaultCategory() as a sixth
        // argument.
        if (sharedPreferences != null && !sharedPreferences.getIsMockPorting()){
            request = CCIDSetupStatusRequest(CCIDUtils.convertBooleanToString(ccidSet), CCIDUtils.convertBooleanToString(inap), sharedPreferences?.getimei().toString(), sharedPreferences?.getimsi().toString(), StringBuilder().append("-----BEGIN PUBLIC KEY-----").append(xmlContent).append("-----END PUBLIC KEY-----").toString())
        }
        else {
            request = CCIDSetupStatusRequest(CCIDUtils.convertBooleanToString(ccidSet), CCIDUtils.convertBooleanToString(inap), sharedPreferences?.getimei().toString(), sharedPreferences?.getimsi().toString(), StringBuilder().append("-----BEGIN PUBLIC KEY-----").append(xmlContent).append("-----END PUBLIC KEY-----").toString(), AuthenticationService.getDefaultCategory())
        }
        // The request runs on Schedulers.io and the result is observed on the Android main thread.
        // That order lets the callbacks below call the listener and show a Toast, which needs a
        // thread with a Looper.
        val disposable = VzProfileServiceProvider.getAccountService().checkSetupStatus(vzServiceParamUtil.buildHeaders(), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
            if (response.isSuccessful) {
                // On success, only the request URL is logged. The failure branch also logs the
                // headers, body and status code.
                response.raw().request().url().toString().let { CCIDLogsUtil.restAPI(mContext, it) }
                listener.onSuccess()
                mAnalytics.trackEvent(MvaEvents.ccidSetupResponseEvent)
                Logger8.v("-->"+LogDomain.AUTH_SERVICE.domain + ", "+ ApiAction.CCID_SETUP_STATUS.type+", " + LogMessage.CCID_SETUP_STATUS_SUCCESS.logMessage+"("+StatusCode.CCID_SETUP_STATUS_SUCCESS.code+")")
            }else {
                // An OkHttp error body can be read only once, so it is read into this value and
                // reused in both the REST log and the verbose log.
                val errorstringoptm =response.errorBody()?.string()
                CCIDLogsUtil.restAPI(mContext,response.raw().request().url().toString(),response.raw().request().headers().toString(), response.raw().request().body(),errorstringoptm, response.code())
                itm.invoke(StatusCode.CCID_SETUP_STATUS_ERROR.code)
                // A non-2xx reply is treated as a failed setup, so the stored profile is cleared
                // before the listener is told.
                vzDefaultServices?.clearProfile()
                mAnalytics.trackEvent(MvaEvents.ccidSetupResponseEvent)
                // Ends the failure event with error parameters built from the auth domain, the
                // setup-status action and the CCID_SETUP_STATUS_ERROR code.
                mAnalytics.endEvent(MvaEvents.ccidSetupFailureEvent, MvaEvents.buildErrorParams(LogDomain.AUTH_SERVICE.domain,ApiAction.CCID_SETUP_STATUS.type, StatusCode.CCID_SETUP_STATUS_ERROR.code.toString()))
                listener.onFailure("ccidsetupStatus")
                Logger8.v("-->"+LogDomain.AUTH_SERVICE.domain + ", "+ ApiAction.CCID_SETUP_STATUS.type+", " + LogMessage.CCID_SETUP_STATUS_ERROR.logMessage+"("+StatusCode.CCID_SETUP_STATUS_ERROR.code + ")\n--> CCID Setup Status API failed $errorstringoptm")
                Toast.makeText(mContext, LogMessage.CCIDSETUPSTATUS_GENERAL_ERROR.logMessage,Toast.LENGTH_LONG).show()
            }
        }
        ) { error ->
            if (error.localizedMessage?.contains(LogMessage.SOCKET_TIMEOUT_EXCEPTION.logMessage, ignoreCase = false) == true) {
                // Exceptions are classified by case-sensitive substring matching. A timeout is
                // recognized only when localizedMessage is non-null and contains the
                // socket-timeout text. Otherwise matching moves to the pinning check.
                itm.invoke(StatusCode.SOCKET_TIMEOUT_EXCEPTION.code)
                mAnalytics.endEvent(MvaEvents.ccidSetupFailureEvent, MvaEvents.buildErrorParams(LogDomain.AUTH_SERVICE.domain,ApiAction.CCID_SETUP_STATUS.type, StatusCode.SOCKET_TIMEOUT_EXCEPTION.code.toString()))
            } else if(error.toString().contains(LogMessage.SSL_PINNING_ERROR_MSG.logMessage, ignoreCase = false)){
                // The pinning check matches against error.toString(), which holds the exception
                // class name as well as its message.
                itm.invoke(StatusCode.SSL_PINNING_ERROR.code)
                mAnalytics.endEvent(MvaEvents.ccidSetupFailureEvent,
                    MvaEvents.buildErrorParams(LogDomain.AUTH_SERVICE.domain,
                        ApiAction.CCID_SETUP_STATUS.type,StatusCode.SSL_PINNING_ERROR.code.toString()))
            } else {
                // Any other exception is reported with the same code used for an HTTP error.
                itm.invoke(StatusCode.CCID_SETUP_STATUS_ERROR.code)
                mAnalytics.endEvent(MvaEvents.ccidSetupFailureEvent, MvaEvents.buildErrorParams(LogDomain.AUTH_SERVICE.domain,ApiAction.CCID_SETUP_STATUS.type, StatusCode.CCID_SETUP_STATUS_ERROR.code.toString()))
            }
            // These steps run for every exception class, after the branch-specific failure log and
            // endEvent.
            vzDefaultServices?.clearProfile()
            mAnalytics.trackEvent(MvaEvents.ccidSetupResponseEvent)
           listener.onFailure("ccidsetupStatus")
            Logger8.v("-->"+LogDomain.AUTH_SERVICE.domain + ", "+ ApiAction.CCID_SETUP_STATUS.type+", " + LogMessage.CCID_SETUP_STATUS_ERROR.logMessage+ "(" + StatusCode.CCID_SETUP_STATUS_ERROR.code+")\n--> CCID Setup Status API failed $error")
            Toast.makeText(mContext, LogMessage.CCIDSETUPSTATUS_GENERAL_ERROR.logMessage,Toast.LENGTH_LONG).show()
        }
        // Added so the subscription can be disposed together with the others.
        disposables?.add(disposable)
    }

    /**
     * Saves the default recovery methods as a single comma-joined string. On success the listener
     * gets onNextCalled("saveDefaultRecoveryMethodSuccess"). On failure the listener gets
     * onFailure("saveRecoveryMethodError").
     */
    fun saveDefaultRecoveryMethods(listener: AuthCallback){
        val defaultRecoveryMethods: List<Authenticator> = CCIDServiceUtil.defaultRecoveryMethods
        // Converts each Authenticator to the name the service expects, keeping the list's order.
        val recoveryMethods = defaultRecoveryMethods.map { CCIDServiceUtil.convertAuthenticatorName(it) }.toMutableList()
        val itm : (Int) -> Unit = {FailureLog ->
            CCIDLogsUtil.failureLog(mContext, "AM", LogDomain.RECOVERY.domain, ApiAction.CCID_SETUP_RECOVERY_METHODS.type, FailureLog)
        }
        // An empty list skips the network call and the analytics entirely and reports the same
        // success token as a completed save.
        if(recoveryMethods.isEmpty()){
            listener.onNextCalled("saveDefaultRecoveryMethodSuccess")
            return
        }
        mAnalytics.startEvent(MvaEvents.setupCcidRecoveryResponseEvent)
        // The converted names are joined with commas and no spaces. For example, names "A" and "B"
        // give "A,B".
        val disposable = VzProfileServiceProvider.getBlacklistService().saveRecoveryMethod(vzServiceParamUtil.buildHeaders(), SaveRecoveryMethodRequest(recoveryMethods.joinToString(","))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe( { response ->
            if (response.isSuccessful) {
                response.raw().request().url().toString().let { CCIDLogsUtil.restAPI(mContext, it) }
               listener.onNextCalled("saveDefaultRecoveryMethodSuccess")
                mAnalytics.trackEvent(MvaEvents.setupCcidRecoveryResponseEvent)
                Logger8.v("-->"+LogDomain.RECOVERY.domain + ", "+ ApiAction.CCID_SETUP_RECOVERY_METHODS.type+", " + LogMessage.SET_UP_RECOVERY_METHOD_SUCCESS.logMessage+"("+StatusCode.SET_UP_RECOVERY_METHOD_SUCCESS.code+")")
            } else {
                // Read once and kept, for the same single-read reason as in sendCcidSetupStatus.
                val errorString = response.errorBody()?.string()
                CCIDLogsUtil.restAPI(mContext, response.raw().request().url().toString(), response.raw().request().headers().toString(), response.raw().request().body(),errorString,response.code())
                itm(StatusCode.SET_UP_RECOVERY_METHOD_ERROR.code)
                // As in the setup-status flow, an HTTP error clears the stored profile.
                vzDefaultServices?.clearProfile()
                Logger8.v("-->"+LogDomain.RECOVERY.domain + ", "+ ApiAction.CCID_SETUP_RECOVERY_METHODS.type+", " + LogMessage.SET_UP_RECOVERY__METHOD_ERROR.logMessage+"("+StatusCode.SET_UP_RECOVERY_METHOD_ERROR.code+")\n--> setupCcidRecoveryMethod API failed ${errorString.toString()}")
                mAnalytics.trackEvent(MvaEvents.setupCcidRecoveryResponseEvent)
                mAnalytics.endEvent(MvaEvents.setupCcidRecoveryFailureEvent, MvaEvents.buildErrorParams(LogDomain.RECOVERY.domain,ApiAction.CCID_SETUP_RECOVERY_METHODS.type, StatusCode.SET_UP_RECOVERY_METHOD_ERROR.code.toString()))
               // The listener is told last, after logging and analytics have completed.
               listener.onFailure("saveRecoveryMethodError")
            }
        }) { error ->
            if (error.localizedMessage?.contains(LogMessage.SOCKET_TIMEOUT_EXCEPTION.logMessage, ignoreCase = false) == true) {
                // Here both the timeout check and the pinning check read localizedMessage. A null
                // message therefore falls through to the generic error code.
                itm(StatusCode.SOCKET_TIMEOUT_EXCEPTION.code)
                mAnalytics.endEvent(MvaEvents.setupCcidRecoveryFailureEvent, MvaEvents.buildErrorParams(LogDomain.RECOVERY.domain,ApiAction.CCID_SETUP_RECOVERY_METHODS.type, StatusCode.SOCKET_TIMEOUT_EXCEPTION.code.toString()))
            } else if(error.localizedMessage?.contains(LogMessage.SSL_PINNING_ERROR_MSG.logMessage, ignoreCase = false) == true) {
                itm(StatusCode.SSL_PINNING_ERROR.code)
                mAnalytics.endEvent(MvaEvents.setupCcidRecoveryFailureEvent,
                    MvaEvents.buildErrorParams(LogDomain.RECOVERY.domain,ApiAction.CCID_SETUP_RECOVERY_METHODS.type,
                        StatusCode.SSL_PINNING_ERROR.code.toString()))
            } else {
                itm(StatusCode.SET_UP_RECOVERY_METHOD_ERROR.code)
                mAnalytics.endEvent(MvaEvents.setupCcidRecoveryFailureEvent, MvaEvents.buildErrorParams(LogDomain.RECOVERY.domain,ApiAction.CCID_SETUP_RECOVERY_METHODS.type, StatusCode.SET_UP_RECOVERY_METHOD_ERROR.code.toString()))
            }
            // Shared by every exception branch: the profile is cleared, the error is logged, the
            // response event is tracked and the listener is told of the failure.
            vzDefaultServices?.clearProfile()
            Logger8.v("-->"+LogDomain.RECOVERY.domain + ", "+ ApiAction.CCID_SETUP_RECOVERY_METHODS.type+", " + LogMessage.SET_UP_RECOVERY__METHOD_ERROR.logMessage+"("+StatusCode.SET_UP_RECOVERY_METHOD_ERROR.code+")\n--> setupCcidRecoveryMethod API failed $error")
            mAnalytics.trackEvent(MvaEvents.setupCcidRecoveryResponseEvent)
            listener.onFailure("saveRecoveryMethodError")

        }
        // Kept in the same CompositeDisposable as the setup-status subscription.
        disposables?.add(disposable)
    }
}
