/*
 * Shows an OAuth sign-in page in a WebView and turns the page's redirects and JavaScript messages
 * into app actions. bindPageData builds browserUrl from the page model and sets up the WebView,
 * cookies and header params. It then either loads the page at once through loadWebView, or first
 * tries biometric FIDO authentication in a coroutine; failure or an exception there also falls
 * back to loadWebView. OAuthWebViewClient parses any URL with either callback prefix into params,
 * merges them into the shared action's extraParams and performs it, and loads every other URL
 * itself. JavascriptBridge lets page script set the title, show alerts, change back behaviour or
 * trigger actions, while postWebViewLog reports the user agent, headers and cookies through
 * launchApplicationPresenter.
 */
package unnamed

import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Html
import android.view.View
import android.view.WindowManager
import android.view.autofill.AutofillManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import com.soltefen.mobile.Glassbox
import com.soltefen.mobile.exceptions.GlassboxRecordingException
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.dorrotro.android.client.fidoagentapi.AppSDKException
import com.dorrotro.android.client.fidoagentapi.AuthenticationData
import com.dorrotro.android.client.fidoagentapi.ResultType
import com.dorrotro.android.client.fidoagentapi.SessionData
import com.pelvatix.mips.remote.library.RemoteViewManager
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter
import com.cybemex.mobilefirst.commons.database.FIDODatabase
import com.cybemex.mobilefirst.commons.entity.FIDO
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity
import com.cybemex.mobilefirst.commonviews.events.ToolbarAlwaysShowEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.setup.models.OAuthSignInModel
import com.cybemex.mobilefirst.setup.models.SetupPageModel
import com.cybemex.mobilefirst.setup.models.oauthsignin.OauthPageModel
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter

import java.io.StringReader
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Fragment that shows the OAuth sign-in page of an OAuthSignInModel in a web view.
 */
class OAuthSignInWebFragment : SetupBaseFragment() {

    /**
     * Assigned in initViews. The accessors, both clients and loadWebView all dereference it, so
     * initViews must run before bindPageData or any WebView callback.
     */
    private lateinit var webView: WebView
    @Inject
    @JvmField
    var setupBasePresenter: SetupBasePresenter? = null
    @Inject
    @JvmField
    var launchApplicationPresenter: LaunchApplicationPresenter? = null
    /**
     * The "RedirectAction" button action captured in bindPageData. The FIDO success path and both
     * redirect handlers write into this same object's extraParams before it is used.
     */
    private var action: Action? = null
    /**
     * Holds the FIDO ResultType name after a failed biometric attempt. The sso redirect handler
     * then sends it as fidoAuthError, together with bioMetricType touchId.
     */
    private var reason: String? = null
    /**
     * The FIDO coroutine started in bindPageData. It is cancelled in onDestroy and in
     * closeWebView.
     */
    private var fidoJob: Job? = null
    private lateinit var progressSpinner: View
    private lateinit var progressLine: ProgressBar
    /**
     * The full sign-in URL built in bindPageData. loadWebView and trackPageView read it with !!,
     * so they fail if it is still null. isSignInOrigin returns false in that case.
     */
    private var browserUrl: String? = null
    /**
     * Headers sent when browserUrl and same-origin URLs are loaded. bindPageData replaces this map
     * with the model's headerParams, then adds AM_PROMPT_AUTH_KEY from preferences.
     */
    private var headerParams = HashMap<String, String>()
    private var pageTitle: String? = null
    /**
     * JSON keys used by postMessage. The branch is chosen by whether the raw message text contains
     * setTitleKey, topAlertKey or passMVADataKey, tested in that order.
     */
    private val topMessageKey: String = "topMessage"
    private val userMessageKey: String = "userMessage"
    private val titleKey: String = "title"
    private val openPageKey: String = "openPage"
    private val setTitleKey: String = "setTitle"
    private val topAlertKey: String = "topAlert"
    private val passMVADataKey: String = "passMVAData"
    private val messageStyleKey: String = "messageStyle"
    /**
     * Name under which JavascriptBridge is added to page script by addJavascriptInterface.
     */
    private val mfAppInterfaceName: String = "mfAppInterface"
    /**
     * Fragment-manager tag of the fingerprint dialog shown on the stored-hash path.
     */
    private val oauthFragmentTag: String = "OauthSignInFragment"
    private lateinit var javascriptBridge: JavascriptBridge
    @Inject
    @JvmField
    var sharedPreferencesUtil: AppPreferences? = null
    /**
     * Header name whose value postWebViewLog copies into the EAP authorization of the logged
     * request.
     */
    private val eapAuthKey: String = "EAPAuthorization"
    /**
     * When true, back closes the web view at once instead of stepping back through web history.
     * Page script sets it through a passMVAData message.
     */
    private var backIgnoresWebHistory = false
    private var toolbar: Toolbar? = null
    private var toolbarTitle: MFTextView? = null
    @Inject
    @JvmField
    var deviceInfo: DeviceInfo? = null
    @Inject
    @JvmField
    var networkRequestor: NetworkRequestor2? = null
    @Inject
    @JvmField
    var payBillPresenter: PayBillPresenter? = null
    @Inject
    @JvmField
    var fidoDatabase: FIDODatabase? = null

    @Inject
    @JvmField
    var fingerprintManager: FingerprintManagerCompat? = null

    /**
     * Get the web view
     *
     * @return webView
     */
    fun getWebView(): WebView {
        return this.webView
    }

    /**
     * Get the progress spinner
     *
     * @return progressSpinner
     */
    fun getProgressSpinner(): View {
        return this.progressSpinner
    }

    fun getProgressLine(): ProgressBar {
        return this.progressLine
    }

    fun getAction(): Action? {
        return action
    }

    fun getHeaderParams(): HashMap<String, String> {
        return this.headerParams
    }

    fun setBackIgnoresWebHistory(backIgnoresWebHistory: Boolean) {
        this.backIgnoresWebHistory = backIgnoresWebHistory
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(requireContext().applicationContext).inject(this)
    }

    /**
     * Registers for sticky events only if not already registered, so repeated resumes never
     * register twice. onPause removes the registration, so onEventMainThread receives events only
     * while the fragment is resumed.
     */
    override fun onResume() {
        if (RemoteViewManager.isInitialized()) {
            enableSecure()
        }

        super.onResume()


        if (!stickyEventBus.isRegistered(this)) {
            stickyEventBus.register(this)
        }
    }

    override fun onPause() {
        super.onPause()

        if (stickyEventBus.isRegistered(this)) {
            stickyEventBus.unregister(this)
        }
    }

    /**
     * Turns off autofill for the whole window before the views are looked up. It then posts a
     * sticky event asking for the toolbar to stay visible.
     */
    override fun initViews(rootView: View) {
        super.initViews(rootView)
        disableAutoFill()
        webView = rootView.findViewById(AppResources10.Id.signin_webview)
        progressSpinner = rootView.findViewById(AppResources10.Id.webviewProgressSpinner)
        progressLine = rootView.findViewById(AppResources10.Id.progress_line)
        stickyEventBus.postSticky(ToolbarAlwaysShowEvent(true))

    }

    override fun getLayout(): Int {
        return AppResources10.Layout2.oauth_signin_fragment
    }

    /**
     * Puts back ADJUST_PAN, which bindPageData replaced with ADJUST_RESIZE while the page is
     * shown.
     */
    override fun onDestroy() {
        fidoJob?.cancel()
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onDestroy()
    }

    /**
     * Resets the soft input mode on every stop as well as in onDestroy, before the base class
     * handles the stop.
     */
    override fun onStop() {
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        RemoteViewManager.applyToViews(null, false, activity)
        super.onStop()
    }

    /**
     * Works from responseModel rather than the pageData argument, and does nothing unless it is an
     * OAuthSignInModel with a page.
     */
    override fun <PageData : SetupPageModel> bindPageData(pageData: PageData) {

        if (responseModel !is OAuthSignInModel) return
        val signInModel = responseModel as OAuthSignInModel
        action = getButtonAction2("RedirectAction")
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        if (null != signInModel.page) {
            val oAuthSignInModel = signInModel.page as OauthPageModel
            // Each extra param becomes "key=value&", so a non-empty builder always ends in '&'.
            // For example, extras a=1 and b=2 give "a=1&b=2&" in map iteration order.
            val sb = StringBuilder()
            if (oAuthSignInModel.extraParams != null) {
                for (key in oAuthSignInModel.extraParams.keys) {
                    sb.append(key + KEY_VALUE_SEPARATOR + oAuthSignInModel.extraParams.get(key) + PARAM_SEPARATOR)
                }
            }
            val url = oAuthSignInModel.authUrl
            // A URL ending in '?' gets the pairs directly: "p?" becomes "p?a=1&". A URL that has a
            // query gets '&' first: "p?x=0" becomes "p?x=0&a=1&". A URL with no query gets '?':
            // "p" becomes "p?a=1&". With no extras, these three cases give "p?", "p?x=0&" and
            // "p?".
            browserUrl = if (isQueryPending(url)) url + sb
            else if (containsQuery(url)) url + PARAM_SEPARATOR + sb
            else url + "?" + sb
            MobileFirstApplication.getLogHandler().d(TAG, browserUrl)
            trackPageView()

            // The toolbar is changed only inside SetUpActivity and only when it exists and is not
            // yet visible. In that case the title is rendered from the page header HTML.
            if (activity is SetUpActivity) {
                if (toolbar != null && toolbar!!.visibility != View.VISIBLE) {
                    toolbar!!.setVisibility(View.VISIBLE)
                    toolbarTitle!!.setText(Html.fromHtml(oAuthSignInModel.pageHeader), TextView.BufferType.SPANNABLE)
                }
            }

            // With no enrolled fingerprints, a stored touch-ID hash is cleared and touch ID is
            // turned off. Any exception from the check, including a null fingerprintManager,
            // clears them as well.
            try {
                if (!fingerprintManager!!.hasEnrolledFingerprints()) {
                    if (!sharedPreferencesUtil!!.getTouchIdHash().equals("", ignoreCase = true)) {
                        sharedPreferencesUtil!!.setTouchIdHash("")
                        sharedPreferencesUtil!!.setTouchIdEnabled(false)
                    }
                }
            } catch (e: Exception) {
                sharedPreferencesUtil!!.setTouchIdHash("")
                sharedPreferencesUtil!!.setTouchIdEnabled(false)
            }
            webView.webViewClient = OAuthWebViewClient()
            webView.webChromeClient = ProgressChromeClient()
            val webSettings = webView.settings
            webSettings.loadsImagesAutomatically = true
            webSettings.javaScriptEnabled = true
            webSettings.allowFileAccess = false
            webSettings.databaseEnabled = true
            webSettings.domStorageEnabled = true
            // Autofill services exist from Android O. If they are enabled they are turned off and
            // the pending session is cancelled. Any failure here is ignored, so setup continues.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    val afm = requireContext().getSystemService(AutofillManager::class.java)
                    if (afm != null && afm.isEnabled()) {
                        afm.disableAutofillServices()
                        afm.cancel()
                    }
                } catch (e: Exception) {
                }
            }
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
            // Cache, history and every cookie are cleared before the model's cookies are set
            // below.
            webView.clearCache(true)
            webView.clearHistory()
            clearCookies(requireActivity().applicationContext)

            if (oAuthSignInModel.cookies != null) {
                for (cookie in oAuthSignInModel.cookies) {
                    // Each model cookie is set as "name=value" under its domain string, with no
                    // other attributes.
                    CookieManager.getInstance().setCookie(cookie.domain, cookie.name + "=" + cookie.value)
                    MobileFirstApplication.getLogHandler().e("BASE_FRAGMENT", "Cookies values: " + CookieManager.getInstance().getCookie(cookie.domain))
                }
            }
            // Exposes postMessage to page script under mfAppInterfaceName.
            javascriptBridge = JavascriptBridge(requireActivity().applicationContext)
            webView.addJavascriptInterface(javascriptBridge, mfAppInterfaceName)


            if (DebugFlags.isWebViewDebugableBuild) {
                WebView.setWebContentsDebuggingEnabled(true)
            }

            try {
                Glassbox.trackView(webView)

            } catch (gre: GlassboxRecordingException) {
                gre.printStackTrace()
            }

            // The model's header map replaces the field rather than being merged into it. The
            // amPrompt header is then added on top.
            if (oAuthSignInModel.headerParams != null) {
                headerParams = oAuthSignInModel.headerParams as HashMap<String, String>
            }
            if (!StringUtils.isEmpty(sharedPreferencesUtil!!.amPrompt)) {
                headerParams.put(AM_PROMPT_AUTH_KEY, sharedPreferencesUtil!!.amPrompt)
            }
            MobileFirstApplication.getLogHandler().e("BASE_FRAGMENT", "headers values:  " + headerParams.toString())
            val userAgent = webView.getSettings().getUserAgentString()
            // Logs the initial load with an empty cookie map. The cookie text in the logged
            // request comes from CookieManager for browserUrl.
            postWebViewLog(userAgent, browserUrl!!, headerParams, HashMap<String, String>())
            // Three cases load the page at once: no FIDO record or no enrolled fingerprints, touch
            // ID unsupported in the config, or the model requiring login. Biometric sign-in is
            // tried only when none of them applies.
            val fido = queryFidoRecord()
            if (fido == null || !fingerprintManager!!.hasEnrolledFingerprints()) {
                setupBasePresenter!!.writeServerStat("#FIDO_NO_REGISTRATION ")
                FidoUtils.reportError(" #FIDO_NO_REGISTRATION " + browserUrl)
                loadWebView()
            } else if (!AppConfig5.getInstance().isTouchIdSupported) {
                setupBasePresenter!!.writeServerStat("#IS_TOUCHID_SUPPORTED_FALSE ")
                FidoUtils.reportError(" #IS_TOUCHID_SUPPORTED_FALSE " + browserUrl)
                loadWebView()
            } else if (oAuthSignInModel.isLoginRequired) {
                setupBasePresenter?.writeServerStat("#SKIP_SECONDARY_AUTH_TRUE")
                FidoUtils.reportError(" #SKIP_SECONDARY_AUTH_TRUE" + browserUrl)
                loadWebView()
            } else {
                try {
                    val appContext = MFAppContext.getInstance()
                    // Needs a logged-in MDN, enrolled fingerprints, Android M or later and touch
                    // ID support before any biometric path is chosen.
                    if (StringUtils.isNotEmpty(appContext.getLoggedInMdn())
                        && fingerprintManager!!.hasEnrolledFingerprints()
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && AppConfig5.getInstance().isTouchIdSupported
                    ) {
                        // A configured fidoUrl and a non-empty stored touch-ID hash show the
                        // fingerprint dialog with the redirect action, instead of loading the
                        // page.
                        if (AppConfig5.getInstance().fidoUrl != null && !sharedPreferencesUtil!!.getTouchIdHash().equals("")) {
                            FidoUtils.reportError(" #SHOWING_BAU_BIOMETRIC " + browserUrl)
                            val fingerprintDialogFragment = FingerprintDialogFragment.newInstance(false, action)
                            fingerprintDialogFragment.show(requireActivity().supportFragmentManager, oauthFragmentTag)

                        } else if (AppConfig5.getInstance().fidoUrl != null && AppConfig5.getInstance().isTouchIdSupported) {
                            FidoUtils.reportError(" #FIDOAUTHPOSSIBLE_START " + browserUrl)
                            (activity as BaseActivity).showProgressSpinner()
                            // The SDK call receives the local record's fidoGuid as its only
                            // session value.
                            val sessionData = SessionData()
                            val temMap = HashMap<String, String>()
                            temMap.put("fidoGuid", fido.fidoGuid)
                            sessionData.putAll(temMap)


                            // Started on the main dispatcher so the UI calls below run there.
                            // authenticate2 moves the SDK call itself onto Dispatchers.Default.
                            fidoJob = CoroutineScope(Dispatchers.Main).launch {
                                try {
                                    val retVal = authenticate2(sessionData)
                                    // Success needs both ResultType.SUCCESS and a sessionKey in
                                    // the application-wide session data that handleAuthResult has
                                    // just replaced.
                                    if (retVal == ResultType.SUCCESS && null != MobileFirstApplication.getInstance().sessionData && MobileFirstApplication.getInstance().sessionData.get("sessionKey") != null) {
                                        MFAppContext.getInstance().setAccountNumber(MobileFirstApplication.getInstance().sessionData.get("sessionKey"))
                                        // Throws when no RedirectAction was found. The catch below
                                        // then reports the exception and loads the page.
                                        val action = getAction()!!
                                        val extraParams = HashMap<String, String>()
                                        // The token request gets the action's own extras plus
                                        // sessionKey and fidoGuid. The sign-in page is not loaded
                                        // on this path.
                                        extraParams.putAll(action.extraParams)

                                        if (MobileFirstApplication.getInstance().sessionData.get("sessionKey") != null) {
                                            val sKey = MobileFirstApplication.getInstance().sessionData.get("sessionKey")
                                            extraParams.put("sessionKey", sKey)
                                            MobileFirstApplication.getLogHandler().e(TAG, "session key from session data baseactivity received")
                                        }
                                        extraParams.put("fidoGuid", fido.fidoGuid)
                                        action.extraParams = extraParams
                                        (activity as BaseActivity).showProgressSpinner()
                                        payBillPresenter!!.fetchOAuthToken(action)

                                        clearCookies(requireActivity().applicationContext)
                                        setupBasePresenter!!.writeServerStat("#MF_FIDO_AUTH_SUCCESS")
                                        FidoUtils.reportError(" #MF_FIDO_AUTH_SUCCESS" + " ResultType: " + retVal.toString() + " map: " + sessionData.map.toString())
                                    } else {
                                        // These three results delete the local FIDO record and the
                                        // MDN preference, so a later queryFidoRecord returns null
                                        // and the no-registration path is taken.
                                        if (retVal == ResultType.NO_MATCH ||
                                            retVal == ResultType.KEY_DISAPPEARED_PERMANENTLY ||
                                            retVal == ResultType.SERVER_USER_NOT_FOUND
                                        ) {
                                            // Blocks until the deletion and preference removal
                                            // finish, before the spinner is hidden and the page is
                                            // loaded.
                                            runBlocking {
                                                fidoDatabase!!.fidoDao().deleteFido(fido)
                                                FidoUtils.removeMdnFromPreferences(sharedPreferencesUtil!!)
                                                MobileFirstApplication.getLogHandler().e("BASE_FRAGMENT", "FIDO MDN data" + fidoDatabase!!.fidoDao().fetchFidos(MFAppContext.getInstance().getLoggedInMdn()).toString())
                                            }
                                        }

                                        (activity as BaseActivity).hideProgressSpinner()
                                        // Kept so the later sso redirect can report why biometric
                                        // sign-in was skipped.
                                        reason = retVal.toString()
                                        // FIDO authentication failed, so the OAuth page is loaded instead.
                                        FidoUtils.reportError(" #MF_FIDO_AUTH_FAIL " + " ResultType: " + retVal.toString() + " map: " + sessionData.map.toString())
                                        setupBasePresenter!!.writeServerStat("#MF_FIDO_AUTH_FAIL " + " ResultType: " + retVal.toString())
                                        loadWebView()
                                    }
                                } catch (e: Exception) {
                                    // Rethrows cancellation, so cancelling fidoJob ends the
                                    // coroutine instead of reporting an error and loading the
                                    // page.
                                    if (e is CancellationException) throw e
                                    setupBasePresenter!!.writeServerStat(" #MF_FIDO_AUTH_EXCEPTION " + " exception: " + e.message)
                                    FidoUtils.reportError(" #MF_FIDO_AUTH_EXCEPTION " + " exception: " + e.message)
                                    loadWebView()
                                }
                            }
                        } else {
                            FidoUtils.reportError(" #FIDO_NOREGISTRSTION_ELSEBLOCK " + browserUrl)
                            loadWebView()
                        }
                    }
                } catch (exception: Exception) {
                    // Any exception while choosing or starting the biometric path turns touch ID
                    // off and falls back to the web page.
                    FidoUtils.reportError(" #FIDO_OAUTHSCREEN_EXCEPTION " + exception.message)
                    sharedPreferencesUtil!!.setTouchIdHash("")
                    sharedPreferencesUtil!!.setTouchIdEnabled(false)
                    loadWebView()

                }

            }
        }
    }

    /**
     * True only when the URL ends with '?'. The contains test is already implied by endsWith.
     */
    private fun isQueryPending(url: String): Boolean {
        return url.contains("?") && url.endsWith("?", ignoreCase = true)
    }

    private fun containsQuery(url: String): Boolean {
        return url.contains("?")
    }

    /**
     * Compares scheme and host, both ignoring case, and port of url with browserUrl. Returns false
     * when browserUrl is null or url has no host. A missing port parses as -1, so "host" and
     * "host:443" count as different origins.
     */
    private fun isSignInOrigin(url: String): Boolean {
        val base = browserUrl ?: return false
        val target = Uri.parse(url)
        val origin = Uri.parse(base)
        val host = target.host ?: return false
        return host.equals(origin.host, ignoreCase = true) &&
            target.scheme.equals(origin.scheme, ignoreCase = true) &&
            target.port == origin.port
    }

    /**
     * Returns SUCCESS whenever authenticate returns without an AppSDKException, whatever data
     * comes back. An AppSDKException yields its own result type. Any other exception reaches the
     * caller's catch, which loads the page.
     */
    suspend fun authenticate2(sData: SessionData): ResultType {
        return withContext(Dispatchers.Default) {
            try {
                setupBasePresenter!!.writeServerStat("#MF_FIDO_AUTHENTICATION_INVOKED")
                val auData: AuthenticationData?
                val err = HashMap<String, String>()
                auData = (activity as BaseActivity).appSDKPlus.authenticate(requireActivity(), sData, err)
                handleAuthResult(auData)
                return@withContext ResultType.SUCCESS
            } catch (e: AppSDKException) {
                setupBasePresenter!!.writeServerStat("#MF_FIDO_AUTH_EXCEPTION")
                FidoUtils.reportException(" #MF_FIDO_AUTH_EXCEPTION AppSDKException additional data: " + (if (e.additionalData == null) e.additionalData else e.additionalData) + " cause: " + e.cause?.message + " resultType: " + e.getResultType() + " Exception: " + e.message + " map: " + sData.map.toString(), e)
                return@withContext e.getResultType()
            }
        }
    }

    /**
     * This handles the result from FIDO.  If there is auth data, it creates a session data object and adds map values as session
     * values. The com.pelvatix values are passed to the activity as result data.
     */
    private fun handleAuthResult(authData: AuthenticationData?) {
        // mapData collects the prefixed entries for the activity. resultData becomes the
        // application session data.
        var mapData: HashMap<String, String>
        var resultData: SessionData
        if (authData != null) {
            resultData = SessionData()
            mapData = HashMap()
            MobileFirstApplication.getLogHandler().e("BASE_FRAGMENT", "resultData profileData" + (authData.profileData.toString()) + "resultdata session Data: " + authData.sessionData.map.keys.toString())
            MobileFirstApplication.getLogHandler().e("BASE_FRAGMENT", "resultData profileData" + (authData.profileData.toString()) + "resultdata session Data: " + authData)
            if (authData.sessionData.get("sessionKey") != null) {
                MobileFirstApplication.getLogHandler().e("BASE_FRAGMENT", "session key received")
            }
            if (authData.sessionData != null) {
                val fidoSessData = authData.sessionData
                val ses = fidoSessData.getMap()
                // For example, the entries "com.pelvatix.token" and "sessionKey" end up in mapData
                // and resultData respectively.
                for ((key, value) in ses.entries) {
                    val keyToInsert = key
                    val valueToInsert = value

                    // Keys starting with com.pelvatix go to the result data, all others to the session data.
                    if (keyToInsert!!.startsWith("com.pelvatix")) {
                        mapData.put(keyToInsert, valueToInsert)
                    } else {
                        resultData.put(keyToInsert, valueToInsert)
                    }
                }

                // Replaces the application-wide session data, not merges into it. bindPageData
                // reads sessionKey from it right after authenticate2 returns.
                MobileFirstApplication.getInstance().sessionData = resultData
                MobileFirstApplication.getLogHandler().e("BASE_FRAGMENT", "sessionData: " + MobileFirstApplication.getInstance().sessionData.map.keys.toString())
                if (MobileFirstApplication.getInstance().sessionData.get("sessionKey") != null) {
                    MobileFirstApplication.getLogHandler().e("BASE_FRAGMENT", "sessionData session key set")
                }

            }
            // The activity gets mapData even when it is empty. If there is no auth data, nothing
            // is passed on.
            if (null != activity) {
                (activity as BaseActivity).setResultData(mapData)
            }
        }
    }


    /**
     * Records the back action first. Then back either closes at once, steps back one web page, or
     * closes when there is no history left.
     */
    override fun onBackPressed() {
        trackAction("webview closed|back")
        if (backIgnoresWebHistory) {
            closeWebView()
        } else if (webView.canGoBack()) {
            webView.goBack()
        } else {

            closeWebView()

        }
    }

    /**
     * The closed event is posted and the base back handling runs first. Then loading stops,
     * cookies, form data and cache are cleared, the FIDO job is cancelled and the WebView is
     * destroyed. The webView must not be used after this.
     */
    private fun closeWebView() {
        stickyEventBus.postSticky(WebViewClosedEvent())
        super.onBackPressed()
        webView.stopLoading()
        clearCookies(requireActivity().applicationContext)
        webView.clearFormData()
        webView.clearCache(true)
        fidoJob?.cancel()
        webView.destroy()

    }

    /**
     * Needs browserUrl already set; it is called only after bindPageData builds it.
     */
    private fun trackPageView() {
        val map = HashMap<String, Any>()
        map.put("vzdl.page.webViewPage", browserUrl!!)
        map.put("pageName", "webview")
        map.put("vzdl.target.engagement.intent", "webview")
        analyticsUtil.trackPageView(pageType, map)
    }

    private fun trackAction(action: String) {
        val map = HashMap<String, Any>()
        map.put("vzdl.page.linkName", action)
        map.put("vzdl.page.pageLinkName", analyticsUtil.getCurrentPageName() + "|" + action)
        analyticsUtil.trackAction(action, map)
    }


    /**
     * Always true, so the base class treats this screen as one whose actions are tracked.
     */
    override fun shouldTrackAction(): Boolean {
        return true
    }

    /**
     * OAuthWebViewClient subclasses WebViewClient and overrides the shouldOverrideUrlLoading method to handle when the redirect comes in to
     * the app
     */
    inner class OAuthWebViewClient : WebViewClient() {


        /**
         * Cookies parsed from the last navigated URL. The map is cleared only when the new URL has
         * cookies, so older values stay and can still be merged into the action.
         */
        private var cookieMap: MutableMap<String, String> = HashMap()
        /**
         * Only logs the request headers. The default result lets the WebView load the resource
         * itself.
         */
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            MobileFirstApplication.getLogHandler().e(TAG, "request headers" + request!!.requestHeaders.toString())
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * Every branch returns true, so the WebView never navigates on its own. Callback URLs are
         * consumed here and all other URLs are loaded again through loadUrl.
         */
        @SuppressWarnings("deprecation")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            FidoUtils.reportError(" #OAUTH_URLs - " + url)
            var cookies: String? = CookieManager.getInstance().getCookie(url)
            MobileFirstApplication.getLogHandler().e(TAG, "shouldOverrideUrlLoading")
            MobileFirstApplication.getLogHandler().e(TAG, "shouldOverrideUrlLoading url  " + url)
            if (cookies != null && (cookies.contains(";") || cookies.contains("="))) {
                MobileFirstApplication.getLogHandler().e(TAG, "shouldOverrideUrlLoading cookies  " + cookies)
                cookieMap.clear()
                // "a=1; amPrompt=\"x=y\"" parses to a→1 and amPrompt→"\"x=y\"", because the split
                // limit of 2 keeps '=' inside values. A part with no '=' or an empty value, such
                // as "k=", is skipped because the trailing empty piece is dropped.
                val cookieData = cookies.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (cookie: String in cookieData) {
                    val data = cookie.split("=".toRegex(), 2).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (data.size > 1) {
                        cookieMap.put(data[0].trim { it <= ' ' }, data[1].trim { it <= ' ' })
                    }
                }
                // Strips quotes from amPrompt, so the example above is stored as x=y.
                var amtpValue = cookieMap.get(AM_PROMPT_KEY)
                if (amtpValue != null && amtpValue.contains("\"")) {
                    amtpValue = amtpValue.replace("\"", "")
                    cookieMap.remove(AM_PROMPT_KEY)
                    cookieMap.put(AM_PROMPT_KEY, amtpValue)
                }
            } else {
                // An empty string rather than null is passed to postWebViewLog for URLs without
                // usable cookies.
                cookies = ""
            }
            FidoUtils.reportError(" #OAUTH_URLs_COOKIE_PROCESSING_DONE ")

            MobileFirstApplication.getLogHandler().e(TAG, "cookiesmap: " + cookieMap)
            // The id callback goes to processRedirectUrl with the shared action. Cookies are
            // neither merged nor cleared on this path.
            if (url.startsWith("https://id-callback.example/executeTask")) {
                processRedirectUrl(url, getAction())
                return true
            } else if (url.startsWith("https://sso-callback.example/executeTask")) {
                FidoUtils.reportError(" #OAUTH_REDIRECTURL: " + url)
                MobileFirstApplication.getLogHandler().e(TAG, url)
                MobileFirstApplication.getLogHandler().e(TAG, "inside if condition")
                var redirectParams = ""
                // Params come from after '?' or '#'. Any other form leaves redirectParams empty,
                // so no params are parsed.
                if (url.startsWith("https://sso-callback.example/executeTask?")) {
                    redirectParams = url.substring(url.indexOf("?") + 1)
                } else if (url.startsWith("https://sso-callback.example/executeTask#")) {
                    redirectParams = url.substring(url.indexOf("#") + 1)
                }
                // "code=a%2Fb&state=s" gives code→"a/b" and state→s. A pair with no '=' throws on
                // dataValue[1]. That exception is caught and reported, and the pair is skipped.
                val data = redirectParams.split(PARAM_SEPARATOR.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val params = HashMap<String, String>()
                for (value: String in data) {
                    val dataValue = value.split(KEY_VALUE_SEPARATOR.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    try {
                        params.put(dataValue[0].trim { it <= ' ' }, URLDecoder.decode(dataValue[1].trim { it <= ' ' }, "UTF-8"))
                        MobileFirstApplication.getLogHandler().e(TAG, "key:  " + dataValue[0].trim { it <= ' ' } + " value: " + dataValue[1].trim { it <= ' ' })
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        FidoUtils.reportError(" #UNSUPPORTEDENCODINGEXCEPTION_OAUTH" + redirectParams)
                        MobileFirstApplication.getLogHandler().e(TAG, "UnsupportedEncodingException")
                    } catch (e: Exception) {
                        FidoUtils.reportError(" #UNSUPPORTEDENCODINGEXCEPTION_OAUTH" + redirectParams + " exception: " + e.message)

                    }

                }
                MobileFirstApplication.getLogHandler().e(TAG, "authvalue from server:  " + redirectParams)
                // Saves amPrompt so the next bindPageData sends it as the AM_PROMPT_AUTH_KEY
                // header.
                if (cookieMap.get(AM_PROMPT_KEY) != null) {
                    sharedPreferencesUtil!!.setAmPrompt(cookieMap.get(AM_PROMPT_KEY))
                    MobileFirstApplication.getLogHandler().e(TAG, cookieMap.get(AM_PROMPT_KEY))
                }
                if (getAction() != null) {
                    // When the action already has extras, that same map is changed in place.
                    // Redirect params are added before cookies, so a cookie with the same name
                    // replaces a param.
                    var extraParams: MutableMap<String, String> = HashMap()
                    val actionModel = getAction()!!
                    if (actionModel.extraParams != null) {
                        extraParams = getAction()!!.extraParams
                    }
                    extraParams.putAll(params)
                    extraParams.putAll(cookieMap)
                    getAction()!!.extraParams = extraParams
                    MobileFirstApplication.getLogHandler().e(TAG, "action extra params:  " + extraParams)
                    try {
                        // enableTouchId is "true" only when the permission is granted, the device
                        // is Android M or later, fingerprints are supported and no FIDO record
                        // exists. On older versions with the permission, no flag is added. Any
                        // exception, for example a null suppressed date, sets "false".
                        if (ActivityCompat.checkSelfPermission(activity!!, android.Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                val fido = queryFidoRecord()
                                if (CommonUtils.hasFingerprintSupport(activity) && fido == null) {
                                    extraParams.put("enableTouchId", "true")
                                    val supressedDate = getSuppressedDate(sharedPreferencesUtil!!)
                                    extraParams.put("touchIDSupressedDate", supressedDate!!)
                                } else {
                                    extraParams.put("enableTouchId", "false")
                                }
                            }
                        } else {
                            extraParams.put("enableTouchId", "false")
                        }
                    } catch (npe: Exception) {
                        extraParams.put("enableTouchId", "false")
                    }

                    // Reports the failed biometric attempt from bindPageData along with the
                    // redirect.
                    if (reason != null) {
                        extraParams.put("fidoAuthError", reason!!)
                        extraParams.put("bioMetricType", "touchId")
                    }
                    // The action is performed before cookies are cleared. The log call afterwards
                    // still gets the raw cookie string read earlier.
                    performAction(getAction())
                    clearCookies(activity!!.applicationContext)
                    postWebViewLog(cookies, url, params, cookieMap)
                } else {
                    FidoUtils.reportError(" #OAUTH_URL_ACTION_IS_NULL ")
                }
                // Stops the callback page from loading in the WebView, since the action now drives
                // navigation.
                getWebView().stopLoading()
                return true
            } else {
                FidoUtils.reportError(" #OAUTH_URL_LOADED " + url)
                // The sign-in headers go only to URLs with the same scheme, host and port as
                // browserUrl. Other URLs load without them.
                if (headerParams.size > 0 && isSignInOrigin(url)) {
                    view.loadUrl(url, headerParams)
                } else {
                    view.loadUrl(url)
                }
                MobileFirstApplication.getLogHandler().e(TAG, url)

            }
            return true
        }

        /**
         * Process the string of redirect parameters and get each name value pair.
         */
        @SuppressWarnings("deprecation")
        private fun processRedirectUrl(encodedRedirectUrl: String, actionModel: Action?) {

            // Takes everything after the first '?'. With no '?', indexOf gives -1, so the whole
            // URL is parsed as params.
            val redirectParams = encodedRedirectUrl.substring(encodedRedirectUrl.indexOf("?") + 1)
            val data = redirectParams.split(PARAM_SEPARATOR.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val params = HashMap<String, String>()
            for (value: String in data) {
                val dataValue = value.split(KEY_VALUE_SEPARATOR.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                try {
                    params.put(dataValue[0].trim { it <= ' ' }, URLDecoder.decode(dataValue[1].trim { it <= ' ' }, "UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    FidoUtils.reportError(" #UNSUPPORTEDENCODINGEXCEPTION_OAUTH " + redirectParams)
                    MobileFirstApplication.getLogHandler().e(TAG, "UnsupportedEncodingException")
                } catch (e: Exception) {
                    FidoUtils.reportError(" #UNSUPPORTEDENCODINGEXCEPTION_OAUTH" + redirectParams + " exception: " + e.message)
                }
            }

            // The action is performed even when nothing was parsed. Its extras are merged only
            // when at least one pair was read.
            if (actionModel != null) {
                    if (params.size > 0) {
                        var extraParams: MutableMap<String, String> = HashMap()
                        if (actionModel.extraParams != null) {
                            extraParams = actionModel.getExtraParams()
                        }
                        extraParams.putAll(params)
                        actionModel.extraParams = extraParams
                        MobileFirstApplication.getLogHandler().e(TAG, "action extra params:  " + extraParams)
                    }

                    performAction(actionModel)
            }

        }

        /**
         * Get the value of the supressed date from shared preferences.
         */
        private fun getSuppressedDate(mdnPreferenceStore: AppPreferences): String? {
            // Reads the injected preferences field rather than the parameter. Returns the stored
            // timestamp for the logged-in MDN, or "" when there is no MDN or no entry.
            val map = sharedPreferencesUtil!!.getTouchIdTimestampMap()
            val appContext = MFAppContext.getInstance()
            val mdn = appContext.getLoggedInMdn()
            return if (StringUtils.isNotEmpty(mdn) && (map.containsKey(mdn))) map[mdn] else ""
        }

        /**
         * Hides the full-screen spinner once a page finishes. The progress line is handled by
         * ProgressChromeClient.
         */
        override fun onPageFinished(webView: WebView, url: String) {
            super.onPageFinished(webView, url)
            val cookies: String? = CookieManager.getInstance().getCookie(url)

            MobileFirstApplication.getLogHandler().e(TAG, "onPageFinished")
            MobileFirstApplication.getLogHandler().e(TAG, "url  " + url)
            MobileFirstApplication.getLogHandler().e(TAG, "cookies  " + cookies)

            getProgressSpinner().visibility = View.GONE
        }

        /**
         * Shows the thin progress line for every page start. onProgressChanged hides it at 100.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            getProgressLine().visibility = View.VISIBLE
        }
    }

    /**
     * Always null, so this screen supplies no request params by page type.
     */
    override fun <T> getRequestParams(pageType: String): T? {
        return null
    }

    /**
     * ProgressChromeClient subclasses WebChromeClient and overrides onProgressChanged to update loading process in progress bar.
     */
    inner class ProgressChromeClient : WebChromeClient() {

        /**
         * Mirrors loading progress in the bar. Only progress exactly 100 hides it.
         */
        override fun onProgressChanged(view: WebView?, progress: Int) {
            getProgressLine().progress = progress
            if (progress == 100) {
                getProgressLine().visibility = View.GONE
            }
        }
    }

    /**
     * Javascript Bridge for javascript message actions
     */
    inner class JavascriptBridge(private val mContext: Context) {

        /**
         * Called by page script on a thread other than the UI thread, so any UI work is posted
         * with runOnUiThread. The message is parsed as a JSON object before branching, so input
         * that is not an object throws.
         */
        @JavascriptInterface
        fun postMessage(jsonMessage: String) {
            MobileFirstApplication.getLogHandler().e("BASE_FRAGMENT", "value from javascript message $jsonMessage")
            val gson = Gson()
            val reader = JsonReader(StringReader(jsonMessage))
            val parser = JsonParser().parse(reader)
            val `object` = parser.asJsonObject
            if (jsonMessage.contains(setTitleKey)) {
                // For example, {"setTitle":1,"title":"Pay"} stores "Pay" in pageTitle.
                val messageData = gson.fromJson(jsonMessage, Map::class.java) as Map<String, String>
                pageTitle = messageData[titleKey]

            } else if (jsonMessage.contains(topAlertKey)) {
                val messageData = gson.fromJson(jsonMessage, Map::class.java) as Map<String, String>
                val messageStyle = messageData[messageStyleKey]
                val messageDesc = messageData[userMessageKey]
                activity?.runOnUiThread {
                // Styles "Top" and "TopPersistent", in any case, become a notification. Any other
                // style, including none, shows an error dialog titled with topMessage.
                if (messageStyle.equals("TopPersistent", ignoreCase = true) || messageStyle.equals("Top", ignoreCase = true)) {
                    val error = BusinessError("0000", "", messageDesc, "GlobalError", messageStyle)
                    (activity as BaseActivity).showNotificationIfRequired(error)
                } else {
                    val errorTitle = messageData[topMessageKey]
                    val errDailog = ErrorDialogFactory.newInstance(Exception(), errorTitle, messageDesc, "launchApp")
                    errDailog.show(activity!!.supportFragmentManager, "errorDialog")
                }
                }

            } else if (jsonMessage.contains(passMVADataKey)) {
                val messageData = `object`.get("data")
                val data = messageData.asJsonObject
                // Changes back behaviour only when data has a backIgnoresWebHistory entry.
                if (data != null && data.has("backIgnoresWebHistory")) {
                    val ignoresHistory = data.get("backIgnoresWebHistory")
                    setBackIgnoresWebHistory(ignoresHistory.getAsBoolean())
                }

            } else {
                // Any other message is treated as a button action. Actions with an empty pageType
                // are dropped.
                val buttonAction = gson.fromJson(jsonMessage, ButtonActionWithExtraParams::class.java)
                val actionModel = ButtonActionConverter.convertAction<Action>(buttonAction)

                if (StringUtils.isEmpty(actionModel?.pageType)) {
                    return
                }
                activity?.runOnUiThread {
                    // Runs the action only while the shown page has the sign-in origin. The URL is
                    // read on the UI thread inside runOnUiThread.
                    if (isSignInOrigin(webView.url ?: "")) {
                if (null != setupBasePresenter) {
                    setupBasePresenter!!.writeServerStat("#MF_WEB_TO_NATIVE_OAUTH_$" + actionModel!!.pageType)
                }
                basePresenter.executeAction(actionModel)
                    }
                }
            }
        }
    }


    /**
     * Blocks the caller until the DAO returns. Returns the first record for the logged-in MDN, or
     * null when there are none.
     */
    private fun queryFidoRecord(): FIDO? {
        var fidoRecord: FIDO? = null
        runBlocking {
            val results = fidoDatabase!!.fidoDao().fetchFidos(MFAppContext.getInstance().getLoggedInMdn())
            if (results != null && results.size > 0 && !results.isEmpty()) {
                fidoRecord = results[0]
            }
        }

        return fidoRecord
    }


    /**
     * The auth headers come from the headerParams field, not the parameter. The parameter maps and
     * cookie maps are only merged into the log action's extras. The session cookie field gets the
     * user agent followed by "cookies: " and the cookie string when one exists, e.g. "UA cookies:
     * a=1".
     */
    private fun postWebViewLog(userAgent: String, url: String, headerParams: Map<String, String>, cookiesMaps: Map<String, String>) {

        val httpAuthorization = HttpAuthorization()
        if (null != this.headerParams.get(AM_PROMPT_AUTH_KEY)) {
            httpAuthorization.setAmPromptAuthorization(this.headerParams.get(AM_PROMPT_AUTH_KEY))
        }
        if (null != this.headerParams.get(eapAuthKey)) {
            httpAuthorization.setEapAuthorization(this.headerParams.get(eapAuthKey))
        }
        var actionLog = Action("", "logWebViewLogs", "", "", "")
        var extraParams: MutableMap<String, String> = HashMap()
        if (actionLog.extraParams != null) {
            extraParams = actionLog.extraParams
        }
        extraParams.putAll(headerParams)
        extraParams.putAll(cookiesMaps)
        actionLog.extraParams = extraParams
        var urlBuilder = ""
        if (null != CookieManager.getInstance().getCookie(url)) {
            urlBuilder = userAgent + "cookies: " + CookieManager.getInstance().getCookie(url)
        } else {
            urlBuilder = userAgent
        }


        postLaunchRequest("GET", urlBuilder, url, httpAuthorization, actionLog, networkRequestor)

    }


    /**
     * Builds the request envelope from device info, the logged-in MDN and the given method, URL
     * and headers. userAgent is stored as the session cookie field. Then the action is sent
     * through launchApplicationPresenter.
     */
    private fun postLaunchRequest(method: String, userAgent: String, url: String, authorization: HttpAuthorization, action: Action, networkRequestor: NetworkRequestor2?) {

        val deviceRequestEnvelope = DeviceRequestEnvelope()
        val deviceRequestParam = DeviceRequestParams()
        val deviceObj = DeviceInfoConverter.toTransferObject(deviceInfo)
        val dt = deviceObj.getInitialParameters()
        deviceRequestParam.setAppVersion(dt.getApplicationVersion())
        deviceRequestParam.setAppContext("mvmrc")
        deviceRequestParam.setDeviceModel(dt.getModel())
        deviceRequestParam.setDeviceName(dt.getDeviceName())
        deviceRequestParam.setHttpMethod(method)
        val appContext = MFAppContext.getInstance()
        deviceRequestParam.setMdn(appContext.getLoggedInMdn())
        deviceRequestParam.setOsVersion(dt.getOperatingSystemVersion())
        deviceRequestParam.setSessionCookie(userAgent)
        deviceRequestParam.setUrl(url)
        deviceRequestParam.setHttpHeaders(authorization)
        deviceRequestEnvelope.setRequestParams(deviceRequestParam)
        launchApplicationPresenter!!.sendRequest(action, deviceRequestEnvelope)
    }

    /**
     * browserUrl must be set before this is called. Headers are attached only when the map is
     * non-empty.
     */
    fun loadWebView() {
        MFAppContext.getInstance().disableAPN()
        FidoUtils.reportError(" #OAUTH_URLs - " + browserUrl)
        progressSpinner.setVisibility(View.GONE)
        if (headerParams.isEmpty()) {
            webView.loadUrl(browserUrl!!)
        } else {
            webView.loadUrl(browserUrl!!, headerParams)
        }


    }

    companion object {
        private val TAG = OAuthSignInWebFragment::class.java.canonicalName
        private val KEY_VALUE_SEPARATOR = "="
        private val PARAM_SEPARATOR = "&"
        private val AM_PROMPT_KEY = "amPrompt"
        private val AM_PROMPT_AUTH_KEY = "AMPromptAuthorization"


        /**
         * Creates the fragment with the page data as its arguments.
         *
         * @param screenData - page data
         * @return OAuthSignInWebFragment.
         */
        fun newInstance(screenData: BaseResponse): OAuthSignInWebFragment {
            // screenData must be Parcelable, or the cast throws before the fragment is created.
            MFAppContext.getInstance().disableAPN()
            val extra = Bundle()
            extra.putParcelable("BUNDLE_SCREEN_INFO", screenData as Parcelable)
            val fragment = OAuthSignInWebFragment()
            fragment.setArguments(extra)
            return fragment
        }

        /**
         * This will clear all cookies stored in the app
         *
         * @param context - context
         */
        fun clearCookies(context: Context) {
            // From Android 5.1, cookies are removed and flushed asynchronously with no callback.
            // Older versions use the sync manager around the removal calls.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                MobileFirstApplication.getLogHandler().d(TAG, "Using clearCookies code for API >=" + Build.VERSION_CODES.LOLLIPOP_MR1)
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()
            } else {
                MobileFirstApplication.getLogHandler().d(TAG, "Using clearCookies code for API <" + Build.VERSION_CODES.LOLLIPOP_MR1)
                val cookieSyncMngr = CookieSyncManager.createInstance(context)
                cookieSyncMngr.startSync()
                val cookieManager = CookieManager.getInstance()
                cookieManager.removeAllCookie()
                cookieManager.removeSessionCookie()
                cookieSyncMngr.stopSync()
                cookieSyncMngr.sync()
            }
        }

        /**
         * Read-only accessors that expose the private constants outside the class.
         */
        val tag: String
            get() = OAuthSignInWebFragment.TAG
        val keyValueSeparator: String
            get() = KEY_VALUE_SEPARATOR

        val paramSeparator: String
            get() = PARAM_SEPARATOR

        val amPromptKey: String
            get() = AM_PROMPT_KEY

        val amPromptAuthKey: String
            get() = AM_PROMPT_AUTH_KEY
    }

    /**
     * Excludes the whole activity window and its descendants from autofill, not just this
     * fragment's views.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun disableAutoFill() {
        // autofill is introduced in Android O(26)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().window.decorView.apply {
                importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
            }
        }
    }

    /**
     * Any StringHolder event loads the page. The sticky event is then removed, so it is not
     * delivered again when the fragment registers on a later resume.
     */
    fun onEventMainThread(event: StringHolder?) {
        if (event != null) {
            loadWebView()
            MobileFirstApplication.getLogHandler().e("BASE_FRAGMENT", "OAuthWebEvent called")
            stickyEventBus.removeStickyEvent(event)
        }

    }
}
