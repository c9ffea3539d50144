/*
 * Runs a PIN step that sets up a passcode credential through a FIDO agent, then hands control to a
 * flow coordinator that the hosting activity provides. onCreateView wires the view model's
 * services and builds the agent. It then either starts a background registration task or, when
 * preferences say PIN setup is already complete, moves straight to the next flow step. Two
 * AsyncTask inner classes make the agent calls off the main thread and report back through mutable
 * fragment flags (authenticating, registrationFailed, authFailed, fatalError) that both tasks read
 * and write, so the order in which tasks run decides which agent call comes next. After a
 * successful agent call, the view model answers through onSuccess, onFailure and onNextCalled,
 * which store preferences, publish credentials to a content provider and finish the flow with a
 * registration result.
 */
package unnamed

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.gson.JsonArray
import com.dorrotro.android.client.fidoagentapi.AppSDKException
import com.dorrotro.android.client.fidoagentapi.AppSdkPlusConfig
import com.dorrotro.android.client.fidoagentapi.FidoAgentApi
import com.dorrotro.android.client.fidoagentapi.IAppSDKPlus
import com.dorrotro.android.client.fidoagentapi.ResultType
import com.dorrotro.android.client.fidoagentapi.SessionData
import com.vz.vzcarrierinterface.mva.MVAActivity
import com.vz.vzcarrierinterface.mva.contentProvider.GuidContentProvider
import com.vz.vzcarrierinterface.utils.CCIDFIDOUtil
import com.vz.vzcarrierinterface.utils.CCIDLogsUtil
import com.vz.vzcarrierinterface.utils.CCIDUtils
import com.talbetia.carrier.model.CcidToken
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Serves as the view model's callback through onSuccess, onFailure and onNextCalled, and as a
 * FlowViewController whose attachFlow must run before proceedFlow, returnToWebView or
 * onNextCalled, since those use flowState with !!.
 */
class FidoPinFragment : Fragment(), AuthCallback, FlowViewController {

    /**
     * Application context captured in onCreateView; the background thread in
     * saveCredentialsToProvider reaches the content resolver through it, and inserts nothing while
     * it is null.
     */
    private var appContext: Context? = null
    /**
     * Agent instance built in initFidoAgent and possibly replaced on a worker thread by
     * refreshFidoAgentIfNeeded; each task keeps the instance that was current when it was created.
     */
    private var mAppSDKPlus: IAppSDKPlus? = null
    /**
     * Created in onCreateView before routeToStart reads it; while it is null, routeToStart and the
     * back key both take the proceedFlow path.
     */
    private var sharedPreferences: SessionPreferences? = null
    private lateinit var viewModel: PinVerificationController
    private var rootView: View? = null
    /**
     * Set on a worker thread when the registration task's agent call fails for a reason other than
     * cancellation; FidoRegistrationTask.onResult enters its error branches only while this is
     * true, and resets it at the end of every non-fatal result.
     */
    private var registrationFailed: Boolean = false
    private var fidoConfig: AppSdkPlusConfig? = null
    /**
     * Set when checkAuthPossible throws for a reason other than cancellation;
     * FidoCheckAuthTask.onResult shows the fatal-error dialog only when this is set.
     */
    private var authFailed: Boolean = false
    /**
     * Set by initFidoAgent when the app-version check fails; the next task then returns FAILURE
     * without calling the agent, and its onResult shows the cancel dialog and clears the flag, so
     * only that one task is cut short.
     */
    private var fatalError: Boolean = false
    /**
     * Chooses the agent call in FidoRegistrationTask: true means authenticate with the stored fido
     * GUID, false means register with the GUID plus the access token. It starts true; a not-found
     * or no-match result while authenticating flips it to false, and a successful check-auth sets
     * it back to true.
     */
    private var authenticating = true
    /**
     * Flow received in attachFlow; proceedFlow, returnToWebView and onNextCalled write its context
     * and pass it back to the coordinator.
     */
    private var flowState : FlowEvent.FlowStarted? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The theme is applied before inflation so the inflated views pick it up.
        applyThemeOverride(context?.activeUiMode)
        rootView = inflater.inflate(AppResources5.LayoutRes.fragment_fido_pin, container, false)
        viewModel = ViewModelLookup.of(this).get(PinVerificationController::class.java)
        // The view model services and sharedPreferences must exist before routeToStart, because
        // routeToStart may launch a task that reads preferences at once and later calls back into
        // the view model.
        viewModel.setAuthenticationService(AuthenticationService(activity!!.applicationContext, AuthenticationService.appConfig, AuthenticationService.analytics))
        viewModel.setPinService(RecoveryCcidManager(activity!!.applicationContext, AuthenticationService.analytics))
        viewModel.setVzDefaultServices(CcidSessionManager(activity!!.applicationContext))
        appContext = context?.applicationContext
        sharedPreferences = SessionPreferences(activity!!.applicationContext)
        // initFidoAgent must come before routeToStart: with a null agent, runRegistration does
        // nothing and no task starts.
        initFidoAgent()
        routeToStart()
        // initViews runs after routeToStart; a task launched there has already run onPreExecute
        // against the inflated rootView, so that view must be set first.
        initViews()
        AuthenticationService.analytics.trackPage(MvaEvents.fidoPinPageName())
        return rootView
    }


    /**
     * Checks the session on every resume, then makes the root view focusable and focused so that
     * it receives hardware key events; the back listener is attached again on each resume.
     */
    override fun onResume() {

        super.onResume()
        checkSession()
        // Without an inflated view there is nothing to take focus or hold a key listener.
        if (rootView == null) {
            return
        }
        rootView?.isFocusableInTouchMode = true
        rootView?.requestFocus()
        rootView?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the key-up of BACK is consumed, and the down event and all other keys pass
                // on. Example: in the registration flow, back asks whether to exit the app;
                // otherwise back moves the flow on, as the quit button does.
                if (event!!.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (sharedPreferences != null && sharedPreferences!!.getIsFromRegistrationFlow()) {
                        showExitDialog()
                    } else {
                        proceedFlow()
                    }
                    return true
                } else return false
            }
        })
    }

    /**
     * When CCIDUtils reports either token as invalid, logs a failure code and shows the
     * session-expired dialog, whose OK returns to the web view. onResume still attaches the back
     * listener afterwards.
     */
    private fun checkSession() {
        if (!CCIDUtils.hasValidIdTokenAndAccessToken(context!!)) {
            CCIDLogsUtil.failureLog(context!!,"FIDO", LogDomain.FIDO.domain, ServiceAction.FIDO_PIN.type,StatusCode.PIN_ACCESS_TOKEN_FAILURE.code)
            showSessionExpired()
        }

    }

    /**
     * Example: if the setup-complete flag is false, the registration task starts with
     * authenticating true, so the first agent call is authenticate. If it is true, the flow
     * proceeds at once and a skipped event is recorded.
     */
    private fun routeToStart() {
        if (sharedPreferences != null && !sharedPreferences!!.getIsPinSetupComplete()) {
            runRegistration()
        } else {
            proceedFlow()
            AuthenticationService.analytics.trackEvent(MvaEvents.pinSetupSkippedEvent(), MvaEvents.eventAttributes(MvaEvents.pinSetupSkippedEvent()))
        }
    }

    /**
     * Toolbar back behaves like quit and moves the flow on. The try-again button reruns the
     * registration task with whatever authenticating value the last result left.
     */
    private fun initViews() {
        val toolbar = rootView?.findViewById<Toolbar>(AppResources5.IdRes.zenKeyToolBar)
        val mToolbarTitle = rootView?.findViewById<TextView>(AppResources5.IdRes.toolBar_title)
        mToolbarTitle?.text = getString(AppResources5.StringRes.registration_create_pin)
        toolbar?.setNavigationIcon(ResourceUtils2.getDrawable(
            activity!!,
            AppResources5.DrawableRes.vz_arrow_back
        ))
        toolbar?.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                proceedFlow()
            }
        })
        val use_password_button = rootView?.findViewById<Button>(AppResources5.IdRes.setUpPinTryAgain)
        use_password_button?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                runRegistration()
            }
        })

    }


    /**
     * The cast throws ClassCastException for any event other than FlowStarted. The advance
     * callback is not stored; progress goes through the activity's FlowCoordinator instead.
     */
    override fun attachFlow(flow: FlowEvent, advance: (FlowEvent) -> Unit) {
        flowState =  flow as FlowEvent.FlowStarted
    }

    /**
     * requireActivity throws when the fragment is detached, and the cast throws when the host is
     * not an AppCompatActivity.
     */
    fun getAppCompatActivity(): AppCompatActivity{
        return requireActivity() as AppCompatActivity
    }

    companion object {

        /**
         * Takes no arguments; the flow arrives later through attachFlow.
         */
        fun createFragment(): FidoPinFragment {
            return FidoPinFragment()
        }
    }

    /**
     * Configures the agent with registration and authentication endpoints and the JSON server
     * adapter. An agent is built whatever the version check returns; a failed check only sets
     * fatalError, which the next task turns into the cancel dialog.
     */
    private fun initFidoAgent() {
        CCIDFIDOUtil.setFidoLogging()
        fidoConfig = AppSdkPlusConfig(
            "https://auth.example/nnlgateway/nnl/c/reg",
            "https://auth.example/nnlgateway/nnl/c/auth",
            IAppSDKPlus.ServerAdapter.JSON,
            true
        )
        if (CCIDFIDOUtil.mvsCheckThroughAppVersion(activity))
            mAppSDKPlus = FidoAgentApi(fidoConfig, null) as IAppSDKPlus
        else {
            mAppSDKPlus = FidoAgentApi(fidoConfig, null) as IAppSDKPlus
            fatalError = true
        }

    }

    /**
     * Called from doInBackground of both tasks, so it runs on a worker thread. When the check
     * returns true, a new agent replaces mAppSDKPlus for later tasks, but the running task keeps
     * using the instance passed to its constructor.
     */
    private fun refreshFidoAgentIfNeeded(){
        if(CCIDFIDOUtil.mvsCheckThroughFidoAgentAPI(mAppSDKPlus, activity)) {
            mAppSDKPlus = FidoAgentApi(fidoConfig, null) as IAppSDKPlus
        }
    }

    private val appSDKPlus: IAppSDKPlus?
        get() = mAppSDKPlus

    /**
     * startEvent is paired with endEvent in FidoRegistrationTask.onResult, which reaches it on
     * every path except the fatalError one. Each call builds a new task, because an AsyncTask
     * instance can execute only once.
     */
    private fun runRegistration() {
        AuthenticationService.analytics.startEvent(MvaEvents.fidoRegistrationEvent())
        appSDKPlus?.let { FidoRegistrationTask(it, this,sharedPreferences).execute(activity) }
    }


    /**
     * Asks the agent, with no session data, whether authentication is possible; used as the
     * follow-up when a register call reports a not-found or no-match result.
     */
    private fun runCheckAuthPossible() {
        appSDKPlus?.let { FidoCheckAuthTask(it, this).execute(activity) }
    }

    /**
     * Holds a strong reference to the fragment. doInBackground runs on a worker thread and changes
     * fragment flags; onPreExecute and onPostExecute run on the main thread and update its views.
     */
    private class FidoRegistrationTask(
        private val mAppSDKPlus: IAppSDKPlus,
        internal val fidoPinFragment: FidoPinFragment,
        private val sharedPreferences: SessionPreferences?
    ) : AsyncTask<Activity, Void, ResultType>() {
        /**
         * Captured when runRegistration creates the task, so the reported duration includes
         * queueing as well as the agent call.
         */
        private val startTime: java.util.Date = Date()

        /**
         * Shows progress and hides try-again while the agent works; onResult restores them unless
         * a follow-up task or the verification step keeps progress visible.
         */
        override fun onPreExecute() {
            fidoPinFragment.rootView?.findViewById<View>(AppResources5.IdRes.vzProgressLayout)?.setVisibility(View.VISIBLE)
            fidoPinFragment.rootView?.findViewById<Button>(AppResources5.IdRes.setUpPinTryAgain)?.setVisibility(View.GONE)
        }

        /**
         * Returns SUCCESS only when the agent call returns without throwing. An AppSDKException
         * returns the exception's own resultType, and any other exception returns FAILURE with
         * registrationFailed set.
         */
        override fun doInBackground(vararg mActivity: Activity): ResultType {
            if (fidoPinFragment.fatalError) {
                Class.forName("android.os.AsyncTask")
                return ResultType.FAILURE
            }
            fidoPinFragment.refreshFidoAgentIfNeeded()
            val exts = JsonArray()
            var resultType = ResultType.FAILURE
            try {
                // Built inside the try, so a failure here is reported like a failed agent call;
                // the chain is limited to the passcode modality.
                val filterChain = CCIDFIDOUtil.useFilterChainFunctionality(
                    exts, CCIDFIDOUtil.Companion.Modality.PASSCODE
                )
                // Both calls send the stored fido GUID; only register also sends the access token.
                val `in` = SessionData()
                `in`.put("fidoGuid", sharedPreferences?.getFidoGuid())
                if (fidoPinFragment.authenticating) {
                    fidoPinFragment.authenticating = true
                    mAppSDKPlus.authenticate(
                        mActivity[0],
                        `in`,
                        filterChain
                    )
                } else {
                    fidoPinFragment.authenticating = false
                    `in`.put("accessToken", sharedPreferences?.getAccessToken() )
                    mAppSDKPlus.register(
                        mActivity[0],
                        `in`,
                        filterChain
                    )
                }

                // Reached after either authenticate or register returns normally, so this success
                // log covers both calls.
                Logger.v(
                    "-->" + LogDomain.FIDO.domain + ", " + ServiceAction.FIDO_PIN.type + ", " + LogMessage.FIDO_GET_REGISTRATION_SUCCESS.logMessage + "(" + StatusCode.FIDO_SERVER_LOCAL_REGISTRATION_SUCCESS.code + ")"
                )
                resultType = ResultType.SUCCESS
            } catch (e: AppSDKException) {
                // A message containing CANCELED leaves registrationFailed false, so onResult skips
                // every error branch and only brings back the try-again button.
                if ((!e.message?.contains("CANCELED")!!)) {
                    if (!e.message?.contains("CANCELED")!!) fidoPinFragment.registrationFailed = true
                }

                resultType = e.resultType
            } catch (e: Exception) {
                fidoPinFragment.registrationFailed = true
                resultType = ResultType.FAILURE
            }
            return resultType
        }

        /**
         * Runs on the main thread, where onResult may show dialogs and start new tasks.
         */
        override fun onPostExecute(resultType: ResultType) {
            onResult(resultType)
        }

        /**
         * Handles the fatal short-circuit first, then success, then the error branches (only when
         * registrationFailed is set), and finally restores the buttons unless eventFlag was
         * raised. Success is detected from the text returned by getMessage, not from the enum
         * name.
         */
        private fun onResult(resultType: ResultType) {
            // true while the progress view has to stay as it is (success or a follow-up FIDO request)
            var eventFlag = false
            // Returns before endEvent and before registrationFailed is reset, leaving that flag as
            // doInBackground set it.
            if(fidoPinFragment.fatalError){
                fidoPinFragment.showCancelDialog()
                fidoPinFragment.fatalError = false
                fidoPinFragment.rootView?.findViewById<View>(AppResources5.IdRes.vzProgressLayout)?.setVisibility(View.GONE)
                fidoPinFragment.rootView?.findViewById<Button>(AppResources5.IdRes.setUpPinTryAgain)?.setVisibility(View.VISIBLE)
                return
            }

            AuthenticationService.analytics.endEvent(MvaEvents.fidoRegistrationEvent())
            if (resultType.getMessage(fidoPinFragment.context).contains("Operation completed successfully") ) {
                eventFlag = true
                // Passes this fragment as the callback, so the view model's answer comes back
                // through onSuccess, onFailure or onNextCalled.
                fidoPinFragment.viewModel.sendVerificationPin(true, fidoPinFragment, true)
                Logger.v("-->" + LogDomain.FIDO.domain + ", " + ServiceAction.FIDO_PIN.type + ", " + LogMessage.PIN_ACTIVATION_SUCCESS.logMessage + "(" + StatusCode.PIN_ACTIVATION_SUCCESS.code + ")")
                AuthenticationService.analytics.trackEvent(
                    MvaEvents.pinActivationSuccessEvent(),
                    MvaEvents.eventAttributes(MvaEvents.pinActivationSuccessEvent())
                )
                // Example: a start of 10:00:00.000 and an end of 10:00:07.900 give 7900 ms, which
                // toSeconds truncates to 7 before it is sent as a double.
                val endTime = Date().time
                val durationTime = endTime - startTime.time
                val diffInSec: Long = TimeUnit.MILLISECONDS.toSeconds(durationTime)
                AuthenticationService.analytics.trackEvent(MvaEvents.pinActivationDurationEvent(),MvaEvents.eventAttributes(MvaEvents.pinActivationDurationEvent()),1,0.0, diffInSec.toDouble())

            } else if (fidoPinFragment.registrationFailed) {

                // Local helper that logs the given status code together with the result's enum
                // name as detail.
                fun logCCIDInternalFailures(code:Int) {
                    CCIDLogsUtil.failureLog(fidoPinFragment.context!!, "FIDO", LogDomain.FIDO.domain, ServiceAction.FIDO_PIN.type, code, resultType.name)
                }
                // Branches are picked by substring of the enum name, and the first match wins, so
                // any name containing FAILURE takes this branch before any later test. Each plain
                // error branch logs, shows a retry-or-quit dialog with a message and code, and
                // writes a verbose line.
                if (resultType.name.contains("FAILURE")) {
                    logCCIDInternalFailures(StatusCode.FIDO_FAILURE.code)
                    fidoPinFragment.showRetryOrQuitDialog(ErrorMessage.FIDO_FAILURE.dialogMessage + "\nCode:" + StatusCode.FIDO_FAILURE.code)
                    Logger.v("-->" + LogDomain.FIDO.domain + ", " + ServiceAction.FIDO_PIN.type + ", " + LogMessage.PIN_ACTIVATION_ERROR.logMessage + "(" + StatusCode.FIDO_FAILURE.code + ")")

                } else if (resultType.name.contains("CONNECTION_ERROR")) {
                    logCCIDInternalFailures(StatusCode.FIDO_CONNECTION_ERROR.code)
                    fidoPinFragment.showRetryOrQuitDialog(ErrorMessage.FIDO_CONNECTION_ERROR.dialogMessage + "\nCode:" + StatusCode.FIDO_CONNECTION_ERROR.code)
                    Logger.v("-->" + LogDomain.FIDO.domain + ", " + ServiceAction.FIDO_PIN.type + ", " + LogMessage.PIN_ACTIVATION_ERROR.logMessage + "(" + StatusCode.FIDO_CONNECTION_ERROR.code + ")")

                } else if (resultType.name.contains("KEY_DISAPPEARED_PERMANENTLY")) {
                    logCCIDInternalFailures(StatusCode.FIDO_KEY_DISAPPEARED_PARMANENTLY_ERROR.code)
                    fidoPinFragment.showRetryOrQuitDialog(ErrorMessage.FIDO_KEY_DISAPPEARED_PERMANENTLY.dialogMessage + "\nCode:" + StatusCode.FIDO_KEY_DISAPPEARED_PARMANENTLY_ERROR.code)
                    Logger.v("-->" + LogDomain.FIDO.domain + ", " + ServiceAction.FIDO_PIN.type + ", " + LogMessage.PIN_ACTIVATION_ERROR.logMessage + "(" + StatusCode.FIDO_KEY_DISAPPEARED_PARMANENTLY_ERROR.code + ")")

                } else if (resultType.name.contains("NOT_INSTALLED")) {
                    logCCIDInternalFailures(StatusCode.FIDO_NOT_INSTALLED.code)
                    fidoPinFragment.showRetryOrQuitDialog(ErrorMessage.FIDO_FAILURE.dialogMessage + "\nCode:" + StatusCode.FIDO_NOT_INSTALLED.code)
                    Logger.v("-->" + LogDomain.FIDO.domain + ", " + ServiceAction.FIDO_PIN.type + ", " + LogMessage.PIN_ACTIVATION_ERROR.logMessage + "(" + StatusCode.FIDO_NOT_INSTALLED.code + ")")

                } else if (resultType.name.contains("PROTOCOL_ERROR")) {
                    logCCIDInternalFailures(StatusCode.FIDO_PROTOCOL_ERROR.code)
                    fidoPinFragment.showRetryOrQuitDialog(ErrorMessage.FIDO_FAILURE.dialogMessage  + "\nCode:" + StatusCode.FIDO_PROTOCOL_ERROR.code)
                    Logger.v("-->" + LogDomain.FIDO.domain + ", " + ServiceAction.FIDO_PIN.type + ", " + LogMessage.PIN_ACTIVATION_ERROR.logMessage + "(" + StatusCode.FIDO_PROTOCOL_ERROR.code + ")")

                } else if (resultType.name.contains("SERVER_ERROR")) {
                    logCCIDInternalFailures(StatusCode.FIDO_SERVER_ERROR.code)
                    fidoPinFragment.showRetryOrQuitDialog(ErrorMessage.FIDO_FAILURE.dialogMessage  + "\nCode:" + StatusCode.FIDO_SERVER_ERROR.code)
                    Logger.v("-->" + LogDomain.FIDO.domain + ", " + ServiceAction.FIDO_PIN.type + ", " + LogMessage.PIN_ACTIVATION_ERROR.logMessage + "(" + StatusCode.FIDO_SERVER_ERROR.code + ")")

                } else if(resultType.name.contains("SERVER_USER_NOT_FOUND")) {
                    // Starts a follow-up task, so eventFlag keeps progress visible. Example:
                    // authenticate reports this, so authenticating becomes false and register runs
                    // next; if register reports it, checkAuthPossible runs instead. A
                    // retry-or-quit dialog is shown over the follow-up either way.
                    eventFlag = true
                    if(fidoPinFragment.authenticating) {
                        fidoPinFragment.authenticating = false
                        fidoPinFragment.runRegistration()
                        println("--->Fido " + "SERVER_USER_NOT_FOUND from Authenticate")
                    } else {
                        fidoPinFragment.runCheckAuthPossible()
                        println("--->Fido " + "SERVER_USER_NOT_FOUND from Register")
                    }
                    fidoPinFragment.showRetryOrQuitDialog(ErrorMessage.FIDO_FAILURE.dialogMessage + "\nCode:" + StatusCode.FIDO_SERVER_USER_NOT_FOUND.code)
                    Logger.v("-->" + LogDomain.FIDO.domain + ", " + ServiceAction.FIDO_PIN.type + ", " + LogMessage.PIN_ACTIVATION_ERROR.logMessage + "(" + StatusCode.FIDO_SERVER_USER_NOT_FOUND.code + ")")
                } else if (resultType.name.contains("SERVER_UVI_NOT_MATCH")) {
                    logCCIDInternalFailures(StatusCode.FIDO_SERVER_UVI_NOT_MATCH.code)
                    fidoPinFragment.showRetryOrQuitDialog(ErrorMessage.FIDO_FAILURE.dialogMessage + "\nCode:" + StatusCode.FIDO_SERVER_UVI_NOT_MATCH.code)
                    Logger.v("-->" + LogDomain.FIDO.domain + ", " + ServiceAction.FIDO_PIN.type + ", " + LogMessage.PIN_ACTIVATION_ERROR.logMessage + "(" + StatusCode.FIDO_SERVER_UVI_NOT_MATCH.code + ")")

                }else if (resultType.name.contains("USER_NOT_ENROLLED")) {
                    logCCIDInternalFailures(StatusCode.FIDO_USER_NOT_ENROLLED.code)
                    fidoPinFragment.showRetryOrQuitDialog(ErrorMessage.FIDO_FAILURE.dialogMessage + "\nCode:" + StatusCode.FIDO_USER_NOT_ENROLLED.code)
                    Logger.v("-->" + LogDomain.FIDO.domain + ", " + ServiceAction.FIDO_PIN.type + ", " + LogMessage.PIN_ACTIVATION_ERROR.logMessage + "(" + StatusCode.FIDO_USER_NOT_ENROLLED.code + ")")

                } else if (resultType.name.contains("USER_LOCKOUT")) {
                    logCCIDInternalFailures(StatusCode.FIDO_USER_LOCKOUT.code)
                    fidoPinFragment.showRetryOrQuitDialog(ErrorMessage.FIDO_USER_LOCKOUT_ERROR.dialogMessage  + "\nCode:" + StatusCode.FIDO_USER_LOCKOUT.code)
                    Logger.v("-->" + LogDomain.FIDO.domain + ", " + ServiceAction.FIDO_PIN.type + ", " + LogMessage.PIN_ACTIVATION_ERROR.logMessage + "(" + StatusCode.FIDO_USER_LOCKOUT.code + ")")

                }  else if (resultType.name.contains("SERVER_REG_NOT_FOUND")) {
                    // Same switch as the user-not-found case: register follows a failed
                    // authenticate, and a check-auth follows a failed register.
                    eventFlag = true
                    if(fidoPinFragment.authenticating) {
                        fidoPinFragment.authenticating = false
                        fidoPinFragment.runRegistration()
                        println("--->Fido " + "SERVER_REG_NOT_FOUND from Authenticate")
                    } else {
                        fidoPinFragment.runCheckAuthPossible()
                        println("--->Fido " + "SERVER_REG_NOT_FOUND from Register")
                    }
                    fidoPinFragment.showRetryOrQuitDialog(ErrorMessage.FIDO_FAILURE.dialogMessage + "\nCode:" + StatusCode.FIDO_SERVER_REG_NOT_FOUND.code)
                    Logger.v("-->" + LogDomain.FIDO.domain + ", " + ServiceAction.FIDO_PIN.type + ", " + LogMessage.PIN_ACTIVATION_ERROR.logMessage + "(" + StatusCode.FIDO_SERVER_REG_NOT_FOUND.code + ")")

                } else if (resultType.name.contains("NO_MATCH")) {
                    // Same follow-up switch as the two not-found cases, but only logs and shows no
                    // dialog.
                    eventFlag = true
                    if(fidoPinFragment.authenticating) {
                        fidoPinFragment.authenticating = false
                        fidoPinFragment.runRegistration()
                        println("--->Fido " + "NO_MATCH from Authenticate")
                    } else {
                        fidoPinFragment.runCheckAuthPossible()
                        println("--->Fido " + "NO_MATCH from Register")
                    }
                    logCCIDInternalFailures(StatusCode.FIDO_NO_MATCH.code)
                    Logger.v("-->" + LogDomain.FIDO.domain + ", " + ServiceAction.FIDO_PIN.type + ", " + LogMessage.PIN_ACTIVATION_ERROR.logMessage + "(" + StatusCode.FIDO_NO_MATCH.code + ")")

                } else if (resultType.name.contains("BAD_SESSION")) {
                    // Shows the session-expired dialog, whose OK returns to the web view rather
                    // than retrying.
                    logCCIDInternalFailures(StatusCode.FIDO_BAD_SESSION.code)
                    fidoPinFragment.showSessionExpired()
                    Logger.v("-->" + LogDomain.FIDO.domain + ", " + ServiceAction.FIDO_PIN.type + ", " + LogMessage.PIN_ACTIVATION_ERROR.logMessage + "(" + StatusCode.FIDO_BAD_SESSION.code + ")")
                } else if (!resultType.name.contains("SYSTEM_CANCELED")) {
                    logCCIDInternalFailures(StatusCode.PIN_ACTIVATION_ERROR.code)
                    Logger.v("-->" + LogDomain.FIDO.domain + ", " + ServiceAction.FIDO_PIN.type + ", " + LogMessage.PIN_ACTIVATION_ERROR.logMessage + "(" + StatusCode.PIN_ACTIVATION_ERROR.code + ")")
                    fidoPinFragment.showRetryOrQuitDialog(ErrorMessage.FIDO_FAILURE.dialogMessage  + "\nCode:" + StatusCode.PIN_ACTIVATION_ERROR.code)
                }

                // Reports the same FIDO_FAILURE code whatever branch ran above.
                AuthenticationService.analytics.trackEvent(
                    MvaEvents.fidoRegistrationFailureEvent(),
                    MvaEvents.failureAttributes(
                        LogDomain.FIDO.domain,
                        ServiceAction.FIDO_PIN.type,
                        StatusCode.FIDO_FAILURE.code.toString()
                    ))
            }

            // Restores try-again only when no follow-up task or verification step is pending.
            if (!eventFlag) {

                fidoPinFragment.rootView?.findViewById<View>(AppResources5.IdRes.vzProgressLayout)?.setVisibility(View.GONE)
                fidoPinFragment.rootView?.findViewById<Button>(AppResources5.IdRes.setUpPinTryAgain)
                    ?.setVisibility(View.VISIBLE)
            }

            // Cleared so the next result is judged only by its own doInBackground.
            fidoPinFragment.registrationFailed = false
        }

    }


    /**
     * Same structure as FidoRegistrationTask, but it calls checkAuthPossible and records failures
     * in authFailed instead of registrationFailed.
     */
    private class FidoCheckAuthTask internal constructor(
        private val mAppSDKPlus: IAppSDKPlus,
        private val fidoPinFragment: FidoPinFragment
    ) : AsyncTask<Activity, Void, ResultType>() {


        override fun onPreExecute() {
            fidoPinFragment.rootView?.findViewById<View>(AppResources5.IdRes.vzProgressLayout)?.setVisibility(View.VISIBLE)
            fidoPinFragment.rootView?.findViewById<Button>(AppResources5.IdRes.setUpPinTryAgain)?.setVisibility(View.GONE)
        }

        override fun doInBackground(vararg mActivity: Activity): ResultType {
            if (fidoPinFragment.fatalError) {
                Class.forName("android.os.AsyncTask")
                return ResultType.FAILURE
            }
            fidoPinFragment.refreshFidoAgentIfNeeded()
            var resultType = ResultType.FAILURE

            val exts = JsonArray()
            try {
                val filterChain = CCIDFIDOUtil.useFilterChainFunctionality(
                    exts, CCIDFIDOUtil.Companion.Modality.PASSCODE
                )
                // Sends null session data, so no GUID or token goes with this check.
                mAppSDKPlus.checkAuthPossible(
                    mActivity[0],
                    null,
                    filterChain

                )
                resultType = ResultType.SUCCESS
            } catch (e: AppSDKException) {
                // A message containing CANCELED leaves authFailed unset, so no fatal dialog
                // follows.
                if (!e.message?.contains("CANCELED")!!) fidoPinFragment.authFailed = true

                resultType = e.resultType

            } catch (e: Exception)  {
                fidoPinFragment.authFailed = true
                resultType = ResultType.FAILURE
            }

            return resultType
        }

        override fun onPostExecute(resultType: ResultType) {
            onResult(resultType)
        }

        /**
         * On a name containing SUCCESS, sets authenticating back to true and reruns the
         * registration task, so the next agent call is authenticate. Example: register reports
         * SERVER_REG_NOT_FOUND, the check succeeds, and authenticate runs again.
         */
        private fun onResult(resultType: ResultType) {
            if(fidoPinFragment.fatalError){
                fidoPinFragment.showCancelDialog()
                fidoPinFragment.fatalError = false
                fidoPinFragment.rootView?.findViewById<View>(AppResources5.IdRes.vzProgressLayout)?.setVisibility(View.GONE)
                fidoPinFragment.rootView?.findViewById<Button>(AppResources5.IdRes.setUpPinTryAgain)?.setVisibility(View.VISIBLE)
                return
            }
            if (resultType.name.contains("SUCCESS")) {
                // Perform registration
                fidoPinFragment.authenticating = true
                fidoPinFragment.runRegistration()
            } else {
                // The fatal dialog needs both a non-cancel failure and a not-found or no-match
                // name; its only button moves the flow on.
                if (fidoPinFragment.authFailed && (resultType.name.contains("NO_MATCH") || resultType.name.contains("SERVER_USER_NOT_FOUND") || resultType.name.contains("SERVER_REG_NOT_FOUND"))) {
                    fidoPinFragment.showCancelDialog("Fido Fatal Error")
                }
                fidoPinFragment.rootView?.findViewById<View>(AppResources5.IdRes.vzProgressLayout)?.setVisibility(View.GONE)
                fidoPinFragment.rootView?.findViewById<Button>(AppResources5.IdRes.setUpPinTryAgain)?.setVisibility(View.VISIBLE)
            }

        }

    }


    /**
     * Marks the action as saved at once, then, on a separate thread, builds ContentValues and
     * inserts them through the content resolver. Newlines in the pblK and pvtK values become a
     * literal backslash-n, so a value with lines abc and def is stored as the single line
     * abc\ndef.
     */
    private fun saveCredentialsToProvider() {
        sharedPreferences?.setTosActionSaved(true)
        val th = object : Thread() {
            override fun run() {
                val cv = ContentValues()
                val pblK = sharedPreferences?.getPblKToZk()?.replace("\n", "\\n")
                val pvtK = sharedPreferences?.getPvtKToZk()?.replace("\n", "\\n")
                cv.put("fidoGuid", sharedPreferences?.getFidoGuid())
                cv.put("pblK", pblK)
                cv.put("pvtK", pvtK)
                cv.put("eapToken", AuthenticationService.eapToken)
                // Calling toString on a nullable value gives the text "null" when either the
                // preferences or the stored value is null, so these columns always get a string.
                cv.put("IMEI", sharedPreferences?.getimei().toString())
                cv.put("IMSI", sharedPreferences?.getimsi().toString())
                val cr = appContext?.contentResolver
                if (cr != null) {
                    cr.insert(GuidContentProvider.URL, cv)
                }
            }
        }
        th.start()
    }

    /**
     * The dialog cannot be cancelled, so the user must either retry, which reruns the registration
     * task with the current authenticating value, or quit, which moves the flow on. activity!!
     * throws when the fragment is detached.
     */
    private fun showRetryOrQuitDialog(errorDialog: String?) {

        AlertDialogs.AlertDialogBuilder(activity!!)
            .setTitle(
                AppResources5.StringRes.project_verify_title
            ).setMessage(errorDialog).setCancelable(false).setPositiveButton(
                AppResources5.StringRes.project_verify_retry,
                DialogInterface.OnClickListener { dialog, id ->
                    runRegistration()
                }).setNegativeButton(
                AppResources5.StringRes.msg_quit,
                DialogInterface.OnClickListener() { inter, id ->
                    proceedFlow()
                }).create().show()
    }

    /**
     * Has only one button, which shows progress and then branches on the code text inside the
     * message: 11012 calls verifyPin again, and 2062 clears the setup-complete flag and sends the
     * verification PIN again. For any other message the button only shows progress.
     */
    private fun showTryAgainDialog(ira: String) {

        AlertDialogs.AlertDialogBuilder(activity!!)
            .setTitle(
                AppResources5.StringRes.project_verify_title
            ).setMessage(ira).setCancelable(false).setPositiveButton(
                AppResources5.StringRes.try_again,
                DialogInterface.OnClickListener { dialog, id ->
                    rootView?.findViewById<View>(AppResources5.IdRes.vzProgressLayout)?.setVisibility(View.VISIBLE)
                    if (ira.contains("11012")) {
                        viewModel.verifyPin(this)

                    } else if (ira.contains("2062")) {
                        sharedPreferences?.setIsPinSetupComplete(false)
                        viewModel.sendVerificationPin(true, this, true)
                    }
                }).create().show()
    }

    /**
     * The carrier context entries are added after UserProfileView, so a carrier context key of the
     * same name overwrites it. The unchecked cast throws if carrierContext is null or is not a
     * HashMap.
     */
    private fun proceedFlow() {
        rootView?.findViewById<View>(AppResources5.IdRes.vzProgressLayout)?.setVisibility(View.VISIBLE)
        val attributes = HashMap<String, Any>()
        attributes["UserProfileView"] = true
        attributes.putAll(flowState?.flowContext?.input?.carrierContext as HashMap<String, Any>)
        flowState?.flowContext?.attributes = attributes
        getFlowCoordinator()?.coordinateFlow(flowState!!)

    }

    /**
     * Returns null when the host is not a FlowCoordinator, in which case callers skip coordination
     * and the progress view stays shown.
     */
    private fun getFlowCoordinator() :FlowCoordinator? {
        return getAppCompatActivity() as? FlowCoordinator
    }

    /**
     * Stateless listener shared by dialogs; it only cancels the dialog it is attached to.
     */
    private object CancelClickListener :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog!!.cancel()
        }
    }

    /**
     * Does nothing while detached. Yes pops the back stack and then calls finishAffinity, which
     * closes this activity and the activities below it in the same task.
     */
    private fun showExitDialog() {
        if (!isAdded || activity == null) return
        AlertDialogs.AlertDialogBuilder(this.requireActivity())
            .setTitle(AppResources5.StringRes.project_verify_title)
            .setMessage(AppResources5.StringRes.exit_message)
            .setCancelable(false)
            .setPositiveButton(
                AppResources5.StringRes.Yes,
                DialogInterface.OnClickListener { dialog, id ->
                    val fm = activity?.supportFragmentManager
                    fm?.popBackStack()
                    activity?.finishAffinity()
                }).setNegativeButton(
                AppResources5.StringRes.No,
                CancelClickListener
            ).create().show()
    }


    /**
     * Acts only on saveDefaultRecoveryMethodSuccess and returns true for every message. That case
     * sets the saved, activated and setup-complete flags, builds a token from the stored access
     * and id tokens (toString gives "null" for missing ones), sets a fully registered output and
     * hands the flow to the coordinator.
     */
    override fun onNextCalled(successMessage: String): Boolean {
        when(successMessage) {
            "saveDefaultRecoveryMethodSuccess" -> {
                sharedPreferences?.setTosActionSaved(true)
                sharedPreferences?.setActivated(true)
                sharedPreferences?.setIsPinSetupComplete(true)
                AuthenticationService.analytics.trackEvent(MvaEvents.recoveryMethodSavedEvent(), MvaEvents.eventAttributes(MvaEvents
                    .recoveryMethodSavedEvent()))
                // The touch-only unlock flag is set only when the device model string matches this
                // check.
                if (Build.MODEL.contains("Pixel 4"))
                    sharedPreferences?.setOnlyTouchUnlockAvailable(true)
                val ccidToken = CcidToken(
                    sharedPreferences?.getAccessToken().toString(),sharedPreferences?.getIdToken().toString(),"",100000L)
                flowState?.flowContext?.output = RegistrationResult.FullyRegistered(ccidToken)
                getFlowCoordinator()?.coordinateFlow(flowState!!)
                MVAActivity.isActivityFinishCalled = true
                return true
            }
        }
        return true
    }

    /**
     * Order: the provider write starts on its own thread, then the activation and setup-complete
     * flags are set, then verifyPin runs with this fragment as the callback, so a later relaunch
     * skips registration through routeToStart.
     */
    override fun onSuccess() {
        saveCredentialsToProvider()
        sharedPreferences?.setActivated(true)
        sharedPreferences?.setIsPinSetupComplete(true)
        viewModel.verifyPin(this)
    }

    /**
     * Picks the dialog text by error name: saveRecoveryMethodError gets the recovery-method code,
     * and anything else gets the setup-status code. Progress is hidden after the dialog is shown.
     */
    override fun onFailure(error: String) {
        if (error == "saveRecoveryMethodError") {
            showTryAgainDialog(ErrorMessage.CCID_SETUP_RECOVERY_METHOD_FAILURE.toString()+" \nCode:"+ StatusCode.SET_UP_RECOVERY_METHOD_ERROR.code)
        } else {
            showTryAgainDialog(ErrorMessage.CCID_SETUP_STATUS_FAILURE.toString()+" \nCode:"+StatusCode.CCID_SETUP_STATUS_ERROR.code)


        }
        rootView?.findViewById<View>(AppResources5.IdRes.vzProgressLayout)?.setVisibility(View.GONE)
    }

    /**
     * Does nothing while detached. The default text is used when no message is given, and its
     * single button moves the flow on.
     */
    private fun showCancelDialog(errorDialog: String? = "Fido Pin configuration not supported") {
        if (!isAdded || activity == null) return
        AlertDialogs.AlertDialogBuilder(this.requireActivity())
            .setTitle(AppResources5.StringRes.project_verify_title)
            .setMessage(errorDialog).setCancelable(false)
            .setPositiveButton(
                AppResources5.StringRes.cancel,
                DialogInterface.OnClickListener { dialog, which ->
                    proceedFlow()
                }
            ).create().show()
    }

    /**
     * Replaces the attributes with OnBackWebView alone; unlike proceedFlow, no carrier context
     * entries are copied.
     */
    private fun returnToWebView() {
        rootView?.findViewById<View>(AppResources5.IdRes.vzProgressLayout)?.setVisibility(View.VISIBLE)
        val attributes = HashMap<String, Any>()
        attributes["OnBackWebView"] = true
        flowState?.flowContext?.attributes = attributes
        getFlowCoordinator()?.coordinateFlow(flowState!!)
    }

    /**
     * Does nothing while detached. The dialog cannot be cancelled, and OK dismisses it before
     * returning to the web view.
     */
    private fun showSessionExpired() {
        if (!isAdded || activity == null) return
        AlertDialogs.AlertDialogBuilder(this.requireActivity())
            .setTitle(AppResources5.StringRes.session_expired_title)
            .setMessage(AppResources5.StringRes.session_expired)
            .setCancelable(false)
            .setPositiveButton(
                AppResources5.StringRes.ok,
                DialogInterface.OnClickListener { dialog, id ->
                    dialog?.dismiss()
                    returnToWebView()
                }
            ).create().show()
    }

}
