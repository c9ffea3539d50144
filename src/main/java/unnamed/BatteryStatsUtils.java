/*
 * Gathers helpers around battery usage data: display names for uids and drain types, uid
 * arithmetic, and reflective calls into hidden platform classes. fillPowerEntry turns a
 * string-keyed map into an AppPowerUsage, whose fields getRoundedPercent and getDrainLabel read
 * later. mergeByUid takes a list of per-uid usage objects and reaches them only through reflection
 * on their public fields and add method; it folds them into one entry per uid and sorts them by
 * total power. Most reflective calls catch Throwable and fall back to a fixed default value rather
 * than throw.
 */
package unnamed;

import android.content.Context;
import unnamed.BatteryUsageCalculator.DrainType;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.UserInfo;
import android.net.ConnectivityManager;
import android.os.BatteryStats;
import android.os.UserHandle;
import android.os.UserManager;
import android.util.Log;
import android.util.SparseArray;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import unnamed.BatteryUsageCalculator.DrainType;
import unnamed.BatteryUsageCollector.SipperType;

public class BatteryStatsUtils {

	/**
	 * Resolves a display name for a uid. When no package owns the uid it gives fixed names for uid
	 * 0 and 1000. Otherwise it tries the label of a sole package, then the first shared-user label
	 * found among the packages, then the first package's label, and finally an empty string.
	 */
	public static String getAppName(int uid, Context context) {
		
        String app = "";
        PackageManager packageManager = context.getPackageManager();
        try {
        	ApplicationInfo app_info = packageManager.getApplicationInfo(app, 0);
        	if (app_info.uid==uid) {
        		return app_info.loadLabel(packageManager).toString();
        	}
        }catch(Throwable e) {}
        
        // getPackagesForUid returns null when no installed package runs under this uid, which is
        // how system and root uids reach the fixed names below.
        String[] packages = packageManager.getPackagesForUid(uid);
        if (packages == null) {
        	if (uid == 0) { //ROOT ID
        		return "Android OS";
        	}
			if (uid == 1000) { //SYSTEM ID
				return "Android System";
			}
			if ("mediaserver".equals(app)) {
				Log.d("RDD", "mediaserver, set name to Mediaserver");
				return "Mediaserver";
			}
			return "";
		}
		
		// Probably an app...
        if (packages.length == 1) {
			try {
				ApplicationInfo appInfo = packageManager.getApplicationInfo(packages[0], 0);
				return appInfo != null ? appInfo.loadLabel(packageManager).toString() : packages[0];
			} catch (Throwable e) {
				Logger7.logException(e);
			}
		}
		for (String pkgName : packages) {
			try {
				PackageInfo pkgInfo = packageManager.getPackageInfo(pkgName, 0);
				// sharedUserLabel is a string resource id, and 0 means the package declares none,
				// so that package is skipped.
				if (pkgInfo.sharedUserLabel != 0) {
					CharSequence sharedLabel = packageManager.getText(pkgName, pkgInfo.sharedUserLabel, pkgInfo.applicationInfo);
					if (sharedLabel != null) {
						return sharedLabel.toString();
					}
				}
			} catch (Throwable e) {
				Logger7.logException(e);
			}
		}
		
        // Reached only when no shared label was found; a zero-length packages array would make
        // packages[0] throw, which is caught and ends in the empty string.
        try {
        	return packageManager.getApplicationInfo(packages[0], 0).loadLabel(packageManager).toString();
        }catch(Throwable e) {
        	Logger7.logException(e);
        }

        Log.d("RDD", "App Name: "+app);
		return "";
	}

    /**
     * Returns the fields declared on the class and on each superclass up to Object, private and
     * static ones included. The set orders by field name, then by the declaring class's simple
     * name, then by its full name. A subclass field hiding a superclass field of the same name is
     * therefore kept as a separate entry. A null clazz yields an empty set.
     */
    public static Collection<Field> getAllDeclaredFields(Class<?> clazz) {
        Set<Field> ret = new TreeSet<Field>(new Comparator<Object>() {

            @Override
            public int compare(Object o1, Object o2) {
                return compareFields((Field) o1, (Field) o2);
            }

            public int compareFields(Field field1, Field field2) {
                int c1 = field1.getName().compareTo(field2.getName());
                if (c1 != 0) {
                    return c1;
                }
                c1 = field1.getDeclaringClass().getSimpleName().compareTo(field2.getDeclaringClass().getSimpleName());
                if ( c1!= 0) {
                    return c1;
                }
                return field1.getDeclaringClass().getName().compareTo(field2.getDeclaringClass().getName());
            }
        });
        Class<?> nextClass = clazz;
        while (nextClass != null) {
            ret.addAll(Arrays.asList(nextClass.getDeclaredFields()));
            nextClass = nextClass.getSuperclass();
        }
        return ret;
    }

    public static int getAppIdFromUid(final int uid) {
        // Worked example: uid 1050123 gives 50123, plus 10000 is 60123, minus 50000 is 10123,
        // which is in range and returned. Uid 10057 gives -29943, which is out of range, so -1 is
        // returned.
        final int appId = ((uid % 100000) + 10000) - 50000;
        return appId >= 0 && appId < 50000 ? appId : -1;
    }

    /**
     * Calls the hidden static UserHandle.getUid(userId, appId) reflectively; -1 means the method
     * was missing or its call failed.
     */
    public static int getUidForUser(int userId, int appGid) {
        int result = -1;
        try {
            Method getUidMethod = UserHandle.class.getDeclaredMethod("getUid", int.class, int.class);
            result = (Integer)getUidMethod.invoke(null, userId, appGid);
        } catch (Throwable ex) {
            Logger7.logException(ex);
        }
        return result;
    }

    /**
     * True only when the hidden UserHandle.getAppIdFromSharedAppGid maps the value to a positive
     * app id. Any lookup or invocation failure yields false.
     */
    public static boolean isSharedAppGid(int appGid) {
        try {
            Method getAppIdMethod = UserHandle.class.getDeclaredMethod("getAppIdFromSharedAppGid", int.class);
            int appId = (Integer)getAppIdMethod.invoke(null, appGid);
            return appId > 0;
        } catch (Throwable ex) {
            Logger7.logException(ex);
        }
        return false;
    }

    /**
     * Reflectively calls ConnectivityManager.isNetworkSupported for the mobile type and returns
     * the negation of its answer. If the method can't be found or invoked, it returns true.
     */
    public static boolean hasNetworkSupport(Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final Class<?> cpClass = cm.getClass(); //get ConnectivityManager class
        try {
            Method isNetworkSupportedMethod = cpClass.getMethod("isNetworkSupported", int.class);
            boolean networkSupported = (Boolean)isNetworkSupportedMethod.invoke(cm, ConnectivityManager.TYPE_MOBILE);
            return !networkSupported;
        } catch (Throwable ex) {
            Logger7.logException(ex);
            return true;
        }
    }

	/**
	 * Fills the given instance in place and returns it. Which map key feeds which field is fixed
	 * line by line here, not by matching names. getRoundedPercent reads screenPowerMah,
	 * mobilePowerMah and sortOrder as set here, and getDrainLabel reads sharedUserLabel and userId
	 * as set here. A key that is missing or unparseable leaves that field at the getter's default
	 * rather than stopping the fill.
	 */
	public static AppPowerUsage fillPowerEntry(AppPowerUsage result, LinkedHashMap<String, Object> values, double mobilePowerMah, double wifiScanPowerMah, int sortOrder) {

		result.bluetoothPowerMah = getInfoDouble(values, "bluetoothPowerMah");
		result.wifiRxBytes = getInfoLong(values, "bluetoothRunningTimeMs");
		result.wifiTxBytes = getInfoLong(values, "btRxBytes");
		result.bluetoothBytes = getInfoLong(values, "btTxBytes");

		result.wakelockPowerMah = getInfoDouble(values, "cameraPowerMah");
		result.mobileRxBytes = getInfoLong(values, "cameraTimeMs");

		result.totalTimeMs = getInfoLong(values, "cpuFgTimeMs");

		result.videoPowerMah = getInfoDouble(values, "cpuPowerMah");
		result.cpuTime = getInfoLong(values, "cpuTimeMs");

		result.alarmPowerMah = getInfoDouble(values, "flashlightPowerMah");
		result.mobileTxBytes = getInfoLong(values, "flashlightTimeMs");

		result.flashlightPowerMah = getInfoDouble(values, "gpsPowerMah");
		result.wifiTimeMs = getInfoLong(values, "gpsTimeMs");

		result.networkTxBytes = getInfoLong(values, "mobileActive");

		result.processState = getInfoInt(values, "mobileActiveCount");

		result.cameraPowerMah = getInfoDouble(values, "mobileRadioPowerMah");
		result.foregroundTimeMs = getInfoLong(values, "mobileRxBytes");

		result.alarmTimeMs = getInfoLong(values, "mobileRxPackets");

		result.networkRxBytes = getInfoLong(values, "mobileTxPackets");

		result.wifiPowerMah = getInfoDouble(values, "noCoveragePercent");

		result.sharedUserLabel = getInfoString(values, "packageWithHighestDrain");

		result.cpuPowerMah = getInfoDouble(values, "percent");

		result.sensorPowerMah = getInfoDouble(values, "sensorPowerMah");

		result.screenPowerMah = getInfoDouble(values, "totalPowerMah");
		result.idlePowerMah = getInfoDouble(values, "usagePowerMah");

		result.wakelockTimeMs = getInfoLong(values, "usageTimeMs");

		result.userId = getInfoInt(values, "userId");

		result.gpsPowerMah = getInfoDouble(values, "wakeLockPowerMah");
		result.bluetoothTimeMs = getInfoLong(values, "wakeLockTimeMs");

		result.audioPowerMah = getInfoDouble(values, "wifiPowerMah");
		result.mobileTimeMs = getInfoLong(values, "wifiRunningTimeMs");

		result.sensorTimeMs = getInfoLong(values, "wifiRxBytes");

		result.vibratorTimeMs = getInfoLong(values, "wifiRxPackets");

		result.flashlightTimeMs = getInfoLong(values, "wifiTxBytes");

		result.jobTimeMs = getInfoLong(values, "wifiTxPackets");

		// These three come from the arguments rather than the map, so they are never defaulted.
		result.mobilePowerMah = mobilePowerMah;
		result.wifiScanPowerMah = wifiScanPowerMah;
		result.sortOrder = sortOrder;

		return result;
	}

	/**
	 * A missing key yields the four-letter string "null", because String.valueOf receives a null
	 * Object; the catch branch is left for unexpected exceptions.
	 */
	private static String getInfoString(LinkedHashMap<String, Object> values, String string) {
		try {
			return String.valueOf(values.get(string));
		}catch(Throwable t) {
			Logger7.error("Ignore - Exception in getSipperInfoString: "+t.getMessage());
			return "NOT_RETRIEVABLE";
		}
	}
	/**
	 * A missing key parses "null" and throws, and so does a decimal such as "3.5". The fallback is
	 * -1 for the userId key (in any case) and 0 for every other key, so a missing user reads as -1
	 * rather than as user 0.
	 */
	private static int getInfoInt(LinkedHashMap<String, Object> values, String string) {
		try {
			return Integer.parseInt(String.valueOf(values.get(string)));
		}catch(Throwable t) {
			Logger7.error("Ignore - Exception in getSipperInfoInt: "+t.getMessage());
			return "userId".equalsIgnoreCase(string) ? -1 : 0;
		}
	}
	/**
	 * A missing or non-numeric value is logged and becomes 0.
	 */
	private static double getInfoDouble(LinkedHashMap<String, Object> values, String string) {
		try {
			return Double.parseDouble(String.valueOf(values.get(string)));
		}catch(Throwable t) {
			Logger7.error("Ignore - Exception in getSipperInfoDouble: "+t.getMessage());
			return 0;
		}
	}
	/**
	 * Same fallback as getInfoDouble: a missing key or a decimal text such as "2.0" gives 0.
	 */
	private static long getInfoLong(LinkedHashMap<String, Object> values, String string) {
		try {
			return Long.parseLong(String.valueOf(values.get(string)));
		}catch(Throwable t) {
			Logger7.error("Ignore - Exception in getSipperInfoLong: "+t.getMessage());
			return 0;
		}
	}

	/**
	 * Returns null both for a null argument, whose toString call throws, and for a name that
	 * matches no DrainType constant.
	 */
	public static DrainType parseDrainType(Object obj) {
		try {
			return DrainType.valueOf(obj.toString());
		}catch(Exception e) {
			return null;
		}
	}
	/**
	 * Same null results as parseDrainType, here for SipperType names.
	 */
	public static SipperType parseCategory(Object obj) {
		try {
			return SipperType.valueOf(obj.toString());
		}catch(Exception e) {
			return null;
		}
	}
	
	/**
	 * Picks a fixed English label by comparing the name with each DrainType constant, or a
	 * per-user label for USER, then badges it for the user owning the entry's uid. It returns null
	 * if badging fails.
	 */
	public static String getDrainLabel(Context context, AppPowerUsage appObj, String drainTypeName) {
		String retval;
		UserManager um = (UserManager) context.getSystemService(Context.USER_SERVICE);
		if (DrainType.IDLE.toString().equals(drainTypeName)) {
			retval = "Phone idle";
		} else if (DrainType.CELL.toString().equals(drainTypeName)) {
			retval = "Cell standby";
		} else if (DrainType.PHONE.toString().equals(drainTypeName)) {
			retval = "Voice calls";
		} else if (DrainType.WIFI.toString().equals(drainTypeName)) {
			retval = "Wi-Fi";
		} else if (DrainType.BLUETOOTH.toString().equals(drainTypeName)) {
			retval = "Bluetooth";
		} else if (DrainType.SCREEN.toString().equals(drainTypeName)) {
			retval = "Screen";
		} else if (DrainType.FLASHLIGHT.toString().equals(drainTypeName)) {
			retval = "Flashlight";
		} else if (DrainType.APP.toString().equals(drainTypeName)) {
			// APP entries use the text that fillPowerEntry stored from the packageWithHighestDrain
			// key.
			retval = appObj.sharedUserLabel;
		} else if (DrainType.USER.toString().equals(drainTypeName)) {
			// Uses the hidden UserManager.getUserInfo and the settingslib Utils.getUserLabel
			// reflectively; a missing user or any failure in the lookup gives "Removed user".
			try {
				Method getUserInfo = um.getClass().getDeclaredMethod("getUserInfo", int.class);
				UserInfo ui = (UserInfo) getUserInfo.invoke(um, appObj.userId);
				if (ui != null) {
					Class<?> u = Class.forName("com.android.settingslib.Utils");
					Method getUserLabel = u.getDeclaredMethod("getUserLabel", Context.class, UserInfo.class);
					retval = (String)getUserLabel.invoke(null, context, ui);
				} else {
					retval = "Removed user";
				}
			} catch (Throwable e) {
				Logger7.logException(e);
				retval = "Removed user";
			}
		} else if (DrainType.UNACCOUNTED.toString().equals(drainTypeName)) {
			retval = "Miscellaneous";
		} else if (DrainType.OVERCOUNTED.toString().equals(drainTypeName)) {
			retval = "Over-counted";
		} else if (DrainType.CAMERA.toString().equals(drainTypeName)) {
			retval = "Camera";
        } else {
            retval = "Not Available";
		} 
		try {
			// An entry without uidStats is treated as uid 0, which falls under user 0.
			int uid = appObj.uidStats==null ? 0 : appObj.uidStats.getUid();
			Constructor<?> uh = Class.forName("android.os.UserHandle").getConstructor(int.class);
			// The user id is the uid divided by 100000, e.g. uid 1010123 gives user 10.
			Object userHandle = uh.newInstance(uid / 100000);
			CharSequence charSequence = (CharSequence)um.getClass().getDeclaredMethod("getBadgedLabelForUser", CharSequence.class, UserHandle.class).invoke(um, retval, userHandle);
			retval = charSequence.toString();
		}catch(Throwable t) {
			Logger7.logException(t);
			// A failure here discards the label chosen above and returns null, so callers must
			// handle null.
			return null;
		}

		return retval;
	}
	
	public static int getRoundedPercent(AppPowerUsage app) {
		// Worked example: a screenPowerMah of 30 with a mobilePowerMah of 120 and a sortOrder of
		// 100 gives 25.0. Adding 0.5 gives 25.5, and round turns that into 26.
		return round(app.screenPowerMah / app.mobilePowerMah * app.sortOrder + 0.5);
	}

	/**
	 * Rounds half away from zero by working on the magnitude and restoring the sign: 2.5 gives 3,
	 * -2.5 gives -3, and 2.49 gives 2.
	 */
	private static int round(double origVal) {
        double val = Math.abs(origVal);
        int floor = (int) val;
        double frac = val - (double) floor;
        if (frac < 0.5) {
            return origVal < 0 ? -floor : floor;
        }
        return origVal < 0 ? -(floor + 1) : (floor + 1);
    }


	/**
	 * Returns entries without a usable uid unchanged, plus one combined entry per remaining uid,
	 * sorted by totalPowerMah from highest to lowest. Shared-gid uids are first mapped to user 0,
	 * and system uids are folded into 1000. Later entries for a uid are added into the first one
	 * through its add method, which merges their package lists.
	 */
	public static List<Object> mergeByUid(List<Object> result) {
		ArrayList<Object> sortedList = new ArrayList<Object>();
		SparseArray<Object> uidSippers = new SparseArray<Object>();
		try {
			for (Object sipper : result) {
				Field field = sipper.getClass().getField("uidObj");
				BatteryStats.Uid uidObj = (BatteryStats.Uid) field.get(sipper);
				field = sipper.getClass().getField("packageWithHighestDrain");
				String packageWithHighestDrain = (String) field.get(sipper);
				field = sipper.getClass().getField("mPackages");
				String[] mPackages = (String[]) field.get(sipper);
				// Entries with no Uid object or a uid of 0 or below are never grouped.
				if (uidObj==null || uidObj.getUid() <= 0) {
					sortedList.add(sipper);
					continue;
				}

				int uid = uidObj.getUid();

                if (isSharedAppGid(uidObj.getUid())) {
                    uid = getUidForUser(0, getAppIdFromUid(uidObj.getUid()));
                }
				// System UIDs are merged into the system UID, except for the media server
				if (uid>=1000 && uid<10000 && !"mediaserver".equals(packageWithHighestDrain)) {
					uid = 1000;
				}
				// When the uid was changed, the entry is wrapped in a new BatterySipper that
				// carries the target uid and zero power. The original is added into it and its
				// package fields are copied, so the grouped entry reports the merged uid.
				if (uid != uidObj.getUid()) {
                    Class<?> bsCls = Class.forName("com.android.internal.os.BatterySipper");
					Field specifiedDefToCheck = sipper.getClass().getField("drainType");
					Object drainTypeObj = specifiedDefToCheck.get(sipper);
                    Constructor<?> bsCon = bsCls.getConstructor(drainTypeObj.getClass(), BatteryStats.Uid.class, double.class);
                    Object merged = bsCon.newInstance(drainTypeObj, new UidStats(uid), 0.0);
					Class<?> clz = merged.getClass();
					Method add = clz.getDeclaredMethod("add", sipper.getClass());
					add.invoke(merged, sipper);
					field = merged.getClass().getField("packageWithHighestDrain");
					field.set(merged, packageWithHighestDrain);
					field = merged.getClass().getField("mPackages");
					field.set(merged, mPackages);
					sipper = merged;
				}
				// The first entry seen for a uid becomes that uid's accumulator, and later entries
				// are added into it.
				int index = uidSippers.indexOfKey(uid);
				if (index < 0) {
					uidSippers.append(uid, sipper);
				} else {
					Object uidSipper = uidSippers.valueAt(index);
					Class<?> clz = uidSipper.getClass();
					Method add = clz.getDeclaredMethod("add", sipper.getClass());
					add.invoke(uidSipper, sipper);
					Field field2 = uidSipper.getClass().getField("packageWithHighestDrain");
					String tmp = (String) field2.get(uidSipper);
					// The accumulator keeps its first non-null top package; later ones only fill a
					// null.
					if (tmp == null && packageWithHighestDrain != null) {
						field2.set(uidSipper, packageWithHighestDrain);
					}
					field2 = uidSipper.getClass().getField("mPackages");
					String[] tmpStrings = (String[]) field2.get(uidSipper);
					int uidSipperLength = tmpStrings != null ? tmpStrings.length : 0;
					int mPackageLength = mPackages != null ? mPackages.length : 0;
					// Package arrays are concatenated with duplicates kept, e.g. [a] followed by
					// [b, a] gives [a, b, a].
					if (mPackageLength > 0) {
						tmpStrings = new String[(uidSipperLength + mPackageLength)];
						if (uidSipperLength > 0) {
							System.arraycopy((String[]) field2.get(uidSipper), 0, tmpStrings, 0, uidSipperLength);
						}
						System.arraycopy(mPackages, 0, tmpStrings, uidSipperLength, mPackageLength);
						field2.set(uidSipper, tmpStrings);
					}
				}
			}
			int uidSipperSize = uidSippers.size();
			for (int i = 0; i < uidSipperSize; i++) {
				sortedList.add(uidSippers.valueAt(i));
			}
			// Sorts in descending order by comparing the second object's totalPowerMah with the
			// first's; if either field read fails, the pair counts as equal.
			Collections.sort(sortedList, new Comparator<Object>() {
				public int compare(Object object, Object object1) {
					double obj1C;
					try {
						obj1C = (Double) object1.getClass().getField("totalPowerMah").get(object1);
						return Double.compare(obj1C, (Double) object.getClass().getField("totalPowerMah").get(object));
					} catch (Throwable e) {
						Logger7.logException(e);
					}
					return 0;
				}
			});
			return sortedList;
		}catch(Throwable t) {
			// On a failure the list is returned unsorted, holding the pass-through entries and the
			// uid groups built so far; input entries after the failing one are not added.
			Logger7.logException(t);
			for (int i = 0; i < uidSippers.size(); i++) {
				if (!sortedList.contains(uidSippers.valueAt(i))) {
					sortedList.add(uidSippers.valueAt(i));
				}
			}
		}
		return sortedList;
	}


	


}
