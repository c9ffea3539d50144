/*
 * Enables or disables launcher activities of one fixed application package at runtime through
 * PackageManager, so the system starts or stops resolving intents to them. Each public method
 * passes a fully qualified class name to enableComponent or disableComponent, and both of those
 * call setComponentState. The OAuth launcher has only an enable method in this class.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

public final class AppLinkComponentToggle {
    private static String TAG = AppLinkComponentToggle.class.toString();
    private static String appPackageName = "com.cybemex.hss.myverizon";
    /**
     * Each class name is built by prefixing the short activity name with appPackageName, so it has
     * to match an activity that package declares.
     */
    private static String oauthLauncherClass = appPackageName + ".OAuthLauncherActivity";

    private static String shopLauncherShortName = "AppLinkShopLauncherActivity";
    private static String shopLauncherClass = appPackageName + "." + shopLauncherShortName;

    private static String selfServeLauncherShortName = "AppLinkSelfServeLauncherActivity";
    private static String selfServeLauncherClass = appPackageName + "." + selfServeLauncherShortName;

    private AppLinkComponentToggle() {
    }

    public static void enableSelfServeLauncher(Context context) {
        enableComponent(context, selfServeLauncherClass);
    }

    public static void disableSelfServeLauncher(Context context) {
        disableComponent(context, selfServeLauncherClass);
    }

    public static void enableShopLauncher(Context context) {
        enableComponent(context, shopLauncherClass);
    }

    public static void disableShopLauncher(Context context) {
        disableComponent(context, shopLauncherClass);
    }

    public static void enableOAuthLauncher(Context context) {
        enableComponent(context, oauthLauncherClass);
    }

    private static void enableComponent(Context context, String className) {
        setComponentState(context, true, className);
    }

    private static void disableComponent(Context context, String className) {
        setComponentState(context, false, className);
    }

    private static void setComponentState(Context context, boolean state, String className) {
        try {
            Log.d(TAG, "Change Component State to" + state);

            ComponentName componentName = new ComponentName(appPackageName, className);
            // true maps to 1 (COMPONENT_ENABLED_STATE_ENABLED) and false maps to 2
            // (COMPONENT_ENABLED_STATE_DISABLED). The flag 1 is DONT_KILL_APP, so the running app
            // is not restarted by the change.
            context.getPackageManager().setComponentEnabledSetting(componentName, state ? 1 : 2, 1);
        } catch (IllegalArgumentException ex) {
            Log.d(TAG, "Failed to change state for Component " + className + "new state: " + state);
        }
    }

}
