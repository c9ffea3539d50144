package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.List;

/**
 * The installed applications for the diagnostics report, one JSON object per package with the
 * short keys the report parser reads: "cl" cache size in bytes, "fc" first install time, "n" label,
 * "p" package name, "vn" version name, "vc" version code, "l" last update time, "s" package size
 * (as text), "rs" requested permissions count (as text), "cu" whether the app is running now
 * ("true"/"false").
 */
public class ApplicationDataBuilder {

	/**
	 * includeSystemApps false keeps only the apps the user installed (or updated system apps).
	 * Packages that fail to read are skipped; an empty array when the list cannot be read.
	 */
	public static JSONArray getApplicationJson(Context context, boolean includeSystemApps) {
		JSONArray apps = new JSONArray();
		try {
			PackageManager pm = context.getPackageManager();
			List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_PERMISSIONS);
			for (PackageInfo info : packages) {
				ApplicationInfo ai = info.applicationInfo;
				if (ai == null) {
					continue;
				}
				boolean system = (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0
						&& (ai.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0;
				if (system && !includeSystemApps) {
					continue;
				}
				try {
					JSONObject app = new JSONObject();
					app.put("cl", sizeOf(ai.dataDir == null ? null : new File(ai.dataDir, "cache")));
					app.put("fc", info.firstInstallTime);
					app.put("n", ai.loadLabel(pm).toString());
					app.put("p", info.packageName);
					app.put("vn", info.versionName == null ? "" : info.versionName);
					app.put("vc", info.versionCode);
					app.put("l", info.lastUpdateTime);
					app.put("s", String.valueOf(ai.sourceDir == null ? 0 : new File(ai.sourceDir).length()));
					app.put("rs", String.valueOf(info.requestedPermissions == null ? 0 : info.requestedPermissions.length));
					app.put("cu", String.valueOf(isRunning(context, info.packageName)));
					apps.put(app);
				} catch (Exception e) {
					Logger7.logException(e);
				}
			}
		} catch (Exception e) {
			Logger7.logException(e);
		}
		return apps;
	}

	/**
	 * The application list for the overall usage report.
	 */
	public static JSONArray build(Context context, boolean includeSystemApps) {
		return getApplicationJson(context, includeSystemApps);
	}

	/**
	 * The application list for a remote diagnostics request: {"xid": xid, "Applications": [...]}
	 * as text, or null when it cannot be built.
	 */
	public static String buildApplicationData(Context context, String xid, boolean includeSystemApps) {
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("xid", xid);
			jsonObject.put("Applications", getApplicationJson(context, includeSystemApps));
			return jsonObject.toString();
		} catch (Exception e) {
			Logger7.logException(e);
			return null;
		}
	}

	private static boolean isRunning(Context context, String packageName) {
		android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<android.app.ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
		if (processes == null) {
			return false;
		}
		for (android.app.ActivityManager.RunningAppProcessInfo process : processes) {
			if (process.pkgList != null) {
				for (String pkg : process.pkgList) {
					if (packageName.equals(pkg)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Bytes of a file, or of all files under a directory; 0 when it cannot be read (another
	 * app's private directory usually cannot).
	 */
	private static long sizeOf(File file) {
		if (file == null || !file.exists()) {
			return 0;
		}
		if (file.isFile()) {
			return file.length();
		}
		long total = 0;
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				total += sizeOf(child);
			}
		}
		return total;
	}
}
