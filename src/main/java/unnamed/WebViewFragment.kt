/*
 * Hosts a sign-in page in a WebView and turns the redirect that carries tokens into a stored
 * session. attachFlow supplies the flow data. onCreateView wires the view model's services and
 * calls initViews, which picks the start URL (a carrier-context "WebUrl" or a built authorize
 * URL), records that URL's state and redirect_uri, clears cache and cookies, loads the page and
 * installs FragmentWebViewClient. The client intercepts navigations: a URL holding both tokens is
 * checked against the recorded redirect and state, then parsed, saved to SessionPreferences and
 * passed to the view model, while a forgot-password URL opens a dialog. The AuthCallback methods
 * then move the flow on or show an error dialog whose OK button reruns initViews; the back key and
 * the toolbar back button both report an abort and finish the activity.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.SubscriptionManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.vz.vzcarrierinterface.mva.MVAActivity
import com.vz.vzcarrierinterface.mva.MVAWrapper
import com.vz.vzcarrierinterface.mva.registrationflow.ZenKeySuccessResponse
import com.vz.vzcarrierinterface.utils.CCIDUtils
import com.vz.vzcarrierinterface.utils.CCIDUtils.deleteApplicationCache
import java.net.URLDecoder
import java.util.Date

/**
 * attachFlow must run before onCreateView for the carrier context and its WebUrl to be used;
 * without it flowData stays null, the built URL is loaded and onSuccess works with an empty input
 * map.
 */
class WebViewFragment : Fragment(), AuthCallback, FlowViewController {
    companion object {
        /**
         * Takes no arguments; the flow data arrives through attachFlow rather than through a
         * Bundle.
         */
        fun newInstance(): WebViewFragment = WebViewFragment()
    }

    private var rootView: View? = null
    private var flowData: FlowEvent.FlowStarted? = null
    private fun getFlowCoordinator(): FlowCoordinator? {
        return getAppCompatActivity() as? FlowCoordinator
    }

    private var subscriptionManager: SubscriptionManager? = null
    private var inputData: HashMap<String, Any>? = null
    private lateinit var viewModel: VzWebViewAuthFlow
    private var sharedPreferences: SessionPreferences? = null

    private val mRedirectURI = "yourccid-accessmanager-ccidagent://callback"
    private val mScopes = "openid"
    private val mResponseType = "token id_token"
    /**
     * mNonce and mState are generated once per fragment instance, so every initViews retry on the
     * same fragment puts the same values into the built URL.
     */
    private val mNonce = NetworkUtils2.generateRandomString()
    private val mState = NetworkUtils2.generateRandomString()
    /**
     * Filled in initViews from whichever URL is loaded and read by
     * FragmentWebViewClient.isExpectedCallback; a null value makes that check be skipped.
     */
    private var expectedState: String? = null
    private var expectedRedirectUri: String? = null


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(AppResources5.LayoutRes.vz_web_view_fragment, container, false)
        // The !! throws if the fragment has no activity at this point; the same holds for each
        // activity!! below.
        subscriptionManager =
                activity?.getSystemService(SubscriptionManager::class.java)!!
        sharedPreferences = SessionPreferences(activity!!.applicationContext)
        viewModel = ViewModelProviders.of(this).get(VzWebViewAuthFlow::class.java)
        viewModel.setVzAuthenticationService(AuthenticationService(activity!!.applicationContext, AuthenticationService.appConfig, AuthenticationService.analytics))
        viewModel.setVzWebViewService(ProfileManager(activity!!.applicationContext, AuthenticationService.analytics))
        viewModel.setVzDefaultServices(CcidSessionManager(activity!!.applicationContext));
        sharedPreferences?.setIsFromRegistrationFlow(false)
        initViews()
        AuthenticationService.analytics.trackPage(MvaEvents.vzSignInVisitEvent)
        // The duration event started here is ended in getAccessTokenAndIDToken once a token URL
        // has been parsed, so it spans the page load and the credential entry.
        AuthenticationService.analytics.startEvent(MvaEvents.vzSignInSuccessDurationEvent)
        return rootView
    }

    override fun onResume() {
        super.onResume()

        CCIDUtils.handlingBackPressedForWebViews(rootView?.findViewById<WebView>(AppResources5.IdRes.myBlueBoxWebView), rootView)

        rootView?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            // The listener only receives keys while rootView holds focus, which is why focus is
            // requested first. It acts only on ACTION_UP of the back key, so one press is handled
            // once, and it returns true to consume that event; false lets every other key through.
            setOnKeyListener(
                    object : View.OnKeyListener {
                        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                                AuthenticationService.analytics.trackEvent(MvaEvents.vzSignInGoBackEvent, MvaEvents.buildEventParams(MvaEvents.vzSignInGoBackEvent))
                                AuthenticationService.analytics.trackEvent(MvaEvents.backKeyEvent(), MvaEvents.buildEventParams(MvaEvents.backKeyEvent()))

                                // The abort is reported through the wrapper callback as a success
                                // carrying the registerAbort string, and isActivityFinishCalled is
                                // set before the activity finishes.
                                MVAWrapper.instance.callback?.onSuccess(ZenKeySuccessResponse.registerAbort.toString())
                                MVAActivity.isActivityFinishCalled = true
                                activity?.finish()

                                return true
                            }
                            return false
                        }
                    })
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Called from onCreateView and again from the error dialog's OK button and the forgot-password
     * Cancel button; each call re-reads the input, resets the page and installs a new client and
     * new listeners.
     */
    private fun initViews() {
        val toolbar: Toolbar? = rootView?.findViewById(AppResources5.IdRes.zenKeyToolBar)
        val titleBar = rootView?.findViewById<TextView?>(AppResources5.IdRes.toolBar_title)
        titleBar?.text = getString(AppResources5.StringRes.registration_webview_enter_password)
        if (toolbar != null) {
            toolbar?.setNavigationIcon(ResourceUtils2.getDrawable(activity!!, AppResources5.DrawableRes.vz_arrow_back))
        }
    // Mirrors the back-key path in onResume, but tracks only the go-back event and not the
    // back-key event.
    toolbar?.setNavigationOnClickListener(
    object: View.OnClickListener {
        override fun onClick(v: View?) {
            AuthenticationService.analytics.trackEvent(MvaEvents.vzSignInGoBackEvent, MvaEvents.buildEventParams(MvaEvents.vzSignInGoBackEvent))
            MVAWrapper.instance.callback?.onSuccess(ZenKeySuccessResponse.registerAbort.toString())
            MVAActivity.isActivityFinishCalled = true
            activity?.finish()
        }

    })

        // Unchecked cast: a carrier context of any other type leaves inputData null, and onSuccess
        // later substitutes an empty map.
        inputData = flowData?.flowContext?.input?.carrierContext as? HashMap<String, Any>
        // A "WebUrl" entry wins over the built URL; the fallback embeds this instance's state and
        // nonce.
        val url = inputData?.get("WebUrl")?.toString() ?: "https://sso.carrier.example/auth/oauth2/ccid/authorize?state=${mState}&nonce=${mNonce}&response_type=${mResponseType}&scope=${mScopes}&acr_values=a3&client_id=YOUR_CLIENT_ID&channel_id=YOUR_CHANNEL_ID&redirect_uri=${mRedirectURI}&eapToken=${AuthenticationService.eapToken}"
        val authUri = Uri.parse(url)
        // Reading state and redirect_uri back from the parsed URL means a supplied WebUrl is
        // checked against its own values; if it lacks either parameter, getQueryParameter returns
        // null and that check is skipped.
        expectedState = authUri.getQueryParameter("state")
        expectedRedirectUri = authUri.getQueryParameter("redirect_uri")


        // Each lookup uses !!, so a null rootView or a missing WebView id throws here.
        rootView?.findViewById<WebView>(AppResources5.IdRes.myBlueBoxWebView)!!.settings.javaScriptEnabled =
            true
        // Cache, history and cookies are cleared before loading, so a retry starts without the
        // previous attempt's session.
        rootView?.findViewById<WebView>(AppResources5.IdRes.myBlueBoxWebView)!!.clearCache(true)
        rootView?.findViewById<WebView>(AppResources5.IdRes.myBlueBoxWebView)!!.clearHistory()

        clearCookiesForWebView(activity!!)

        rootView?.findViewById<WebView>(AppResources5.IdRes.myBlueBoxWebView)!!.loadUrl(url)

        // A new client per initViews call starts with pageLoaded false.
        rootView?.findViewById<WebView>(AppResources5.IdRes.myBlueBoxWebView)!!.webViewClient =
            FragmentWebViewClient(rootView!!, sharedPreferences, viewModel, this)

        // Returning true consumes the long press, so the WebView's own long-press handling does
        // not run.
        rootView?.findViewById<WebView>(AppResources5.IdRes.myBlueBoxWebView)!!.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                showSendLogsDialog()
                return true
            }
        })

    }

    /**
     * A nested, not inner, class, so it reaches the fragment only through webViewFragment,
     * including its private expected values and dialog methods.
     */
    class FragmentWebViewClient(
        private val rootView: View?,
        private val sharedPreferences: SessionPreferences?,
        private val viewModel: VzWebViewAuthFlow,
        private val webViewFragment: WebViewFragment
    ) : WebViewClient() {

        /**
         * Only the first onPageFinished of this client hides the progress layout; later pages and
         * redirects leave it alone.
         */
        private var pageLoaded = false

        // Hides the progress layout once the first page has finished loading.
        override fun onPageFinished(view: WebView?, url: String?) {
            if(!pageLoaded) {
                pageLoaded = true
                rootView?.findViewById<View>(AppResources5.IdRes.vzProgressLayout)
                    ?.setVisibility(View.GONE)
            }
        }

        /**
         * WebView calls this overload on API 24 and later. It logs every navigation, and for a
         * token URL it returns true whether or not the callback is accepted, so the WebView never
         * loads the redirect URI.
         */
        override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
        ): Boolean {
            AuthenticationService.analytics.trackEvent(MvaEvents.urlLoadingEvent(), MvaEvents.buildEventParams(MvaEvents.urlLoadingEvent()))
            // A null request yields the string "null", which matches neither branch, so the method
            // returns false.
            val url = request?.url.toString()
            val i_access_token = url.indexOf("access_token=")
            val i_id_token = url.indexOf("id_token=")
            val forgot_password = url.contains("forgot_pwd")

            if (i_access_token != -1 && i_id_token != -1) {
                if (!isExpectedCallback(url)) {
                    return true
                }
                getAccessTokenAndIDToken(url)
                // The !! expects a non-null view; the keyboard is hidden only after the tokens
                // have been handled.
                val imm = view!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                return true
            } else {
                if (forgot_password == true) {
                    webViewFragment.showForgotPasswordDialog()
                    AuthenticationService.analytics.trackEvent(MvaEvents.vzSignInForgotPasswordEvent, MvaEvents.buildEventParams(MvaEvents.vzSignInForgotPasswordEvent))
                    return true
                } else {
                    return false
                }
            }
        }

        /**
         * Overload used on older APIs: the same routing, but without analytics or keyboard hiding.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            val i_access_token = url.indexOf("access_token=")
            val i_id_token = url.indexOf("id_token=")
            val forgot_password = url.contains("forgot_pwd")
            if (i_access_token != -1 && i_id_token != -1) {
                if (isExpectedCallback(url)) {
                    getAccessTokenAndIDToken(url)
                }
                return true
            } else {
                if (forgot_password == true) {
                    webViewFragment.showForgotPasswordDialog()
                    return true
                } else {
                    return false
                }
            }
        }

        private fun isExpectedCallback(url: String): Boolean {
            val redirect = webViewFragment.expectedRedirectUri
            if (redirect != null) {
                val matchesRedirect = url == redirect ||
                        (url.startsWith(redirect) && url[redirect.length] in "?#/")
                if (!matchesRedirect) return false
            }
            val state = webViewFragment.expectedState ?: return true
            return responseParameter(url, "state") == state
        }

        private fun responseParameter(url: String, name: String): String? {
            val params = url.substringAfter('#', url.substringAfter('?', ""))
            val raw = params.split("&").firstOrNull { it.startsWith("$name=") }?.substringAfter("=")
                ?: return null
            return runCatching { URLDecoder.decode(raw, "UTF-8") }.getOrNull()
        }

        private fun getAccessTokenAndIDToken(url: String) {
            // Splits the whole URL, not just its fragment, and takes the first segment containing
            // each marker; the token is the text after the marker. The indexOf checks in the
            // caller guarantee such segments exist, so first never throws here.
            val array: MutableList<String> = url.split("&").toMutableList()

            val iD_access_Token = array.first { it.contains("id_token=") }.split("id_token=").last()

            val access = array.first { it.contains("access_token=") }.split("access_token=").last()
            // URLDecoder.decode throws IllegalArgumentException on a malformed percent escape, and
            // this method does not catch it.
            val access_token = URLDecoder.decode(access, "UTF-8")
            Logger8.v("-->" + "access_token received")
            // Both tokens are saved, the auth time is stamped and the duration event is ended
            // before the emptiness checks below, so these steps happen even when a token turns out
            // to be empty.
            sharedPreferences?.setAccessToken(access_token)


            val idToken = URLDecoder.decode(iD_access_Token, "UTF-8")
            Logger8.v("-->" + "idToken received")
            AuthenticationService2.lastAuthTime = Date()
            sharedPreferences?.setIdToken(idToken)
            AuthenticationService.analytics.endEvent(MvaEvents.vzSignInSuccessDurationEvent)

            // The checks run on the undecoded strings. When both are empty only the id-token error
            // is shown, and in either empty case no session is requested.
            if (iD_access_Token.isEmpty()) {
                webViewFragment.showErrorDialog(ErrorMessage.CARRIER_LOGIN_FAILURE.dialogMessage + " \nCode:" + StatusCode.FETCH_ID_TOKEN_ERROR.code)
                Logger8.v("-->" + LogDomain.DEVICE_TOKEN.domain + ", " + ServiceAction.FETCH_ID_TOKEN.type + ", " + LogMessage.FETCH_ID_TOKEN_ERROR.logMessage + "(" + StatusCode.FETCH_ID_TOKEN_ERROR.code + ")")
                AuthenticationService.analytics.trackEvent(MvaEvents.vzSignInFailEvent, MvaEvents.buildEventParams(MvaEvents.vzSignInFailEvent))

            } else if (access.isEmpty()) {
                webViewFragment.showErrorDialog(ErrorMessage.CARRIER_LOGIN_FAILURE.dialogMessage + " \nCode:" + StatusCode.FETCH_ACCESS_TOKEN_ERROR.code)
                Logger8.v("-->" + LogDomain.DEVICE_TOKEN.domain + ", " + ServiceAction.FETCH_ACCESS_TOKEN.type + ", " + LogMessage.FETCH_ACCESS_TOKEN_ERROR.logMessage + "(" + StatusCode.FETCH_ACCESS_TOKEN_ERROR.code + ")")
                AuthenticationService.analytics.trackEvent(MvaEvents.vzSignInFailEvent, MvaEvents.buildEventParams(MvaEvents.vzSignInFailEvent))
            }
            if (iD_access_Token.isNotEmpty() && access.isNotEmpty()) {
                // Runs only when both tokens are non-empty; the fragment, which implements
                // AuthCallback, is passed to the view model.
                viewModel.requestWebViewSession(webViewFragment)

                Logger8.v("-->" + LogDomain.DEVICE_TOKEN.domain + ", " + ServiceAction.FETCH_ID_TOKEN.type + ", " + LogMessage.FETCH_ID_TOKEN_SUCCESS.logMessage + "(" + StatusCode.FETCH_ID_TOKEN_SUCCESS.code + ")")
                Logger8.v("-->" + LogDomain.DEVICE_TOKEN.domain + ", " + ServiceAction.FETCH_ACCESS_TOKEN.type + ", " + LogMessage.FETCH_ACCESS_TOKEN_SUCCESS.logMessage + "(" + StatusCode.FETCH_ACCESS_TOKEN_SUCCESS.code + ")")
                AuthenticationService.analytics.trackEvent(MvaEvents.vzSignInSuccessEvent, MvaEvents.buildEventParams(MvaEvents.vzSignInSuccessEvent))
            }
        }
    }

    /**
     * Always returns true; only "clearProfileSuccess" deletes the application cache.
     */
    override fun onNextCalled(successMessage: String): Boolean {
        if (successMessage == "clearProfileSuccess") {
            context?.let { it.deleteApplicationCache() }
            Logger8.v("-->" + "clearProfile Success")
        }
        return true
    }

    /**
     * Creates an empty input map when there is none, then launchBlueBox; Success moves the flow on
     * through openUserProfile, and Failure shows an error with the GET_PROFILE_ERROR code.
     */
    override fun onSuccess() {
        if (inputData == null) {
            inputData = HashMap<String,Any>()
        }
        inputData?.apply {
            viewModel.launchBlueBox(this) { result ->
                when (result) {
                    is Outcome.Success -> {
                        openUserProfile()
                    }
                    is Outcome.Failure -> {
                        showErrorDialog(ErrorMessage.CARRIER_LOGIN_FAILURE.dialogMessage + " \nCode:" + StatusCode.GET_PROFILE_ERROR.code)
                    }
                }.exhaustive
            }
        }
    }

    /**
     * "clearProfileFailure" is ignored; any other error string shows a dialog with the
     * TOS_ACTION_ERROR code.
     */
    override fun onFailure(error: String) {
        if (error != "clearProfileFailure") {
            showErrorDialog(ErrorMessage.CARRIER_LOGIN_FAILURE.dialogMessage + " \nCode:" + StatusCode.TOS_ACTION_ERROR.code)
        }

    }

    /**
     * Skipped while the fragment is detached. The dialog cannot be cancelled, so OK is its only
     * exit, and OK reruns initViews to reload the sign-in page.
     */
    private fun showErrorDialog(s: String) {
        if (isAdded && activity != null) {
            AlertDialog.Builder(requireActivity()).setTitle(AppResources5.StringRes.project_verify_title).setMessage(s).setCancelable(false)
                    .setPositiveButton(AppResources5.StringRes.ok, { _, _ ->
                        initViews()
                    }).create()
                    .show()
        }
    }

    private fun openUserProfile() {
        val hashMapData = HashMap<String, Any>()
        hashMapData["UserProfileView"] = true
        // A missing or non-HashMap carrier context adds nothing; a null flowData throws below.
        // putAll runs after the flag is set, so a carrier "UserProfileView" key replaces it.
        hashMapData.putAll((flowData?.flowContext?.input?.carrierContext) as? HashMap<String, Any> ?: HashMap<String, Any>())
        // The flow attributes are replaced wholesale by this map. If the activity is not a
        // FlowCoordinator, nothing is coordinated and flowData!! is never evaluated.
        flowData?.flowContext?.attributes = hashMapData
        getFlowCoordinator()?.coordinateFlow(flowData!!)
    }


    /**
     * On API 22 and later, all cookies are removed without a completion callback and flush then
     * persists the change; older versions wrap the removal in a CookieSyncManager session and sync
     * at the end.
     */
    fun clearCookiesForWebView(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } else {
            val cookieSyncMngr: CookieSyncManager = CookieSyncManager.createInstance(context)
            cookieSyncMngr.startSync()
            val cookieManager: CookieManager =
                CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncMngr.stopSync()
            cookieSyncMngr.sync()
        }
    }

    /**
     * A shared, stateless listener for Cancel buttons; cancel() also fires any cancel listener set
     * on the dialog, which dismiss() would not.
     */
    private object CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface?, i: Int) {
            di?.cancel()
        }
    }

    /**
     * Opened by a long press on the WebView; Send passes "WebViewFragment" to the view model's
     * send-logs method.
     */
    private fun showSendLogsDialog() {
        if (isAdded && activity != null) {
            AlertDialog.Builder(requireActivity())
                .setTitle(AppResources5.StringRes.project_verify_title)
                .setMessage(AppResources5.StringRes.send_logs_message).setCancelable(false)
                .setPositiveButton(AppResources5.StringRes.send_logs) { _, _ ->
                    viewModel.sendKibanaLogs("WebViewFragment")
                }
                .setNegativeButton(AppResources5.StringRes.msg_cancel, CancelClickListener)
                .create()
                .show()
        }    }

    /**
     * Cancel reloads the sign-in page through initViews, while Reset opens the reset page in an
     * external ACTION_VIEW activity and leaves this page in place.
     */
    private fun showForgotPasswordDialog() {
        if (isAdded && activity != null) {
            val alertDialog = AlertDialog.Builder(requireActivity())
                .setTitle(AppResources5.StringRes.forgot_password_title)
                .setMessage(AppResources5.StringRes.forgot_password_msg).setCancelable(false)
                .setPositiveButton(
                    AppResources5.StringRes.msg_reset,
                    { p0, p1 ->
                        val startLoginIntent = Intent(Intent.ACTION_VIEW)
                        val taxURI =
                            Uri.parse("https://login.carrier.example/accessmanager/public/c/fp/start")
                        startLoginIntent.data = taxURI
                        startActivity(startLoginIntent)
                        AuthenticationService.analytics.trackEvent(MvaEvents.resetPasswordEvent(), MvaEvents.buildEventParams(MvaEvents.resetPasswordEvent()))
                    }

                )
                .setNegativeButton(AppResources5.StringRes.msg_cancel, { di, i ->
                    initViews()
                    di.dismiss()
                }
                )
                .create()
            alertDialog.show()
            // getButton returns null until the dialog has been shown, so the all-caps changes come
            // after show().
            val positiveBtn = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveBtn.isAllCaps = false
            val negativeBtn = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            negativeBtn.isAllCaps = false
        }
    }

    /*================= Flow View Controller ===================*/

    override fun attachFlow(flow: FlowEvent, advance: (FlowEvent) -> Unit) {
        // Only FlowStarted is accepted, and any other FlowEvent throws ClassCastException. advance
        // is not stored, so this controller hands the flow on only through coordinateFlow.
        flowData = flow as FlowEvent.FlowStarted
    }

    /*================= End Flow View Controller ===================*/

    fun getAppCompatActivity(): AppCompatActivity {
        // requireActivity throws IllegalStateException when the fragment is detached, and the cast
        // throws if the activity is not an AppCompatActivity; the safe cast in getFlowCoordinator
        // covers only FlowCoordinator.
        return requireActivity() as AppCompatActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
