/*
 * Intercepts WebView navigations for a web punch-out flow. handleUrlOverride parses the page's
 * cookies into the caller's map and, when the URL is the sign-in callback, gathers its decoded
 * query parameters. It merges them with the cookies into the model's "RedirectAction", dispatches
 * that action through ActionDispatchVisitor to the hosting fragment and presenter, and then sends
 * a GET request describing the device, cookies and URL through sendAuthRequest. The visitor hands
 * each action to the fragment when it is the in-app punch-out fragment, and to the presenter by
 * action type.
 */
package unnamed

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.ActionVisitor
import com.cybemex.mobilefirst.core.models.AddToCalendarAction
import com.cybemex.mobilefirst.core.models.DeviceInfo
import com.cybemex.mobilefirst.core.models.OpenDialerAction
import com.cybemex.mobilefirst.core.models.OpenInMapAction
import com.cybemex.mobilefirst.core.models.OpenModuleAction
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.models.OpenPanelAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.models.PreviousSubmitAction
import com.cybemex.mobilefirst.core.models.RestartAction
import com.cybemex.mobilefirst.core.models.ReturnPreviousPageAction
import com.cybemex.mobilefirst.core.net.assemblers.DeviceInfoConverter
import com.cybemex.mobilefirst.setup.models.webpunchout.WebPunchOutModel
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class WebPunchOutUrlHandler(private val context: Context, private val deviceInfo: DeviceInfo, private val networkRequester: NetworkRequestor2, private val setupBasePresenter: SetupBasePresenter, private val fragment: BaseFragment) {
    /**
     * Filled from the model only while a callback URL is being handled; it stays null until then.
     */
    private var buttonMap: Map<String?, Action?>? = null
    private var webPunchOutModel: WebPunchOutModel? = null
    /**
     * Read for the two authorization headers when building the request; nothing shown here adds
     * entries.
     */
    private val extraHeaders = HashMap<String, String>()

    /**
     * Returns true when the URL was consumed here and loading was stopped, and false to let the
     * WebView load it. cookiesMap is owned by the caller and is mutated in place.
     */
    fun handleUrlOverride(webPunchOutModel: WebPunchOutModel, webview: WebView, url: String, TAG: String, cookiesMap: HashMap<String, String>, sharedPreferencesUtil: AppPreferences): Boolean {
        val cookies = CookieManager.getInstance().getCookie(url)
        MobileFirstApplication.getLogHandler().e(TAG, "shouldOverrideUrlLoading")
        MobileFirstApplication.getLogHandler().e(TAG, "shouldOverrideUrlLoading url  ${url.substringBefore("?")}")
        var cookieString = ""
        // A cookie header with neither ";" nor "=" is ignored, and the caller's map then keeps
        // whatever it held from earlier calls.
        if (cookies != null && (cookies.contains(";") || cookies.contains("="))) {
            cookieString = cookies
            MobileFirstApplication.getLogHandler().e(TAG, "shouldOverrideUrlLoading cookies")
            cookiesMap.clear()
            for (cookie in cookies.split(";".toRegex()).dropLastWhile { it.isEmpty() }) {
                // The limit of 2 keeps any "=" inside a value, so "a=1; b=x=y" yields a→1 and
                // b→x=y. A piece like "c=" becomes ["c"] after the trailing empty element is
                // dropped, so it is skipped.
                val keyPair = cookie.split("=".toRegex(), 2).dropLastWhile { it.isEmpty() }
                if (keyPair.size > 1) {
                    cookiesMap[keyPair[0].trim { it <= ' ' }] = keyPair[1].trim { it <= ' ' }
                }
            }
            if (cookiesMap.containsKey("amPrompt")) {
                cookiesMap["amPrompt"]?.let {
                    // Strips every double quote, so a value of "\"abc\"" is stored as abc.
                    if (it.contains("\"")) {
                        val cookieValue = it.replace("\"", "")
                        cookiesMap.remove("amPrompt")
                        cookiesMap["amPrompt"] = cookieValue
                    }
                }
            }
        }
        // The SSO callback carries its result in the query string; forward it with the RedirectAction
        if (url.startsWith("https://auth.example/executeTask?")) {
            MobileFirstApplication.getLogHandler().e(TAG, url.substringBefore("?"))
            MobileFirstApplication.getLogHandler().e(TAG, "inside if condition")
            // Everything after the first "?" is treated as the query string.
            val authCodeUrlParams = url.substring(url.indexOf("?") + 1)
            val params = authCodeUrlParams.split("&".toRegex()).dropLastWhile { it.isEmpty() }
            val extraParams = HashMap<String, String>()
            for (parameter in params) {
                // With no split limit, "k=a=b" gives three parts and only "a" is kept as the
                // value.
                val keyValue = parameter.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                // Bare flags such as "x" or "x=" carry no value and are skipped.
                if (keyValue.size < 2) continue
                try {
                    // Decoding turns %xx escapes into characters and "+" into a space. If decoding
                    // throws, the key is still logged but never added.
                    extraParams[keyValue[0].trim { it <= ' ' }] = URLDecoder.decode(keyValue[1].trim { it <= ' ' }, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    MobileFirstApplication.getLogHandler().e(TAG, "UnsupportedEncodingException")
                }
                MobileFirstApplication.getLogHandler().e(TAG, "key:  " + keyValue[0].trim { it <= ' ' })
            }
            MobileFirstApplication.getLogHandler().e(TAG, "authvalue from server:  ${extraParams.keys}")
            // Uses the map as it stands after the cookie step, so a value left from an earlier
            // call can also be persisted.
            cookiesMap["amPrompt"]?.let {
                sharedPreferencesUtil.amPrompt = it
                MobileFirstApplication.getLogHandler().e(TAG, "amPrompt stored")
            }
            this.webPunchOutModel = webPunchOutModel
            buttonMap = this.webPunchOutModel?.buttonMap
            // Without a "RedirectAction" button, nothing is dispatched or sent, but the callback
            // URL is still consumed below.
            if (null != buttonMap?.get("RedirectAction")) {
                val redirectAction = buttonMap?.get("RedirectAction")
                // Merge order decides collisions: the action's own params come first, then query
                // params, then cookies, so a cookie overrides a query parameter with the same key.
                val redirectActionExtraParams: MutableMap<String, String> = redirectAction?.getExtraParams() ?: HashMap<String, String>()
                redirectActionExtraParams.putAll(extraParams)
                redirectActionExtraParams.putAll(cookiesMap)
                redirectAction?.setExtraParams(redirectActionExtraParams)
                MobileFirstApplication.getLogHandler().e(TAG, "action extra params:  ${redirectActionExtraParams.keys}")
                // Dispatch runs before the request is sent, so the fragment and presenter see the
                // enriched action first.
                dispatchAction(redirectAction)
                val httpAuthorization = HttpAuthorization()
                extraHeaders["AMPromptAuthorization"]?.let { httpAuthorization.setAmPromptAuthorization(it) }
                extraHeaders["EAPAuthorization"]?.let { httpAuthorization.setEapAuthorization(it) }
                val logAction = Action("", "logWebViewLogs", "", "", "")
                // Without own extra params the log action shares the redirect action's map
                val logActionExtraParams: MutableMap<String, String> = logAction.getExtraParams() ?: redirectActionExtraParams
                // These are the same entries merged above, so when the map is shared with the
                // redirect action these calls leave it unchanged.
                logActionExtraParams.putAll(extraParams)
                logActionExtraParams.putAll(cookiesMap)
                logAction.setExtraParams(logActionExtraParams)
                // Sends the raw cookie header rather than the parsed map, together with the full
                // callback URL.
                sendAuthRequest("GET", cookieString, url, httpAuthorization, logAction, networkRequester)
                MobileFirstApplication.getLogHandler().e("BASE_FRAGMENT", "no more APN ")
            }
            // Stops the WebView from loading the callback page itself.
            webview.stopLoading()
            return true
        } else {
            return false
        }
    }

    /**
     * Builds an envelope from the converted device info plus the session cookie, URL, method and
     * headers. The presenter then executes it with the given action.
     */
    private fun sendAuthRequest(httpmethod: String?, cookieVal: String, url: String?, httpAuthorization: HttpAuthorization?, action: Action?, networkRequester: NetworkRequestor2?) {
        val webRequestEnvelope = DeviceRequestEnvelope()
        val deviceRequestParams = DeviceRequestParams()
        val baseBodyServerRequest = DeviceInfoConverter.toTransferObject(deviceInfo)
        val initialParameters = baseBodyServerRequest.initialParameters
        deviceRequestParams.setAppVersion(initialParameters.applicationVersion)
        // The app context is fixed here and is not taken from the action.
        deviceRequestParams.setAppContext("mvmrc")
        deviceRequestParams.setDeviceModel(initialParameters.model)
        deviceRequestParams.setDeviceName(initialParameters.deviceName)
        deviceRequestParams.setHttpMethod(httpmethod)
        // The mdn field is filled from the session store's pageName.
        deviceRequestParams.setMdn(SessionStore.getInstance().pageName)
        deviceRequestParams.setOsVersion(initialParameters.operatingSystemVersion)
        deviceRequestParams.setSessionCookie(cookieVal)
        deviceRequestParams.setUrl(url)
        deviceRequestParams.setHttpHeaders(httpAuthorization)
        webRequestEnvelope.setRequestParams(deviceRequestParams)
        setupBasePresenter?.executeResourceRequest(action, webRequestEnvelope)
    }


    fun getFragment(): BaseFragment? {
        return fragment
    }

    /**
     * Hands the action and params to the presenter's authenticated execution, using this handler's
     * context.
     */
    fun <RequestParams> openPage(action: OpenPageAction, param: RequestParams) {
        setupBasePresenter?.executeWithAuthentication(action, param, context, false, true)
    }

    private fun passThroughParams(params: Map<String, String?>?): Map<String, String?>? {
        return params
    }

    /**
     * A null action does nothing. Otherwise the action's accept picks the visit overload for its
     * runtime type.
     */
    fun dispatchAction(actionsContainer: Action?) {
        actionsContainer?.accept(ActionDispatchVisitor())
    }

    /**
     * Declared inner so the visits can reach the fragment and the presenter. The plain Action
     * overload is a no-op.
     */
    inner class ActionDispatchVisitor : ActionVisitor {
        override fun visit(action: Action) {}
        /**
         * The fragment receives the action before the presenter handles the previous-submit click.
         */
        override fun visit(action: PreviousSubmitAction) {
            forwardToFragment(action)
            setupBasePresenter?.onPreviousSubmitClicked(action)
        }

        /**
         * ReturnPreviousPageAction and RestartAction only reach the fragment, with no presenter
         * call.
         */
        override fun visit(action: ReturnPreviousPageAction) {
            forwardToFragment(action)
        }

        override fun visit(action: RestartAction) {
            forwardToFragment(action)
        }

        override fun visit(action: OpenDialerAction) {
            forwardToFragment(action)
            setupBasePresenter?.publishResponseEvent(action)
        }

        override fun visit(action: OpenURLAction) {
            forwardToFragment(action)
            setupBasePresenter?.publishResponseEvent(action)
        }

        override fun visit(action: OpenPanelAction) {
            forwardToFragment(action)
            setupBasePresenter?.publishResponseEvent(action)
        }

        override fun visit(action: OpenInMapAction) {
            forwardToFragment(action)
            setupBasePresenter?.publishResponseEvent(action)
        }

        override fun visit(action: AddToCalendarAction) {
            forwardToFragment(action)
            setupBasePresenter?.publishResponseEvent(action)
        }

        override fun visit(action: OpenModuleAction) {
            // intentExtras is changed in place, so the action carries appContext when it reaches
            // the fragment and the presenter.
            val params = action.intentExtras
            params["appContext"] = action.appContext
            passThroughParams(params)
            forwardToFragment(action)
            setupBasePresenter?.publishResponseEvent(action)
        }

        override fun visit(action: OpenPageAction) {
            // Either "backButton" or "back", in any letter case, counts as a back navigation.
            // Every other page type is opened through the presenter with null params.
            if (action.pageType.equals("backButton", ignoreCase = true) || action.pageType.equals("back", ignoreCase = true)) {
                forwardToFragment(action)
                if (getFragment() is WebViewOpenURLInAppWebPunchOutFragment) {
                    (getFragment() as WebViewOpenURLInAppWebPunchOutFragment).onBackPressed()
                }
            } else {
                openPage(action, null)
            }
        }

        /**
         * Actions reach the fragment only when it is a WebViewOpenURLInAppWebPunchOutFragment and
         * the action is non-null. Otherwise the call is silently skipped.
         */
        private fun forwardToFragment(action: Action?) {
            if (getFragment() is WebViewOpenURLInAppWebPunchOutFragment && action != null) {
                (getFragment() as WebViewOpenURLInAppWebPunchOutFragment).setAction(action)
            }
        }
    }

    companion object
}
