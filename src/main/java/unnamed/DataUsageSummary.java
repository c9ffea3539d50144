/*
 * Reports per-app mobile and Wi-Fi byte counts for date ranges requested in a Base64-encoded JSON
 * string, and sends them, or a failure record, as diagnostic data. sendDataUsageSummary builds a
 * header of device and app details and calls buildUsageReports. That method decodes the requests,
 * picks the subscriber line, and calls initNetworkStats to open one stats session and load the
 * histories for each uid into uidUsageMap. buildAppUsageJson then sums each range per uid from
 * those cached histories, sorts by mobile total and keeps the top entries. The session, templates
 * and map are instance fields shared by these steps, so initNetworkStats must run before any range
 * is built; the session is closed once all ranges are done.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkStatsHistory;
import android.net.NetworkTemplate;
import android.net.TrafficStats;
import android.os.Build;
import android.os.ServiceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class builds the per-app data usage summary for requested date ranges. 
 *
 */
public class DataUsageSummary   {
	
    /**
     * Opened by initNetworkStats, then closed and reset to null in the finally block of
     * buildUsageReports; fillUsageHistory reads this field while it is open.
     */
    INetworkStatsSession statsSession = null;
    INetworkStatsService statsService = null;
    /**
     * Built from the id chosen by getSubscriberIdFor, which returns an empty id when the
     * privileged phone-state permission is missing.
     */
    NetworkTemplate mobileTemplate = null;
    NetworkTemplate wifiTemplate = null;
    
    /**
     * Keyed by uid. uidKeys is a snapshot of its keys taken right after it is built, and
     * buildAppUsageJson walks the two in step by index.
     */
    HashMap<Integer, AppUsageRecord> uidUsageMap = null;
    Object[] uidKeys = null;

    /**
     * 1024^3 bytes, used to turn byte counts into gigabytes with two decimals.
     */
    double bytesPerGigabyte = 1 * Math.pow(1024, 3);
    double bytesPerMegabyte =  1000000;
    /**
     * Replaced by the start of the mobile network history in initNetworkStats; if that query
     * fails, it keeps the time this object was created.
     */
    long historyStartTime = System.currentTimeMillis();    
    /**
     * Uid of the record that gathers traffic of removed apps. buildUsageMap overwrites it from
     * TrafficStats below API 28 and leaves -4 otherwise.
     */
    int remove_uid = -4;
    
	 /**
 * Checks whether the data usage summary is supported: the
 * android.permission.READ_NETWORK_USAGE_HISTORY permission must be granted
 * and the network stats service must answer a history query.
 */
public static boolean isDataUsageSummarySupported(Context context){
         try{
               if(!CarrierDeviceUtils.checkPermission(context, "android.permission.READ_NETWORK_USAGE_HISTORY")){
                            Logger7.debug("android.permission.READ_NETWORK_USAGE_HISTORY is not granted.");
                            return false;
               } else{
                            Logger7.debug("android.permission.READ_NETWORK_USAGE_HISTORY is granted.");
               }
               // Any throwable from the lookup, session or query below is caught by the outer
               // handler and reported as unsupported.
               INetworkStatsService statsService = INetworkStatsService.Stub.asInterface(ServiceManager.getService("netstats"));
               INetworkStatsSession statsSession = statsService.openSession();
               try{
               NetworkTemplate wifiTemplate = NetworkTemplate.buildTemplateWifi();
               NetworkStatsHistory historyEntry = statsSession.getHistoryForUid(wifiTemplate, context.getApplicationInfo().uid, 0, 0, 11);
                           historyEntry.toString(); // to verify internally any remote exception
                           Logger7.debug("isDataUsageSummarySupported : True");
               return true;
               }finally{
                     // Runs on the return path too, so the probe session is closed whether the
                     // query succeeds or throws.
                     statsSession.close();
               }
              
         }catch(Throwable t){
               Logger7.error("Exception in isDataUsageSummarySupported : " + t);
               return false;
         }
         }
    
    
    /**
     * Sends the same device header as sendDataUsageSummary, but with status Fail and the given
     * error instead of usage data; errors while building or sending are logged and dropped.
     */
    public static void sendFailureSummary(String type, String xidValue,String error, Context context){
	try{
		JSONObject dataJson = new JSONObject();
		dataJson.put("xid", xidValue);
		dataJson.put("DataVer","13");
		dataJson.put("AppVer",CarrierDeviceUtils.getAppVersion(context));
		dataJson.put("MVSVersion", CarrierDeviceUtils.getServiceVersion(context));
		dataJson.put("OSFirmware",CarrierDeviceUtils.getOsVersionFingerprint());
		dataJson.put("SDKINT",""+ Build.VERSION.SDK_INT);
		dataJson.put("Features",CarrierDeviceUtils.getSupportedFeaturesJson(context)); 
		dataJson.put("Make",Build.MANUFACTURER);
		dataJson.put("Model",Build.MODEL);
		dataJson.put("status", "Fail");
		dataJson.put("error", error);
		PersistentConnection.sendDiagData(context, xidValue, type, dataJson.toString()); 
	}catch(Throwable t){
		Logger7.error("Exception : getBatteryStatsJSON : RDDDataUsageSummary : " + t.getMessage());
	}


}


/**
 * The usage array comes from a fresh DataUsageSummary, so the fields of this instance are never
 * touched. type serves both as the encoded request and as the type passed to sendDiagData. If the
 * build returns null, JSONObject.put drops the datausage key and the header is still sent.
 */
public void sendDataUsageSummary(String type, String xidValue,Context context){
    try{
                  JSONObject dataJson = new JSONObject();
                  dataJson.put("xid", xidValue);
                  dataJson.put("DataVer","13");
                  dataJson.put("AppVer",CarrierDeviceUtils.getAppVersion(context));
        dataJson.put("MVSVersion", CarrierDeviceUtils.getServiceVersion(context));
                  dataJson.put("OSFirmware",CarrierDeviceUtils.getOsVersionFingerprint());
                  dataJson.put("SDKINT",""+ Build.VERSION.SDK_INT);
                  dataJson.put("Features",CarrierDeviceUtils.getSupportedFeaturesJson(context));
                  dataJson.put("Make",Build.MANUFACTURER);
                  dataJson.put("Model",Build.MODEL);
                  DataUsageSummary dus = new DataUsageSummary();
                  // Times only the report build, not the send.
                  long startTime = System.currentTimeMillis();
                  dataJson.put("datausage", dus.buildUsageReports(type,context) );
                  long endTime = System.currentTimeMillis();
        Logger7.debug("datausage Time duration : "+ (endTime-startTime));
                  PersistentConnection.sendDiagData(context, xidValue, type, dataJson.toString());
    }catch(Throwable t){
          Logger7.debug("Exception : sendDataUsageSummary : " + t.getMessage());
    }
}




    /**
     * Templates and session are assigned before buildUsageMap because fillUsageHistory reads them
     * from the fields. Any throwable is logged and swallowed, leaving later fields as they were; a
     * null uidUsageMap then makes buildAppUsageJson fail and return null for each range.
     */
    private void initNetworkStats(Context context, String mdn){
    	try{
    	wifiTemplate = NetworkTemplate.buildTemplateWifi();
    	
      	mobileTemplate = NetworkTemplate.buildTemplateMobileAll(getSubscriberIdFor(context, mdn));
 
      statsService = INetworkStatsService.Stub.asInterface(ServiceManager.getService("netstats"));
      statsSession = statsService.openSession();

      uidUsageMap = buildUsageMap(context, statsSession, mobileTemplate, wifiTemplate);
      uidKeys = uidUsageMap.keySet().toArray();
      
      // The start of the retained mobile history decides whether a requested range's day count is
      // recomputed in buildAppUsageJson.
      historyStartTime = statsSession.getHistoryForNetwork(mobileTemplate, 10).getStart();
      Logger7.debug("historyStartTime : " + historyStartTime);      
    	}catch(Throwable t){
    		Logger7.error("Exception in init : " + t);
    	}
    }
    
    /**
     * Builds one usage report per requested date range.
     * @param providedDataStr request string whose part after the first '-' is a URL-safe Base64 encoded
     * JSON array of requests with "from", "to" (MM/dd/yyyy) and "days"
     * @param context
     */
    private JSONArray buildUsageReports(String providedDataStr, Context context) {
        try {   
               boolean isDsdsOnTwosims = CarrierDeviceUtils.isTwoOrMoreSimsDsds(context);
               // The payload follows the first '-'. With no '-', indexOf gives -1, substring(0)
               // keeps the whole string, and the whole string is decoded.
               int emailIndex = providedDataStr.indexOf("-");
               String emailStr = providedDataStr.substring(emailIndex+1);
               byte[] jsonBytesEncoded = Base64.decode(emailStr, Base64.URL_SAFE | Base64.NO_WRAP);
               // A payload that is not valid Base64 or not a JSON array throws here, and the
               // method returns null.
               String jsonStringDecoded = new String(jsonBytesEncoded, "UTF-8");
               JSONArray reqArray = new JSONArray(jsonStringDecoded);
               JSONArray reportArray = new JSONArray();
               
               // log the request array for verification
               Logger7.debug("reqArray length: " + reqArray.length() + ", reqArray toString: " + reqArray.toString());
               SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
               // On a device with two or more SIMs, the mdn in the first request picks the line,
               // and the carrier SIM's mdn is used when that key is absent. Otherwise the empty
               // mdn makes getSubscriberIdFor use the default line.
               if(isDsdsOnTwosims){
                     String mdn = "";
                     try{
                           mdn = ((JSONObject)reqArray.get(0)).getString("mdn");
                     }catch(Throwable t){
                           Logger7.debug("Exception in getting mdn from json. Reverting to first acme sim mdn: " + t.getMessage());
                           mdn = DeviceUtils5.getMdnForSim(context, CarrierDeviceUtils.getCarrierSimManager(context));
                     }
                     initNetworkStats(context, mdn);
               }else{
                     initNetworkStats(context, "");
               }
                           
               // Every request reuses the histories loaded once above; only the summing window
               // changes.
               for(int i = 0; i < reqArray.length(); i++) {
                     JSONObject jsonObject = ((JSONObject)reqArray.get(i));
                     Logger7.debug("Request : " + i + " : " + jsonObject.toString());
                     String startDateStr = jsonObject.getString("from");// supports 2 digits for day, month and 4 digit year
                     String endDateStr = jsonObject.getString("to");
                     int numOfDays = jsonObject.getInt("days");
                     // SimpleDateFormat parses in the default time zone and is lenient by default,
                     // so an out-of-range month or day rolls over instead of throwing.
                     long startTime = sdf.parse(startDateStr).getTime();
                     long endTime = sdf.parse(endDateStr).getTime();
                     long startDay = AnalyticsUtils.getDayStartTime(startTime);
                     // With from and to on the same day whose start is D, the window runs from D
                     // to D + 86,399,999.
                     long endDay = AnalyticsUtils.getDayStartTime(endTime) + 86400000L -1;// to make it the last millisecond of the end day (eg 23:59:59.999)
                     reportArray.put(buildAppUsageJson(startDay, endDay, numOfDays, 10, context)); 
               }
              return reportArray;
        }
        catch(Throwable throwable) {
            Logger7.error("Exception in getTopDataConsumingApps : " + throwable.getMessage());
        }
        finally {
            // Runs after success and failure alike, so the session opened by initNetworkStats is
            // closed once all ranges are built, and the field is cleared.
            if(statsSession != null) {
                try {
                    statsSession.close();
                } catch(Throwable t) {
                    Logger7.error("Exception closing stats session : " + t);
                }
                statsSession = null;
            }
        }
        // Reached only after an exception.
        return null;
	}
    /**
     * the maxRecordsToReturn is hardcoded to 10 by the caller
     * @param startTime Start Time to be calculated
     * @param endTime End Time to be calculated
     * @param numOfDays number of days reported when the history covers the whole range
     * @param maxRecordsToReturn number of top apps to be returned in JSON
     * @param context
     */
    private JSONObject buildAppUsageJson(long startTime, long endTime, int numOfDays, int maxRecordsToReturn, Context context) {	    	
        try {        
            JSONObject jsonobject1 = new JSONObject();
            // Fills each record's eight rx/tx counts for this window from its cached histories,
            // then sums them: metric5 covers mobile sets 0 and 1, and metric10 covers Wi-Fi sets 0
            // and 1. A record whose history is unset keeps the counts it had after init().
            for(int j = 0; j < uidUsageMap.size(); j++) {
                AppUsageRecord record = uidUsageMap.get(uidKeys[j]);
                record.init();
                recordUsage(statsSession, mobileTemplate, 0, record, true, startTime , endTime);
                recordUsage(statsSession, mobileTemplate, 1, record, true, startTime , endTime);
                recordUsage(statsSession, wifiTemplate, 0, record, false, startTime , endTime);
                recordUsage(statsSession, wifiTemplate, 1, record, false, startTime , endTime);
                record.metric5 = record.metric3 + record.metric4 + record.metric1 + record.metric2;
                record.metric10 = record.metric8 + record.metric9 + record.metric6 + record.metric7;
            }
            List<AppUsageRecord> appsUsage = new ArrayList <AppUsageRecord> (uidUsageMap.values());
         
            long time = System.currentTimeMillis();
            // Orders by metric5 descending, so the apps with the most mobile bytes come first and
            // Wi-Fi totals play no part. Equal totals compare as 0, and Collections.sort is
            // stable, so ties keep the map's iteration order.
            Collections.sort(appsUsage, new Comparator() {
           	
               @Override
               public int compare(Object obj, Object obj1)
               {
                   return compareTotals ((AppUsageRecord)obj, (AppUsageRecord)obj1);
               }
              
               public int compareTotals(AppUsageRecord first, AppUsageRecord second)
               {
                   return second.metric5 > first.metric5 ? 1 : (second.metric5 < first.metric5 ? -1 : 0);
               }
           });
            time = System.currentTimeMillis() - time;
            Logger7.debug("Sort duration: " + time);
            // The smaller of the list size and the limit: 7 records with a limit of 10 gives 7,
            // and 250 records gives 10.
            int numOfRecords = appsUsage.size() > maxRecordsToReturn ? maxRecordsToReturn : appsUsage.size();
            
            jsonobject1.put("starttime", startTime);
            jsonobject1.put("endtime", endTime);
              
            // When retained history begins after the requested start, the day count is recomputed
            // from the history start and truncated. History starting 2.5 days before endTime gives
            // 2, and a span under one day gives 1.
            if(historyStartTime > startTime){
                  // the available history starts after the requested start time                              
                  int expectedDaysBetween = (int)((endTime - historyStartTime) / 86400000L);
                  numOfDays = (expectedDaysBetween > 0) ? expectedDaysBetween : 1;
            }
            
            jsonobject1.put("numofdays", numOfDays);
            
            JSONArray jsonarray = new JSONArray();
            PackageManager pm = context.getPackageManager();
            for(int k = 0; k < numOfRecords; k++) {
                String name = "NOT_RETRIEVABLE";
                JSONObject jsonobject2 = new JSONObject();
                jsonobject2.put("pname", appsUsage.get(k).packageName);
                PackageInfo packageInfo = null;
                // The removed-uid record is not looked up and falls to the Uninstalled Apps
                // branch. A package removed since the map was built also lands there through
                // NameNotFoundException.
                if(appsUsage.get(k).uid!= remove_uid){
                  try {
                  packageInfo = pm.getPackageInfo(
                            appsUsage.get(k).packageName, PackageManager.GET_PERMISSIONS);
                  } catch (PackageManager.NameNotFoundException e) {
                        Logger7.error("Exception : getPackageInfo : " + e);
                  }
                }
                if(packageInfo != null){
                // Only a non-empty label replaces NOT_RETRIEVABLE.
                if(packageInfo.applicationInfo.loadLabel(pm)!= null )
                {
                      if( packageInfo.applicationInfo.loadLabel(pm).length()>0){
                     name =  packageInfo.applicationInfo.loadLabel(pm).toString();
                      }
                }
                jsonobject2.put("aname", name);
                jsonobject2.put("source",CarrierDeviceUtils.getInstallSource(context,appsUsage.get(k).packageName));
                jsonobject2.put("vn", packageInfo.versionName);
                jsonobject2.put("vc", packageInfo.versionCode);
                }else {
                      jsonobject2.put("aname", "Uninstalled Apps");
                      jsonobject2.put("source", "NOT RETRIEVABLE");
                      jsonobject2.put("vn", "NOT RETRIEVABLE");
                      jsonobject2.put("vc", 0);
                }
               
                // Bytes become gigabytes rounded to two decimals, so 1,610,612,736 bytes gives
                // 1.5. mfg and mbg come from mobile sets 1 and 0, and wfg and wbg from Wi-Fi sets
                // 1 and 0.
                jsonobject2.put("mfg", Math.round((appsUsage.get(k).metric3 + appsUsage.get(k).metric4)/bytesPerGigabyte*100.0)/100.0);
                jsonobject2.put("mbg", Math.round((appsUsage.get(k).metric1 + appsUsage.get(k).metric2)/bytesPerGigabyte*100.0)/100.0);
                jsonobject2.put("wfg", Math.round((appsUsage.get(k).metric8 + appsUsage.get(k).metric9)/bytesPerGigabyte*100.0)/100.0);
                jsonobject2.put("wbg", Math.round((appsUsage.get(k).metric6 + appsUsage.get(k).metric7)/bytesPerGigabyte*100.0)/100.0);
                jsonarray.put(jsonobject2);
           }

            jsonobject1.put("apps", jsonarray);
            return jsonobject1;
        }
        catch(Throwable throwable) {
            Logger7.error("Exception : getTopDataConsumingApps : " + throwable);
        }
        return null;
	}
	
		
	/**
	 * Returns an empty id without the privileged phone-state permission, and the default line's id
	 * on a single-SIM device with no mdn. Otherwise it matches the mdn against the first carrier
	 * SIM, then the second if there are two or more, and falls back to the default line when
	 * neither matches.
	 */
	private String getSubscriberIdFor(Context context, String mdn){
		if(!DeviceUtils5.isReadPrivilegedPhoneStateGranted(context)){
			Logger7.debug("read privileged phone state is not granted. returning empty string for subscriber id");
			return "";
		}
		
		TelephonyManager defaultTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if( !CarrierDeviceUtils.isTwoOrMoreSimsDsds(context) && TextUtils.isEmpty(mdn)){
			return defaultTelephonyManager.getSubscriberId();
		}
		ArrayList<TelephonyManager> carrierTelephonyManagers = CarrierDeviceUtils.getCarrierSimManagers(context);
		if( mdn.equals(DeviceUtils5.getMdnForSim(context, carrierTelephonyManagers.get(0)))){
			return carrierTelephonyManagers.get(0).getSubscriberId();
		}else if( carrierTelephonyManagers.size()>=2 && mdn.equals(DeviceUtils5.getMdnForSim(context,carrierTelephonyManagers.get(1)))){
			return carrierTelephonyManagers.get(1).getSubscriberId();
		}else{
			return defaultTelephonyManager.getSubscriberId();
		}
	}
	
    

    /**
     * Creates one record per installed package, keyed by uid. Packages sharing a uid each query
     * history, but only the last one put stays in the map. The statsSession parameter goes unread;
     * fillUsageHistory uses the field set by initNetworkStats.
     */
    private HashMap<Integer, AppUsageRecord> buildUsageMap(Context context, INetworkStatsSession statsSession, NetworkTemplate mobileTemplate, NetworkTemplate wifiTemplate) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(PackageManager.GET_PERMISSIONS);
        HashMap<Integer, AppUsageRecord> map = new HashMap<Integer, AppUsageRecord>();
               
           for (PackageInfo p : packages) {
                        AppUsageRecord record = new AppUsageRecord();
                        record.uid = p.applicationInfo.uid;
                        record.packageName = p.packageName;
                        fillUsageHistory(record,p.applicationInfo.uid);
                        map.put(p.applicationInfo.uid, record);
         }
         
         Field f = null;
        
		try {
			
			// Below API 28, the removed uid is read by reflection from a static TrafficStats
			// field, so the object passed to Field.get is ignored. Any failure keeps the -4
			// default.
			int os = Build.VERSION.SDK_INT;
			if(os < 28){
				
				f = TrafficStats.class.getDeclaredField("UID_REMOVED");
				f.setAccessible(true);
				remove_uid =  (Integer)f.get(Integer.class);
				Logger7.debug("UID_REMOVED value : "+ remove_uid );
			}else{
				Logger7.debug("OS Version is P or higher. uidValue will be default (-4)");
				
			}
			
		} catch (Throwable t) {
			Logger7.error("Exception : UID VALUE "+t);
		}finally{
			// Resets the accessibility flag whether or not the read succeeded.
			if(f!= null){
				f.setAccessible(false);
			}
		}
        
        // Built only after remove_uid is resolved, so its history query and map key use the final
        // value. Added last, it replaces any package record with the same uid.
        AppUsageRecord removedRecord = new AppUsageRecord();
        removedRecord.uid = remove_uid;
        removedRecord.packageName = "Uninstall";
        
        fillUsageHistory(removedRecord,remove_uid);
        map.put(remove_uid, removedRecord);
        
        return map;
    }
    
    
        /**
         * The mobile queries always run here. mobileHistory and wifiHistory hold mobile sets 0 and
         * 1; foregroundHistory and backgroundHistory hold Wi-Fi sets 0 and 1. If a query throws,
         * it is logged and the histories not yet queried stay unset.
         */
        private void fillUsageHistory(AppUsageRecord appUsage,int uid) {
         
              try{
              // arguments after the uid: set (0 default, 1 foreground), tag, fields
              appUsage.mobileHistory = statsSession.getHistoryForUid(mobileTemplate, appUsage.uid, 0, 0, 11);
              appUsage.wifiHistory = statsSession.getHistoryForUid(mobileTemplate, appUsage.uid, 1, 0, 11);

                appUsage.foregroundHistory = statsSession.getHistoryForUid(wifiTemplate, appUsage.uid, 0, 0, 11);
                appUsage.backgroundHistory = statsSession.getHistoryForUid(wifiTemplate, appUsage.uid, 1, 0, 11);

              }catch(Throwable t){
                     Logger7.error("Exception : getInstalledAppsAndUID -> calculateNetworkUsage : " + t);
              }
        }
        
    
    
    /**
     * metric selects mobile (true) or Wi-Fi (false) histories, and tag selects set 1 or set 0; the
     * template and session parameters go unread. Each branch reads rx and tx for the window from a
     * cached history. A null history throws, the error is logged, and the two counts are left
     * unchanged.
     */
    private void recordUsage(INetworkStatsSession statsSession, NetworkTemplate template, int tag, AppUsageRecord record, boolean metric, long startTime , long endTime) {
        try {
                      if(metric) {
                          if(tag == 1) {
                              NetworkStatsHistory.Entry entry2 = record.wifiHistory.getValues(startTime , endTime, null);
                              record.metric3 = entry2.rxBytes;
                              record.metric4 = entry2.txBytes;
                          } else {
                              NetworkStatsHistory.Entry entry3 = record.mobileHistory.getValues(startTime , endTime, null);
                              record.metric1 = entry3.rxBytes;
                              record.metric2 = entry3.txBytes;
                          }
                   } else {
                          if(tag == 1) {
                              NetworkStatsHistory.Entry entry = record.backgroundHistory.getValues(startTime , endTime, null);
                              record.metric8 = entry.rxBytes;
                              record.metric9 = entry.txBytes;
                          } else {
                              NetworkStatsHistory.Entry entry1 = record.foregroundHistory.getValues(startTime , endTime, null);
                              record.metric6 = entry1.rxBytes;
                              record.metric7 = entry1.txBytes;
                          }
                   }
                }catch(Throwable t){
                    Logger7.error("Exception : getHistoryForUid : " + t);
                }              
    }

}
