package unnamed;

/**
 * Represents the action initiated by the user. Indicates the type of action which has been initiated
 * by the user.
 */
public enum ActionType {
    // Actions After Clicking
    DISMISS("Dismiss"),
    LAUNCHURL("LaunchUrl"),
    WEBVIEW("Webview"),
    DEEPLINK("Deeplink"),
    BROADCAST("Broadcast"),

    // Removal
    EXPIRED("Expired"),
    DELETED("Deleted"),

    // App State Change
    BACKGROUND("Background"),
    FOREGROUND("Foreground"),

    // Presentation
    IN_APP_BANNER("Banner"),
    IN_APP_NATIVE_MODAL("NativeModal"),
    IN_APP_FULL_SCREEN_IMAGE("FullScreenImage"),
    IN_APP_FULL_SCREEN_MESSAGE("FullScreenMessage"),
    /**
     * The label is "FullScreenBackgroundImageMessage", not derived from the constant name, so
     * parsing needs that exact text.
     */
    IN_APP_FULL_SCREEN_IMAGE_MESSAGE("FullScreenBackgroundImageMessage"),
    SYSTEM_OVERLAY("SystemOverlay"),

    NONE("None"),

    UNKNOWN("Unknown");

    private String label;

    ActionType(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }

    /**
     * Exact, case-sensitive match on the label. A null or unrecognised label gives UNKNOWN.
     */
    public static ActionType fromLabel(String label) {
        for (ActionType actionType : values()) {
            if (actionType.label.equals(label))
                return actionType;
        }
        return UNKNOWN;
    }
}
