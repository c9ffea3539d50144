/*
 * Builds a JSON status report for a security app in one of two ways: through a scanner manager
 * from SecurityManagerFactory, or through package-manager queries plus a bound remote service.
 * getSecurityStatus picks the way. The scanner path is used only when the factory reports an app
 * installed and one of the listed packages exists; otherwise getVspStatus is used. Static fields
 * carry state between calls: vspPackageName keeps the package that was found, while vspService,
 * serviceConnection and waitObject pass the binder from the connection callback to the waiting
 * getVspData. Failures become placeholder text or a null result.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

import org.json.JSONObject;

public class VspInfo {
	/**
	 * Checked in this order, and the loop does not stop at a match, so when both packages are
	 * installed the later one is stored.
	 */
	private static final String[] vspPackageNames = {"com.securityandprivacy.android.verizon.vms","com.asurion.android.verizon.vms"};
	/**
	 * Written only by findInstalledVspPackage; the version and running-process lookups read
	 * whatever it last held, or the fixed package while it is empty.
	 */
	private static String vspPackageName = ""; 

	/**
	 * While no package has been stored, this falls back to the second fixed package, so the
	 * lookups still have a target.
	 */
	private static String vspPackage() {
		return vspPackageName.length() > 0 ? vspPackageName : "com.asurion.android.verizon.vms";
	}
	/**
	 * The order of these keys fixes values[0..3] in getVspData; values[4] is worked out from the
	 * fourth answer rather than queried.
	 */
	public static final String[] vspDataKeys = { "threat_count", "root_status",
			"last_complete_scan_time", "security_scan_nextscan" };
	/**
	 * Set by onServiceConnected and cleared on disconnect or after getVspData unbinds; null means
	 * there is no usable binder.
	 */
	private static GetDataService vspService;

	/**
	 * getVspData waits on this monitor, and onServiceConnected notifies it once the binder
	 * arrives.
	 */
	public static final Object waitObject = new Object();

	static class VspServiceConnection implements ServiceConnection {

		private VspServiceConnection() {
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder binder) {
			Logger7.debug("VSP service connected");
			// Assigned before the notify below, so the waiting thread sees the binder when it
			// wakes.
			vspService = GetDataService.GetDataServiceStub.asInterface(binder);
			if (null == vspService) {
				Logger7.debug("vspService is NULL after service connected");

			} else {
				Logger7.debug("vspService is not null after service connected");
			}

			// If the binder arrives before getVspData starts waiting, this notify has no waiter;
			// getVspData then skips the wait because vspService is already set.
			synchronized (waitObject) {
				Logger7.debug("waitObject notify");
				waitObject.notify();
			}

		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			Logger7.debug("VSP service dis-connected");
			vspService = null;
		}

	}

	private static VspServiceConnection serviceConnection;
	private static SecurityManager scanner = null;
	/**
	 * A missing package throws NameNotFoundException, which leaves info null and gives false.
	 */
	private static boolean packageExists(Context context,String targetPackage){
		PackageManager pm=context.getPackageManager();
		ApplicationInfo info=null;
		try {
			info=pm.getApplicationInfo(targetPackage, 0);
		} catch(NameNotFoundException e) {
			LogFacade.error("mdm.sdk.McAfeeSecurity","E : "+e);
		}
		boolean isExists = info != null ? true : false;
		LogFacade.debug("mdm.sdk.McAfeeSecurity","isExists : "+isExists);
		return info != null;
	}

	/**
	 * An exception from the factory check counts as no app installed, and then getVspStatus is
	 * used.
	 */
	public static JSONObject getSecurityStatus(Context context) {
		
		boolean hasCarrierApp = false;
		try {
			hasCarrierApp = SecurityManagerFactory.isSecurityAppInstalled(context.getApplicationContext());
		} catch (Exception e) {
			Logger7.error("Exception"+e.getMessage());
			
		}
		
		
		boolean isFound = false;
		
			if(hasCarrierApp){
				
				// As a side effect this stores the found package in vspPackageName, which the
				// version and running-process lookups read later.
				isFound = findInstalledVspPackage(context);
				
				if(isFound){
					return getScannerStatus(context);	
				}
				
			}
			return getVspStatus(context);
	}

	/**
	 * Checks every candidate and returns false when none exists, leaving vspPackageName as it was.
	 */
	private static boolean findInstalledVspPackage(Context context) {
		boolean installed = false;
		for(String pkg:vspPackageNames){
			if(packageExists(context,pkg)){
				vspPackageName = pkg;
				installed = true;
			}
		}		
		return installed;

	}

	/**
	 * Each scanner read sits in its own try, so a call that fails leaves only its own field at
	 * "Not Retrievable"; the Installed field is set to the literal "YES".
	 */
	public static JSONObject getScannerStatus(Context context) {
		JSONObject output = new JSONObject();

		String version = "Not Retrievable";
		String malware = "Not Retrievable";
		String rooted = "Not Retrievable";
		String lastScan = "Not Retrievable";
		String nextScan = "Not Retrievable";
		String schsScan = "Not Retrievable";
		String vspInstalled = "Not Retrievable";
		String privacyNotice = "Not Retrievable";
		
		// This outer Throwable catch covers getManager and any error that escapes the inner tries;
		// fields not yet read keep their defaults.
		try {
			scanner = SecurityManagerFactory
					.getManager(
							context,
							"hT1HoG+de1XITkW/LyKf6vDZw0GiGpqqbuXQ3fnHtlQPP2Lq1kqoyOuAO/Xj5BUoaidyo2E6aPxzKMpnoptthQ==");

			if (scanner != null) {
				try{	
						// The manager is started before the reads and shut down after them; if
						// start fails, the failure is ignored and the reads are still tried.
						scanner.start();
					}catch (Exception e) {
				}

				try{
						vspInstalled = (scanner.isRunning()) ? "YES" : "NO";
					}catch (Exception e) {
					}

				try{
						version = getVspVersionName(context);
					}catch (Exception e) {
					}
				try{
						// A getFreeStorage value of zero or less is reported as no scan; otherwise
						// the size of getThreats is used, e.g. three entries give "3 Threats
						// Found".
						malware = (scanner.getFreeStorage() <= 0l) ? "No Scan Ever Performed" : scanner.getThreats().size()+" Threats Found";
					}catch (Exception e) {
					}
				try{
						rooted = (scanner.isLicenseValid()) ? "YES" : "NO";
					}catch (Exception e) {
					}
				try{
						// This is the same getFreeStorage value, formatted by DeviceUtils as
						// milliseconds when it is positive.
						long timeInMilliSeconds = scanner.getFreeStorage();
						lastScan = timeInMilliSeconds > 0 ? DeviceUtils.getDateTimeFromMilliSeconds(timeInMilliSeconds) : "No Scan Ever Performed";
					}catch (Exception e) {
					}
				
				try{
						long timeInMilliSeconds = scanner.getLastUpdateTime();
						nextScan = (timeInMilliSeconds > 0) ? DeviceUtils.getDateTimeFromMilliSeconds(timeInMilliSeconds) : "No Next Scan Scheduled";
					}catch (Exception e) {
					}
				try{
						// String concatenation turns the getScanProgress result into text for the
						// Privacy Alerts field.
						privacyNotice = ""+scanner.getScanProgress();
					}catch (Exception e) {
					}
				try{
						schsScan = (scanner.isWebProtectionEnabled()) ? "ON" : "OFF";
					}catch (Exception e) {
					}
				try{
						scanner.shutdown();
					}catch (Exception e) {
					}
				
			}
			
		} catch (Throwable e) {
			Logger7.error("Exception "+e.getMessage());
		}
		
		// If any put fails, the method returns null rather than a partly filled object.
		try {
			
			output.put("Security & Privacy Installed", "YES");
			output.put("Security & Privacy Running", vspInstalled);
			output.put("Security & Privacy Version", version);
			output.put("Malware", malware);
			output.put("Rooted", rooted);
			output.put("Last Scan", lastScan);
			output.put("Next Scan", nextScan);
			output.put("Privacy Alerts", privacyNotice);
			output.put("Scheduled Scan", schsScan);
			
		} catch (Exception e) {
			output = null;
		}
		return output;
	}

	/**
	 * Installed is checked against the second fixed package, while Running and Version use
	 * vspPackage(); the two can name different packages once findInstalledVspPackage has stored
	 * the first one.
	 */
	public static JSONObject getVspStatus(Context context) {
		JSONObject output = new JSONObject();
		try {
			output.put("VSP Installed", isVspInstalled(context) ? "YES"
					: "NO");
			output.put("VSP Running", isVspRunning(context) ? "YES" : "NO");
			output.put("VSP Version", getVspVersion(context));
			// There are three cases: not installed gives "N/A" in every field; a version code
			// below 57 gives "Not Supported"; otherwise the five values come from getVspData.
			if (!isVspInstalled(context)) {
				Logger7.debug("VSP is not intalled");
				output.put("Malware", "N/A");
				output.put("Rooted", "N/A");
				output.put("Last Scan", "N/A");
				output.put("Next Scan", "N/A");
				output.put("Scheduled Scan", "N/A");
			} else if (getVspVersionCode(context) < 57) {
				Logger7.debug("VSP version is < 3.0 "
						+ getVspVersion(context));
				
				output.put("Malware", "Not Supported");
				output.put("Rooted", "Not Supported");
				output.put("Last Scan", "Not Supported");
				output.put("Next Scan", "Not Supported");
				output.put("Scheduled Scan", "Not Supported");
			} else {
				Logger7.debug("Try to get VSP data");
				// This call can block for up to five seconds. The returned array always has five
				// entries, so indexes 0 to 4 below are in range.
				String[] vspData = getVspData(context);
				
				output.put("Malware", vspData[0]);
				output.put("Rooted", vspData[1]);
				output.put("Last Scan", vspData[2]);
				output.put("Next Scan", vspData[3]);
				output.put("Scheduled Scan", vspData[4]);
			}
		} catch (Throwable e) {
			// Any Throwable, including one from the bind, gives callers null instead of a partial
			// report.
			output = null;
			Logger7.error("Exception "+e.getMessage());
		}

		return output;
	}

	/**
	 * Binds to the second fixed package's RuntimeService, waits for the binder, queries it, and
	 * then unbinds. It also clears the shared fields, so the next call binds afresh.
	 */
	public static String[] getVspData(Context context) {
		String[] values = new String[5];
		for (int i = 0; i < values.length; i++) {
			values[i] = "Not Retrievable";
		}
		serviceConnection = new VspServiceConnection();
		Intent intent = new Intent();
		intent.setClassName("com.asurion.android.verizon.vms",
				"com.asurion.android.verizon.vmsp.service.RuntimeService");
		try {
			Logger7.debug("bind VSP Service");
			// bindService returns at once; the binder arrives later through onServiceConnected,
			// which is why the code waits below.
			boolean isServiceConnected = context.bindService(intent,
					serviceConnection, Context.BIND_AUTO_CREATE);
			Logger7.debug("isServiceConnected " + isServiceConnected);
		} catch (Exception e) {
			Logger7.error("Exception: " + e.getMessage());
		}
		Logger7.debug("wait at most 5 seconds here for vspService");
		// wait(5000) returns on notify or after five seconds; an interrupt only ends the wait
		// early.
		if (null == vspService) {
			try {
				synchronized (waitObject) {
					waitObject.wait(5000);
				}
				Logger7.debug("After wait");
			} catch (InterruptedException e) {
				// ignore
			}

		}
		if (vspService != null) {
			Logger7.debug("VSP service is not null, call vspService.getData(...)");

			try {
				// A reply of "false" in any case fills all five slots with "Set Up Not Complete";
				// any other reply, null included, goes on to the full query.
				String res = vspService.lookupData("setup_complete_status");
				Logger7.debug("VSP setup status: " + res);
				if ("false".equalsIgnoreCase(res)) {
					Logger7.debug("vspService set up not completed");
					for (int i = 0; i < values.length; i++) {
						values[i] = "Set Up Not Complete";
					}
				}else{
					for (int i = 0; i < vspDataKeys.length; i++) {
						values[i] = vspService.lookupData(vspDataKeys[i]);
					}
					Logger7.debug("vspService get all data done");

					// convert the data and put into array for display
					values[0] = values[0] + " Threats Found";
					
					// Only the exact string "false" maps to No; anything else, null included,
					// becomes Yes.
					if ("false".equals(values[1])) {
						values[1] = "No";
					} else {
						values[1] = "Yes";
					}
					// A value of "-1" means no scan has been run; other values are parsed as
					// milliseconds, and a parse failure, e.g. on null, falls back to "Not
					// Retrievable".
					if ("-1".equals(values[2])) {
						values[2] = "No Scan Ever Performed";
					} else {
						try {
							values[2] = DeviceUtils.getDateTimeFromMilliSeconds(Long.parseLong(values[2]));
						} catch (Exception e) {
							values[2] = "Not Retrievable";
						}
					}
					// The next-scan answer also sets the Scheduled Scan slot: "-1" gives Off, a
					// time that parses gives On, and a parse failure gives Off with the time shown
					// as "Not Retrievable".
					if ("-1".equals(values[3])) {
						values[3] = "No Scheduled Scans";
						values[4] = "Off";
					} else {
						try {
							values[3] = DeviceUtils.getDateTimeFromMilliSeconds(Long.parseLong(values[3]));
							values[4] = "On";
						} catch (Exception e) {
							values[3] = "Not Retrievable";
							values[4] = "Off"; 
						}
					}
					for (int i = 0; i < values.length; i++) {
						Logger7.debug(values[i]);
					}
				}
				
			} catch (RemoteException e1) {
				// A remote failure partway through discards any values already converted.
				for (int i = 0; i < values.length; i++) {
					values[i] = "Not Retrievable";
				}
			}

		} else {
			Logger7.debug("VSP service is still null after waiting");
		}
		// Clearing vspService here makes the next call wait for a fresh binder instead of reusing
		// this one.
		if (serviceConnection != null) {
			Logger7.debug("Unbind VSP Service");
			context.unbindService(serviceConnection);
			serviceConnection = null;
			vspService = null;
		} else {
			Logger7.debug("serviceConnection is null");
		}
		return values;

	}
	
	/**
	 * Checks only the second fixed package, whatever vspPackageName holds.
	 */
	public static boolean isVspInstalled(Context context) {
		boolean installed = false;
		try {
			context.getPackageManager().getPackageInfo("com.asurion.android.verizon.vms", 0);
			installed = true;
		} catch (NameNotFoundException e) {
			Logger7.debug("NameNotFoundException " + e.getMessage());
		}
		return installed;
	}

	/**
	 * A match needs a running process whose name equals vspPackage() exactly.
	 */
	public static boolean isVspRunning(Context context) {
		boolean isRunning = false;
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> procInfos = activityManager
				.getRunningAppProcesses();
		for (int i = 0; i < procInfos.size(); i++) {
			if (vspPackage().equals(procInfos.get(i).processName)) {
				isRunning = true;
				break;
			}

		}
		return isRunning;
	}

	
	/**
	 * Returns -1 when the package is missing, which is below getVspStatus's threshold of 57.
	 */
	public static int getVspVersionCode(Context context) {
		int versionCode = -1;
		try {
			versionCode = context.getPackageManager().getPackageInfo(vspPackage(), 0).versionCode;
		} catch (NameNotFoundException e) {
			Logger7.debug("NameNotFoundException " + e.getMessage());
		}
		return versionCode;
	}
	
	/**
	 * Joins versionName and versionCode with a dot, e.g. "3.1" and 60 give "3.1.60".
	 */
	public static String getVspVersion(Context context) {
		String versionCode = "N/A";
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(vspPackage(), 0);
			versionCode = pi.versionName + "." + pi.versionCode;
		} catch (NameNotFoundException e) {
			Logger7.debug("NameNotFoundException " + e.getMessage());
		}
		return versionCode;
	}
	
	/**
	 * Reads vspPackageName directly, without the vspPackage() fallback, so it relies on
	 * findInstalledVspPackage having stored a package; a NameNotFoundException gives "N/A".
	 */
	public static String getVspVersionName(Context context) {
		String versionName = "N/A";
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(vspPackageName, 0);
			versionName = pi.versionName;
		} catch (NameNotFoundException e) {
			Logger7.debug("NameNotFoundException " + e.getMessage());
		}
		return versionName;
	}

	

}
