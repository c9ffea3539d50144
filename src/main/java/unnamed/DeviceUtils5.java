package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cybemex.mobilefirst.core.utils.DeviceUtils;

/**
 * Device and installed-package checks. The device, SIM and OS-version helpers it shares with
 * DeviceUtils are inherited from there; the package and carrier checks used at app start are
 * here.
 */
public class DeviceUtils5 extends DeviceUtils {

    /**
     * Authority of the carrier services provider that holds the SIM subscriptions (see
     * DeviceIdentity).
     */
    private static final String CARRIER_PROVIDER_AUTHORITY = "com.pelvatix.carrierservices.provider";

    /**
     * True when the carrier services content provider is installed, so carrier single sign-on can
     * be tried.
     */
    public static boolean hasCarrierProvider(Context context) {
        if (context == null) {
            return false;
        }
        return context.getPackageManager().resolveContentProvider(CARRIER_PROVIDER_AUTHORITY, 0) != null;
    }

    /**
     * True when a package of that name is installed.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The installed version name of the package, or "" when it is not installed or has none.
     */
    public static String getPackageVersionName(Context context, String packageName) {
        if (context == null || packageName == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
