package unnamed;

/**
 * Represents the type of application launch. This is the mechanism in which the Application was
 * launched by the user.
 */
public enum AppLaunchType {
    INSTALL("Install"),
    UPDATE("Update"),
    INITIAL_LAUNCH("Initial_Launch"),
    PRELOAD("Preload");

    private String label;

    AppLaunchType(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }

    /**
     * Exact, case-sensitive match on the label. A null or unrecognised label gives INSTALL.
     */
    public static AppLaunchType fromLabel(String label) {
        for (AppLaunchType appLaunchType : values()) {
            if (appLaunchType.label.equals(label))
                return appLaunchType;
        }
        return INSTALL;
    }
}
