/*
 * Singleton wrapper around one private SharedPreferences file that holds the analytics settings.
 * Reads happen at once, while each write runs on an AsyncTask, so a read made right after a put
 * may still see the old value. Only the context given to the first getInstance call opens the
 * file, and contexts passed on later calls are ignored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;

public class PreferenceStore5 {

    //Singleton
    private static PreferenceStore5 instance;

    private SharedPreferences preferences;

    private PreferenceStore5(Context context) {
        preferences = context.getSharedPreferences("AnalyticsSharedPreferencesStore", Context.MODE_PRIVATE);
    }

    /**
     * The first caller must pass a non-null context, because the constructor uses it to open the
     * file.
     */
    public static PreferenceStore5 getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore5(context);
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putString(final String key, final String value) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(key, value);
                // apply writes to disk in the background; commit is the blocking choice used on
                // platforms older than that version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    editor.apply();
                } else {
                    editor.commit();
                }
                return null;
            }
        }.execute();
    }

    public void putBoolean(final String key, final boolean value) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean(key, value);
                // Same version check as in putString.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                    editor.apply();
                } else {
                    editor.commit();
                }
                return null;
            }
        }.execute();
    }

}
