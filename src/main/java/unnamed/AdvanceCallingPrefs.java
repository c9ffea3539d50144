/*
 * Keeps the advance-calling module's small pieces of persistent state as named entries in one
 * private SharedPreferences file, "AdvanceCallingPreference", with a getter and setter per entry,
 * a lazily created random id and a check of a SIP reason string against SipReasonMap. Every method
 * reopens that file from the given Context, so no in-memory state is shared between calls, and
 * values survive restarts. Setters use commit(), which writes before returning, so a getter called
 * right after a setter sees the new value. When an entry is absent, each getter returns its own
 * default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Holds only static methods; the file name and each key are repeated as literals in both the
 * getter and the setter, so renaming a key means changing every place it appears.
 */
public class AdvanceCallingPrefs {

    // Key : identifier for last known key in SharedPreference.
    // Value : identifier for last known value in SharedPreference.
    public static String getLastKnownKey(Context context) {
        // Returns "" until setLastKnownKey has stored a value.
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);
        return prefs.getString("LASTKNOWNKEY", "");
    }

    public static void setLastKnownKey(Context context, String lastKey) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("LASTKNOWNKEY", lastKey);
        // commit() writes synchronously and returns a boolean that is not checked here.
        editor.commit();
    }

    public static String getLastKnownValue(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);
        // Stored separately from the key entry, so a key and value written by two separate calls
        // are not updated together.
        return prefs.getString("LASTKNOWNVALUE", "");
    }

    public static void setLastKnownValue(Context context, String lastValue) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("LASTKNOWNVALUE", lastValue);
        editor.commit();
    }

    // Retrieve the stored cap date.

    public static long getCapDate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);
        // Reads 0 when no cap date was ever stored; setCapDate stores the long exactly as given,
        // with no unit conversion.
        return prefs.getLong("CAPDATE", 0);
    }

    // Sets the stored cap date.
    public static void setCapDate(Context context, long captime) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("CAPDATE", captime);
        editor.commit();
    }

    // Sets the stored BC count.
    public static void setBcCount(Context context, int value) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("BCCOUNT", value);
        editor.commit();
    }

    // Get the stored BC count.
    public static int getBcCount(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);
        // Defaults to 0 when never set.
        return prefs.getInt("BCCOUNT", 0);
    }

    // Stored ac status.
    public static int getAcStatus(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);
        // 0 is returned both for an unset status and for a stored 0.
        return prefs.getInt("ACSTATUS", 0);
    }

    // Set current ac status flag.
    public static void setAcStatus(Context context, int acstatus) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("ACSTATUS", acstatus);
        editor.commit();
    }

    // Date of the last ac check.
    public static long getAcCheckDate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);
        // Reads 0 until setAcCheckDate first runs.
        return prefs.getLong("ACCHECKDATE", 0);
    }

    // Set the last date the ac check was done.
    public static void setAcCheckDate(Context context, long captime) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("ACCHECKDATE", captime);
        editor.commit();
    }

    // Sets the dayMod value.
    public static void setDayMod(Context context, int dayMod) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("DAYMOD", dayMod);
        editor.commit();
    }

    public static int getDayMod(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);
        // Unlike the other int entries, this one defaults to 1, not 0, when never set.
        return prefs.getInt("DAYMOD", 1);
    }

    public static long getLastUploadTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);
        // Reads 0 until setLastUploadTime first runs.
        return prefs.getLong("LASTUPLOADTIME", 0);
    }

    public static void setLastUploadTime(Context context, long upload) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("LASTUPLOADTIME", upload);
        editor.commit();
    }

    public static String getLastKnownImsState(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);
        // Reads "" when absent, and logs the value on every call.
        String acstatus = prefs.getString("LASTKNOWNIMSSTATE", "");
        Logger7.debug("RDD_AdvanceCalling", "Last Known IMS State : " + acstatus);
        return acstatus;
    }

    // Set the last known IMS state.
    public static void setLastKnownImsState(Context context, String acstatus) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("LASTKNOWNIMSSTATE", acstatus);
        editor.commit();

    }

    public static int getLastKnownNwState(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);
        // Defaults to -1 rather than 0, so an unset network state can be told apart from a stored
        // 0.
        int acstatus = prefs.getInt("LASTKNOWNNWSTATE", -1);
        Logger7.debug("RDD_AdvanceCalling", "Last Known NW State : " + acstatus);
        return acstatus;
    }

    // Set the last known network state.
    public static void setLastKnownNwState(Context context, int acstatus) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("LASTKNOWNNWSTATE", acstatus);
        editor.commit();

    }

    // Returns the stored unique id, creating and saving a random one on first use.
    public static String getUniqueId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);
        // A null default, not "", marks the id as absent, so a new id is made only when nothing is
        // stored yet.
        String un = prefs.getString("UNIQUEID", null);
        if (null == un) {
            // A random UUID string of 36 characters with hyphens; once committed, every later call
            // returns this same string until the app's preference data is cleared.
            un = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("UNIQUEID", un);
            editor.commit();
        }
        return un;
    }

    public static void setLastKnownSsid(Context context, String ssid) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("LASTKNOWNSSID", ssid);
        editor.commit();
    }

    public static String getLastKnownSsid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);

        // Null default, so a caller gets null both before any set and after clearLastKnownSsid.
        String ssid = prefs.getString("LASTKNOWNSSID", null);
        Logger7.debug("RDD_AdvanceCalling", "Last Known ssid : " + ssid);
        return ssid;
    }

    public static void clearLastKnownSsid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                "AdvanceCallingPreference", context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();
        // Removing the key, rather than storing "", is what makes getLastKnownSsid return null
        // again.
        editor.remove("LASTKNOWNSSID");
        editor.commit();
    }

    static public boolean shouldCaptureAsCallDrop(Context context, String reasonParsed) {
        Logger7.debug("RDD_AdvanceCalling", "shouldCaptureAsCallDrop");
        boolean ret = false;
        // The result depends only on whether the reason string is a key of SipReasonMap.reasonMap;
        // the map's values are not consulted.
        if (SipReasonMap.reasonMap.containsKey(reasonParsed)) {
            ret = true;
        } else {
            ret = false;
        }
        Logger7.debug("RDD_AdvanceCalling", "shouldCaptureAsCallDrop : " + ret);
        return ret;
    }

}
