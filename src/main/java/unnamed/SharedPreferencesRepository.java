/*
 * Preferences repository built on PreferencesBase from the given SharedPreferences; it also
 * implements AppPreferencesRepository and keeps an AppPreferences helper.
 */
package unnamed;

import android.content.SharedPreferences;

public class SharedPreferencesRepository extends PreferencesBase implements AppPreferencesRepository {

    private AppPreferences sharedPreferencesUtil;

    public SharedPreferencesRepository(SharedPreferences preferences, AppPreferences sharedPreferencesUtil) {
        super(preferences);
        this.sharedPreferencesUtil = sharedPreferencesUtil;
    }

}
