/*
 * Holds the fixed event name strings and the small builders that make the parameter maps that go
 * with them. Every name lives in the companion object of MvaEvents, as a const val, as a var with
 * a private setter, or as a function returning a literal, so callers reach it as MvaEvents.name
 * without making an instance. Each builder creates a new HashMap of string keys to string values,
 * filled from its arguments and, for the device and detailed error maps, from android.os.Build.
 * Four public helpers near the end only delegate to those builders. On first use the companion
 * runs its property initializers and then its init block, which assigns the var names again with
 * the same literals.
 */
package unnamed

import android.os.Build
import java.util.HashMap

/**
 * Has no constructor parameters, fields or methods of its own. Every name and builder sits in the
 * companion object below, so code refers to them through the class name and never needs an
 * instance.
 */
class MvaEvents {

    /**
     * Named companion: Kotlin callers write MvaEvents.simSwapEvent, and Java callers reach the var
     * names through MvaEvents.MvaEventsCompanion, while the const vals compile to static fields on
     * MvaEvents. The companion is initialized once, on first access, and runs its property
     * initializers and then its init block in source order.
     */
    companion object MvaEventsCompanion {

        /**
         * A private const val is a compile-time constant that only code inside MvaEvents and its
         * companion can name. Its literal is copied into each place that uses it.
         */
        private const val mdnsFailureEvent: String = "MVA_GetMdnsFailure"
        /**
         * A var with a private setter can be read from any code but assigned only inside this
         * companion. Apart from this initializer, the only assignment shown is in the init block
         * at the end, which writes the same literal again.
         */
        var simSwapEvent: String = "MVA_SIMSwap"
            private set
        var byodDeviceEvent: String = "MVA_BYOD_Device"
            private set
        private const val timeMismatchEvent: String = "MVA_TimeMismatch"
        var athMValidationFailureEvent: String = "MVA_AthMValidationFailure"
            private set
        var deviceAttestationFailEvent: String = "MVA_VZDeviceAttestationFail"
            private set
        var deviceAttestationResponseEvent: String = "MVA_VZDeviceAttestationResponse"
            private set
        var carrierDetailsFailureEvent: String = "MVA_GetCarrierDetailsFailure"
            private set
        /**
         * The device token success name is private, while its failure counterpart just below is
         * public, so code outside MvaEvents can read only the failure name.
         */
        private const val deviceTokenSuccessEvent: String = "MVA_DeviceTokenSuccess"
        var deviceTokenFailureEvent: String = "MVA_DeviceTokenFailure"
            private set
        var ccidTokenSuccessEvent: String = "MVA_ccidTokenSuccess"
            private set
        var ccidTokenFailureEvent: String = "MVA_ccidTokenFailure"
            private set
        var regChallengeEvent: String = "MVA_RegChallenge"
            private set
        var webViewChallengeEvent: String = "MVA_WebViewChallenge"
            private set
        var secondFactorChallengeEvent: String = "MVA_SecondFactorChallenge"
            private set
        var authenticateChallengeEvent: String = "MVA_AuthenticateChallenge"
            private set
        private const val forgotPinEvent: String = "MVA_ForgotPin"
        /**
         * Registration, activation, profile and terms-of-service names follow one pattern: a
         * started or plain name paired with Response and Failure variants. Each is its own string,
         * so a success and a failure of the same step never share a name.
         */
        var userRegStartedEvent: String = "MVA_UserRegStarted"
            private set
        var userRegisteredEvent: String = "MVA_UserRegistered"
            private set
        var verifyRegFailureEvent: String = "MVA_VerifyRegFailure"
            private set
        var verifyRegResponseEvent: String = "MVA_VerifyRegResponse"
            private set
        var registerFailureEvent: String = "MVA_RegisterFailure"
            private set
        var registerResponseEvent: String = "MVA_RegisterResponse"
            private set
        var registerAuthFailureEvent: String = "MVA_RegisterAuthFailure"
            private set
        var userActivationStartedEvent: String = "MVA_UserActivationStarted"
            private set
        var userActivatedEvent: String = "MVA_UserActivated"
            private set
        var updateProfileFailureEvent: String = "MVA_UpdateProfileFailure"
            private set
        var updateProfileEvent: String = "MVA_UpdateProfile"
            private set
        var updateProfileResponseEvent: String = "MVA_UpdateProfileResponse"
            private set
        var setTosFailureEvent: String = "MVA_SetTosFailure"
            private set
        var setTosResponseEvent: String = "MVA_SetTosResponse"
            private set
        /**
         * The send-verification-email names are private consts, so only MvaEvents itself can use
         * them. If one were made public, its literal would be copied into each caller's compiled
         * code, and changing the string would then require recompiling those callers.
         */
        private const val sendVerificationEmailFailureEvent: String = "MVA_SendVerificationEmailFailure"
        private const val sendVerificationEmailResponseEvent: String = "MVA_SendVerificationEmailResponse"
        var verifyPinFailureEvent: String = "MVA_VerifyPinFailure"
            private set
        var verifyPinResponseEvent: String = "MVA_VerifyPinResponse"
            private set
        private const val webViewAuthenticationEvent: String = "MVA_WebViewAuthentication"
        private const val webViewAuthenticationFailureEvent: String = "MVA_WebViewAthenticationFailure"
        private const val emailOtpAuthenticationEvent: String = "MVA_EmaiOTPAuthentication"
        private const val sendEmailOtpFailureEvent: String = "MVA_SendEmaiOTPFailure"
        private const val sendEmailOtpResponseEvent: String = "MVA_SendEmailOTPResponse"
        /**
         * Of the FIDO names, only the PIN activation response and the PIN register failure are
         * public vars. The clear, bio register, authentication and edit names between here and the
         * CCID block are private consts.
         */
        var fidoPinActivationResponseEvent: String = "MVA_FIDOPinActivationResponse"
            private set
        private const val fidoClearRegFailureEvent: String = "MVA_FIDOClearRegFailure"
        var fidoPinRegisterFailureEvent: String = "MVA_FIDOPinRegisterFailure"
            private set
        private const val fidoBioRegisterFailureEvent: String = "MVA_FIDOBioRegisterFailure"
        private const val fidoAuthenticationEvent: String = "MVA_FIDOAuthentication"
        private const val fidoAuthenticationFailureEvent: String = "MVA_FIDOAuthenticationFailure"
        private const val editFidoPinEvent: String = "MVA_EditFIDOPin"
        private const val editFidoPinFailureEvent: String = "MVA_EditFIDOPinFailure"
        private const val editFidoBioEvent: String = "MVA_EditFIDOBio"
        private const val editFidoBioFailureEvent: String = "MVA_EditFIDOBioFailure"
        /**
         * CCID setup and CCID recovery setup each get a Failure and a Response name, and all four
         * are public vars.
         */
        var ccidSetupFailureEvent: String = "MVA_CCIDSetupFailure"
            private set
        var ccidSetupResponseEvent: String = "MVA_CCIDSetupResponse"
            private set
        var setupCcidRecoveryFailureEvent: String = "MVA_SetupCCIDRecoveryFailure"
            private set
        var setupCcidRecoveryResponseEvent: String = "MVA_SetupCCIDRecoveryResponse"
            private set
        /**
         * The engage-registration and authorize names down to the primary device name are private
         * consts, with two exceptions: the server-initiated name is a public var and the failure
         * name is a public const.
         */
        private const val engageRegistrationFailureEvent: String = "MVA_EngageRegistrationFailure"
        private const val engageRegistrationResponseEvent: String = "MVA_EngageRegistrationResponse"
        private const val authorizeStartedEvent: String = "MVA_AuthorizeStarted"
        private const val authorizeResponseEvent: String = "MVA_AuthorizeResponse"
        private const val authorizedEvent: String = "MVA_Authorized"
        var authorizedServerInitiatedEvent: String = "MVA_AuthorizedServerInitiated"
            private set
        /**
         * As a public const, this literal is copied into each caller's compiled code, so an edited
         * string reaches only callers rebuilt with this class. Unlike the var names, it can be
         * used where Kotlin needs a constant, such as an annotation argument.
         */
        const val authorizeFailureEvent: String = "MVA_AuthorizeFailure"
        private const val authorizedFidoChallengeEvent: String = "MVA_AuthorizedFIDOChallenge"
        private const val authorizationNeededChallengeEvent: String = "MVA_AuthorizationNeededChallenge"
        private const val authorizeContextChallengeEvent: String = "MVA_AutorizeContextChallenge"
        private const val authorizeMissingScopeEvent: String = "MVA_AuthorizeMissingScope"
        var authorizedPrimaryDeviceEvent: String = "MVA_AuthorizedPrimaryDevice"
            private set
        var authorizedSecondaryDeviceEvent: String = "MVA_AuthorizedSecondaryDevice"
            private set
        /**
         * Sign-in screen names: a visit, a success, a separate Duration name and a failure, then
         * forgot-password and go-back actions. The Duration and Success names differ, so a timing
         * and a plain success are reported under different names.
         */
        var vzSignInVisitEvent: String = "MVA_VZbbVZSignInVisit"
            private set
        var vzSignInSuccessEvent: String = "MVA_VZbbVZSignInSuccess"
            private set
        var vzSignInSuccessDurationEvent: String = "MVA_VZbbVZSignInSuccessDuration"
            private set
        var vzSignInFailEvent: String = "MVA_VZbbVZSignInFail"
            private set
        var vzSignInForgotPasswordEvent: String = "MVA_VZbbVZSignInForgotPassword"
            private set
        var vzSignInForgotPasswordSignInSuccessEvent: String = "MVA_VZbbVZSignInForgotPasswordSignInSuccess"
            private set
        var vzSignInGoBackEvent: String = "MVA_VZbbVZSignInGoBack"
            private set
        /**
         * The recovery and porting sign-in names here are private consts, unlike the public
         * sign-in names above them.
         */
        private const val vzSignInRecoveryVisitEvent: String = "MVA_VZbbVZSignInRecoveryVisit"
        private const val vzSignInRecoverySuccessEvent: String = "MVA_VZbbVZSignInRecoverySuccess"
        private const val vzSignInRecoverySuccessCopyEvent: String = "MVA_VZbbVZSignInRecoverySuccess"
        private const val vzSignInPortingVisitEvent: String = "MVA_VZbbVZSignInPortingVisit"
        private const val vzSignInPortingSuccessEvent: String = "MVA_VZbbVZSignInPortingSuccess"
        private const val vzSignInPortingFailEvent: String = "MVA_VZbbVZSignInPortingFail"
        /**
         * The create-password step has its own visit, fail, sign-in success and go-back names. A
         * blacklist rejection has a separate name from other failures, so the two kinds of failure
         * stay apart.
         */
        var vzSignInCreatePasswordVisitEvent: String = "MVA_VZbbVZSignInCreatePasswordVisit"
            private set
        var vzSignInCreatePasswordBlacklistFailEvent: String = "MVA_VZbbVZSignInCreatePasswordBlacklistFail"
            private set
        var vzSignInCreatePasswordFailEvent: String = "MVA_VZbbVZSignInCreatePasswordFail"
            private set
        var vzSignInCreatePasswordSignInSuccessEvent: String = "MVA_VZbbVZSignInCreatePasswordSignInSuccess"
            private set
        var vzSignInCreatePasswordGoBackEvent: String = "MVA_VZbbVZSignInCreatePasswordGobBack"
            private set
        /**
         * Profile form names come in new-user and existing-user pairs for visit, success, success
         * time, each field (email, first name, last name, zip code) and go back. The existing-user
         * field names carry Change, and only the existing-user side has a FormPre name.
         */
        var createAccountProfileNewUserVisitEvent: String = "MVA_VZbbCreateAccountProfileNewUserVisit"
            private set
        var createAccountProfileExistingUserVisitEvent: String = "MVA_VZbbCreateAccountProfileExistingUserVisit"
            private set
        var createAccountProfileNewUserSuccessEvent: String = "MVA_VZbbCreateAccountProfileNewUserSuccess"
            private set
        var createAccountProfileNewUserSuccessTimeEvent: String = "MVA_VZbbCreateAccountProfileNewUserSuccessTime"
            private set
        var createAccountProfileExistingUserSuccessEvent: String = "MVA_VZbbCreateAccountProfileExistingUserSuccess"
            private set
        var createAccountProfileExistingUserSuccessTimeEvent: String = "MVA_VZbbCreateAccountProfileExistingUserSuccessTime"
            private set
        var createAccountProfileExistingUserFormPreEvent: String = "MVA_VZbbCreateAccountProfileExistingUserFormPre"
            private set
        var createAccountProfileNewUserEmailEvent: String = "MVA_VZbbCreateAccountProfileNewUserEmail"
            private set
        var createAccountProfileExistingUserChangeEmailEvent: String = "MVA_VZbbCreateAccountProfileExistingUserChangeEmail"
            private set
        var createAccountProfileNewUserFirstnameEvent: String = "MVA_VZbbCreateAccountProfileNew_userFirstname"
            private set
        var createAccountProfileExistingUserChangeFirstnameEvent: String = "MVA_VZbbCreateAccountProfileExistingUserChangeFirstname"
            private set
        var createAccountProfileNewUserLastnameEvent: String = "MVA_VZbbCreateAccountProfileNewUserLastname"
            private set
        var createAccountProfileExistingUserChangeLastnameEvent: String = "MVA_VZbbCreateAccountProfileExistingUserChangeLastname"
            private set
        var createAccountProfileNewUserZipcodeEvent: String = "MVA_VZbbCreateAccountProfileNew_userZipcode"
            private set
        var createAccountProfileExistingUserChangeZipcodeEvent: String = "MVA_VZbbCreateAccountProfileExistingUserChangeZipcode"
            private set
        var createAccountProfileNewUserGoBackEvent: String = "MVA_VZbbCreateAccountProfileNew_userGoback"
            private set
        var createAccountProfileExistingUserGoBackEvent: String = "MVA_VZbbCreateAccountProfileExistingUserGoback"
            private set
        /**
         * Visit, success, success time, fail and send-again names of the email verification step.
         * The recovery flow's matching names just below are private consts with Recovery in the
         * name.
         */
        var verifyEmailVisitEvent: String = "MVA_VZbbVverifyEmailVisit"
            private set
        var verifyEmailSuccessEvent: String = "MVA_VZbbVerifyEmailSuccess"
            private set
        var verifyEmailSuccessTimeEvent: String = "MVA_VZbbVerifyEmailSuccessTime"
            private set
        var verifyEmailFailEvent: String = "MVA_VZbbVerifyEmailFail"
            private set
        var verifyEmailSendAgainEvent: String = "MVA_VZbbVerifyEmailSendagain"
            private set
        private const val vzVerifyEmailDropoutEvent: String = "MVA_VZbbVerifyEmailDropout"
        private const val recoveryVerifyEmailVisitEvent: String = "MVA_VZbbRecoveryVerifyEmailVisit"
        private const val recoveryVerifyEmailSuccessEvent: String = "MVA_VZbbRecoveryVerifyEmailSuccess"
        private const val recoveryVerifyEmailSuccessTimeEvent: String = "MVA_VZbbRecoveryVerifyEmailSuccessTime"
        private const val recoveryVerifyEmailFailEvent: String = "MVA_VZbbRecoveryVerifyEmailFail"
        private const val recoveryVerifyEmailSendAgainEvent: String = "MVA_VZbbRecoveryVerifyEmailSendagain"
        /**
         * Creating a PIN in the main flow uses these three public names. The same three steps
         * started from settings, just below, are private consts with Settings in the name.
         */
        var pinCreatePinVisitEvent: String = "MVA_VZbbPINCreatePINVisit"
            private set
        var pinCreatePinSuccessEvent: String = "MVA_VZbbPINCreatePINSuccess"
            private set
        var pinCreatePinGoBackEvent: String = "MVA_VZbbPINCreatePINGoback"
            private set
        private const val pinSettingsCreatePinVisitEvent: String = "MVA_VZbbPINSettingsCreatePINVisit"
        private const val pinSettingsCreatePinSuccessEvent: String = "MVA_VZbbPINSettingsCreatePINSuccess"
        private const val pinSettingsCreatePinGoBackEvent: String = "MVA_VZbbPINSettingsCreatePINGoback"
        /**
         * Biometrics step names: a visit, then enabling fingerprint, enabling face or skipping.
         * All four are private consts.
         */
        private const val biometricsVisitEvent: String = "MVA_VZbbBiometricsVisit"
        private const val biometricsEnableFingerprintEvent: String = "MVA_VZbbBiometricsEnableFingerprint"
        private const val biometricsEnableFaceEvent: String = "MVA_VZbbBiometricsEnableFace"
        private const val biometricsSkipEvent: String = "MVA_VZbbBiometricsSkip"
        /**
         * Many names from here on come as a TimedResponse and Failure pair for one service call,
         * as the EAP fetch and profile fetch pairs show. The A1, A3 and A3 FIDO names have only
         * the timed variant.
         */
        var authSvcA1TimedResponseEvent: String = "MVA_AuthSvcA1TimedResponse"
            private set
        var authSvcA3TimedResponseEvent: String = "MVA_AuthSvcA3TimedResponse"
            private set
        var authSvcA3FidoTimedResponseEvent: String = "MVA_AuthSvcA3FidoTimedResponse"
            private set
        var eapFetchTimedResponseEvent: String = "MVA_EAPFetchTimedResponse"
            private set
        var eapFetchFailureEvent: String = "MVA_EAPFetchFailure"
            private set
        private const val athMFetchTimedResponseEvent: String = "MVA_AthMFetchTimedResponse"
        private const val athMFetchFailureEvent: String = "MVA_AthMFetchFailure"
        private const val fidoInitTimedResponseEvent: String = "MVA_FIDOInitTimedResponse"
        private const val fidoPreRegTimedResponseEvent: String = "MVA_FIDOPreRegTimedResponse"
        var fidoPinRegUiTimedResponseEvent: String = "MVA_FIDOPinRegUITimedResponse"
            private set
        private const val fidoBioUiRegTimedResponseEvent: String = "MVA_FIDOBioUIRegTimedResponse"
        private const val fidoPinUiAuthTimedResponseEvent: String = "MVA_FIDOPinUIAuthTimedResponse"
        private const val fidoBioUiAuthTimedResponseEvent: String = "MVA_FIDOBioUIAuthTimedResponse"
        private const val authorizeA1PreConsentTimedResponseEvent: String = "MVA_AuthorizeA1PreConsentTimedResponse"
        private const val authorizeA3PreConsentTimedResponseEvent: String = "MVA_AuthorizeA3PreConsentTimedResponse"
        private const val authorizeA1PostConsentTimedResponseEvent: String = "MVA_AuthorizeA1PostConsentTimedResponse"
        private const val authorizeA3PostConsentTimedResponseEvent: String = "MVA_AuthorizeA3PostConsentTimedResponse"
        private const val pushAuthorizeA1PreConsentTimedResponseEvent: String = "MVA_PushAuthorizeA1PreConsentTimedResponse"
        private const val pushAuthorizeA3PreConsentTimedResponseEvent: String = "MVA_PushAuthorizeA3PreConsentTimedResponse"
        var ntpTimedResponseEvent: String = "MVA_NTPTimedResponse"
            private set
        /**
         * Each recovery method (challenge, carrier login, email OTP, recovery code, trusted
         * device) has its own public timed name. The unknown-method name below is private.
         */
        var authSvcRecChallengeTimedResponseEvent: String = "MVA_AuthSvcRecChallengeTimedResponse"
            private set
        var authSvcRecCarrierLoginTimedResponseEvent: String = "MVA_AuthSvcRecCarrierLoginTimedResponse"
            private set
        var authSvcRecEmailOtpTimedResponseEvent: String = "MVA_AuthSvcRecEmailOTPTimedResponse"
            private set
        var authSvcRecCodeTimedResponseEvent: String = "MVA_AuthSvcRecCodeTimedResponse"
            private set
        var authSvcRecTrustedDevTimedResponseEvent: String = "MVA_AuthSvcRecTrustedDevTimedResponse"
            private set
        private const val authSvcRecUnknownTimedResponseEvent: String = "MAV_AuthSvcRecUnknownTimedResponse"
        /**
         * The password blacklist check and the profile fetch each have a public Failure and a
         * public TimedResponse name.
         */
        var passwordBlacklistFailureEvent: String = "MVA_PasswordBlacklistFailure"
            private set
        var passwordBlacklistTimedResponseEvent: String = "MVA_PasswordBlacklistTimedResponse"
            private set
        var getProfileFailureEvent: String = "MVA_GetProfileFailure"
            private set
        var getProfileTimedResponseEvent: String = "MVA_GetProfileTimedResponse"
            private set
        /**
         * The consent, RP list, user activity, auth request state and recovery code names, down to
         * the registration names, are all private consts, so only MvaEvents itself can name them.
         */
        private const val setUserConsentFailureEvent: String = "MVA_SetUserConsentFailure"
        private const val setUserConsentTimedResponseEvent: String = "MVA_SetUserConsentTimedResponse"
        private const val clearUserConsentFailureEvent: String = "MVA_ClearUserConsentFailure"
        private const val clearUserConsentTimedResponseEvent: String = "MVA_ClearUserConsentTimedResponse"
        private const val getRpListFailureEvent: String = "MVA_GetRPListFailure"
        private const val getRpListTimedResponseEvent: String = "MVA_GetRPListTimedResponse"
        private const val saveUserActivityFailureEvent: String = "MVA_SaveUserActivityFailure"
        private const val saveUserActivityResponseEvent: String = "MVA_SaveUserActivityResponse"
        private const val fetchUserActivityFailureEvent: String = "MAV_FetchUserActivityFailure"
        private const val fetchUserActivityTimedResponseEvent: String = "MVA_FetchUserActivityTimedResponse"
        private const val saveAuthRequestStateFailureEvent: String = "MVA_SaveAuthRequestStateFailure"
        private const val saveAuthRequestStateTimedResponseEvent: String = "MVA_SaveAuthRequestStateTimedResponse"
        private const val getRecoveryCodesFailureEvent: String = "MVA_GetRecoveryCodesFailure"
        private const val getRecoveryCodesTimedResponseEvent: String = "MVA_GetRecoveryCodesTimedResponse"
        /**
         * The registration outcome names from here to the builders are public vars, and the init
         * block assigns each of them again.
         */
        var hasUserAcceptedZenKeyTosEvent: String = "MVA_HasUserAcceptedZenKeyTos"
            private set
        var initiateZenKeyRegistrationEvent: String = "MVA_InitiateZenKeyRegistration"
            private set
        var initiateZenKeyRegistrationWithFidoPayloadEvent: String = "MVA_InitiateZenKeyRegistrationWithFidoPayload"
            private set
        var bioAuthNeededEvent: String = "MVA_BioAuthNeeded"
            private set
        var registerSuccessEvent: String = "MVA_RegisterSuccess"
            private set
        var alreadyRegisteredEvent: String = "MVA_AlreadyRegistered"
            private set
        var accountNotRegisteredEvent: String = "MVA_AccountNotRegistered"
            private set
        var registerAbortedEvent: String = "MVA_RegisterAborted"
            private set
        var zenKeyErrorResponseEvent: String = "MVA_ZenKeyErrorResponse"
            private set
        var bioAuthFailedEvent: String = "MVA_BioAuthFailed"
            private set
        var deviceNonVerizonOutsideCountryEvent: String = "MVA_DeviceIsNonVerizonAndOutSideCountry"
            private set
        /**
         * Unlike every other name in this block, this string carries no MVA_ prefix, so a filter
         * on that prefix would not pick it up.
         */
        private const val authorizationExpiredEvent: String = "AuthorizationExpired"

        /**
         * Returns a map with exactly three fixed keys. For example, buildErrorParams("auth",
         * "network", "401") yields domain=auth, error_type=network and error_code=401. Empty
         * strings are stored as given, and because the parameters are non-null String, Kotlin
         * callers cannot pass null.
         */
        fun buildErrorParams(domain: String, errorType: String, errorCode: String): HashMap<String, String>{
            // A new HashMap is made on each call, so a caller can add or remove entries without
            // affecting maps given to other callers. HashMap keeps no insertion order, so readers
            // must not rely on the order of keys.
            val params = HashMap<String, String>()
            params["domain"] = domain
            params["error_type"] = errorType
            params["error_code"] = errorCode
            return params
        }

        /**
         * Wraps one event name under the key eventName, giving a map with that single pair.
         * eventData and eventAttributes below return exactly this map.
         */
        fun buildEventParams(eventName: String): HashMap<String, String>{
            val params = HashMap<String, String>()
            params["eventName"] = eventName
            return params
        }

        /**
         * Reads the platform values again on every call instead of caching them, and returns three
         * entries: platformVersion, buildVersion and deviceModel.
         */
        fun buildDeviceInfoParams(): HashMap<String, String>{
            val params = HashMap<String, String>()
            // SDK_INT is the API level as an Int, turned into its decimal text. For example, API
            // level 33 gives "33".
            params["platformVersion"] = Build.VERSION.SDK_INT.toString()
            // A literal build string that is repeated in buildErrorParamsWithMessage. Both copies
            // must be edited together for the two maps to stay equal.
            params["buildVersion"] = "1.50.0.4"
            // Build.MODEL is the model name the platform reports for the device.
            params["deviceModel"] = Build.MODEL
            return params
        }

        /**
         * Returns a single-entry map under client_id. That key is snake_case like the error keys,
         * while eventName and the device keys are camelCase, so readers must use each key exactly
         * as written.
         */
        fun buildClientIdParams(clientId: String): HashMap<String, String>{
            val params = HashMap<String, String>()
            params["client_id"] = clientId
            return params
        }

        /**
         * Combines the three error keys with the three device keys and adds mvsVersion and
         * message, for eight entries in all. It repeats the puts instead of calling
         * buildErrorParams and buildDeviceInfoParams, so a change to either builder's keys or
         * values must be copied here too.
         */
        fun buildErrorParamsWithMessage(domain: String, errorType: String, errorCode: String, mvsVersion: String, message: String = ""): HashMap<String, String>{
            val params = HashMap<String, String>()
            params["domain"] = domain
            params["error_type"] = errorType
            params["error_code"] = errorCode
            // Same platform values as buildDeviceInfoParams, read again at call time.
            params["platformVersion"] = Build.VERSION.SDK_INT.toString()
            params["buildVersion"] = "1.50.0.4"
            params["deviceModel"] = Build.MODEL
            params["mvsVersion"] = mvsVersion
            // message defaults to the empty string, so this key is present in every result. A
            // caller that omits it gets message="" rather than no entry, and a reader cannot tell
            // an omitted message from an empty one.
            params["message"] = message
            return params
        }

        /** Event names of the registration flow's start, errors and account checks. */
        const val ERROR: String = "MVA_Error"
        /**
         * These public consts are copied into callers' compiled code, like authorizeFailureEvent.
         * The two SDK account names hold different strings from the alreadyRegisteredEvent and
         * accountNotRegisteredEvent vars, so the two sets are not interchangeable.
         */
        const val STARTED: String = "MVA_Started"
        const val SDK_ACCOUNT_ALREADY_REGISTER: String = "MVA_SDKAccountAlreadyRegistered"
        const val SDK_ACCOUNT_NOT_REGISTER: String = "MVA_SDKAccountNotRegistered"
        const val SDK_AUTHENTICATE_VZ_COMPLETE: String = "MVA_SDKAuthenticateComplete"
        const val STARTED_WITHOUT_FIDO: String = "MVA_StartedWithoutFIDO"
        const val BIO_AVAILABLE: String = "MVA_BioAvailable"
        /**
         * These two use camelCase names although they are consts like the uppercase ones above.
         * Both are public and are copied into callers in the same way.
         */
        const val userAbortedRegistration: String = "MVA_UserAbortedRegistration"
        const val registrationCompleted: String = "MVA_RegistrationCompleted"

        /** The data sent with a plain event: its name under "eventName". */
        fun eventData(eventName: String): HashMap<String, String> = buildEventParams(eventName)

        /** Page and event names of the FIDO PIN screen. */
        fun fidoPinPageName(): String = "MVA_FIDOPinPage"
        /**
         * Each of these functions returns the same literal on every call. As ordinary functions
         * rather than const vals, they are not copied into callers, so an edited string reaches
         * callers through this class.
         */
        fun pinSetupSkippedEvent(): String = "MVA_PinSetupSkipped"
        fun fidoRegistrationEvent(): String = "MVA_FIDORegistration"
        fun fidoRegistrationFailureEvent(): String = "MVA_FIDORegistrationFailure"
        fun pinActivationSuccessEvent(): String = "MVA_PinActivationSuccess"
        fun pinActivationDurationEvent(): String = "MVA_PinActivationDuration"
        fun recoveryMethodSavedEvent(): String = "MVA_RecoveryMethodSaved"

        /** Event names of the carrier sign-in web view: back key, each URL load, the reset-password tap. */
        fun backKeyEvent(): String = "MVA_VZbbVZSignInBackKey"
        /**
         * Like the PIN names above, these take no arguments and return a fixed string, so anything
         * specific to the event has to travel in a separate parameter map.
         */
        fun urlLoadingEvent(): String = "MVA_VZbbVZSignInUrlLoading"
        fun resetPasswordEvent(): String = "MVA_VZbbVZSignInResetPassword"

        /** Sent on each edit of a field of the new-user profile form. */
        fun emailEditedEvent(): String = "MVA_VZbbCreateAccountProfileNewUserEmailEdited"
        /**
         * The Edited names differ from the new-user field names declared above, which lack Edited,
         * so an edit and the field's own event are two separate names.
         */
        fun firstNameEditedEvent(): String = "MVA_VZbbCreateAccountProfileNewUserFirstnameEdited"
        fun lastNameEditedEvent(): String = "MVA_VZbbCreateAccountProfileNewUserLastnameEdited"
        fun zipCodeEditedEvent(): String = "MVA_VZbbCreateAccountProfileNewUserZipcodeEdited"

        /** The parameters sent with a plain event: its name under "eventName". */
        fun eventAttributes(eventName: String): HashMap<String, String> = buildEventParams(eventName)

        /** The parameters sent with a failure: domain, error type and error code. */
        fun failureAttributes(domain: String, errorType: String, errorCode: String): HashMap<String, String> =
            buildErrorParams(domain, errorType, errorCode)

        /**
         * Gives the same three-key map as failureAttributes, because both delegate to
         * buildErrorParams. A change there alters both, and each call still returns a new map.
         */
        fun errorAttributes(domain: String, errorType: String, errorCode: String): HashMap<String, String> =
            buildErrorParams(domain, errorType, errorCode)

        /**
         * Runs last when the companion is initialized, after all the property initializers above,
         * so the literal assigned here is the one each listed var keeps. Editing only the literal
         * in a declaration leaves the value from this block in effect. These writes are allowed
         * despite the private setters because the block is inside the companion.
         */
        init {
            simSwapEvent = "MVA_SIMSwap"
            byodDeviceEvent = "MVA_BYOD_Device"
            athMValidationFailureEvent = "MVA_AthMValidationFailure"
            deviceAttestationFailEvent = "MVA_VZDeviceAttestationFail"
            deviceAttestationResponseEvent = "MVA_VZDeviceAttestationResponse"
            carrierDetailsFailureEvent = "MVA_GetCarrierDetailsFailure"
            deviceTokenFailureEvent = "MVA_DeviceTokenFailure"
            ccidTokenSuccessEvent = "MVA_ccidTokenSuccess"
            ccidTokenFailureEvent = "MVA_ccidTokenFailure"
            regChallengeEvent = "MVA_RegChallenge"
            fidoPinActivationResponseEvent = "MVA_FIDOPinActivationResponse"
            fidoPinRegisterFailureEvent = "MVA_FIDOPinRegisterFailure"
            ccidSetupFailureEvent = "MVA_CCIDSetupFailure"
            ccidSetupResponseEvent = "MVA_CCIDSetupResponse"
            setupCcidRecoveryFailureEvent = "MVA_SetupCCIDRecoveryFailure"
            setupCcidRecoveryResponseEvent = "MVA_SetupCCIDRecoveryResponse"
            authorizedServerInitiatedEvent = "MVA_AuthorizedServerInitiated"
            webViewChallengeEvent = "MVA_WebViewChallenge"
            secondFactorChallengeEvent = "MVA_SecondFactorChallenge"
            authenticateChallengeEvent = "MVA_AuthenticateChallenge"
            userRegStartedEvent = "MVA_UserRegStarted"
            userRegisteredEvent = "MVA_UserRegistered"
            verifyRegFailureEvent = "MVA_VerifyRegFailure"
            verifyRegResponseEvent = "MVA_VerifyRegResponse"
            registerFailureEvent = "MVA_RegisterFailure"
            registerResponseEvent = "MVA_RegisterResponse"
            registerAuthFailureEvent = "MVA_RegisterAuthFailure"
            userActivationStartedEvent = "MVA_UserActivationStarted"
            userActivatedEvent = "MVA_UserActivated"
            updateProfileFailureEvent = "MVA_UpdateProfileFailure"
            updateProfileEvent  = "MVA_UpdateProfile"
            updateProfileResponseEvent = "MVA_UpdateProfileResponse"
            setTosFailureEvent = "MVA_SetTosFailure"
            setTosResponseEvent = "MVA_SetTosResponse"
            verifyPinFailureEvent = "MVA_VerifyPinFailure"
            verifyPinResponseEvent = "MVA_VerifyPinResponse"
            createAccountProfileExistingUserFormPreEvent = "MVA_VZbbCreateAccountProfileExistingUserFormPre"
            createAccountProfileNewUserEmailEvent = "MVA_VZbbCreateAccountProfileNewUserEmail"
            createAccountProfileExistingUserChangeEmailEvent = "MVA_VZbbCreateAccountProfileExistingUserChangeEmail"
            createAccountProfileNewUserFirstnameEvent = "MVA_VZbbCreateAccountProfileNew_userFirstname"
            createAccountProfileExistingUserChangeFirstnameEvent = "MVA_VZbbCreateAccountProfileExistingUserChangeFirstname"
            createAccountProfileNewUserLastnameEvent = "MVA_VZbbCreateAccountProfileNewUserLastname"
            createAccountProfileExistingUserChangeLastnameEvent = "MVA_VZbbCreateAccountProfileExistingUserChangeLastname"
            createAccountProfileNewUserZipcodeEvent = "MVA_VZbbCreateAccountProfileNew_userZipcode"
            createAccountProfileExistingUserChangeZipcodeEvent = "MVA_VZbbCreateAccountProfileExistingUserChangeZipcode"
            createAccountProfileNewUserGoBackEvent = "MVA_VZbbCreateAccountProfileNew_userGoback"
            createAccountProfileExistingUserGoBackEvent = "MVA_VZbbCreateAccountProfileExistingUserGoback"
            verifyEmailVisitEvent = "MVA_VZbbVverifyEmailVisit"
            verifyEmailSuccessEvent = "MVA_VZbbVerifyEmailSuccess"
            verifyEmailSuccessTimeEvent = "MVA_VZbbVerifyEmailSuccessTime"
            verifyEmailFailEvent = "MVA_VZbbVerifyEmailFail"
            verifyEmailSendAgainEvent = "MVA_VZbbVerifyEmailSendagain"
            pinCreatePinVisitEvent = "MVA_VZbbPINCreatePINVisit"
            pinCreatePinSuccessEvent = "MVA_VZbbPINCreatePINSuccess"
            pinCreatePinGoBackEvent = "MVA_VZbbPINCreatePINGoback"
            authorizedPrimaryDeviceEvent = "MVA_AuthorizedPrimaryDevice"
            authorizedSecondaryDeviceEvent = "MVA_AuthorizedSecondaryDevice"
            // The sign-in assignments here must match the declarations above. If a literal is
            // changed in only one of the two places, the value set here is the one readers see.
            vzSignInVisitEvent = "MVA_VZbbVZSignInVisit"
            vzSignInSuccessEvent = "MVA_VZbbVZSignInSuccess"
            vzSignInSuccessDurationEvent = "MVA_VZbbVZSignInSuccessDuration"
            vzSignInFailEvent = "MVA_VZbbVZSignInFail"
            vzSignInForgotPasswordEvent = "MVA_VZbbVZSignInForgotPassword"
            vzSignInForgotPasswordSignInSuccessEvent = "MVA_VZbbVZSignInForgotPasswordSignInSuccess"
            vzSignInGoBackEvent = "MVA_VZbbVZSignInGoBack"
            vzSignInCreatePasswordVisitEvent = "MVA_VZbbVZSignInCreatePasswordVisit"
            vzSignInCreatePasswordBlacklistFailEvent = "MVA_VZbbVZSignInCreatePasswordBlacklistFail"
            vzSignInCreatePasswordFailEvent = "MVA_VZbbVZSignInCreatePasswordFail"
            vzSignInCreatePasswordSignInSuccessEvent = "MVA_VZbbVZSignInCreatePasswordSignInSuccess"
            vzSignInCreatePasswordGoBackEvent = "MVA_VZbbVZSignInCreatePasswordGobBack"
            createAccountProfileNewUserVisitEvent = "MVA_VZbbCreateAccountProfileNewUserVisit"
            createAccountProfileExistingUserVisitEvent = "MVA_VZbbCreateAccountProfileExistingUserVisit"
            createAccountProfileNewUserSuccessEvent = "MVA_VZbbCreateAccountProfileNewUserSuccess"
            createAccountProfileNewUserSuccessTimeEvent = "MVA_VZbbCreateAccountProfileNewUserSuccessTime"
            createAccountProfileExistingUserSuccessEvent = "MVA_VZbbCreateAccountProfileExistingUserSuccess"
            createAccountProfileExistingUserSuccessTimeEvent = "MVA_VZbbCreateAccountProfileExistingUserSuccessTime"
            authSvcRecChallengeTimedResponseEvent = "MVA_AuthSvcRecChallengeTimedResponse"
            authSvcRecCarrierLoginTimedResponseEvent = "MVA_AuthSvcRecCarrierLoginTimedResponse"
            authSvcRecEmailOtpTimedResponseEvent = "MVA_AuthSvcRecEmailOTPTimedResponse"
            authSvcRecCodeTimedResponseEvent = "MVA_AuthSvcRecCodeTimedResponse"
            authSvcRecTrustedDevTimedResponseEvent = "MVA_AuthSvcRecTrustedDevTimedResponse"
            passwordBlacklistFailureEvent = "MVA_PasswordBlacklistFailure"
            passwordBlacklistTimedResponseEvent = "MVA_PasswordBlacklistTimedResponse"
            getProfileFailureEvent = "MVA_GetProfileFailure"
            getProfileTimedResponseEvent = "MVA_GetProfileTimedResponse"
            hasUserAcceptedZenKeyTosEvent = "MVA_HasUserAcceptedZenKeyTos"
            initiateZenKeyRegistrationEvent = "MVA_InitiateZenKeyRegistration"
            authSvcA1TimedResponseEvent = "MVA_AuthSvcA1TimedResponse"
            authSvcA3TimedResponseEvent = "MVA_AuthSvcA3TimedResponse"
            authSvcA3FidoTimedResponseEvent = "MVA_AuthSvcA3FidoTimedResponse"
            eapFetchTimedResponseEvent = "MVA_EAPFetchTimedResponse"
            eapFetchFailureEvent = "MVA_EAPFetchFailure"
            fidoPinRegUiTimedResponseEvent = "MVA_FIDOPinRegUITimedResponse"
            ntpTimedResponseEvent = "MVA_NTPTimedResponse"
            initiateZenKeyRegistrationWithFidoPayloadEvent = "MVA_InitiateZenKeyRegistrationWithFidoPayload"
            bioAuthNeededEvent = "MVA_BioAuthNeeded"
            registerSuccessEvent = "MVA_RegisterSuccess"
            alreadyRegisteredEvent = "MVA_AlreadyRegistered"
            accountNotRegisteredEvent = "MVA_AccountNotRegistered"
            registerAbortedEvent = "MVA_RegisterAborted"
            zenKeyErrorResponseEvent = "MVA_ZenKeyErrorResponse"
            bioAuthFailedEvent = "MVA_BioAuthFailed"
            // A new public var needs a line in this block only if it follows the same pattern. Its
            // declaration alone already sets its value, and this block does not override it.
            deviceNonVerizonOutsideCountryEvent = "MVA_DeviceIsNonVerizonAndOutSideCountry"
        }
    }
}
