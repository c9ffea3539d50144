/*
 * Builds the pieces of the authentication traffic: query parameters for the OIDC authorize call,
 * the body object for the authentication service, HTTP headers and hand-assembled JSON bodies that
 * get signed. buildAuthServiceRequest collects authenticator payloads, stored identifiers and
 * device and app details, and writes the freshly encoded key pair into SessionPreferences on every
 * call. buildHeaders reads the stored ID token, and only when withAuth is set does it go through
 * sendRequest, buildRequestBody and RequestSigner to produce the x-authorization value. The
 * companion object holds process-wide token strings and the PIN-less flag that every instance
 * shares.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.Base64
import com.vz.vzcarrierinterface.model.request.AuthSvcRequest
import com.vz.vzcarrierinterface.model.request.AuthenticatorRequest
import com.vz.vzcarrierinterface.model.request.SaveAuthRequestStateRequest
import com.vz.vzcarrierinterface.model.request.SaveAuthStateServerInitiatedRequest
import com.vz.vzcarrierinterface.model.request.SaveUserActivityRequest
import com.vz.vzcarrierinterface.model.request.UserProfileRequest
import com.vz.vzcarrierinterface.model.requestItem.CNFItem
import com.vz.vzcarrierinterface.model.requestItem.DeviceItem
import com.vz.vzcarrierinterface.model.requestItem.LocationItem
import com.vz.vzcarrierinterface.model.requestItem.VerifyAppItem
import com.vz.vzcarrierinterface.mva.MVAWrapper
import com.vz.vzcarrierinterface.utils.CCIDServiceUtil
import com.talbetia.carrier.model.AuthenticationRequest
import com.talbetia.carrier.model.Authenticator
import com.talbetia.carrier.model.AuthenticatorPayload
import com.talbetia.carrier.model.AuthorizeRequest
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Each instance picks its state and nonce once, at construction, so every authorize parameter map
 * built by the same instance carries the same pair; a new pair needs a new builder.
 */
class AuthRequestBuilder(context: Context) {

    private var mContext: Context = context
    private var mResponseType: String = "token id_token"
    private var mScopes: String = "openid"
    /**
     * Random per builder instance and sent back as the OIDC state parameter.
     */
    private var mState: String = NetworkUtils2.generateRandomString()
    /**
     * Fixed for the life of this builder and sent as the OIDC nonce.
     */
    private val mNonce: String = NetworkUtils2.generateRandomString()
    private var mRedirectURI: String = "yourccid-accessmanager-ccidagent://callback"
    /**
     * The preferences are read for IMEI, IMSI, ID token and IP address, and written with the
     * encoded keys during buildAuthServiceRequest.
     */
    private var sharedPreferences: SessionPreferences? = SessionPreferences(mContext)

    /**
     * Returns a new map on each call, but only acr_values varies with the argument; client_id and
     * channel_id are fixed, and state and nonce come from this instance's fields.
     */
    fun buildAuthorizeParams(aalValue: String): HashMap<String, String> {
        val mParams: HashMap<String, String> = hashMapOf()
        mParams["response_type"] = mResponseType
        mParams["scope"] = mScopes
        mParams["client_id"] = "CCIDAgent"
        mParams["channel_id"] = "CCIDAgent"
        mParams["state"] = mState
        mParams["nonce"] = mNonce
        mParams["redirect_uri"] = mRedirectURI
        mParams["acr_values"] = aalValue
        return mParams
    }

    /**
     * Every call re-reads both keys from KeyManager and overwrites the stored key strings, so the
     * public key sent in the CNF item matches what is saved at that moment.
     */
    fun buildAuthServiceRequest(authRequest: AuthenticationRequest?, resetImsi: Boolean): AuthSvcRequest {
        val keypair = KeyManager()

        // Base64.DEFAULT wraps its output at 76 characters and ends it with a newline, so these
        // strings contain line breaks between the PEM markers added below.
        val publicKey = String(Base64.encode(keypair.getPublicKey(mContext).encoded, Base64.DEFAULT), charset("UTF-8"))
        val privateKey = String(Base64.encode(keypair.getPrivateKey(mContext).encoded, Base64.DEFAULT), charset("UTF-8"))

        var mAuthenticatorRequestList: MutableList<AuthenticatorRequest> = mutableListOf()

        var fido_payload: String = ""
        // A null request or a null payload list leaves the authenticator list empty and the FIDO
        // payload blank.
        authRequest?.authenticatorPayloads?.let { payloads ->
            for (authenticator: AuthenticatorPayload in payloads) {
                // Every branch except Fido and else adds one AuthenticatorRequest; the !! on
                // convertAuthenticatorName throws a NullPointerException if that call returns null
                // for a name.
                when (authenticator) {
                    is AuthenticatorPayload.CarrierLogin -> {
                        val auth_id = CCIDServiceUtil.convertAuthenticatorName(Authenticator.CarrierLogin)!!
                        // A token "abc" is sent as the payload "Bearer abc".
                        val payload = "Bearer " + authenticator.token
                        mAuthenticatorRequestList.add(AuthenticatorRequest(auth_id, payload))
                    }
                    is AuthenticatorPayload.TrustedDevice -> {
                        val auth_id = CCIDServiceUtil.convertAuthenticatorName(Authenticator.TrustedDevice)!!
                        val payload = authenticator.loginHintToken.toString()
                        mAuthenticatorRequestList.add(AuthenticatorRequest(auth_id, payload))
                    }
                    is AuthenticatorPayload.RecoveryCode -> {
                        val auth_id = CCIDServiceUtil.convertAuthenticatorName(Authenticator.RecoveryCode)!!
                        val payload = authenticator.code
                        mAuthenticatorRequestList.add(AuthenticatorRequest(auth_id, payload))
                    }
                    is AuthenticatorPayload.Custom -> {
                        // The authenticator name and description are fixed here; only
                        // customPayload comes from the request.
                        val custom: Authenticator =
                            Authenticator.CustomAuthenticator(
                                authenticatorName = "Email Verification",
                                authenticatorDescription = "Requires a temporary PIN via email",
                            )
                        val auth_id = CCIDServiceUtil.convertAuthenticatorName(custom)!!
                        val payload = authenticator.customPayload
                        mAuthenticatorRequestList.add(AuthenticatorRequest(auth_id, payload))
                    } is AuthenticatorPayload.Fido -> {
                    // Fido payloads are not added to the list, and when several appear the last
                    // one overwrites the earlier ones.
                    fido_payload  = authenticator.fido_payload
                }
                    else -> {
                    // nothing to do.
                }
                }
            }
        }

        // Kotlin's toString on a null value gives the text "null", so a missing value is sent as
        // that word rather than as an empty string.
        var sharedImei: String = sharedPreferences?.getimei().toString()
        var sharedImsi: String = sharedPreferences?.getimsi().toString()

        // The location is always sent with all six fields empty.
        val androidDeviceLocation =
            LocationItem("", "", "", "", "", "")

        // Each field passes through toString, so when the request or its device information is
        // null every one of these becomes the text "null".
        val androidDevice: DeviceItem = DeviceItem(
            authRequest?.deviceInformation?.device?.make.toString(),
            authRequest?.deviceInformation?.device?.model.toString(),
            authRequest?.deviceInformation?.device?.type.toString(),
            authRequest?.deviceInformation?.device?.network.toString(),
            authRequest?.deviceInformation?.device?.identifier.toString(),
            authRequest?.deviceInformation?.device?.imei.toString(),
            authRequest?.deviceInformation?.device?.os.toString(),
            authRequest?.deviceInformation?.device?.os_version.toString(),
            androidDeviceLocation
        )

        // Only kty and e come from the request; the key value is always the locally generated
        // public key wrapped in PEM begin and end markers.
        val androidAppCNF: CNFItem = CNFItem(
            authRequest?.deviceInformation?.app?.key?.kty.toString(),
            "-----BEGIN PUBLIC KEY-----" + publicKey + "-----END PUBLIC KEY-----",
            authRequest?.deviceInformation?.app?.key?.e.toString()
        )

        val androidApp = VerifyAppItem(
            authRequest?.deviceInformation?.app?.pushToken.toString(),
            androidAppCNF,
            authRequest?.deviceInformation?.app?.appVersion.toString(),
            authRequest?.deviceInformation?.app?.carrierSDKVersion.toString(),
            authRequest?.deviceInformation?.app?.appLanguage.toString()
        )

        // The stored public key uses the same PEM-wrapped form as the CNF item, while the private
        // key is stored as bare Base64.
        sharedPreferences?.setPblKToZk(("-----BEGIN PUBLIC KEY-----" + publicKey + "-----END PUBLIC KEY-----"))
        sharedPreferences?.setPvtKToZk(privateKey)

        // A FIDO payload provided by MVA takes precedence over the one from the request
        fido_payload  =  if (MVAWrapper.mFidoPayLoadFromMVA.isNotEmpty()) MVAWrapper.mFidoPayLoadFromMVA else fido_payload

        // A null request gives a null progress token here; the two getRequestValue calls add
        // values kept by the service classes.
        return AuthSvcRequest(
            authRequest?.authenticationProgressToken,
            resetImsi,
            sharedImei,
            sharedImsi,
            mAuthenticatorRequestList,
            AuthenticationService.getRequestValue(),
            AuthenticationService2.getRequestValue(),
            androidDevice,
            androidApp,
            fido_payload
        )
    }

    /**
     * Content-Type, Accept, Accept-Encoding and Cache-Control are set in every case; X_Bearer is
     * added only when an ID token is stored, and x-authorization only when withAuth is also true.
     */
    fun buildHeaders(
        withAuth: Boolean = false,
        mBody: Any? = null
    ): HashMap<String, String> {
        // The token is read fresh on each call, so headers follow whatever the preferences hold at
        // that moment.
        val IdToken: String  = sharedPreferences?.getIdToken().toString()
        val mHeaders: HashMap<String, String> = hashMapOf()
        if ((IdToken).isNotEmpty()) {
            if (withAuth) {
                mHeaders["X_Bearer"] = "Bearer $IdToken"
                // Signing runs only in this branch, so a call without withAuth never reaches
                // RequestSigner or builds a body.
                mHeaders["x-authorization"] = sendRequest(mBody)
                mHeaders["Content-Type"] = "application/json"
                mHeaders["Accept"] = "*/*"
                mHeaders["Accept-Encoding"] = "application/gzip"
                mHeaders["Cache-Control"] = "no-cache"
            } else {
                mHeaders["X_Bearer"] = "Bearer $IdToken"
                mHeaders["Content-Type"] = "application/json"
                mHeaders["Accept"] = "*/*"
                mHeaders["Accept-Encoding"] = "application/gzip"
                mHeaders["Cache-Control"] = "no-cache"
            }
        } else {
            mHeaders["Content-Type"] = "application/json"
            mHeaders["Accept"] = "*/*"
            mHeaders["Accept-Encoding"] = "application/gzip"
            mHeaders["Cache-Control"] = "no-cache"
        }
        return mHeaders
    }

    /**
     * Builds its own header map with an Authorization header instead of X_Bearer; these headers
     * are passed only to the signer, and the signer's result becomes the x-authorization value
     * rather than being returned as headers.
     */
    private fun sendRequest(
        body: Any?
    ): String {

        val IdToken: String  = sharedPreferences?.getIdToken().toString()

        val mHeaders: MutableMap<String, String> = mutableMapOf()
        mHeaders["Authorization"] = "Bearer $IdToken"
        mHeaders["Content-Type"] = "application/json"
        mHeaders["Accept"] = "*/*"
        mHeaders["Accept-Encoding"] = "application/gzip"
        mHeaders["Cache-Control"] = "no-cache"

        // The body text is built here from the same object the caller sends, so the signature
        // covers that text.
        val mRequestBody: String = buildRequestBody(body)

        return RequestSigner(mContext).sign(
            headers = mHeaders,
            payloadBody = mRequestBody
        )
    }

    /**
     * Chooses a layout by the runtime type of body and splices field values straight into string
     * literals; any other type, or null, falls through and yields an empty string.
     */
    private fun buildRequestBody(
        body: Any?
    ): String {

        var mRequestBody: String = ""
        if (body is AuthorizeRequest) {
            // Only the context comes from the request; module and platform are fixed, and device,
            // make and os_version come from the running device's Build values.
            mRequestBody = "{\"context\":\"" + body.oidcInformation.oidcConfig.context +
                    "\"," + "\"device\":{" +
                    "\"module\":\"VZCarrierSDK\"," +
                    "\"platform\":\"Android\"," +
                    "\"device\":\"" + Build.MODEL.toString() +
                    "\"," + "\"make\":\"" + Build.MANUFACTURER.toString() +
                    "\"," + "\"os_version\":\"" + Build.VERSION.BASE_OS +
                    "\"" + "}" +
                    "}"

        } else if (body is UserProfileRequest) {
            // The contents of the request object are ignored; the body carries only the stored IP
            // address, which becomes "null" if the stored value is null.
            mRequestBody = "{" +
                    "\"ipAddress\":\"" + sharedPreferences?.getIpAddress().toString() + "\"" +
                    "}"

        } else if (body is SaveUserActivityRequest) {
            // The key value is written as a quoted string holding transactionDate and
            // visibleToUser, followed by the flat fields clientId through deviceId.
            mRequestBody = "{" + "\"key\":" + "\"{" + "\"transactionDate\" : \"" + body.key.transactionDate +
                    "\"," + "\"visibleToUser\": \"" + body.key.visibleToUser + "\" }\"," + "\"clientId\": \"" + body.clientId + "\"," +
                    "\"createTimestamp\": \"" + body.createTimestamp +
                    "\"," + "\"browserType\": \"" + body.browserType + "\"," +
                    "\"transactionType\": \"" + body.transactionType +
                    "\"," + "\"userTransactionAction\": \"" + body.userTransactionAction + "\"," +
                    "\"status\": \"" + body.status +
                    "\"," + "\"deviceId\": \"" + body.deviceId + "\"" +
                    "}"

        } else if (body is SaveAuthRequestStateRequest) {
            // Writes the key and the flat state fields, then a payload string holding
            // transactionCode, a device block with its location block, and an app block.
            mRequestBody = "{" + "\"key\":" + "\"{" + "\"requestId\" : \"" + body.key.requestId + "\"}\"," +
                    "\"createTime\": \"" + body.createTime + "\"," +
                    "\"requestState\": \"" + body.requestState + "\"," +
                    "\"requestError\": \"" + body.requestError + "\"," +
                    "\"requestSource\": \"" + body.requestSource + "\"," +
                    "\"updateTime\": \"" + body.updateTime + "\"," +
                    "\"browserType\": \"" + body.browserType + "\"," +
                    "\"browserFname\": \"" + body.browserFname + "\"," +

                    "\"payload\": \"" + "{" + "\"transactionCode\":" + "\"" + body.payload.transactionCode + "\"," +
                    "\"device\": \"" + "{" + "\"logo\":" + "\"" + body.payload.device.logo + "\"," +
                    "\"make\": \"" + body.payload.device.make +
                    "\"," + "\"model\": \"" + body.payload.device.model + "\"," +
                    "\"type\": \"" + body.payload.device.type +
                    "\"," + "\"identifier\": \"" + body.payload.device.identifier + "\"," +
                    "\"imei\": \"" + body.payload.device.imei +
                    "\"," + "\"os\": \"" + body.payload.device.os + "\"," +
                    "\"osVersion\": \"" + body.payload.device.osVersion +
                    "\"," + "\"location\": \"" + "{" + "\"latitude\":" + "\"" + body.payload.device.location.latitude + "\"," +
                    "\"longitude\": \"" + body.payload.device.location.longitude +
                    "\"," + "\"altitude\": \"" + body.payload.device.location.altitude + "\"," +
                    "\"coordinates\": \"" + body.payload.device.location.coordinates +
                    "\"," + "\"accuracy\": \"" + body.payload.device.location.accuracy + "\"," +
                    "\"speed\": \"" + body.payload.device.location.speed +
                    "\"" + "}" + "}\"," +
                    "\"app\": \"" + "{" + "\"pushToken\" : " + "\"" + body.payload.app.pushToken + "\"," +
                    "\"cnf\" : \"" + body.payload.app.cnf +
                    "\"," + "\"ccidVersion\" : \"" + body.payload.app.ccidVersion + "\"," +
                    "\"carrierSdkVersion\" : \"" + body.payload.app.carrierSdkVersion +
                    "\"," + "\"lang\" : \"" + body.payload.app.lang + "\"" +
                    "}}" + "}"

        } else if (body is SaveAuthStateServerInitiatedRequest) {
            // Matches the layout above but adds notificationURI and client_notification_token, and
            // replaces transactionCode with transactionJWT fields; a null transactionJWT turns
            // each of those fields into "null".
            mRequestBody = "{" + "\"key\":" + "\"{" + "\"requestId\" : \"" + body.key.requestId + "\"}" + "\"," +
                    "\"createTime\": \"" + body.createTime + "\"," +
                    "\"requestState\": \"" + body.requestState + "\"," +
                    "\"requestError\": \"" + body.requestError + "\"," +
                    "\"requestSource\": \"" + body.requestSource + "\"," +
                    "\"updateTime\": \"" + body.updateTime + "\"," +
                    "\"browserType\": \"" + body.browserType + "\"," +
                    "\"browserFname\": \"" + body.browserFname + "\"," +
                    "\"notificationURI\": \"" + body.notificationURI + "\"," +
                    "\"client_notification_token\": \"" + body.client_notification_token + "\"," +

                    "\"payload\": \"" + "{\"transactionJWT\":" + "\"{" +
                    "\"correlation_id\" : \"" + body.payload.transactionJWT?.correlation_id + "\"," +
                    "\"auth_req_id\" : \"" + body.payload.transactionJWT?.auth_req_id + "\"," +
                    "\"state\" : \"" + body.payload.transactionJWT?.state + "\"," +
                    "\"access_token\" : \"" + body.payload.transactionJWT?.access_token + "\"," +
                    "\"token_type\" : \"" + body.payload.transactionJWT?.token_type + "\"," +
                    "\"expires_in\" : \"" + body.payload.transactionJWT?.expires_in + "\"," +
                    "\"id_token\" : \"" + body.payload.transactionJWT?.id_token + "\"," +
                    "\"device\": \"" + "{" + "\"logo\":" + "\"" + body.payload.device.logo + "\"," +
                    "\"make\": \"" + body.payload.device.make +
                    "\"," + "\"model\": \"" + body.payload.device.model + "\"," +
                    "\"type\": \"" + body.payload.device.type +
                    "\"," + "\"identifier\": \"" + body.payload.device.identifier + "\"," +
                    "\"imei\": \"" + body.payload.device.imei +
                    "\"," + "\"os\": \"" + body.payload.device.os + "\"," +
                    "\"osVersion\": \"" + body.payload.device.osVersion +
                    "\"," + "\"location\": \"" + "{" + "\"latitude\":" + "\"" + body.payload.device.location.latitude + "\"," +
                    "\"longitude\": \"" + body.payload.device.location.longitude +
                    "\"," + "\"altitude\": \"" + body.payload.device.location.altitude + "\"," +
                    "\"coordinates\": \"" + body.payload.device.location.coordinates +
                    "\"," + "\"accuracy\": \"" + body.payload.device.location.accuracy + "\"," +
                    "\"speed\": \"" + body.payload.device.location.speed +
                    "\"" + "}" + "}\"," +
                    "\"app\": \"" + "{" + "\"pushToken\" : " + "\"" + body.payload.app.pushToken + "\"," +
                    "\"cnf\" : \"" + body.payload.app.cnf +
                    "\"," + "\"ccidVersion\" : \"" + body.payload.app.ccidVersion + "\"," +
                    "\"carrierSdkVersion\" : \"" + body.payload.app.carrierSdkVersion +
                    "\"," + "\"lang\" : \"" + body.payload.app.lang + "\"" +
                    "}}" + "}"
        }

        // Empty when no branch matched, in which case the signer receives an empty payload.
        return mRequestBody
    }

   /**
    * Returns true when the text parses as a JSON object or, failing that, as a JSON array: "[1]"
    * fails the object parse but passes the array parse and gives true, while "abc" or an empty
    * string fails both and gives false.
    */
   fun isValidJson(error: String): Boolean {
        try {
            JSONObject(error)
        } catch (e: JSONException) {
            try {
                JSONArray(error)
            } catch (je: JSONException) {
                return false
            }
        }
        return true
    }

    /**
     * These values live for the whole process and are shared by every builder; the strings start
     * empty and the flag starts false.
     */
    companion object {

        private var storedAccessToken: String = ""
        private var storedIdToken: String = ""
        private var storedSessionKey: String = ""
        private var storedProfileId: String = ""
        private var storedDeviceId: String = ""
        private var storedRegistrationId: String = ""
        private var storedLoginHint: String = ""

        private var pinlessEnabled: Boolean = false

        /**
         * Whether authentication may go straight to the PIN-less second factor, marking the login
         * as coming from the app. Off until setPinlessEnabled switches it on.
         */
        fun isPinlessEnabled(): Boolean {
            return pinlessEnabled
        }

        /**
         * Writes the shared flag, so the change affects every caller of isPinlessEnabled.
         */
        fun setPinlessEnabled(enabled: Boolean) {
            pinlessEnabled = enabled
        }

        fun getStoredAccessToken(): String {
            return storedAccessToken
        }

        fun getStoredIdToken(): String {
            return storedIdToken
        }

        fun getStoredSessionKey(): String {
            return storedSessionKey
        }

        fun getStoredProfileId(): String {
            return storedProfileId
        }

        fun getStoredDeviceId(): String {
            return storedDeviceId
        }

        fun getStoredRegistrationId(): String {
            return storedRegistrationId
        }

        fun getStoredLoginHint(): String {
            return storedLoginHint
        }

        /**
         * True only when both the access token and the ID token are non-empty; for example, an
         * access token "a" with an empty ID token gives false.
         */
        fun hasStoredCredentials(): Boolean {
            return getStoredAccessToken()?.isNotEmpty() == true && getStoredIdToken()?.isNotEmpty() == true
        }
    }
}
