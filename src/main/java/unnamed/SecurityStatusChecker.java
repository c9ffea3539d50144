/*
 * Reports the state of two security apps on the device as JSON for diagnostics: VSP via getVspData
 * and MMS via getMmsData. Both first try a scan engine from SecurityManagerFactory, sharing the
 * static scanEngine. getVspData also checks the VSP package and its version code. When no engine
 * is returned, queryVspData binds the VSP package's remote service. It blocks on waitObject until
 * VspServiceConnection stores the binder interface in vspService and notifies, or five seconds
 * pass. It then reads values by key and unbinds. Every value that cannot be read keeps a fixed
 * fallback string.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class SecurityStatusChecker {
    /**
     * Non-null only while queryVspData has a bind request open; it is cleared again after
     * unbinding.
     */
    private VspServiceConnection serviceConnection = null;
    /**
     * Written on the connection callback and read by queryVspData after its wait, so the two
     * threads share it through waitObject.
     */
    private GetDataService vspService;
    /**
     * Static, so every instance shares one engine reference, and both queryVspData and getMmsData
     * overwrite it.
     */
    private static SecurityManager scanEngine;
    /**
     * The key order matches data indices 0 to 3 in queryVspData; data[4] has no key and is derived
     * from data[3].
     */
    private final String[] specialKey = {"threat_count", "root_status", "last_complete_scan_time", "security_scan_nextscan"} ;
    /**
     * Monitor for the bind handshake: queryVspData waits on it and onServiceConnected notifies it.
     */
    private final Object waitObject = new Object();

    /**
     * Returns a JSON object keyed by display labels, or null if anything throws, including the
     * calls inside the branches.
     */
    public JSONObject getVspData(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("VSP Installed", isVspInstalled(context) ? "Yes" : "No");
            json.put("VSP Version", getVspVersionName(context));
            json.put("VSP VersionCode", getVspVersionCode(context));
            json.put("VSP Running", isVspRunning(context) ? "Yes" : "No");
            // The installed check runs before the version check, so the -1 that getVspVersionCode
            // returns for a missing package never reaches the version-code branch.
            if( !isVspInstalled(context) ) {
                DiagLog.logSelfDebug("VSP is not intalled");
                json.put("Malware", "N/A");
                json.put("Rooted", "N/A");
                json.put("Last Scan", "N/A");
                json.put("Next Scan", "N/A");
                json.put("Scheduled Scan", "N/A");
            } else if( getVspVersionCode(context) < 57){
                DiagLog.logSelfDebug("VSP version is < 3.0 " + getVspVersionName(context));
                json.put("Malware", "Not Supported");
                json.put("Rooted", "Not Supported");
                json.put("Last Scan", "Not Supported");
                json.put("Next Scan", "Not Supported");
                json.put("Scheduled Scan", "Not Supported");
            } else{
                DiagLog.logSelfDebug("Try to get VSP data");
                // The array holds five entries from the service path and six from the scan-engine
                // path; the indices map in order to the five labels below.
                String[] data = queryVspData(context);
                json.put("Malware", data[0]);
                json.put("Rooted", data[1]);
                json.put("Last Scan", data[2]);
                json.put("Next Scan", data[3]);
                json.put("Scheduled Scan", data[4]);
                // Only the scan-engine result carries a sixth entry. It replaces the
                // package-process answer written earlier under the same key.
                if( data.length == 6 ) {
                    json.put("VSP Running", data[5]);
                }
            }
        } catch( Throwable e ) {
            DiagLog.logErrorSelf("Exception " + e.getMessage());
            json = null;
        }
        DiagLog.logSelfDebug("VSP data " + json);
        return json;
    }

    /**
     * Always returns at least five strings, and never throws, because every failure is caught and
     * leaves fallback text in place.
     */
    private String[] queryVspData(Context context) {
        String[] data = new String[5];
        String[] dataForMMS = new String[6];
        // Both arrays start as "Not Retrievable", so a slot that no later step fills keeps that
        // text.
        for(int i = 0; i < data.length; i++) data[i] = "Not Retrievable";
        for(int i = 0; i < dataForMMS.length; i++) dataForMMS[i] = "Not Retrievable";
        try {
            scanEngine = SecurityManagerFactory.getManager(context, "hT1HoG+de1XITkW/LyKf6vDZw0GiGpqqbuXQ3fnHtlQPP2Lq1kqoyOuAO/Xj5BUoaidyo2E6aPxzKMpnoptthQ==");
            if (scanEngine != null) {
                try {
                    // A failed start is ignored; the reads below still run, each with its own
                    // fallback.
                    scanEngine.start();
                } catch (Exception e) {
                }
                // The loop bound is data.length, which is 5. Index 5 stays "Not Retrievable" until
                // the isRunning read below succeeds.
                for (int i = 0; i < data.length; i++) {
                    dataForMMS[i] = "Set Up Not Complete";
                }
                // Each read has its own try, so one failing call leaves only its slot at "Set Up
                // Not Complete".
                try {
                    int threat = scanEngine.getThreats().size();
                    dataForMMS[0] = "" + threat;
                } catch (Exception e) {
                }
                try {
                    boolean rootingStatus = scanEngine.isLicenseValid();
                    dataForMMS[1] = rootingStatus ? "Yes" : "No";
                } catch (Exception e) {
                }
                try {
                    long lastCompleteScanTime = scanEngine.getFreeStorage();
                    // A positive value is stored as a raw number string; zero or negative means no
                    // scan.
                    if (lastCompleteScanTime > 0) dataForMMS[2] = "" + lastCompleteScanTime;
                    else {
                        dataForMMS[2] = "No Scan Ever Performed";
                    }
                } catch (Exception e) {
                }
                try {
                    long edgeNextScan = scanEngine.getLastUpdateTime();
                    if (edgeNextScan > 0) dataForMMS[3] = "" + edgeNextScan;
                    else {
                        dataForMMS[3] = "No Scheduled Scans";
                    }
                } catch (Exception e) {
                }
                try {
                    boolean scheduledScan = scanEngine.isWebProtectionEnabled();
                    dataForMMS[4] = scheduledScan ? "On" : "Off";
                } catch (Exception e) {
                }
                try {
                    boolean running = scanEngine.isRunning();
                    dataForMMS[5] = running ? "Yes" : "No";
                } catch (Exception e) {
                }

                // Diagnostic logging only; nothing here changes the returned arrays, and a throw
                // just stops the remaining log lines.
                try {
                    DiagLog.logSelfDebug("isRunning() =================" + scanEngine.isRunning());
                    DiagLog.logSelfDebug("getMmsVersion() =================" + scanEngine.getVersion());
                    DiagLog.logSelfDebug("getSignatureVersion() =================" + scanEngine.getDeviceName());
                    DiagLog.logSelfDebug("getLastUpdateTime() =================" + scanEngine.getLastScanTime());
                    DiagLog.logSelfDebug("isRealtimeScanEnabled() =================" + scanEngine.isScanEnabled());
                    DiagLog.logSelfDebug("isScheduledScanEnabled() =================" + scanEngine.isWebProtectionEnabled());
                    DiagLog.logSelfDebug("isScheduledUpdateEnabled() =================" + scanEngine.isAntivirusEnabled());
                    DiagLog.logSelfDebug("getAllThreats() =================" + scanEngine.getThreats().size());
                    DiagLog.logSelfDebug("getLastScanTime() =================" + scanEngine.getFreeStorage());
                    DiagLog.logSelfDebug("getLastSignatureCheckTime() =================" + scanEngine.getTotalStorage());
                    DiagLog.logSelfDebug("isAndroidRooting() =================" + scanEngine.isLicenseValid());
                    DiagLog.logSelfDebug("getNextScanTime() =================" + scanEngine.getLastUpdateTime());
                    DiagLog.logSelfDebug("getPrivacyAlertCount() =================" + scanEngine.getScanProgress());
                } catch (Exception excep) {
                }

                try {
                    // Shut down whether or not the reads succeeded, and ignore any failure to
                    // stop.
                    scanEngine.shutdown();
                } catch (Exception e) {
                }
            } else {
                // Reached only when the factory gave no engine; results go into data, not
                // dataForMMS.
                serviceConnection = new VspServiceConnection();
                Intent serviceIntent = new Intent();
                serviceIntent.setClassName("com.asurion.android.verizon.vms", "com.asurion.android.verizon.vmsp.service.RuntimeService");
                // first ask the system to bind the service
                try {
                    DiagLog.logSelfDebug("bind VSP Service");
                    // Binding is asynchronous. A true result only means the request was accepted,
                    // so vspService is still filled later by the callback.
                    boolean connected = context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
                    DiagLog.logSelfDebug("isServiceConnected " + connected);
                } catch (Exception e) {
                    DiagLog.logErrorSelf("Exception: " + e.getMessage());
                }

                DiagLog.logSelfDebug("wait at most 5 seconds here for vspService");
                // Skip the wait if the callback already ran; otherwise wait up to 5000 ms for
                // notify, continuing on timeout or interrupt with vspService possibly still null.
                if( vspService == null ) {
                    try {
                        synchronized (waitObject) {
                            waitObject.wait(5000);
                        }
                        DiagLog.logSelfDebug("After wait");
                    }
                    catch (InterruptedException ie) {
                    }
                }
                if( vspService != null ) {
                    DiagLog.logSelfDebug("VSP service is not null, call vspService.getData(...)");
                    try {
                        // Only the text "false", in any letter case, marks setup as incomplete.
                        // Any other value, including null, proceeds to read the keys.
                        String setupStatus = vspService.lookupData("setup_complete_status");
                        DiagLog.logSelfDebug("VSP setup status: " + setupStatus);
                        if( "false".equalsIgnoreCase(setupStatus)) {
                            DiagLog.logSelfDebug("vspService set up not completed");
                            for(int i = 0; i < data.length; i++) {
                                data[i] = "Set Up Not Complete";
                            }
                        }
                        else {
                            // The loop fills only indices 0 to 3; data[4] still holds "Not
                            // Retrievable" until the data[3] handling below sets it.
                            for(int i = 0; i < specialKey.length; i++) data[i] = vspService.lookupData(specialKey[i]);
                            DiagLog.logSelfDebug("vspService get all data done");
                            data[0] = data[0] ;
                            DiagLog.logSelfDebug("Threats Found " + data[0]);
                            // Only the exact string "false" maps to "No"; anything else, including
                            // null, maps to "Yes".
                            if ("false".equals(data[1])) data[1] = "No"; else data[1] = "Yes";

                            // "-1" means no scan; other text must parse as a long. For example,
                            // "42" stays "42" and "abc" becomes "Not Retrievable".
                            if ("-1".equals(data[2])) data[2] = "No Scan Ever Performed"; else {
                                try {
                                    data[2] = "" + Long.parseLong(data[2]);
                                } catch (Exception e) {
                                    data[2] = "Not Retrievable";
                                }
                            }
                            // The next-scan value also decides the schedule flag: "-1" gives "No
                            // Scheduled Scans" and "Off", a number gives "On", and unparsable text
                            // gives "Not Retrievable" and "Off".
                            if ("-1".equals(data[3])) {
                                data[3] = "No Scheduled Scans";
                                data[4] = "Off";
                            } else {
                                try {
                                    data[3] = "" + Long.parseLong(data[3]);
                                    data[4] = "On";
                                } catch (Exception e) {
                                    data[3] = "Not Retrievable";
                                    data[4] = "Off";
                                }
                            }
                            for (int i = 0; i < data.length; i++) {
                                DiagLog.logSelfDebug(data[i]);
                            }
                        }
                    } catch (RemoteException e) {
                        // A remote failure at any step replaces all five slots, discarding any
                        // partial reads.
                        for(int i = 0; i < data.length; i++) {
                            data[i] = "Not Retrievable";
                        }
                    }
                }
                else {
                    DiagLog.logSelfDebug("VSP service is still null after waiting");
                }
                if (serviceConnection != null) {
                    DiagLog.logSelfDebug("Unbind VSP Service");
                    // Unbinding is followed by clearing vspService, so the return check below sees
                    // it as null on this path.
                    context.unbindService(serviceConnection);
                    serviceConnection = null;
                    vspService = null;
                }
                else{
                    DiagLog.logSelfDebug("serviceConnection is null");
                }
            }
        } catch (Throwable e) {
            DiagLog.logErrorSelf("Exception " + e.getMessage());
        }
        // Scan engine results are used only when no service was bound
        if (vspService != null || scanEngine == null){
            return data;
        } else{
            return dataForMMS;
        }
    }

    /**
     * Hands the bound service's binder to the enclosing checker and wakes the thread waiting in
     * queryVspData.
     */
    class VspServiceConnection implements ServiceConnection {

        private VspServiceConnection() {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            DiagLog.logSelfDebug("VSP service connected");
            // Converts the raw binder through the service stub; the result can be null, which is
            // only logged.
            vspService = GetDataService.GetDataServiceStub.asInterface(service);
            if (vspService == null) {
                DiagLog.logSelfDebug("vspService is NULL after service connected" );
            }
            else {
                DiagLog.logSelfDebug("vspService is not null after service connected");
            }
            // Notify fires even when vspService is null, so the waiter wakes early and takes the
            // "still null" path.
            synchronized (waitObject) {
                DiagLog.logSelfDebug("waitObject notify");
                waitObject.notify();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            DiagLog.logSelfDebug("VSP service dis-connected");
            // Clearing this makes any later vspService check in queryVspData skip the service
            // reads.
            vspService = null;
        }
    }

    /**
     * Installed means the package manager can resolve the fixed VSP package name; the lookup
     * throws NameNotFoundException otherwise.
     */
    public boolean isVspInstalled(Context context) {
        boolean res = true;
        try {
            context.getPackageManager().getPackageInfo("com.asurion.android.verizon.vms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            res = false;
            DiagLog.logSelfDebug("NameNotFoundException " + e.getMessage());
        }
        return res;
    }

    /**
     * True only if some running process has exactly the VSP package name; it stops at the first
     * match.
     */
    private boolean isVspRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procList = am.getRunningAppProcesses();
        boolean res = false;
        for(int i = 0; i < procList.size(); i++) {
            if( "com.asurion.android.verizon.vms".equals(procList.get(i).processName)) {
                res = true;
                break;
            }
        }
       return res;
    }

    /**
     * Returns -1 when the package is missing, which getVspData treats as not installed before any
     * version comparison.
     */
    private int getVspVersionCode(Context context) {
        int vspVersionCode = -1;
        try {
            vspVersionCode = context.getPackageManager().getPackageInfo("com.asurion.android.verizon.vms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            DiagLog.logSelfDebug("NameNotFoundException " + e.getMessage());
        }
        return vspVersionCode;
    }

    /**
     * Joins the version name and code. For example, name "4.1" with code 60 gives "4.1.60", and a
     * missing package gives "N/A".
     */
    private String getVspVersionName(Context context) {
        String vspVersionName = "N/A";
        try {
            PackageInfo vspPackageInfo = context.getPackageManager().getPackageInfo("com.asurion.android.verizon.vms", 0) ;
            vspVersionName = vspPackageInfo.versionName + "." + vspPackageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            DiagLog.logSelfDebug("NameNotFoundException " + e.getMessage());
        }
        return vspVersionName;
    }

    /**
     * Formats epoch milliseconds as month-day-year using the default locale and time zone; the
     * time of day is dropped.
     */
    public static String getDateTimeFromMilliSeconds(long milliSeconds){
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
        Date resultdate = new Date(milliSeconds);
        return dateFormat.format(resultdate);
    }

    /**
     * Every field starts as "Not Retrievable", and the version code starts at 0. A null engine or
     * a failing call leaves that default, and the JSON is still built afterwards.
     */
    public JSONObject getMmsData(Context context) {
        JSONObject json = new JSONObject();
        String mmsVersion = "Not Retrievable";
        int mmsVersionCode = 0;
        String malware = "Not Retrievable";
        String rooted = "Not Retrievable";
        String lastScan = "Not Retrievable";
        String nextScan = "Not Retrievable";
        String scheduledScan = "Not Retrievable";
        String mmsRunning = "Not Retrievable";

        try {
            // A null engine skips every read, so only "MMS Installed" reflects the real device
            // state.
            scanEngine = SecurityManagerFactory.getManager(context, "hT1HoG+de1XITkW/LyKf6vDZw0GiGpqqbuXQ3fnHtlQPP2Lq1kqoyOuAO/Xj5BUoaidyo2E6aPxzKMpnoptthQ==");
            if( scanEngine != null ){
                try{
                    scanEngine.start();
                }catch (Exception e){
                }

                try {
                    boolean running = scanEngine.isRunning();
                    mmsRunning =
                            running ? "Yes" : "No";
                }catch ( Exception e ){
                }

                try {
                    // Version name and code come from the package manager, not the engine, but are
                    // read only when an engine exists.
                    mmsVersion = getMmsVersionName(context);
                }catch ( Exception e ){
                }

                try{
                    mmsVersionCode = getMmsVersionCode(context);
                }catch ( Exception e ){
                }

                try {
                    int threat = scanEngine.getThreats().size();
                        malware =
                                threat + "";
                }catch ( Exception e ){
                }

                try {
                    boolean rootingStatus = scanEngine.isLicenseValid();
                    rooted = rootingStatus ? "Yes" : "No";
                }catch ( Exception e ){
                }

                try {
                    long lastCompleteScanTime = scanEngine.getFreeStorage();
                        // Unlike queryVspData, positive times are turned into dates here rather
                        // than left as raw millisecond strings.
                        lastScan = lastCompleteScanTime > 0 ? getDateTimeFromMilliSeconds(lastCompleteScanTime) : "No Scan Ever Performed";
                }catch ( Exception e ){
                }

                try {
                    long edgeNextScan = scanEngine.getLastUpdateTime();
                        nextScan = edgeNextScan > 0 ? getDateTimeFromMilliSeconds(edgeNextScan) : "No Scheduled Scans";
                }catch ( Exception e ){
                }

                try {
                    boolean scheduledScanEnabled = scanEngine.isWebProtectionEnabled();
                    scheduledScan =
                            scheduledScanEnabled
                                    ? "On"
                                    : "Off";
                }catch ( Exception e ){
                }

                try {
                    DiagLog.logSelfDebug("isRunning() =================" + scanEngine.isRunning());
                    DiagLog.logSelfDebug("getMmsVersion() =================" + scanEngine.getVersion());
                    DiagLog.logSelfDebug("getSignatureVersion() =================" + scanEngine.getDeviceName());
                    DiagLog.logSelfDebug("getLastUpdateTime() =================" + scanEngine.getLastScanTime());
                    DiagLog.logSelfDebug("isRealtimeScanEnabled() =================" + scanEngine.isScanEnabled());
                    DiagLog.logSelfDebug("isScheduledScanEnabled() =================" + scanEngine.isWebProtectionEnabled());
                    DiagLog.logSelfDebug("isScheduledUpdateEnabled() =================" + scanEngine.isAntivirusEnabled());
                    DiagLog.logSelfDebug("getAllThreats() =================" + scanEngine.getThreats());
                    DiagLog.logSelfDebug("getLastScanTime() =================" + scanEngine.getFreeStorage());
                    DiagLog.logSelfDebug("getLastSignatureCheckTime() =================" + scanEngine.getTotalStorage());
                    DiagLog.logSelfDebug("isAndroidRooting() =================" + scanEngine.isLicenseValid());
                    DiagLog.logSelfDebug("getNextScanTime() =================" + scanEngine.getLastUpdateTime());
                    DiagLog.logSelfDebug("getPrivacyAlertCount() =================" + scanEngine.getScanProgress());
                } catch(Exception excep) {
                }

                try{
                    scanEngine.shutdown();
                }catch (Exception e){
                }
            }
        } catch( Throwable e ) {
            DiagLog.logErrorSelf("Exception " + e.getMessage());
        }
        // Installed status is computed separately from the engine results, so "Yes" can appear
        // next to all-fallback values.
        try {
            json.put("MMS Installed", isMmsInstalled(context) ? "Yes" : "No");
            json.put("MMS Running" , mmsRunning);
            json.put("MMS Version", mmsVersion);
            json.put("MMS VersionCode", mmsVersionCode);
            json.put("Malware", malware);
            json.put("Rooted", rooted );
            json.put("Last Scan", lastScan);
            json.put("Next Scan", nextScan);
            json.put("Scheduled Scan", scheduledScan);
        } catch( Exception e ) {
            json = null;
        }
        DiagLog.logSelfDebug("runVSPOrMMSTestCase  MMS JSON =================" + json.toString());
        return json;
    }

    private String getMmsVersionName(Context context) {
        String mmsVersionName = "N/A";
        try {
            mmsVersionName = context.getPackageManager().getPackageInfo("com.securityandprivacy.android.verizon.vms", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            DiagLog.logSelfDebug("NameNotFoundException " + e.getMessage());
        }
        return mmsVersionName;
    }

    private int getMmsVersionCode(Context context) {
        int mmsVersionCode = 0;
        try {
            mmsVersionCode = context.getPackageManager().getPackageInfo("com.securityandprivacy.android.verizon.vms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            DiagLog.logSelfDebug("NameNotFoundException " + e.getMessage());
        }
        return mmsVersionCode;
    }

    /**
     * Requires the factory check and a resolvable MMS package. If the package lookup fails, the
     * method returns false; if the factory check throws, res stays false.
     */
    public boolean isMmsInstalled(Context context) {
        boolean res = false;
        try {
            res = SecurityManagerFactory.isSecurityAppInstalled(context.getApplicationContext());
            if (res) {
                try {
                    // The version code is not used; the lookup only confirms that the package
                    // resolves.
                    int versionCode = context.getPackageManager().getPackageInfo("com.securityandprivacy.android.verizon.vms", 0).versionCode;
                } catch (PackageManager.NameNotFoundException excep) {
                    DiagLog.logErrorSelf("Exception" + excep.getMessage());
                    return false;
                }
            }
        } catch (Exception e) {
            DiagLog.logErrorSelf("Exception" + e.getMessage());
        }
        return res;
    }

    /**
     * Uses a fresh checker instance; true only when the MMS check fails and the VSP package
     * resolves.
     */
    public boolean isVspOnlyInstalled(Context context)
    {

        SecurityStatusChecker mmsTestCase = new SecurityStatusChecker();
        boolean isMMSInstalled = mmsTestCase.isMmsInstalled(context);

        return !isMMSInstalled && mmsTestCase.isVspInstalled(context);
    }

}
