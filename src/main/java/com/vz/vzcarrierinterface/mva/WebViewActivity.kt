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

import unnamed.ApiClient
import unnamed.Logger
import unnamed.NetworkUtils
import unnamed.R
import unnamed.SharedPrefs
import unnamed.UserInfoListener
import unnamed.sye
import unnamed.syg
import unnamed.syh
import unnamed.tai

class WebViewActivity : AppCompatActivity(), AdobeListener, RegistrationCompletion {

    companion object {
        /**
         * Companion values are shared by every instance and outlive a recreated activity.
         */
        var isFromClearProfile: Boolean = false
        private var mAccessToken: String = ""
        private var mIdToken: String = ""
    }

    var sharedPreferences: SharedPrefs? = null
    private var webUrlForWebView: String = ""
    private var webUrl: String = ""

    /**
     * mState is generated per instance, so a recreated activity rejects callbacks meant for the
     * state its previous instance sent.
     */
    private var mState = NetworkUtils.generateRandomString()
    private val mNonce = NetworkUtils.generateRandomString()
    private var mResponseType = "token id_token"
    private var mScopes = "openid"
    private var mAuthLevel = "a3"
    private var mRedirectURI =
        "yourccid-accessmanager-ccidagent%3A%2F%2Fcallback\n"

    private var disposables: syg? = syg()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        vzProgressLayout?.visibility = View.VISIBLE
        sharedPreferences = SharedPrefs(this)
        // With no device token and no SSO token, registration starts with this activity as every
        // listener. The screen then closes without loading the page.
        if (!MVAWrapper.isDeviceTokenSuccess && UserInfoListener.getSsoToken().isEmpty()) {
            isFromClearProfile = true
            MVAWrapper.instance.initiateZenKeyRegistration(true, false, this,this,this)
            finish()
        } else {
            // The flag is consumed here, so the next launch needs a new device token success or an
            // SSO token.
            MVAWrapper.isDeviceTokenSuccess = false
            initViews()
        }
    }

    private fun baseRequestHeader(): HashMap<String, String> {
        val headers: HashMap<String, String> = java.util.HashMap()
        headers["X_Bearer"] = "Bearer $mIdToken"
        headers["Content-Type"] = "application/json"
        headers["Accept"] = "*/*"
        headers["Accept-Encoding"] = "application/gzip"
        headers["Cache-Control"] = "no-cache"
        return headers
    }


    private fun initViews() {
        myBlueBoxWebView!!.settings.javaScriptEnabled = true
        // Cache, history and cookies are cleared before loading, so no earlier sign-in session
        // carries over.
        myBlueBoxWebView!!.clearCache(true)
        myBlueBoxWebView!!.clearHistory()
        clearCookiesForWebView(this)
        myBlueBoxWebView!!.loadUrl(redirectToWebViewUsinWebURL())
        myBlueBoxWebView!!.webViewClient = MyWebViewClient(this)
    }

    private fun redirectToWebViewUsinWebURL(): String {
        webUrl = "https://ssoauth.example/auth/oauth2/ccid/authorize"
        if (UserInfoListener.getSsoToken().isNotEmpty()) {
            webUrlForWebView =
                "$webUrl?state=$mState&nonce=$mNonce&response_type=$mResponseType&scope=$mScopes&acr_values=$mAuthLevel&client_id=YOUR_CLIENT_ID&channel_id=YOUR_CLIENT_ID&redirect_uri=$mRedirectURI&eapToken=${UserInfoListener.getSsoToken()}"
        } else {
            // With no SSO token the URL stays empty, and this dialog's button closes the activity.
            appDialog(message = "Error, SSOToken is Empty")
        }
        return webUrlForWebView
    }

    class MyWebViewClient(var activity: WebViewActivity) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            activity.vzProgressLayout?.visibility = View.GONE
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            activity.vzProgressLayout?.visibility = View.VISIBLE
            val tempAccessToken = request?.url.toString().indexOf("access_token=")
            val tempIDToken = request?.url.toString().indexOf("id_token=")
            // Returning true stops the WebView from loading the callback URL once both tokens are
            // taken. Any other URL loads normally and hides the spinner again.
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

        private fun matchesState(tempURL: String): Boolean {
            // Splitting on '#', '?' and '&' finds the state in either the fragment or the query.
            // For example, "cb#access_token=a&state=xyz" yields "state=xyz".
            val stateValue = tempURL.split('#', '?', '&')
                .firstOrNull { it.startsWith("state=") }
                ?.substringAfter("state=")
                ?: return false
            // A callback is accepted only if its decoded state equals this instance's mState, so a
            // redirect carrying any other state is never intercepted. A missing state parameter
            // returns false.
            return URLDecoder.decode(stateValue, "UTF-8") == activity.mState
        }

        private fun getAccessTokenAndIDToken(tempURL: String) {
            // The first piece still holds the URL prefix, so each value is whatever follows its
            // key. For example, "cb#access_token=a%2Bb&id_token=x" gives the access token "a+b".
            // first() cannot throw here because both callers check for both keys first.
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
            // clearProfile sends mIdToken as the X_Bearer header, so it runs only once an ID token
            // is held.
            if (mIdToken.isNotEmpty()) {
                activity.clearProfile()
            }
        }
    }

    @SuppressLint("AutoDispose")
    fun clearProfile() {
        val query: syh = ApiClient.getInstance()
            .clearProfile(
                baseRequestHeader(),
                ClearProfileRequest("YOUR_CLIENT_ID")
            )
            .b(tai.gJL())
            .a(sye.gJt())
            .a({
                sharedPreferences?.clearSession()
                // The provider delete runs off the main thread, after the session is cleared.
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
        disposables?.b(query)
    }

    private fun appDialog(message: String) {
        AlertDialog.Builder(this@WebViewActivity).setTitle("Test App").setMessage(message)
            .setCancelable(false).setPositiveButton(R.string.cancel,
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // Every dialog is terminal: dismissing it also closes the activity.
                    finish()
                }).create().show()
    }

    fun clearCookiesForWebView(context: Context) {
        // API 22 and later clear cookies asynchronously and flush them to storage. Older releases
        // go through CookieSyncManager.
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


    override fun onSuccess(result: String) {
        TODO("Not yet implemented")
    }

    override fun onFailure(result: String) {
        appDialog(message = "Device Token Failure")
    }

    override fun trackActionData(pageType: String, actionData: HashMap<String, String>) {
        TODO("Not yet implemented")
    }

    override fun trackPageData(pageType: String, pageData: HashMap<String, String>) {
        TODO("Not yet implemented")
    }
}
