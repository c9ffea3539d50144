/*
 * Supplies device diagnostics as JSON. Each getter either asks a bound remote service for a JSON
 * string through ISelfDiagnosticsMvdData or, when that path is not usable, builds the data locally
 * from helper classes. The remote path is used only when DeviceUtils.isMVM,
 * DeviceUtils.isMVSServiceLibAvailable and getMvdService all agree, and getMvdService binds on
 * demand through initConnection. The service handle and connection are static and shared by every
 * instance; the connection callbacks set the handle and unbindRddService clears it. On the local
 * path, saveCurrentData fills static window fields that the battery-usage getters later append as
 * a "current" column, so it must run first for that column to appear.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every interface method follows the same shape: try the remote service, parse its string, and
 * fall back to a local builder when the service gate fails. Static fields make service and window
 * state common to all instances.
 */
public class MvdMobileWrapper implements DeviceInfoProvider2 {

    /**
     * Volatile because the ServiceConnection callbacks write it on the main thread while
     * getMvdService polls it from a worker thread. Null means not bound or disconnected.
     */
    private static volatile ISelfDiagnosticsMvdData mvdService = null;
    /**
     * One connection object is created and reused for every bind. The same reference is needed
     * later to unbind.
     */
    private static ServiceConnection serviceConnection = null;
    /**
     * Wall-clock start, in ms, of the current battery window, set by saveCurrentData to the later
     * of unplug time and boot time. Stays -1 until that runs.
     */
    private static long bootTime = -1;
    /**
     * Wall-clock end, in ms, of the current battery window, captured when saveCurrentData builds
     * appUsageList. Stays -1 until then.
     */
    private static long windowEndTime = -1;
    /**
     * Per-app drain entries for the window bootTime..windowEndTime. Null until saveCurrentData
     * succeeds on the local path; read by the battery-usage getters.
     */
    private static List<AppUsageEntry> appUsageList;
    
   
    
	@Override
	public JSONObject getRamUsageInfo(Context context) {
		// Unlike the other getters, this one starts from null, so a remote failure or parse error
		// returns null rather than an empty object.
		JSONObject jObj = null;
		// The gate is short-circuited so that getMvdService, which can block for up to two
		// seconds, is only reached after both cheap checks pass. The same three-part gate opens
		// every remote-capable method below.
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getRAMUsageInfobj aidl");
			try {
				// The call goes through the static field rather than a returned local. Any
				// exception here, RemoteException included, is logged, and the method then returns
				// jObj as it stood.
				String json = mvdService.getRamUsageInfo();
				// A null reply from the service is passed straight back as null; no local fallback
				// is tried.
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else
			jObj = MemoryInfoHelper.getMemoryJson(context);
		Logger7.debug("MVDMobileWrapper getRAMUsageInfobj jObj "+jObj);
		return jObj;
	}
	
	@Override
	public JSONObject getNetworkInfo(Context context) {
		// Starting from an empty object means that a failed remote call or bad JSON yields {}
		// instead of null.
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getNetworkInfo aidl");
			try {
				String json = mvdService.getNetworkInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else{
    		TelephonyManager mTf;
    		// On a device with two or more SIMs, the carrier-specific TelephonyManager from
    		// DeviceUtils is used. Otherwise the default system service is used.
    		if (DeviceUtils.isTwoOrMoreSimsDsds(context))
            	mTf = DeviceUtils.getCarrierTelephonyManager(context);
    		else
    			mTf = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    		jObj= NetworkDiagnostics.getNetworkDiagJson(context, mTf);
        }
		Logger7.debug("MVDMobileWrapper getNetworkInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getBatteryInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getBatteryInfo aidl");
			try {
				String json = mvdService.getBatteryInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else
			jObj = BatteryInfo.getBatteryInfo(context);
		Logger7.debug("MVDMobileWrapper getBatteryInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getBluetoothInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getBluetoothInfo aidl");
			try {
				String json = mvdService.getBluetoothInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else
			jObj = BluetoothInfo.getBluetoothInfo();
		Logger7.debug("MVDMobileWrapper getBluetoothInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getWifiInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getWifiInfo aidl");
			try {
				String json = mvdService.getWifiInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else
			jObj = WifiDetails.getWifiInfo(context);
		Logger7.debug("MVDMobileWrapper getWifiInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getDeviceInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getDeviceInfo aidl");
			try {
				String json = mvdService.getDeviceInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else
			jObj = DeviceInfo7.getDeviceInfo(context, false);
		Logger7.debug("MVDMobileWrapper getDeviceInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getVspDataInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getVspDataInfo aidl");
			try {
				String json = mvdService.getVspDataInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else
			jObj = VspInfo.getSecurityStatus(context);
		Logger7.debug("MVDMobileWrapper getVspDataInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getIpAddressInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getIpaddressInfo aidl");
			try {
				String json = mvdService.getIpAddressInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else
			jObj = IpAddressCollector.getIpAddressJson();
		Logger7.debug("MVDMobileWrapper getIpaddressInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getReportDataInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getReportDataInfo aidl");
			try {
				String json = mvdService.getReportDataInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else{
			// The local history window runs from the start of the day returned by getPastDate(6)
			// up to the current time. Every other time-windowed getter below uses the same window.
			long startDay = AnalyticsUtils.getDayStartTime(AnalyticsUtils.getPastDate(6));
			long endDay = System.currentTimeMillis();
			jObj = LifePowerChargingJson.getLifePowerChargingJson(startDay, endDay, context);
		}
		Logger7.debug("MVDMobileWrapper getReportDataInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getHandoverInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getHandoverInfo aidl");
			try {
				String json = mvdService.getHandoverInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		}else {
			long startDay = AnalyticsUtils.getDayStartTime(AnalyticsUtils.getPastDate(6));
			long endDay = System.currentTimeMillis();
			jObj = HandOverJson.getHandOverJson(startDay, endDay, context);
		}
		Logger7.debug("MVDMobileWrapper getHandoverInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getPlatformInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getPlatformInfo aidl");
			try {
				String json = mvdService.getPlatformInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		}else {
			jObj = PlatformUsageJson.getPlatformUsageJson(context);
		}
		Logger7.debug("MVDMobileWrapper getPlatformInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getPartialWakelockUsageInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getPartialWakelockUsageInfo aidl");
			try {
				String json = mvdService.getPartialWakelockUsageInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else{
			long startDay = AnalyticsUtils.getDayStartTime(AnalyticsUtils.getPastDate(6));
			long endDay = System.currentTimeMillis();
			jObj = UsageJsonBuilder.getPartialWakelockUsageJson(startDay, endDay, context);
		}
		Logger7.debug("MVDMobileWrapper getPartialWakelockUsageInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getFullWakelockUsageInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getFullWakelockUsageInfo aidl");
			try {
				String json = mvdService.getFullWakelockUsageInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		}else {
			long startDay = AnalyticsUtils.getDayStartTime(AnalyticsUtils.getPastDate(6));
			long endDay = System.currentTimeMillis();
			jObj = UsageJsonBuilder.getFullWakelockUsageJson(startDay, endDay, context);
		}
		Logger7.debug("MVDMobileWrapper getFullWakelockUsageInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getGpsInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getGpsInfo aidl");
			try {
				String json = mvdService.getGpsInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		}else {
			long startDay = AnalyticsUtils.getDayStartTime(AnalyticsUtils.getPastDate(6));
			long endDay = System.currentTimeMillis();
			jObj = GpsUsageJson.getGpsUsageJson(startDay, endDay, context);
		}
		Logger7.debug("MVDMobileWrapper getGpsInfo jObj "+jObj);
		return jObj;
	}
	@Override
	public JSONObject getMemoryUsageInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getMemoryUsageInfo aidl");
			try {
				String json = mvdService.getMemoryUsageInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else {
			jObj = StorageInfoHelper.getStorageJson();
		}
		Logger7.debug("MVDMobileWrapper getMemoryUsageInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONArray getDownloadBoosterInfo(Context context) {
		JSONArray jObj = new JSONArray();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getDownloadBoosterInfo aidl");
			try {
				String json = mvdService.getDownloadBoosterInfo();
				if(null == json)
					return null;
				jObj = new JSONArray(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else{
			// The report builder returns a JSON string, and only its "DownloadBoosterEvents" array
			// is returned. If the string cannot be parsed or lacks that key, the empty array
			// created above is returned.
			String json = DownloadBoosterReport.buildReport(context, null);
			try {
				JSONObject jObject = new JSONObject(json);
				jObj = jObject.getJSONArray("DownloadBoosterEvents");
			} catch (JSONException e) {
				Logger7.logException(e);
			}
		}
		Logger7.debug("MVDMobileWrapper getDownloadBoosterInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONArray getApplicationInfo(Context context) throws IOException {
		JSONArray jObj = new JSONArray();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getApplicationInfo aidl");
			try {
				String json = mvdService.getApplicationInfo();
				if(null == json)
					return null;
				jObj = new JSONArray(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else{
			// The true flag is passed through to ApplicationDataBuilder as given. The remote
			// branch swallows all exceptions, so only this call is a source of the declared
			// IOException reaching the caller.
			jObj = ApplicationDataBuilder.getApplicationJson(context, true);
		}
		Logger7.debug("MVDMobileWrapper getApplicationInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getLiveWallpaperInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getLiveWallpaperInfo aidl");
			try {
				String json = mvdService.getLiveWallpaperInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else{
			long startDay = AnalyticsUtils.getDayStartTime(AnalyticsUtils.getPastDate(6));
			long endDay = System.currentTimeMillis();
			jObj = DisplayStatsJson.getLiveWallPaperJson(startDay, endDay, context);
		}
		Logger7.debug("MVDMobileWrapper getLiveWallpaperInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getTimeoutInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getTimeoutInfo aidl");
			try {
				String json = mvdService.getTimeoutInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else{
			long startDay = AnalyticsUtils.getDayStartTime(AnalyticsUtils.getPastDate(6));
			long endDay = System.currentTimeMillis();
			jObj = DisplayStatsJson.getTimeoutSettingsJson(startDay, endDay, context);
		}
		Logger7.debug("MVDMobileWrapper getTimeoutInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getScreenUsageInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getScreenUsageInfo aidl");
			try {
				String json = mvdService.getScreenUsageInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else{
			long startDay = AnalyticsUtils.getDayStartTime(AnalyticsUtils.getPastDate(6));
			long endDay = System.currentTimeMillis();
			jObj = ScreenUsageJson.getScreenUsageJson(startDay, endDay, context);
		}
		Logger7.debug("MVDMobileWrapper getScreenUsageInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getBrightnessInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getBrightnessInfo aidl");
			try {
				String json = mvdService.getBrightnessInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else{
			// These extra debug lines log the window bounds and the result of the local brightness
			// build.
			Logger7.debug("getBrightnessInfo start ");
			long startDay = AnalyticsUtils.getDayStartTime(AnalyticsUtils.getPastDate(6));
			long endDay = System.currentTimeMillis();
			jObj = DisplayStatsJson.getBrightnessSettingsJson(startDay, endDay, context);
			Logger7.debug("startDay = "+startDay);
			Logger7.debug("endDay = "+endDay);
			Logger7.debug("jObj = "+jObj);
			Logger7.debug("getBrightnessInfo end ");
		}
		Logger7.debug("MVDMobileWrapper getBrightnessInfo jObj "+jObj);
		return jObj;

	}

	@Override
	public JSONObject getAppBatteryUsageInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getAppBatteryUsageInfo aidl");
			try {
				String json = mvdService.getAppBatteryUsageInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else{
			long startDay = AnalyticsUtils.getDayStartTime(AnalyticsUtils.getPastDate(6));
			long endDay = System.currentTimeMillis();
			// Builds the stored per-window history. The block below then appends the current,
			// not-yet-stored window taken from appUsageList.
			jObj = UsageJsonBuilder.getAppUsageTimelineJson(startDay, endDay, context);
			JSONArray nameArray = new JSONArray();
			JSONArray packageArray = new JSONArray();
			JSONArray versionArray = new JSONArray();
			JSONArray sourceArray = new JSONArray();
			JSONArray percentArray = new JSONArray();
			// Only runs after saveCurrentData has produced a non-empty list. Otherwise the stored
			// timeline is returned unchanged.
			if(null != appUsageList && appUsageList.size() > 0) {
				try {
					JSONObject currentUsageJson = new JSONObject();
					JSONArray fromArray = new JSONArray();
					JSONArray toArray = new JSONArray();
					JSONArray usageArray = new JSONArray();
					// The arrays come from jObj by reference, so the puts below also change the
					// timeline object itself. A missing "from", "to" or "usage" key throws
					// JSONException, which leaves jObj as the plain timeline.
					if(jObj != null) {
						fromArray = jObj.getJSONArray("from");
						toArray = jObj.getJSONArray("to");
						usageArray = jObj.getJSONArray("usage");
					}
					// "from", "to" and "usage" are parallel: index i of each describes one window.
					// This step adds the current window as the last index.
					fromArray.put(bootTime);
					toArray.put(windowEndTime);
					JSONObject usageObj = new JSONObject();
					for(AppUsageEntry entry : appUsageList){
						// Only entries whose start equals bootTime, meaning they belong to the
						// current window, are kept, and the six named system sippers are left out.
						// For example, entries {A, 12%}, {WIFI_SIPPER, 5%}, {B, 3%} all starting
						// at bootTime give name [A, B] and percent [12, 3].
						if(entry.getStartTime() == bootTime && !"BLUETOOTH_SIPPER".equals(entry.getAppName()) && !"SCREEN_SIPPER".equals(entry.getAppName())
								&& !"WIFI_SIPPER".equals(entry.getAppName()) && !"CELLULAR_SIPPER".equals(entry.getAppName())
								&& !"PHONE_SIPPER".equals(entry.getAppName()) && !"IDLE_SIPPER".equals(entry.getAppName())){
							nameArray.put(entry.getAppName());
							packageArray.put(entry.getPackageName());
							versionArray.put(entry.getVersion());
							sourceArray.put(entry.getSource());
							percentArray.put(entry.getBatteryPercent());
						}
					}
					// The five arrays are index-aligned per app and form one usage object for the
					// current window.
					usageObj.put("name", nameArray);
					usageObj.put("packgename", packageArray);
					usageObj.put("version", versionArray);
					usageObj.put("source", sourceArray);
					usageObj.put("percent", percentArray);
					usageArray.put(usageObj);
					currentUsageJson.put("from", fromArray);
					currentUsageJson.put("to", toArray);
					currentUsageJson.put("usage", usageArray);
					// The result holds only "from", "to" and "usage"; any other keys of the
					// timeline object are not carried into it.
					jObj = currentUsageJson;
				} catch (JSONException e) {
					Logger7.logException(e);
				}
			}
		}
		Logger7.debug("MVDMobileWrapper getAppBatteryUsageInfo jObj "+jObj);
		return jObj;
	}
	
	
	/**
	 * Appends one current-window column (bootTime, windowEndTime, battery percent) to the
	 * from/to/percent arrays of jObj. It uses the first appUsageList entry whose name equals
	 * appType. If appUsageList is null, jObj is returned untouched.
	 */
	private JSONObject addCurrentDataToJson(JSONObject jObj, String appType) {
		JSONArray fromArray = new JSONArray();
		JSONArray toArray = new JSONArray();
		JSONArray percentArray = new JSONArray();
		try {
			if(null != appUsageList) {
				if(jObj != null){
					// These arrays are taken by reference, so appending to them updates jObj in
					// place; the later puts just reattach the same arrays. A missing key throws
					// before any append, and the exception is logged.
					fromArray = jObj.getJSONArray("from");
					toArray = jObj.getJSONArray("to");
					percentArray = jObj.getJSONArray("percent");
				}
				for(Iterator iterator = appUsageList.iterator(); iterator.hasNext();) {
					AppUsageEntry entry = (AppUsageEntry)iterator.next();
					// Only the first match is used because of the break, so from, to and percent
					// each grow by exactly one. With no match, all three keep their length.
					if(appType.equals(entry.getAppName())){
						fromArray.put(bootTime);
						toArray.put(windowEndTime);
						percentArray.put(entry.getBatteryPercent());
						break;
					}
				}
				jObj.put("from", fromArray);
				jObj.put("to", toArray);
				jObj.put("percent", percentArray);
			}
				
		} catch (Exception e) {
			Logger7.error("Exception in addCurrentDataToJson : "+e.getMessage());
		}
		return jObj;
	}
	
	@Override
	public JSONObject getPhoneBatteryUsageInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getPhoneBatteryUsageInfo aidl");
			try {
				String json = mvdService.getPhoneBatteryUsageInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else{
			long startDay = AnalyticsUtils.getDayStartTime(AnalyticsUtils.getPastDate(6));
			long endDay = System.currentTimeMillis();
			jObj = UsageJsonBuilder.getPhoneUsageJson(startDay, endDay, context);
			// Appends the current window's phone sipper share, if saveCurrentData recorded one,
			// onto the stored phone history.
			jObj = addCurrentDataToJson(jObj,"PHONE_SIPPER");
		}
		Logger7.debug("MVDMobileWrapper getPhoneBatteryUsageInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getIdleBatteryUsageInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getIdleBatteryUsageInfo aidl");
			try {
				String json = mvdService.getIdleBatteryUsageInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else{
			long startDay = AnalyticsUtils.getDayStartTime(AnalyticsUtils.getPastDate(6));
			long endDay = System.currentTimeMillis();
			jObj = UsageJsonBuilder.getIdleUsageJson(startDay, endDay, context);
			// Appends the idle sipper's current-window share to the stored idle history, in the
			// same way as the phone getter.
			jObj = addCurrentDataToJson(jObj,"IDLE_SIPPER");
		}
		Logger7.debug("MVDMobileWrapper getIdleBatteryUsageInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getCellularBatteryUsageInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getCellularBatteryUsageInfo aidl");
			try {
				String json = mvdService.getCellularBatteryUsageInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else{
			long startDay = AnalyticsUtils.getDayStartTime(AnalyticsUtils.getPastDate(6));
			long endDay = System.currentTimeMillis();
			jObj = UsageJsonBuilder.getCellularUsageJson(startDay, endDay, context);
			// Appends the cellular sipper's current-window share to the stored cellular history.
			jObj = addCurrentDataToJson(jObj,"CELLULAR_SIPPER");
		}
		Logger7.debug("MVDMobileWrapper getCellularBatteryUsageInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getBluetoothBatteryUsageInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getBluetoothBatteryUsageInfo aidl");
			try {
				String json = mvdService.getBluetoothBatteryUsageInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else{
			long startDay = AnalyticsUtils.getDayStartTime(AnalyticsUtils.getPastDate(6));
			long endDay = System.currentTimeMillis();
			jObj = UsageJsonBuilder.getBluetoothUsageJson(startDay, endDay, context);
			// Appends the Bluetoothsipper's current-window share to the stored Bluetooth history.
			jObj = addCurrentDataToJson(jObj,"BLUETOOTH_SIPPER");
		}
		Logger7.debug("MVDMobileWrapper getBluetoothBatteryUsageInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getWifiBatteryUsageInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getWifiBatteryUsageInfo aidl");
			try {
				String json = mvdService.getWifiBatteryUsageInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else{
			long startDay = AnalyticsUtils.getDayStartTime(AnalyticsUtils.getPastDate(6));
			long endDay = System.currentTimeMillis();
			// In the Wi-Fi result the from/to/percent arrays are nested under "WifiBatteryUsage",
			// so the current window is appended to that inner object rather than to jObj.
			jObj = WifiUsageJson.getWifiUsageJson(startDay, endDay, context);
			// With no current-window data, the builder result is returned as is, even if it is
			// null.
			if(null != appUsageList && appUsageList.size() > 0) {
				try {
					if(jObj != null){
						// getJSONObject throws if the key is missing; the exception is logged and
						// jObj keeps the builder's output.
						JSONObject wifiUsageJson = jObj.getJSONObject("WifiBatteryUsage");
						wifiUsageJson = addCurrentDataToJson(wifiUsageJson,"WIFI_SIPPER");
						jObj.put("WifiBatteryUsage", wifiUsageJson);
					} else {
						// When the builder gave null, a fresh object is built from the live Wi-Fi
						// connection flag and the stored usage only. No current-window column is
						// added in this case.
						jObj = new JSONObject();
						boolean currentlyenabled = AnalyticsUtils.isWifiConnected(context);
						jObj.put("currentlyenabled", currentlyenabled);
						jObj.put("WifiBatteryUsage", WifiUsageJson.getWifiBatteryUsageJson(startDay, endDay, context));
					}
				} catch (JSONException e) {
					Logger7.logException(e);
				}
			}
		}
		Logger7.debug("MVDMobileWrapper getWifiBatteryUsageInfo jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getAppsGpsUsageInfo(Context context) {
		JSONObject jObj = new JSONObject();
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper getAPPSGPSUsageJson aidl");
			try {
				String json = mvdService.getAppsGpsUsageInfo();
				if(null == json)
					return null;
				jObj = new JSONObject(json);
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else{
			long startDay = AnalyticsUtils.getDayStartTime(AnalyticsUtils.getPastDate(6));
			long endDay = System.currentTimeMillis();
			// Local GPS usage per app over the shared history window. Unlike the battery getters,
			// no current-window data is appended.
			jObj = UsageJsonBuilder.getAppGpsUsageJson(startDay, endDay, context);
		}
		Logger7.debug("MVDMobileWrapper getAPPSGPSUsageJson jObj "+jObj);
		return jObj;
	}

	@Override
	public JSONObject getUsageSummary(Context context,long startTimeMs,long EndTimeMs) {
		// Always computed locally with the caller's time bounds; this method never consults the
		// remote service.
		DataUsageTracker tracker = new DataUsageTracker();
		JSONObject usageSummary = null;
		usageSummary = tracker.getAppUsage(context, startTimeMs, EndTimeMs, "");
		return usageSummary;
	}

	@Override
	public boolean isDataCollectionEnabled(Context context) {
		// Only reports whether DataUsageSummary supports the device. It does not look at the
		// service gate.
		return DataUsageSummary.isDataUsageSummarySupported(context);
	}

	@Override
	public void saveCurrentData(Context context) {
		// With the service available, the remote side is asked to reset its diagnostics and
		// nothing is stored locally.
		if(DeviceUtils.isMVM(context) && DeviceUtils.isMVSServiceLibAvailable(context) && (getMvdService(context) != null)){
			Logger7.debug("MVDMobileWrapper saveCurrentData aidl");
			try {
				mvdService.resetDiagnostics();
			} catch (Exception e) {
				Logger7.logException(e);
			}
		} else {
			// The local path first records display stats and GPS wakelock users, then snapshots
			// the current battery window for the usage getters.
			saveDisplaySettings(context);
			saveGpsWakelockUsage(context);
			try {
				// -1 means no unplug time is stored. In that case the static window fields and
				// appUsageList keep their earlier values.
				long winStartTime = AnalyticsPrefs.getUnplugTime(context);
				if(winStartTime != -1) {
					List<SortablePowerItem> currentList = new BatteryUsageCollector(context).getBatterySippersList(false);
					// Wall-clock time of boot: now minus time elapsed since boot. For example, now
					// 1,000,000 and elapsed 400,000 give 600,000.
					long timeSinceReset = System.currentTimeMillis() - SystemClock.elapsedRealtime();
					// The window starts at whichever is later, unplug or boot. With boot at
					// 600,000, an unplug at 550,000 gives bootTime 600,000, while an unplug at
					// 700,000 gives 700,000.
					if(winStartTime >= timeSinceReset){
						bootTime = winStartTime;
					}else
						bootTime = timeSinceReset;
					windowEndTime = System.currentTimeMillis();
					// Builds per-app drain for the window from the fresh sipper list. The result
					// is what the battery-usage getters read.
					appUsageList = new ApplicationBatteryDrainStats(context).buildBatteryDrainList(bootTime, windowEndTime, currentList);
				}
			} catch (Exception e) {
				// A failure here is logged; it can leave bootTime and windowEndTime updated while
				// appUsageList keeps its previous value.
				Logger7.error("Exception in saveCurrentData : "+e.getMessage());
			}
		}
	}

    @Override
   	public void unbindRddService(Context context) {
       	try {
       		Logger7.debug("MVDMobileWrapper unbindRDDService init");
           	if (serviceConnection != null) {
           		Context appContext = context.getApplicationContext();
           		appContext.unbindService(serviceConnection);
           		// Dropping the connection makes the next initConnection create a new one instead
           		// of reusing an unbound object.
           		serviceConnection = null;
           		Logger7.debug("MVDMobileWrapper unbindRDDService");
           	}
           	// The handle is cleared even when no connection was held, so the next gated getter
           	// goes through getMvdService and tries to bind again.
           	mvdService = null;
       	} catch (Exception e) {
       		// Failures are logged at debug level and swallowed. Android's unbindService, for
       		// example, throws IllegalArgumentException for a connection that is not registered.
       		Logger7.debug("MVDMobileWrapper unbindRDDService Exception "+e.getMessage());
       	}
  	}
    
    /** Records current display related settings and counts to Db */
	private void saveDisplaySettings(Context context) {
		try {
			// Stats are recorded before old rows are pruned, and the database is closed only after
			// both steps succeed.
			DisplayStatsRecorder displayStatsRecorder = new DisplayStatsRecorder(context);
			displayStatsRecorder.recordDisplayStats(System.currentTimeMillis()); //get Display stats and store
			displayStatsRecorder.deleteOldRecords(AnalyticsUtils.getPastDate(7)); //records for last 7 days are stored
			displayStatsRecorder.closeDatabase();

		} catch (Exception e) {
			Logger7.error("Exception in saveDisplaySettings : "+e.getMessage());
		} 
	}
	
	/** Calculates list of apps using GPS Wakelock and stores it */
	private void saveGpsWakelockUsage(Context context) {
		try {
			// The sipper list is narrowed to apps holding GPS wakelocks. A null or empty result
			// records nothing.
			List<SortablePowerItem> currentList = new BatteryUsageCollector(context).getBatterySippersList(false);
			ApplicationBatteryDrainStats appBatteryDrainStats = new ApplicationBatteryDrainStats(context);
			List<AppInstallInfo> appsGPSUsageList  = ApplicationBatteryDrainStats.buildAppUsageList(context, currentList);

			if((appsGPSUsageList != null) && (appsGPSUsageList.size() > 0)){
				Logger7.debug("GPS Wakelock application count currentList :"+appsGPSUsageList.size()); 					  
				// Rows are keyed by the start of the current day, so the record is tied to today's
				// date.
				appBatteryDrainStats.recordGpsWakelock(appsGPSUsageList,AnalyticsUtils.getDayStartTime(System.currentTimeMillis()));
			}
		} catch (Exception e){
			Logger7.error("Exception in saveAppsUsingGPSWakelocksUsage: " + e.getMessage());
		}
	}

    /** Binds the service if needed and waits up to two seconds for its handle. */
    public synchronized ISelfDiagnosticsMvdData getMvdService(Context context) {
    	// The existing handle counts as usable only if it answers isDiagnosticEnabled with true.
    	// Any remote failure is treated as not enabled.
    	boolean enabled = false;
    	try {
    		if (mvdService != null)
    			enabled = mvdService.isDiagnosticEnabled();
    	} catch (Exception e) { enabled = false; }
    	
    	if (!enabled){
	    	try {
	    		// If a handle exists but reports disabled, initConnection skips binding and
	    		// returns false. The loop then ends at once, because the handle is non-null, and
	    		// that handle is returned.
	    		initConnection(context);
	    		long requestTime = System.currentTimeMillis();
	    		// The loop exits as soon as onServiceConnected sets the handle. An interrupt is
	    		// logged and waiting continues until the 2000 ms limit. On the main thread the
	    		// callback cannot run while waiting, so no wait is made there.
	    		while (mvdService == null && Looper.myLooper() != Looper.getMainLooper() && (System.currentTimeMillis()-requestTime < 2000)) {
	    			try {
	    				Thread.sleep(10);
	    			} catch (InterruptedException e) {
	    				Logger7.logException(e);
	    			}
	    		}
	    	} catch (Exception e) { }
    	}
    	// A null return makes every gated getter take its local path.
    	return mvdService;
    }
    
    /**
     * Returns the result of bindService, or false when a handle already exists and no bind is
     * attempted. A ServiceConnection is created and stored only when none is held, and it is reused.
     */
    boolean initConnection(Context context) {
    	// Returns the result of bindService, or false when a handle already exists and no bind is
    	// attempted.
    	Logger7.debug("SelfDiagnosticsMvdDataService initConnection");
    	
    	// Android delivers these callbacks on the main thread. That is why getMvdService does not
    	// wait there and why mvdService is volatile.
    	if (serviceConnection == null) serviceConnection = new ServiceConnection() {
         		@Override
         		public void onServiceDisconnected(ComponentName className) {
         			// Clearing the handle makes the next gated call wait for a reconnect. With
         			// BIND_AUTO_CREATE the binding stays registered, so the system can call
         			// onServiceConnected again.
         			mvdService = null;
         			Logger7.debug("SelfDiagnosticsMvdDataService onServiceDisconnected");
         		}

         		@Override
         		public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
         			Logger7.debug("SelfDiagnosticsMvdDataService onServiceConnected");
         			try {
         				// Turns the raw binder into the typed interface. A failure is logged and
         				// leaves the handle unchanged.
         				mvdService = ISelfDiagnosticsMvdData.Stub.asInterface(iBinder);
         			} catch (Exception e) {
         				Logger7.logException(e);
         			}
         		}
         	};
         	
    	if (mvdService == null) {
        	Intent SvcIntent = new Intent();
        	// The service is addressed explicitly by package and class name, so only that
        	// component is bound.
        	SvcIntent.setClassName("com.pelvatix.mips.services", "com.cybemex.hss.mvdmobileframework.SelfDiagnosticsMvdDataService");
        	// The application context keeps the binding independent of the caller's lifecycle, and
        	// BIND_AUTO_CREATE starts the service if it is not already running.
        	return context.getApplicationContext().bindService(SvcIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
      	return false;
    }
}
