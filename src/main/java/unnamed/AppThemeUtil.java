package unnamed;

/**
 * Holds the app-wide theme number chosen at application start.
 */
public final class AppThemeUtil {

    private static int theme;

    private AppThemeUtil() {
    }

    /**
     * Records the theme to use for the whole process; the last call wins.
     */
    public static void setTheme(int theme) {
        AppThemeUtil.theme = theme;
    }
}
