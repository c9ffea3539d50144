package unnamed;

/**
 * Build-time switches of the app module. This is the release build: debug and test-only
 * features are off.
 */
public final class FeatureFlags {

    /** Whether the build type is debug. */
    public static final boolean DEBUG = false;

    /** Development builds use the development analytics app ID. */
    public static final boolean developmentBuild = false;

    /** Shows the hidden test screen entry points. */
    public static final boolean testScreenFlag = false;

    /** Shows each raw server response in a dialog, for testing. */
    public static final boolean showResponseDialog = false;

    /** Registers with the production Engage messaging environment. */
    public static final boolean engageMmgProdRegistration = true;

    /** Host and path prefixes of Engage SmartLinks. */
    public static final String[] ENGAGE_APP_INDEXES = {
            "www.telecomcompany.example/sl"
    };

    /** Host and path prefixes of Moxie SmartLinks. */
    public static final String[] MOXIE_APP_INDEXES = {
            "www.telecomcompany.example/m"
    };

    private FeatureFlags() {
    }
}
