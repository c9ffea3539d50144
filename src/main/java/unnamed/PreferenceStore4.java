/*
 * Wraps a SharedPreferences instance handed in by its creator, such as PreferenceStoreFactory2.
 */
package unnamed;

import android.content.SharedPreferences;

public class PreferenceStore4 {
   public static final String TAG = "mrf";
   private SharedPreferences preferences;

   public PreferenceStore4(SharedPreferences preferences) {
      this.preferences = preferences;
   }
}
