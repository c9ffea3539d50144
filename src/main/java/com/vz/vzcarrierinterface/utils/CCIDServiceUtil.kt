/*
 * Builds the request bodies, query parameters and redirect URIs for the carrier authorization
 * flow, and converts between the SDK's authenticator, scope and user-profile models and their
 * string or server forms. Everything sits in a companion object with no mutable state of its own.
 * Shared inputs are read from AuthenticationService.appConfig, SessionPreferences and
 * CarrierDataClient.instance. An AuthorizeRequest comes in and getFlowParam turns its OIDC source
 * into a flow key; the authorize-body builders pair that key with device fields and granted and
 * denied scope strings. Profile edits are checked by validateUserInfo against patterns taken from
 * config or from built-in defaults, and completionHandlerForAuthorize reports an authorize failure
 * to the caller, the logs and analytics.
 */
package com.vz.vzcarrierinterface.utils

import android.content.Context
import android.util.Base64

import com.vz.vzcarrierinterface.model.request.SaveAuthReqeustDevice
import com.vz.vzcarrierinterface.model.request.SaveAuthRequestApp
import com.vz.vzcarrierinterface.model.request.SaveAuthRequestLocation
import com.vz.vzcarrierinterface.model.request.SaveAuthRequestStateKey
import com.vz.vzcarrierinterface.model.request.SaveAuthRequestStatePayload
import com.vz.vzcarrierinterface.model.request.SaveAuthRequestStatePayloadCommonRequest
import com.vz.vzcarrierinterface.model.request.SaveAuthRequestStateRequest
import com.vz.vzcarrierinterface.model.request.SaveAuthRequestStateWithoutCodeRequest
import com.vz.vzcarrierinterface.model.request.SaveAuthStateServerInitiatedRequest
import com.vz.vzcarrierinterface.model.request.SaveAuthStateServerInitiatedWithoutJWTRequest
import com.vz.vzcarrierinterface.model.request.ServerInitiatedPayloadRequest
import com.vz.vzcarrierinterface.model.request.TransactionJWTRequest
import com.vz.vzcarrierinterface.model.request.VZAuthRequestWithContext
import com.vz.vzcarrierinterface.model.request.VZAuthRequestWithoutContext
import com.vz.vzcarrierinterface.model.requestItem.DeviceItem
import com.vz.vzcarrierinterface.model.requestItem.LocationItem
import com.vz.vzcarrierinterface.model.response.UserProfileResponse
import com.talbetia.carrier.model.Authenticator
import com.talbetia.carrier.model.AuthenticatorPayload
import com.talbetia.carrier.model.AuthorizeRequest
import com.talbetia.carrier.model.AuthorizeResult
import com.talbetia.carrier.model.CarrierError
import com.talbetia.carrier.model.DeviceInformation
import com.talbetia.carrier.model.OidcSource
import com.talbetia.carrier.model.Scope
import com.talbetia.carrier.model.UpdateUserInfoInput
import com.talbetia.carrier.model.UserInfo
import com.talbetia.carrier.model.UserRegistrationState
import com.talbetia.carrier.model.UserScope

import java.net.URI
import java.nio.charset.Charset
import java.util.Date

import org.jose4j.json.internal.json_simple.JSONValue
import org.json.JSONArray
import org.json.JSONException

import unnamed.R
import unnamed.MvaEvents
import unnamed.StatusCode
import unnamed.LogDomain
import unnamed.ServiceAction
import unnamed.SessionPreferences
import unnamed.AuthenticationService
import unnamed.CarrierDataClient
import unnamed.AuthenticationService2
import unnamed.Outcome

class CCIDServiceUtil {
    companion object {
        /**
         * Sent as app_version in both authorize request bodies.
         */
        const val appVersion = "1.1"

        /**
         * This header and description pair identifies the email OTP custom authenticator.
         * convertAuthenticatorName, convertAuthenticatorPayload and convertNameToAuthenticator all
         * build or match CustomAuthenticator with exactly these two strings, so changing either
         * text changes which value maps to email_otp.
         */
        const val EMAIL_OTP_HEADER = "Email Verification"
        const val EMAIL_OTP_DESCRIPTION = "Requires a temporary PIN via email"
        /**
         * All four recovery methods on offer; the default list below is its first two entries.
         */
        @JvmStatic
        val supportedRecoveryMethods: List<Authenticator> = listOf(
            Authenticator.CarrierLogin,
            Authenticator.CustomAuthenticator(EMAIL_OTP_HEADER, EMAIL_OTP_DESCRIPTION),
            Authenticator.RecoveryCode,
            Authenticator.TrustedDevice
        )
        /**
         * Used by default: carrier login plus email OTP.
         */
        val defaultRecoveryMethods: List<Authenticator> =
            listOf(
                Authenticator.CarrierLogin,
                Authenticator.CustomAuthenticator(EMAIL_OTP_HEADER, EMAIL_OTP_DESCRIPTION)
            )

        /**
         * Builds the authorize body without an OIDC context. Device fields are copied from the
         * request, and location is six blank strings. When the user authorized, 'openid' is always
         * added to the granted scopes, and every configured scope that was not granted becomes
         * denied. For example, configured [openid, name, email] with authorizedScopes [name] gives
         * authorize_scopes 'name openid' and denied_scopes 'email'. If authorizationAttributes is
         * null or authorization is not true, the body says 'false' and has blank scopes and a
         * blank attribute.
         */
        @JvmStatic
        fun getAuthorizeRequestWithoutContext(request: AuthorizeRequest): VZAuthRequestWithoutContext {
            val locationRequest =
                LocationItem("", "", "", "", "", "")
            val deviceRequest = DeviceItem(
                request.deviceInformation.device.make,
                request.deviceInformation.device.model,
                request.deviceInformation.device.type,
                request.deviceInformation.device.network,
                request.deviceInformation.device.identifier,
                request.deviceInformation.device.imei,
                request.deviceInformation.device.os,
                request.deviceInformation.device.os_version,
                locationRequest
            )

            return if (request.authorizationAttributes?.authorization == true) {
                val authorizedScope =
                    request.authorizationAttributes?.authorizedScopes?.plus("openid") ?: listOf("openid")
                // Subtracting a list removes every occurrence of each granted scope and keeps the
                // configured order of the rest.
                val unAuthorizedScope = request.oidcInformation.oidcConfig.scopes - authorizedScope

                VZAuthRequestWithoutContext(
                    device = deviceRequest,
                    authorize = "true",
                    authorize_scopes = authorizedScope.joinToString(" "),
                    denied_scopes = unAuthorizedScope.joinToString(" "),
                    app_version = appVersion,
                    attribute = CarrierDataClient.instance.getDeviceToken(),
                    flow = getFlowParam(request)
                )
            } else {
                VZAuthRequestWithoutContext(
                    device = deviceRequest,
                    authorize = "false",
                    authorize_scopes = "",
                    denied_scopes = "",
                    app_version = appVersion,
                    attribute = "",
                    flow = getFlowParam(request)
                )
            }
        }

        /**
         * Works like the builder without context, plus the OIDC context escaped with
         * JSONValue.escape and an authorize_context flag that always equals authorize.
         */
        @JvmStatic
        fun getAuthorizeRequestWithContext(request: AuthorizeRequest): VZAuthRequestWithContext {
            val locationRequest =
                LocationItem("", "", "", "", "", "")
            val deviceRequest = DeviceItem(
                request.deviceInformation.device.make,
                request.deviceInformation.device.model,
                request.deviceInformation.device.type,
                request.deviceInformation.device.network,
                request.deviceInformation.device.identifier,
                request.deviceInformation.device.imei,
                request.deviceInformation.device.os,
                request.deviceInformation.device.os_version,
                locationRequest
            )

            return if (request.authorizationAttributes?.authorization == true) {
                val authorizedScope =
                    request.authorizationAttributes?.authorizedScopes?.plus("openid") ?: listOf("openid")
                val unAuthorizedScope = request.oidcInformation.oidcConfig.scopes - authorizedScope
                // Escaping keeps quotes, backslashes and control characters in the context from
                // breaking the JSON body that embeds it.
                val context = JSONValue.escape(request.oidcInformation.oidcConfig.context).toString()

                VZAuthRequestWithContext(
                    device = deviceRequest,
                    context = context,
                    authorize_context = "true",
                    authorize = "true",
                    authorize_scopes = authorizedScope.joinToString(" "),
                    denied_scopes = unAuthorizedScope.joinToString(" "),
                    app_version = appVersion,
                    attribute = CarrierDataClient.instance.getDeviceToken(),
                    flow = getFlowParam(request)
                )
            } else {
                // The context is still sent when the user did not authorize; only the flags and
                // scopes change.
                val context = JSONValue.escape(request.oidcInformation.oidcConfig.context).toString()
                VZAuthRequestWithContext(
                    device = deviceRequest,
                    context = context,
                    authorize_context = "false",
                    authorize = "false",
                    authorize_scopes = "",
                    denied_scopes = "",
                    app_version = appVersion,
                    attribute = "",
                    flow = getFlowParam(request)
                )
            }
        }

        /**
         * Maps the OIDC source to a two-letter flow key. DeepLink gives 'pr', a Push whose
         * pushSource is 'serverInitiated' gives 'si', and any other Push gives 'se', including
         * 'secondaryDevice' or an unrecognised value. The when expression has no else, so it
         * compiles only while OidcSource is covered by these two branches.
         */
        fun getFlowParam(request: AuthorizeRequest): String {
            return when (val source = request.oidcInformation.source) {
                is OidcSource.DeepLink -> Flow.primaryDevice.key
                is OidcSource.Push -> {
                    when (source.pushSource) {
                        NotificationSource.SERVER_INITIATED.key -> Flow.serverInitated.key
                        else -> Flow.secondaryDevice.key // Default case
                    }
                }
            }
        }

        /**
         * Assembles the authorization query parameters from the OIDC config. channel_id is fixed.
         * state, nonce, code_challenge and code_challenge_method are added only when they are
         * non-null and non-empty, so an absent value is left out instead of being sent blank.
         * acr_values falls back to 'a3' when the config has none.
         */
        @JvmStatic
        fun getAuthorizeParam(request: AuthorizeRequest): HashMap<String, String> {
            val authorizeParams = hashMapOf<String, String>()
            authorizeParams["response_type"] = request.oidcInformation.oidcConfig.responseType
            authorizeParams["scope"] =
                request.oidcInformation.oidcConfig.scopes.joinToString(" ").trim()
            authorizeParams["client_id"] = request.oidcInformation.oidcConfig.clientId
            authorizeParams["channel_id"] = "CCIDAgent"
            authorizeParams["redirect_uri"] = request.oidcInformation.oidcConfig.redirectUri.toString()
            if (request.oidcInformation.oidcConfig.state.isNullOrEmpty().not())
                authorizeParams["state"] = "${request.oidcInformation.oidcConfig.state}"
            if (request.oidcInformation.oidcConfig.nonce.isNullOrEmpty().not())
                authorizeParams["nonce"] = "${request.oidcInformation.oidcConfig.nonce}"
            // correlation_id is also skipped when it is the literal text 'null'.
            if ((request.oidcInformation.oidcConfig.correlationId.isNullOrEmpty().not())
                and (request.oidcInformation.oidcConfig.correlationId != "null")
            )
                authorizeParams["correlation_id"] =
                    "${request.oidcInformation.oidcConfig.correlationId}"
            if (request.oidcInformation.oidcConfig.codeChallenge.isNullOrEmpty()
                    .not()
            ) authorizeParams["code_challenge"] =
                "${request.oidcInformation.oidcConfig.codeChallenge}"
            if (request.oidcInformation.oidcConfig.codeChallengeMethod.isNullOrEmpty()
                    .not()
            ) authorizeParams["code_challenge_method"] =
                "${request.oidcInformation.oidcConfig.codeChallengeMethod}"
            authorizeParams["acr_values"] = request.oidcInformation.oidcConfig.acr ?: "a3"

            return authorizeParams
        }

        @JvmStatic
        fun getAuthorizeDenyParam(request: AuthorizeRequest): URI {
            var redirectUri = request.oidcInformation.oidcConfig.redirectUri.toString()
            redirectUri += "?error=access_denied&error_description=The%20user%20has%20denied%20your%20transaction"
            if (request.oidcInformation.oidcConfig.state.isNullOrEmpty().not())
                redirectUri += "&state=" + request.oidcInformation.oidcConfig.state
            if (request.oidcInformation.oidcConfig.nonce.isNullOrEmpty().not())
                redirectUri += "&nonce=" + request.oidcInformation.oidcConfig.nonce
            return URI.create(redirectUri)
        }

        /**
         * Converts a scope to its server key. Only NAME, PHONE, EMAIL and POSTAL_CODE have keys;
         * the other three map to an empty string. The when lists every UserScope without an else,
         * so a new enum value needs a branch here before it compiles.
         */
        @JvmStatic
        fun mapScopeValue(scope: UserScope): String {
            return when (scope) {
                UserScope.NAME -> "name"
                UserScope.PHONE -> "phone"
                UserScope.EMAIL -> "email"
                UserScope.POSTAL_CODE -> "postal_code"
                UserScope.ADDRESS -> ""
                UserScope.BIRTH_DATE -> ""
                UserScope.LAST_4_SOCIAL -> ""
            }
        }

        /**
         * Reads each array entry as a string and turns it into a Scope with the given granted
         * flag, dropping keys that createScope does not know. For example, ['email','address']
         * with granted=true yields the single Scope(EMAIL, true). getString can throw
         * JSONException, which is declared and left to the caller.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun mapListOfScopes(jsonArray: JSONArray, granted: Boolean): List<Scope> =
            (0 until jsonArray.length())
                .map { jsonArray.getString(it) }
                .mapNotNull { createScope(it, granted) }

        /**
         * Maps a server key back to a Scope, the reverse of mapScopeValue for the four keyed
         * scopes. The Scope starts as NAME and not granted, and the matching branch overwrites
         * both fields. For any other key, the return null leaves createScope itself, not just the
         * apply block, because apply is inline; no Scope is returned.
         */
        @JvmStatic
        fun createScope(key: String, granted: Boolean): Scope? =
            Scope(userScope = UserScope.NAME, granted = false).apply {
                when (key) {
                    "name" -> {
                        userScope = UserScope.NAME
                        this.granted = granted
                    }

                    "phone" -> {
                        userScope = UserScope.PHONE
                        this.granted = granted
                    }

                    "email" -> {
                        userScope = UserScope.EMAIL
                        this.granted = granted
                    }

                    "postal_code" -> {
                        userScope = UserScope.POSTAL_CODE
                        this.granted = granted
                    }

                    else -> return null // Handle unexpected keys
                }
            }

        /**
         * Builds the state-save body for a user-device request that carries an authorization code.
         * createTime comes from the caller's sendDate, while updateTime is read from the clock
         * when the body is built; both are epoch milliseconds. requestError is the fixed 'n/a',
         * and the browser fields are fixed strings. The device and app sections come from the
         * shared helpers below, so every save body reports the device the same way.
         */
        @JvmStatic
        fun getSaveAuthRequestStateRequest(
            state: String,
            requestId: String,
            deviceInfo: DeviceInformation,
            authCode: String,
            sendDate: Long,
        ): SaveAuthRequestStateRequest {
            return SaveAuthRequestStateRequest(
                key = SaveAuthRequestStateKey(requestId = requestId),
                createTime = sendDate,
                requestState = state,
                requestError = "n/a",
                requestSource = "UserDevice",
                updateTime = Date().time,
                browserType = "xxxx",
                browserFname = "Google Chrome",
                payload = SaveAuthRequestStatePayload(
                    transactionCode = authCode,
                    device = getSaveAuthRequestDevice(deviceInfo),
                    app = getSaveAuthRequestApp(deviceInfo)
                )
            )
        }

        /**
         * Same body as the coded variant minus transactionCode, using the common payload type that
         * holds only device and app.
         */
        @JvmStatic
        fun getSaveAuthRequestStateWithoutCodeRequest(
            state: String,
            requestId: String,
            deviceInfo: DeviceInformation,
            sendDate: Long,
        ): SaveAuthRequestStateWithoutCodeRequest {
            return SaveAuthRequestStateWithoutCodeRequest(
                key = SaveAuthRequestStateKey(requestId = requestId),
                createTime = sendDate,
                requestState = state,
                requestError = "n/a",
                requestSource = "UserDevice",
                updateTime = Date().time,
                browserType = "xxxx",
                browserFname = "Google Chrome",
                payload = SaveAuthRequestStatePayloadCommonRequest(
                    device = getSaveAuthRequestDevice(deviceInfo),
                    app = getSaveAuthRequestApp(deviceInfo)
                )
            )
        }

        /**
         * Server-initiated variant: requestSource is 'ServerInitiated', and the body adds the
         * notification URI and the client notification token. transactionJWT is nullable and is
         * passed through as it is; the builder that follows produces the form with no JWT field at
         * all.
         */
        @JvmStatic
        fun getSaveAuthStateServerInitiatedRequest(
            state: String,
            requestId: String,
            deviceInfo: DeviceInformation,
            sendDate: Long,
            transactionJWT: TransactionJWTRequest?,
            notificationURI: String,
            clientNotificationToken: String,
        ): SaveAuthStateServerInitiatedRequest {
            return SaveAuthStateServerInitiatedRequest(
                key = SaveAuthRequestStateKey(requestId = requestId),
                createTime = sendDate,
                requestState = state,
                requestError = "n/a",
                requestSource = "ServerInitiated",
                updateTime = Date().time,
                browserType = "xxxx",
                browserFname = "Google Chrome",
                notificationURI = notificationURI,
                client_notification_token = clientNotificationToken,
                payload = ServerInitiatedPayloadRequest(
                    transactionJWT = transactionJWT,
                    device = getSaveAuthRequestDevice(deviceInfo),
                    app = getSaveAuthRequestApp(deviceInfo)
                )
            )
        }

        /**
         * Server-initiated body without a JWT; its payload is the same common device and app
         * payload used by the user-device request without a code.
         */
        fun getSaveAuthStateServerInitiatedWithoutJWTRequest(
            state: String,
            requestId: String,
            deviceInfo: DeviceInformation,
            sendDate: Long,
            notificationURI: String,
            clientNotificationToken: String,
        ): SaveAuthStateServerInitiatedWithoutJWTRequest {
            return SaveAuthStateServerInitiatedWithoutJWTRequest(
                key = SaveAuthRequestStateKey(requestId = requestId),
                createTime = sendDate,
                requestState = state,
                requestError = "n/a",
                requestSource = "ServerInitiated",
                updateTime = Date().time,
                browserType = "xxxx",
                browserFname = "Google Chrome",
                notificationURI = notificationURI,
                client_notification_token = clientNotificationToken,
                payload = SaveAuthRequestStatePayloadCommonRequest(
                    device = getSaveAuthRequestDevice(deviceInfo),
                    app = getSaveAuthRequestApp(deviceInfo)
                )
            )
        }

        /**
         * Converts the SDK device info into the save-body device section. logo is always null and
         * location is six blank strings, like the LocationItem in the authorize bodies. network,
         * which the authorize bodies send, is not copied here.
         */
        fun getSaveAuthRequestDevice(deviceInfo: DeviceInformation): SaveAuthReqeustDevice {
            return SaveAuthReqeustDevice(
                logo = null,
                make = deviceInfo.device.make,
                model = deviceInfo.device.model,
                type = deviceInfo.device.type,
                identifier = deviceInfo.device.identifier,
                imei = deviceInfo.device.imei,
                os = deviceInfo.device.os,
                osVersion = deviceInfo.device.os_version,
                location = SaveAuthRequestLocation("", "", "", "", "", "")
            )
        }

        /**
         * Builds the app section. cnf is always blank, and ccidVersion takes the app's own version
         * from the device info, not the appVersion constant.
         */
        fun getSaveAuthRequestApp(deviceInfo: DeviceInformation): SaveAuthRequestApp {
            return SaveAuthRequestApp(
                pushToken = deviceInfo.app.pushToken.toString(),
                cnf = "",
                ccidVersion = deviceInfo.app.appVersion,
                carrierSdkVersion = deviceInfo.app.carrierSDKVersion,
                lang = deviceInfo.app.appLanguage
            )
        }

        /**
         * Maps an authenticator to its server name, the reverse of convertNameToAuthenticator. The
         * custom branch matches by equality against a CustomAuthenticator built from the email OTP
         * header and description, so a custom authenticator with other text falls to else and
         * yields an empty string.
         */
        fun convertAuthenticatorName(authenticator: Authenticator): String {
            return when (authenticator) {
                Authenticator.CarrierLogin -> "carrier_login"
                Authenticator.RecoveryCode -> "recovery_code"
                Authenticator.TrustedDevice -> "trusted_device"
                Authenticator.Pin -> "pin"
                Authenticator.DeviceBio -> "device_bio"
                Authenticator.GovernmentId -> "government_id"
                Authenticator.Voice -> "voice"
                Authenticator.CustomAuthenticator(
                    EMAIL_OTP_HEADER,
                    EMAIL_OTP_DESCRIPTION
                ) -> "email_otp"

                else -> ""
            }
        }

        /**
         * Maps a payload to its authenticator kind. Each branch compares by equality against a
         * payload built with an empty string, so a branch is taken only when the incoming payload
         * equals that value; whether a payload holding other text does so depends on how each
         * payload class defines equality. Anything unmatched returns Authenticator.Pin, and Custom
         * maps to the email OTP authenticator.
         */
        fun convertAuthenticatorPayload(authenticateMethod: AuthenticatorPayload): Authenticator {
            return when (authenticateMethod) {
                AuthenticatorPayload.Pin("") -> Authenticator.Pin
                AuthenticatorPayload.TrustedDevice("") -> Authenticator.TrustedDevice
                AuthenticatorPayload.RecoveryCode("") -> Authenticator.RecoveryCode
                AuthenticatorPayload.Biometric("") -> Authenticator.DeviceBio
                AuthenticatorPayload.GovernmentId("") -> Authenticator.GovernmentId
                AuthenticatorPayload.CarrierLogin("") -> Authenticator.CarrierLogin
                AuthenticatorPayload.Custom("") -> Authenticator.CustomAuthenticator(
                    EMAIL_OTP_HEADER,
                    EMAIL_OTP_DESCRIPTION
                )

                AuthenticatorPayload.Voice("") -> Authenticator.Voice
                else -> Authenticator.Pin
            }
        }

        /**
         * Parses a server name into an authenticator; 'email_otp' yields the email OTP custom
         * authenticator, and an unknown name yields null. Every name here matches the one
         * convertAuthenticatorName produces for the same authenticator.
         */
        fun convertNameToAuthenticator(authenticatorName: String): Authenticator? {
            return when (authenticatorName) {
                "pin" -> Authenticator.Pin
                "trusted_device" -> Authenticator.TrustedDevice
                "recovery_code" -> Authenticator.RecoveryCode
                "device_bio" -> Authenticator.DeviceBio
                "government_id" -> Authenticator.GovernmentId
                "email_otp" -> Authenticator.CustomAuthenticator(
                    EMAIL_OTP_HEADER,
                    EMAIL_OTP_DESCRIPTION
                )

                "carrier_login" -> Authenticator.CarrierLogin
                "voice" -> Authenticator.Voice
                else -> null
            }
        }

        /**
         * Checks the four editable profile fields. It returns null when all pass; otherwise it
         * returns one EditProfileException with a localized message for each failing field and an
         * empty string for each passing one. All four checks always run, so every error is
         * reported at once. Kotlin's String.matches needs the whole value to match the pattern,
         * and the patterns are fetched again on every call.
         */
        fun validateUserInfo(
            input: UpdateUserInfoInput,
            mContext: Context
        ): CarrierError.EditProfileException? {
            //############ FIRST NAME VALIDATION ############
            val firstName = input.firstName
            // Trimming applies only to the emptiness test, so '  ' fails; otherwise the value
            // reaches the pattern unchanged. With the default name pattern, 'Mary-Ann' and 'Mary
            // Ann' pass and 'Mary ' fails.
            val validateFirstName =
                firstName.trim().isNotEmpty() && firstName.matches(isValidateName().toRegex())
            val firstErrorMessage =
                if (validateFirstName) "" else mContext.getString(R.string.invalid_first_name)

            //############ LAST NAME VALIDATION ############
            val lastName = input.lastName

            val validateLastName =
                lastName.trim().isNotEmpty() && lastName.matches(isValidateName().toRegex())
            val lastErrorMessage =
                if (validateLastName) "" else mContext.getString(R.string.invalid_last_name)

            //############ ZIP CODE VALIDATION ############
            val zipCode = input.postalCode
            // The default zip pattern accepts '12345', '12345-6789' and '12345 6789', but not
            // '1234'.
            val validateZipCode = zipCode.matches(CCIDServiceUtil.isValidateZipCode().toRegex())
            val zipCodeErrorMessage =
                if (validateZipCode) "" else mContext.getString(R.string.zip_error_msg)

            //############ EMAIL VALIDATION ############
            val email = input.email
            val validateEmail = email.matches(CCIDServiceUtil.isValidEmail().toRegex())
            val emailErrorMessage =
                if (validateEmail) "" else mContext.getString(R.string.email_error_msg)

            // The first and last exception arguments are always empty strings; the others carry
            // the email, first-name, last-name and zip messages in that order.
            return if (validateFirstName && validateLastName && validateZipCode && validateEmail)
                null
            else CarrierError.EditProfileException(
                "",
                emailErrorMessage,
                firstErrorMessage,
                lastErrorMessage,
                zipCodeErrorMessage,
                ""
            )
        }

        /**
         * Returns the email pattern. When the config's regex list is empty, it returns the
         * built-in default; otherwise it decodes entry 0 of that list from Base64 as UTF-8 text.
         * The regex getters below share this shape and use the fixed indexes 1, 3, 4 and 5, so a
         * non-empty list must reach index 5, or those getters throw IndexOutOfBoundsException.
         */
        @JvmStatic
        fun isValidEmail(): String {
            if (AuthenticationService.appConfig.regex_type.isEmpty()) {
                return "[A-Z0-9a-z._%+-]*[^. ]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}"
            }
            val data: ByteArray = Base64.decode(
                AuthenticationService.appConfig.regex_type[0].regex_value,
                Base64.DEFAULT
            )
            return String(data, Charset.forName("UTF-8"))
        }

        /**
         * Name pattern from entry 1 or the default: 1 to 32 letters, or groups of letters joined
         * by single spaces or hyphens.
         */
        @JvmStatic
        fun isValidateName(): String {
            if (AuthenticationService.appConfig.regex_type.isEmpty()) {
                return "^([A-Za-z]+[ -])+[A-Za-z]{1,32}$|^[A-Za-z]{1,32}$"
            }
            val data: ByteArray = Base64.decode(
                AuthenticationService.appConfig.regex_type[1].regex_value,
                Base64.DEFAULT
            )
            return String(data, Charset.forName("UTF-8"))
        }

        /**
         * Zip pattern from entry 3; no getter in this class reads entry 2.
         */
        @JvmStatic
        fun isValidateZipCode(): String {
            if (AuthenticationService.appConfig.regex_type.isEmpty()) {
                return "^\\d{5}(?:[-\\s]\\d{4})?$"
            }
            val data: ByteArray = Base64.decode(
                AuthenticationService.appConfig.regex_type[3].regex_value,
                Base64.DEFAULT
            )
            return String(data, Charset.forName("UTF-8"))
        }

        /**
         * Authorize-context pattern from entry 4; the default allows 8 to 240 characters drawn
         * from letters, digits, spaces and the listed punctuation.
         */
        @JvmStatic
        fun isValidAuthorizeContext(): String {
            if (AuthenticationService.appConfig.regex_type.isEmpty()) {
                return "^[ a-zA-Z0-9-_%\$#@!&?(){\\[}\\]|.,/^]{8,240}"
            }
            val data: ByteArray = Base64.decode(
                AuthenticationService.appConfig.regex_type[4].regex_value,
                Base64.DEFAULT
            )
            return String(data, Charset.forName("UTF-8"))
        }

        /**
         * Password pattern from entry 5. The default needs 8 to 20 characters with at least one
         * letter and one digit, so 'abcd1234' passes and 'abcdefgh' fails.
         */
        @JvmStatic
        fun isValidateCreatePassword(): String {
            if (AuthenticationService.appConfig.regex_type.isEmpty()) {
                return "^(?=.*[A-Za-z])(?=.*[0-9]).{8,20}$"
            }
            val data: ByteArray = Base64.decode(
                AuthenticationService.appConfig.regex_type[5].regex_value,
                Base64.DEFAULT
            )
            return String(data, Charset.forName("UTF-8"))
        }

        /**
         * Copies an edit input into a UserInfo, moving address1 and address2 into addressLine1 and
         * addressLine2; last_4_social is always blank.
         */
        fun getEditUserInfo(userInfo: UpdateUserInfoInput): UserInfo {
            return UserInfo(
                id = userInfo.id,
                phoneNumber = userInfo.phoneNumber,
                email = userInfo.email,
                firstName = userInfo.firstName,
                lastName = userInfo.lastName,
                postalCode = userInfo.postalCode,
                addressLine1 = userInfo.address1,
                addressLine2 = userInfo.address2,
                city = userInfo.city,
                state = userInfo.state,
                birthdate = userInfo.birthdate,
                last_4_social = ""
            )
        }

        /**
         * Converts a profile response into UserInfo. The phone number gets a '+1' prefix and is
         * taken from the response, or from the MDN stored in session preferences when the response
         * value is null or empty. The other string fields go through toString(); the address lines
         * are null, city and state are blank, and birthdate is set to the current time.
         */
        fun getUserInfo(mContext: Context, userInfo: UserProfileResponse): UserInfo {
            val sessionPreferences = SessionPreferences(mContext)
            val phnNumber: String =
                if (userInfo.mobileNumber.isNullOrEmpty())
                    "+1" + sessionPreferences.getDeviceMdn()
                else "+1" + userInfo.mobileNumber

            return UserInfo(
                id = userInfo.uuid.toString(),
                phoneNumber = phnNumber,
                email = userInfo.emailAddress.toString(),
                firstName = userInfo.firstName.toString(),
                lastName = userInfo.lastName.toString(),
                postalCode = userInfo.zipCode.toString(),
                addressLine1 = null,
                addressLine2 = null,
                city = "",
                state = "",
                birthdate = Date(),
                last_4_social = ""
            )
        }

        /**
         * Builds a new UserInfo from an optional one. Calling toString() on a nullable value gives
         * the text 'null', so a null input yields id, phone, email, names and postal code all
         * equal to 'null', while the nullable fields stay null.
         */
        fun setUserInfoDetails(mUserInfo: UserInfo?): UserInfo {
            return UserInfo(
                id = mUserInfo?.id.toString(),
                phoneNumber = mUserInfo?.phoneNumber.toString(),
                email = mUserInfo?.email.toString(),
                firstName = mUserInfo?.firstName.toString(),
                lastName = mUserInfo?.lastName.toString(),
                postalCode = mUserInfo?.postalCode.toString(),
                addressLine1 = mUserInfo?.addressLine1,
                addressLine2 = mUserInfo?.addressLine2,
                city = mUserInfo?.city,
                state = mUserInfo?.state,
                birthdate = mUserInfo?.birthdate,
                last_4_social = mUserInfo?.last_4_social
            )
        }

        /**
         * Builds the registration state from the given GUID and email flag. The third and fourth
         * arguments are both true while session preferences show that PIN setup is not complete.
         */
        fun getUserRegistrationState(
            fidoGuid: String,
            mContext: Context,
            needsEmailVerified: Boolean
        ): UserRegistrationState {
            val sessionPreferences = SessionPreferences(mContext)
            return UserRegistrationState(
                fidoGuid,
                needsEmailVerified,
                !sessionPreferences.getIsPinSetupComplete(),
                !sessionPreferences.getIsPinSetupComplete()
            )
        }


        /**
         * Reports an authorize failure. It builds the redirect URI with title and description as
         * error query values, then branches on the source. A deep link completes with a Redirect
         * to that URI. A push completes with FinishedPush(false), after logging and tracking for
         * the server-initiated and secondary sources; a push with any other source still completes
         * but skips those two steps. After the branch, it always writes a failure log with the URI
         * and, if the default services object exists, asks it to retry its token fetch.
         */
        fun completionHandlerForAuthorize(
            mContext: Context,
            title: String,
            description: String,
            request: AuthorizeRequest,
            completion: (Outcome<AuthorizeResult>) -> Unit
        ) {
            var url = request.oidcInformation.oidcConfig.redirectUri.toString()
            url += "?error=" + title + "&error_description=" + description
            when (val source = request.oidcInformation.source) {
                is OidcSource.DeepLink -> {
                    CCIDLogsUtil.message(
                        mContext,
                        "-> VZCarrierSDK: AuthenticationService > Authorize Api - returning as failure for PrimaryDevice: " + url
                    )

                    // Here the completion is called before the analytics event, while the push
                    // branches track first.
                    completion(Outcome.success(AuthorizeResult.Redirect(URI.create(url))))
                    AuthenticationService.analytics.trackEvent(
                        MvaEvents.authorizeFailureEvent,
                        MvaEvents.buildClientIdParams(request.oidcInformation.oidcConfig.clientId)
                    )
                }

                is OidcSource.Push -> {
                    when (source.pushSource) {
                        NotificationSource.SERVER_INITIATED.key -> {
                            CCIDLogsUtil.message(
                                mContext,
                                "-> VZCarrierSDK: AuthenticationService > Authorize Api - returning as failure for ServerInitiated: " + url
                            )
                            AuthenticationService.analytics.trackEvent(
                                MvaEvents.authorizeFailureEvent,
                                MvaEvents.buildClientIdParams(request.oidcInformation.oidcConfig.clientId)
                            )
                        }

                        NotificationSource.SECONDARY.key -> {
                            CCIDLogsUtil.message(
                                mContext,
                                "-> VZCarrierSDK: AuthenticationService > Authorize Api - returning as failure for SecondaryDevice: " + url
                            )
                            AuthenticationService.analytics.trackEvent(
                                MvaEvents.authorizeFailureEvent,
                                MvaEvents.buildClientIdParams(request.oidcInformation.oidcConfig.clientId)
                            )
                        }

                        else -> {
                        }
                    }
                    // Runs for every push source, so the caller gets exactly one result whatever
                    // pushSource holds.
                    completion(Outcome.success(AuthorizeResult.FinishedPush(false)))
                }

                else -> {}
            }

            // Runs after the completion callback for both kinds of source.
            CCIDLogsUtil.failureLog(
                mContext,
                "AM",
                LogDomain.AUTHORIZE.domain,
                ServiceAction.AUTHORIZE_FAILURE.type,
                StatusCode.AUTHORIZE_ERROR.code,
                url
            )
            // Read into a local so that the null check and the call use the same value.
            val vzDefaultServices = AuthenticationService2.vzDefaultServices
            if (vzDefaultServices != null) {
                vzDefaultServices.retryFetchKibanaToken()
            }
        }

        /**
         * True when the string has at least one character; the two checks below follow the same
         * rule.
         */
        fun hasAuthCode(authCode: String): Boolean {
            return authCode.count() > 0
        }

        fun hasServerInitiatedIdToken(serverInitiatedIdToken: String): Boolean {
            return serverInitiatedIdToken.count() > 0
        }

        fun hasServerInitiatedAccessToken(serverInitiatedAccessToken: String): Boolean {
            return serverInitiatedAccessToken.count() > 0
        }
    }

    /**
     * Keys compared with OidcSource.Push.pushSource in getFlowParam and
     * completionHandlerForAuthorize.
     */
    enum class NotificationSource(val key: String) {
        SECONDARY("secondaryDevice"),
        SERVER_INITIATED("serverInitiated"),
    }

    /**
     * Two-letter values sent as the flow field of both authorize bodies, chosen by getFlowParam.
     */
    enum class Flow(val key: String) {
        primaryDevice("pr"),
        secondaryDevice("se"),
        serverInitated("si"),
    }
}
