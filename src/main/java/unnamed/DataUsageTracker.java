/*
 * Collects byte counts for one time window, on mobile and Wi-Fi, for each installed app that
 * declares the INTERNET permission plus one record for removed apps, and returns them as JSON.
 * getAppUsage drives the whole path: initNetworkStats picks the line's subscriber id, opens a
 * stats session, loads each uid's histories into uidUsageMap and reads each network's history
 * start. The records are then summed for the window and written out unsorted with install details,
 * and the session is closed. mobileDataPermitted gates every mobile query. The session, templates
 * and map are instance fields shared by these steps, which is why initNetworkStats runs first.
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class collects the per-app mobile and Wi-Fi data usage from the network stats service.
 *
 */
public class DataUsageTracker  {
	
    /**
     * Open only during getAppUsage; its finally block closes it and sets it back to null, so each
     * call opens a fresh session.
     */
    INetworkStatsSession statsSession = null;
    INetworkStatsService statsService = null;
    NetworkTemplate mobileTemplate = null;
    NetworkTemplate wifiTemplate = null;
    
    /**
     * Keyed by uid and set to null when initNetworkStats fails. uidKeys is the key snapshot walked
     * by index alongside it.
     */
    HashMap<Integer, AppUsageRecord> uidUsageMap = null;
    Object[] uidKeys = null;

    double bytesPerGigabyte = 1 * Math.pow(1024, 3);
    
    /**
     * When false, mobile histories are not queried, m_historyStartTime stays unset and mNumOfDays
     * is reported as 0.
     */
    boolean mobileDataPermitted = true;
    /**
     * Starts of the retained mobile and Wi-Fi histories. While either is 0 it cannot exceed a real
     * start time, so its day count falls back to the requested range.
     */
    long m_historyStartTime = 0;
    long w_historyStartTime = 0;
    
    /**
     * Resolved in buildUsageMap; keys the record that gathers traffic of removed apps.
     */
    int remove_uid =  -4;
    
    /**
     * Any throwable is logged and swallowed, and uidUsageMap is cleared. Other fields set before
     * the failure keep their new values and the rest keep their old ones. The null uidUsageMap
     * then makes getAppUsage return null through its own catch.
     */
    private void initNetworkStats(Context context, String mdn){
    	
    	try{
    	wifiTemplate = NetworkTemplate.buildTemplateWifi();
      
      
      mobileTemplate = NetworkTemplate.buildTemplateMobileAll(getSubscriberIdFor(context, mdn));
      
 
      statsService = INetworkStatsService.Stub.asInterface(ServiceManager.getService("netstats"));
      statsSession = statsService.openSession();

      // Must follow the template and session assignments, since fillUsageHistory reads them from
      // the fields.
      uidUsageMap = buildUsageMap(context, statsSession, mobileTemplate, wifiTemplate);
      uidKeys = uidUsageMap.keySet().toArray();
      
      
      if(mobileDataPermitted)
      {
    	  m_historyStartTime = statsSession.getHistoryForNetwork(mobileTemplate, 10).getStart();
          Logger7.debug("m_historyStartTime : " + m_historyStartTime);
      }
     
      
      // Unlike the mobile start, this query runs whatever mobileDataPermitted holds.
      w_historyStartTime = statsSession.getHistoryForNetwork(wifiTemplate, 10).getStart();
      Logger7.debug("w_historyStartTime : " + w_historyStartTime);
      
    	} catch(Throwable t){
    		Logger7.error("Exception in init : " + t);
    		uidUsageMap = null;
    	}
    }
    
    /**
     * Builds a JSON with the per-app data usage split into mfg, mbg, wfg and wbg.
     * @param context
     * @param startTime Start Time to be calculated
     * @param endTime End Time to be calculated
     * @param mdn MDN of the line for which data usage should be parsed.
     * @return the usage JSON, or null on error
     */
    public JSONObject getAppUsage(Context context, long startTime, long endTime, String mdn) {	    	
        try {
        	initNetworkStats(context, mdn);
            JSONObject jsonobject1 = new JSONObject();
            // Throws NullPointerException when initNetworkStats has failed, and the catch below
            // then returns null.
            for(int j = 0; j < uidUsageMap.size(); j++) {
                AppUsageRecord record = uidUsageMap.get(uidKeys[j]);

                // When mobile data is not permitted, metric1 to metric4 are not set here.
                if(mobileDataPermitted)
                {
	                recordUsage(statsSession, mobileTemplate, 0, record, true, startTime , endTime);
	                recordUsage(statsSession, mobileTemplate, 1, record, true, startTime , endTime);
                }
                recordUsage(statsSession, wifiTemplate, 0, record, false, startTime , endTime);
                recordUsage(statsSession, wifiTemplate, 1, record, false, startTime , endTime);
                // metric5 totals mobile sets 0 and 1, and metric10 totals Wi-Fi sets 0 and 1.
                // Neither is written to the JSON.
                record.metric5 = record.metric3 + record.metric4 + record.metric1 + record.metric2;
                record.metric10 = record.metric8 + record.metric9 + record.metric6 + record.metric7;
            }
            List<AppUsageRecord> appsUsage = new ArrayList <AppUsageRecord> (uidUsageMap.values());
            
            int m_numOfDays = 0;
            
            if(mobileDataPermitted)
            {
            	// Counts days from the later of the history start and the requested start, so only
            	// the part of the window the history covers counts. daysBetween never returns less
            	// than 1.
            	m_numOfDays = m_historyStartTime > startTime ? daysBetween(m_historyStartTime , endTime) : daysBetween(startTime, endTime);
         
            }
            
            int w_numOfDays = w_historyStartTime > startTime ? daysBetween(w_historyStartTime , endTime) : daysBetween(startTime, endTime);

            
            // Every record is reported; there is no sort or top-N cut here.
            int numOfRecords = appsUsage.size();
            
            jsonobject1.put("starttime", startTime);
            jsonobject1.put("endtime", endTime);
            jsonobject1.put("mHistoryStartTime", m_historyStartTime);
            jsonobject1.put("wHistoryStartTime", w_historyStartTime);
            jsonobject1.put("mNumOfDays", m_numOfDays);
            jsonobject1.put("wNumOfDays", w_numOfDays);
            jsonobject1.put("isMobileDataPermitted", mobileDataPermitted);            
            
            JSONArray jsonarray = new JSONArray();
            PackageManager pm = context.getPackageManager();
           
            for(int k = 0; k < numOfRecords; k++) {
                JSONObject jsonobject2 = new JSONObject();
                String name = "NOT_RETRIEVABLE";
                jsonobject2.put("pname", appsUsage.get(k).packageName);
                
                PackageInfo packageInfo = null;
                // The removed-uid record skips the lookup and, like a package that is no longer
                // installed, gets the Uninstalled Apps placeholders.
                if(appsUsage.get(k).uid!= remove_uid){
                	try {
                	packageInfo = pm.getPackageInfo(
                		appsUsage.get(k).packageName, PackageManager.GET_PERMISSIONS);
                	} catch (PackageManager.NameNotFoundException e) {
                		Logger7.error("Exception : getPackageInfo : " + e);
                	}
                }
                if(packageInfo != null){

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
                } else {
                	jsonobject2.put("aname", "Uninstalled Apps");
                	jsonobject2.put("source", "NOT RETRIEVABLE");
                	jsonobject2.put("vn", "NOT RETRIEVABLE");
                	jsonobject2.put("vc", 0);
                }
                // Values are byte totals passed through Math.round and are not converted to
                // gigabytes. mfg and mbg are mobile sets 1 and 0, and wfg and wbg are Wi-Fi sets 1
                // and 0.
                jsonobject2.put("mfg", Math.round(appsUsage.get(k).metric3 + appsUsage.get(k).metric4));
                jsonobject2.put("mbg", Math.round(appsUsage.get(k).metric1 + appsUsage.get(k).metric2));
                jsonobject2.put("wfg", Math.round(appsUsage.get(k).metric8 + appsUsage.get(k).metric9));
                jsonobject2.put("wbg", Math.round(appsUsage.get(k).metric6 + appsUsage.get(k).metric7));
                jsonarray.put(jsonobject2);
            }

            jsonobject1.put("apps", jsonarray);
            return jsonobject1;
        }
        catch(Throwable throwable) {
            Logger7.error("Exception : getTopDataConsumingApps : " + throwable);
        }
        finally {
            // Closes the session on both the success and the error path.
            if(statsSession != null) {
                try {
                    statsSession.close();
                } catch(Throwable t) {
                    Logger7.error("Exception : close session : " + t);
                }
                statsSession = null;
            }
        }
        
        return null;
	}
	
		
	/**
	 * Returns an empty id without the privileged phone-state permission, and the default line's id
	 * on a single-SIM device with no mdn. Otherwise it returns the id of the first, then second,
	 * carrier SIM whose mdn matches, and the default line's id when none does.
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
		}else if( carrierTelephonyManagers.size()>=2 &&  mdn.equals(DeviceUtils5.getMdnForSim(context,carrierTelephonyManagers.get(1)))){
			return carrierTelephonyManagers.get(1).getSubscriberId();
		}else{
			return defaultTelephonyManager.getSubscriberId();
		}
	}
	
    

    /**
     * Only packages that declare INTERNET, compared ignoring case, get a record. A package listing
     * it twice builds two records, and for packages sharing a uid only the last one stays in the
     * map. The removed-uid record is added last and replaces any package record with that uid.
     */
    private HashMap<Integer, AppUsageRecord> buildUsageMap(Context context, INetworkStatsSession statsSession, NetworkTemplate mobileTemplate, NetworkTemplate wifiTemplate) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(PackageManager.GET_PERMISSIONS);
        PackageManager pm = context.getPackageManager();
        HashMap<Integer, AppUsageRecord> map = new HashMap<Integer, AppUsageRecord>();
        
        for (PackageInfo p : packages) {
            if (p.requestedPermissions == null)
                continue;

            for (String perm : p.requestedPermissions) {
                if (perm.equalsIgnoreCase("android.permission.INTERNET")) {
                    AppUsageRecord record = new AppUsageRecord();
                    record.uid = p.applicationInfo.uid;
                    record.packageName = p.packageName;
                    fillUsageHistory(record,p.applicationInfo.uid);
                    map.put(p.applicationInfo.uid, record);
                }
            }
        }
        
         Field f = null;
        
		try {
			// Below P, the removed uid comes from a static TrafficStats field by reflection, so
			// the object given to Field.get is ignored. Failures keep -4, and the finally block
			// resets accessibility.
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
				
				f = TrafficStats.class.getDeclaredField("UID_REMOVED");
				f.setAccessible(true);
				remove_uid =  (Integer)f.get(Integer.class);
				Logger7.debug("UID Value Fetch: "+ remove_uid );
			}else{
				Logger7.debug("OS Version is P or higher. uidValue will be default (-4)");
				
			}
			
		} catch (Throwable t) {
			Logger7.error("Exception : UID Value "+t);
		}finally{
			if(f!= null){
			f.setAccessible(false);
			}
		}
        
        AppUsageRecord removedRecord = new AppUsageRecord();
        removedRecord.uid = remove_uid;
        removedRecord.packageName = "Uninstall";
        fillUsageHistory(removedRecord,remove_uid);
        map.put(remove_uid, removedRecord);
        
        return map;
    }
    
    
    /**
     * Queries by appUsage.uid, not by the uid argument. mobileHistory holds mobile set 0 and
     * wifiHistory mobile set 1; foregroundHistory holds Wi-Fi set 0 and backgroundHistory Wi-Fi
     * set 1. If a query throws, it is logged and the histories not yet queried stay unset.
     */
    private void fillUsageHistory(AppUsageRecord appUsage,int uid) {

    	try{
    		// arguments after the uid: set (0 default, 1 foreground), tag, fields
    		if(mobileDataPermitted)
    		{
    		appUsage.mobileHistory = statsSession.getHistoryForUid(mobileTemplate, appUsage.uid, 0, 0, 11);
            appUsage.wifiHistory = statsSession.getHistoryForUid(mobileTemplate, appUsage.uid, 1, 0, 11);
            }
    		
            appUsage.foregroundHistory = statsSession.getHistoryForUid(wifiTemplate, appUsage.uid, 0, 0, 11);
            appUsage.backgroundHistory = statsSession.getHistoryForUid(wifiTemplate, appUsage.uid, 1, 0, 11);

    	}catch(Throwable t){
    		Logger7.error("Exception : getInstalledAppsAndUID :  -> calculateNetworkUsage "+t);
    	}
	}
	
    
    
    /**
     * metric picks mobile (true) or Wi-Fi (false) histories, and tag picks set 1 or set 0; the
     * template and session parameters go unread. An unset history throws, the error is logged, and
     * the two counts are left unchanged.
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

    /**
     * Truncating division of the span from l to l1, with any result of zero or less raised to 1,
     * so a reversed or same-instant pair gives 1.
     */
    private int daysBetween(long l, long l1) {
        int i = (int)((l1 - l) / 0x5265c00L);
        return i <= 0 ? 1 : i;
    }

    

}
