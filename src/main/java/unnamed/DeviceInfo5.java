/*
 * Static helpers that read device and subscriber details, checking the phone-state runtime
 * permission first where the platform needs it. Without that permission the getters return a
 * fallback instead of throwing. The fallback is an empty string for the device id and "Not
 * Available" for the line number and subscriber id.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

public class DeviceInfo5 {

    public static boolean isPermissionGranted(Context context , String permission){

        // Runtime permissions begin with Android 6.0 (M); earlier versions grant permissions at
        // install time, so true is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;

        if( context.checkSelfPermission(permission)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        else  {
            return false;
        }
    }

    public static boolean isVerizonLTEDevice(Context mContext) {

        boolean isVerizonLTESupported = false;

        // True when the package manager reports any one of the four listed system features.
        boolean isLTESupported = mContext.getPackageManager().
                hasSystemFeature("com.pelvatix.hardware.telephony.lte") ||
                mContext.getPackageManager().
                        hasSystemFeature("com.cybemex.hardware.lte");

        boolean isEhrpdSupported = mContext.getPackageManager().
                hasSystemFeature("com.pelvatix.hardware.telephony.ehrpd") ||
                mContext.getPackageManager().
                        hasSystemFeature("com.cybemex.hardware.ehrpd");


        isVerizonLTESupported = isLTESupported ||
                isEhrpdSupported;

        return isVerizonLTESupported;
    }

    public static String getDeviceId(Context mContext) {
        String deviceId = "";
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

        // Without the permission, the empty string set above is returned and the telephony manager
        // is not queried.
        if (isPermissionGranted(mContext, Manifest.permission.READ_PHONE_STATE))
            deviceId = tm.getDeviceId();
        return deviceId;
    }

    public static String getMDN(Context mActivity) {
        String result = "Not Available";

        // Any exception from the telephony calls leaves the result as "Not Available".
        try {
            if (isPermissionGranted(mActivity, Manifest.permission.READ_PHONE_STATE)) {
                TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
                String line1Number = tm.getLine1Number();
                // Keeps only the last ten characters, so "11234567890" becomes "1234567890"; a
                // null number is returned as null.
                String mdn = line1Number;

                if (null != line1Number)
                    if (line1Number.length() > 10) {
                        mdn = line1Number.substring(line1Number.length() - 10, line1Number.length());
                    }
                result = mdn;
            }
        } catch (Exception e) {

        }

        return result;
    }

    public static String getIMSI(Context mActivity) {

        String result = "Not Available";

        try {
            if (isPermissionGranted(mActivity, Manifest.permission.READ_PHONE_STATE)) {
                TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
                if(tm != null) {
                    // getSubscriberId can return null, and that null is returned as it is.
                    result=tm.getSubscriberId();
                }
            }
        }
        catch(Exception e)
        {

        }

        return result;
    }
    public static String getDeviceMode() {
        return Build.MODEL;
    }

    public static String getDeviceOSVersion() {
        return Build.VERSION.RELEASE;

    }
}
