/*
 * Persists registration state, device identifiers, app and OS version strings, timers and feature
 * flags in the private SharedPreferences file "RDDPrefsFile". Every accessor opens that file again
 * and reads or writes exactly one key, so getters and setters pair up only by sharing a key
 * string. Setters use commit, which writes synchronously to disk before returning, so they should
 * not run on a thread where blocking matters. A value read before its setter was ever called
 * returns the getter's default: null for most strings, false for most booleans and 0 for numbers.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All members are static, so no instance state exists. Each call works only through the Context it
 * is given.
 */
public class RddPrefs {
    /**
     * Returns false until setRegistered(context, true) has been committed.
     */
    public static boolean isRegistered(Context context) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        return settings.getBoolean("isRegistered", false); 
    }
 
    /**
     * The boolean result of commit is ignored, so a failed disk write goes unnoticed here.
     */
    public static void setRegistered(Context context, boolean registered) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        SharedPreferences.Editor editor = settings.edit(); 
        editor.putBoolean("isRegistered", registered);
        editor.commit();
 
    }

    /**
     * Defaults to false when the key is absent.
     */
    public static boolean isPermanentlyDisabled(Context context) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        return settings.getBoolean("isPermanentlyDisabled", false);
    }

    public static void setPermanentlyDisabled(Context context, boolean permanentlyDisabled) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("isPermanentlyDisabled", permanentlyDisabled);
        editor.commit();
    }

    /**
     * Reads the "mdn" key that setMdn writes, despite the different capitalisation of the method
     * names.
     */
    public static String getMDN(Context context) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        return settings.getString("mdn", null); 
    }

    /**
     * Passing null removes the "mdn" key, after which getMDN returns null again.
     */
    public static void setMdn(Context context, String mdn) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        SharedPreferences.Editor editor = settings.edit(); 
        editor.putString("mdn", mdn);
        editor.commit();

    }

    /**
     * Reads the "imsi" key written by setImsi, and returns null when it is unset.
     */
    public static String getIMSI(Context context) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        return settings.getString("imsi", null); 
    }

    public static void setImsi(Context context, String imsi) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        SharedPreferences.Editor editor = settings.edit(); 

        editor.putString("imsi", imsi);
        editor.commit();

    }

    /**
     * Returns null until setIccid stores a value under "iccid".
     */
    public static String getIccid(Context context) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        return settings.getString("iccid", null); 
    }

    public static void setIccid(Context context, String iccid) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        SharedPreferences.Editor editor = settings.edit(); 
        editor.putString("iccid", iccid);
        editor.commit();

    }

    /**
     * Returns null until setImei stores a value under "imei".
     */
    public static String getImei(Context context) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        return settings.getString("imei", null); 
    }

    public static void setImei(Context context, String imei) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        SharedPreferences.Editor editor = settings.edit(); 

        editor.putString("imei", imei);
        editor.commit();

    }

    /**
     * Returns null until setMeid stores a value under "meid".
     */
    public static String getMeid(Context context) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        return settings.getString("meid", null);
    }

    public static void setMeid(Context context, String meid) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("meid", meid);
        editor.commit();

    }

    /**
     * The version name and the version code are both stored as strings, under separate keys.
     */
    public static String getAppVersionName(Context context) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        return settings.getString("appVersionName", null); 
    }

    public static void setAppVersionName(Context context, String appVersionName) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        SharedPreferences.Editor editor = settings.edit(); 


        editor.putString("appVersionName", appVersionName);
        editor.commit();

    }

    /**
     * The version code is read as a string. A value stored under this key as any other type would
     * make getString throw ClassCastException.
     */
    public static String getAppVersionCode(Context context) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        return settings.getString("appVersionCode", null); 
    }

    public static void setAppVersionCode(Context context, String appVersionCode) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        SharedPreferences.Editor editor = settings.edit(); 

        editor.putString("appVersionCode", appVersionCode);
        editor.commit();

    }

    /**
     * Returns null until setOsVersion stores a value.
     */
    public static String getOsVersion(Context context) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        return settings.getString("osVersion", null); 
    }

    public static void setOsVersion(Context context, String osVersion) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        SharedPreferences.Editor editor = settings.edit(); 
        editor.putString("osVersion", osVersion);
        editor.commit();

    }

    /**
     * The "longCode" key has a setter but no getter in this class.
     */
    public static void setLongCode(Context context, String longCode) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        SharedPreferences.Editor editor = settings.edit(); 

        editor.putString("longCode", longCode);
        editor.commit();

    }

    /**
     * Returns null until setHomeSite stores a value under "homeSite".
     */
    public static String getHomeSite(Context context) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        return settings.getString("homeSite", null); 
    }

    public static void setHomeSite(Context context, String homeSite) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        SharedPreferences.Editor editor = settings.edit();

        editor.putString("homeSite", homeSite);
        editor.commit();

    }

    /**
     * Defaults to false. setDisconnectScheduled writes the same key.
     */
    public static boolean isDisconnectScheduled(Context context) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        return settings.getBoolean("isDisconnectScheduled", false);
    }

    public static void setDisconnectScheduled(Context context, boolean disconnectScheduled) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit(); 
        editor.putBoolean("isDisconnectScheduled", disconnectScheduled);
        editor.commit();
    }

    /**
     * Reads the "isConnectionTimesUp" key, defaulting to false.
     */
    public static boolean isConnectionTimesUp(Context context) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);

        return settings.getBoolean("isConnectionTimesUp", false);
    }

    /**
     * Writes "isConnectionTimesUp" whatever its parameter is named, so this setter pairs with
     * isConnectionTimesUp and not with isDisconnectScheduled.
     */
    public static void setConnectionTimesUp(Context context, boolean disconnectScheduled) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("isConnectionTimesUp", disconnectScheduled); 
        editor.commit();
    }

    /**
     * Reads the "wasConnected" key, and returns false when it has never been written.
     */
    public static boolean isWasConnected(Context context) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);

        return settings.getBoolean("wasConnected", false);
    }

    public static void setWasConnected(Context context, boolean wasConnected) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit(); 
        editor.putBoolean("wasConnected", wasConnected);
        editor.commit();
    }

    /**
     * The "smsSent" key has a setter but no reader in this class.
     */
    public static void setSmsSent(Context context, boolean smsSent) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("smsSent", smsSent);
        editor.commit();
    }

    /**
     * Returns null until setFeatures stores the features string.
     */
    public static String getFeatures(Context context) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        return settings.getString("features", null); 
    }

    public static void setFeatures(Context context, String features) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        SharedPreferences.Editor editor = settings.edit(); 

        editor.putString("features", features);
        editor.commit();

    }

    /**
     * Stored as a long under the lowercase key "lastregistrationattempttime". The value is 0 when
     * no attempt has been recorded.
     */
    public static long getLastRegistrationAttemptTime(Context context) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        return settings.getLong("lastregistrationattempttime", 0); 
    }

    public static void setLastRegistrationAttemptTime(Context context, long regAttemptTime) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        SharedPreferences.Editor editor = settings.edit();

        editor.putLong("lastregistrationattempttime", regAttemptTime);
        editor.commit();

    }

    /**
     * Returns 0 until setConnectedTime stores a value under "connectedtime".
     */
    public static long getConnectedTime(Context context) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        return settings.getLong("connectedtime", 0); 
    }

    public static void setConnectedTime(Context context, long connectedTime) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        SharedPreferences.Editor editor = settings.edit(); 

        editor.putLong("connectedtime", connectedTime);
        editor.commit();

    }

    /**
     * Defaults to false when "registrationcapabilitycheck" has never been set.
     */
    public static boolean isRegistrationCapabilityCheck(Context context) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        return settings.getBoolean("registrationcapabilitycheck", false); 
    }

    public static void setRegistrationCapabilityCheck(Context context, boolean registrationCapabilityCheck) { 
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE); 
        SharedPreferences.Editor editor = settings.edit(); 

        editor.putBoolean("registrationcapabilitycheck", registrationCapabilityCheck);
        editor.commit();

    }

/******************** BATTERY OPTIMISATION  ********************/

    public static boolean isIgnoringBatteryOptimizations(Context context) {
        // Unlike the other boolean flags here, this one defaults to true when the key is absent.
        // An unset state therefore reads as already ignoring battery optimizations.
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        return settings.getBoolean("isIgnoringBatteryOptimizations", true);
    }
    
    public static void setIgnoringBatteryOptimizations(Context context, boolean isIgnoringBatteryOptimizations) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit(); 
        editor.putBoolean("isIgnoringBatteryOptimizations", isIgnoringBatteryOptimizations);
        editor.commit();

    }

    /**
     * Stored with putInt and read with getInt, and the value is 0 when unset.
     */
    public static int getMvmVersionCode(Context context) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        return settings.getInt("mvmVersionCode", 0);
    }

    public static void setMvmVersionCode(Context context, int mvmVersionCode) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("mvmVersionCode", mvmVersionCode);
        editor.commit();
    }



    /**
     * Unlike the other second-SIM getters, this returns an empty string rather than null when
     * "secondMdn" is unset. Callers that test for null will not see an unset value.
     */
    public static String getSecondMdn(Context context) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        return settings.getString("secondMdn", "");
    }

    public static void setSecondMdn(Context context, String secondMdn) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("secondMdn", secondMdn);
        editor.commit();
    }


    /**
     * Returns null until setSecondImei stores a value. The second-SIM keys are separate from the
     * first-SIM "imei", "imsi", "meid" and "iccid" keys.
     */
    public static String getSecondImei(Context context) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        return settings.getString("secondImei", null);
    }

    public static void setSecondImei(Context context, String secondImei) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("secondImei", secondImei);
        editor.commit();
    }

    /**
     * Returns null until setSecondImsi stores a value under "secondImsi".
     */
    public static String getSecondImsi(Context context) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        return settings.getString("secondImsi", null);
    }

    public static void setSecondImsi(Context context, String secondImsi) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("secondImsi", secondImsi);
        editor.commit();
    }

    /**
     * Returns null until setSecondMeid stores a value under "secondMeid".
     */
    public static String getSecondMeid(Context context) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        return settings.getString("secondMeid", null);
    }

    public static void setSecondMeid(Context context, String secondMeid) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("secondMeid", secondMeid);
        editor.commit();
    }


    /**
     * Returns null until setSecondIccid stores a value under "secondIccid".
     */
    public static String getSecondIccid(Context context) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        return settings.getString("secondIccid", null);
    }

    public static void setSecondIccid(Context context, String secondIccid) {
        SharedPreferences settings = context.getSharedPreferences("RDDPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("secondIccid", secondIccid);
        editor.commit();
    }
}
