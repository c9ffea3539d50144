/*
 * Reports whether the device counts as a tablet by reading a boolean resource.
 */
package unnamed;

import android.content.Context;

public class DeviceUtils3 {

	public static boolean isTablet(Context context) {
		return context.getResources().getBoolean(R.bool.isTablet);
	}

}
