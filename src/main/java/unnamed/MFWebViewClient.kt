/*
 * Intercepts WebView navigation and routes each link by scheme. http and https links become an
 * OpenURLAction run by the presenter in the in-app webview; tel links open the dialer; openmvm
 * button links are looked up by key in buttonMap and run. Both shouldOverrideUrlLoading overloads
 * go through handleUrl. The host sets buttonMap and presenter, and when they are null matching
 * links are still consumed with no action.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.presenters.BasePresenter

/**
 * This client handles web urls
 */

class MFWebViewClient() : WebViewClient() {

    private val TAG = MFWebViewClient::class.java.simpleName
    /**
     * http(s) : specific url handled by internal webview
     * tel: : open the phone dialer using Intent
     * openmvm://?buttonKey= : user clicked a button from html link page
     */
    private val httpPrefix = "http://"
    private val httpsPrefix = "https://"
    private val openMvmPrefix = "openmvm://?buttonKey="
    /**
     * Maps button keys to actions; keys are compared without regard to case against the text after
     * openMvmPrefix.
     */
    var buttonMap: Map<String, Action>? = null
    var presenter: BasePresenter? = null

    constructor(basepresenter: BasePresenter) : this(){
        this.presenter = basepresenter
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url: String? = request.url?.toString()
        return handleUrl(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return handleUrl(view, url)
    }

    /**
     * Returns true when the link was handled here, which stops the WebView from loading it; other
     * URLs return false and load normally.
     */
    private fun handleUrl(view: WebView, url: String?): Boolean {

        when {
            //get a url and open internal webview
            url != null && url.startsWith(httpPrefix) || url != null && url.startsWith(httpsPrefix) -> {
                //create OpenURL class to open url
                val action: OpenURLAction = OpenURLAction("", "", "mobileFirstSS", "push", url)
                // Flags the action to open inside the app's webview and passes it to the
                // presenter.
                action.setOpenInWebview(true)
                presenter?.executeAction(action)
                return true
            }
            //create Dial intent action using url
            url != null && url.startsWith(telPrefix) -> {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse(url)
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                view.context.startActivity(intent)
                return true
            }
            url != null && url.startsWith(openMvmPrefix) -> {
                val action: Action? = findButtonAction(
                    url.replace(
                            openMvmPrefix,
                            ""
                    ), buttonMap
                )
                action?.let {
                    presenter?.executeAction(it)
                }
                // Returns true even when no action matches, so the WebView never tries to load the
                // custom scheme.
                return true
            }
        }
        return false
    }

    /**
     * Scans the map in order and returns the first entry whose key matches without regard to case;
     * it returns null for a null map or no match.
     */
    private fun findButtonAction(
        Url: String,
        buttonMap: Map<String, Action>?
    ): Action? {
        if (buttonMap != null) {
            for ((buttonKey, action) in buttonMap) {
                if (Url.equals(buttonKey, ignoreCase = true)) {
                    return action
                }
            }
        }
        return null
    }

    companion object {
        private val telPrefix = "tel:"
    }
}
