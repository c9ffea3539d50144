/*
 * Maps each outcome constant to the short text in dialogMessage that is meant for a dialog. The
 * constant name and its text are independent, so renaming a constant changes lookups by name but
 * not what the user reads.
 */
package unnamed

enum class ErrorMessage(val dialogMessage: String) {

    // Error Messages begin here
    FETCH_ID_TOKEN_ERROR("Authentication Error"),
    FETCH_ACCESS_TOKEN_ERROR("Authentication Error"),
    GET_PROFILE_ERROR("Cannot Fetch User Information"),
    TOS_ACTION_ERROR("Tos Action Error"),
    UPDATE_PROFILE_ERROR("Cannot Update Profile Information"),
    EMAIL_VERIFICATION("Something Went Wrong With Your Email Verification"),

    PIN_ERROR("Pin Error"),
    BIOMETRICS_ERROR("Biometrics Error"),

    /**
     * These constants carry success texts, so the enum holds more than failures.
     */
    VERIFY_REGISTRATION_SUCCESS("Verify Registration Success"),
    VERIFY_REGISTRATION_ERROR("Verify Registration Error"),

    REGISTER_SUCCESS("Register Success"),
    REGISTER_ERROR("Register Error"),

    GET_PASSWORD_BLACKLIST_SUCCESS("Get Password Blacklist Success"),
    GET_PASSWORD_BLACKLIST_ERROR("Get Password Blacklist Error"),

    CARRIER_LOGIN_FAILURE("Carrier login failure. Please retry after some time"),
    CARRIER_AUTH_FAILURE("Failed to recover account. Carrier authentication failed"),

    EMAIL_VERIFICATION_ERROR("Email send failure. Please try email verification again"),
    VERIFY_EMAIL_PIN_ERROR("PIN verification failed. Please retry PIN."),
    VERIFY_PIN_DAILY_LIMIT_ERROR("Daily limit reached. Please try again in 24 hours."),

    REGISTRATION_ERROR("Registration Error. Please restart the registration process"),
    POST_REGISTRATION_ERROR("Incomplete registration"),
    ENGAGE_REGISTRATION_ERROR("Failed to enable push notification, You might not receive push messages"),

    CCID_SETUP_STATUS_FAILURE("Profile setup failure. Please retry"),

    CCID_SETUP_RECOVERY_METHOD_FAILURE("Failed to setup recovery method"),

    FIDO_USER_LOCKOUT_ERROR("User Lockout, please try again after some time"),
    FIDO_FAILURE("PIN or Biometrics Failure"),
    /**
     * Shows only "PIN Failure" to the user, which says less than the constant name.
     */
    FIDO_KEY_DISAPPEARED_PERMANENTLY("PIN Failure"),
    FIDO_CONNECTION_ERROR("Network Error")

    // Error Messages end here
}
