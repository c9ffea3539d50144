/*
 * Reads and writes string and boolean values in the app-private "CTDATA" shared-preferences file,
 * and keeps a launch flag there under the key "ctlaunch". Each method opens the file itself, so no
 * setup call is needed and the methods can be called in any order. putString and putBoolean use
 * asynchronous apply on Gingerbread and later and commit on older versions, while setLaunched
 * always commits.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class CtPreferences {
    /**
     * Returns defaultValue when the key has never been stored.
     */
    public static String getString2(Context context, String propKey, String defaultValue) {
        SharedPreferences CtDataPrefs = context.getSharedPreferences("CTDATA",
                Context.MODE_PRIVATE);
        return CtDataPrefs.getString(propKey, defaultValue);
    }

    public static boolean getBoolean2(Context context, String propKey, boolean defaultValue) {
        SharedPreferences CtDataPrefs = context.getSharedPreferences("CTDATA",
                Context.MODE_PRIVATE);
        return CtDataPrefs.getBoolean(propKey, defaultValue);

    }

    /**
     * Despite its name, defaultValue here is the value that gets stored under propKey.
     */
    public static void putString(Context context, String propKey, String defaultValue) {
        SharedPreferences CtDataPrefs = context.getSharedPreferences("CTDATA",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor Editdata = CtDataPrefs.edit();
        Editdata.putString(propKey, defaultValue);
        // apply needs API 9 and writes to disk in the background, returning at once; commit blocks
        // until the write finishes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {

            Editdata.apply();
        } else {
            Editdata.commit();
        }

    }

    public static void putBoolean(Context context, String propKey, boolean defaultValue) {
        SharedPreferences CtDataPrefs = context.getSharedPreferences("CTDATA",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor Editdata = CtDataPrefs.edit();
        Editdata.putBoolean(propKey, defaultValue);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {

            Editdata.apply();
        } else {
            Editdata.commit();
        }

    }

    public static void setLaunched(Context context, boolean defaultValue) {
        String propKey = "ctlaunch";
        SharedPreferences CtDataPrefs = context.getSharedPreferences("CTDATA",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor Editdata = CtDataPrefs.edit();
        Editdata.putBoolean(propKey, defaultValue);
        // Always a synchronous commit, so the flag is on disk before this method returns.
        Editdata.commit();
    }

    public static boolean isLaunched(Context context) {
        String propKey = "ctlaunch";
        SharedPreferences CtDataPrefs = context.getSharedPreferences("CTDATA",
                Context.MODE_PRIVATE);
        // Reads false when setLaunched has never been called.
        return CtDataPrefs.getBoolean(propKey, false);
    }

}
