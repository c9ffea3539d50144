/*
 * Pairs each logged event with a fixed text in logMessage, mostly as SUCCESS and ERROR twins per
 * operation. Several constant names and texts match those in ErrorMessage, yet the two are
 * distinct types, so going from one to the other needs a lookup by name such as valueOf, which
 * throws for a name only one of them has.
 */
package unnamed

enum class LogMessage(val logMessage: String) {


    /**
     * DEVICE_TOKEN_FETCHING is a progress text ending in an ellipsis rather than an outcome,
     * unlike its ERROR pair.
     */
    DEVICE_TOKEN_FETCHING("Device Token Fetching..."),
    DEVICE_TOKEN_ERROR("Device Token Error"),

    EAP_TOKEN_SUCCESS("Eap Token Success"),
    EAP_TOKEN_ERROR("Eap Token Error"),

    REDIRECT_URL_SUCCESS("Redirect Url Success"),
    REDIRECT_URL_ERROR("Redirect Url Error"),

    AUTH_SVC_SUCCESS("Auth Svc Success"),
    AUTH_SVC_ERROR("Auth Svc Error"),


    TOS_ACTION_SUCCESS("Tos Action Success"),
    TOS_ACTION_ERROR("Tos Action Error"),

    /**
     * The text runs "FetchID" together while the access token pair spells "Fetch Access", so log
     * searches must match each form.
     */
    FETCH_ID_TOKEN_SUCCESS("FetchID Token Success"),
    FETCH_ID_TOKEN_ERROR("FetchID Token Error"),

    FETCH_ACCESS_TOKEN_SUCCESS("Fetch Access Token Success"),
    FETCH_ACCESS_TOKEN_ERROR("Fetch Access Token Error"),

    GET_PROFILE_SUCCESS("Get Profile Success"),
    GET_PROFILE_ERROR("Get Profile Error"),

    UPDATE_PROFILE_SUCCESS("Update Profile Success"),
    UPDATE_PROFILE_ERROR("Update Profile Error"),

    SEND_VERIFICATION_SUCCESS("Send Verification Success"),
    SEND_VERIFICATION_ERROR("Send Verification Error"),

    /**
     * Both texts say "Code" rather than "Pin", so searching written logs for the constant name's
     * wording will miss them.
     */
    VERIFY_PIN_SUCCESS("Verify Code Success"),
    VERIFY_PIN_ERROR("Verify Code Error"),

    AUTHENTICATE_PIN_SUCCESS("Authenticate Pin Success"),
    AUTHENTICATE_PIN_ERROR("Authenticate Pin Error"),

    REGISTER_BIOMETRICS_SUCCESS("Register Biometric Success"),
    REGISTER_BIOMETRICS_ERROR("Register Biometric Error"),

    AUTHENTICATE_BIOMETRICS_SUCCESS("Authenticate Biometrics Success"),
    AUTHENTICATE_BIOMETRICS_ERROR("Authenticate Biometrics Error"),

    SIMULATOR_SUCCESS("Simulator Success"),
    SIMULATOR_ERROR("Simulator Error"),

    SET_USER_CONSENT_SUCCESS("Set User Consent Success"),
    SET_USER_CONSENT_ERROR("Set User Consent Error"),

    GET_RP_LIST_SUCCESS("Get RP List Success"),
    GET_RP_LIST_ERROR("Get RP List Error"),

    CLEAR_USER_CONSENT_SUCCESS("Clear User Consent Success"),
    CLEAR_USER_CONSENT_ERROR("Clear User Consent Error"),

    FETCH_USER_ACTIVITY_SUCCESS("Fetch User Activity Success"),
    FETCH_USER_ACTIVITY_ERROR("Fetch User Activity Error"),

    SAVE_USER_ACTIVITY_SUCCESS("Save User Activity Success"),
    SAVE_USER_ACTIVITY_ERROR("Save User Activity Error"),

    VERIFY_REGISTRATION_SUCCESS("Verify Registration Success"),
    VERIFY_REGISTRATION_ERROR("Verify Registration Error"),

    REGISTER_SUCCESS("Register Success"),
    REGISTER_ERROR("Register Error"),

    GET_PASSWORD_BLACKLIST_SUCCESS("Get Password Blacklist Success"),
    GET_PASSWORD_BLACKLIST_ERROR("Get Password Blacklist Error"),

    CLEAR_PROFILE_SUCCESS("Clear Profile Success"),
    CLEAR_PROFILE_ERROR("Clear Profile Error"),

    CCID_SETUP_STATUS_SUCCESS("CCIDSetup Status Success"),
    CCID_SETUP_STATUS_ERROR("CCIDSetup Status Error"),

    SAVE_AUTH_REQUEST_STATE_IS_OPENED_SUCCESS("Save Auth Request State Is Opened Success"),
    SAVE_AUTH_REQUEST_STATE_IS_OPENED_ERROR("Save Auth Request State Is Opened Error"),

    SAVE_AUTH_REQUEST_STATE_IS_COMPLETED_SUCCESS("Save Auth Request State Is Completed Success"),
    SAVE_AUTH_REQUEST_STATE_IS_COMPLETED_ERROR("Save Auth Request State Is Completed Error"),

    SAVE_AUTH_REQUEST_STATE_IS_DENIED_SUCCESS("Save Auth Request State Is Denied Success"),
    SAVE_AUTH_REQUEST_STATE_IS_DENIED_ERROR("Save Auth Request State Is Denied Error"),

    PIN_ACTIVATION_SUCCESS("Pin Activation Success"),
    PIN_ACTIVATION_ERROR("Pin Activation Error"),

    PIN_AUTHENTICATION_SUCCESS("Pin Authentication Success"),
    PIN_AUTHENTICATION_ERROR("Pin Authentication Error"),

    BIOMETRIC_ACTIVATION_SUCCESS("Biometrics Activation Success"),
    BIOMETRIC_ACTIVATION_ERROR("Biometrics Activation Error"),

    BIOMETRIC_AUTHENTICATION_SUCCESS("Biometrics Authentication Success"),
    BIOMETRIC_AUTHENTICATION_ERROR("Biometrics Authentication Error"),

    FIDO_GET_REGISTRATION_SUCCESS("Fido Get Registration Success"),
    FIDO_GET_REGISTRATION_ERROR("Fido Get Registration Error"),

    FIDO_CLEAR_REGISTRATION_SUCCESS("Fido Clear Registration Success"),
    FIDO_CLEAR_REGISTRATION_ERROR("Fido Clear Registration Error"),

    GENERATE_RECOVERY_CODE_SUCCESS("Generate Recovery Code Success"),

    GENERATE_RECOVERY_CODE_ERROR("Generate Recovery Code Error"),

    SET_RECOVERY_CODE_SUCCESS("Set Recovery Code Success"),

    SET_RECOVERY_CODE_ERROR("Set Recovery Code Error"),

    SET_UP_RECOVERY_METHOD_SUCCESS("Setup Recovery Method Success"),
    /**
     * The name holds a double underscore, unlike SET_UP_RECOVERY_METHOD_SUCCESS, so any lookup by
     * name has to spell it exactly as written.
     */
    SET_UP_RECOVERY__METHOD_ERROR("Setup Recovery Method Error"),

    GET_RECOVERY_METHODS_SUCCESS("Get Recovery Methods Success"),
    GET_RECOVERY_METHODS_ERROR("Get Recovery Methods Error"),

    /**
     * These six texts are lower case and say error where the names say FAILURE; the FIDO pair's
     * text does not mention a change.
     */
    FIDO_PIN_CHANGE_MAIL_NOTIFICATION_SUCCESS("send email notification is pin success"),
    FIDO_PIN_CHANGE_MAIL_NOTIFICATION_FAILURE("send email notification is pin error"),

    RECOVERY_CODE_EMAIL_NOTIFICATION_SUCCESS("send email notification is code recovery success"),
    RECOVERY_CODE_EMAIL_NOTIFICATION_FAILURE("send email notification is code recovery error"),

    RECOVERY_START_EMAIL_NOTIFICATION_SUCCESS("send email notification is start recovery success"),
    RECOVERY_START_EMAIL_NOTIFICATION_FAILURE("send email notification is start recovery error"),


    LOGGING_SUCCESS("Logging Success"),
    LOGGING_ERROR("Logging Error"),

    /**
     * Every entry from here on stands alone, with no SUCCESS twin.
     */
    AUTHORIZE_ERROR("Authorize Error"),

    CARRIER_NOT_SUPPORTED("Carrier not supported"),
    /**
     * Only these four texts begin with "-->", and each ends with advice to the user, to retry
     * later or to connect to LTE first.
     */
    AUTHSVC_GENERAL_ERROR("-->AuthSVC Error, Please try again after sometime"),
    CELULAR_LIBRARY_ERROR("-->User is not connected to Examplenet's LTE, Please Connect to LTE first."),
    CCIDSETUPSTATUS_GENERAL_ERROR("-->CCIDSetupStatus Error, Please try again after sometime"),
    REDIRECT_URI_ERROR("-->Fetch RedirectURL Error, Please try again after sometime"),

    /**
     * The text names the visible cause, a wrongly set device clock, not the NTP term in the
     * constant name.
     */
    NTP_ERROR_MSG("Your device clock is set incorrectly"),

    NO_MVS_APK_INSTALLED_ERROR_MESSAGE("No MVS APK installed in Mobile App Settings"),
    /**
     * These two texts are the simple class names of the Java exceptions
     * javax.net.ssl.SSLPeerUnverifiedException and java.net.SocketTimeoutException, not sentences.
     */
    SSL_PINNING_ERROR_MSG("SSLPeerUnverifiedException"),
    SOCKET_TIMEOUT_EXCEPTION("SocketTimeoutException"),
    /**
     * The text is lower case like the email notification texts; this last entry has no trailing
     * comma, so a new entry needs a comma added here.
     */
    VALIDATE_PORTING("valid porting failure")
}
