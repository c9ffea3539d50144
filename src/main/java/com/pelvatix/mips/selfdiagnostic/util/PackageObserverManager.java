/*
 * Looks up getPackageSizeInfo and freeStorageAndNotify by reflection on the runtime class of the
 * context's package manager, then invokes them on request. Size queries hand over one
 * PackageStatsObserver built with this manager. The static accessors take a manager argument, so
 * other code can read and set its appSizeInfo and format byte counts. totalCacheSize and
 * appInfoList hold results that callers fill through the setters. The constructor throws
 * NoSuchMethodException if either method is missing, so every instance holds both.
 */
package com.pelvatix.mips.selfdiagnostic.util;

import android.content.Context;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import unnamed.PackageStatsObserver;

/**
 *This class manages observers for package manager to get package memory details
 */
public class PackageObserverManager {

	private static final String TAG = "PackageObserverManager";
	/**
	 * These are binary units: 1,024, 1,048,576 and 1,073,741,824 bytes.
	 */
	public static final long SIZE_KB = 1024L;
	public static final long SIZE_MB = SIZE_KB * SIZE_KB;
	public static final long SIZE_GB = SIZE_KB * SIZE_KB * SIZE_KB;
	private Method getPackageSizeInfo;
	private Method freeStorageAndNotify;
	/**
	 * Holds the last string built by getConvertedValue, and each call overwrites it.
	 */
	private String valueString = "";
	public Long totalCacheSize = 0l;
	private PackageManager pm;
	private AppSizeInfo appSizeInfo;
	List<AppSizeInfo> appInfoList = new ArrayList<AppSizeInfo>();
	/**
	 * A single observer, built with this manager, is reused by every getPackageSizeInfo call.
	 */
	private PackageStatsObserver observerStat = new PackageStatsObserver(this);

	public PackageObserverManager(Context context) throws NoSuchMethodException {
		super();
		this.pm = context.getPackageManager();
		Class<?>[] args1 = new Class[] { String.class, IPackageStatsObserver.class };

		// getMethod finds only public methods, inherited ones included, on the concrete class.
		this.getPackageSizeInfo = pm.getClass().getMethod("getPackageSizeInfo", args1);

		Class<?>[] args2 = new Class[] { long.class, IPackageDataObserver.class };
		this.freeStorageAndNotify = pm.getClass().getMethod("freeStorageAndNotify", args2);
	}

	public static AppSizeInfo getAppSizeInfo(PackageObserverManager manager) {
		return manager.appSizeInfo;
	}

	public static AppSizeInfo setAppSizeInfo(PackageObserverManager manager, AppSizeInfo appSizeInfo) {
		manager.appSizeInfo = appSizeInfo;
		return appSizeInfo;
	}

	public static String convertValue(PackageObserverManager manager, long val) {
		return manager.getConvertedValue(val);
	}

	public Long getTotalCacheSize() {
		return totalCacheSize;
	}

	public void setTotalCacheSize(Long totalCacheSize) {
		this.totalCacheSize = totalCacheSize;
	}

	public List<AppSizeInfo> getAppInfo() {
		return appInfoList;
	}

	public void setAppInfo(List<AppSizeInfo> appInfo) {
		this.appInfoList = appInfo;
	}

	/**
	 * Picks the largest unit the value reaches and formats it to two decimals; 1,572,864 gives
	 * "1.50 MB", 2,048 gives "2.00 KB" and 512 gives "512.00 B". String.format uses the default
	 * locale, so the decimal separator can be a comma.
	 */
	private String getConvertedValue(long val) {
		double value = val;
		if (value / (double) SIZE_GB >= 1.0)
			valueString = String.format("%.2f", value / (double) SIZE_GB);
		else if (value / (double) SIZE_MB >= 1.0) {
			valueString = String.format("%.2f", value / (double) SIZE_MB);
		} else if (value / (double) SIZE_KB >= 1.0) {
			valueString = String.format("%.2f", value / (double) SIZE_KB);
		} else {
			valueString = String.format("%.2f", value);
		}
		// Repeats the same thresholds so the suffix matches the divisor chosen above.
		if (value / (double) SIZE_GB >= 1.0)
			valueString = valueString + " GB";
		else if (value / (double) SIZE_MB >= 1.0) {
			valueString = valueString + " MB";
		} else if (value / (double) SIZE_KB >= 1.0) {
			valueString = valueString + " KB";
		} else {
			valueString = valueString + " B";
		}
		return valueString;
	}

	public void getPackageSizeInfo(String value) throws IllegalAccessException, InvocationTargetException {

		// value is passed as the package name; the result goes to observerStat rather than being
		// returned.
		getPackageSizeInfo.invoke(pm, value, observerStat);
	}

	public void freeStorageAndNotify() throws IllegalAccessException, InvocationTargetException {
		// Asks for Long.MAX_VALUE bytes to be freed and passes no observer, so no completion is
		// reported here.
		freeStorageAndNotify.invoke(pm, Long.MAX_VALUE, null);
		freeStorageAndNotify.invoke(pm, Long.MAX_VALUE, null);
	}

}
