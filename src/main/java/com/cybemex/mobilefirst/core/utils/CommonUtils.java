/*
 * Static helpers for an Android app. They check permissions, settings-write access, installed or
 * running packages, services and processes, clean and format number and phone-number strings,
 * convert data sizes between units, and start intents that open system settings screens. Each
 * method is stateless and queries the PackageManager or ActivityManager through the given Context
 * on every call. Several string helpers build on checkNullOrEmptyString, and
 * formatDecimalWithDigits runs isValidNumber and removeNonNumberChar before it parses. The package
 * checks differ: isServiceAvailable, isServiceInstalled and the version getters look up any
 * installed package, while isAppInstalled only sees packages that have a launcher activity.
 */
package com.cybemex.mobilefirst.core.utils;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

public class CommonUtils {
    @TargetApi(23)
    public static boolean isPermissionGranted(Context context, String permission) {

        // Below API 23 permissions are granted at install time, so the method reports true without
        // asking. checkSelfPermission only exists from API 23, which is why this version check has
        // to run first.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;
        else {
            if (context.checkSelfPermission(permission)
                    == PackageManager.PERMISSION_GRANTED) {
                // You can use the API that requires the permission.
                return true;
            } else {
                return false;
            }
        }

    }

    /**
     *         Returns true if the application has sufficient privileges
     *         to write system settings . Apps do not by default have sufficient   privileges and so calls to methods that attempt
     *         to change settings will fail silently
     * */
    public static boolean canWriteToSettings(Context context) {

        // Settings.System.canWrite only exists from API 23, so older versions skip the check and
        // are reported as able to write.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(context)) {
                return true;
            } else {
                return false;
            }
        } else
            return true;
    }

    /**
     * Any package the PackageManager knows about counts, whether or not it has a launcher entry. A
     * NameNotFoundException or any other exception from the lookup is swallowed and the method
     * returns false.
     */
    public static boolean isServiceAvailable(Context context, String packageName) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(packageName, 0);
            if (ai != null) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isServiceRunning(Context context, String ServiceName) {
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager
                .getRunningServices(Integer.MAX_VALUE)) {
            // This is an exact, case-sensitive match against the fully qualified class name of
            // each running service. Passing Integer.MAX_VALUE asks for the whole list rather than
            // a capped number.
            if (service.service.getClassName().equals(ServiceName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAppRunning(Context context, String processName) {
        try {
            ActivityManager am = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // Each process name is compared exactly. Any exception here or in the loop, such as a
            // null process list, is caught and the method returns false.
            List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
            for (int index = 0; index < procInfos.size(); index++) {

                if (processName.equals(procInfos.get(index).processName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public static boolean isSystemApp(ApplicationInfo info) {
        boolean isSystemApp = false;
        try {
            int level = ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
            // The two masked values are added, so the sum is positive when either flag is set. For
            // example, a preinstalled app that has been updated carries FLAG_UPDATED_SYSTEM_APP
            // and counts as a system app. A null info throws inside the try and yields false.
            isSystemApp = (info.flags & ApplicationInfo.FLAG_SYSTEM) + (info.flags & level) > 0;
            return isSystemApp;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean checkNullOrEmptyString(String text) {
        // Whitespace-only text counts as empty, so "   " trims to "" and returns true.
        if ((text == null) || TextUtils.isEmpty(text.trim())) {
            return true;
        }

        return false;
    }

    public static boolean checkNullObject(Objects obj) {
        // The object counts as empty when it is null or when its toString output is blank after
        // trimming.
        if ((obj == null) || (obj.toString().trim().equalsIgnoreCase(""))) {
            return true;
        }

        return false;
    }

    public static boolean isSSOClientAvailable(Context mContext) {

        String ssoPackageName = null;
        PackageManager pm = mContext.getPackageManager();
        try {
            // The content provider is resolved by its authority to find the package that owns it.
            // If that lookup fails or finds nothing, ssoPackageName stays null and the method
            // returns false.
            ProviderInfo info = pm.resolveContentProvider(
                    "com.pelvatix.loginclient", 0);
            if (info != null) {
                ssoPackageName = info.packageName;
            }
        } catch (Exception e) {
        }

        PackageInfo pinfo = null;

        // Only two fixed owner package names are accepted. Any other package that claims the
        // authority is ignored.
        if (ssoPackageName != null
                && (ssoPackageName.equals("com.motricity.verizon.ssodownloadable") || ssoPackageName
                .equals("com.motricity.verizon.ssoengine"))) {
            try {
                pinfo = pm.getPackageInfo(ssoPackageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            if (pinfo != null) {
                int versionNumber = pinfo.versionCode;
                // The owner counts as available only from versionCode 200 upward, so 199 returns
                // false and 200 returns true.
                if (versionNumber >= 200) {
                    return true;
                }
            }
        }

        return false;
    }


    public static boolean isValidNumber(String text) {
        if (text == null
                || TextUtils.isEmpty(text))
            return false;
        // The text may start with an optional + or -, then an integer part with no leading zeros
        // unless it is exactly 0, then an optional fraction with at least one digit. "-0.5" and
        // "+12" match. "012", ".5", "1." and "1,000" do not.
        return text.matches("(\\+|-)?(0|([1-9]\\d*))(\\.\\d+)?");
    }

    public static String removeNonNumberChar(String input) {
        if (checkNullOrEmptyString(input))
            return input;

        // Null or blank input comes back unchanged. Otherwise only digits, minus signs and dots
        // are kept, so "$1,234.50" becomes "1234.50". Repeated dots survive, so "1.2.3" stays as
        // it is.
        return input.replaceAll("[^-\\d.]", "");
    }

    public static String formatDecimalWithDigits(String value,
                                                 String formatString) {

        // Text that is not a valid number is first stripped to digits, dots and minus signs. A
        // null value stays null and is returned at the next check.
        if (!CommonUtils.isValidNumber(value)) {
            value = removeNonNumberChar(value);

        }

        if (value == null
                || TextUtils.isEmpty(value)) {
            return value;
        }

        DecimalFormat formatter = new DecimalFormat(formatString);
        String yourFormattedNumber;
        try {
            // Example: "$1,234.5" with pattern "#,##0.00" is cleaned to "1234.5" and formatted as
            // "1,234.50", using the default locale's symbols. Text that still fails to parse, such
            // as "1.2.3", is returned cleaned but unformatted.
            yourFormattedNumber = formatter.format(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return value;
        }

        return yourFormattedNumber;

    }

    /**
     * Null or empty input returns "". Every decimal digit is kept, including non-ASCII digits,
     * which Character.digit turns into ASCII. A plus sign is kept only at index 0, and all other
     * punctuation is dropped, so "+1 (234) 567" becomes "+1234567".
     */
    public static String normalizedNumber(String src) {
        String str = src;
        int len = (str == null) ? 0 : str.length();
        if (!TextUtils.isEmpty(src)&&(str != null) && (len != 0)) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < len; i++) {
                char charAt = str.charAt(i);
                int retval = Character.digit(charAt, 10);
                if (retval != -1) {
                    builder.append(retval);
                } else if (i == 0 && charAt == '+') {
                    builder.append(charAt);
                } else if ((charAt >= 'a' && charAt <= 'z') || (charAt >= 'A' && charAt <= 'Z')) {
                    // At the first ASCII letter, the whole original string is converted from
                    // keypad letters to digits and normalized again. For example, "ABC-1" becomes
                    // "222-1" and then "2221". The converted string has no letters left, so this
                    // recursion runs only once.
                    return normalizedNumber(PhoneNumberUtils.convertKeypadLettersToDigits(src));
                }
            }

            return builder.toString();
        } else {
            return "";
        }
    }

    public static String fromatMDN(String mdn) {

        // Null or blank input returns null rather than an empty string.
        if (checkNullOrEmptyString(mdn))
            return null;


        // On API 21 and 22 the two-argument formatNumber is called with "US" as the default
        // country. Other versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return PhoneNumberUtils.formatNumber(mdn, "US");
        } else {
            return PhoneNumberUtils.formatNumber(mdn);
        }


    }

    /**
     * This is an instance method, unlike the rest of the class. It keeps only digits, and a null
     * argument throws NullPointerException.
     */
    public String removeMDNFormat(String mdn) {
        return mdn.replaceAll("[^\\d]", "");
    }


    public static String removeDashFromMDN(String mdn) {

        // Null input is returned as null. Only hyphens are removed, and parentheses and spaces
        // stay.
        if (mdn != null  && mdn.contains("-")) {
            return mdn.replaceAll("-", "");
        } else
            return mdn;
    }

    public static String removeParenthesisFromMDN(String mdn) {
        // \p{P} removes Unicode punctuation such as parentheses, dashes and dots, and spaces are
        // removed after it. "+" is a math symbol rather than punctuation, so "+1 (234) 567-89"
        // becomes "+123456789". A null argument throws.
        return mdn.replaceAll("\\p{P}", "").replaceAll(" ", "");
    }


    public static float convertFromToUnits(String toDataUnit, String fromDataUnit, String dataUsageValue) {


        float value = 0;
        // A null or blank value counts as 0. Non-numeric text makes Float.valueOf throw
        // NumberFormatException.
        if(!CommonUtils.checkNullOrEmptyString(dataUsageValue))
            value = Float.valueOf(dataUsageValue);
        float convertedValue = 0;

        // Units are matched case-insensitively. If the source unit is not KB, MB or GB the method
        // returns 0, and if the target unit is the same or unknown the value passes through
        // unchanged.
        if(!CommonUtils.checkNullOrEmptyString(fromDataUnit) && fromDataUnit.equalsIgnoreCase("KB")) {

            if (!CommonUtils.checkNullOrEmptyString(toDataUnit) && toDataUnit.equalsIgnoreCase("MB")) {
                // Traced: from "KB" to "MB" with "2.5" gives 2.5 * 1024, so 2560.0 is returned.
                value = value * 1024;
            } else if (!CommonUtils.checkNullOrEmptyString(toDataUnit) && toDataUnit.equalsIgnoreCase("GB")) {
                value = value * 1024 * 1024;
            }

            // Only the KB branch truncates through a cast to long. For example, "2.7" from KB to
            // KB returns 2.0.
            convertedValue = (long) value;
        }

        if(!CommonUtils.checkNullOrEmptyString(fromDataUnit) && fromDataUnit.equalsIgnoreCase("MB")) {

            if(!CommonUtils.checkNullOrEmptyString(toDataUnit)&& toDataUnit.equalsIgnoreCase("KB")) {
                // Traced: from "MB" to "KB" with "2048" gives 2048 / 1024, so 2.0 is returned.
                value = value / 1024;
            } else if(!CommonUtils.checkNullOrEmptyString(toDataUnit) && toDataUnit.equalsIgnoreCase("GB")) {
                value = value * 1024;
            }

            convertedValue = value;
        }

        if(!CommonUtils.checkNullOrEmptyString(fromDataUnit) && fromDataUnit.equalsIgnoreCase("GB")) {


            if(!CommonUtils.checkNullOrEmptyString(toDataUnit)&&  toDataUnit.equalsIgnoreCase("KB")) {
                // The divisor 1024 * 1024 is int arithmetic equal to 1048576, and the float
                // division then keeps fractions. For example, "3" from GB to MB gives roughly
                // 0.0029.
                value = value / (1024 * 1024);
            } else if(!CommonUtils.checkNullOrEmptyString(toDataUnit)&& toDataUnit.equalsIgnoreCase("MB")) {
                value = value / 1024;
            }

            convertedValue = value;
        }

        return convertedValue;

    }


    public static String getAppVersionName(Context mContext, String packageName) {
        String appVersionNo;
        PackageInfo pInfo;
        try {
            pInfo = mContext.getPackageManager().getPackageInfo(
                    packageName, 0);
            appVersionNo = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed yields the literal "Not Available" instead of null.
            appVersionNo = "Not Available";
        }


        return appVersionNo;
    }

    public static int getAppVersionNumber(Context mContext, String packageName) {
        int appVersionNo = 0;
        PackageInfo pInfo;
        try {
            pInfo = mContext.getPackageManager().getPackageInfo(
                    packageName, 0);
            // A package that is not installed leaves the result at 0.
            appVersionNo = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }


        return appVersionNo;
    }


    public static boolean isServiceInstalled(Context mContext, String packageName) {
        boolean isAppInstalled;


        try {
            // Only NameNotFoundException is caught here, so any other runtime exception from the
            // lookup reaches the caller.
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(packageName, 0);
            isAppInstalled = (packageInfo!=null);
        } catch (PackageManager.NameNotFoundException e) {
            isAppInstalled = false;
        }


        return isAppInstalled;
    }




    public static boolean isAppInstalled(Context mContext, String packageName) {

        // Only packages that expose a MAIN/LAUNCHER activity are found, so an installed package
        // without a launcher icon is reported as missing. A null or blank name returns false
        // without matching anything.
        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> appList = mContext.getPackageManager().queryIntentActivities(mainIntent, 0);
        boolean isAppInstalled = false;

        for (int j = 0; j < appList.size(); j++) {
            ResolveInfo info = appList.get(j);
            if (!checkNullOrEmptyString(packageName) && info.activityInfo != null && packageName.equals(info.activityInfo.packageName))
            {
                isAppInstalled = true;
                break;
            }

        }
        return isAppInstalled;
    }

    public static boolean isMVMInstalled(Context mContext){
        // The result is true if any of three fixed package names has a launcher activity, and
        // checking stops at the first match.
        return    isAppInstalled(mContext, "com.cybemex.hss.myverizon")
                ||isAppInstalled(mContext, "com.cybemex.hss.myverizonged")
                ||isAppInstalled(mContext, "com.cybemex.hss.myverizontabletlte");

    }

    public static boolean isMVSInstalled(Context mContext){
        boolean isVzwSignature = false;
        Signature verizonSignature[] = null;

        // The fixed package must first have a launcher activity, and only then are its signing
        // certificates read.
        if(isAppInstalled(mContext, "com.pelvatix.mips.services"))
        {
            try {

                PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo("com.pelvatix.mips.services", PackageManager.GET_SIGNATURES);
                verizonSignature = packageInfo.signatures;
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(verizonSignature[0].toByteArray());
                // The hashCode of the first reported signature is compared with a fixed constant.
                // If the package lookup fails, the result stays false.
                if(verizonSignature[0].hashCode() == 855874384)
                {
                    isVzwSignature = true;
                }



            } catch (NoSuchAlgorithmException | PackageManager.NameNotFoundException e) {

            }
        }
        return isVzwSignature;
    }


    public static void openLocationSettings(Context context) {

        Intent intent = new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The intent is started directly with the given Context and no extra intent flags are
        // added.
        context.startActivity(intent);
    }
    public static void openApplicatonDetailSettings(Context context,String packageName) {

                try {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri
                        .parse("package:" + packageName));
                // If the app-details screen cannot be started, the fallback opens the
                // manage-applications screen with the same package URI. An exception thrown by the
                // fallback reaches the caller.
                context.startActivity(intent);
        }
        catch (Exception e) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS, Uri
                        .parse("package:" + packageName));
                context.startActivity(intent);
        }

    }

    public static void openAirPlaneModeSettings(Context context){

        Intent vIntent=new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
        // Below API 16 the intent is pinned to the stock Settings activity component.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            vIntent.setComponent(new ComponentName("com.android.settings","com.android.settings.Settings"));
        }
        context.startActivity(vIntent);
    }

    //Method to return empty string for null values
    public static String notNull(String text) {
        return text == null ? "" : text;
    }


}
