/*
 * Stores the last token and the last handle time in a private preferences file, reopened by name
 * on each call. A missing token reads as an empty string and a missing time as 0. Saves use
 * commit, which writes synchronously and blocks the caller until the value is stored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class RemotePrefs {
    public static String getLastToken(Context context) {
        SharedPreferences settings = context.getSharedPreferences("RemotePreferences", Context.MODE_PRIVATE);
        return settings.getString("lastToken", "");
    }

    public static void saveLastToken(Context context, String token) {
        SharedPreferences settings = context.getSharedPreferences("RemotePreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("lastToken", token);
        editor.commit();
    }


    public static long getLastHandleTime(Context context) {
        SharedPreferences settings = context.getSharedPreferences("RemotePreferences", Context.MODE_PRIVATE);
        return settings.getLong("lastHandleTime", 0L);
    }

    public static void saveLastHandleTime(Context context, long time) {
        SharedPreferences settings = context.getSharedPreferences("RemotePreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong("lastHandleTime", time);
        editor.commit();
    }
}
