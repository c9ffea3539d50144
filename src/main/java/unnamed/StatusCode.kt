package unnamed

enum class StatusCode(val code: Int) {

    // Device Token Errors

    // This error code is received while we are fetching the device token from MVS.
    DEVICE_TOKEN_FETCHING(1001),

    // This error code is received when there is a some error.
    DEVICE_TOKEN_ERROR(1002),

    // This error code is received when user is not on the supported carrier.
    DEVICE_IS_NON_VERIZON_OUTSIDE_COUNTRY(1003),

    //This error code is received when IMEI and IMSI are empty.
    EMPTY_IMEI_AND_IMSI_ERROR(1004),

    // This error code is received when there is a SSL Peer Verification error from MVS.
    DEVICE_TOKEN_SECURITY_ERROR(1005),

    // This error code is received when there is a device token failure from MVS.
    DEVICE_TOKEN_FAILURE(1006),

    // This error code is received when there is a device token timeout from MVS.
    DEVICE_TOKEN_TIMEOUT(1007),

    // This error code is received when there is an Unsupported MVS Version in device.
    DEVICE_TOKEN_UNSUPPORTED_MVS_VERSION(1008),

    // EAP Errors

    // This error code is received when there is a success of software EAP token.
    EAP_TOKEN_SUCCESS(1011),

    // This error code is received when there is some error to get EAP token.
    EAP_TOKEN_ERROR(1012),

    // Permissions Errors

    // This error code is received when there is a phone permission error.
    PHONE_PERMISSION_ERROR(1022),


    // ATHM Errors

    // This error code is received when there is a ATHM invalid error.
    ATHM_INVALID(1024),

    // This error code is received when there is a ATHM Failure error in X-header.
    /**
     * Invalid hex based Device Token
     * Bad ATHM string format
     * Empty ATHM
     * IPC Error
     */
    ATHM_FAILURE_X_HEADER(1026),

    // This error code is received when there is a ATHM Failure error in Key Manager.
    /**
     * No Key Alias in Key Manager
     * No Mobile Backend Enrollment Info Available
     *
     */
    ATHM_FAILURE_KEY_MGR(1028),

    //Invalid Mobile Backend Enrollment Info
    ATHM_FAILURE_MBEE(1030),

    // This error code is received when there is logging succeed.
    LOGGING_SUCCESS(1031),

    // This error code is received when there is logging error.
    LOGGING_ERROR(1032),

    // Redirect Url Error codes

    // This error code is received when the redirect URL is fetched successfully.
    REDIRECT_URL_SUCCESS(2001),

    // This error code is received when there is some error to get redirect URL.
    REDIRECT_URL_ERROR(2002),

    // Auth Service Error codes

    // This error code is received when there is a success of auth service.
    AUTH_SVC_SUCCESS(2011),

    // This error code is received when there is a error of auth service.
    AUTH_SVC_ERROR(2012),


    //Tos Action Status Code
    /**
     * New User / TOS unknown
     * Pending TOS
     * Existing User / TOS OK
     * Critical Error
     */

    // This error code is received when there is a success of Tos action.
    TOS_ACTION_SUCCESS(2021),

    // This error code is received when there is a error of Tos action.
    TOS_ACTION_ERROR(2022),

    // Fetch ID Token Status Code

    // This error code is received when user has successfully fetched the ID Token.
    FETCH_ID_TOKEN_SUCCESS(2031),

    // This error code is received when user was not able to retrieve the ID Token.
    FETCH_ID_TOKEN_ERROR(2032),

    // Fetch Access Token Status Code

    // This error code is received when user has successfully fetched the Access Token.
    FETCH_ACCESS_TOKEN_SUCCESS(2041),

    // This error code is received when user was not able to retrieve the Access Token.
    FETCH_ACCESS_TOKEN_ERROR(2042),

    // This status code is used to validate that guid is successfully fetched from Auth Service.
    FETCH_GUID_SUCCESS(2051),

    // This status code is used to validate that guid is not registered to auth service server.
    FETCH_GUID_ERROR(2052),

    // This status code is used to validate that SDK user profile data is cleared from auth service server, mobile/sdk storage.
    CLEAR_PROFILE_SUCCESS(2051),

    // This status code is used to validate that after retrying multiple times even if SDK was unable to clear the data from
    // auth service server, mobile/sdk storage.
    CLEAR_PROFILE_ERROR(2052),

    // This status code is used to validate that CCID and MIN successfully validated and thereby a new user setup was initiated.
    CCID_SETUP_STATUS_SUCCESS(2061),

    // This status code is used to validate that CCID and MIN failed to validate and thereby CCID setup failed.
    CCID_SETUP_STATUS_ERROR(2062),

    //Invalid Device Token error
    INVALID_DEVICE_TOKEN(2072),

    //User Lockout error
    AUTH_SVC_USER_LOCKOUT(2074),



    // Get User Profile Error codes

    // This error code is received when there is a success of fetching user profile.
    GET_PROFILE_SUCCESS(3001),

    // This error code is received when there is a error of fetching user profile.
    GET_PROFILE_ERROR(3002),

    // Update User Profile Error codes

    // This error code is received when there is a success of updating user profile.
    UPDATE_PROFILE_SUCCESS(3011),

    // This error code is received when there is a error of updating user profile.
    UPDATE_PROFILE_ERROR(3012),


    // User Verification Error codes

    // This error code is received when there is a success of Sending code.
    SEND_VERIFICATION_SUCCESS(4001),

    // This error code is received when there is a error of Sending code.
    SEND_VERIFICATION_ERROR(4002),

    // This error code is received when there is a success of Verifying code.
    VERIFY_PIN_SUCCESS(4011),

    // This error code is received when there is a error of Verifying code.
    VERIFY_PIN_ERROR(4012),

    //Max Limit reached Failure
    MAX_LIMIT_REACHED(4022),

    //Verify pin failure (For invalid auth method , generic server failure)
    VERIFY_PIN_GENERIC_FAILURE(4032),


    // PIN Error Code

    // This error code is received when there is a success of PIN Activation.
    PIN_ACTIVATION_SUCCESS(5001),

    // This error code is received when there is a error of PIN Activation.
    PIN_ACTIVATION_ERROR(5002),

    // This error code is received when there is a success of PIN Authentication.
    PIN_AUTHENTICATION_SUCCESS(5011),

    // This error code is received when there is a error of PIN Authentication.
    PIN_AUTHENTICATION_ERROR(5012),

    // This error code is received when there is a success of PIN Edit.
    FIDO_EDIT_PIN_SUCCESS(5021),

    // This error code is received when there is a error of PIN Edit.
    FIDO_EDIT_PIN_ERROR(5022),

    ///PIN success, PIN Access Token Fetching
    PIN_ACCESS_TOKEN_SUCCESS(5031),

    ///PIN failure, PIN Access Token Fetching
    PIN_ACCESS_TOKEN_FAILURE(5032),


    // Biometrics Error

    // This error code is received when there is a success of Biometrics Registration.
    BIOMETRICS_ACTIVATION_SUCCESS(6001),

    // This error code is received when there is a error of Biometrics Registration.
    BIOMETRICS_ACTIVATION_ERROR(6002),

    // This error code is received when there is a success of Biometrics Authentication.
    BIOMETRICS_AUTHENTICATION_SUCCESS(6011),

    // This error code is received when there is a error of Biometrics Authentication.
    BIOMETRICS_AUTHENTICATION_ERROR(6012),

    // This error code is received when there is a success of FIDO Clear Local Registration.
    FIDO_CLEAR_LOCAL_REGISTRATION_SUCCESS(6101),

    // This error code is received when there is a error of FIDO Clear Local Registration.
    FIDO_CLEAR_LOCAL_REGISTRATION_ERROR(6102),

    // This error code is received when there is a success of FIDO Clear Server Registration.
    FIDO_SERVER_LOCAL_REGISTRATION_SUCCESS(6111),

    // This error code is received when there is a error of FIDO Clear Server Registration.
    FIDO_SERVER_LOCAL_REGISTRATION_ERROR(6112),

    //FIDO general failure
    FIDO_FAILURE(6202),

    //FIDO connection error
    FIDO_CONNECTION_ERROR(6212),

    //FIDO KEY_DISAPPEARED_PERMANENTLY
    FIDO_KEY_DISAPPEARED_PARMANENTLY_ERROR(6222),

    //FIDO not installed/available, CA failure
    FIDO_NOT_INSTALLED(6232),

    //FIDO protocol error
    FIDO_PROTOCOL_ERROR(6242),

    //FIDO Server error
    FIDO_SERVER_ERROR(6252),

    // FIDO User Not Found, local registration exists and server registration doesn't exist, server is wiped
    FIDO_SERVER_USER_NOT_FOUND(6262),

    // FIDO UVI doesn't match, server is wiped or reset
    FIDO_SERVER_UVI_NOT_MATCH(6272),

    // FIDO User Not Enrolled, Authenticator cert is invalid as server has wiped out the FIDO registration
    FIDO_USER_NOT_ENROLLED(6282),

    // FIDO USER Locked out
    FIDO_USER_LOCKOUT(6052),

    // FIDO NO match
    FIDO_NO_MATCH(6054),

    // FIDO Fallback --> No Ui from FIDO Native side
    FIDO_FALLBACK(6056),

    // No registration for the server user id, authenticator cert is valid and local registration exists meaning
    // delta exists between server and local registration
    FIDO_SERVER_REG_NOT_FOUND(6292),

    //FIDO Bad Session --> Exception in case of instrumentation tests
    FIDO_BAD_SESSION(6096),

    // Engage Initialization Error codes

    // This error code is received when there is a failure of Engage Initialization.
    ENGAGE_INITIALIZATION_FAILURE(6302),

    // This error code is received when there is a failure of Engage Registration.
    ENGAGE_REGISTRATION_FAILURE(6312),



    // User Consent Error Error codes

    // This error code is received when there is a success of Setting User Consent data.
    SET_USER_CONSENT_SUCCESS(7001),

    // This error code is received when there is a error of Setting User Consent data.
    SET_USER_CONSENT_ERROR(7002),

    // User linked RP List Error codes

    // This error code is received when there is a success of fetching user linked RP List.
    GET_RP_LIST_SUCCESS(7011),

    // This error code is received when there is a error of fetching user linked RP List.
    GET_RP_LIST_ERROR(7012),

    // User Consent Error Error codes

    // This error code is received when there is a success of Removing a RP application data.
    CLEAR_USER_CONSENT_SUCCESS(7021),

    // This error code is received when there is a error of Removing a RP application data.
    CLEAR_USER_CONSENT_ERROR(7022),

    // User Activity Error codes

    // This error code is received when there is a success of Fetching user activities.
    FETCH_USER_ACTIVITY_SUCCESS(7031),

    // This error code is received when there is a error of Fetching user activities.
    FETCH_USER_ACTIVITY_ERROR(7032),

    // This error code is received when there is a success of Storing user activities.
    SAVE_USER_ACTIVITY_SUCCESS(7041),

    // This error code is received when there is a error of Storing user activities.
    SAVE_USER_ACTIVITY_ERROR(7042),


    // Register Error Error codes

    // This error code is received when there is a success of password verify registration.
    VERIFY_REGISTRATION_SUCCESS(8001),

    // This error code is received when there is a error of password verify registration.
    VERIFY_REGISTRATION_ERROR(8002),

    //Pre-paid sim detected
    PRE_PAID_SIM_DETECTED(8004),

    // This error code is received when there is a success of password register.
    REGISTER_SUCCESS(8011),

    // This error code is received when there is a error of password register.
    REGISTER_ERROR(8012),

    // User Locked out, Account Locked out
    REGISTER_USER_LOCKED_FAILURE(8014),

    // Device already registered, User already registered failure
    REGISTER_ALREADY_REG_FAILURE(8016),

    // Validation failure, Invalid/empty inputs, Invalid ID Token failure, other
    REGISTER_FATAL_FAILURE(8018),

    // Session length, or time lapsed between two server calls failure, Bad session ID failure
    REGISTER_SESSION_FAILURE(8020),

    // This error code is received when there is a success of getting password blacklist.
    GET_PASSWORD_BLACKLIST_SUCCESS(8021),

    // This error code is received when there is a error of getting password blacklist.
    GET_PASSWORD_BLACKLIST_ERROR(8022),

    // Given email address already in use
    REGISTER_EMAIL_ADDRESS_ALREADY_IN_USE(8024),

    // Given password does not meet detail password criteria.
    REGISTER_PASSWORD_VALIDATION_ERROR(8026),

    // Auth Request state updation

    // This error code is received when there is a success of save auth request state is completed.
    SAVE_AUTH_REQUEST_STATE_IS_COMPLETED_SUCCESS(10001),

    // This error code is received when there is a error of save auth request state is completed.
    SAVE_AUTH_REQUEST_STATE_IS_COMPLETED_ERROR(10002),

    // This error code is received when there is a success of save auth request state is denied.
    SAVE_AUTH_REQUEST_STATE_IS_DENIED_SUCCESS(10011),

    // This error code is received when there is a error of save auth request state is denied.
    SAVE_AUTH_REQUEST_STATE_IS_DENIED_ERROR(10012),

    // This error code is received when there is a success of save auth request state is delivered.
    SAVE_AUTH_REQUEST_STATE_IS_DELIVERED_SUCCESS(10021),

    // This error code is received when there is a error of save auth request state is delivered.
    SAVE_AUTH_REQUEST_STATE_IS_DELIVERED_ERROR(10022),

    // This error code is received when there is a success of save auth request state is opened.
    SAVE_AUTH_REQUEST_STATE_IS_OPENED_SUCCESS(10031),

    // This error code is received when there is a error of save auth request state is opened.
    SAVE_AUTH_REQUEST_STATE_IS_OPENED_ERROR(10032),

    // Recovery Management errors


    GENERATE_RECOVERY_CODE_SUCCESS(11001),

    /**
     * Pairs with 11001 as the first success and error pair of the recovery-management range, which
     * runs from 11001 to 11032. INSUFFICIENT_RECOVERY_METHOD_FAILURE (11013) is the one entry in
     * that range ending in 3.
     */
    GENERATE_RECOVERY_CODE_ERROR(11002),

    // This error code is received when there is a success of setting a recovery method
    SET_UP_RECOVERY_METHOD_SUCCESS(11011),

    // This error code is received when there is a failure of setting a recovery method
    SET_UP_RECOVERY_METHOD_ERROR(11012),

    // This error code is received when there is a failure of setting a recovery method
    INSUFFICIENT_RECOVERY_METHOD_FAILURE(11013),


    // This error code is received when there is no failure in setting a recovery codes to the RP
    SET_RECOVERY_CODES_SUCCESS(11021),

    // This error code is received when there is a failure in setting a recovery codes to the RP
    SET_RECOVERY_CODES_FAILURE(11022),

    // This error code is received when there is a success in fetching a recovery methods to the RP
    GET_RECOVERY_METHODS_SUCCESS(11031),

    // This error code is received when there is a failure in fetching a recovery methods to the RP
    GET_RECOVERY_METHODS_ERROR(11032),

    // Recovery Errors


    // This error code is received when there is a SIM swap detected using carrier check
    SIM_SWAP_DETECTED(12012),

    // This error code is received when user device is not on the supported carrier network.
    CARRIER_NOT_SUPPORTED(12013),

    // This error code is received when device's NTP time is incorrect.
    NTP_CLOCK_MISMATCH_ERROR(12014),

    //This error code is received when the MVS APK is not installed in the device
    NO_MVS_APK_INSTALLED_ERROR(12018),

    // Email Notifications
    //This error code is received when there is a success in sending the recovery code email notification
    RECOVERY_CODE_EMAIL_NOTIFICATION_SUCCESS(13001),

    //This error code is received when there is a Failure in sending the recovery code email notification
    RECOVERY_CODE_EMAIL_NOTIFICATION_FAILURE(13002),

    //This error code is received when there is a success in sending the recovery start email notification
    RECOVERY_START_EMAIL_NOTIFICATION_SUCCESS(13011),

    //This error code is received when there is a Failure in sending the recovery start email notification
    RECOVERY_START_EMAIL_NOTIFICATION_FAILURE(13012),

    //This error code is received when there is a success in sending email notification when pin is updated
    FIDO_PIN_CHANGE_MAIL_NOTIFICATION_SUCCESS(13021),

    //This error code is received when there is a Failure in sending email notification when pin is updated
    FIDO_PIN_CHANGE_MAIL_NOTIFICATION_FAILURE(13022),

    //This error code is received when there is a success in sending email notification when email OTP is verified.
    EMAIL_OTP_EMAIL_NOTIFICATION_SUCCESS(13031),

    //This error code is received when there is a Failure in sending email notification when email OTP is verified.
    EMAIL_OTP_EMAIL_NOTIFICATION_FAILURE(13032),

    // SSLPinning Error
    //This error code is received when the ssl fingerprint is not matched
    SSL_PINNING_ERROR(14002),

    /**
     * Shares the 14xxx group with SSL_PINNING_ERROR (14002), and neither has a success
     * counterpart. Its LogMessage namesake holds the text SocketTimeoutException, the simple name
     * of the java.net exception.
     */
    SOCKET_TIMEOUT_EXCEPTION(14004),

    //Authorize API Error
    AUTHORIZE_ERROR(15002),
    /**
     * The authorize failures step by 2 from AUTHORIZE_ERROR (15002). 15004, 15006 and 15008
     * separate the primary-device, secondary-device and server-initiated cases, so the next free
     * even code in this run is 15010.
     */
    AUTHORIZE_FAILURE_PRIMARY_DEVICE(15004),
    AUTHORIZE_FAILURE_SECONDARY_DEVICE(15006),
    AUTHORIZE_FAILURE_SERVER_INITIATED(15008),

    //Email OTP error

    INVALID_RECOVERY_CODE(16002),
    /**
     * The tens digit separates the operation: 1600x is for recovery codes and 1601x for email OTP.
     * Each has only an error code ending in 2.
     */
    INVALID_EMAIL_OTP(16012),

    // Valid Porting Failure
    VALIDATE_PORTING_FAILURE(18002),


    // Simulator codes

    // This error code is received when there is a success of Simulator.
    SIMULATOR_SUCCESS(1),

    // This error code is received when there is a error of Simulator.
    SIMULATOR_ERROR(2),

    // kibana logging error
    KIBANA_LOG_POST_SUCCESS(17001),
    /**
     * The log-post pair sits in 17xxx, apart from LOGGING_SUCCESS and LOGGING_ERROR (1031, 1032).
     * Both sets exist side by side as distinct codes.
     */
    KIBANA_LOG_POST_FAILURE(17002),

    // MVS Error

    //Cellular data is turned on on the device
    CELLULAR_DATA_SUCCESS(1),

    //Cellular data turned-off on the device, switch it on before enrollment
    CELLULAR_DATA_FAILURE(2)


}
