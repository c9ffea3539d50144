package unnamed;

/**
 * Holds the app-wide theme number chosen at application start.
 */
public final class AppThemeUtil {

    private static int theme;
    private static boolean enabled;

    private AppThemeUtil() {
    }

    /**
     * Records the theme to use for the whole process; the last call wins.
     */
    public static void setTheme(int theme) {
        AppThemeUtil.theme = theme;
    }

    /**
     * Night mode for the whole process (AppCompatDelegate.MODE_NIGHT_*); kept as the theme number.
     */
    public static void setDefaultNightMode(int mode) {
        AppThemeUtil.theme = mode;
    }

    /**
     * Turns the app theme on or off for the screens that follow it.
     */
    public static void setEnabled(boolean enabled) {
        AppThemeUtil.enabled = enabled;
    }
}
