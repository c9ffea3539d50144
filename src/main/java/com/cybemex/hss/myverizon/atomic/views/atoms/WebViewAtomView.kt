/*
 * Wraps a WebView and a centered loading spinner in a RelativeLayout and fills them from a
 * WebViewAtomModel. Construction builds the WebView with JavaScript on, registers a script message
 * handler and both clients, then adds the web view and the spinner above it. applyStyle later
 * stores the model, loads one content source, sets the height from dp and draws an optional
 * border. The page-finished callback and the touch listener both read the lateinit model, so
 * applyStyle must run before any page loads or touch arrives.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.WebViewAtomModel
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.hss.myverizon.atomic.utils.WebViewAtomJSInterfaceWrapper
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.utils.initializeLayoutParams
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import unnamed.ResourceUtils

open class WebViewAtomView : RelativeLayout, StyleApplier<WebViewAtomModel>{

    private lateinit var model: WebViewAtomModel
    private lateinit var mWebView:WebView
    private lateinit var mProgressBar:ProgressBar
    constructor(context:Context?): super(context){
        initWebView()
    }

    constructor(context: Context?, attrs: AttributeSet?):super(context, attrs){
        initWebView()
    }

    constructor(context: Context?, attrs: AttributeSet?,defStyleAttr:Int):
            super(context, attrs, defStyleAttr) {
        initWebView()
    }

    override fun applyStyle(model: WebViewAtomModel) {
        applyCommonStyles(model)
        // Params are created here when none exist, since the height step below writes into them.
        if (layoutParams == null) {
            initializeLayoutParams()
        }
        loadContent(model)
        // The model height is given in dp
        model.height?.let { height ->
            this.layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height.toFloat(), resources.displayMetrics).toInt()
        }
       // Without a border color the background is left as it is.
       model.borderColor?.let {
           applyBorderColor(it)
       }
    }
    private fun loadContent(model: WebViewAtomModel) {
        this.model = model
        // The first non-empty source wins (TextUtils.isEmpty treats null and "" alike): inline
        // HTML, then URL, then asset path. With htmlString and url both set, the HTML is shown and
        // url only serves as its base URL; with all three empty nothing loads and the spinner
        // keeps turning.
        when {
            !TextUtils.isEmpty(model.htmlString) -> loadHtml(model.url, model.htmlString!!)
            !TextUtils.isEmpty(model.url) -> loadUrl (model.url!!)
            !TextUtils.isEmpty(model.htmlPath) -> loadAssetHtml (model.htmlPath!!)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(){
        mWebView = WebView(context)
        mWebView.settings?.run {
            javaScriptEnabled = true
            loadWithOverviewMode = true
        }
        mWebView.isScrollbarFadingEnabled = true
        mWebView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        // Handler and clients are attached before the view is added, and the web view is added
        // before the spinner so the spinner sits on top.
        addMessageHandler()
        initWebViewClient()
        initWebChromeClient()
        addWebView()
        addProgressBar()
    }

    private fun addProgressBar() {
        val progressBar = ProgressBar(context)
        progressBar.isIndeterminate = true
        progressBar.indeterminateDrawable.setColorFilter(
                ResourceUtils.getColor(progressBar.context, R.color.black), PorterDuff.Mode.MULTIPLY
        )
        this.mProgressBar = progressBar
        val lParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        lParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        addView(this.mProgressBar, lParams)

        this.mProgressBar.bringToFront()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun addWebView() {
        val lpView = RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT)
        // These pixel margins leave a 2-pixel band of this layout's background showing, the same
        // width as the stroke drawn in applyBorderColor.
        lpView.setMargins(2, 2, 2, 2)
        addView(mWebView, lpView)
        //keep touch events in the web view when a height is specified in the model
        mWebView.setOnTouchListener(object: OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // With a fixed height, parents such as a scrolling list are asked not to take the
                // gesture, so the page can scroll inside its box; returning false still lets the
                // WebView handle the event.
                if (model.height != null) {
                    requestDisallowInterceptTouchEvent(true)
                }
                return false
            }
        })
    }

    private fun addMessageHandler() {
        val webViewMessageHandlerObject = WebViewAtomJSInterfaceWrapper(context)
        webViewMessageHandlerObject.setWebViewContainer(this)
        // Page script reaches the wrapper as the global object mvmWebViewMessageHandler, and the
        // wrapper holds this container.
        mWebView.addJavascriptInterface(webViewMessageHandlerObject, "mvmWebViewMessageHandler")
    }

    private fun initWebChromeClient() {
        val webChromeClient = object :WebChromeClient() {}
        mWebView.webChromeClient = webChromeClient
    }

    /**
     * Loads a web page from a URL
     * @param url page url
     */
    private fun loadUrl(url: String?) {
        mWebView.loadUrl(url)
    }

    private fun loadHtml(url: String?, htmlString: String?) {
        // The url argument acts as the base, so relative links and resources in the HTML resolve
        // against it.
        mWebView.loadDataWithBaseURL(url, htmlString, "text/html", "UTF-8", "")
    }

    private fun runJavascript(view: WebView?, jsScript: String?) {
        // Only scripts prefixed with "javascript:" are run, through loadUrl; null, empty or other
        // text is ignored.
        if (!jsScript.isNullOrEmpty() && jsScript.startsWith("javascript:")) {
            view?.loadUrl(jsScript)
        }
    }

    private fun loadAssetHtml(htmlPath: String) {
        val assetUrl = "file:///android_asset/"+if (Utils.hasHtmlExtension(htmlPath)) htmlPath else "$htmlPath.html"
        mWebView.loadUrl(Uri.parse(assetUrl).toString())
    }

    /**
     * Sets the WebViewClient
     */
    private fun initWebViewClient() {
        val client = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs on every finished page, including later navigations, so the model's script
                // runs again each time.
                runJavascript(view, model.jsScript)
                hideProgressBar()
            }
        }
        mWebView.webViewClient = client
    }
    private fun applyBorderColor(colorHex:String){
        // Invalid codes leave the background untouched; valid ones give a white fill with a
        // 2-pixel stroke, with transparent as the fallback color.
        if(Utils.isValidColorCode(colorHex)) {
            val strokeBackground = Utils.getColor(context, colorHex, ResourceUtils.getColor(context, R.color.transparent))
            val drawable = GradientDrawable()
            drawable.setColor(Color.WHITE)
            drawable.setStroke(2, strokeBackground)
            background = drawable
        }
    }
    private fun hideProgressBar(){
        mProgressBar.visibility= GONE
    }
}
