package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This class save the Application Battery related
 * in SharedPreferences file.
 */
public class AppBatteryPrefs 
{

    /**
     * setFlag method to store the flag.
     * @param context context
     * @param flag flag
     */
    public static void setFlag(final Context context, final boolean flag) {
        // Mode 0 makes a private file; commit writes synchronously and its result is ignored.
        SharedPreferences settings = context.getSharedPreferences("AnalyticsApplicationBatteryPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("FLAG", flag);
        editor.commit();
    }
    
    
    /**
     * returns Flag value
     * @param context context
     * @return flag
     */
    public static boolean getFlag(final Context context) {
        SharedPreferences privateSp = context.getSharedPreferences("AnalyticsApplicationBatteryPrefsFile", Context.MODE_PRIVATE);
		// false when the flag was never stored.
		return privateSp.getBoolean("FLAG", false);
    }
}
