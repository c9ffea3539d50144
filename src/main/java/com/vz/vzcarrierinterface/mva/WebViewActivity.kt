/*
 * Runs a browser sign-in in a WebView and, once the redirect carries tokens, calls a clear-profile
 * service and wipes local session data. onCreate either hands off to MVAWrapper registration and
 * closes, or clears cache, history and cookies and loads an authorize URL built from a random
 * state, a nonce and the EAP token. MyWebViewClient checks each navigation; a URL holding
 * access_token, id_token and the expected state is intercepted and its tokens go into companion
 * fields. clearProfile then sends the id token as a bearer header. Success clears
 * SessionPreferences, deletes GuidContentProvider rows and finishes; failures show a dialog that
 * finishes on dismiss.
 */
package com.vz.vzcarrierinterface.mva

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.vz.vzcarrierinterface.model.request.ClearProfileRequest
import com.vz.vzcarrierinterface.mva.analytics.AdobeListener
import com.vz.vzcarrierinterface.mva.contentProvider.GuidContentProvider
import com.vz.vzcarrierinterface.mva.registrationflow.RegistrationCompletion

import java.net.URLDecoder

import kotlinx.android.synthetic.main.activity_web_view.*

import unnamed.VzProfileServiceProvider
import unnamed.Logger
import unnamed.NetworkUtils2
import unnamed.R
import unnamed.SessionPreferences
import unnamed.AuthenticationService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class WebViewActivity : AppCompatActivity(), AdobeListener, RegistrationCompletion {

    /**
     * Companion fields are shared by every instance, so the tokens from the latest sign-in stay
     * readable by baseRequestHeader and by any later instance.
     */
    companion object {
        var isFromClearProfile: Boolean = false
        private var mAccessToken: String = ""
        private var mIdToken: String = ""
    }

    var sharedPreferences: SessionPreferences? = null
    private var webUrlForWebView: String = ""
    private var webUrl: String = ""

    /**
     * Generated once per instance; matchesState compares the state returned in the redirect with
     * this value, so only responses to this request are accepted.
     */
    private var mState = NetworkUtils2.generateRandomString()
    private val mNonce = NetworkUtils2.generateRandomString()
    private var mResponseType = "token id_token"
    private var mScopes = "openid"
    private var mAuthLevel = "a3"
    /**
     * Already percent-encoded, because it is interpolated verbatim into the query string.
     */
    private var mRedirectURI =
        "yourccid-accessmanager-ccidagent%3A%2F%2Fcallback"

    /**
     * Holds the clearProfile subscription so onDestroy can dispose it and a late response does not
     * run against a destroyed activity.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        vzProgressLayout?.visibility = View.VISIBLE
        sharedPreferences = SessionPreferences(this)
        // Without a successful device token or an EAP token no authorize URL can be built, so
        // registration is started with this activity as its listeners, and the activity closes.
        if (!MVAWrapper.isDeviceTokenSuccess && AuthenticationService.eapToken.isEmpty()) {
            isFromClearProfile = true
            MVAWrapper.instance.initiateZenKeyRegistration(true, false, this,this,this)
            finish()
        } else {
            // Consumes the success flag, so a later onCreate again depends on the EAP token alone.
            MVAWrapper.isDeviceTokenSuccess = false
            initViews()
        }
    }

    /**
     * X_Bearer reads mIdToken; clearProfile is only reached after getAccessTokenAndIDToken has
     * stored a non-empty id token.
     */
    private fun baseRequestHeader(): HashMap<String, String> {
        val headers: HashMap<String, String> = java.util.HashMap()
        headers["X_Bearer"] = "Bearer $mIdToken"
        headers["Content-Type"] = "application/json"
        headers["Accept"] = "*/*"
        headers["Accept-Encoding"] = "application/gzip"
        headers["Cache-Control"] = "no-cache"
        return headers
    }


    /**
     * Cache, history and cookies are cleared first so no earlier session's pages or cookies carry
     * into this sign-in.
     */
    private fun initViews() {
        myBlueBoxWebView!!.settings.javaScriptEnabled = true
        myBlueBoxWebView!!.clearCache(true)
        myBlueBoxWebView!!.clearHistory()
        clearCookiesForWebView(this)
        myBlueBoxWebView!!.loadUrl(redirectToWebViewUsinWebURL())
        myBlueBoxWebView!!.webViewClient = MyWebViewClient(this)
    }

    private fun redirectToWebViewUsinWebURL(): String {
        webUrl = "https://ssoauth.example/auth/oauth2/ccid/authorize"
        if (AuthenticationService.eapToken.isNotEmpty()) {
            webUrlForWebView =
                "$webUrl?state=$mState&nonce=$mNonce&response_type=$mResponseType&scope=$mScopes&acr_values=$mAuthLevel&client_id=YOUR_CLIENT_ID&channel_id=YOUR_CLIENT_ID&redirect_uri=$mRedirectURI&eapToken=${AuthenticationService.eapToken}"
        } else {
            // The dialog finishes the activity, and the method then returns webUrlForWebView
            // unchanged, which starts as an empty string.
            appDialog(message = "Error, SSOToken is Empty")
        }
        return webUrlForWebView
    }

    class MyWebViewClient(var activity: WebViewActivity) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            activity.vzProgressLayout?.visibility = View.GONE
        }

        /**
         * Returning true keeps the WebView from loading the token redirect itself. If request is
         * null, the URL text becomes "null", nothing matches, and the spinner is hidden again.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            activity.vzProgressLayout?.visibility = View.VISIBLE
            val tempAccessToken = request?.url.toString().indexOf("access_token=")
            val tempIDToken = request?.url.toString().indexOf("id_token=")
            if (tempAccessToken != -1 && tempIDToken != -1 && matchesState(request?.url.toString())) {
                getAccessTokenAndIDToken(request?.url.toString())
                val imm = view!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                return true
            }else{
                activity.vzProgressLayout?.visibility = View.GONE
            }
            return false
        }

        /**
         * String-based overload, used by older WebView versions; it follows the same rules but
         * does not hide the keyboard.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            activity.vzProgressLayout?.visibility = View.VISIBLE
            val tempAccessToken = url.indexOf("access_token=")
            val tempIDToken = url.indexOf("id_token=")
            if (tempAccessToken != -1 && tempIDToken != -1 && matchesState(url)) {
                getAccessTokenAndIDToken(url)
                return true
            }else{
                activity.vzProgressLayout?.visibility = View.GONE
            }
            return false
        }

        /**
         * Splitting on '#', '?' and '&' finds state in the fragment or the query. For example,
         * "cb#access_token=a&state=x%2Fy&id_token=b" yields "x%2Fy", which decodes to "x/y" and is
         * compared with mState. With no state the result is false.
         */
        private fun matchesState(tempURL: String): Boolean {
            val stateValue = tempURL.split('#', '?', '&')
                .firstOrNull { it.startsWith("state=") }
                ?.substringAfter("state=")
                ?: return false
            return URLDecoder.decode(stateValue, "UTF-8") == activity.mState
        }

        /**
         * Splits on '&' only; the callers have already checked that both keys occur. For
         * "cb#id_token=b&access_token=a", the part "cb#id_token=b" splits into "cb#" and "b", and
         * last() takes "b". Both tokens are URL-decoded, and only a non-empty id token triggers
         * clearProfile.
         */
        private fun getAccessTokenAndIDToken(tempURL: String) {
            val parts: List<String> = tempURL.split("&")
            val idTokenPart = parts.first { it.contains("id_token=") }
            val idToken = idTokenPart.split("id_token=").last()
            val accessTokenPart = parts.first { it.contains("access_token=") }
            val accessToken = URLDecoder.decode(accessTokenPart.split("access_token=").last(),"UTF-8")
            Logger.v("-->access_token: <redacted>")
            mAccessToken = accessToken
            val idTokenDecoded = URLDecoder.decode(idToken, "UTF-8")
            Logger.v("-->idToken: <redacted>")
            mIdToken = idTokenDecoded
            if (mIdToken.isNotEmpty()) {
                activity.clearProfile()
            }
        }
    }

    @SuppressLint("AutoDispose")
    fun clearProfile() {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // both callbacks can touch views.
        val query: Disposable = VzProfileServiceProvider.getProfileService()
            .clearProfile(
                baseRequestHeader(),
                ClearProfileRequest("YOUR_CLIENT_ID")
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                sharedPreferences?.clearSession()
                // The provider delete runs on a separate thread to keep the main thread free while
                // the activity finishes.
                Thread{
                    contentResolver.delete(GuidContentProvider.URL,null,null)
                }.start()
                vzProgressLayout.visibility = View.GONE
                Toast.makeText(applicationContext, "Clear Profile Success", Toast.LENGTH_LONG).show()
                finish()
            }, {
                vzProgressLayout.visibility = View.GONE
                appDialog(message = "ClearProfile Error")
            })
        disposables?.add(query)
    }

    /**
     * Not cancelable: the only way out is the button, which dismisses the dialog and finishes, so
     * each error path ends the activity.
     */
    private fun appDialog(message: String) {
        AlertDialog.Builder(this@WebViewActivity).setTitle("Test App").setMessage(message)
            .setCancelable(false).setPositiveButton(R.string.cancel,
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }).create().show()
    }

    fun clearCookiesForWebView(context: Context) {
        // From API 22 the asynchronous removeAllCookies plus flush persists the removal. Older
        // versions wrap the removal in CookieSyncManager start/stop and sync it to storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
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


    override fun onDestroy() {
        disposables?.dispose()
        super.onDestroy()
    }

    override fun onSuccess(result: String) {
        TODO("Not yet implemented")
    }

    override fun onFailure(result: String) {
        // This callback can arrive after onCreate has already called finish(), in which case no
        // dialog is shown.
        if (!isFinishing && !isDestroyed) {
            appDialog(message = "Device Token Failure")
        }
    }

    override fun trackActionData(pageType: String, actionData: HashMap<String, String>) {
        TODO("Not yet implemented")
    }

    override fun trackPageData(pageType: String, pageData: HashMap<String, String>) {
        TODO("Not yet implemented")
    }
}
