/*
 * Preference store that passes the name "cs" to PreferenceStore2 and adds a way to wipe every
 * stored key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;

public class CsPreferences extends PreferenceStore2 {

    public CsPreferences(Context context) {
        super(context, "cs");
    }

    public boolean clearAll() {
        // Removes each key present when getAll runs through a single editor and applies it
        // asynchronously, so true is always returned even before the write reaches disk.
        Map<String, ?> keys = this.getPreferences().getAll();
        SharedPreferences.Editor preferencesEditor = this.getPreferences().edit();
        Iterator iterator = keys.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            preferencesEditor.remove((String) entry.getKey());
        }

        preferencesEditor.apply();
        return true;
    }
}
