/*
 * Names the area of the code a log entry belongs to, with domain as the text written out. Each
 * text is its constant name with spaces for underscores, except LOG, whose text differs from its
 * name.
 */
package unnamed

enum class LogDomain(val domain: String) {
    // This Enum holds Log Domain data.

    DEVICE_TOKEN("DEVICE TOKEN"),
    AUTH_SERVICE("AUTH SERVICE"),
    AUTHORIZE("AUTHORIZE"),
    USER_INFO("USER INFO"),
    PROFILE("PROFILE"),
    NEW_PROFILE("NEW PROFILE"),
    EMAIL_VERIFICATION("EMAIL VERIFICATION"),
    REGISTRATION("REGISTRATION"),
    FIDO("FIDO"),
    PROVIDERS("PROVIDERS"),
    USER_CONSENT("USER CONSENT"),
    USER_ACTIVITY("USER ACTIVITY"),
    STATE_MACHINE("STATE MACHINE"),
    PUSH_NOTIFICATION("PUSH NOTIFICATION"),
    RECOVERY("RECOVERY"),
    EMAIL_NOTIFICATION("EMAIL NOTIFICATION"),
    LOG("KIBANA LOGGING"),
    PORTING("PORTING"),
    ARXAN("ARXAN"),
    BYOD("BYOD")
}
