/*
 * Static helpers that turn millisecond timestamps and durations into display strings, read
 * versions of installed packages, and probe the device for signs of root access. Each date method
 * builds a new SimpleDateFormat on every call, so results follow the default locale and time zone
 * at call time. Package queries go through the context's PackageManager, and the service version
 * is read only after isMVSServiceLibAvailable confirms the package is installed and that its first
 * signature passes verifyMVSKeystore. isDeviceRooted runs three checks in order and stops at the
 * first positive one. Failures in the version and root checks are caught and turned into a
 * sentinel string or false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DeviceUtils4 {

	/**
	 * Splits a millisecond duration into days, hours, minutes and seconds, dropping leftover
	 * milliseconds; the day part is printed only when it is non-zero.
	 */
	public static String formatDuration(long duration) {
		int dd = 0;

		// The test is strict, so exactly 86400000 ms leaves dd at 0 and comes out as "24 h, 0 m, 0
		// s".
		if (duration > (24 * 60 * 60 * 1000)) {
			dd = (int) (duration / (24 * 60 * 60 * 1000));
		} else {
			dd = 0;
		}
		// Each step subtracts the part already counted, so the next division sees only the
		// remainder; e.g. 90061000 ms gives 1 d, then 3661000 ms left gives 1 h, then 61000 ms
		// gives 1 m and 1 s.
		duration = duration - (dd * (24 * 60 * 60 * 1000L));

		int hh = (int) (duration / (60 * 60 * 1000));
		duration = duration - (hh * 60 * 60 * 1000);

		int mm = (int) (duration / (60 * 1000));
		duration = duration - (mm * 60 * 1000);

		int ss = (int) (duration / (1000));

		if (dd != 0) {
			return String.valueOf(dd) + " d, " + String.valueOf(hh) + " h, "
					+ String.valueOf(mm) + " m, " + String.valueOf(ss) + " s";
		} else {
			return String.valueOf(hh) + " h, " + String.valueOf(mm) + " m, "
					+ String.valueOf(ss) + " s";
		}
	}

	/**
	 * Maps the Calendar day constant for the timestamp, taken in the default time zone, to an
	 * English day name; any other value yields "Unknown".
	 */
	public static String getDayOfWeek(long date) {
		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(new Date(date));
		int dow = cal1.get(Calendar.DAY_OF_WEEK);
		switch (dow) {
		case Calendar.MONDAY:
			return "Monday";

		case Calendar.TUESDAY:
			return "Tuesday";

		case Calendar.WEDNESDAY:
			return "Wednesday";

		case Calendar.THURSDAY:
			return "Thursday";

		case Calendar.FRIDAY:
			return "Friday";

		case Calendar.SATURDAY:
			return "Saturday";

		case Calendar.SUNDAY:
			return "Sunday";

		default:
			return "Unknown";
		}

	}
	
	public static String getDateTimeFromMilliSeconds(long milliSeconds){
		// Uses a 24-hour clock, so 3 PM prints as 15, and the month comes first.
		SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss");
		Date dateTime = new Date(milliSeconds);
		return formatter.format(dateTime);
	}

	public static String formatDate(long date) {
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
		Date dt = new Date(date);
		return formatter.format(dt);
	}

	/**
	 * Returns "Today" or "Yesterday" when the timestamp falls on the same MM/dd/yyyy string as now
	 * or as now minus 24 hours, and otherwise the formatted date itself.
	 */
	public static String formatRelativeDate(long date) {
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
			Calendar c = Calendar.getInstance();
			String todayStr = formatter.format(c.getTimeInMillis());
			long timeInMillis = System.currentTimeMillis();
			// Yesterday is taken as exactly 24 hours before now rather than the previous calendar
			// date.
			timeInMillis -= (1 * 24 * 60 * 60 * 1000);
			String yesterdayStr = formatter.format(timeInMillis);
			Date dt = new Date(date);
			String dtStr = formatter.format(dt);
			if (todayStr != null && dtStr != null
					&& todayStr.equalsIgnoreCase(dtStr)) {
				return "Today";
			} else if (yesterdayStr != null && dtStr != null
					&& yesterdayStr.equalsIgnoreCase(dtStr)) {
				return "Yesterday";
			} else {
				return dtStr;
			}
		} catch (Exception ex) {
			// On any formatting failure the raw millisecond value is returned as text.
			return "" + date;
		}
	}

	/**
	 * Retrieves MVS service version.
	 * 
	 * @param mcontext
	 * @return the MVS service version, or "NOT RETRIEVABLE"
	 */
	public static String getMvsServiceVersion(Context mcontext) {
		// This sentinel, spelled with a space, is returned both when the package check fails and
		// when any Throwable is caught.
		String mvsVersion = "NOT RETRIEVABLE";
		try {
			if (isMVSServiceLibAvailable(mcontext)) {
				PackageInfo pinfo = mcontext.getPackageManager().getPackageInfo(
						"com.pelvatix.mips.services", 0);
				// The version is joined as name and code, e.g. versionName "2.1" with versionCode
				// 15 gives "2.1.15".
				if (pinfo != null)
					mvsVersion = pinfo.versionName + "." + pinfo.versionCode;
			}
		} catch (Throwable nfe) {
			mvsVersion = "NOT RETRIEVABLE";
			DebugLog.error("Exception "+nfe.getMessage());
		}
		return mvsVersion;
	}

	/**
	 * Retrieves the version of the first installed companion app.
	 * 
	 * @param mcontext
	 * @return application version
	 */
	public static String getCompanionAppVersion(Context mcontext) {

		// Three package names are tried in this fixed order and the first one that resolves
		// supplies the version; a missing package throws and falls through to the next try.
		try {
			PackageInfo pinfo = mcontext.getPackageManager().getPackageInfo(
					"com.cybemex.hss.myverizon", 0);
			if (pinfo != null)
				return pinfo.versionName + "." + pinfo.versionCode;
		} catch (Throwable e) {
		}

		try {
			PackageInfo pinfo = mcontext.getPackageManager().getPackageInfo(
					"com.cybemex.hss.myverizontabletlte", 0);
			if (pinfo != null)
				return pinfo.versionName + "." + pinfo.versionCode;
		} catch (Exception e) {
		}

		try {
			PackageInfo pinfo = mcontext.getPackageManager().getPackageInfo(
					"com.cybemex.hss.myverizonged", 0);
			if (pinfo != null)
				return pinfo.versionName + "." + pinfo.versionCode;
		} catch (Exception e) {
		}

		// Returned only when none of the three packages resolves; this sentinel uses an
		// underscore.
		return "NOT_RETRIEVABLE";
	}

	/**
	 * Checks if the MVS library is available on device.
	 * 
	 * @param mcontext
	 * @return if the MVS library is available on device.
	 */
	public static boolean isMVSServiceLibAvailable(Context mcontext) {
		// Starts false so that any exception, including the one getApplicationInfo throws for a
		// package that is not installed, yields false.
		boolean isInstalled = false;
		try {
			final PackageManager pm = mcontext.getPackageManager();
			final ApplicationInfo appInfo = pm.getApplicationInfo(
					"com.pelvatix.mips.services", 0);
			isInstalled = (appInfo != null);

			DebugLog.debug("isMVSServiceLibAvailable -->" + isInstalled);

			// Being installed is not enough: the result is switched back to false unless the
			// package's signature check also passes.
			if (isInstalled) {
				// Check for key Store
				if (!(verifyMVSKeystore(mcontext, "com.pelvatix.mips.services"))) {
					isInstalled = false;
				}

				DebugLog.debug("Key Store check passed? -->" + isInstalled);
			}

		} catch (Exception e) {
			isInstalled = false;
			DebugLog.error("Exception "+e.getMessage());
		}

		DebugLog.debug("isMVSServiceLibAvailable -->" + isInstalled);
		return isInstalled;
	}
	/**
     * Verifies the signature hash code of the given package.
     *
     * @param context
     * @param packageName
     * @return boolean
     */
    private static boolean verifyMVSKeystore(Context context, String packageName) {
        // Gives true only when the package can be read with its signatures and the hashCode of its
        // first Signature equals the fixed value below; any exception gives false.
        PackageManager packageManager = context.getPackageManager();
        boolean isKeyStoreVerified = false;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            // Only the first signature is checked; a package with none makes this index throw,
            // which the catch turns into false.
            Signature signature = packageInfo.signatures[0];
            MessageDigest digest = MessageDigest.getInstance("SHA");
            digest.update(signature.toByteArray());
            int appHashCode = signature.hashCode();
            DebugLog.debug("Hash code-->" + signature.hashCode() );
            DebugLog.debug("MVS original code-->" + 855874384 );
            if(appHashCode == 855874384){
                isKeyStoreVerified = true;
            }
            DebugLog.debug("MVS verified-->" + isKeyStoreVerified);

        } catch (Exception exception) {
        	DebugLog.error("Exception in verifyKeystore -->" + exception.toString());
        	isKeyStoreVerified = false;
        }
        return isKeyStoreVerified;
    }
	
	public static String getOsVersionInfo() {
		// Joins the release string and the build fingerprint with a colon.
		return Build.VERSION.RELEASE + ":" + Build.FINGERPRINT;
	}

	/**
	 * Formats only month and day, e.g. "07/04", with no year.
	 */
	public static String formatShortDate(long date) {
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd");
		return formatter.format(date);
	}

	/**
	 * Builds a 12-hour time with a lower-cased day-period marker appended without a space, e.g.
	 * 14:05 becomes "02:05pm"; the marker text depends on the default locale.
	 */
	public static String formatTime(long date) {
		SimpleDateFormat formatter = new SimpleDateFormat("hh:mm");
		SimpleDateFormat formatter2 = new SimpleDateFormat("a");
		return formatter.format(date) + formatter2.format(date).toLowerCase();
	}

	/**
	 * Integer division drops any remainder, so 119 seconds gives 1.
	 */
	public static Integer  toMinutes(int seconds){
		return (seconds/60);
	}
	
	/**
	 * Lists only the non-zero units, each followed by a space, e.g. 3725 gives "1 hrs 2 mins 5
	 * secs " and 3600 gives "1 hrs ".
	 */
	public static String formatElapsedTime(long seconds) {
		long hours = seconds / 3600;
		long minutes = (seconds % 3600) / 60;
		long secs = seconds % 60;
		String displayTime = "";
		if (hours != 0) {
			displayTime = hours + " hrs ";
		}
		if (minutes != 0) {
			displayTime = displayTime + minutes + " mins ";
		}
		if (secs != 0) {
			displayTime = displayTime + secs + " secs ";
		}
		// When every unit is zero nothing was appended, so input 0 falls back to "0 Sec".
		if (TextUtils.isEmpty(displayTime))
		{
			displayTime = "0 Sec";
		}
		return displayTime;
	}
	
	/**
	 * File names that checkSuperuserApks joins with each entry of suBinaryPaths.
	 */
	private static String [] superuserApkNames = new String[]{"Superuser.apk", "SuperUser.apk", "superuser.apk"};
	/**
	 * Directory prefixes, each ending in a slash so plain concatenation with a file name forms a
	 * full path.
	 */
	private static String [] suBinaryPaths = new String[]{"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/", "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"};

    /**
     * Runs the cheapest check first: build tags containing "test-keys", then file existence, then
     * trying to start an su process; any Throwable makes the result false.
     */
    public static boolean isDeviceRooted() {
        boolean rooted = false;
        String tags = Build.TAGS;
        try
        {

            //check if there are any test tags that can be the hint for rooted device
            if (tags != null && tags.contains("test-keys"))
                rooted = true;

            //if there are no test tags, check for a Superuser apk in standard paths
            if (!rooted)
                rooted = checkSuperuserApks();

            //if there is no proper indication, check further
            if (!rooted)
                rooted = canExecuteCommand("/system/xbin/su") || canExecuteCommand("/system/bin/su") || canExecuteCommand("su");

        }
        catch (Throwable t)
        {
            rooted = false;
        }
        return rooted;
    }
	
	private static boolean checkSuperuserApks()
    {
        boolean rooted = false;
        try {
            // Tries each name until one is found, so at most 3 names times 8 directories, 24
            // paths, are tested.
            for (int i = 0, count = superuserApkNames.length; !rooted && i < count; i++)
                rooted = checkSuBinaryPaths(superuserApkNames[i]);
        } catch (Throwable t) {
            rooted = false;
        }
        return rooted;
    }
	
	private static boolean checkSuBinaryPaths(String superuserApk)
    {
        boolean rooted = false;
        try {
            for (int i = 0, length = suBinaryPaths.length; !rooted && i < length; i++)
            {
                // Builds a path such as "/system/xbin/" plus "Superuser.apk"; the first one that
                // exists ends the loop.
                File rootBinaryFile = new File(suBinaryPaths[i] + superuserApk);
                if (rootBinaryFile.exists()) rooted = true;
            }
        } catch (Throwable t){
            rooted = false;
        }
        return rooted;
    }
	
    /**
     * Reports true when Runtime.exec starts a process without throwing, whatever that process then
     * does; the process is destroyed at once and its exit code is never read.
     */
    private static boolean canExecuteCommand(String command)
    {
        boolean executedSuccesfully = false;
        try
        {
            Process process = Runtime.getRuntime().exec(command);
            executedSuccesfully = true;
            process.destroy();
        }
        catch (Exception e)
        {
            executedSuccesfully = false;
        }
        catch (Throwable t)
        {
            executedSuccesfully = false;
        }
        return executedSuccesfully;
    }
}
