/*
 * Looks up a resource ID by name, trying a density-suffixed name first and falling back to the
 * plain name. A suffix is only derived when the context is an Activity; otherwise it is empty and
 * the plain name is tried twice.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class ResourceLookup
{
	public static int getResourceId(Context context, String name, String type)
	{
		int id = context.getResources().getIdentifier(name+getDensitySuffix(context), type, context.getPackageName());
		// getIdentifier returns 0 when nothing matches, so a missing "_hdpi" variant falls back to
		// the unsuffixed name.
		if (id <= 0)
			 id = context.getResources().getIdentifier(name, type, context.getPackageName());
		return id;
	}

	private static String getDensitySuffix(Context context)
	{
		String suffix = "";
		DisplayMetrics metrics = new DisplayMetrics();
		if (context instanceof Activity)
		{
			((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
			// Only low, medium or default, and high or TV densities get a suffix; any other
			// density uses the plain name.
			if (metrics.densityDpi == DisplayMetrics.DENSITY_LOW)
				suffix = "_ldpi";
			else if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM || metrics.densityDpi == DisplayMetrics.DENSITY_DEFAULT)
				suffix = "_mdpi";
			else if (metrics.densityDpi == DisplayMetrics.DENSITY_HIGH || metrics.densityDpi == DisplayMetrics.DENSITY_TV)
				suffix = "_hdpi";
		}
		
		return suffix;
	}
}
