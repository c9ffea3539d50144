package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This class save the Connection related
 * in SharedPreferences file.
 */
public class ConnectionPrefs {

    /**
     * setState method to handle the 
     * connection state.
     * @param context context
     * @param state state
     */
    public static void setState(final Context context, final int state) {
        // Every method here must use this exact file name; any other spelling would read a
        // separate, empty file and lose the stored values.
        SharedPreferences settings = context.getSharedPreferences("AnalyticsConnecttionPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("STATE", state);
        // commit writes synchronously; its boolean result is ignored, so a failed write goes
        // unnoticed.
        editor.commit();
    }

    /**
     * getState method to handle the
     * connection state.
     * @param context context
     * @return connection state
     */
    public static int getState(final Context context) {
        SharedPreferences settings = context.getSharedPreferences("AnalyticsConnecttionPrefsFile", Context.MODE_PRIVATE);
        // -1 when no state was stored.
        return settings.getInt("STATE", -1);
    }


    /**
     * setStateSavedTime method to store
     * when state is saved.
     * @param context context
     * @param stateSavedTime stateSavedTime
     */
    public static void setStateSavedTime(final Context context, final long stateSavedTime) {
        SharedPreferences settings = context.getSharedPreferences("AnalyticsConnecttionPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("STATESAVEDTIME", stateSavedTime);
        editor.commit();
    }

    /**
     * getStateSavedTime method to read
     * when state is saved.
     * @param context context
     * @return stateSavedTime
     */
    public static long getStateSavedTime(final Context context) {
        SharedPreferences settings = context.getSharedPreferences("AnalyticsConnecttionPrefsFile", Context.MODE_PRIVATE);
        // -1 when no time was stored.
        return settings.getLong("STATESAVEDTIME", -1);
    }

    /**
     * setTempTime method.
     * @param context context
     * @param time tempTime
     */
    public static void setTempTime(final Context context, final long time) {
        SharedPreferences settings = context.getSharedPreferences("AnalyticsConnecttionPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("TEMPTIME", time);
        editor.commit();
    }

    /**
     * getTempTime method.
     * @param context context
     * @return tempTime
     */
    public static long getTempTime(final Context context) {
        SharedPreferences settings = context.getSharedPreferences("AnalyticsConnecttionPrefsFile", Context.MODE_PRIVATE);
        // -1 when no time was stored.
        return settings.getLong("TEMPTIME", -1);
    }

    /**
     * setNetworkType method.
     * @param context context
     * @param networkType networkType
     */
    public static void setNetworkType(final Context context, final String networkType) {
        SharedPreferences settings = context.getSharedPreferences("AnalyticsConnecttionPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Keys are case-sensitive, so networkType and networkSubType must be written and read in
        // the same lower-case form.
        editor.putString("networkType", networkType);
        editor.commit();
    }

    /**
     * getNetworkType method.
     * @param context context
     * @return networkType
     */
    public static String getNetworkType(final Context context) {
        SharedPreferences settings = context.getSharedPreferences("AnalyticsConnecttionPrefsFile", Context.MODE_PRIVATE);
        // Falls back to NetworkConstants.networkTypeWifi when nothing was stored, so an unset type
        // can't be told apart from a stored one with that value.
        return settings.getString("networkType", NetworkConstants.networkTypeWifi);
    }

    /**
     * setNetworkSubType method.
     * @param context context
     * @param networkSubType networkSubType
     */
    public static void setNetworkSubType(final Context context, final String networkSubType) {
        SharedPreferences settings = context.getSharedPreferences("AnalyticsConnecttionPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("networkSubType", networkSubType);
        editor.commit();
    }

    /**
     * getNetworkSubType method.
     * @param context context
     * @return networkSubType
     */
    public static String getNetworkSubType(final Context context) {
        SharedPreferences settings = context.getSharedPreferences("AnalyticsConnecttionPrefsFile", Context.MODE_PRIVATE);
        // "N/A" when nothing was stored.
        return settings.getString("networkSubType", "N/A");
    }

}
