package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This class save the battery before/after change related
 * in SharedPreferences file.
 */
public class BatteryHistoryPrefs {
    /**
     * saveFirstBatteryStatus method for saving
     * first Battery Status.
     *
     * @param context context
     * @param stateFlags battery status
     */
    public static void saveFirstBatteryStatus(final Context context, final DisplayFlags stateFlags) {

        // The state goes under FIRSTLEVEL and the flags under FIRSTSTATE; getFirstBatteryStatus
        // reads them back with the same mapping, so both sides must change together.
        SharedPreferences settings = context.getSharedPreferences("AnalyticsBATTERYPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("FIRSTLEVEL", stateFlags.getState());
        editor.putInt("FIRSTSTATE", stateFlags.getFlags());
        editor.putLong("FIRSTTIME", stateFlags.getTimestamp());
        editor.commit();
    }

    /**
     * getFirstBatteryStatus method to get first battery Status.
     *
     * @param context context
     * @return battery status
     */
    public static DisplayFlags getFirstBatteryStatus(final Context context) {
        SharedPreferences privateSp = context.getSharedPreferences("AnalyticsBATTERYPrefsFile", Context.MODE_PRIVATE);
        DisplayFlags stateFlags = new DisplayFlags();
        // The stored int is narrowed to a byte, so values outside -128..127 wrap, e.g. 200 reads
        // back as -56; the -1 default survives as -1.
        stateFlags.setState((byte) privateSp.getInt("FIRSTLEVEL", -1));
        stateFlags.setTimestamp(privateSp.getLong("FIRSTTIME", -1));
        stateFlags.setFlags(privateSp.getInt("FIRSTSTATE", -1));
        // Returns null when the state or the time was never stored. A missing FIRSTSTATE is not
        // checked and comes back as flags -1, and a really stored state or time of -1 also reads
        // as absent.
        if ((stateFlags.getState() == -1) || (stateFlags.getTimestamp() == -1)) {
            return null;
        } else {
            return stateFlags;
        }
    }

    /**
     * saveLastBatteryStatus method for saving
     * last Battery Status.
     *
     * @param context context
     * @param stateFlags battery status
     */
    public static void saveLastBatteryStatus(final Context context, final DisplayFlags stateFlags) {

        SharedPreferences settings = context.getSharedPreferences("AnalyticsBATTERYPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Same key mapping as the first status: state under LASTLEVEL, flags under LASTSTATE.
        editor.putInt("LASTLEVEL", stateFlags.getState());
        editor.putInt("LASTSTATE", stateFlags.getFlags());
        editor.putLong("LASTTIME", stateFlags.getTimestamp());
        editor.commit();
    }

    /**
     * getLastBatteryStatus method to get last battery Status.
     *
     * @param context context
     * @return last battery status
     */
    public static DisplayFlags getLastBatteryStatus(final Context context) {

        SharedPreferences privateSp = context.getSharedPreferences("AnalyticsBATTERYPrefsFile", Context.MODE_PRIVATE);
        DisplayFlags stateFlags = new DisplayFlags();
        // Narrowed to a byte, as in getFirstBatteryStatus.
        stateFlags.setState((byte) privateSp.getInt("LASTLEVEL", -1));
        stateFlags.setTimestamp(privateSp.getLong("LASTTIME", -1));
        stateFlags.setFlags(privateSp.getInt("LASTSTATE", -1));
        // Same null rule as getFirstBatteryStatus.
        if ((stateFlags.getState() == -1) || (stateFlags.getTimestamp() == -1)) {
            return null;
        } else {
            return stateFlags;
        }
    }

    /**
     * setHistoryCount method  for handling
     * history count.
     *
     * @param context context
     * @param count history count
     */
    public static void setHistoryCount(final Context context, final int count) {
        // All keys in this class share one preferences file, so their names must stay distinct.
        SharedPreferences settings = context.getSharedPreferences("AnalyticsBATTERYPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("HISTORYCOUNT", count);
        editor.commit();
    }

    /**
     * getHistoryCount method  for handling
     * history count.
     *
     * @param context context
     * @return history count
     */
    public static int getHistoryCount(final Context context) {
        SharedPreferences privateSp = context.getSharedPreferences("AnalyticsBATTERYPrefsFile", Context.MODE_PRIVATE);
        // -1 when no count was stored.
        return (privateSp.getInt("HISTORYCOUNT", -1));
    }

    /**
     * setLastRecordTime method for storing last
     * battery change status time.
     *
     * @param context context
     * @param time time
     */
    public static void setLastRecordTime(final Context context, final long time) {
        SharedPreferences settings = context.getSharedPreferences("AnalyticsBATTERYPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("LASTRECORDTIME", time);
        editor.commit();
    }

    /**
     * getLastRecordTime method for reading last
     * battery change status time.
     *
     * @param context context
     * @return last record time
     */
    public static long getLastRecordTime(final Context context) {
        SharedPreferences privateSp = context.getSharedPreferences("AnalyticsBATTERYPrefsFile", Context.MODE_PRIVATE);
        // -1 when no time was stored.
        return (privateSp.getLong("LASTRECORDTIME", -1));
    }

    /**
     * setHistoryStartTime method for handling
     * battery history start time.
     *
     * @param context context
     * @param time start time
     */
    public static void setHistoryStartTime(final Context context, final long time) {
        SharedPreferences settings = context.getSharedPreferences("AnalyticsBATTERYPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("HSTARTTIME", time);
        editor.commit();
    }
}
