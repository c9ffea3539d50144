/*
 * Stores session, device and setup values as key/value pairs. Each setter writes one key and
 * applies it, and each getter reads it back with an empty-string or false default. Construction
 * first creates an EncryptedSharedPreferences instance under a master key from MasterKeys, but the
 * init block then replaces prefs with the plain preferences file named by SHARED_PREFS_NAME and
 * takes a single editor from it, so every accessor works on that plain file. clearSession and
 * clearDeviceToken also reset tokens held by AuthenticationService and AuthenticationService2.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class SessionPreferences(context: Context) {
    private val masterKeySpec: KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
    /**
     * MasterKeys.getOrCreate makes the AES256-GCM master key in the Android keystore on first use
     * and returns the same alias on later calls.
     */
    private val masterKeyAlias: String = MasterKeys.getOrCreate(masterKeySpec)
    /**
     * This encrypted instance is only the initial value; the init block overwrites prefs before
     * any method can read it.
     */
    private var prefs: SharedPreferences = EncryptedSharedPreferences.create(
        "secret_shared_prefs",
        masterKeyAlias,
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    /**
     * One editor is shared by every setter except setKibanaAccessToken. Each put is followed by
     * apply, so the change is visible to prefs at once and written to disk in the background.
     */
    private val editor: SharedPreferences.Editor

    /**
     * init reads this name, so it must be initialised first; property initialisers and init blocks
     * run in declaration order.
     */
    private val SHARED_PREFS_NAME = "com.vz.vzcarrierinterface.Preferences"
    private val accessTokenKey = "AccessToken"
    private val idTokenKey = "IDToken"
    private val blueBoxActivatedKey = "blueBoxActivated"
    private val ipAddressKey = "IPAddress"
    private val authorizeUrlKey = "authorizeURLForThirdPartyApps"
    private val fidoGuidKey = "fidoGuid"
    private val jwtTokenKey = "jwtToken"
    private var pinSetupCompleteKey = "isPinSetupComplete"

    private var biometricSetupCompleteKey = "isBiometricSetupComplete"
    private var fromRegistrationFlowKey = "isFromRegistrationFlow"
    private var deviceMdnKey = "deviceMdn"
    private val UUID = "uuid"
    private val authCodeKey = "authCode"
    private val biometricEnabledKey = "isBiometricEnabled"
    private val enableBiometricPinKey = "enableBiometricPin"
    private val webUrlKey = "webUrl"
    private val IMEI = "imei"
    private val IMSI = "imsi"
    private val otpSendKey = "isOtpSend"
    private val userRecoveryMethodsKey = "userRecoveryMethods"
    private val engageRegisteredKey = "isEngageRegistered"
    private val onlyTouchUnlockKey = "isOnlyTouchUnlockAvailable"
    private val serverInitiatedKey = "isServerInitiated"
    private val kibanaAccessTokenKey = "kibanaAccessToken"
    private val tosActionSavedKey = "tosActionSaved"
    private val mvsBroadCastSentKey = "isMvsBroadCastSent"


    private val fidoQaEnvKey = "isFidoQAEnv"
    private val fidoTagtapEnvKey = "isFidoTagtapEnv"


    private var activeMdn = "activeMDN"
    private var activeSubscriberId = "activeSubscriberID"
    private val esimEnabledKey = "esimEnabled"
    private val kibanaLogFileCreateKey = "isKibanaLogFileCreate"
    private val mockPortingKey = "isMockPorting"
    private val portingEnableKey = "isPortingEnable"


    private val loginFromMvaKey = "isLoginFromMva"
    private val pvtKFromMvaKey = "pvtKFromMva"
    private val pblKFromMvaKey = "pblKFromMva"

    private val pvtKToZkKey = "pvtKToZK"
    private val pblKToZkKey = "pblKToZK"

    private val zenKeyTosAcceptedKey = "zenKeyTOSAccepted"

    /**
     * Runs after every property initialiser above it, so the encrypted instance already exists
     * when prefs is reassigned here. editor is bound only after the reassignment, so setters write
     * to the same file that getters read.
     */
    init {
        prefs = context.getSharedPreferences(
            SHARED_PREFS_NAME,
            Context.MODE_PRIVATE
        )
        editor = prefs.edit()
    }

    /**
     * Returns "" when the key is absent. Android treats putString(key, null) as removal, so after
     * setAccessToken(null) this yields "" rather than null.
     */
    fun getAccessToken(): String? {
        return prefs.getString(accessTokenKey, "")
    }

    fun setAccessToken(accessToken: String?) {
        editor.putString(accessTokenKey, accessToken).apply()
    }

    fun getIdToken(): String? {
        return prefs.getString(idTokenKey, "")
    }

    fun setIdToken(idToken: String?) {
        editor.putString(idTokenKey, idToken).apply()
    }


    fun setActivated(status: Boolean) {
        editor.putBoolean(blueBoxActivatedKey, status).apply()
    }


    fun getIpAddress(): String? {
        return prefs.getString(ipAddressKey, "")
    }

    fun setIpAddress(ipAddress: String?) {
        editor.putString(ipAddressKey, ipAddress).apply()
    }


    fun getFidoGuid(): String? {
        return prefs.getString(fidoGuidKey, "")
    }

    fun setFidoGuid(guid: String?) {
        editor.putString(fidoGuidKey, guid).apply()
    }


    fun getJwtToken(): String? {
        return prefs.getString(jwtTokenKey, "")
    }

    fun setJwtToken(jwtToken: String?) {
        editor.putString(jwtTokenKey, jwtToken).apply()
    }

    /**
     * Boolean getters default to false, so a key that was never written reads the same as one set
     * to false.
     */
    fun getIsPinSetupComplete(): Boolean {
        return prefs.getBoolean(pinSetupCompleteKey, false)
    }

    fun setIsPinSetupComplete(flag: Boolean) {
        editor.putBoolean(pinSetupCompleteKey, flag).apply()
    }

    fun getIsBiometricSetupComplete(): Boolean {
        return prefs.getBoolean(biometricSetupCompleteKey, false)
    }

    fun setIsBiometricSetupComplete(flag: Boolean) {
        editor.putBoolean(biometricSetupCompleteKey, flag).apply()
    }

    fun getIsFromRegistrationFlow(): Boolean {
        return prefs.getBoolean(fromRegistrationFlowKey, false)
    }

    fun setIsFromRegistrationFlow(flag: Boolean) {
        editor.putBoolean(fromRegistrationFlowKey, flag).apply()
    }

    fun getDeviceMdn(): String? {
        return prefs.getString(deviceMdnKey, "")
    }

    fun setDeviceMdn(mdn: String?) {
        editor.putString(deviceMdnKey, mdn).apply()
    }


    fun setUuid(uuid: String?) {
        editor.putString(UUID, uuid).apply()
    }


    /**
     * Blanks the auth token of AuthenticationService, the session token of AuthenticationService2,
     * and the stored ID and access tokens. Device MDN, IMEI, IMSI, the setup flags and the other
     * keys are left as they are.
     */
    fun clearSession() {
        AuthenticationService.setAuthToken("")
        AuthenticationService2.setSessionToken("")
        setIdToken("")
        setAccessToken("")
    }

    /**
     * Drops the device token the services hold, so the next authentication fetches a new one.
     */
    fun clearDeviceToken() {
        // Resets only AuthenticationService's auth token. Unlike clearSession, it leaves the
        // stored tokens and AuthenticationService2's session token in place.
        AuthenticationService.setAuthToken("")
    }

    fun setWebUrl(fingerPrintKey: String?) {
        editor.putString(webUrlKey, fingerPrintKey).apply()
    }

    fun getimei(): String? {
        return prefs.getString(IMEI, "")
    }

    fun setimei(imei: String?) {
        editor.putString(IMEI, imei).apply()
    }

    fun getimsi(): String? {
        return prefs.getString(IMSI, "")
    }

    fun setimsi(imsi: String?) {
        editor.putString(IMSI, imsi).apply()
    }


    fun setOtpSend(isOtpSend: Boolean) {
        editor.putBoolean(otpSendKey, isOtpSend).apply()
    }


    fun setOnlyTouchUnlockAvailable(isOnlyTouchUnlockAvailable: Boolean) {
        editor.putBoolean(onlyTouchUnlockKey, isOnlyTouchUnlockAvailable).apply()
    }


    fun getKibanaAccessToken(): String? {
        return prefs.getString(kibanaAccessTokenKey, "")
    }

    /**
     * Writes through a fresh editor from prefs rather than the shared one. Both target the same
     * file, so getKibanaAccessToken sees the value either way.
     */
    fun setKibanaAccessToken(kibanaAccessToken: String?) {
        prefs.edit().putString(kibanaAccessTokenKey, kibanaAccessToken).apply()
    }


    fun setTosActionSaved(status: Boolean) {
        editor.putBoolean(tosActionSavedKey, status).apply()
    }


    fun getIsMvsBroadCastSent(): Boolean {
        return prefs.getBoolean(mvsBroadCastSentKey, false)
    }

    fun setIsMvsBroadCastSent(flag: Boolean) {
        editor.putBoolean(mvsBroadCastSentKey, flag).apply()
    }



    fun isEsimEnabled(): Boolean {
        return prefs.getBoolean(esimEnabledKey, false)
    }

    /**
     * Reads the flag that setLogFileCreate writes; both use kibanaLogFileCreateKey.
     */
    fun getLogFileValue(): Boolean {
        return prefs.getBoolean(kibanaLogFileCreateKey, false)
    }


    fun setLogFileCreate(status: Boolean) {
        editor.putBoolean(kibanaLogFileCreateKey, status).apply()
    }

    fun getIsMockPorting(): Boolean {
        return prefs.getBoolean(mockPortingKey, false)
    }

    fun getIsPortingEnable(): Boolean {
        return prefs.getBoolean(portingEnableKey, false)
    }

    fun getIsLoginFromMva(): Boolean {
        return prefs.getBoolean(loginFromMvaKey, false)
    }

    fun setIsLoginFromMva(flag: Boolean) {
        editor.putBoolean(loginFromMvaKey, flag).apply()
    }


    /**
     * Like the other string values, this is kept in the plain file that prefs points to and
     * defaults to "".
     */
    fun getPvtKFromMva(): String? {
        return prefs.getString(pvtKFromMvaKey, "")
    }

    fun setPvtKFromMva(pvtKfrommva: String?) {
        editor.putString(pvtKFromMvaKey, pvtKfrommva).apply()
    }

    fun getPvtKToZk(): String? {
        return prefs.getString(pvtKToZkKey, "")
    }

    fun setPvtKToZk(pvtKToZk: String?) {
        editor.putString(pvtKToZkKey, pvtKToZk).apply()
    }

    fun getPblKToZk(): String? {
        return prefs.getString(pblKToZkKey, "")
    }

    fun setPblKToZk(pblKToZk: String?) {
        editor.putString(pblKToZkKey, pblKToZk).apply()
    }

    fun getIsZenKeyTosAccepted(): Boolean {
        return prefs.getBoolean(zenKeyTosAcceptedKey, false)
    }

    fun setIsZenKeyTosAccepted(flag: Boolean) {
        editor.putBoolean(zenKeyTosAcceptedKey, flag).apply()
    }
}
