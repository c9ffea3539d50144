package unnamed;

/**
 * Represents the type of registration change which triggers an authentication
 * <p>
 * This is part of the metadata which is appended in the authentication request and indicates what lifecycle
 * change triggered the authentication.
 */
public enum RegistrationChangeType {
    /**
     * Labels are lowercase with underscores. Matching is case-sensitive, so "LOGOUT" as text would
     * not parse to LOGOUT.
     */
    ANONYMOUS_REGISTRATION("anonymous_registration"),
    NEW_REGISTRATION("new_registration"),
    PUSH_TOKEN_CHANGED("push_token_changed"),
    PUSH_ENABLED("push_enabled"),
    PUSH_DISABLED("push_disabled"),
    APP_VERSION_CHANGED("app_version_changed"),
    SDK_VERSION_CHANGED("sdk_version_changed"),
    OS_VERSION_CHANGED("os_version_changed"),
    LOCALE_CHANGED("locale_changed"),
    STALE_REGISTRATION("stale_registration"),
    LOGOUT("logout"),
    DEREGISTRATION("deregistration"),
    NO_USER("no_user"),
    NO_CHANGE("no_change");

    private String label;

    RegistrationChangeType(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }

    /**
     * A null or unrecognised label gives NO_CHANGE, which is the same result as the "no_change"
     * label itself.
     */
    public static RegistrationChangeType fromLabel(String label) {
        for (RegistrationChangeType registrationChangeType : values()) {
            if (registrationChangeType.label.equals(label))
                return registrationChangeType;
        }
        return NO_CHANGE;
    }

}
