/*
 * Builds one JSON snapshot of an installed security app's state, together with device and host-app
 * metadata. getFullMcafeeJson first checks that the app is installed, then gets a manager from
 * SecurityManagerFactory and starts it. It queries the manager one value at a time, shuts it down,
 * and then copies the collected values into a flat JSON object. Each query has its own try block,
 * so a failing call leaves a fallback ("Not Retrievable", -1 or an empty array) instead of ending
 * the report. The version-code, metadata and time-zone helpers are public and can be called on
 * their own.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.zenrivio.mdm.connmgr.Threat;
import com.cybemex.mobilefirst.MobileFirstApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class McafeeReportBuilder {
    private static final String TAG = "McafeeUtils";

    /**
     * Reassigned on every getFullMcafeeJson call that gets as far as the factory. No other method
     * reads it.
     */
    private SecurityManager mcafeeManager = null;

    /**
     * Returns null when the app is not installed, when the factory gives no manager, when start
     * fails, or when an error escapes the query section. Otherwise it returns the filled object.
     * Errors while putting values into the JSON are only logged, so an object with some keys
     * missing can still be returned.
     */
    public JSONObject getFullMcafeeJson(Context context){
        JSONObject mcafeeFullJSON = new JSONObject();
        JSONArray threatJSONArray = new JSONArray();
        JSONArray scannedThreatLogs = new JSONArray();
        JSONArray threatHistoryLogs = new JSONArray();
        JSONArray wifiAlertsByDay = new JSONArray();
        JSONArray ignoredWifiAlertsByDay = new JSONArray();
        JSONArray appsWithHighDataExposure = new JSONArray();
        // Starts as false, so a failure in the install check counts as not installed.
        boolean MsmStatus = false;
        try{
            // The install check uses the application context; the factory call below gets the
            // caller's context as passed.
            MsmStatus = SecurityManagerFactory.isSecurityAppInstalled(context.getApplicationContext());
        } catch (Throwable e){
            MobileFirstApplication.getLogHandler().e(TAG, "Exception for isExist: "+e.getMessage());
        }
        if (MsmStatus) {
            try{
                mcafeeManager = SecurityManagerFactory.getManager(context, "hT1HoG+de1XITkW/LyKf6vDZw0GiGpqqbuXQ3fnHtlQPP2Lq1kqoyOuAO/Xj5BUoaidyo2E6aPxzKMpnoptthQ==");
                if (mcafeeManager == null) {
                    MobileFirstApplication.getLogHandler().e(TAG, "msM is null, returning null");
                    return null;
                }
                else {
                    try{
                        // start must succeed before any query below runs. If it fails, the build
                        // ends with null rather than a partial report.
                        mcafeeManager.start();
                    } catch (Exception e){
                        MobileFirstApplication.getLogHandler().e(TAG, "Exception in msm start: "+e.getMessage());
                        return null;
                    }
                }


                /* JSON Filling starts here */

                String isRunning = "";
                // Defaults before the queries run: strings start empty and longs start at -1. Each
                // catch sets its field to a fallback value, so every key is still written to the
                // output.
                String mmsVersion = "";
                String signatureVersion = "";
                long lastUpdateTime = -1;
                long lastScanTime = -1;
                long lastSignatureCheckTime = -1;

                try{
                    // Each boolean query becomes the string "YES" or "NO", or "Not Retrievable"
                    // when the call throws. The same pattern repeats for every flag below.
                    if (mcafeeManager.isRunning()) {
                        isRunning = "YES";
                    } else {
                        isRunning = "NO";
                    }
                } catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in isRunning: "+e.getMessage());
                    isRunning = "Not Retrievable";
                }

                try{
                    mmsVersion = mcafeeManager.getVersion();
                } catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in getMmsVersion: "+e.getMessage());
                    mmsVersion = "Not Retrievable";
                }

                try{
                    signatureVersion = mcafeeManager.getDeviceName();
                } catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in getSignatureVersion: "+e.getMessage());
                    signatureVersion = "Not Retrievable";
                }

                try{
                    // Each long field takes the value returned by the manager call on its line,
                    // and -1 marks a failed call.
                    lastUpdateTime = mcafeeManager.getLastScanTime();
                } catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in getLastUpdateTime: "+e.getMessage());
                    lastUpdateTime = -1;
                }

                try{
                    lastScanTime = mcafeeManager.getFreeStorage();
                } catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in getLastScanTime: "+e.getMessage());
                    lastScanTime = -1;
                }

                try{
                    lastSignatureCheckTime = mcafeeManager.getTotalStorage();
                } catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in getLastSignatureCheckTime: "+e.getMessage());
                    lastSignatureCheckTime = -1;
                }

                try{
                    // The list is cast through the raw ArrayList type so its elements can be
                    // iterated as Threat. An exception on any element stops the loop, and the
                    // threats already added stay in the array.
                    for(Threat threat: (ArrayList<Threat>) (ArrayList) mcafeeManager.getQuarantinedThreats()){
                        JSONObject threatDetails = new JSONObject();
                        threatDetails.put("infectedItemName", threat.item.getName());

                        // Item type codes 0, 1 and 2 map to FILE, MSG and APP. Each case fills
                        // only the fields that belong to that kind of item and blanks the rest.
                        // Any other code writes no infectedItemType key and leaves all four detail
                        // fields empty.
                        switch(threat.item.getType()){
                            case 0:
                                threatDetails.put("infectedItemType","FILE");
                                threatDetails.put("infectedItemPath",threat.item.getPath());
                                threatDetails.put("infectedItemAttachmentName","");
                                threatDetails.put("infectedItemAddress","");
                                threatDetails.put("infectedItemPackageName","");
                                break;

                            case 1:
                                threatDetails.put("infectedItemType","MSG");
                                threatDetails.put("infectedItemPath","");
                                threatDetails.put("infectedItemAttachmentName",threat.item.getDetail());
                                threatDetails.put("infectedItemAddress","");
                                threatDetails.put("infectedItemPackageName","");
                                break;

                            case 2:
                                threatDetails.put("infectedItemType","APP");
                                threatDetails.put("infectedItemPath","");
                                threatDetails.put("infectedItemAttachmentName","");
                                threatDetails.put("infectedItemAddress",threat.item.getAddress());
                                threatDetails.put("infectedItemPackageName",threat.item.getPackageName());
                                break;

                            default:
                                threatDetails.put("infectedItemPath","");
                                threatDetails.put("infectedItemAttachmentName","");
                                threatDetails.put("infectedItemAddress","");
                                threatDetails.put("infectedItemPackageName","");
                                break;
                        }

                        // Missing details or a missing origin produce empty strings, so the threat
                        // objects share the same keys, apart from infectedItemType in the default
                        // case.
                        if (threat.details != null) {
                            threatDetails.put("malwareName", threat.details.getName());
                            threatDetails.put("malwareVariant", threat.details.getVariant());
                            threatDetails.put("malwareType", threat.details.getType());
                        }
                        else{
                            threatDetails.put("malwareName", "");
                            threatDetails.put("malwareVariant", "");
                            threatDetails.put("malwareType", "");
                        }

                        if (threat.origin != null){
                            // reputationRating holds a number when origin is present and an empty
                            // string otherwise, so consumers must accept both types.
                            threatDetails.put("reputationRating",threat.origin.getCount());
                        }
                        else{
                            threatDetails.put("reputationRating","");
                        }
                        // An object is appended only after all its keys are set. If a threat fails
                        // partway through, that threat is dropped and the loop stops.
                        threatJSONArray.put(threatDetails);
                    }
                }catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in getAllAVThreats: "+e.getMessage());
                }

                // Second batch of defaults. privacyAlertCount is an int, with -1 as its failure
                // value.
                String isRooted = "";
                long nextScanTime = -1;
                int privacyAlertCount = -1;
                String isDigitalSecureActivated = "";
                String isMdnCaptured = "";
                String subscriptionType = "";
                String isWebSecurityEnabled = "";
                String isWifiSecurityEnabled = "";

                String isVpnConnected = "";
                String isVpnAutoConnectEnabled = "";

                String isUserEnrolledToDwm = "";
                String isUserEnrolledToCsid = "";
                String isRealTimeScanEnabled = "";
                String isScheduledScanEnabled = "";

                try{
                    if(mcafeeManager.isLicenseValid()){
                        isRooted = "YES";
                    }
                    else{
                        isRooted = "NO";
                    }
                } catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in isAndroidRooting: "+e.getMessage());
                    isRooted = "Not Retrievable";
                }

                try{
                    nextScanTime = mcafeeManager.getLastUpdateTime();
                } catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in getNextScanTime: "+e.getMessage());
                    nextScanTime = -1;
                }

                try{
                    privacyAlertCount = mcafeeManager.getScanProgress();
                } catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in getPrivacyAlertCount: "+e.getMessage());
                    privacyAlertCount = -1;
                }

                try{
                    // Each returned string is copied as-is into appsWithHighDataExposure. An
                    // exception partway through keeps the entries already added.
                    for (String allow : mcafeeManager.getInstalledPackages()) {
                        appsWithHighDataExposure.put(allow);
                    }
                }catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in getAppsWithHighDataExposure: "+e.getMessage());
                }

                try{
                    if(mcafeeManager.isScanning()){
                        isDigitalSecureActivated = "YES";
                    }
                    else{
                        isDigitalSecureActivated = "NO";
                    }
                } catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in isDigitalSecureActivated: "+e.getMessage());
                    isDigitalSecureActivated = "Not Retrievable";
                }

                try{
                    if(mcafeeManager.isUpdating()){
                        isMdnCaptured = "YES";
                    }
                    else {
                        isMdnCaptured = "NO";
                    }
                } catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in isMDNCaptured: "+e.getMessage());
                    isMdnCaptured = "Not Retrievable";
                }

                try{
                    subscriptionType = mcafeeManager.getAccountId();
                } catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in getSubscriptionType: "+e.getMessage());
                    subscriptionType = "Not Retrievable";
                }

                try{
                    // Each history entry becomes an object {time, threatCount}, built from its
                    // time in milliseconds and its label.
                    for(TimedLabel threatLog: mcafeeManager.getHistory()){
                        JSONObject threatLogDetails = new JSONObject();
                        threatLogDetails.put("time", threatLog.getTimeMillis());
                        threatLogDetails.put("threatCount", threatLog.getLabel());

                        scannedThreatLogs.put(threatLogDetails);
                    }
                }catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in getScannedThreatLogs: "+e.getMessage());
                }

                try{
                    // Each session becomes an object {detectedTime, resolvedTime, type}, built
                    // from its start time, end time and description.
                    for(SessionRecord threatHistory: mcafeeManager.getSessions()){
                        JSONObject threatHistoryDetails = new JSONObject();
                        threatHistoryDetails.put("detectedTime", threatHistory.getStartTime());
                        threatHistoryDetails.put("resolvedTime", threatHistory.getEndTime());
                        threatHistoryDetails.put("type", threatHistory.getDescription());

                        threatHistoryLogs.put(threatHistoryDetails);
                    }
                }catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in getThreatHistory: "+e.getMessage());
                }

                try{
                    if(mcafeeManager.isConnected()){
                        isWebSecurityEnabled = "YES";
                    }
                    else{
                        isWebSecurityEnabled = "NO";
                    }
                } catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in isWebSecurityEnabled: "+e.getMessage());
                    isWebSecurityEnabled = "Not Retrievable";
                }

                try{
                    if(mcafeeManager.isEnabled()){
                        isWifiSecurityEnabled = "YES";
                    }
                    else{
                        isWifiSecurityEnabled = "NO";
                    }
                } catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in isWiFiSecurityEnabled: "+e.getMessage());
                    isWifiSecurityEnabled = "Not Retrievable";
                }

                try{
                    // Each map entry becomes an object {date, count}. Entries are appended in the
                    // map's own iteration order; this code does not sort them.
                    for(Map.Entry<Date,Integer> wifiAlert:mcafeeManager.getScanCounts().entrySet()){
                        JSONObject wifiAlertDetails = new JSONObject();
                        wifiAlertDetails.put("date", wifiAlert.getKey());
                        wifiAlertDetails.put("count", wifiAlert.getValue());

                        wifiAlertsByDay.put(wifiAlertDetails);
                    }
                }catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in getWiFiAlertsByDay: "+e.getMessage());
                }

                try{
                    // Has the same shape as wifiAlertsByDay, but is filled from getThreatCounts.
                    for(Map.Entry<Date,Integer> ignoredWifiAlert:mcafeeManager.getThreatCounts().entrySet()){
                        JSONObject ignoredWifiAlertDetails = new JSONObject();
                        ignoredWifiAlertDetails.put("date", ignoredWifiAlert.getKey());
                        ignoredWifiAlertDetails.put("count", ignoredWifiAlert.getValue());

                        ignoredWifiAlertsByDay.put(ignoredWifiAlertDetails);
                    }
                }catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in getIgnoredWiFiAlertsByDay: "+e.getMessage());
                }

                try{
                    if(mcafeeManager.isSyncing()){
                        isVpnConnected = "YES";
                    }
                    else{
                        isVpnConnected = "NO";
                    }
                } catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in isVPNConnected: "+e.getMessage());
                    isVpnConnected = "Not Retrievable";
                }

                try{
                    if(mcafeeManager.isPaused()){
                        isVpnAutoConnectEnabled = "YES";
                    }
                    else{
                        isVpnAutoConnectEnabled = "NO";
                    }
                } catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in isVPNAutoConnectEnabled: "+e.getMessage());
                    isVpnAutoConnectEnabled = "Not Retrievable";
                }

                try{
                    if(mcafeeManager.isBound()){
                        isUserEnrolledToDwm = "YES";
                    }
                    else{
                        isUserEnrolledToDwm = "NO";
                    }
                } catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in isUserEnrolledToDwm: "+e.getMessage());
                    isUserEnrolledToDwm = "Not Retrievable";
                }

                try{
                    if(mcafeeManager.isReady()){
                        isUserEnrolledToCsid = "YES";
                    }
                    else{
                        isUserEnrolledToCsid = "NO";
                    }
                } catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in isUserEnrolledToCSID: "+e.getMessage());
                    isUserEnrolledToCsid = "Not Retrievable";
                }

                try{
                    if(mcafeeManager.isScanEnabled()){
                        isRealTimeScanEnabled = "YES";
                    }
                    else{
                        isRealTimeScanEnabled = "NO";
                    }
                } catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in isRunning: "+e.getMessage());
                    isRealTimeScanEnabled = "Not Retrievable";
                }

                try{
                    if(mcafeeManager.isWebProtectionEnabled()){
                        isScheduledScanEnabled = "YES";
                    }
                    else{
                        isScheduledScanEnabled = "NO";
                    }
                } catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in isRunning: "+e.getMessage());
                    isScheduledScanEnabled = "Not Retrievable";
                }

                try{
                    // Shutdown runs after all the queries and before the JSON is assembled. A
                    // failure here is only logged, so the report is still returned.
                    mcafeeManager.shutdown();
                } catch (Throwable e){
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in msm shutdown: "+e.getMessage());
                }

                try {
                    // Keys are written in a fixed order. If any put throws, the later keys are
                    // missing, but the object is still returned.
                    mcafeeFullJSON.put("isRunning", isRunning);
                    mcafeeFullJSON.put("mmsVersion",mmsVersion);
                    mcafeeFullJSON.put("signatureVersion",signatureVersion);
                    mcafeeFullJSON.put("lastUpdateTime",lastUpdateTime);
                    mcafeeFullJSON.put("lastScanTime",lastScanTime);
                    mcafeeFullJSON.put("lastSignatureCheckTime",lastSignatureCheckTime);
                    mcafeeFullJSON.put("threats",threatJSONArray);
                    mcafeeFullJSON.put("isRooted",isRooted);
                    mcafeeFullJSON.put("nextScanTime",nextScanTime);
                    mcafeeFullJSON.put("privacyAlertCount",privacyAlertCount);
                    mcafeeFullJSON.put("appsWithHighDataExposure",appsWithHighDataExposure);
                    mcafeeFullJSON.put("isDigitalSecureActivated",isDigitalSecureActivated);
                    mcafeeFullJSON.put("isMdnCaptured",isMdnCaptured);
                    mcafeeFullJSON.put("subscriptionType",subscriptionType);
                    mcafeeFullJSON.put("scannedThreatLogs",scannedThreatLogs);
                    mcafeeFullJSON.put("threatHistoryLogs",threatHistoryLogs);
                    mcafeeFullJSON.put("isWebSecurityEnabled",isWebSecurityEnabled);
                    mcafeeFullJSON.put("isWifiSecurityEnabled",isWifiSecurityEnabled);
                    mcafeeFullJSON.put("wifiAlertsByDay",wifiAlertsByDay);
                    mcafeeFullJSON.put("ignoredWifiAlertsByDay",ignoredWifiAlertsByDay);
                    mcafeeFullJSON.put("isVPNConnected",isVpnConnected);
                    mcafeeFullJSON.put("isVPNAutoConnectEnabled",isVpnAutoConnectEnabled);
                    mcafeeFullJSON.put("isUserEnrolledToDwm",isUserEnrolledToDwm);
                    mcafeeFullJSON.put("isUserEnrolledToCSID",isUserEnrolledToCsid);
                    mcafeeFullJSON.put("isRealTimeScanEnabled",isRealTimeScanEnabled);
                    mcafeeFullJSON.put("isScheduledScanEnabled",isScheduledScanEnabled);

                    // The version code of the security app's package, or -1 if it cannot be read.
                    long mmsVersionCode = getDigitalSecureVersionCode(context);
                    mcafeeFullJSON.put("mmsVersionCode",mmsVersionCode);

                    mcafeeFullJSON.put("metaData", getMetaDataJson(context));
                    MobileFirstApplication.getLogHandler().e(TAG, "mcafeeFullJSON toString: "+mcafeeFullJSON.toString());

                } catch (Throwable e) {
                    MobileFirstApplication.getLogHandler().e(TAG, "Exception in adding to JSON: "+e.getMessage());
                }
            } catch(Throwable e){
                // Only errors that escape the per-field try blocks reach this point, and they
                // throw away everything gathered so far.
                MobileFirstApplication.getLogHandler().e(TAG, "Exception in getFullMcafeeJSON, returning null: "+e.getMessage());
                return null;
            }
        }
        else{
            // Reached when the app is not installed or the install check threw; no report is
            // built.
            return null;
        }

        return mcafeeFullJSON;
    }

    /**
     * Looks up one fixed package. From API 28 (P) on it reads the long version code; older
     * versions read the int versionCode. Any failure, including the package not being installed,
     * returns -1.
     */
    public long getDigitalSecureVersionCode(Context context){
        try{
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.securityandprivacy.android.verizon.vms", 0);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                return packageInfo.getLongVersionCode();
            }
            else{
                return packageInfo.versionCode;
            }
        } catch (Throwable e){
            MobileFirstApplication.getLogHandler().e(TAG, "Exception in getDigitalSecureVersionCode: "+e.getMessage());
            return -1;
        }
    }

    /**
     * Collects device and build details. Everything is inside one try, so if any step throws, an
     * empty object is returned instead of a partial one.
     */
    public JSONObject getMetaDataJson(Context context){
        JSONObject metaData = new JSONObject();
        try{
            metaData.put("timeZone",getTimeZone());
            metaData.put("sdk_int",Build.VERSION.SDK_INT);
            metaData.put("make",Build.MANUFACTURER);
            metaData.put("model",Build.MODEL);
            // Build.TIME is the time the build was made, in milliseconds since the epoch.
            metaData.put("buildTime",Build.TIME);
            metaData.put("osFirmware", DeviceUtils4.getOsVersionInfo());
            metaData.put("mvmVersion",getMvmVersion(context));
            return metaData;
        } catch (Throwable e){
            MobileFirstApplication.getLogHandler().e(TAG, "Exception in getMetaDataJSON: "+e.getMessage());
            return new JSONObject();
        }
    }

    /**
     * Returns the long, locale-formatted name of the default time zone, not its ID.
     */
    public String getTimeZone(){
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone.getDisplayName();
    }

    /**
     * Tries three host-app package names in order and returns "versionName.versionCode" for the
     * first one it can read. For example, versionName "10.2" with code 1234 gives "10.2.1234".
     * Returns "NOT_RETRIEVABLE" when none of them can be read.
     */
    public String getMvmVersion(Context context){
        try{
            int mvmVersionCode;
            PackageInfo pInfo = context.getPackageManager().getPackageInfo("com.cybemex.hss.myverizon", 0);
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P){
                mvmVersionCode = pInfo.versionCode;
            }
            else{
                // For the first package, API 28 and later read the long code and cast it to int.
                // The other two packages use the int versionCode on every API level.
                mvmVersionCode = (int)pInfo.getLongVersionCode();
            }

            if(pInfo != null){
                return pInfo.versionName + "." + mvmVersionCode;
            }
        } catch (Throwable e){
            MobileFirstApplication.getLogHandler().e(TAG, "Exception in getMVMVersion: "+e.getMessage());
        }

        try{
            PackageInfo pInfo = context.getPackageManager().getPackageInfo("com.cybemex.hss.myverizontabletlte", 0);
            if(pInfo != null){
                return pInfo.versionName + "." + pInfo.versionCode;
            }
        } catch (Throwable e){
            MobileFirstApplication.getLogHandler().e(TAG, "Exception in getMVMVersion: "+e.getMessage());
        }

        try{
            PackageInfo pInfo = context.getPackageManager().getPackageInfo("com.cybemex.hss.myverizonged", 0);
            if(pInfo != null){
                return pInfo.versionName + "." + pInfo.versionCode;
            }
        } catch (Throwable e){
            MobileFirstApplication.getLogHandler().e(TAG, "Exception in getMVMVersion: "+e.getMessage());
        }
        return "NOT_RETRIEVABLE";
    }
}
