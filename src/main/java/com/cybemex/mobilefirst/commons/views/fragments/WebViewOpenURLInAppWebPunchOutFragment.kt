/*
 * Shows a web page in a WebView and lets that page call native features through a JavaScript
 * bridge. initFragment configures the views and the WebView; prepareAndLoadUrl then picks the URL,
 * sets or clears cookies, gathers headers and builds query or POST data for loadUrlWithHeaders.
 * Pages post JSON to WebJsBridge.postMessage, which dispatches on actionType and stores the page's
 * jsCallback name, so later native results reach the page through evaluateJsCallback. Sticky bus
 * events, received between onResume and onPause, feed the same path. Cookie and picture-in-picture
 * state live in the companion object and are shared by every instance.
 */
package com.cybemex.mobilefirst.commons.views.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebBackForwardList
import android.webkit.WebChromeClient
import android.webkit.WebHistoryItem
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.soltefen.mobile.Glassbox
import com.soltefen.mobile.exceptions.GlassboxRecordingException
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.pelvatix.mips.remote.library.RemoteViewManager
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.ar.athome.events.DeviceSelectedEvent
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.molecules.NavigationBarMoleculeModel
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.billnpayment.models.creditcard.DLScanResponseModel
import com.cybemex.mobilefirst.billnpayment.models.creditcard.ScanCreditCardResponse
import com.cybemex.mobilefirst.commons.events.RunJavascriptOnWebviewEvent
import com.cybemex.mobilefirst.commons.models.ScanBarcodeResponseModel
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity
import com.cybemex.mobilefirst.commons.views.activities.PIPActivity
import com.cybemex.mobilefirst.commonviews.events.ToolbarAlwaysShowEvent
import com.cybemex.mobilefirst.commonviews.utils.GlobalContextSingleton
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.events.CartEvent
import com.cybemex.mobilefirst.core.events.NavRefreshEvent
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.events.TabAndNavRefreshEvent
import com.cybemex.mobilefirst.core.events.TabRefreshEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.models.CacheRepository
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.models.OpenPanelAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.models.TabAndNavModel
import com.cybemex.mobilefirst.core.models.TopNotificationAction
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.inStore.StoreUtil
import com.cybemex.mobilefirst.sales.models.nonvztradein.KTNonVZEnterDeviceIdPageMapModel
import com.cybemex.mobilefirst.setup.models.webpunchout.WebPunchOutModel
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter
import com.cybemex.mobilefirst.ubiquitous.views.activities.ArCoreLandscapeActivity
import com.cybemex.mobilefirst.ubiquitous.views.activities.ArCorePortraitActivity
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity
import java.io.IOException
import java.io.StringReader
import java.io.UnsupportedEncodingException
import java.lang.reflect.Type
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executors
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.http.ParseException
import org.apache.http.client.entity.UrlEncodedFormEntity
import org.apache.http.message.BasicNameValuePair
import org.apache.http.util.EntityUtils
import org.json.JSONException
import org.json.JSONObject
import unnamed.ApnFlags
import unnamed.AppConfig5
import unnamed.AppPreferences
import unnamed.BackPressedEvent
import unnamed.Barcode3
import unnamed.BarcodeHolder
import unnamed.BillActionListener
import unnamed.ButtonActionConverter
import unnamed.ButtonMapConfig
import unnamed.CacheClearRequest
import unnamed.CalendarPermissionHelper
import unnamed.CardNumberHolder
import unnamed.CartStatus
import unnamed.ConverterUtils2
import unnamed.DeviceIdHolder
import unnamed.ErrorDialogFactory
import unnamed.FeatureFlags
import unnamed.FeedItemState
import unnamed.FidoUtils
import unnamed.HttpAuthorization
import unnamed.InMemoryBaseResponseDAO
import unnamed.JsonHolder
import unnamed.LocationHelper2
import unnamed.McafeeReportBuilder
import unnamed.MvmSettings
import unnamed.NetworkRequestor2
import unnamed.PageConverterLoader
import unnamed.ParamsHolder
import unnamed.PdfSaveTask
import unnamed.PermissionUtils
import unnamed.R
import unnamed.ReminderPage
import unnamed.ScanCardContent
import unnamed.ScanHelpModel
import unnamed.ServerStatusResponse
import unnamed.SessionStore2
import unnamed.ShowHeadConfig
import unnamed.StringUtils2
import unnamed.SupportConstants
import unnamed.WebPunchOutUrlHandler
import unnamed.WebViewCacheHelper

/**
 * Open so subclasses can replace the hooks declared open below, such as updateTopTabs,
 * startEsimActivation, sendeSIMActivationStatusToWebView, showTopAlert and currentUrl. The bridge,
 * the two clients and the SMS receiver are inner classes because they read and write this
 * fragment's fields directly.
 */
open class WebViewOpenURLInAppWebPunchOutFragment : BaseFragment() {
    /**
     * Bound in initFragment from the layout. Most methods dereference it with !!, so they may only
     * run once initFragment has bound it; currentUrl and postJsCallback instead return early when
     * it is null.
     */
    @JvmField
    protected var webView: WebView? = null
    /**
     * URL actually loaded. Set only in prepareAndLoadUrl, either from the oauthUrl entry of the
     * app-config punch-out map or from openURLAction.url, and extended in place with query
     * parameters by loadUrlWithHeaders; it is also the fallback text for the address bar.
     */
    private var mUrl: String? = null
    private var closeButton: ImageView? = null
    private var backButton: ImageView? = null
    private var forwardButton: ImageView? = null
    /**
     * Only shows a URL: its text is rewritten from the WebView history by updateNavigationButtons,
     * and initFragment gives it input type TYPE_NULL so it opens no keyboard.
     */
    private var addressBar: EditText? = null

    /**
     * Filled by injectFragment. prepareAndLoadUrl, postWebViewLogs and several bridge actions
     * dereference these injected fields with !!, so injection has to happen before the first load.
     */
    @Inject
    @JvmField
    var launchApplicationPresenter: LaunchApplicationPresenter? = null

    @Inject
    @JvmField
    var networkRequestor: NetworkRequestor2? = null

    @Inject
    @JvmField
    var deviceInfo: DeviceInfo? = null

    @Inject
    @JvmField
    var cacheRepository: CacheRepository? = null

    @Inject
    @JvmField
    var setupBasePresenter: SetupBasePresenter? = null

    @Inject
    @JvmField
    var sharedPreferencesUtil: AppPreferences? = null

    /**
     * Server-supplied page model. When present it supplies the page type, cookies, header and
     * extra parameters, navigation bar, and cookie and cache flags; createWithModel and
     * onLatestResponse set it together with openURLAction.
     */
    @JvmField
    var webPunchOutModel: WebPunchOutModel? = null

    /**
     * Action carrying the target URL, custom user agent, extra parameters and hide flags.
     * initFragment and onResume start a load only when it is non-null.
     */
    @JvmField
    var openURLAction: OpenURLAction? = null

    private var title: TextView? = null
    /**
     * Title set by the page through setTitle or updateNavigation messages; onResume writes it back
     * into the toolbar title, so it survives returning to this screen.
     */
    private var pageTitle: String? = null
    private var barTitle: MFTextView? = null

    private var toolbar: Toolbar? = null
    /**
     * Created once, in the extraParams branch of prepareAndLoadUrl; until then
     * shouldOverrideUrlLoading hands no URL to it.
     */
    private var ssoTaskHandler: WebPunchOutUrlHandler? = null

    private var progressBar: ProgressBar? = null
    /**
     * Last openPDF message, kept so onRequestPermissionsResult can save the file after the storage
     * permission dialog returns.
     */
    private var pdfJson: JsonObject? = null
    /**
     * Name of the page's JavaScript function that receives native results. Overwritten by every
     * bridge message that reaches the actionType dispatch; while it is null, evaluateJsCallback
     * drops results.
     */
    private var mJsCallback: String? = null
    private var jsBridge: WebJsBridge? = null
    private var smsReceiver: MVASMSBroadcastReceiver? = null
    /**
     * Set by calendarEditEvent so the page loads again once the user returns from the calendar
     * editor; onResume clears it after that reload.
     */
    private var reloadOnResume = false
    /**
     * Request code for the eSIM activation activity, matched in onActivityResult.
     */
    private val esimRequestCode = 7001
    /**
     * Set by the page's back action so the next onBackPressed leaves the screen at once instead of
     * walking the web history.
     */
    private var closeOnBack = false
    /**
     * When false, onBackPressed posts a BackPressedEvent instead of navigating. Set from the
     * page's updateNavigation message and reset to true on every finished page load.
     */
    private var webBackEnabled = true

    /**
     * Falls back to CLASSNAME when there is no model or no page type; trackPageLoad also reports
     * page views under this value.
     */
    override fun getPageType(): String {
        return webPunchOutModel?.pageType ?: CLASSNAME
    }

    override fun getLayout(): Int {
        return R.layout.webview_webpuchout_fragment
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(requireContext().applicationContext).inject(this)
    }

    /**
     * Binds the views, decides between address bar and title, configures the WebView and its
     * bridge, and starts the first load when an OpenURLAction is already known; otherwise loading
     * waits for onLatestResponse. The navigation-bar refresh is only flagged here and carried out
     * in onResume.
     */
    override fun initFragment(rootView: View) {
        super.initFragment(rootView)

        // Resizes the window for the keyboard so form fields inside the WebView stay above it.
        requireActivity().window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        toolbar = if (activity is SetUpActivity) {
            requireActivity().findViewById(R.id.toolbar)
        } else {
            requireActivity().findViewById(R.id.toolbar)
        }
        // The title lives in the activity's toolbar, not in this fragment's layout; the safe cast
        // leaves title null when the view is missing or is not a TextView.
        title = toolbar?.findViewById<View>(R.id.ubiquitous_title_text_view) as? TextView
        backButton = rootView.findViewById(R.id.btnprev)
        forwardButton = rootView.findViewById(R.id.btnnext)
        closeButton = rootView.findViewById(R.id.btn_close)
        addressBar = rootView.findViewById(R.id.addressbar)
        addressBar!!.inputType = InputType.TYPE_NULL
        barTitle = rootView.findViewById(R.id.bar_title_text)
        progressBar = rootView.findViewById(R.id.progress_line)

// Step 1 - Decide if address bar or title should be visible
        var hideAddressBar = false
        // Entertainment-rewards pages always hide the URL, whatever isHideUrl says; any other page
        // follows isHideUrl. Example: pageType "EntertainmentRewards" with isHideUrl false still
        // hides the bar, and pageType "shop" with isHideUrl true hides it too. With no action the
        // bar stays visible.
        openURLAction?.let { action ->
            hideAddressBar = if (action.pageType != null &&
                action.pageType.equals("entertainmentRewards", ignoreCase = true)
            ) {
                true
            } else {
                action.isHideUrl
            }
        }

        if (hideAddressBar) {
            addressBar!!.visibility = View.GONE
            barTitle!!.visibility = View.VISIBLE

            // The bar refresh is flagged only for URL-hiding pages that keep web navigation; the
            // entertainment case with isHideUrl false does not set the flag.
            openURLAction?.let { action ->
                if (!action.isHideWebNavigation && action.isHideUrl) {
                    navBarPending = true
                }
            }
        } else {
            addressBar!!.visibility = View.VISIBLE
            barTitle!!.visibility = View.GONE
        }

// Step 2 - If NavigationBarMoleculeModel exists in JSON, always refresh header
        webPunchOutModel?.navigationBar?.let {
            // Only flags the refresh; refreshNavigationBar runs later in onResume, which clears
            // the flag so the refresh happens once per flag.
            navBarPending = true
        }

// Step 3 - Continue with webview setup
        webView = rootView.findViewById(R.id.webView)
        webView!!.let { wv ->
            wv.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            wv.isVerticalScrollBarEnabled = true
            // A scale of 0 leaves the initial zoom to the WebView's default.
            wv.setInitialScale(0)
            wv.clearFormData()
            // Clears cached resources, disk files included, so this screen does not start from
            // content cached by earlier pages; form data was cleared just above.
            wv.clearCache(true)
            if (ApnFlags.apnOverride) {
                WebView.setWebContentsDebuggingEnabled(true)
            }

            val webSettings = wv.settings
            val defaultUserAgent = webSettings.userAgentString

            // The custom agent is appended to the device default after a semicolon: default
            // "Mozilla/5.0 (...) Mobile" and custom "AppX" give "Mozilla/5.0 (...) Mobile;AppX".
            // Without a custom value the default agent is left unchanged.
            openURLAction?.let { action ->
                if (action.customUserAgent != null) {
                    val customUserAgent =
                        if (action.customUserAgent != null) ";${action.customUserAgent}" else ""
                    webSettings.userAgentString = defaultUserAgent + customUserAgent
                }
            }

            webSettings.saveFormData = false
            webSettings.allowFileAccess = true

            // Pages that do not need cookies may be served from cache even when stale
            // (LOAD_CACHE_ELSE_NETWORK); pages that need cookies, or a missing model, keep the
            // default cache mode.
            webPunchOutModel?.let { model ->
                if (!model.cookiesRequired) {
                    webSettings.setAppCacheEnabled(true)
                    webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                }
            }

            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webSettings.setSupportZoom(true)
            webSettings.useWideViewPort = false
            webSettings.setGeolocationEnabled(true)
            webSettings.setDatabaseEnabled(true)
            webSettings.domStorageEnabled = true
            // A user gesture is required only when flagThree is explicitly false; true or null
            // lets media start on its own.
            webSettings.mediaPlaybackRequiresUserGesture = webPunchOutModel?.flagThree == false

            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            // Third-party cookies are enabled for this WebView only, so content embedded from
            // other domains can keep its own cookies.
            cookieManager.setAcceptThirdPartyCookies(webView, true)

            webSettings.javaScriptEnabled = true
            // Set before any load so the first page already reports progress and passes through
            // the URL override.
            webView!!.webViewClient = PunchOutWebViewClient()
            webView!!.webChromeClient = FullScreenChromeClient()

            // mUrl is assigned only in prepareAndLoadUrl, which runs after this line, so on a
            // fresh fragment the bar starts empty until updateNavigationButtons fills it.
            addressBar!!.setText(mUrl)

            // JS bridge
            val applicationContext1 = requireActivity().applicationContext
            jsBridge = WebJsBridge(applicationContext1)
            // Registered before the first load because an object added with addJavascriptInterface
            // is only visible to pages loaded afterwards. Pages reach it as
            // window.mfAppInterface.postMessage(jsonString).
            webView!!.addJavascriptInterface(jsBridge!!, "mfAppInterface")

            MobileFirstApplication.getLogHandler().d(CLASSNAME, "loading url: $mUrl")
            // A recording failure is printed and ignored so it does not stop the load.
            try {
                val webView = this.webView
                if (webView != null) {
                    Glassbox.trackView(webView)
                }
            } catch (e: GlassboxRecordingException) {
                e.printStackTrace()
            }
            // Resets the full-screen masking overlay that the fullScreenMasking bridge action can
            // switch on; any failure here is ignored.
            try {
                RemoteViewManager.setOverlayShown(false)
            } catch (e: Exception) {
            }

            // Step 4 - If Open URL Action is available, load that.
            if (openURLAction != null) {
                prepareAndLoadUrl()
            }

            // Passing true selects the grey arrow icons, so both arrows start grey before any
            // history exists.
            setBackButtonEnabled(true)
            setForwardButtonEnabled(true)
            setupNavigationButtons()
        }
    }
    /**
     * Posts a NavRefreshEvent carrying the model's navigation bar. Without one it first asks for
     * the toolbar to stay shown and falls back to a bar with a fixed default title.
     */
    private fun refreshNavigationBar() {
        val tabAndNavModel = TabAndNavModel()
        val navBar = webPunchOutModel?.navigationBar ?: run {
            eventBus.post(ToolbarAlwaysShowEvent(true))
            NavigationBarMoleculeModel().apply { this.title = "Join Example Wireless" }
        }

        tabAndNavModel.navigationBarMoleculeModel = navBar
        eventBus.post(NavRefreshEvent(tabAndNavModel))
    }


    /**
     * Set in initFragment and consumed once by onResume.
     */
    private var navBarPending = false
    /**
     * Each call runs on a new cached thread pool: doInBackground builds the security report and
     * adds an installed flag, then onPostExecute, on the main thread, hands the JSON to the page's
     * stored callback.
     */
    fun getMcafeeJSON() {
        object : AsyncTask<Void?, Void?, String?>() {
            override fun doInBackground(vararg voids: Void?): String? {
                val mcjson: JSONObject? =
                    McafeeReportBuilder().getFullMcafeeJson(MobileFirstApplication.getAppContext())

                val gson: Gson = Gson()
                // The report JSONObject is round-tripped through its string form into a HashMap so
                // one more key can be added; with no report the map starts empty and ends holding
                // only that key.
                var isMVSPresent: HashMap<String?, String> = HashMap<String?, String>()
                if (mcjson != null) {
                    val jsonOutput = mcjson.toString()
                    isMVSPresent =
                        gson.fromJson<HashMap<String?, String>>(
                            jsonOutput,
                            isMVSPresent.javaClass
                        )
                }
                // The value is the string YES or NO from appInstalledResult, not a boolean.
                isMVSPresent.put(
                    "isDigitalSecureAppInstalled",
                    appInstalledResult("com.securityandprivacy.android.verizon.vms")
                )
                val json: String = gson.toJson(isMVSPresent)
                MobileFirstApplication.getLogHandler().e("BASE_FRAGMENT", "mcafee json: $json")
                return json
            }

            override fun onPostExecute(mcafeeJson: String?) {
                // doInBackground returns the JSON string on every path that does not throw, so the
                // value is non-null here.
                evaluateJsCallback(mcafeeJson!!)
            }
        }.executeOnExecutor(Executors.newCachedThreadPool())
    }

    /**
     * Maps the boolean onto the strings YES and NO used in the report map.
     */
    private fun appInstalledResult(packageName: String): String {
        return if (isPackageInstalled(packageName)) "YES" else "NO"
    }

    /**
     * Asks the package manager for the package; NameNotFoundException means it is not installed.
     */
    private fun isPackageInstalled(packagename: String): Boolean {
        val pm = if (activity != null) activity!!.packageManager else null
        var installed: Boolean = true
        if (pm != null) {
            try {
                pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                installed = false
            }
        }
        return installed
    }

    /**
     * Registers for sticky events here and unregisters in onPause, so sticky results posted while
     * another screen was on top arrive when this one resumes. It also restores the page title,
     * runs a pending navigation-bar refresh and reloads after a calendar edit.
     */
    override fun onResume() {
        super.onResume()

        // Guarded so a repeated onResume does not register the same subscriber twice.
        if (!stickyEventBus.isRegistered(this)) {
            stickyEventBus.register(this)
        }

        if (!TextUtils.isEmpty(pageTitle)) {
            title?.text = pageTitle
        }

        if (navBarPending) {
            navBarPending = false
            refreshNavigationBar()
        }

        // reloadOnResume is set by calendarEditEvent; clearing it after the call gives one reload
        // per edit.
        if (openURLAction != null && reloadOnResume) {
            prepareAndLoadUrl()
            reloadOnResume = false
        }
    }

    /**
     * Pairs with the registration in onResume; sticky events posted while paused wait for the next
     * registration.
     */
    override fun onPause() {
        super.onPause()
        if (stickyEventBus.isRegistered(this)) {
            stickyEventBus.unregister(this)
        }
    }

    /**
     * Order matters: choose mUrl, apply footer cookies, read the current cookies for that URL,
     * clear the jar unless an SSO or redirect marker is present, then set the model cookies so
     * they survive the clear. Headers are gathered next, and one of three branches builds the body
     * or query before loadUrlWithHeaders runs.
     */
    private fun prepareAndLoadUrl() {
        var postData: String? = null
        var params: String? = null
        // A non-null punch-out map in app config wins over the action's URL even when the action
        // has one; an empty action URL leaves mUrl at its previous value.
        if (AppConfig5.getInstance().webPunchOut != null) {
            val appConfig = AppConfig5.getInstance()
            mUrl = appConfig.webPunchOut["oauthUrl"]
        } else if (!TextUtils.isEmpty(openURLAction!!.url)) {
            mUrl = openURLAction!!.url
        }
        // Footer parameters become cookies on mUrl only while ApnFlags.apnOverride is set.
        if (ApnFlags.apnOverride) {
            webPunchOutModel?.footerParams?.let { footerParams ->
                for ((key, value1) in footerParams) {
                    CookieManager.getInstance().setCookie(mUrl, "$key=$value1")
                    MobileFirstApplication.getLogHandler().e(
                        CLASSNAME,
                        "Cookies values: " + CookieManager.getInstance().getCookie(mUrl)
                    )
                }
            }
        }
        // Stored in the companion, so the value is shared by every instance and later decides the
        // cookie clearing in onBackPressed and the SSO branch in loadUrlWithHeaders; logUrl keeps
        // the last non-null value.
        lastCookies = CookieManager.getInstance().getCookie(mUrl)
        if (lastCookies != null) logUrl = lastCookies!!

        // Keep an existing SSO session; otherwise start from a clean cookie jar
        lastCookies?.let {
            // Example: "a=1; wlsssoid=x" keeps every cookie, while "a=1" clears them; with no
            // cookies for the URL nothing is cleared. clearCookies can still skip the clear when
            // both model flags are set.
            if (!it.contains("wlsssoid") && !it.contains("redirect_to")) {
                clearCookies(requireActivity().applicationContext)
            }
        }
        // Set after the possible clear so these cookies are the ones the page sees; each is stored
        // for its own domain.
        webPunchOutModel?.cookies?.forEach { cookie ->
            CookieManager.getInstance().setCookie(cookie.domain, "${cookie.name}=${cookie.value}")
            MobileFirstApplication.getLogHandler().e(
                CLASSNAME,
                "Cookies values: " + CookieManager.getInstance().getCookie(cookie.domain)
            )
        }
        // These headers reach only GET loads; the webView.postUrl call in loadUrlWithHeaders takes
        // no header map.
        val headerParams = java.util.HashMap<String, String>()

        // The stored prompt value is sent as the AMPromptAuthorization header only when non-empty.
        val amprompt = sharedPreferencesUtil!!.amPrompt
        if (!StringUtils2.isEmpty(amprompt)) {
            headerParams["AMPromptAuthorization"] = sharedPreferencesUtil!!.amPrompt
        }

        // Model headers are added last, so a model entry with the same name replaces the stored
        // prompt value.
        webPunchOutModel?.headerParameters?.let {
            headerParams.putAll(it)
        }

        // POST path: the config map becomes a form body and the method returns before the
        // coroutine, so no eSim parameter and no query string are added.
        if (AppConfig5.getInstance().webPunchOut != null && AppConfig5.getInstance().webPunchOut!!.size > 0) {
            postData = getPostData()
            loadUrlWithHeaders(
                headerParams,
                null, postData
            )
            return
        } else if (webPunchOutModel != null && webPunchOutModel!!.extraParams != null) {
            // Model extra params become a raw query string; see buildQueryString for its format.
            params = buildQueryString(webPunchOutModel!!.extraParams as HashMap<String, String>?)
            // The SSO task handler is built lazily from the injected dependencies, and later loads
            // reuse it.
            if (ssoTaskHandler == null) {
                ssoTaskHandler = WebPunchOutUrlHandler(
                    requireActivity() as Context,
                    deviceInfo!!,
                    networkRequestor!!,
                    setupBasePresenter!!,
                    this
                )
            }
        } else if (openURLAction!!.extraParams != null && openURLAction!!.extraParams.size > 0) {
            // Action extra params are form-encoded with a trailing goto value and then sent as
            // query text, not as a POST body.
            params = buildPostBody(openURLAction!!.extraParams)
        }

        // Runs on the main dispatcher because the WebView has to be driven from the UI thread; the
        // client-parameter lookup happens inside the coroutine before the load.
        CoroutineScope(Dispatchers.Main).launch {
            val eSimBuilder = StringBuilder()
            // Example: client parameters {eSimCapable=true} append "&eSimCapable=true"; without
            // requested client parameters nothing is appended.
            if (openURLAction?.requestedClientParametersModel != null) {
                val clientParams = basePresenter.getClientParametersFromAction(
                    openURLAction!!, HashMap<String, Any?>()
                ) as HashMap<*, *>
                val eSim = clientParams["eSimCapable"]

                if (eSim != null) eSimBuilder.append("&eSimCapable=$eSim")
            }
            // params is non-null after this line; an empty string sends loadUrlWithHeaders into
            // its plain-load branch, which re-applies the model cookies.
            params = if (params != null) params + eSimBuilder.toString() else eSimBuilder.toString()
            loadUrlWithHeaders(
                headerParams,
                params, postData
            )
        }
    }

    /**
     * Performs at most one load, taking the first matching case: a stored test URL, the decoded
     * action URL when an SSO cookie was seen, a form POST, a GET with query, or a plain GET.
     * Logging and page tracking follow in every case.
     */
    private fun loadUrlWithHeaders(
        headerParams: HashMap<String, String>, params: String?,
        postData: String?
    ) {
        var url = mUrl
        // One-shot test override: the stored URL is loaded and the isnsa setting is switched off,
        // so the next load takes the normal path. With an empty stored URL nothing loads and the
        // setting stays on.
        if (MvmSettings.peekInstance().getBoolean("isnsa") && FeatureFlags.testScreenFlag) {
            val dc = MvmSettings.peekInstance().getString("testnsa_dc")
            if (!TextUtils.isEmpty(dc)) {
                webView!!.loadUrl(dc, headerParams)
                MvmSettings.peekInstance().putBoolean("isnsa", false, true)
            }
        } else if (lastCookies != null && lastCookies!!.contains("wlsssoid")) {
            try {
                val decodedUrl = URLDecoder.decode(
                    openURLAction!!.url.trim { it <= ' ' },
                    StandardCharsets.UTF_8.name()
                )
                MobileFirstApplication.getLogHandler()
                    .d(CLASSNAME, "url decode token value $decodedUrl")
                url = decodedUrl
                webView!!.loadUrl(decodedUrl, headerParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // The body is rebuilt through getPostData rather than reused, and postUrl sends it
            // without the headers gathered by the caller.
            if (!TextUtils.isEmpty(postData)) {
                val postDataBytes = getPostData().toByteArray(Charsets.UTF_8)
                MobileFirstApplication.getLogHandler()
                    .d(CLASSNAME, "loading post data: $postDataBytes")
                webView!!.postUrl(mUrl!!, postDataBytes)
            } else if (!TextUtils.isEmpty(params)) {
                // A "?" is added only when mUrl has none. mUrl itself is extended, so the
                // address-bar fallback and the log record show the full URL.
                if (mUrl!!.contains("?")) mUrl += params
                else mUrl += "?" + params
                url = mUrl
                webView!!.loadUrl(mUrl!!, headerParams)
            } else {
                // Model cookies are set again right before a plain load.
                webPunchOutModel?.cookies?.forEach { cookie ->
                    CookieManager.getInstance().setCookie(
                        cookie.domain,
                        "${cookie.name}=${cookie.value}"
                    )
                    MobileFirstApplication.getLogHandler().e(
                        CLASSNAME,
                        "Cookies values: " + CookieManager.getInstance().getCookie(cookie.domain)
                    )
                }
                webView!!.loadUrl(mUrl!!, headerParams)
            }
        }
        // Runs for every branch, including a test branch that loaded nothing; url is the URL
        // actually requested where it differs from mUrl.
        postWebViewLogs(headerParams.toString(), url)
        trackPageLoad()
    }

    /**
     * Starts the SMS Retriever client; a receiver is registered only after the start succeeds, and
     * only once per fragment because smsReceiver is kept. A failure shows a toast asking for
     * manual OTP entry.
     */
    private fun startSmsRetriever() {

        val task = SmsRetriever.getClient(requireContext()).startSmsRetriever()

        task.addOnSuccessListener { _ ->
            if (smsReceiver == null) {
                smsReceiver = MVASMSBroadcastReceiver()
                requireContext().registerReceiver(
                    smsReceiver,
                    IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                )
            }
        }
        task.addOnFailureListener {
            Toast.makeText(context, "Please enter OTP Manually", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Receives the SMS Retriever broadcast. On a SUCCESS status it takes the first standalone
     * six-digit number from the message and sends it to the page's callback; other statuses send
     * nothing.
     */
    inner class MVASMSBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent.action) {
                val bundleExtras = intent.extras
                // A missing extras bundle or status throws a NullPointerException through the !!
                // operators.
                val status =
                    bundleExtras!!["com.google.android.gms.auth.api.phone.EXTRA_STATUS"] as Status?
                if (status!!.statusCode == CommonStatusCodes.SUCCESS) {
                    val message =
                        bundleExtras["com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"] as String?
                    // The one-time password is the first standalone six-digit number
                    val matcher = Pattern.compile("\\b\\d{6}\\b").matcher(message)
                    // Example: "Your code is 482913." sends "482913"; "Code 1234567" has no
                    // standalone six-digit run and sends an empty string.
                    var otp = ""
                    if (matcher.find()) {
                        otp = matcher.group(0)
                    }
                    evaluateJsCallback(otp)
                }
            }
        }
    }

    /**
     * Chrome client that feeds the progress bar, answers permission prompts, and shows HTML5
     * full-screen video by adding the player view to the activity's decor view.
     */
    inner class FullScreenChromeClient : WebChromeClient() {
        private var customView: View? = null
        private var customViewCallback: CustomViewCallback? = null
        private var savedUiVisibility = 0

        /**
         * Progress runs from 0 to 100; the bar is hidden once it reaches 100.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            progressBar!!.progress = newProgress
            if (newProgress == 100) {
                progressBar!!.visibility = View.GONE
            }
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request != null) {
                val requestedResources = request.resources
                request.grant(requestedResources)
            }
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback?
        ) {
            super.onGeolocationPermissionsShowPrompt(origin, callback)
            callback!!.invoke(origin, true, false)
        }

        /**
         * Order: remove the player view, restore the saved system UI flags, then tell the WebView
         * the custom view is gone so playback returns inline.
         */
        override fun onHideCustomView() {
            (activity?.window?.decorView as FrameLayout).removeView(customView)
            customView = null

            activity?.window?.decorView?.systemUiVisibility = savedUiVisibility
            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
        }

        /**
         * Adds the page's full-screen view over everything in the decor view and hides the status
         * and navigation bars with immersive flags; the previous flags are saved for
         * onHideCustomView.
         */
        override fun onShowCustomView(
            paramView: View,
            paramCustomViewCallback: CustomViewCallback
        ) {
            // A second show request while one is active closes the current view instead of showing
            // the new one.
            if (customView != null) {
                onHideCustomView()
                return
            }
            customView = paramView
            savedUiVisibility = activity?.window?.decorView?.systemUiVisibility!!
            customViewCallback = paramCustomViewCallback
            (activity?.window?.decorView as FrameLayout).addView(
                customView,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            (activity?.window?.decorView as FrameLayout).systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
            // When the system bars come back, the listener re-applies the full-screen layout and
            // flags.
            customView!!.setOnSystemUiVisibilityChangeListener { adjustFullScreenLayout() }
        }

        /**
         * Resets margins and size to fill the parent and sets the same immersive flags as
         * onShowCustomView.
         */
        fun adjustFullScreenLayout() {
            val params = customView?.layoutParams as FrameLayout.LayoutParams
            params.apply {
                bottomMargin = 0
                topMargin = 0
                leftMargin = 0
                rightMargin = 0
                height = ViewGroup.LayoutParams.MATCH_PARENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            customView?.layoutParams = params
            activity?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
        }
    }

    /**
     * Removes every cookie in the WebView store, not only those of mUrl. The clear is skipped when
     * the model has both flagOne and flagTwo set; with a model present both flags must be
     * non-null, because the !! throws otherwise.
     */
    private fun clearCookies(context: Context) {

        webPunchOutModel?.let { punchOutModel ->
            if (punchOutModel.flagTwo!! && punchOutModel.flagOne!!) {
                MobileFirstApplication.getLogHandler().e(
                    CLASSNAME,
                    "oidcpunchout: " + punchOutModel.flagOne!! +
                            "donotclearcookies values :" + punchOutModel.flagTwo!!
                )
                return
            }
        }

        // API 22 and later remove cookies asynchronously and flush to storage; older versions
        // remove all and session cookies through CookieSyncManager and then sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            MobileFirstApplication.getLogHandler()
                .e(CLASSNAME, "clearing the cookies")
        } else {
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
     * Hook for the updateTopTabs bridge action; it does nothing here and subclasses may override
     * it.
     */
    protected open fun updateTopTabs(msg: String, json: JsonObject) {}

    /**
     * Builds the form body from a copy of the app-config punch-out map. IDToken1 is URL-decoded
     * first because buildPostBody encodes it again: "a%2Bb" becomes "a+b" here and "a%2Bb" in the
     * body, not "a%252Bb". If decoding fails, for example when the key is absent, IDToken1 is sent
     * empty.
     */
    fun getPostData(): String {

        val punchOutParams: MutableMap<String, String> = HashMap<String, String>()
        punchOutParams.putAll(AppConfig5.getInstance().webPunchOut)
        var paramToken = ""
        try {
            paramToken = URLDecoder.decode(
                punchOutParams["IDToken1"],
                StandardCharsets.UTF_8.name()
            )
            MobileFirstApplication.getLogHandler()
                .d(CLASSNAME, "url decode token value")
            punchOutParams.remove("IDToken1")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        punchOutParams["IDToken1"] = paramToken
        return buildPostBody(punchOutParams)
    }

    /**
     * Joins entries as key=value& without encoding, in HashMap order. Example: {a=1, b=2} gives
     * "a=1&b=2&", the order possibly reversed; null or empty input gives "".
     */
    private fun buildQueryString(extraParams: HashMap<String, String>?): String {
        val param = StringBuilder()
        if (extraParams != null) {
            for (key in extraParams.keys) {
                param.append("$key=${extraParams[key]}&")
            }
        }
        return param.toString()
    }

    /**
     * Returns "" without a WebView; with one, the WebView's URL must be non-null, so calling this
     * before anything has loaded throws.
     */
    open fun currentUrl(): String {
        val view = webView ?: return ""

        return view.url!!
    }

    private fun buildPostBody(extraParams: MutableMap<String, String>): String {
        var postData: String? = null
        val entity: UrlEncodedFormEntity? = createPostData(extraParams)
        try {
            postData = EntityUtils.toString(entity)
        } catch (e: ParseException) {
            MobileFirstApplication.getLogHandler()
                .d(CLASSNAME, "exception in parse $e")
        } catch (e: IOException) {
            MobileFirstApplication.getLogHandler()
                .d(CLASSNAME, "exception IO $e")
        }
        val postBody = postData + "&goto=" + openURLAction!!.url.trim { it <= ' ' }
        MobileFirstApplication.getLogHandler().d(CLASSNAME, "post URL data")
        extraParams.clear()
        return postBody
    }

    /**
     * Returns null for a null or empty map; otherwise one name-value pair per key, in map
     * iteration order.
     */
    private fun createPostData(extraParams: Map<String, String>?): UrlEncodedFormEntity? {
        var entity: UrlEncodedFormEntity? = null
        if (extraParams != null && extraParams.size > 0) {
            val nvps: MutableList<BasicNameValuePair> = ArrayList<BasicNameValuePair>()
            for (key in extraParams.keys) {
                nvps.add(BasicNameValuePair(key, extraParams[key]))
            }

            // Build POST data
            try {
                entity = UrlEncodedFormEntity(nvps)
            } catch (e: UnsupportedEncodingException) {
                MobileFirstApplication.getLogHandler()
                    .d(CLASSNAME, "UnsupportedEncodingException $e")
            }
        }
        return entity
    }

    /**
     * Wires the toolbar arrows and the close button. After each step the arrows are refreshed from
     * the history list, and an arrow whose direction has no more history is forced to the grey
     * icon.
     */
    private fun setupNavigationButtons() {
        backButton!!.setOnClickListener {
            if (webView!!.canGoBack()) {
                webView!!.goBack()
            }
            updateNavigationButtons()
            if (!webView!!.canGoBack()) {
                setBackButtonEnabled(true)
            }
        }
        forwardButton!!.setOnClickListener {
            if (webView!!.canGoForward()) {
                webView!!.goForward()
            }
            updateNavigationButtons()
            if (!webView!!.canGoForward()) {
                setForwardButtonEnabled(true)
            }
        }

        // Closing finishes the whole host activity, not just this fragment; the close is tracked
        // and loading stopped first.
        closeButton!!.setOnClickListener {
            trackAction("webview closed")
            webView?.stopLoading()
            requireActivity().finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reports the WebView to the cache helper when the view goes away, unless isStripeEnabled is
     * set.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (!AppConfig5.getInstance().isStripeEnabled) {
            webView?.let {
                WebViewCacheHelper.trackWebViewUpdate(it)
            }
        }
    }

    /**
     * Counterpart of onDestroyView under the same flag; it acts only when the WebView has already
     * been bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!AppConfig5.getInstance().isStripeEnabled) {
            webView?.let {
                WebViewCacheHelper.trackWebViewLoad(it)
            }
        }
    }


    /**
     * Decision order: a close requested by the page wins, then a page-disabled back posts an event
     * and stops, then web history is walked back; only when no history is left does the fragment
     * leave and tear the WebView down.
     */
    override fun onBackPressed() {
        trackAction("webview closed|back")
        if (closeOnBack) {
            super.onBackPressed()
            closeOnBack = false
            return
        }
        if (!webBackEnabled) {
            // Posted as a sticky event, so a subscriber that registers later still receives it.
            eventBus.postSticky(BackPressedEvent())
            return
        }
        if (webView!!.canGoBack()) {
            webView!!.goBack()
            updateNavigationButtons()
        } else {
            // Leaving: cookies are cleared unless the last cookie string shows an SSO session, and
            // the WebView's form data and cache are wiped before it is destroyed.
            super.onBackPressed()
            webView?.stopLoading()

            if (lastCookies != null && !lastCookies!!.contains("wlsssoid")) clearCookies(
                requireActivity().applicationContext
            )
            webView!!.removeJavascriptInterface("JavaScriptInterface")
            webView!!.clearFormData()
            webView!!.clearCache(true)
            webView!!.destroy()
        }
    }

    /**
     * Sends a GET log record with the header map's string form and the requested URL through
     * FidoUtils, using a fresh authorization object and a named log action; url must be non-null.
     */
    private fun postWebViewLogs(headers: String, url: String?) {
        HttpAuthorization()
        val action = Action("", "logWebViewLogs", "", "", "")
        FidoUtils.logWebViewRequest(
            "GET",
            logUrl, url!!, HttpAuthorization(), action,
            networkRequestor, deviceInfo, launchApplicationPresenter!!, headers
        )
    }

    /**
     * Reads a copy of the history list. Example: with three entries at index 1 both arrows get the
     * plain icon; at index 2 forward turns grey; at index 0 back turns grey. The address bar then
     * shows the current entry's URL, or mUrl when there is none.
     */
    private fun updateNavigationButtons() {
        val backForwardList: WebBackForwardList? = webView!!.copyBackForwardList()
        if (backForwardList == null) {
            setBackButtonEnabled(true)
            setForwardButtonEnabled(true)
            addressBar!!.setText(mUrl)
            return
        }
        if (backForwardList.currentIndex <= 0) {
            setBackButtonEnabled(true)
        } else {
            setBackButtonEnabled(false)
        }
        if (backForwardList.currentIndex < backForwardList.size - 1) {
            setForwardButtonEnabled(false)
        } else {
            setForwardButtonEnabled(true)
        }
        val item: WebHistoryItem? = backForwardList.currentItem
        if (item != null) {
            addressBar!!.setText(item.url)
        } else {
            addressBar!!.setText(mUrl)
        }
    }

    /**
     * true selects the grey icon and false the plain one; both setters synchronize on this
     * fragment instance.
     */
    @Synchronized
    fun setBackButtonEnabled(enabled: Boolean) {
        backButton!!.setImageResource(if (enabled) R.drawable.back_arrow_grey else R.drawable.back_arrow)
    }

    @Synchronized
    fun setForwardButtonEnabled(enabled: Boolean) {
        forwardButton!!.setImageResource(if (enabled) R.drawable.forward_arrow_grey else R.drawable.forward_arrow)
    }

    /**
     * Page-event client: keeps the back arrow and webBackEnabled in step with loads and routes SSO
     * task URLs to ssoTaskHandler.
     */
    inner class PunchOutWebViewClient : WebViewClient() {
        /**
         * One header map per client, handed to the SSO handler on every intercepted URL.
         */
        private val requestHeaders = HashMap<String, String>()

        /**
         * Gives the back arrow its plain icon once history exists and resets webBackEnabled, so a
         * page that disabled native back has to do so again after each load.
         */
        override fun onPageFinished(view: WebView, url: String) {

            // Show the back arrow as active once there is history
            if (webView!!.canGoBack()) {
                setBackButtonEnabled(false)
            }

            // Enable app back button
            webBackEnabled = true
            MobileFirstApplication.getLogHandler()
                .e(CLASSNAME, "userAgent:" + view.settings.userAgentString)
            MobileFirstApplication.getLogHandler().d(
                CLASSNAME,
                "Cookie onPageFinished (" + view.url + ") :" + CookieManager.getInstance()
                    .getCookie(view.url)
            )
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(
            view: WebView,
            url: String,
            favicon: Bitmap?
        ) {
            super.onPageStarted(view, url, favicon)
            // The progress bar is hidden as soon as a page starts; onProgressChanged keeps setting
            // its value.
            progressBar!!.visibility = View.GONE
        }

        /**
         * Only URLs containing the SSO executeTask prefix go to the handler, and only once the
         * handler exists; its Boolean decides whether the WebView skips loading them. Every other
         * URL gets the default WebViewClient behaviour.
         */
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            if (url.contains("https://vzwsso/executeTask?") && ssoTaskHandler != null) {
                return ssoTaskHandler!!.handleUrlOverride(
                    webPunchOutModel!!,
                    webView, url, CLASSNAME, requestHeaders, sharedPreferencesUtil!!
                )
            }
            return super.shouldOverrideUrlLoading(webView, url)
        }

        /**
         * Passes every request through unchanged.
         */
        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }
    }

    /**
     * The sticky-event handlers below turn a result into JSON such as
     * {"result":value,"isSuccess":true}, hand it to the page's stored callback and remove the
     * event from the sticky store so the next resume does not deliver it again.
     */
    fun onEventMainThread(deviceIdHolder: DeviceIdHolder) {
        val gson: Gson = Gson()
        val deviceIdScanner = deviceIdHolder.getDeviceID()
        val map: MutableMap<String, Any> = HashMap<String, Any>()
        map["result"] = deviceIdScanner
        map["isSuccess"] = true
        val jsonResult: String = gson.toJson(map)
        evaluateJsCallback(jsonResult)
        eventBus.removeStickyEvent(deviceIdHolder)
    }

    fun onEventMainThread(barcodeHolder: Barcode3) {
        val gson: Gson = Gson()
        val barcodeValue = barcodeHolder.barcode
        val map: MutableMap<String, Any?> = HashMap<String, Any?>()
        map["result"] = barcodeValue
        map["isSuccess"] = true
        val jsonResult: String = gson.toJson(map)
        MobileFirstApplication.getLogHandler()
            .d(CLASSNAME, "Scanned barcode response json : $jsonResult")
        evaluateJsCallback(jsonResult)
        eventBus.removeStickyEvent(barcodeHolder)
    }

    /**
     * The parameters are serialised whole, without the result and isSuccess wrapper.
     */
    fun onEventMainThread(params: ParamsHolder) {
        val gson: Gson = Gson()
        val jsonResult: String = gson.toJson(params.getParams())
        evaluateJsCallback(jsonResult)
        eventBus.removeStickyEvent(params)
    }

    fun onEventMainThread(barcodeHolder: BarcodeHolder) {
        val scannedBarCode = barcodeHolder.barcode
        MobileFirstApplication.getLogHandler()
            .d(CLASSNAME, "Scanned barcode : $scannedBarCode")
        val gson: Gson = Gson()
        val map: MutableMap<String, Any?> = HashMap<String, Any?>()
        map["result"] = scannedBarCode
        map["isSuccess"] = true
        val jsonResult: String = gson.toJson(map)
        MobileFirstApplication.getLogHandler()
            .d(CLASSNAME, "Scanned barcode response json : $jsonResult")
        evaluateJsCallback(jsonResult)
        eventBus.removeStickyEvent(barcodeHolder)
    }

    fun onEventMainThread(cardNumberHolder: CardNumberHolder) {
        val gson: Gson = Gson()
        val cardNumber = cardNumberHolder.cardNumber
        val map: MutableMap<String, Any> = HashMap<String, Any>()
        map["result"] = cardNumber
        map["isSuccess"] = true
        val jsonResult: String = gson.toJson(map)
        evaluateJsCallback(jsonResult)
        eventBus.removeStickyEvent(cardNumberHolder)
    }

    /**
     * Unlike the other handlers this calls the page's fixed ajaxToJsResponse function, so it works
     * even when no jsCallback is stored.
     */
    fun onEventMainThread(runJavascriptOnWebviewEvent: RunJavascriptOnWebviewEvent) {
        val jsonResult = runJavascriptOnWebviewEvent.jsCallback
        postJsCallback(jsonResult)
        eventBus.removeStickyEvent(runJavascriptOnWebviewEvent)

    }

    /**
     * Sends {"response":colorId} and removes the event from stickyEventBus rather than eventBus.
     */
    fun onEventMainThread(deviceSelectedEvent: DeviceSelectedEvent) {
        val map: MutableMap<String, Any?> = HashMap<String, Any?>()
        map["response"] = deviceSelectedEvent.selectedColorId
        val gson: Gson = Gson()
        val jsonResult: String = gson.toJson(map)
        evaluateJsCallback(jsonResult)
        stickyEventBus.removeStickyEvent(deviceSelectedEvent)
    }

    /**
     * Sends the last known position as strings, for example
     * {"lat":"40.7","long":"-74.0","isSuccess":true}, or only isSuccess false when no position is
     * known.
     */
    fun sendCurrentLatLng() {
        val latLng: LatLng? = LocationHelper2.getLastKnownLatLng(context)
        val map: MutableMap<String, Any> = HashMap<String, Any>()

        if (latLng != null) {
            map["lat"] = latLng.latitude.toString()
            map["long"] = latLng.longitude.toString()
            map["isSuccess"] = true
        } else {
            map["isSuccess"] = false
        }
        evaluateJsCallback(Gson().toJson(map))
    }

    /**
     * Sends whether location services are on; isSuccess is true in every case.
     */
    fun sendGeoLocationOn(): Unit? {
        val isGeoLocationOn = LocationHelper2.isLocationEnabled(context)
        val map: MutableMap<String, Any> = HashMap<String, Any>()
        map["isGeoLocationOn"] = isGeoLocationOn
        map["isSuccess"] = true
        evaluateJsCallback(Gson().toJson(map))
        return Unit
    }

    /**
     * Either fine or coarse location permission counts as access.
     */
    fun sendGeoLocationAccessOn(): Unit? {
        val isGeoLocationAccessOn =
            StoreUtil.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") ||
                    StoreUtil.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION")
        val map: MutableMap<String, Any> = HashMap<String, Any>()
        map["isGeoLocationAccessOn"] = isGeoLocationAccessOn
        map["isSuccess"] = true
        evaluateJsCallback(Gson().toJson(map))
        return Unit
    }

    /**
     * Starts OTP capture; the code reaches the page later through MVASMSBroadcastReceiver.
     */
    fun requestOtp(): Unit? {
        startSmsRetriever()
        return Unit
    }

    //Tracking Page Load
    private fun trackPageLoad() {
        // Tracks the page view under getPageType with the URL, then records a server stat carrying
        // the trimmed action URL. Any exception is swallowed so tracking cannot interrupt loading.
        val pageDetail: MutableMap<String, Any?> = HashMap<String, Any?>()
        pageDetail["vzdl.page.webViewPage"] = mUrl
        pageDetail["pageName"] = "webview"
        try {
            analyticsUtil?.trackPageView(pageType, pageDetail)

            if (setupBasePresenter != null && openURLAction != null && openURLAction!!.url != null) {
                setupBasePresenter!!.writeServerStat("#MF_NATIVE_TO_WEB_URL_\$" + openURLAction!!.url.trim { it <= ' ' })
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The link name pairs the current analytics page name with the action, for example
     * "home|webview closed"; tracking errors are swallowed.
     */
    private fun trackAction(action: String) {
        val actionDetail: MutableMap<String, Any> = HashMap<String, Any>()
        actionDetail["vzdl.page.linkName"] = action
        actionDetail["vzdl.page.pageLinkName"] = analyticsUtil.currentPageName + "|" + action
        try {
            analyticsUtil?.trackAction(action, actionDetail)
        } catch (e: Exception) {
        }
    }

    /**
     * Attaches the action title as link name plus extra analytics to the action, then logs it
     * through the base presenter.
     */
    fun setAction(action: Action) {
        val actionDetail: HashMap<String, String> = HashMap<String, String>()
        actionDetail["vzdl.page.linkName"] = action.title
        addextraAnalytics(actionDetail)
        action.logMap = actionDetail
        basePresenter?.logAction(action)
    }

    /**
     * API 23 and later need the runtime storage permission; without it a request is made and
     * saving continues in onRequestPermissionsResult from pdfJson. Older versions save at once.
     */
    private fun savePdfWithPermission(pdfString: String, type: String) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (requireActivity().checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                    REQUESTCODE_SAVE_PDFFILE
                )
            } else savePdfFile(pdfString, type)
        } else savePdfFile(pdfString, type)
    }

    /**
     * Saving is delegated to PdfSaveTask together with this fragment.
     */
    private fun savePdfFile(docString: String, type: String) {
        PdfSaveTask(docString, asFragment(), type)
    }

    /**
     * Both request codes are handled only when the permissions array is non-empty; the platform
     * passes an empty array when the request was interrupted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (permissions.size > 0) {
            when (requestCode) {
                REQUESTCODE_SAVE_PDFFILE -> {
                    if (pdfJson != null && StringUtils2.isNotEmpty(pdfJson!!.get("pdfString").toString()) && StringUtils2.isNotEmpty(
                            pdfJson!!.get("type").toString()
                        )
                    ) {
                        val docString: String = pdfJson!!.get("pdfString").toString()
                        val type: String = pdfJson!!.get("type").toString()
                        savePdfFile(docString, type)
                    }
                }

                REQUESTCODE_CALENDAR -> {
                    // The calendar helper reports the permission through onVisibilityChanged,
                    // which reaches the page as {"eventPermission":bool}.
                    CalendarPermissionHelper.onPermissionsResult(
                        grantResults, asFragment(),
                        object : BillActionListener {
                            override fun onSwitchToggled(enable: Boolean) {}
                            override fun onVisibilityChanged(isDataShow: Boolean) {
                                val map: MutableMap<String, Any> = HashMap<String, Any>()
                                map["eventPermission"] = isDataShow
                                val json: String = Gson().toJson(map)
                                evaluateJsCallback(json)
                            }

                            override fun onStatusUpdate(
                                isSuccess: Boolean,
                                errorMsg: String
                            ) {
                            }
                        })
                }
            }
        }
    }

    /**
     * Adds, rather than replaces, the fragment and pushes it on the back stack under the given
     * tag; the container differs for SetUpActivity. Does nothing while detached.
     */
    private fun commitFragment(fragment: Fragment, TAG: String) {
        if (activity != null) {
            if (activity is SetUpActivity) {
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(R.id.fragmentContainer, fragment, TAG)
                    .addToBackStack(TAG)
                    .commit()
            } else {
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(R.id.activity_home_main_container, fragment, TAG)
                    .addToBackStack(TAG)
                    .commit()
            }
        }
    }

    /**
     * A new WebPunchOutModel replaces both model and action and starts a fresh load before the
     * title and tab bar are updated.
     */
    override fun onLatestResponse(response: BaseResponse) {
        super.onLatestResponse(response)
        if (response is WebPunchOutModel) {
            webPunchOutModel = response
            openURLAction = response.openUrlAction
            prepareAndLoadUrl()
            setTitle(response.screenHeading)
            if (response.pageModel != null) {
                val model: TabAndNavModel? =
                    response.pageModel!!.tabAndNavModel
                if (model != null) {
                    eventBus.post(TabAndNavRefreshEvent(model))
                }
            }
        }
    }

    /**
     * Object exposed to page JavaScript under the name mfAppInterface.
     */
    inner class WebJsBridge(
        private var mContext: Context
    ) {

        /**
         * Called on a WebView background thread rather than the UI thread, which is why view
         * updates are posted. Parses the message as a JSON object, then checks substrings and
         * actionType in a fixed order where the first match wins. Any exception, including one
         * from a message without actionType, is only logged.
         */
        @JavascriptInterface
        fun postMessage(msg: String) {
            try {
                MobileFirstApplication.getLogHandler()
                    .e(CLASSNAME, "value from javascript message $msg")
                val gson: Gson = Gson()
                val reader: JsonReader = JsonReader(StringReader(msg))
                val parser: JsonParser = JsonParser()
                val element: JsonElement = parser.parse(reader)
                val json: JsonObject = element.asJsonObject
                // asString on a missing actionType throws, so such messages stop here and end in
                // the outer catch.
                val actionType: String? = json["actionType"].asString

                // Checked against the raw text before actionType, so any message containing
                // setTitle anywhere is treated as a title update. Example:
                // {"actionType":"setTitle","title":"Bills"} shows Bills in the toolbar.
                if (msg.contains("setTitle")) {
                    val map: Map<String, String> =
                        gson.fromJson<Map<String, String>>(
                            msg,
                            MutableMap::class.java as Type
                        )
                    pageTitle = map["title"]
                    title!!.post(Runnable { title!!.text = pageTitle })
                } else if (actionType.equals(
                        "updateModule",
                        ignoreCase = true
                    ) && json.has("ModuleMap") && json.getAsJsonObject("ModuleMap")
                        .has("SavedCart")
                ) {
                    // SavedCart is checked before WishList, so a message carrying both only
                    // updates the cart.
                    val cartStatus: CartStatus? =
                        gson.fromJson<CartStatus>(
                            json.getAsJsonObject("ModuleMap")
                                .getAsJsonObject("SavedCart"),
                            CartStatus::class.java
                        )
                    if (cartStatus != null) {
                        val event: CartEvent = CartEvent()
                        event.setItemCount(cartStatus.getItemCount())
                        event.setCartAction(
                            ConverterUtils2.getPrimaryAction(
                                cartStatus.getButtonActionMap()
                            )
                        )
                        eventBus.post(event)
                    }
                } else if (actionType.equals(
                        "updateModule",
                        ignoreCase = true
                    ) && json.has("ModuleMap") && json.getAsJsonObject("ModuleMap")
                        .has("WishList")
                ) {
                    val cartStatus: ButtonMapConfig? =
                        gson.fromJson<ButtonMapConfig>(
                            json.getAsJsonObject("ModuleMap")
                                .getAsJsonObject("WishList"),
                            ButtonMapConfig::class.java
                        )
                    if (cartStatus != null) {
                        val event: FeedItemState = FeedItemState()
                        event.itemCount = cartStatus.itemCount
                        event.wishlist = cartStatus.wishlist
                        event.action = (
                            ConverterUtils2.getPrimaryAction(
                                cartStatus.buttonActionMap
                            )
                        )
                        eventBus.post(event)
                    }
                }else if(actionType == "PIPVideoStart"){
                    // Records the picture-in-picture state in the companion; the activity itself
                    // is not changed here.
                    setPipMode(true)
                }else if(actionType == "enablePIPMode"){
                    if((getActivity() is PIPActivity)){
                        (getActivity() as PIPActivity).enablePIPMode()
                    }
                }else if(actionType == "disablePIPMode"){
                    // On API 26 and later, if the activity is still in picture-in-picture,
                    // PIPActivity is started again with REORDER_TO_FRONT.
                    setPipMode(false)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if(getActivity()!!.isInPictureInPictureMode()){
                            val intent = Intent(getActivity()!! as Context, PIPActivity::class.java)
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                            getActivity()!!.startActivity(intent)
                        }
                    }
                }else if(actionType == "ClosePIPPage"){
                    if((getActivity() is PIPActivity)){
                        (getActivity() as PIPActivity).finish()
                    }
                }
                else if (msg.contains("topAlert")) {
                    // Substring match, checked only after the PIP action types.
                    showTopAlert(msg,gson)
                }
                else if (msg.contains("popup")) {
                    // popup messages go to the host activity's web alert dialog together with the
                    // parsed JSON and a flat map.
                    val map: Map<String, String> =
                        gson.fromJson<Map<String, String>>(
                            msg,
                            MutableMap::class.java as Type
                        )
                    (activity as BaseActivity?)!!
                        .showAlertDialogFromWebView(json, map, webView)
                } else if (!TextUtils.isEmpty(actionType)) {
                    // The message is parsed a second time, as a flat map, so the callback name and
                    // simple fields can be read.
                    val map: Map<String, String> =
                        gson.fromJson<Map<String, String>>(
                            msg,
                            MutableMap::class.java as Type
                        )
                    // Each dispatched action replaces the stored callback; a message without
                    // jsCallback sets it to null and later results are dropped.
                    mJsCallback = map["jsCallback"]

                    when (actionType) {
                        "updateTab" -> {
                            // Example: {"tab":{"tabBarIndex":2}} posts a refresh with index 2 and
                            // tabBarHidden unset; a tab with neither key, or a hidden fragment,
                            // posts nothing.
                            val tabObject: JsonObject? = json["tab"]?.asJsonObject
                            if (tabObject != null) {
                                val model: TabAndNavModel =
                                    TabAndNavModel()
                                var isValidTab = false
                                if (tabObject.has("tabBarHidden")) {
                                    val isTabBarHidden: Boolean =
                                        tabObject["tabBarHidden"].asBoolean
                                    model.tabBarHidden = isTabBarHidden
                                    isValidTab = true
                                }
                                if (tabObject.has("tabBarIndex")) {
                                    val tabBarIndex: Int = tabObject["tabBarIndex"].asInt
                                    model.tabBarIndex = tabBarIndex
                                    isValidTab = true
                                }
                                if (isValidTab && isVisible) eventBus.post(TabRefreshEvent(model))
                            }
                        }

                        "updateTopTabs" -> updateTopTabs(msg, json)
                        "dataPassForSalesSupport" -> {
                            // The payload object is wrapped in a JsonHolder and posted on the bus.
                            val objects: JsonObject =
                                json["payload"].asJsonObject

                            val holder: JsonHolder =
                                JsonHolder()
                            holder.setJson(objects)
                            eventBus.post(holder)
                        }

                        "myVerizonReview" -> {
                            // Runs the session's stored action when there is one; otherwise builds
                            // a review alert action from the inline JSON and runs that. A server
                            // stat is written whenever an action runs.
                            if (SessionStore2.getInstance().getAction() != null) {
                                setupBasePresenter!!.writeServerStat("#MF_WEB_TO_NATIVE_\$" + SessionStore2.getInstance().getAction())
                                basePresenter.executeAction(SessionStore2.getInstance().getAction())
                            } else {
                                val params: String =
                                    "{\"actionType\": \"myVerizonReview\",\"delay\": \"3\",\"alert\": {\"title\": \"Are you enjoying Example Wireless?\", \"message\": \"\", \"alertActions\": [{\"action\": {\"actionType\": \"appReview\", \"appURL\": \"https://play.google.com/store/apps/details?id=com.cybemex.hss.myverizon\"}, \"title\": \"Yes\"},{\"action\": {\"actionType\": \"openModule\", \"extraParameters\": {\"MTN\": \"\", \"medaliaFormId\": \"683\", \"SessionID\": \"\"}}, \"style\": \"cancel\", \"title\": \"Not Really\"}, {\"action\": {\"actionType\":\"cancel\"},\"title\": \"Not Now\"}]},\"appURL\":\"https://play.google.com/store/apps/details?id=com.cybemex.hss.myverizon\",\"daysToWaitForNextReview\":\"60\"}"
                                val buttonWithParams: ButtonActionWithExtraParams? =
                                    gson.fromJson<ButtonActionWithExtraParams>(
                                        params,
                                        ButtonActionWithExtraParams::class.java
                                    )
                                val action: Action? =
                                    ButtonActionConverter.convertAction(buttonWithParams)
                                if (setupBasePresenter != null && action != null) {
                                    setupBasePresenter!!.writeServerStat("#MF_WEB_TO_NATIVE_\$" + action.pageType)
                                    basePresenter.executeAction(action)
                                }
                            }
                        }

                        "removeCaches" -> {
                            // Named modules are cleared from the cache repository and named pages
                            // from the in-memory response cache; absent lists are skipped.
                            val cacheJson = json["removeCaches"]
                            if (cacheJson != null) {
                                val request: CacheClearRequest? =
                                    gson.fromJson<CacheClearRequest>(
                                        cacheJson.asJsonObject,
                                        CacheClearRequest::class.java
                                    )
                                if (request != null) {
                                    val modules: List<String?>? = request.getModulesToClear()
                                    val pages: List<String?>? = request.getPagesToClear()
                                    if (modules != null) {
                                        for (moduleName in modules) cacheRepository!!.clearModule(
                                            Key(moduleName)
                                        )
                                    }
                                    if (pages != null) {
                                        for (pageName in pages) InMemoryBaseResponseDAO.removeFromCache(
                                            Key(pageName)
                                        )
                                    }
                                }
                            }
                        }

                        "openPDF" -> {
                            // Stored before the permission check so the permission result can read
                            // it; both pdfString and type must be non-empty.
                            pdfJson = json
                            if (StringUtils2.isNotEmpty(json["pdfString"].asString)) {
                                if (StringUtils2.isNotEmpty(json["type"].asString)) {
                                    val pdfString: String = json["pdfString"].asString
                                    val type: String = json["type"].asString
                                    savePdfWithPermission(pdfString, type)
                                }
                            }
                        }

                        "getOTP" -> requestOtp()

                        "cachePagesAndModules" -> try {
                            // The embedded response JSON is rebuilt as a page response and
                            // published only when it has a page type; any failure is ignored.
                            if (StringUtils2.isNotEmpty(json["response"].toString())) {
                                val response: BaseResponse? =
                                    PageConverterLoader.buildPageResponse(json["response"].toString(), null)
                                if (response != null && StringUtils2.isNotEmpty(response.pageType)) {
                                    basePresenter.publishResponseEvent(response)
                                }
                            }
                        } catch (exception: Exception) {
                        }

                        "updateChatFab" -> {
                            // hideFabOverlay defaults to false. The fab expands only in
                            // HomeActivity, when requested and the session is not confirmed, on
                            // the UI thread; ShowHeadConfig is posted with the inverse of
                            // hideFabOverlay.
                            val chatJson: JsonObject? = json["chatFab"]?.asJsonObject
                            if (chatJson != null) {
                                val hideFabOverlay: Boolean
                                hideFabOverlay = if (chatJson.has("hideFabOverlay")) chatJson[
                                    "hideFabOverlay"
                                ].asBoolean else false
                                if (chatJson.has("shouldExpandFab")) {
                                    val shouldExpand: Boolean =
                                        chatJson["shouldExpandFab"].asBoolean
                                    if (getActivity() is HomeActivity && shouldExpand) {
                                        val sessionStore3: SessionStore2 =
                                            SessionStore2.getInstance()
                                        if (!sessionStore3.isConfirmed) {
                                            getActivity()!!.runOnUiThread(
                                                Runnable { (getActivity() as HomeActivity?)!!.expandAndCollapseFab() })
                                        }
                                    }
                                }
                                eventBus.post(
                                    ShowHeadConfig(
                                        if (hideFabOverlay) false else true,
                                        null
                                    )
                                )
                            }
                        }

                        "isGeoLocationOn" -> sendGeoLocationOn()
                        "isGeoLocationAccessOn" -> sendGeoLocationAccessOn()
                        "currentLatLng" -> sendCurrentLatLng()
                        "creditCardScan" -> {
                            // With camera permission the scan page built from page is committed as
                            // a new fragment; without it the permission is requested under
                            // CAMERA_PERMISSION.
                            val isCameraPermission: Boolean = PermissionUtils.hasPermissions(
                                getActivity() as AppCompatActivity?,
                                *arrayOf("android.permission.CAMERA")
                            )
                            if (isCameraPermission) {
                                val scanCardContent: ScanCardContent =
                                    gson.fromJson<ScanCardContent>(
                                        json["page"],
                                        ScanCardContent::class.java
                                    )
                                val action: Action? = ActionConverter.buildModel(
                                    scanCardContent.buttonMap.secondaryButton
                                )
                                val scpModel: ScanCreditCardResponse = ScanCreditCardResponse(
                                    scanCardContent.pageType,
                                    scanCardContent.screenHeading, scanCardContent.title,
                                    action
                                )
                                val handlingEvent: ResponseHandlingEvent =
                                    scpModel.buildResponseHandlingEven()
                                val fragment: Fragment = handlingEvent.fragment
                                commitFragment(
                                    fragment,
                                    scpModel.pageType
                                )
                            } else {
                                MobileFirstApplication.getLogHandler().d(CLASSNAME, "Request for permission")
                                requestPermissions(
                                    arrayOf("android.permission.CAMERA"),
                                    CAMERA_PERMISSION
                                )
                            }
                        }

                        "fullScreenMasking" -> try {
                            // Switches the full-screen masking overlay and mirrors the value in
                            // the global flag; a missing or non-boolean enable is ignored.
                            val enable: Boolean = json["enable"].asBoolean
                            RemoteViewManager.setOverlayShown(enable)
                            GlobalContextSingleton.isRemoteViewFullMaskingEnabled = enable
                        } catch (exception: Exception) {
                        }

                        "updateNavigation" -> {
                            // Builds the bar through the molecule factory and posts a refresh only
                            // while visible, then sets the static title. alwaysShowBackButton is
                            // read last and throws when absent, so in that case the title updates
                            // stay but webBackEnabled keeps its value.
                            if (json.get("navigationBar") != null) {
                                // Set & refresh the navigation bar model
                                json.get("navigationBar").asJsonObject.let {
                                    if (it.has("moleculeName")) {
                                        val molecule = MoleculeModelFactory.getMoleculeModel(
                                            it.get("moleculeName").asString,
                                            it
                                        )
                                        if (molecule is NavigationBarMoleculeModel) {
                                            pageTitle = molecule.title
                                            TabAndNavModel().let { tabNav ->
                                                tabNav.navigationBarMoleculeModel = molecule
                                                if (isVisible) {
                                                    eventBus.post(NavRefreshEvent(tabNav))
                                                }
                                            }
                                        }
                                    }
                                }
                                // Update static title
                                json.get("navigationBar").asJsonObject.let {
                                    if (it.get("title") != null) {
                                        val titleString = it.get("title").asString
                                        title!!.post(Runnable { title!!.text = titleString })
                                    }
                                    // Update back navigation
                                    webBackEnabled = it.get("alwaysShowBackButton").asBoolean
                                }
                            }
                        }

                        "openARView" -> {
                            // A missing category shows an error toast and ends postMessage.
                            // Headset and watch open the portrait AR activity, smartphone the
                            // landscape one, passing the raw message, category and subCategory,
                            // which defaults to View; any other category shows the toast.
                            val pageJson: JsonObject? = json.getAsJsonObject("Page")
                            val category: String? =
                                pageJson?.get("category")?.asString
                            val defaultSubCategory: String = "View"

                            if (category == null) {
                                Toast.makeText(
                                    requireActivity() as Context,
                                    getString(R.string.error_loading_experience),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }

                            val subCategory: String? =
                                json.getAsJsonObject("Page")?.get("subCategory")?.asString
                                    ?: defaultSubCategory

                            when (category) {
                                "headset", "watch" -> {
                                    val intent =
                                        Intent(getActivity() as Context?, ArCorePortraitActivity::class.java)
                                    intent.putExtra("jsonFromWebView", msg)
                                    intent.putExtra("category", category)
                                    intent.putExtra("subCategory", subCategory)
                                    startActivity(intent)
                                }

                                "smartphone" -> {
                                    val intent =
                                        Intent(getActivity() as Context?, ArCoreLandscapeActivity::class.java)
                                    intent.putExtra("jsonFromWebView", msg)
                                    intent.putExtra("category", category)
                                    intent.putExtra("subCategory", subCategory)
                                    startActivity(intent)
                                }

                                else -> {
                                    Toast.makeText(
                                        requireActivity() as Context,
                                        getString(R.string.error_loading_experience),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }


                        "back" -> {
                            // Delayed by 100 ms on the main looper; closeOnBack then makes
                            // onBackPressed leave at once whatever the web history holds.
                            Handler(Looper.getMainLooper()).postDelayed({
                                closeOnBack = true
                                onBackPressed()
                            }, 100)
                        }

                        "supportPayLoad" -> {
                            // Sets the global support page type from payLoad.pageType; when
                            // extraparam is Y the whole payload map is also handed to the host
                            // activity.
                            val ss: JsonObject = json["payLoad"].asJsonObject
                            val pageType: JsonElement = ss["pageType"]
                            SupportConstants.supportPageType = pageType.asString
                            if (json.has("extraparam")) {
                                val extraParam: String = json["extraparam"].asString
                                if (extraParam == "Y") {
                                    val extras: HashMap<String, Any> =
                                        gson.fromJson<HashMap<String, Any>>(
                                            json["payLoad"], HashMap::class.java as Type
                                        )
                                    (activity as BaseActivity?)!!.setBillShockExtras(
                                        extras
                                    )
                                }
                            }
                        }

                        "barcodeScan" -> {
                            // Builds a barcode scan page from page, with scanHelpText as the
                            // device id, and commits it as a new fragment.
                            val secModel: ScanHelpModel = gson.fromJson<ScanHelpModel>(
                                json["page"],
                                ScanHelpModel::class.java
                            )
                            val barcodeModel: KTNonVZEnterDeviceIdPageMapModel =
                                KTNonVZEnterDeviceIdPageMapModel(
                                    secModel.pageType,
                                    secModel.screenHeading
                                )
                            barcodeModel.deviceId =
                                secModel.scanHelpText
                            val scanBarcodeResponseModel: ScanBarcodeResponseModel =
                                ScanBarcodeResponseModel(
                                    secModel.pageType,
                                    secModel.screenHeading, secModel.presentationStyle
                                )
                            scanBarcodeResponseModel.setEnterDeviceIdPageMap(barcodeModel)
                            val handlingEvent: ResponseHandlingEvent =
                                scanBarcodeResponseModel.buildResponseHandlingEven()
                            val fragment: Fragment = handlingEvent.fragment
                            commitFragment(
                                fragment,
                                scanBarcodeResponseModel.pageType
                            )
                        }

                        "barcodeDLScan" -> {
                            // Same as barcodeScan but builds a DLScanResponseModel.
                            val secModel: ScanHelpModel = gson.fromJson<ScanHelpModel>(
                                json["page"],
                                ScanHelpModel::class.java
                            )
                            val barcodeModel: KTNonVZEnterDeviceIdPageMapModel =
                                KTNonVZEnterDeviceIdPageMapModel(
                                    secModel.pageType,
                                    secModel.screenHeading
                                )
                            barcodeModel.deviceId =
                                secModel.scanHelpText
                            val dlResponseModel: DLScanResponseModel = DLScanResponseModel(
                                secModel.pageType, secModel.screenHeading,
                                secModel.presentationStyle
                            )
                            dlResponseModel.setEnterDeviceIdPageMap(barcodeModel)
                            val handlingEvent: ResponseHandlingEvent =
                                dlResponseModel.buildResponseHandlingEven()
                            val fragment: Fragment = handlingEvent.fragment
                            commitFragment(
                                fragment, dlResponseModel.pageType
                            )
                        }

                        "isAppInstalled" -> {
                            // A missing appIdentifier becomes an empty string before the lookup.
                            val appId: String = map["appIdentifier"] ?: ""
                            sendAppInstalled(appId)
                        }

                        "deviceDetails" -> sendDeviceInfo()
                        "calendarAddEvent" -> {
                            // The whole message is deserialised as a ReminderPage; the outcome
                            // goes back as {"eventAdded":bool,"errorMsg":text}.
                            val reminderPage: ReminderPage? =
                                JsonSerializationHelper.deserializeObject(
                                    ReminderPage::class.java, msg
                                )
                            if (reminderPage != null) {
                                CalendarPermissionHelper.addEvent(
                                    asFragment().activity as Activity?,
                                    reminderPage,
                                    object : BillActionListener {
                                        override fun onSwitchToggled(enable: Boolean) {}
                                        override fun onVisibilityChanged(isDataShow: Boolean) {}
                                        override fun onStatusUpdate(
                                            isSuccess: Boolean,
                                            errorMsg: String
                                        ) {
                                            val eventMap: MutableMap<String, Any> =
                                                HashMap<String, Any>()
                                            eventMap["eventAdded"] = isSuccess
                                            eventMap["errorMsg"] = errorMsg
                                            val json: String = Gson().toJson(eventMap)
                                            evaluateJsCallback(json)
                                        }
                                    })
                            }
                        }

                        "calendarEventExist" -> {
                            // Needs a non-empty title; the helper's onSwitchToggled reports
                            // whether the event exists, sent as eventExist.
                            val jsonTitle = json["title"]
                            if (StringUtils2.isNotEmpty(jsonTitle.asString)) {
                                CalendarPermissionHelper.checkEventExists(
                                    asFragment().activity as Activity?,
                                    json["title"].asString,
                                    object : BillActionListener {
                                        override fun onSwitchToggled(enable: Boolean) {
                                            val map: MutableMap<String, Any> =
                                                HashMap<String, Any>()
                                            map["eventExist"] = enable
                                            val json: String = Gson().toJson(map)
                                            evaluateJsCallback(json)
                                        }

                                        override fun onStatusUpdate(
                                            isSuccess: Boolean,
                                            errorMsg: String
                                        ) {
                                        }

                                        override fun onVisibilityChanged(isDataShow: Boolean) {}
                                    })
                            }
                        }

                        "calendarEventAccess" -> {
                            // Whether access was granted comes back through onVisibilityChanged
                            // and is sent as eventPermission.
                            CalendarPermissionHelper.requestCalendarAccess(
                                asFragment(),
                                object : BillActionListener {
                                    override fun onSwitchToggled(enable: Boolean) {}
                                    override fun onVisibilityChanged(isDataShow: Boolean) {
                                        val map: MutableMap<String, Any> =
                                            HashMap<String, Any>()
                                        map["eventPermission"] = isDataShow
                                        val json: String = Gson().toJson(map)
                                        evaluateJsCallback(json)
                                    }

                                    override fun onStatusUpdate(
                                        isSuccess: Boolean,
                                        errorMsg: String
                                    ) {
                                    }
                                })
                        }

                        "calendarEditEvent" -> {
                            val jsonTitle = json["title"]
                            if (StringUtils2.isNotEmpty(jsonTitle.asString)) {
                                // Flagged before the editor opens so onResume reloads the page
                                // when the user comes back.
                                reloadOnResume = true
                                CalendarPermissionHelper.editEvent(
                                    asFragment(),
                                    json["title"].asString
                                )
                            }
                        }

                        "openPanel" -> {
                            // extraParameters become the extras of a new OpenPanelAction published
                            // through the setup presenter.
                            val extraParams: MutableMap<String, String>? =
                                gson.fromJson<MutableMap<String, String>?>(
                                    json["extraParameters"], MutableMap::class.java as Type
                                )
                            val action: Action = OpenPanelAction("", "", "", "")
                            if (extraParams != null) {
                                action.setExtraParams(extraParams)
                            }
                            setupBasePresenter!!.publishResponseEvent(action)
                        }

                        "getParam" -> {
                            // Example: server ["webParams","extraParams"] copies the model's
                            // urlParams and extraParams, matching names case-insensitively and
                            // skipping null values; status is true whenever a model exists and
                            // false otherwise.
                            val responseModel: ServerStatusResponse = ServerStatusResponse()
                            if (webPunchOutModel != null) {
                                if (json.get("server") != null) {
                                    val server: JsonArray =
                                        json.get("server").asJsonArray
                                    val serverStatus: HashMap<String, Any?> =
                                        HashMap<String, Any?>()
                                    for (statsItem in server) {
                                        if (!TextUtils.isEmpty(statsItem.asString) && statsItem.asString.equals(
                                                "webParams", ignoreCase = true
                                            ) && webPunchOutModel!!.urlParams != null
                                        ) serverStatus["webParams"] =
                                            webPunchOutModel!!.urlParams else if (!TextUtils.isEmpty(
                                                statsItem.asString
                                            ) && statsItem.asString.equals(
                                                "extraParams", ignoreCase = true
                                            ) && webPunchOutModel!!.extraParams != null
                                        ) serverStatus["extraParams"] =
                                            webPunchOutModel!!.extraParams
                                    }
                                    responseModel.server = serverStatus
                                }
                                responseModel.status = true
                            } else {
                                responseModel.status = false
                            }
                            val json: String = gson.toJson(responseModel)
                            evaluateJsCallback(json)
                        }

                        "showReviewApp" -> {
                            if (activity != null) {
                                (activity as BaseActivity?)!!.showReviewAlert()
                                // The page title is appended to the stat name.
                                setupBasePresenter!!.writeServerStat("#SHOWREVIEWAPP_WEB_ANDROID" + pageTitle)
                            }
                        }

                        "macFeeResults" -> getMcafeeJSON()
                        "eSimDownload" -> {
                            // The activation code is stored in the session before the system
                            // activation screen opens.
                            val activationCode: String = json["activationCode"].asString
                            MobileFirstApplication.getLogHandler()
                                .d(CLASSNAME, "ACTION_ESIM_DOWNLOAD: $activationCode")
                            SessionStore2.getInstance().setActivationCode(activationCode)
                            setupBasePresenter!!.writeServerStat("#MF_ESIM_DOWNLOAD_INVOKED")
                            startEsimActivation()
                        }

                        else -> {
                            // Unknown action types are converted as a generic button action; they
                            // run only when they have a page type or are top notifications,
                            // through sendWebRequest when marked background and through the base
                            // presenter otherwise.
                            val buttonWithParams: ButtonActionWithExtraParams? =
                                gson.fromJson<ButtonActionWithExtraParams>(
                                    msg,
                                    ButtonActionWithExtraParams::class.java
                                )
                            val action: Action? = ButtonActionConverter.convertAction(buttonWithParams)
                            if (setupBasePresenter != null && action != null && (action.pageType != null || action is TopNotificationAction)) {
                                setupBasePresenter!!.writeServerStat("#MF_WEB_TO_NATIVE_\$" + action.pageType)
                                if (action.isBackground) {
                                    setupBasePresenter!!.sendWebRequest(action)
                                } else {
                                    basePresenter.executeAction(action)
                                }
                            }
                        }
                    }
                } else {
                    // Reached only with an empty actionType; handled like the generic case but
                    // with a different stat prefix.
                    val buttonWithParams: ButtonActionWithExtraParams? =
                        gson.fromJson<ButtonActionWithExtraParams>(
                            msg,
                            ButtonActionWithExtraParams::class.java
                        )
                    val action: Action? = ButtonActionConverter.convertAction(buttonWithParams)
                    if (setupBasePresenter != null && action != null && (action.pageType != null || action is TopNotificationAction)) {
                        setupBasePresenter!!.writeServerStat("#MF_WEB_TO_NATIVE_WP_\$" + action.pageType)
                        if (action.isBackground) {
                            setupBasePresenter!!.sendWebRequest(action)
                        } else {
                            basePresenter.executeAction(action)
                        }
                    }
                }
            } catch (e: Exception) {
                MobileFirstApplication.getLogHandler()
                    .e(CLASSNAME, "Exception $e")
            }
        }
    }

    /**
     * Opens the system eUICC activation screen with QR scanning off; when no activity can handle
     * the intent the page gets esim_not_supported straight away.
     */
    protected open fun startEsimActivation() {
        val intent = Intent("android.telephony.euicc.action.START_EUICC_ACTIVATION")
        intent.putExtra("android.telephony.euicc.extra.USE_QR_SCANNER", false)
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivityForResult(intent, esimRequestCode)
        } else {
            sendeSIMActivationStatusToWebView("esim_not_supported")
        }
        MobileFirstApplication.getLogHandler().d("BASE_FRAGMENT", "startEuiccActivation: ")
    }

    /**
     * Maps the activation result onto page statuses: OK to success, CANCELED to
     * background_task_expired, anything else to fail with the error details.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == esimRequestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    setupBasePresenter!!.writeServerStat("#MF_ESIM_DOWNLOAD_SUCCESS")
                    sendeSIMActivationStatusToWebView("success")
                }

                Activity.RESULT_CANCELED -> {
                    setupBasePresenter!!.writeServerStat("#MF_ESIM_DOWNLOAD_UNKNOWN_ERROR")
                    sendeSIMActivationStatusToWebView("background_task_expired")
                }

                else -> {
                    // Missing int extras default to -1; the two string codes are added only when
                    // present.
                    val failureResponseMap = HashMap<String, Any>()
                    if (data != null) {
                        val operationCode =
                            data.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_OPERATION_CODE", -1)
                        val errorCode =
                            data.getIntExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_ERROR_CODE", -1)
                        val smdxSubjectCode =
                            data.getStringExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_SUBJECT_CODE")
                        val smdxReasonCode =
                            data.getStringExtra("android.telephony.euicc.extra.EMBEDDED_SUBSCRIPTION_SMDX_REASON_CODE")
                        failureResponseMap["operationCode"] = operationCode
                        failureResponseMap["errorCode"] = errorCode
                        if (smdxSubjectCode != null) {
                            failureResponseMap["smdxSubjectCode"] = smdxSubjectCode
                        }
                        if (smdxReasonCode != null) {
                            failureResponseMap["smdxReasonCode"] = smdxReasonCode
                        }
                    }
                    setupBasePresenter!!.writeServerStat("#MF_ESIM_DOWNLOAD_FAIL")
                    sendeSIMActivationStatusToWebView("fail", failureResponseMap)
                }
            }
        }
    }

    /**
     * result is put after the extra map, so it always overrides a result key inside it. Example:
     * status fail with {errorCode=5} sends an object holding errorCode 5 and result "fail".
     */
    open fun sendeSIMActivationStatusToWebView(status: String, responseMap: HashMap<String, Any>? = null) {
        val map: MutableMap<String, Any> = HashMap<String, Any>()
        if (responseMap != null) {
            map.putAll(responseMap)
        }
        map["result"] = status
        val jsonResult = Gson().toJson(map)
        evaluateJsCallback(jsonResult)
    }

    /**
     * Sends {"isAppInstalled":bool,"appIdentifier":id}; a failure is printed and nothing is sent.
     */
    private fun sendAppInstalled(appId: String) {
        try {
            val map = HashMap<String, Any>()
            map["isAppInstalled"] = isPackageInstalled(appId)
            map["appIdentifier"] = appId
            val json = Gson().toJson(map)
            MobileFirstApplication.getLogHandler()
                .d(CLASSNAME, " JS object sent back to NSA $json")
            evaluateJsCallback(json)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends model, OS version and SDK level; app version and package name are added only if the
     * package lookup succeeds, and the JSON is sent either way.
     */
    private fun sendDeviceInfo() {
        val deviceDetails: JSONObject = JSONObject()
        try {
            deviceDetails.put("model", Build.MODEL)
            deviceDetails.put("osversion", "android " + Build.VERSION.RELEASE)
            deviceDetails.put("ossdk", "" + Build.VERSION.SDK_INT.toString())
            try {
                val packageName = activity?.packageName
                val appName =
                    if (packageName != null) activity?.packageManager?.getPackageInfo(packageName, 0) else null
                deviceDetails.put("appversion", appName!!.versionName)
                deviceDetails.put("appname", appName.packageName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        evaluateJsCallback(deviceDetails.toString())
    }

    /**
     * Example: callback onResult and result {"a":1} run onResult("{\"a\":1}"), so the page
     * receives a JSON string to parse, not an object. Posted to the WebView so it runs on the UI
     * thread whichever thread calls.
     */
    private fun evaluateJsCallback(jsonResult: String) {
        if (mJsCallback != null) {
            webView!!.post(Runnable {
                webView!!.evaluateJavascript(
                    "javascript: " + mJsCallback + "(" + toJsStringLiteral(jsonResult) + ")",
                    null
                )
            })
        }
    }


    /**
     * Like evaluateJsCallback, but it always calls ajaxToJsResponse and needs no stored callback
     * name.
     */
    private fun postJsCallback(jsonResult: String?) {
        val webView = this.webView ?: return
        // Execute on the webview's thread
        webView.post {
            webView.evaluateJavascript(
                "javascript:ajaxToJsResponse(" + toJsStringLiteral(jsonResult) + ")",
                null
            )
        }
    }

    /**
     * Gson turns the text into a quoted, escaped string literal; a null input becomes "null" in
     * quotes.
     */
    private fun toJsStringLiteral(value: String?): String {
        return Gson().toJson(value.toString())
    }

    /**
     * Tells the page about picture-in-picture changes through its enablePipMode and disablePipMode
     * functions.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if(isInPictureInPictureMode){
            webView!!.evaluateJavascript("javascript:enablePipMode();", null)
        }else{
            webView!!.evaluateJavascript("javascript:disablePipMode();", null)
        }
    }


    /**
     * Top and TopPersistent styles, in any case, become a notification through the host activity;
     * any other or missing style shows an error dialog with topMessage and userMessage.
     */
    open fun showTopAlert(msg: String, gson: Gson) {
        val map: Map<String, String> =
            gson.fromJson<Map<String, String>>(
                msg,
                MutableMap::class.java as Type
            )
        val msgStyle: String? = map["messageStyle"]
        val userMessage = map["userMessage"]
        if (msgStyle.equals("TopPersistent", ignoreCase = true) || msgStyle.equals("Top", ignoreCase = true)) {
            val responseInfo = gson.fromJson<ResponseInfo>(msg, ResponseInfo::class.java)
            val errorModel: BusinessError = BusinessErrorConverter.toModel(responseInfo)
            val baseActivity = activity as BaseActivity?
            baseActivity!!.showNotificationIfRequired(errorModel)
        } else {
            val topMessage = map["topMessage"]
            ErrorDialogFactory.newInstance(
                Exception(),
                topMessage, userMessage, "launchApp"
            ).show(requireActivity().supportFragmentManager, "errorDialog")
        }
    }

    /**
     * Returns this fragment typed as Fragment for helpers that take one.
     */
    fun asFragment(): Fragment {
        return this
    }

    companion object {
        /**
         * Used as log tag, as fallback page type and as the argument key for the stored action or
         * model.
         */
        private const val CLASSNAME = "WebViewOpenURLInAppWebPunchOutFragment"
        private const val CAMERA_PERMISSION: Int = 18
        private const val REQUESTCODE_CALENDAR: Int = 1009
        private const val REQUESTCODE_SAVE_PDFFILE: Int = 1010
        /**
         * Companion state is shared by every instance and lasts as long as the process.
         */
        private var pipModeActive = false
        /**
         * Cookie string read for mUrl by the most recent prepareAndLoadUrl of any instance.
         */
        private var lastCookies: String? = null
        private var logUrl: String = ""

        val isPipMode: Boolean
            get() = pipModeActive

        fun setPipMode(isActive: Boolean) {
            pipModeActive = isActive
        }

        /**
         * Sets openURLAction directly so initFragment can load at once, and also stores it in the
         * arguments under CLASSNAME; a null action is accepted.
         */
        fun createWithAction(openURLAction: OpenURLAction?): WebViewOpenURLInAppWebPunchOutFragment {
            val webViewPunchOutFragment: WebViewOpenURLInAppWebPunchOutFragment
            val args = Bundle()
            args.putParcelable(CLASSNAME, openURLAction as Parcelable?)
            webViewPunchOutFragment = WebViewOpenURLInAppWebPunchOutFragment()
            webViewPunchOutFragment.openURLAction = openURLAction
            webViewPunchOutFragment.arguments = args
            return webViewPunchOutFragment
        }

        /**
         * Sets both the model and its action, so a fragment built from a model loads like one
         * built from an action; the model is also stored in the arguments.
         */
        fun createWithModel(webPunchOut: WebPunchOutModel): WebViewOpenURLInAppWebPunchOutFragment {
            val webViewPunchOutFragment: WebViewOpenURLInAppWebPunchOutFragment
            val args = Bundle()
            args.putParcelable(CLASSNAME, webPunchOut as Parcelable)
            webViewPunchOutFragment = WebViewOpenURLInAppWebPunchOutFragment()
            webViewPunchOutFragment.webPunchOutModel = webPunchOut
            webViewPunchOutFragment.openURLAction = webPunchOut.openUrlAction
            webViewPunchOutFragment.arguments = args
            return webViewPunchOutFragment
        }
    }
}
