/*
 * Gathers package, build, telephony and network facts into a DeviceInfo. newInstance reads the
 * app's own PackageInfo, then Build fields, the SIM operator name, the time zone and connectivity
 * state, and feeds them to a DeviceInfo.DeviceBuilder. The helper methods below supply single
 * values to that builder and can also be called on their own.
 */
package com.cybemex.esim.util;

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

import java.util.TimeZone;

import unnamed.DeviceUtils5;

/**
 * Builds a {@link DeviceInfo} describing this application and the device it runs on.
 */
public final class DeviceInfoFactory {

    /**
     * Throws NameNotFoundException if the package manager cannot find this app's own package name,
     * so no DeviceInfo is built in that case.
     */
    public static DeviceInfo newInstance(final Context applicationContext) throws PackageManager.NameNotFoundException {

        final PackageManager packageManager = applicationContext.getPackageManager();

        // Flag 0 asks for the basic PackageInfo only, which is enough for name, versionName and
        // versionCode.
        final PackageInfo packageInfo = packageManager.getPackageInfo(applicationContext.getPackageName(), 0);
        final String applicationPackage = packageInfo.packageName;
        final String applicationVersion = packageInfo.versionName;
        final int applicationVersionCode = packageInfo.versionCode;

        final String hardwareModel = Build.MODEL;
        String osVersion = android.os.Build.VERSION.RELEASE;
        final Application application = new Application(applicationPackage, applicationVersion, applicationVersionCode);
        int androidSdkInt = android.os.Build.VERSION.SDK_INT;
        // The device type is one of two fixed labels, decided by DeviceUtils5.isTablet.
        String deviceType = DeviceUtils5.isTablet(applicationContext) ? "tablet" : "handset";
        String deviceId = Build.DEVICE;
        String mno = getSIMOperatorName(applicationContext);
        String username = getUsername(applicationContext);
        // These six values go to the builder's constructor; the remaining fields are set through
        // the builder calls that follow.
        DeviceInfo.DeviceBuilder builder = new DeviceInfo.DeviceBuilder(application, hardwareModel, "Android", deviceId, getTimeZone(), deviceType);

        builder.operatingSystemVersion(osVersion);
        builder.androidSdk(androidSdkInt);
        builder.sourceId("");
        builder.sourceServer("None");
        builder.googleUserName(username);

        // An empty or null operator name is stored as "Not Available", the same text
        // getSIMOperatorName returns when it fails.
        if (!TextUtils.isEmpty(mno)) {
            builder.carrier(mno);
        } else {
            builder.carrier("Not Available");
        }

        builder.wifiEnabled(NetworkUtils.isWifiConnected(applicationContext));

        // The SIM MCC/MNC is read again for each use; a null or empty value marks the device as
        // having no SIM and leaves simOperator unset.
        if (DeviceUtils.getSIMMCCMNC(applicationContext) != null && DeviceUtils.getSIMMCCMNC(applicationContext).length() > 0) {
            builder.simOperator(DeviceUtils.getSIMMCCMNC(applicationContext));
            builder.noSIMPresent(false);
        } else {
            builder.noSIMPresent(true);
        }
        // When the network MCC/MNC is null or empty, netOperatorCode is left unset rather than set
        // to a placeholder.
        if (NetworkUtils.getNetworkMCCMNC(applicationContext) != null && NetworkUtils.getNetworkMCCMNC(applicationContext).length() > 0) {
            builder.netOperatorCode(NetworkUtils.getNetworkMCCMNC(applicationContext));
        }
        return builder.build();
    }

    public static String getUsername(Context context) {
        return "";
    }

    /**
     * Uses the default zone's short, non-daylight display name, so the standard-time abbreviation
     * is returned even while daylight time is in effect.
     */
    public static String getTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getDisplayName(false, TimeZone.SHORT);
    }

    /**
     * Falls back to the network operator name when the SIM operator name is empty; either result
     * is lower-cased and trimmed.
     */
    public static String getSIMOperatorName(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null && telephonyManager.getSimOperatorName().equalsIgnoreCase("")) {
                return telephonyManager.getNetworkOperatorName().toLowerCase().trim();
            }
            return telephonyManager.getSimOperatorName().toLowerCase().trim();
        } catch (Exception ex) {
            return "Not Available";
        }
    }
}
