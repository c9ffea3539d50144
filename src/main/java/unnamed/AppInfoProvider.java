/*
 * Reads the package name, version name, version code, app label and locale from an Android Context
 * and keeps them in static fields. It then builds a single AppInfo from them with the platform
 * fixed to "android". init must run before getAppInfo or getPackageName, which return null until
 * then. A package-manager lookup that fails leaves the text "N/A" in place of the value instead of
 * throwing.
 */
package unnamed;

import static unnamed.Constants.TAG;
import static unnamed.Logger2.logError;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import java.util.Locale;

public class AppInfoProvider {
    private static String packageName;
    private static String versionCode;
    private static String versionName;
    private static String appLabel;
    private static AppInfo appInfo;
    private static String locale;

    static AppInfo getAppInfo() {
        return appInfo;
    }

    /**
     * Every call reads all values again and replaces the cached AppInfo, so the most recent call
     * wins. The static fields are written before the builder reads them, which is why the order
     * inside this method matters.
     */
    static void init(Context context) {
        AppInfoProvider.packageName = readPackageName(context);
        AppInfoProvider.versionName = getVersionName(context);
        AppInfoProvider.versionCode = getVersionCode(context);
        AppInfoProvider.appLabel = getAppLabel(context);
        AppInfoProvider.locale = getLocale(context);
        appInfo = new AppInfo.Builder2(
                packageName,
                versionCode,
                appLabel)
                .setVersionName(versionName)
                .setPlatform("android")
                .setDefaultAcceptLanguage(locale)
                .build();
    }

    /**
     * Looks up the PackageInfo for the app's own package. On NameNotFoundException it logs the
     * error and keeps "N/A". The "" + concatenation turns a null versionName into the text "null".
     */
    private static String getVersionName(Context context) {
        String versionName = "N/A";
        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(readPackageName(context), 0);
            versionName = "" + (packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            logError(TAG, "Error while retrieving app version name : " + e);
        }
        return versionName;
    }

    private static String getVersionCode(Context context) {
        String versionCode = "N/A";
        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(readPackageName(context), 0);
            // The int version code is turned into text, e.g. 42 becomes "42".
            versionCode = packageInfo.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            logError(TAG, "Error while retrieving app version code : " + e);
        }
        return versionCode;
    }

    /**
     * Returns null when the configuration or its locale is missing. Locale.toString separates
     * language and country with an underscore, which is replaced by a hyphen, so en_US becomes
     * en-US.
     */
    private static String getLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        if(configuration == null){
            return null;
        }
        Locale locale = configuration.locale;

        if(locale == null){
            return null;
        }

        return locale.toString().replace('_', '-');
    }

    static String getPackageName() {
        return packageName;
    }

    /**
     * The NameNotFoundException is dropped, leaving applicationInfo null, and "N/A" is returned.
     * Otherwise the CharSequence label is cast to String.
     */
    public static String getAppLabel(Context context) {
        final PackageManager pm = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = pm.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return (applicationInfo != null ? (String) pm.getApplicationLabel(applicationInfo) : "N/A");
    }

    private static String readPackageName(Context context) {
        return context.getPackageName();
    }
}
