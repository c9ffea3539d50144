/*
 * Builds a DeviceInfo snapshot describing the app package, the OS build, screen class, time zone,
 * carrier, Wi-Fi state and SIM or network operator codes. newInstance collects each value, feeds
 * the required ones to DeviceInfo.DeviceBuilder's constructor, and then sets optional fields only
 * when their source is non-empty. The helpers getTimeZone and getSIMOperatorName are also public
 * for reuse.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.cybemex.mobilefirst.core.models.Application;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.core.utils.DeviceUtils;
import com.cybemex.mobilefirst.core.utils.NetworkUtils;

import java.util.Date;
import java.util.TimeZone;

public final class DeviceInfoProvider3 {

    public static DeviceInfo newInstance(Context context) throws PackageManager.NameNotFoundException {

        PackageInfo packageInfo;

        // Throws NameNotFoundException if this package cannot be looked up, so no DeviceInfo is
        // built.
        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);



        // The package name, not a display label, is reported as the app name.
        String appName = packageInfo.packageName;
        String appVersionName = packageInfo.versionName;
        int appVersionCode = packageInfo.versionCode;
        String deviceModelNumber = Build.MODEL;
        String platForm = "Android";

        Application application = new Application(appName, appVersionName, appVersionCode);

        String deviceOSVersion = Build.VERSION.RELEASE;
        int deviceSDK = Build.VERSION.SDK_INT;

        String screenType;
        // Reads a boolean resource. True gives "tablet", while false or missing resources give
        // "handset", and the same string is also used as the size type.
        if (context.getResources() != null && context.getResources().getBoolean(AppResources10.Bool.isTablet)) {
            screenType = "tablet";
        } else {
            screenType = "handset";
        }
        String deviceModel = Build.DEVICE;
        String deviceCarrier = getSIMOperatorName(context);
        String timeZone = getTimeZone();
        String sizeType = screenType;

        DeviceInfo.DeviceBuilder deviceBuilder = new DeviceInfo.DeviceBuilder(application, deviceModelNumber, platForm, deviceModel, timeZone, sizeType);
        deviceBuilder.operatingSystemVersion(deviceOSVersion);
        deviceBuilder.androidSdk(deviceSDK);
        // The source id is always empty and the source server is always "None".
        deviceBuilder.sourceId("");
        deviceBuilder.sourceServer("None");
        // getSIMOperatorName returns "Not Available" on failure, which is non-empty and so is
        // still sent as the carrier. Only an empty operator name leaves the carrier unset.
        if (!TextUtils.isEmpty(deviceCarrier)) {
            deviceBuilder.carrier(deviceCarrier);
        }
        deviceBuilder.wifiEnabled(NetworkUtils.isWifiConnected(context));

        // A non-empty SIM code sets simOperator and marks a SIM as present. A null or empty code
        // only sets noSIMPresent to true.
        if (DeviceUtils.getSIMMCCMNC(context) != null && DeviceUtils.getSIMMCCMNC(context).length() > 0) {
            deviceBuilder.simOperator(DeviceUtils.getSIMMCCMNC(context));
            deviceBuilder.noSIMPresent(false);
        } else {
            deviceBuilder.noSIMPresent(true);
        }

        if (NetworkUtils.getNetworkMCCMNC(context) != null && NetworkUtils.getNetworkMCCMNC(context).length() > 0) {
            deviceBuilder.netOperatorCode(NetworkUtils.getNetworkMCCMNC(context));
        }

        return deviceBuilder.build();

    }
    /**
     * Checks if the timezone currently is DST (Daylight Saving Time).
     *
     * @return timeZone TimeZone Name (EST)
     */
    public static String getTimeZone() {
        // Uses the default zone and default locale. If the current instant is in daylight time,
        // the short daylight name is returned, such as EDT instead of EST.
        final TimeZone timeZone = TimeZone.getDefault();
        boolean inDayLightTime = timeZone.inDaylightTime(new Date());

        return inDayLightTime ? timeZone.getDisplayName(true, TimeZone.SHORT) : timeZone.getDisplayName(false,
                TimeZone.SHORT);

    }

    /**
     * Prefers the SIM operator name and falls back to the network operator name when the SIM name
     * is empty. The result is lower-cased and trimmed, and any exception while reading the names
     * yields "Not Available".
     */
    public static String getSIMOperatorName(Context context) {

        String networkOperator = "Not Available";
        try {
            TelephonyManager localTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            if ((localTelephonyManager == null)
                    || (localTelephonyManager.getSimOperatorName().equalsIgnoreCase(""))) {
                networkOperator = localTelephonyManager.getNetworkOperatorName().toLowerCase().trim();
            } else {
                // Get Sim carrier name
                networkOperator = localTelephonyManager.getSimOperatorName().toLowerCase().trim();
            }
        } catch (Exception ex) {
            return "Not Available";
        }

        return networkOperator;
    }
}
