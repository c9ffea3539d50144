/*
 * Collects stateless helpers for the carrier interface: timestamp formatting, e-mail checks and
 * masking, Y/N conversion, device identifiers read through TelephonyManager behind a
 * READ_PHONE_STATE check, expiry checks on stored JWT session tokens, and view helpers for back
 * keys, long presses and keyboard visibility. The one shared state is the keyboard pair:
 * handleKeyboardVisibility writes isKeyboardShowing and posts to isOpen, which callers observe
 * through keyboard. getRetrofitClient calls getCertificatePinning, which rebuilds the pin list
 * from getSSLPinningMap on every call. Phone-number reads flow from validateMDN to getDeviceMDN to
 * validatePhoneNumber.
 */
package com.vz.vzcarrierinterface.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.EditText

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.auth0.android.jwt.JWT
import com.vz.vzcarrierinterface.mva.MVAWrapper
import com.talbetia.carrier.model.SSLPinning

import java.net.InetAddress
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.TimeZone
import java.util.regex.Pattern

import kotlin.text.Charsets

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

import unnamed.AuthenticationService
import unnamed.AuthenticationService2
import unnamed.LogDomain
import unnamed.Logger8
import unnamed.NetworkUtils2
import unnamed.ResourceUtils2
import unnamed.ServiceAction
import unnamed.SessionPreferences
import unnamed.StatusCode

object CCIDUtils {

    /**
     * Written only by the layout listener in handleKeyboardVisibility, and setValue must run on
     * the main thread, where global layout callbacks are delivered.
     */
    private val isOpen = MutableLiveData<Boolean>()

    /**
     * Read-only view of isOpen, so observers cannot post keyboard state themselves.
     */
    val keyboard: LiveData<Boolean>
        get() = isOpen
    /**
     * Mirrors the last value posted to isOpen so the listener emits only on a change. Because the
     * object is a singleton, every root passed to handleKeyboardVisibility shares this one flag.
     */
    var isKeyboardShowing = false

    /**
     * Uses the device's default time zone and locale, for example 13:05:07 on the clock gives a
     * string ending in "13:05:07".
     */
    @JvmStatic
    fun getCurrentTimeStamp(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return dateFormat.format(Date())
    }

    /**
     * Formats in UTC with milliseconds followed by a literal '0', so 13:05:07.123 UTC ends in
     * "13:05:07.1230".
     */
    fun getCurrentTimeStampForProdKibana(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS'0'")
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(Date())
    }


    @JvmStatic
    fun isValidEmail(email: String): Boolean {
        val isValidEmail =
            Pattern.compile("[A-Z0-9a-z._%+-]*[^.]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}").matcher(email)
                .matches()
        return isValidEmail
    }

    /**
     * Returns the first non-loopback address of the requested family in the order the system lists
     * interfaces, not necessarily the mobile one.
     */
    @JvmStatic
    fun getMobileNetworkIPAddress(useIPv4: Boolean): String? {
        try {
            val interfaces: List<NetworkInterface> =
                    Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addresses: List<InetAddress> = Collections.list(intf.inetAddresses)
                for (addr in addresses) {
                    if (!addr.isLoopbackAddress) {
                        var sAddr = addr.hostAddress
                        // A colon appears only in IPv6 text, so its absence marks IPv4.
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (isIPv4 != useIPv4) continue
                        if (!isIPv4) {
                            val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                            // "fe80::1%wlan0" becomes "FE80::1": the zone after '%' is cut and the
                            // rest upper-cased.
                            sAddr = if (delim < 0) sAddr.uppercase() else sAddr.substring(
                                    0,
                                    delim
                            ).uppercase()
                        }
                        return sAddr
                    }
                }
            }
        } catch (ex: Exception) {
            Log.e("Current IP", ex.toString())
        }
        // Reached when no address of the requested family exists or listing fails, so callers get
        // "" rather than null here.
        return ""
    }


    @JvmStatic
    fun convertBooleanToString(ccidSetupStatus: Boolean): String {

        if (ccidSetupStatus) return "Y"

        return "N"

    }

    /**
     * NO_WRAP keeps the output on one line; standard padded alphabet, so the bytes of "hi" give
     * "aGk=".
     */
    @JvmStatic
    fun jwt_encode_base64(bytes: ByteArray): String {
        return String(Base64.encode(bytes, Base64.NO_WRAP), Charsets.UTF_8)
    }

    @JvmStatic
    fun convertYNToBoolean(checkProfileResponseItem: String?): Boolean {

        // Matching is exact and case-sensitive: "y", "" and null all throw.
        when (checkProfileResponseItem) {
            "Y" -> {
                return true
            }

            "N" -> {
                return false
            }

            else -> {
                throw IllegalArgumentException("The value of arguments must be Y or N")
            }
        }
    }

    /**
     * The key's action is not checked, so the listener fires on both the press and the release of
     * Back. Returning true consumes the key, so Back does not close the screen while the edit text
     * has focus.
     */
    @JvmStatic
    fun handlingBackPressedForEditTexts(editText: EditText?, root: View?) {
        // Back key clears the edit text's focus and moves it to the root view
        editText?.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    editText.clearFocus()
                    root?.requestFocus()
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Same focus handling as for edit texts: Back is consumed on both press and release, and focus
     * moves to root if it is given.
     */
    @JvmStatic
    fun handlingBackPressedForWebViews(webView: WebView?, root: View?) {
        // Back key clears the web view's focus and moves it to the root view
        webView?.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    webView.clearFocus()
                    root?.requestFocus()
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    /**
     * Member extension, so Kotlin callers need the object in scope, such as with(CCIDUtils). The
     * lambda runs only after a finger stays down for the full delay; lifting or cancelling earlier
     * drops it.
     */
    @JvmStatic
    fun View.setCustomLongClickListener(listener: () -> Unit) {
        this.setOnTouchListener(object : View.OnTouchListener {
            // 10000 ms, so the action needs a ten-second hold.
            val longClickDuration = 10000L
            // The no-argument Handler binds to the Looper of the thread that installs the
            // listener, normally the main thread.
            val handler = Handler()

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        handler.postDelayed({ listener() }, longClickDuration)
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Passing null removes every pending callback on this handler, which is
                        // only the delayed listener call.
                        handler.removeCallbacksAndMessages(null)
                    }
                }
                // Every touch is consumed, so the view's own click and long-click handling never
                // see these events.
                return true
            }
        })
    }

    /**
     * Unlike the cacheDir overload below, clearApplicationUserData wipes all of the app's user
     * data, not just its cache.
     */
    @JvmStatic
    fun Context.deleteApplicationCache() {
        (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
    }


    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getDeviceMDN(context: Context): String {
        var deviceMDN = ""
        val permission = ResourceUtils2.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            deviceMDN = try {
                // A value already held by MVAWrapper takes precedence over the SIM's line number.
                if (MVAWrapper.mDeviceMDN.isNotEmpty()) {
                    MVAWrapper.mDeviceMDN
                } else {
                    val telephonyManager =
                            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val mdn = telephonyManager.line1Number
                    // A null line1Number cannot be passed to the non-null parameter, so it throws
                    // inside this try and ends as "".
                    validatePhoneNumber(mdn)
                }
            } catch (e: Exception) {
                Logger8.logException(e)
                ""
            }
        }
        return deviceMDN
    }

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getImeiFromDevice(context: Context): String? {
        var deviceIMEI = ""
        val permission = ResourceUtils2.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            try {
                val telephonyManager =
                        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // From API 26 the dedicated imei property is read, older releases use deviceId.
                deviceIMEI = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    telephonyManager.imei
                } else {
                    telephonyManager.deviceId
                }
            } catch (e: Exception) {
                deviceIMEI = ""
                Logger8.logException(e)
            }
        }
        return deviceIMEI
    }

    /**
     * Returns "" without the permission or when the read throws; otherwise subscriberId is
     * returned unchanged.
     */
    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getImsiFromDevice(context: Context): String {
        var deviceIMSI = ""
        val permission = ResourceUtils2.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            try {
                val telephonyManager =
                        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                deviceIMSI = telephonyManager.subscriberId
            } catch (e: Exception) {
                deviceIMSI = ""
                Logger8.logException(e)
            }
        }
        return deviceIMSI
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package; other exceptions are not
     * caught here.
     */
    @JvmStatic
    fun isMVSApkInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Numbers of 11 characters or fewer pass through unchanged. A 12-character "+1" plus ten
     * digits becomes the ten digits.
     */
    @JvmStatic
    fun validatePhoneNumber(mdn: String): String {
        var checkValidMDN = mdn
        // Longer numbers carry a two-character prefix, which is dropped
        if (mdn.length > 11) {
            checkValidMDN = mdn.substring(2)
        }
        return checkValidMDN
    }

    /**
     * Both tokens must be stored and non-empty. Decoding is not wrapped, so any exception from the
     * JWT constructor reaches the caller.
     */
    @JvmStatic
    fun hasValidIdTokenAndAccessToken(mContext: Context): Boolean {
        val sessionPreferences = SessionPreferences(mContext)
        val idTokenInSharedPreference: String? = sessionPreferences.getIdToken()
        val accessTokenInSharedPreference: String? = sessionPreferences.getAccessToken()
        return if (idTokenInSharedPreference.isNullOrEmpty() || accessTokenInSharedPreference.isNullOrEmpty()) {
            Logger8.v("-->idTokenOrAccessToken: idTokenOrAccessToken is empty")
            false
        } else {
            val idTokenDecoded = JWT(idTokenInSharedPreference!!)
            val idTokenIssuedAt = idTokenDecoded.issuedAt
            val idTokenExpiresAt = idTokenDecoded.expiresAt
            val idTokenCurrentTime = Calendar.getInstance().time

            val accessTokenDecoded = JWT(accessTokenInSharedPreference!!)
            val accessTokenIssuedAt = accessTokenDecoded.issuedAt
            val accessTokenExpiresAt = accessTokenDecoded.expiresAt
            val accessTokenCurrentTime = Calendar.getInstance().time

            // Each token needs both iat and exp claims, and exp must be strictly later than now; a
            // token expiring this instant counts as invalid.
            if (idTokenIssuedAt != null &&
                            idTokenExpiresAt != null &&
                            idTokenExpiresAt > idTokenCurrentTime &&
                            accessTokenIssuedAt != null &&
                            accessTokenExpiresAt != null &&
                            accessTokenExpiresAt > accessTokenCurrentTime
            ) {
                Logger8.v("--> idTokenOrAccessToken: idTokenOrAccessToken is valid")
                true
            } else {
                Logger8.v("-->idTokenOrAccessToken: idTokenOrAccessToken is invalid")
                false
            }
        }
    }

    /**
     * Each call adds a new global layout listener, so calling it twice on one root reports through
     * two listeners.
     */
    fun handleKeyboardVisibility(root: View?) {
        root?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                root.getWindowVisibleDisplayFrame(r)
                val screenHeight = root.rootView?.height
                if (screenHeight != null) {
                    // The visible frame's bottom rises when a keyboard covers the window: with a
                    // root height of 2000 and r.bottom of 1200, keypadHeight is 800.
                    val keypadHeight = screenHeight - r.bottom
                    // 800 exceeds 2000 × 0.15 = 300, so that case counts as open; anything at or
                    // below 300 counts as closed.
                    if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                        if (!isKeyboardShowing) {
                            isKeyboardShowing = true
                            isOpen.value = true
                        }
                    } else {
                        if (isKeyboardShowing) {
                            isOpen.value = false
                            isKeyboardShowing = false
                        }
                    }
                }
            }
        })
    }

    /**
     * Reads the versionName of a fixed package. A null context gives "", an absent package is
     * logged and gives "", and a null versionName is returned as null.
     */
    @JvmStatic
    fun getMVSVersionNumber(context: Context?): String? {
        return try {
            val packageManager = context?.packageManager
            val mvsVersion = packageManager?.getPackageInfo("com.pelvatix.mips.services", 0)
            // Null only when context is null, since a missing package throws instead.
            if (mvsVersion != null) mvsVersion.versionName else ""
        } catch (e: Exception) {
            context?.let { CCIDLogsUtil.message(it,"getMVSVersionNumber exception") }
            context?.let { CCIDLogsUtil.message(it,e.message.toString()) }
            ""
        }
    }

    /**
     * True only when the fixed package is installed and its dot-stripped version sorts after
     * "010991".
     */
    @JvmStatic
    fun checkMvsVersionForEap(context: Context): Boolean{
        return try {
            val packageManager = context.packageManager
            val mvsVersion = packageManager?.getPackageInfo("com.pelvatix.mips.services", 0)
            // "1.10.0" becomes "1100"; an absent versionName leaves version null and the result
            // false.
            val version = mvsVersion?.versionName?.replace(".", "")
            // The comparison is between strings, character by character, so "1100" exceeds
            // "010991" because '1' sorts after '0'.
            version?.compareTo("010991").let {
                if (it != null) {
                    it > 0
                } else {
                    false
                }
            }
        } catch (e: Exception) {
            CCIDLogsUtil.message(context,"checkMvsVersionForEap exception")
            CCIDLogsUtil.message(context,e.message.toString())
            false
        }
    }

    /**
     * Returns false only when the permission is granted and neither check below matches; no
     * permission or a telephony failure yields true.
     */
    @JvmStatic
    @SuppressLint("HardwareIds")
    fun checkIfMDNIsNonVerizonAndOutsideCountry(context: Context) : Boolean {

        val permission = ResourceUtils2.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
        var userFromVerizonFrioNonVerizonCountry = true
        if (permission == PackageManager.PERMISSION_GRANTED) {
            try {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val networkCountryIso = telephonyManager.networkCountryIso
                val simOperator = telephonyManager.simOperatorName
                // Both checks are case-sensitive substring tests: the network country ISO must
                // contain "us", or the SIM operator name must contain the fixed operator text.
                userFromVerizonFrioNonVerizonCountry = networkCountryIso.contains("us") || simOperator.contains("Verizon")
            }catch (e: Exception) {
                userFromVerizonFrioNonVerizonCountry = true
                Logger8.logException(e)
            }
        }
        return userFromVerizonFrioNonVerizonCountry
    }

    /**
     * Configured keys replace the built-in list entirely; the defaults are used only when the
     * configuration has none.
     */
    private fun getSSLPinningMap(): List<SSLPinning> {
        val sslPinningList = mutableListOf<SSLPinning>()
        val environment = "production"
        if (sslPinningList.isNotEmpty()) {
            sslPinningList.clear()
        }
        // Pins from the configuration take precedence over the built-in defaults
        val sslPubKeys = AuthenticationService.appConfig.ssl_pub_keys
        if(sslPubKeys != null && sslPubKeys.isNotEmpty()){
            sslPubKeys.forEach {
                // A configured host like "a.example|b" keeps only "a.example", the part before the
                // first '|'.
                val mHostName: String = if(it.host.contains("|")){
                    it.host.substringBefore("|")
                }else{
                    it.host
                }
                sslPinningList.add(SSLPinning(it.key, mHostName))
            }
        }else if(environment == "production"){
            sslPinningList.add(
                SSLPinning(
                    "sha256/blnbXWUrFZIbbS5P6jdUBXgJlPnwVLTFT6R3X6DwWjY=",
                    "ssoauth.carrier.example"
                )
            )
            sslPinningList.add(SSLPinning("sha256/nw3/FUBfR4c/Q2Tp1CI4lESuV0tfxvfqsF/I5L0Zby4=", "loginservices.carrier.example"))
            sslPinningList.add(SSLPinning("sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=", "auth.identity.example"))
            sslPinningList.add(SSLPinning("sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=", "api-one.gateway.example"))
            sslPinningList.add(SSLPinning("sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=", "api-two.gateway.example"))
        } else{
            sslPinningList.add(SSLPinning("sha256/3iRsRoPPZcYU4kvm9ghmd797PYeubCmOdqJaxOuq1m8=", "pprd-ssoauth.carrier.example"))
            sslPinningList.add(SSLPinning("sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=", "auth.identity.example"))
            sslPinningList.add(SSLPinning("sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=", "api-one.gateway.example"))
            sslPinningList.add(SSLPinning("sha256/F2AJZ2RBGyJJUONSt68TYiMAGOdIwCMFzvaUgVCnjTY=", "tloginservices.carrier.example"))
        }
        return sslPinningList
    }

    /**
     * Adds every key whose host equals pinnerURL exactly, so subdomains and full URLs do not
     * match. With no match the builder stays empty and the built pinner pins nothing.
     */
    private fun getCertificatePinning(
        pinnerURL: String,
        certPinnerBuilder: CertificatePinner.Builder
    ) : CertificatePinner.Builder {
        val sslPinnerList = getSSLPinningMap()
        sslPinnerList.iterator().forEach {
            if(it.host == pinnerURL) certPinnerBuilder.add(pinnerURL, it.key)
        }
        return certPinnerBuilder
    }


    /**
     * Runs action when the view is long-pressed, and consumes the long press.
     */
    @JvmName("setLongClickAction")
    fun setCustomLongClickListener(view: View, action: () -> Unit) {
        // @JvmName makes Java see this overload as setLongClickAction, apart from the touch-based
        // extension of the same Kotlin name. It uses the platform long-press timing, not the
        // ten-second delay.
        view.setOnLongClickListener {
            action()
            true
        }
    }

    /**
     * Deletes everything in the app's cache directory; the directory itself stays.
     */
    @JvmName("clearCacheDir")
    fun deleteApplicationCache(context: Context) {
        // Each child is deleted recursively; a null cacheDir or listing makes this do nothing.
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * Starts from NetworkUtils2's client, so its settings carry over before redirects and pinning
     * are applied.
     */
    fun getRetrofitClient(pinURL: String, allowRedirect: Boolean = true): OkHttpClient {
        var httpClient: OkHttpClient
        val certPinnerBuilder = CertificatePinner.Builder()
        val mBuilder = NetworkUtils2.createHttpClient().newBuilder()
        mBuilder.followRedirects(allowRedirect)
        // Pinning applies when the flag is "false", null or empty
        if(AuthenticationService.appConfig.disable_endPoint_Auth != "false") {
            // Any other non-empty value, such as "true", reaches neither branch that sets a
            // pinner, so the client is built without pinning.
            if(AuthenticationService.appConfig.disable_endPoint_Auth.isNullOrEmpty()) {
                val pinner = getCertificatePinning(pinURL, certPinnerBuilder).build()
                mBuilder.certificatePinner(pinner)
            }
        }else {
            val pinner = getCertificatePinning(pinURL, certPinnerBuilder).build()
            mBuilder.certificatePinner(pinner)
        }
        httpClient = mBuilder.build()
        return httpClient
    }

    fun hideEmail(mContext: Context, email: String): String {
        return try {
            // Input without '@' has no array[1], so the exception path returns "".
            val array: List<String> = email.split("@")
            val hideEmail = StringBuilder(array[0])
            if(hideEmail.length > 2) {
                // Indices 1 to length − 2 are starred; for a three-character part only the middle
                // one is.
                for(i in 1 until hideEmail.length - 1)
                {
                    hideEmail.setCharAt(i, '*')
                }
                hideEmail.toString() + "@" + array[1]
            }else {
                // A local part of one or two characters, such as "ab@host", is logged as a
                // failure, triggers a token retry, and yields "".
                Logger8.v("-> VerifyOtpFragment: CCIDUtils-> hideEmail error: emailId length is less than 2")
                CCIDLogsUtil.failureLog(mContext, "AM", LogDomain.AUTH_SERVICE.domain, ServiceAction.AUTH_SERVICE_FAILURE.type, StatusCode.AUTH_SVC_ERROR.code, "emailId length is less than 2")
                AuthenticationService2.vzDefaultServices?.retryFetchKibanaToken()
                ""
            }
        }catch (exception: Exception) {
            Logger8.v("-> VerifyOtpFragment: CCIDUtils-> hideEmail error: ${exception.message}, localizedMessage :${exception.localizedMessage}")
            CCIDLogsUtil.failureLog(mContext, "AM", LogDomain.AUTH_SERVICE.domain, ServiceAction.AUTH_SERVICE_FAILURE.type, StatusCode.AUTH_SVC_ERROR.code, exception.message)
            AuthenticationService2.vzDefaultServices?.retryFetchKibanaToken()
            ""
        }
    }

    /**
     * Without the permission the map is empty. simCarrierId is added only from API 28, so callers
     * must not expect that key on older releases.
     */
    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getSimStateDetails(context: Context) : HashMap<String, String> {
        val simStateDetailsHashMap = hashMapOf<String, String>()
        val permission = ResourceUtils2.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            try {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // simState is the numeric TelephonyManager state code turned into text, not a
                // state name.
                simStateDetailsHashMap["simState"] = telephonyManager.simState.toString()
                simStateDetailsHashMap["simOperatorName"] = telephonyManager.simOperatorName.toString()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    simStateDetailsHashMap["simCarrierId"] = telephonyManager.simCarrierId.toString()
                }

            }catch (e: Exception) {
                // On failure every key that would have been written gets the same marker text, so
                // the map's key set matches the success case.
                simStateDetailsHashMap["simState"] = "TelephonyManager Exception"
                simStateDetailsHashMap["simOperatorName"] = "TelephonyManager Exception"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    simStateDetailsHashMap["simCarrierId"] = "TelephonyManager Exception"
                }
                Logger8.logException(e)
            }
        }
        return simStateDetailsHashMap
    }

    @JvmStatic
    fun validateMDN(mContext: Context) : String? {
        val sessionPreferences = SessionPreferences(mContext)
        // A stored MDN wins; only a missing or empty one triggers the telephony read through
        // getDeviceMDN.
        val deviceMdn: String? = if(sessionPreferences.getDeviceMdn().isNullOrEmpty()) {
            getDeviceMDN(mContext)
        }else {
            sessionPreferences.getDeviceMdn().toString()
        }
        return deviceMdn
    }
}
