/*
 * Reads two strings from the private shared-preferences file "MVSSUWSharedPreference", each
 * falling back to "undefined" when its key has never been written.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class MvsPreferences {

	public static String getLocation(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(
				"MVSSUWSharedPreference", Context.MODE_PRIVATE);
		return preferences.getString("mvslocation", "undefined");
	}

	public static String getAppInfo(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(
				"MVSSUWSharedPreference", Context.MODE_PRIVATE);
		return preferences.getString("mvsappinfo", "undefined");
	}

}
