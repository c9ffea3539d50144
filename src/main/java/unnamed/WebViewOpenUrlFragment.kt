/*
 * Hosts an in-app browser that loads one URL into a WebView, with back, forward and close
 * controls, a read-only address bar and a title bar. initFragment reads the URL, configures the
 * view and settings, registers a script bridge and starts the load. Navigation clicks, back
 * presses and page-finished callbacks all refresh the arrow icons from the WebView's own history.
 * Page script talks back only through JavascriptBridge.postMessage, which can set the title, raise
 * a top notification or error dialog, or run an app action through the presenter.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageView
import com.google.gson.Gson
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BusinessError
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams

class WebViewOpenUrlFragment : BaseFragment() {
    private var openURLAction: OpenURLAction? = null
    /**
     * Keeps its previous value unless the action carries a non-empty URL; it is also what the
     * address bar shows and what analytics reports.
     */
    private var url: String? = null
    private var backButton: ImageView? = null
    private var forwardButton: ImageView? = null
    private var closeButton: ImageView? = null
    private var addressBar: EditText? = null
    private var webView: WebView? = null
    private var jsBridge: JavascriptBridge? = null
    private var titleText: MFTextView? = null
    /**
     * Holds the last title sent by page script.
     */
    private var pageTitle: String? = null


    override fun getPageType(): String {
        return TAG
    }

    override fun getLayout(): Int {
        return R.layout.webview_webpuchout_fragment
    }

    override fun injectFragment() {
        val mApp = MobileFirstApplication.dependencyGraphOf(context?.applicationContext)
        mApp.inject(this)
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)

        // Runs before trackWebViewPageView so the page-view event carries the URL that is about to
        // load.
        if (!TextUtils.isEmpty(openURLAction?.url)) url = openURLAction?.url
        trackWebViewPageView()

        // Resizing the window when the keyboard opens keeps page form fields from sitting under
        // it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // These casts throw if rootView is null or an id is missing, so the layout must contain
        // every one of these views.
        forwardButton = rootView?.findViewById<View>(R.id.btnnext) as ImageView
        backButton = rootView?.findViewById<View>(R.id.btnprev) as ImageView
        closeButton = rootView?.findViewById<View>(R.id.btn_close) as ImageView
        addressBar = rootView?.findViewById<View>(R.id.addressbar) as EditText
        // TYPE_NULL opens no keyboard, so the bar only displays the URL.
        addressBar?.inputType = InputType.TYPE_NULL
        titleText = rootView?.findViewById<View>(R.id.bar_title_text) as MFTextView

        webView = rootView?.findViewById<View>(R.id.webView) as WebView
        webView?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webView?.setVerticalScrollBarEnabled(true)
        // A scale of 0 leaves the initial zoom to the WebView's default.
        webView?.setInitialScale(0)
        webView?.clearFormData()
        // Together with LOAD_NO_CACHE below, each visit fetches fresh content rather than reusing
        // stored pages.
        webView?.clearCache(true)

        val webSettings = webView?.settings
        webSettings?.setSaveFormData(false)
        webSettings?.allowFileAccess = true
        webSettings?.setAppCacheEnabled(true)
        webSettings?.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings?.setSupportZoom(true)
        webSettings?.useWideViewPort = false
        webSettings?.setGeolocationEnabled(true)
        webSettings?.setJavaScriptEnabled(true);
        webView?.setWebViewClient(PageViewClient())
        addressBar?.setText(url)


        // Requires an attached activity; the bridge is exposed to page script under the name in
        // jsInterfaceName.
        jsBridge = JavascriptBridge(activity?.applicationContext!!)
        webView?.addJavascriptInterface(jsBridge!!, jsInterfaceName)

        MobileFirstApplication.getLogHandler().d(TAG, "loading url: $url")
        url?.let { webView?.loadUrl(it) }
        // Both arrows start grey because a fresh load has no history yet.
        setBackButtonEnabled(true)
        setForwardButtonEnabled(true)

        setupClickListeners()
    }


    private fun setupClickListeners() {
        backButton?.setOnClickListener {
            // Steps back only when history allows, then re-reads the history; the extra check
            // greys the arrow once the first page is reached.
            if (webView!!.canGoBack()) {
                webView?.goBack()
            }
            updateNavigationButtons()
            if (!webView!!.canGoBack()) {
                setBackButtonEnabled(true)
            }
        }

        forwardButton?.setOnClickListener {
            if (webView!!.canGoForward()) {
                webView?.goForward()
            }
            updateNavigationButtons()
            if (!webView!!.canGoForward()) {
                setForwardButtonEnabled(true)
            }
        }

        closeButton?.setOnClickListener {
            trackAction("webview closed")
            if (webView != null) {
                webView?.stopLoading()
            }
            // Finishes the whole host activity, not just this fragment.
            activity?.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hideTopNotification()
    }

    /**
     * Walks back through page history first; only when none is left does it leave and then stop,
     * clear and destroy the WebView, in that order.
     */
    override fun onBackPressed() {
        trackAction("webview closed|back")
        if (webView!!.canGoBack()) {
            webView?.goBack()
            updateNavigationButtons()
        } else {
            super.onBackPressed()
            if (webView != null) {
                webView?.stopLoading()
            }
            webView?.clearFormData()
            webView?.clearCache(true)
            webView?.destroy()
        }
    }

    /**
     * Derives arrow state from the history list; e.g. size 3 at index 1 gives both arrows normal,
     * while at index 2 the forward arrow goes grey. With no list both are grey and the address bar
     * is reset to url.
     */
    private fun updateNavigationButtons() {
        val mWebBackForwardList = webView?.copyBackForwardList()
        if (mWebBackForwardList == null) {
            setBackButtonEnabled(true)
            setForwardButtonEnabled(true)
            addressBar?.setText(url)
        } else {
            if (mWebBackForwardList.currentIndex <= 0) {
                setBackButtonEnabled(true)
            } else {
                setBackButtonEnabled(false)
            }
            if (mWebBackForwardList.currentIndex < (mWebBackForwardList.size - 1)) {
                setForwardButtonEnabled(false)
            } else {
                setForwardButtonEnabled(true)
            }
        }
    }

    private inner class PageViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // Turns the back arrow normal once a load leaves history behind, such as after
            // following a link.
            if (webView!!.canGoBack()) {
                setBackButtonEnabled(false)
            }
            MobileFirstApplication.getLogHandler().e(TAG, "userAgent:" + view.settings.userAgentString)
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Both overrides keep default behaviour, so every link and request loads inside this
            // WebView unchanged.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }
    }


    // true shows the greyed-out arrow
    @Synchronized
    fun setBackButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) backButton?.setImageResource(R.drawable.back_arrow_grey)
        else backButton?.setImageResource(R.drawable.back_arrow)
    }

    // true shows the greyed-out arrow
    @Synchronized
    fun setForwardButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) forwardButton?.setImageResource(R.drawable.forward_arrow_grey)
        else forwardButton?.setImageResource(R.drawable.forward_arrow)
    }

    /**
     * Page script reaches these methods as mfAppInterface.postMessage with a JSON string.
     */
    inner class JavascriptBridge(private val mContext: Context) {

        @JavascriptInterface
        fun postMessage(valueIn: String) {
            MobileFirstApplication.getLogHandler().e(TAG, "value from javascript message " + valueIn)
            val gson = Gson()
            // Routes on plain substrings of the raw JSON, checked in order, so a message
            // containing setTitle anywhere is treated as a title change even if it also has
            // topAlert.
            if (valueIn.contains(setTitleMethodName)) {
                val properties = gson.fromJson(valueIn, HashMap::class.java) as Map<String, Any?>?
                properties?.get(titleKey)?.toString()?.let {
                    pageTitle = it
                    setTitle(it)
                }
            } else if (valueIn.contains(topAlertKey)) {
                // Gson maps JSON numbers to Double here, so a numeric code of 500 reaches
                // BusinessError as "500.0"; send it as a string to keep "500".
                val properties = gson.fromJson(valueIn, HashMap::class.java) as Map<String, Any?>
                val severity = properties[messageStyleKey]?.toString()
                // A TopPersistent style, matched in any case, shows a banner that onDestroy hides;
                // any other style opens a dialog titled from topMessage.
                if ("TopPersistent".equals(severity, ignoreCase = true)) {
                    val errorCode = properties["code"]?.toString()
                    val userMsg = properties[userMessageKey]?.toString()
                    val businessError = BusinessError(errorCode, "", userMsg, "GlobalError", severity)
                    showTopNotification(businessError)
                } else {
                    val title = properties[topMessageKey]?.toString()
                    val message = properties[userMessageKey]?.toString()
                    val ft = activity!!.supportFragmentManager
                    if (ft != null) {
                        val dialog = ErrorDialogFactory.newInstance(Exception(), title, message, "launchApp")
                        dialog.show(ft, "errorDialog")
                    }
                }
            } else {
                // Any other message is parsed as a button action and handed to the presenter,
                // which does nothing if basePresenter is null.
                val buttonAction = gson.fromJson(valueIn, ButtonActionWithExtraParams::class.java)
                val fragmentAction = ButtonActionConverter.convertAction<Action>(buttonAction)
                basePresenter?.executeAction(fragmentAction)
            }
        }
    }

    private fun trackWebViewPageView() {
        val contextValues = HashMap<String, Any>()
        // The URL key is added only when a URL is known, while both name keys are always sent.
        if (url != null) contextValues["vzdl.page.webViewPage"] = url!!
        contextValues["pageName"] = "webview"
        contextValues["vzdl.target.engagement.intent"] = "webview"
        analyticsUtil?.trackPageView(pageType, contextValues)
    }

    private fun trackAction(action: String) {
        val contextValues = HashMap<String, Any>()
        contextValues["vzdl.page.linkName"] = action
        // Joins the current page name and the action with a bar, e.g. page "webview" and "webview
        // closed" give "webview|webview closed".
        contextValues["vzdl.page.pageLinkName"] = analyticsUtil?.currentPageName + "|" + action
        analyticsUtil?.trackAction(action, contextValues)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val systemParams: AppConfig5 = AppConfig5.getInstance()
        // The helper receives the WebView only while the stripe flag is off, and let skips it when
        // the view has not been created.
        if (!systemParams.isStripeEnabled) {
            webView?.let { WebViewCacheHelper.trackWebViewLoad(it) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        val systemParams: AppConfig5 = AppConfig5.getInstance()
        if (!systemParams.isStripeEnabled) {
            webView?.let { WebViewCacheHelper.trackWebViewUpdate(it) }
        }
    }

    companion object {
        /**
         * Readable anywhere but assignable only here; it serves as both the log tag and the page
         * type for analytics.
         */
        var TAG = "WebViewOpenURLInAppFiosSSOFragment"
            private set
        private const val defaultPageType = "WebViewOpenURLInAppFiosSSOFragment"
        private var jsInterfaceName = "mfAppInterface"
        private var topMessageKey = "topMessage"
        private var userMessageKey = "userMessage"
        private var messageStyleKey = "messageStyle"
        private var titleKey = "title"
        private const val openPageName = "openPage"
        private var setTitleMethodName = "setTitle"
        private var topAlertKey = "topAlert"
    }
}
