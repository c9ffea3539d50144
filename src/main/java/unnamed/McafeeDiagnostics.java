/*
 * Builds a JSON diagnostics snapshot of an installed security app, along with version information
 * for other installed packages and some device metadata. getFullMcafeeDiag first checks that the
 * app is installed. It then gets a SecurityManager from SecurityManagerFactory, starts it, runs 26
 * queries, shuts it down, and only then assembles the result. Each query sits in its own try
 * block, so a failing call leaves a fallback ("Not Retrievable", -1 or an empty array) while the
 * other queries still run. getDigitalSecureVersionCode, getMetaDataJson and getMVMVersion each
 * catch every Throwable and report failure as -1, an empty object or "NOT_RETRIEVABLE".
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.zenrivio.mdm.connmgr.Threat;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class McafeeDiagnostics {
    /**
     * Returns null when the app is not installed, when the installation check throws, when
     * getManager returns null or throws, or when start fails. Otherwise it returns the object,
     * even if every query fell back. If a Throwable occurs during assembly, the keys already put
     * are kept and the partial object is still returned, because that inner catch only logs.
     */
    public static JSONObject getFullMcafeeDiag(Context context) {

        // The arrays start empty and are put into the result whatever happens to their queries, so
        // a list query that throws or returns null appears as [] rather than as a missing key.
        JSONObject mcafeeFullJSON = new JSONObject();
        JSONArray threatsJSON = new JSONArray();
        JSONArray scannedThreatsLogsJSON = new JSONArray();
        JSONArray threatHistoryLogsJSON = new JSONArray();
        JSONArray wifiAlertsByDayJSON = new JSONArray();
        JSONArray ignoredWifiAlertsByDayJSON = new JSONArray();
        JSONArray appsWithHighDataExposureJSON = new JSONArray();

        List<Threat> threats = new ArrayList<>();
        List<TimedLabel> scanLabels = new ArrayList<>();
        List<SessionRecord> sessions = new ArrayList<>();
        List<String> apps = new ArrayList<>();

        Map<Date, Integer> scanCounts = new HashMap<>();
        Map<Date, Integer> threatCounts = new HashMap<>();

        // Any Throwable from the installation check leaves isExist false, so an error is handled
        // exactly like an absent app and the method returns null.
        boolean isExist = false;
        try {
            isExist = SecurityManagerFactory.isSecurityAppInstalled(context.getApplicationContext());
        } catch (Throwable throwable1) {
            DiagLog.logErrorSelf("Exception for isExist: " + throwable1.getMessage());
        }

        if (!isExist) {
            return null;
        }
        // Every one of these defaults is overwritten below: each query assigns either its result
        // or its own fallback, which is "Not Retrievable" for YES/NO and text fields and -1 for
        // numeric ones.
        String isRunning = "";
        String mmsVersion = "";
        String signatureVersion = "";
        long lastUpdateTime = -1;
        long lastScanTime = -1;
        long lastSignatureCheckTime = -1;
        String isAndroidRooting = "";
        long nextScanTime = -1;
        int privacyAlertCount = -1;
        String isDigitalSecureActivated = "";
        String isMDNCaptured = "";
        String subscriptionType = "";
        String isWebSecurityEnabled = "";
        String isWiFiSecurityEnabled = "";

        String isVPNConnected = "";
        String isVPNAutoConnectEnabled = "";
        String isUserEnrolledToDwm = "";
        String isUserEnrolledToCSID = "";
        String isRealTimeScanEnabled = "";
        String isScheduledScanEnabled = "";

        try {
            // The second argument is a fixed string passed to the factory unchanged. A null
            // manager ends the method with null before start is attempted.
            SecurityManager mcafeeManager = SecurityManagerFactory.getManager(context,
                    "hT1HoG+de1XITkW/LyKf6vDZw0GiGpqqbuXQ3fnHtlQPP2Lq1kqoyOuAO/Xj5BUoaidyo2E6aPxzKMpnoptthQ==");
            if (mcafeeManager == null) {
                DiagLog.logSelfDebug("msM is null, returning null");
                return null;
            }
            //First check if McAfee mms API is available to use or not;
            try {
                // start must succeed before any query runs. When it throws, the method returns
                // null at once and shutdown is never called.
                mcafeeManager.start();
            } catch (Exception e) {
                DiagLog.logErrorSelf("Exception in msm start: " + e.getMessage());
                return null;
            }

            try {
                // Boolean queries are mapped to "YES" or "NO". Catching Throwable rather than
                // Exception means Errors raised by the call also fall back to "Not Retrievable".
                isRunning =  mcafeeManager.isRunning() ? "YES" : "NO";
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in isRunning: " +throwable.getMessage());
                isRunning = "Not Retrievable";
            }

            try {
                // If getVersion, getDeviceName or getAccountId returns null, that key is dropped
                // from the result, because Android's JSONObject.put removes a mapping when the
                // value is null.
                mmsVersion =  mcafeeManager.getVersion();
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in getMmsVersion: " +throwable.getMessage());
                mmsVersion = "Not Retrievable";
            }

            try {
                signatureVersion =  mcafeeManager.getDeviceName();
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in getSignatureVersion: " +throwable.getMessage());
                signatureVersion = "Not Retrievable";
            }
            // The three time fields use -1 as their failure marker, so a real -1 from the manager
            // cannot be told apart from a failed call.
            try {
                lastUpdateTime =  mcafeeManager.getLastScanTime();
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in getLastUpdateTime: " +throwable.getMessage());
                lastUpdateTime = -1;
            }
            try {
                lastScanTime =  mcafeeManager.getFreeStorage();
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in getLastScanTime: " +throwable.getMessage());
                lastScanTime = -1;
            }
            try {
                lastSignatureCheckTime =  mcafeeManager.getTotalStorage();
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in getLastSignatureCheckTime: " +throwable.getMessage());
                lastSignatureCheckTime = -1;
            }
            try {
                // If getQuarantinedThreats returns null, or one threat throws midway, the catch
                // keeps the entries already appended and silently drops the rest.
                threats =  mcafeeManager.getQuarantinedThreats();
                for (Threat threat: threats) {
                    JSONObject threatJSON = new JSONObject();
                    threatJSON.put("infectedItemName", threat.item.getName());

                    // Item types 0, 1 and 2 become FILE, MSG and APP. Every branch writes all four
                    // detail keys, using "" where a field does not apply, so entries share one
                    // shape. For example, a type 1 item takes its attachment name from getDetail
                    // and gets "" for path, address and package. Any other type omits
                    // infectedItemType entirely.
                    switch (threat.item.getType()) {
                        case 0: {
                            threatJSON.put("infectedItemType", "FILE");
                            threatJSON.put("infectedItemPath", threat.item.getPath());
                            threatJSON.put("infectedItemAttachmentName", "");
                            threatJSON.put("infectedItemAddress", "");
                            threatJSON.put("infectedItemPackageName", "");
                            break;
                        }
                        case 1: {
                            threatJSON.put("infectedItemType", "MSG");
                            threatJSON.put("infectedItemPath", "");
                            threatJSON.put("infectedItemAttachmentName", threat.item.getDetail());
                            threatJSON.put("infectedItemAddress", "");
                            threatJSON.put("infectedItemPackageName", "");
                            break;
                        }
                        case 2: {
                            threatJSON.put("infectedItemType", "APP");
                            threatJSON.put("infectedItemPath", "");
                            threatJSON.put("infectedItemAttachmentName", "");
                            threatJSON.put("infectedItemAddress", threat.item.getAddress());
                            threatJSON.put("infectedItemPackageName", threat.item.getPackageName());
                            break;
                        }
                        default: {
                            threatJSON.put("infectedItemPath", "");
                            threatJSON.put("infectedItemAttachmentName", "");
                            threatJSON.put("infectedItemAddress", "");
                            threatJSON.put("infectedItemPackageName", "");
                            break;
                        }
                    }
                    // Missing details or origin yield "" rather than a missing key.
                    // reputationRating therefore holds getCount's value when origin exists and ""
                    // otherwise, so its JSON type varies between entries.
                    if (threat.details != null) {
                        threatJSON.put("malwareName", threat.details.getName());
                        threatJSON.put("malwareVariant", threat.details.getVariant());
                        threatJSON.put("malwareType", threat.details.getType());
                    } else {
                        threatJSON.put("malwareName", "");
                        threatJSON.put("malwareVariant", "");
                        threatJSON.put("malwareType", "");
                    }
                    if (threat.origin != null) {
                        threatJSON.put("reputationRating", threat.origin.getCount());
                    } else {
                        threatJSON.put("reputationRating", "");
                    }
                    // Each threat object is appended only after all its keys are set, so a throw
                    // inside one threat never leaves a half-built entry in the array.
                    threatsJSON.put(threatJSON);
                }

            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in getAllAVThreats: " +throwable.getMessage());
            }

            try {
                isAndroidRooting =  mcafeeManager.isLicenseValid() ? "YES" : "NO";
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in isAndroidRooting: " +throwable.getMessage());
                isAndroidRooting = "Not Retrievable";
            }
            try {
                nextScanTime =  mcafeeManager.getLastUpdateTime();
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in getNextScanTime: " +throwable.getMessage());
                nextScanTime = -1;
            }
            try {
                privacyAlertCount =  mcafeeManager.getScanProgress();
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in getPrivacyAlertCount: " +throwable.getMessage());
                privacyAlertCount = -1;
            }
            try {
                // Each package name from getInstalledPackages is copied into
                // appsWithHighDataExposure as a plain string, keeping list order.
                apps =  mcafeeManager.getInstalledPackages();
                for (String app: apps) {
                    appsWithHighDataExposureJSON.put(app);
                }
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in getAppsWithHighDataExposure: " +throwable.getMessage());
            }
            try {
                isDigitalSecureActivated = mcafeeManager.isScanning() ? "YES" : "NO";
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in isDigitalSecureActivated: " +throwable.getMessage());
                isDigitalSecureActivated = "Not Retrievable";
            }
            try {
                isMDNCaptured = mcafeeManager.isUpdating() ? "YES" : "NO";
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in isMDNCaptured: " +throwable.getMessage());
                isMDNCaptured = "Not Retrievable";
            }
            try {
                subscriptionType = mcafeeManager.getAccountId();
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in getSubscriptionType: " +throwable.getMessage());
                subscriptionType = "Not Retrievable";
            }
            try {
                scanLabels =  mcafeeManager.getHistory();
                // Each history entry becomes an object with time and threatCount, where
                // threatCount holds the entry's getLabel value.
                for (TimedLabel scanThreat: scanLabels) {
                    JSONObject scanThreatJSON = new JSONObject();
                    scanThreatJSON.put("time", scanThreat.getTimeMillis());
                    scanThreatJSON.put("threatCount", scanThreat.getLabel());
                    scannedThreatsLogsJSON.put(scanThreatJSON);
                }
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in getScannedThreatLogs: " +throwable.getMessage());
            }
            try {
                sessions =  mcafeeManager.getSessions();
                // Each session becomes detectedTime, resolvedTime and type, taken from its start
                // time, end time and description.
                for (SessionRecord session: sessions) {
                    JSONObject sessionJSON = new JSONObject();
                    sessionJSON.put("detectedTime", session.getStartTime());
                    sessionJSON.put("resolvedTime", session.getEndTime());
                    sessionJSON.put("type", session.getDescription());
                    threatHistoryLogsJSON.put(sessionJSON);
                }
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in getThreatHistory: " +throwable.getMessage());
            }
            try {
                isWebSecurityEnabled = mcafeeManager.isConnected() ? "YES" : "NO";
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in isWebSecurityEnabled: " +throwable.getMessage());
                isWebSecurityEnabled = "Not Retrievable";
            }
            try {
                isWiFiSecurityEnabled = mcafeeManager.isEnabled() ? "YES" : "NO";
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in isWiFiSecurityEnabled: " +throwable.getMessage());
                isWiFiSecurityEnabled = "Not Retrievable";
            }
            try {
                scanCounts =  mcafeeManager.getScanCounts();
                // Entry order follows the returned map's iteration order, which is unspecified for
                // a HashMap, so consumers must sort by date if order matters. The Date key is
                // stored as an object, so it is serialised as its toString text rather than as
                // milliseconds.
                for (Map.Entry<Date, Integer> entry : scanCounts.entrySet()) {
                    JSONObject WiFiAlertsByDayJSON = new JSONObject();
                    WiFiAlertsByDayJSON.put("date", entry.getKey());
                    WiFiAlertsByDayJSON.put("count", entry.getValue());
                    wifiAlertsByDayJSON.put(WiFiAlertsByDayJSON);
                }
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in getWiFiAlertsByDay: " +throwable.getMessage());
            }
            try {
                threatCounts =  mcafeeManager.getThreatCounts();
                // Same shape and ordering rules as the daily scan counts above, filled from
                // getThreatCounts.
                for (Map.Entry<Date, Integer> entry : threatCounts.entrySet()) {
                    JSONObject IgnoredWiFiAlertsByDayJSON = new JSONObject();
                    IgnoredWiFiAlertsByDayJSON.put("date", entry.getKey());
                    IgnoredWiFiAlertsByDayJSON.put("count", entry.getValue());
                    ignoredWifiAlertsByDayJSON.put(IgnoredWiFiAlertsByDayJSON);
                }
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in getIgnoredWiFiAlertsByDay: " +throwable.getMessage());
            }
            try {
                isVPNConnected = mcafeeManager.isSyncing() ? "YES" : "NO";
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in isVPNConnected: " +throwable.getMessage());
                isVPNConnected = "Not Retrievable";
            }
            try {
                isVPNAutoConnectEnabled = mcafeeManager.isPaused() ? "YES" : "NO";
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in isVPNAutoConnectEnabled: " +throwable.getMessage());
                isVPNAutoConnectEnabled = "Not Retrievable";
            }
            try {
                isUserEnrolledToDwm = mcafeeManager.isBound() ? "YES" : "NO";
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in isUserEnrolledToDwm: " +throwable.getMessage());
                isUserEnrolledToDwm = "Not Retrievable";
            }
            try {
                isUserEnrolledToCSID = mcafeeManager.isReady() ? "YES" : "NO";
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in isUserEnrolledToCSID: " +throwable.getMessage());
                isUserEnrolledToCSID = "Not Retrievable";
            }
            try {
                isRealTimeScanEnabled = mcafeeManager.isScanEnabled() ? "YES" : "NO";
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in isRunning: " +throwable.getMessage());
                isRealTimeScanEnabled = "Not Retrievable";
            }
            try {
                isScheduledScanEnabled = mcafeeManager.isWebProtectionEnabled() ? "YES" : "NO";
            } catch (Throwable throwable) {
                DiagLog.logSelfDebug("Exception in isRunning: " +throwable.getMessage());
                isScheduledScanEnabled = "Not Retrievable";
            }

            try {
                // The manager is shut down before the result is assembled. A failing shutdown is
                // only logged, and the collected values are still returned.
                mcafeeManager.shutdown();
            } catch (Throwable throwable) {
                DiagLog.logErrorSelf("Exception in msm shutdown: " + throwable.getMessage());
            }
            try {
                // Keys follow the local variable names, not the manager calls. For example,
                // isRooted holds isLicenseValid, nextScanTime holds getLastUpdateTime,
                // privacyAlertCount holds getScanProgress and lastScanTime holds getFreeStorage.
                mcafeeFullJSON.put("isRunning", isRunning);
                mcafeeFullJSON.put("mmsVersion", mmsVersion);
                mcafeeFullJSON.put("signatureVersion", signatureVersion);
                mcafeeFullJSON.put("lastUpdateTime", lastUpdateTime);
                mcafeeFullJSON.put("lastScanTime", lastScanTime);
                mcafeeFullJSON.put("lastSignatureCheckTime", lastSignatureCheckTime);
                mcafeeFullJSON.put("threats", threatsJSON);
                mcafeeFullJSON.put("isRooted", isAndroidRooting);
                mcafeeFullJSON.put("nextScanTime", nextScanTime);
                mcafeeFullJSON.put("privacyAlertCount", privacyAlertCount);
                mcafeeFullJSON.put("appsWithHighDataExposure", appsWithHighDataExposureJSON);
                mcafeeFullJSON.put("isDigitalSecureActivated", isDigitalSecureActivated);
                mcafeeFullJSON.put("isMdnCaptured", isMDNCaptured);
                mcafeeFullJSON.put("subscriptionType", subscriptionType);
                mcafeeFullJSON.put("scannedThreatLogs", scannedThreatsLogsJSON);
                mcafeeFullJSON.put("threatHistoryLogs", threatHistoryLogsJSON);
                mcafeeFullJSON.put("isWebSecurityEnabled", isWebSecurityEnabled);
                mcafeeFullJSON.put("isWifiSecurityEnabled", isWiFiSecurityEnabled);
                mcafeeFullJSON.put("wifiAlertsByDay", wifiAlertsByDayJSON);
                mcafeeFullJSON.put("ignoredWifiAlertsByDay", ignoredWifiAlertsByDayJSON);
                mcafeeFullJSON.put("isVPNConnected", isVPNConnected);
                mcafeeFullJSON.put("isVPNAutoConnectEnabled", isVPNAutoConnectEnabled);
                mcafeeFullJSON.put("isUserEnrolledToDwm", isUserEnrolledToDwm);
                mcafeeFullJSON.put("isUserEnrolledToCSID", isUserEnrolledToCSID);
                mcafeeFullJSON.put("isRealTimeScanEnabled", isRealTimeScanEnabled);
                mcafeeFullJSON.put("isScheduledScanEnabled", isScheduledScanEnabled);
                // -1 here means the looked-up package is not installed or its info could not be
                // read.
                mcafeeFullJSON.put("mmsVersionCode", getDigitalSecureVersionCode(context));
                // Metadata does not depend on the manager and is gathered after shutdown.
                mcafeeFullJSON.put("metaData", getMetaDataJson(context));
                DiagLog.logSelfDebug("mcafeeFullJSON toString: " + mcafeeFullJSON.toString());
            } catch (Throwable throwable) {
                DiagLog.logErrorSelf("Exception in adding to JSON: " +throwable.getMessage());
            }
        } catch (Throwable throwable) {
            // Reached mainly when getManager itself throws, since every later call has its own
            // catch. The method then returns null rather than a partial object.
            DiagLog.logErrorSelf("Exception in getFullMcafeeDiag, returning null: " + throwable.getMessage());
            return null;
        }

        return mcafeeFullJSON;
    }
    /**
     * Looks up one fixed package and returns its version code, or -1 when the package is not
     * installed or any other Throwable occurs. From API level P (28) the long version code is
     * used, which can carry a major part in its upper 32 bits; older levels only have the int
     * field.
     */
    public static long getDigitalSecureVersionCode(Context context) {
        long version_code = -1L;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo("com.securityandprivacy.android.verizon.vms", 0);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                version_code = pInfo.getLongVersionCode();
            } else {
                version_code = pInfo.versionCode;
            }
        } catch (Throwable throwable) {
            DiagLog.logErrorSelf("Exception in getDigitalSecureVersionCode: " + throwable.getMessage());
        }

        return version_code;
    }
    /**
     * Any Throwable discards the partly filled object and returns an empty one, so callers get
     * either every metadata key or none.
     */
    public static JSONObject getMetaDataJson(Context context) {
        JSONObject metaDataJSON = new JSONObject();

        try {
            metaDataJSON.put("timeZone", getTimeZone());
            metaDataJSON.put("sdk_int", Build.VERSION.SDK_INT);
            metaDataJSON.put("make", Build.MANUFACTURER);
            metaDataJSON.put("model", Build.MODEL);
            // Build.TIME is the build timestamp in milliseconds since the epoch.
            metaDataJSON.put("buildTime", Build.TIME);
            metaDataJSON.put("osFirmware", DeviceUtils4.getOsVersionInfo());
            metaDataJSON.put("mvmVersion", getMVMVersion (context));
        } catch (Throwable throwable) {
            DiagLog.logSelfDebug("Exception in getMetaDataJSON: " + throwable.getMessage());
            metaDataJSON = new JSONObject();
        }
        return metaDataJSON;
    }
    /**
     * TimeZone.getDisplayName() with no arguments gives the long standard-time name in the default
     * locale, even while daylight saving time is in effect, so the result does not show whether
     * DST currently applies.
     */
    public static String getTimeZone() {
        return TimeZone.getDefault().getDisplayName();
    }
    /**
     * Tries three fixed package names in order and returns "versionName.versionCode" for the first
     * one installed; for example, versionName 11.2 with code 1105 gives "11.2.1105". A missing
     * package throws NameNotFoundException, which is logged before the next name is tried. When
     * none is found the result is "NOT_RETRIEVABLE", which is a different string from the "Not
     * Retrievable" fallbacks above.
     */
    public static String getMVMVersion(Context context) {
        String copl = "";
        PackageInfo pInfo;
        int version_code = -1;
        try {
            pInfo = context.getPackageManager().getPackageInfo("com.cybemex.hss.myverizon", 0);
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                version_code = pInfo.versionCode;
            } else {
                // Casting the long version code to int keeps its low 32 bits, which are the plain
                // versionCode, so the first name reports the same number on every API level.
                version_code = (int) pInfo.getLongVersionCode();
            }
            if (pInfo != null) {
                copl = pInfo.versionName + "." + version_code;
                return copl;
            }
        } catch (Throwable throwable) {
            DiagLog.logSelfDebug("Exception in getMVMVersion: " + throwable.getMessage());
        }
        try {
            pInfo = context.getPackageManager().getPackageInfo("com.cybemex.hss.myverizontabletlte", 0);
            if (pInfo != null) {
                // The second and third names read the int versionCode field directly on every API
                // level.
                copl = pInfo.versionName + "." + pInfo.versionCode;
                return copl;
            }
        } catch (Throwable throwable) {
            DiagLog.logSelfDebug("Exception in getMVMVersion: " + throwable.getMessage());
        }
        try {
            pInfo = context.getPackageManager().getPackageInfo("com.cybemex.hss.myverizonged", 0);
            if (pInfo != null) {
                copl = pInfo.versionName + "." + pInfo.versionCode;
                return copl;
            }
        } catch (Throwable throwable) {
            DiagLog.logSelfDebug("Exception in getMVMVersion: " + throwable.getMessage());
        }

        return "NOT_RETRIEVABLE";
    }
}
