/*
 * Persists one long, the last remote-view start time, in the private SharedPreferences file
 * "RemoteSDKPreferences".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore3 {
    private static String PREF_NAME = "RemoteSDKPreferences";
    private static String LAST_REMOTE_VIEW_START_TIME = "lastRemoteViewStartTime";

    public PreferenceStore3() {
    }

    public static void saveLastViewStartTime(Context context, long lastViewStartTime) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putLong(LAST_REMOTE_VIEW_START_TIME, lastViewStartTime);
        // commit writes synchronously and blocks the calling thread until the write finishes.
        editor.commit();
    }

    public static long getLastViewStartTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Returns 0 when no start time has been saved.
        return preferences.getLong(LAST_REMOTE_VIEW_START_TIME, 0L);
    }
}
