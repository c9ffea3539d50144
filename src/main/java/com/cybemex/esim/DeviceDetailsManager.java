package com.cybemex.esim;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.app.ActivityCompat;

import com.cybemex.esim.common.server.models.WatchParams;
import com.cybemex.esim.util.EsimLog;

/**
 * This class is the manager for all details of the device
 */

public class DeviceDetailsManager {
    /**
     * These static fields cache values in memory over EsimPreferences. Getters return a non-null
     * static value first and otherwise read preferences. Setters write both.
     */
    private static String mImeiId;
    private static String mEid;
    private static String nodeId;
    private static String mTransactionId;
    private static String mDeviceMdn;
    private static String mAccountOwnerMdn;
    private static String mAccountRole;
    private static String mIccId;
    private static WatchParams watchParams;

    /**
     * to get the device mdn. Uses the static instance if it is set, else it gets it from shared preferences
     * @param context  of the application
     * @return  mdn of the device
     */
    public static String getDeviceMdn(Context context) {
        // Returns null when neither the static field nor preferences hold an mdn. A value read
        // from preferences is not copied into the static field, so each call reads preferences
        // again until setDeviceMdn is called.
        String mdn = null;
        if (mDeviceMdn != null) {
            mdn = mDeviceMdn;
            EsimLog.d("DeviceDetailsManager", "picking static data for mdn");
        }
        else {
            EsimLog.d("DeviceDetailsManager", "picking shared pref data for mdn");
            EsimPreferences esimPreferences = new EsimPreferences(context);
            mdn = esimPreferences.getMdn();
        }
        return mdn;
    }

    /**
     * to save the mdn of the device in a static instance and also in shared preferences
     * @param mdn   mdn of the device
     * @param context   context of the application
     */
    public static void setDeviceMdn(Context context, String mdn) {
        // Passing null clears the static value, and putString with null removes the stored key, so
        // later reads return null.
        mDeviceMdn = mdn;
        EsimPreferences esimPreferences = new EsimPreferences(context);
        esimPreferences.saveMdn(mdn);
    }

    /**
     * to get the eid of the device. Uses the static instance if it is set, else it gets it from shared preferences
     * @param context  of the application
     * @return  eid of the device
     */
    public static String getEid(Context context) {
        // Same lookup order as getDeviceMdn: static value first, then preferences, null when
        // neither is set.
        String eid = null;
        if (mEid != null) {
            eid = mEid;
            EsimLog.d("DeviceDetailsManager", "picking static data for eid");
        }
        else {
            EsimLog.d("DeviceDetailsManager", "picking shared pref data for eid");
            EsimPreferences esimPreferences = new EsimPreferences(context);
            eid = esimPreferences.getEid();
        }
        return eid;
    }

    /**
     * to save the eid of the device in a static instance and also in shared preferences
     * @param eid   eid of the device
     * @param context   context of the application
     */
    public static void setEid(Context context, String eid) {
        // Writes the static field and the preference together so that both sources agree.
        mEid = eid;
        EsimPreferences esimPreferences = new EsimPreferences(context);
        esimPreferences.saveEid(eid);
    }

    /**
     * to get the iccId of the device. Uses the static instance if it is set, else it gets it from shared preferences
     * @param context  of the application
     * @return  iccId of the device
     */
    public static String getIccId(Context context) {
        String iccId = null;
        if (mIccId != null) {
            iccId = mIccId;
            EsimLog.d("DeviceDetailsManager", "picking static data for iccid");
        }
        else {
            EsimLog.d("DeviceDetailsManager", "picking shared pref data for iccid");
            EsimPreferences esimPreferences = new EsimPreferences(context);
            iccId = esimPreferences.getIccid();
        }
        return iccId;
    }

    /**
     * to save the iccId of the device in a static instance and also in shared preferences
     * @param iccId   iccId of the device
     * @param context   context of the application
     */
    public static void setIccId(Context context, String iccId) {
        mIccId = iccId;
        EsimPreferences esimPreferences = new EsimPreferences(context);
        esimPreferences.saveIccid(iccId);
    }

    /**
     * to get the imeiId of the device. Uses the static instance if it is set, else it gets it from shared preferences
     * @param context  of the application
     * @return  imeiId of the device
     */
    public static String getImeiId(Context context) {
        String imeiId = null;
        if (mImeiId != null) {
            imeiId = mImeiId;
            EsimLog.d("DeviceDetailsManager", "picking static data for imeid");
        }
        else {
            EsimLog.d("DeviceDetailsManager", "picking shared pref data for imeid");
            EsimPreferences esimPreferences = new EsimPreferences(context);
            imeiId = esimPreferences.getImeid();
        }
        return imeiId;
    }

    /**
     * to save the imeiId of the device in a static instance and also in shared preferences
     * @param imeiId   imeiId of the device
     * @param context   context of the application
     */
    public static void setImeiId(Context context, String imeiId) {
        mImeiId = imeiId;
        EsimPreferences esimPreferences = new EsimPreferences(context);
        esimPreferences.saveImeid(imeiId);
    }

    /**
     * to get the transactionId of the device. Uses the static instance if it is set, else it gets it from shared
     * preferences
     * @param context  of the application
     * @return  transactionId of the device
     */
    public static String getTransactionId(Context context) {
        String transactionId = null;
        if (mTransactionId != null) {
            transactionId = mTransactionId;
            EsimLog.d("DeviceDetailsManager", "picking static data for transactionId");
        }
        else {
            EsimLog.d("DeviceDetailsManager", "picking shared pref data for transactionId");
            EsimPreferences esimPreferences = new EsimPreferences(context);
            transactionId = esimPreferences.getTransactionId();
        }
        return transactionId;
    }

    /**
     * to save the transactionId of the device in a static instance and also in shared preferences
     * @param transactionId   transactionId of the device
     * @param context   context of the application
     */
    public static void setTransactionId(Context context, String transactionId) {
        mTransactionId = transactionId;
        EsimPreferences esimPreferences = new EsimPreferences(context);
        esimPreferences.saveTransactionId(transactionId);
    }

    /**
     * to tell if a profile is marked as available
     * @param context   context of the application
     * @return  status of profile availability from shared preferences
     */
    public static boolean getProfileAvailable(Context context) {
        // Not cached statically; always read from preferences. The result is false if it was never
        // saved.
        EsimPreferences esimPreferences = new EsimPreferences(context);
        return esimPreferences.isProfileAvailable();
    }

    /**
     * to set whether a profile is available
     * @param context    context of the application
     * @param b   status of profile availability
     */
    public static void setProfileAvailable(Context context, boolean b) {
        EsimPreferences esimPreferences = new EsimPreferences(context);
        esimPreferences.saveProfileAvailable(b);
    }

    /**
     * to get the account owner mdn from the static instance or shared preferences
     * @param context    context of the application
     * @return  account owner mdn from static instance or from cached shared preferences
     */
    public static String getAccountOwnerMdn(Context context) {
        // When nothing is stored, the preference read yields the four-letter string "null" rather
        // than a null reference. Callers that test for null will not detect an absent value.
        String accountOwnerMdn = null;
        if (mAccountOwnerMdn != null) {
            accountOwnerMdn = mAccountOwnerMdn;
            EsimLog.d("DeviceDetailsManager", "picking static data for accountOwnerMdn");
        }
        else {
            EsimLog.d("DeviceDetailsManager", "picking shared pref data for accountOwnerMdn");
            EsimPreferences esimPreferences = new EsimPreferences(context);
            accountOwnerMdn = esimPreferences.getAccountOwnerMdn();
        }
        return accountOwnerMdn;
    }

    /**This method saves the account owner mdn in a static instance and also in shared preferences
     *
     * @param context   context of the application
     * @param accountOwnerMdn  mdn to set
     */
    public static void setAccountOwnerMdn(Context context, String accountOwnerMdn) {
        mAccountOwnerMdn = accountOwnerMdn;
        EsimPreferences esimPreferences = new EsimPreferences(context);
        esimPreferences.saveAccountOwnerMdn(accountOwnerMdn);
    }

    /**
     * To save the account role of the user
     * @param context   context of the application
     * @param accountRole   account role to be set
     */
    public static void setAccountRole(Context context, String accountRole) {
        // The role is written to the static field and to preferences, but this class has no getter
        // for it.
        mAccountRole = accountRole;
        EsimPreferences esimPreferences = new EsimPreferences(context);
        esimPreferences.saveAccountRole(accountRole);
    }

    /**
     * to save whether the login is done as owner
     * @param context    context of the application
     * @param doLogginAsOwner   boolean true if logging in as owner
     */
    public static void setDoLogginAsOwner(Context context, boolean doLogginAsOwner) {
        EsimPreferences esimPreferences = new EsimPreferences(context);
        esimPreferences.saveDoLogginAsOwner(doLogginAsOwner);
    }

    /**
     * Gets the IMEI id of the phone
     * @param context   the Context of the application
     * @return  the IMEI id of the phone, or null without READ_PHONE_STATE permission
     */
    public static String getPhoneImeiId(Context context) {
        String imeiId = null;
        // The permission is checked first because TelephonyManager device-id reads need
        // READ_PHONE_STATE and throw SecurityException without it.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED) {

            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imeiId = telephonyManager.getDeviceId();
        }
        else {
            EsimLog.d(DeviceDetailsManager.class.getSimpleName(), "No READ_PHONE_STATE permission. Unable to read IMEI");
        }
        return imeiId;
    }

    /**
     * Gets the operating system of the phone
     * @return  the operating system of the phone
     */
    public static String getOsVersion() {
        String osVersion = null;
        try {
            // The result is the release string prefixed with "ANDROID ". It is null only if
            // building the string throws.
            osVersion = "ANDROID " + Build.VERSION.RELEASE;
        }
        catch (Exception ex) {
            EsimLog.printStackTrace(ex);
            EsimLog.d(DeviceDetailsManager.class.getSimpleName(), "Unable to read Os Version");
        }
        return osVersion;
    }

    /**
     * Gets the app version of the phone
     * @return the app version
     */
    public static String getAppVersion(Context context) {
        String appVersion = null;
        try {
            // The application context is used for both the package manager and the package name,
            // so the result does not depend on which context the caller passes.
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getApplicationContext().getPackageName(), 0);
            // The result can be null when the manifest declares no versionName, as well as on
            // failure.
            appVersion = packageInfo.versionName;
        }
        catch (PackageManager.NameNotFoundException nameNotFoundEx) {
            EsimLog.printStackTrace(nameNotFoundEx);
        }
        catch (Exception ex) {
            EsimLog.printStackTrace(ex);
            EsimLog.d(DeviceDetailsManager.class.getSimpleName(), "Unable to read App Version");
        }
        return appVersion;
    }

    /**
     * This method provides the name of the device in the format manufacturer+modelNo
     * @return name of the device
     */
    public static String getDeviceName() {
        String deviceName = null;
        try {
            // Manufacturer and model joined by a single space.
            deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        }
        catch (Exception ex) {
            EsimLog.printStackTrace(ex);
            EsimLog.d(DeviceDetailsManager.class.getSimpleName(), "Unable to read Device Name");
        }
        return deviceName;
    }

    /**
     * to get the node id of the device. Uses the static instance if it is set, else it gets it from shared
     * preferences
     * @param context of the application
     * @return node id of the device
     */
    public static String getNodeId(Context context) {
        String returnNodeId = null;
        // Same lookup order as the other getters. ForegroundService uses this value to fill the
        // device details sent to the watch.
        if (nodeId != null) {
            returnNodeId = nodeId;
            EsimLog.d("DeviceDetailsManager", "picking static data for nodeId");
        }
        else {
            EsimLog.d("DeviceDetailsManager", "picking shared pref data for nodeId");
            EsimPreferences esimPreferences = new EsimPreferences(context);
            returnNodeId = esimPreferences.getNodeId();
        }
        return returnNodeId;
    }

    /**
     * to save the node id of the device in a static instance and also in shared preferences
     * @param nodeId node id of the device
     * @param context context of the application
     */
    public static void setNodeId(Context context, String nodeId) {
        DeviceDetailsManager.nodeId = nodeId;
        EsimPreferences esimPreferences = new EsimPreferences(context);
        esimPreferences.saveNodeId(nodeId);
    }

    /**
     * This method is used to hold watch params data in static and shared preferences.
     * @param context   context of the application
     * @param watchParams   object to be set
     */
    public static void setWatchParams(Context context, WatchParams watchParams) {
        // The object is cached as given, and its JSON form is stored in preferences.
        DeviceDetailsManager.watchParams = watchParams;
        EsimPreferences esimPreferences = new EsimPreferences(context);
        esimPreferences.saveWatchParams(watchParams);
    }


    /**
     * The static object is returned first. Otherwise a new object is deserialized from the stored
     * JSON on each call, and null is returned when nothing is stored.
     */
    public static WatchParams getWatchParams(Context context) {
        WatchParams watchParamsToBeRetrieved = null;
        if (watchParams != null) {
            watchParamsToBeRetrieved = watchParams;
            EsimLog.d("DeviceDetailsManager", "picking static data for watchParams");
        }
        else {
            EsimLog.d("DeviceDetailsManager", "picking shared pref data for watchParams");
            EsimPreferences esimPreferences = new EsimPreferences(context);
            watchParamsToBeRetrieved = esimPreferences.getWatchParams();
        }
        return watchParamsToBeRetrieved;
    }

    /**
     * Removes the stored preference keys and resets the static fields in this class.
     */
    public static void clearDeviceDetails(Context context) {
        mImeiId = null;
        mEid = null;
        nodeId = null;
        mTransactionId = null;
        mDeviceMdn = null;
        mAccountOwnerMdn = null;
        mAccountRole = null;
        mIccId = null;
        watchParams = null;
        EsimPreferences esimPreferences = new EsimPreferences(context);
        esimPreferences.clearDeviceDetails();
    }
}
