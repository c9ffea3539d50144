/*
 * Pulls device diagnostics from a provider class loaded by reflection and turns each JSON payload
 * into a report object chosen by a numeric test case id, caching results in the map obtained from
 * TestCaseManager. initData does this on a worker thread: it asks the provider to save current
 * data, loads every id in testCaseIds, then unbinds the service; fetchTestCase does the same for
 * one id on the caller's thread. Most date-based parsers also merge per-day values into
 * TestCaseReport objects kept in TestCaseManager's status map under the formatted date, found
 * through findOrCreateDto, and publish a fresh per-day list in the static dtoListsByTestCase.
 * Several parsers fill and return the single shared resultHolder instead of building a new object.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MobileDataParseEngine {

    /**
     * Keyed by test case id; each parse of cases 1, 15, 16, 18, 19, 20, 21, 22, 25, 26, 27 and 29
     * replaces its entry with a newly built list of TestCaseReport rows titled with the formatted
     * date, so rows from an earlier parse are dropped, not merged. Being static, it is shared by
     * every engine instance, and nothing in this class clears it, not even resetResults.
     */
    public static HashMap<Integer, ArrayList<TestCaseReport>> dtoListsByTestCase = new HashMap<>();
    /**
     * Context used for every provider call made from loadTestCaseData, including the loads run on
     * initData's worker thread.
     */
    private Context mContext;
    /**
     * One ReportData that parseCategoryUsage, parseBatteryLifeHistory, parseHandoverData,
     * parseScreenUsage, parseFinishedEntries and parseRecordList each fill through a setter and
     * return, so the cache entries for cases 12, 7, 13, 20, 17 and 2 all point at this same
     * object; the entry for case 12, for example, also carries the events that case 7 stored.
     */
    private ReportData resultHolder = new ReportData();
    /**
     * Map reference taken from TestCaseManager.getResultMap() in the constructor; resetResults and
     * fetchTestCase skip it when it is null, while initData's worker puts into it unconditionally
     * and so needs it non-null.
     */
    private HashMap<Integer, ReportBase> resultCache;

    // Test cases loaded in the background by initData(); 10 appears twice.
    private int[] testCaseIds =
            {
                    1,
                    10,
                    13,
                    15,
                    16,
                    17,
                    22,
                    23,
                    24,
                    25,
                    26,
                    27,
                    29,
                    8,
                    9,
                    10,
                    18,
                    19,
                    20,
                    21
            };


    /**
     * Copies the device-identity fields out of a flat JSON object: each value is turned into text
     * with toString, and an entry is kept only when that text is non-empty and its key matches one
     * of thirteen labels, ignoring case; the key keeps the casing it had in the input. For example
     * {"imei":"3","Color":"red","Model":""} yields {"imei":"3"}: Color is not a listed label and
     * Model is empty. A JSON null value becomes the text "null", which is not empty, so it is
     * kept.
     */
    public static HashMap<String, String> filterDeviceIdentity(JSONObject jsonObject) throws JSONException {
        HashMap<String, String> data = new HashMap<>();
        Iterator<?> keys = jsonObject.keys();

        while (keys.hasNext()) {
            String key = (String) keys.next();
            String value = jsonObject.get(key).toString();
            if (value != null && !TextUtils.isEmpty(value)) {

                // The comparison is on the whole key, so a key with extra characters, such as
                // "IMEI " with a trailing space, does not match and is dropped.
                if (key.equalsIgnoreCase("Baseband Version") || key.equalsIgnoreCase("Build ID") || key.equalsIgnoreCase("Device ID") || key.equalsIgnoreCase("ICCID") || key.equalsIgnoreCase("IMEI") || key.equalsIgnoreCase("Kernel Version")
                        || key.equalsIgnoreCase("MEID") || key.equalsIgnoreCase("IMSI") || key.equalsIgnoreCase("OS Version") || key.equalsIgnoreCase("Last Power On") || key.equalsIgnoreCase("Language") || key.equalsIgnoreCase("Model") || key.equalsIgnoreCase("Manufacturer")) {

                    data.put(key, value);
                }
            }
        }
        return data;
    }

    /**
     * Only binds the cache and context; nothing is loaded until resetResults, initData or
     * fetchTestCase is called.
     */
    public MobileDataParseEngine(Context mContext) {
        DiagLog.logSelfDebug("aks MVDMobileParseEngine ctor start ");
        resultCache = TestCaseManager.getInstance().getResultMap();
        this.mContext = mContext;
        DiagLog.logSelfDebug("aks MVDMobileParseEngine ctor end ");
    }

    /**
     * Empties the cache and starts a new background load; initData returns as soon as its thread
     * starts, so right after this call the cache is empty and fills one id at a time. The status
     * map and dtoListsByTestCase are left as they are, so per-day reports from the previous load
     * are found again by findOrCreateDto and added to by the new one.
     */
    public void resetResults() {
        if (resultCache != null) {
            resultCache.clear();
        }
        initData(mContext);
    }

    /**
     * Returns the field itself, so callers see entries appear as the worker thread from initData
     * adds them.
     */
    public HashMap<Integer, ReportBase> getResultCache() {
        return resultCache;
    }

    /**
     * Loads one test case synchronously on the calling thread and stores it under its id,
     * replacing any earlier value; a null result, from an unknown id or any failure inside
     * loadTestCaseData, is stored as well, since HashMap accepts null values. Afterwards the
     * service binding is released only when both AppHelper checks pass. That unbind goes through a
     * new provider from createDataSource; if that is null the call throws a NullPointerException,
     * which the catch below logs, and the loaded result is still returned.
     */
    public ReportBase fetchTestCase(int returnedId) {
        ReportBase data = loadTestCaseData(mContext, returnedId);
        if (resultCache != null) {
            resultCache.put(returnedId, data);
        }
        try {
            if (AppHelper.isMVM(mContext)) {
                if (AppHelper.isMVSServiceLibAvailable(mContext)) {
                    DeviceInfoProvider2 iSelfDiagnostics = createDataSource();
                    iSelfDiagnostics.unbindRddService(mContext);
                }
            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("Exception runSpecificTestcase() " + e.getMessage());
        }
        return data;
    }

    /**
     * Starts a new thread on each call and returns at once, so two calls in a row run two loaders
     * over the same maps. On the thread, saveCurrentData runs first, then each id in testCaseIds
     * is loaded in array order and put in the cache, and finally the service is unbound under the
     * same AppHelper checks as fetchTestCase.
     */
    public void initData(final Context context) {
        DiagLog.logSelfDebug("aks initRddData start ");
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                DiagLog.logSelfDebug("aks initRddData inside run ");
                DiagLog.logSelfDebug("call saveCurrentData() ");
                // If createDataSource returns null, saveCurrentData throws a NullPointerException
                // outside any try, so the exception is not caught in this method and no test case
                // is loaded.
                DeviceInfoProvider2 iSelfDiagnostics = createDataSource();
                iSelfDiagnostics.saveCurrentData(context);

                // loadTestCaseData catches its own exceptions, so a failing id stores null and the
                // loop goes on to the next; the second load of 10 replaces the first. Ids later in
                // the array write onto the same per-day reports as earlier ones through
                // findOrCreateDto, so this order decides which case id a shared day report ends up
                // carrying.
                for (int testCaseId : testCaseIds) {
                    // Loads use the field mContext, while saveCurrentData and unbindRddService on
                    // this thread use the context argument.
                    ReportBase data = loadTestCaseData(mContext, testCaseId);
                    resultCache.put(testCaseId, data);
                }
                try {
                    if (AppHelper.isMVM(mContext)) {
                        if (AppHelper.isMVSServiceLibAvailable(mContext)) {
                            iSelfDiagnostics.unbindRddService(context);
                        }
                    }
                } catch (Exception e) {
                    DiagLog.logSelfDebug("Exception initRddData() " + e.getMessage());
                }

            }
        });
        // The thread is neither kept nor joined, so callers cannot wait for it; completion shows
        // only as filled cache entries.
        thread.start();

    }

    /**
     * Maps a test case id to one provider getter and one parser; ids outside 1 to 29 fall to the
     * default branch and give null. A new provider is created on every call. Any exception, from a
     * missing JSON key, a failed number parse or a null provider, is logged and turns into a null
     * result, but a parser that had already put some days into the status map before failing
     * leaves those reports changed.
     */
    private ReportBase loadTestCaseData(Context context, int
            testCaseId) {
        DeviceInfoProvider2 iSelfDiagnostics = createDataSource();
        ReportBase returnresult = null;
        try {
            JSONObject jsonObject = null;

            DiagLog.logSelfDebug(" aks getRddData start testCaseId =  " + testCaseId);

            // Of these branches, 2, 3, 4, 5, 6, 7, 11, 12, 14 and 28 are not in testCaseIds, so
            // within this class only fetchTestCase reaches them.
            switch (testCaseId) {
                case 1:
                    // Case 1 is the only branch that checks the provider for null; the others call
                    // it directly and rely on the catch below.
                    if (iSelfDiagnostics != null) {
                        jsonObject = iSelfDiagnostics.getGpsInfo(context);
                        DiagLog.logSelf("MVDMOBILEJSON GPSINFO  <----->" + jsonObject);
                        returnresult = parseGpsInfo(jsonObject);

                    } else {
                        DiagLog.logSelfDebug("aks iSelfDiagnostics = NULL ");
                    }

                    break;
                case 2:
                    // Cases 2 and 17 hand their parsers a JSONArray rather than a JSONObject.
                    returnresult = parseRecordList(iSelfDiagnostics.getApplicationInfo(context));

                    break;
                case 13:
                    returnresult = parseHandoverData(iSelfDiagnostics.getHandoverInfo(context));

                    break;
                case 14:

                    returnresult = parseUpgradeData(iSelfDiagnostics.getPlatformInfo(context));

                    break;
                case 15:

                    jsonObject = iSelfDiagnostics.getPartialWakelockUsageInfo(context);
                    DiagLog.logSelf("MVDMOBILEJSON PARTIALWAKELOCK  <----->" + jsonObject);
                    returnresult = parsePartialWakelock(jsonObject);

                    break;
                case 16:

                    jsonObject = iSelfDiagnostics.getFullWakelockUsageInfo(context);
                    DiagLog.logSelf("MVDMOBILEJSON FULLWAKELOCK  <----->" + jsonObject);
                    returnresult = parseFullWakelock(jsonObject);

                    break;


                case 17:

                    returnresult = parseFinishedEntries(iSelfDiagnostics.getDownloadBoosterInfo(context));

                    break;
                case 18:

                    jsonObject = iSelfDiagnostics.getLiveWallpaperInfo(context);
                    DiagLog.logSelf("MVDMOBILEJSON LIVEWALLPAPER  <----->" + jsonObject);
                    returnresult = parseLiveWallpaper(jsonObject);

                    break;
                case 19:
                    jsonObject = iSelfDiagnostics.getTimeoutInfo(context);
                    DiagLog.logSelf("MVDMOBILEJSON TIMEOUT  <----->" + jsonObject);
                    returnresult = parseTimeout(jsonObject);

                    break;
                case 20:
                    jsonObject = iSelfDiagnostics.getScreenUsageInfo(context);
                    // Case 20 logs the payload after parsing, so a payload that fails to parse is
                    // not logged here.
                    ReportData result = parseScreenUsage(jsonObject);
                    DiagLog.logSelf("MVDMOBILEJSON SCREENUSAGE  <----->" + jsonObject);
                    returnresult = result;

                    break;
                case 21:
                    jsonObject = iSelfDiagnostics.getBrightnessInfo(context);
                    DiagLog.logSelf("MVDMOBILEJSON BRIGHTNESS  <----->" + jsonObject);
                    returnresult = parseBrightness(jsonObject);

                    break;
                case 28:
                    // Case 28 needs no provider, so it still returns data when createDataSource
                    // yields null.
                    returnresult = collectDeviceInfo(context);

                    break;
                case 4:
                    // Cases 4 and 3 both end in a MemoryInfo, but only parseMemoryInfo, used for
                    // 4, checks for the "NOT RETRIEVABLE" marker.
                    returnresult = parseMemoryInfo(iSelfDiagnostics.getRamUsageInfo(context));

                    break;
                case 3:
                    returnresult = parseStorageInfo(iSelfDiagnostics.getMemoryUsageInfo(context));

                    break;
                case 5:
                    returnresult = parseSignalInfo(iSelfDiagnostics.getNetworkInfo(context));

                    break;
                case 6:
                    returnresult = parseBatteryInfo(iSelfDiagnostics.getBatteryInfo(context));

                    break;

                case 7:
                    returnresult = parseBatteryLifeHistory(iSelfDiagnostics.getReportDataInfo(context));
                    break;
                case 8:
                    returnresult = parseBluetoothInfo(iSelfDiagnostics.getBluetoothInfo(context));

                    break;
                case 9:

                    returnresult = parseWifiInfo(iSelfDiagnostics.getWifiInfo(context));

                    break;
                case 10:
                    // The identity payload goes through filterDeviceIdentity, so only the thirteen
                    // listed identity fields reach the report.
                    returnresult = parseDeviceIdentity(iSelfDiagnostics.getDeviceInfo(context));

                    break;
                case 11:
                    returnresult = parseSecurityInfo(iSelfDiagnostics.getVspDataInfo(context));

                    break;
                case 12:
                    returnresult = parseCategoryUsage(iSelfDiagnostics.getIpAddressInfo(context));

                    break;

                case 22:
                    jsonObject = iSelfDiagnostics.getAppBatteryUsageInfo(context);
                    DiagLog.logSelf("MVDMOBILEJSON APPCONSUMING BATTERY  <----->" + jsonObject);
                    returnresult = parseAppConsumingBattery(jsonObject);

                    break;
                case 23:
                    returnresult = parsePhoneBatteryUsage(iSelfDiagnostics.getPhoneBatteryUsageInfo(context));

                    break;
                case 24:
                    returnresult = parseIdleBatteryUsage(iSelfDiagnostics.getIdleBatteryUsageInfo(context));

                    break;
                case 25:
                    jsonObject = iSelfDiagnostics.getCellularBatteryUsageInfo(context);
                    DiagLog.logSelf("MVDMOBILEJSON CELLULAR BATTERY  <----->" + jsonObject);
                    returnresult = parseCellularBattery(jsonObject);

                    break;
                case 26:
                    jsonObject = iSelfDiagnostics.getBluetoothBatteryUsageInfo(context);
                    DiagLog.logSelf("MVDMOBILEJSON BLUETOOTHBATTERYUSAGE  <----->" + jsonObject);
                    returnresult = parseBluetoothBattery(jsonObject);

                    break;
                case 27:

                    jsonObject = iSelfDiagnostics.getWifiBatteryUsageInfo(context);
                    DiagLog.logSelf("MVDMOBILEJSON WIFIBATTERYUSAGE <----->" + jsonObject);
                    returnresult = parseWifiBatteryUsage(jsonObject);

                    break;

                case 29:
                    jsonObject = iSelfDiagnostics.getAppsGpsUsageInfo(context);
                    DiagLog.logSelf("MVDMOBILEJSON APPGPSINFO  <----->" + jsonObject);
                    returnresult = parseAppGpsInfo(jsonObject);

                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            // Also catches runtime exceptions such as NumberFormatException, ClassCastException
            // and StringIndexOutOfBoundsException thrown by the parsers.
            DiagLog.logSelfDebug("getRddData Exception : " + e.getMessage());

        }
        return returnresult;
    }

    // Loads the self-diagnostics implementation reflectively; null if unavailable.
    private DeviceInfoProvider2 createDataSource() {
        // Nothing is cached: each call loads the class and builds a new instance through its
        // no-argument constructor.
        DeviceInfoProvider2 iSelfDiagnostics = null;
        try {
            // Any failure, including the class being absent or not implementing
            // DeviceInfoProvider2, is swallowed without logging and leaves null.
            iSelfDiagnostics = (DeviceInfoProvider2) Class.forName("unnamed.MvdMobileWrapper").newInstance();
        } catch (Exception e) {
        }
        return iSelfDiagnostics;
    }

    /**
     * Expects "Total" and "Available" as text of the form "<number> MB" and keeps the digits
     * before the first " MB": "3712 MB" and "1024 MB" give total 3712, available 1024 and used
     * 3712 - 1024 = 2688. A Total of "NOT RETRIEVABLE", in any case, returns null; any other text
     * without " MB" makes indexOf return -1 and substring throw, and a decimal such as "3.5 MB"
     * makes Long.valueOf throw, both ending as a null result in loadTestCaseData.
     */
    private MemoryInfo parseMemoryInfo(JSONObject jsonObject) throws JSONException {

        if (jsonObject.getString("Total").equalsIgnoreCase("NOT RETRIEVABLE")) {
            return null;
        }
        String total = jsonObject.getString("Total");

        long totalRam = Long.valueOf(total.substring(0, total.indexOf(" MB")));

        String available = jsonObject.getString("Available");

        long availableRam = Long.valueOf(available.substring(0,
                available.indexOf(" MB")));

        return new MemoryInfo(totalRam, availableRam, totalRam - availableRam);
    }

    /**
     * Reads seventeen keys and passes them to CellInfo2 by position, so the argument order must
     * match that constructor; a single missing key throws JSONException and case 5 yields null.
     */
    private CellInfo2 parseSignalInfo(JSONObject jsonObject) throws JSONException {

        return new CellInfo2(jsonObject.getString("4G Signal"),
                jsonObject.getString("3G Signal"),
                jsonObject.getString("1x Signal"),
                jsonObject.getString("Base Station ID"),
                jsonObject.getString("Network ID"),
                jsonObject.getString("System ID"),
                jsonObject.getString("Connection Type"),
                jsonObject.getString("Network"),
                jsonObject.getString("ISO Country Code"),
                jsonObject.getString("SIM State"),
                jsonObject.getString("Call State"),
                jsonObject.getString("Service State"),
                jsonObject.getString("Roaming"),
                jsonObject.getString("MCC"),
                jsonObject.getString("MNC"),
                jsonObject.getString("Mobile Data Enabled"),
                jsonObject.getString("Airplane Mode"));

    }

    /**
     * Same pattern with nine battery keys, passed by position; any missing key makes case 6 null.
     */
    private AppSummary parseBatteryInfo(JSONObject jsonObject) throws JSONException {
        return new AppSummary(jsonObject.getString("Status"),
                jsonObject.getString("Charging Source"),
                jsonObject.getString("Health"),
                jsonObject.getString("Temperature"),
                jsonObject.getString("Voltage"),
                jsonObject.getString("Technology"),
                jsonObject.getString("Percentage"),
                jsonObject.getString("Battery Drain"),
                jsonObject.getString("Ambient Temperature"));
    }

    /**
     * Eight Bluetooth keys, passed by position; a missing one makes case 8 null.
     */
    private AppState2 parseBluetoothInfo(JSONObject jsonObject) throws JSONException {

        return new AppState2(jsonObject.getString("Name"),
                jsonObject.getString("Enabled"),
                jsonObject.getString("Discovering"),
                jsonObject.getString("Discoverable"),
                jsonObject.getString("State"),
                jsonObject.getString("HEADSET Device State"),
                jsonObject.getString("A2DP Stereo Device State"),
                jsonObject.getString("HEALTH Device State"));
    }

    /**
     * Eight Wi-Fi keys, passed by position; a missing one makes case 9 null.
     */
    private WifiInfo2 parseWifiInfo(JSONObject jsonObject) throws JSONException {

        return new WifiInfo2(jsonObject.getString("BSSID"),
                jsonObject.getString("SSID"),
                jsonObject.getString("Speed"),
                jsonObject.getString("MAC"),
                jsonObject.getString("Enabled"),
                jsonObject.getString("Signal"),
                jsonObject.getString("Scanning"),
                jsonObject.getString("Hotspot"));
    }

   /**
    * Wraps the filtered identity fields in ExtraProperties; the map starts empty, so the report
    * gets an empty map whenever filtering is skipped. A Java null argument passes the check,
    * reaches filterDeviceIdentity and throws there on keys(), so case 10 yields null.
    */
   private ExtraProperties parseDeviceIdentity(JSONObject 
   jsonObject) throws JSONException {
    	HashMap<String, String> result= new HashMap<String, String>();
    	if(jsonObject != JSONObject.NULL){
    		result = filterDeviceIdentity(
               jsonObject);}
        return new ExtraProperties(result);
    }

    /**
     * Reads eight VSP and scan keys and passes them to SystemInfo in this order; a missing key
     * makes case 11 null.
     */
    private SystemInfo parseSecurityInfo(JSONObject jsonObject) throws JSONException {

        String installed = jsonObject.getString("VSP Installed");
        String running = jsonObject.getString("VSP Running");
        String version = jsonObject.getString("VSP Version");
        String malware = jsonObject.getString("Malware");
        String rooted = jsonObject.getString("Rooted");
        String lastScan = jsonObject.getString("Last Scan");
        String nextScan = jsonObject.getString("Next Scan");
        String scheduledScan = jsonObject.getString("Scheduled Scan");
        return new SystemInfo(installed, running, version, malware, rooted, lastScan, nextScan, scheduledScan);
    }

    /**
     * Flattens each key and value into one "key,value" string, so {"eth":"up"} becomes "eth,up";
     * order follows the JSONObject's key iteration. The cast fails for a value that is not a
     * String, and a null argument fails on keys(); both are caught here, so the strings collected
     * before the failure are still stored and the exception does not reach loadTestCaseData.
     */
    private ReportData parseCategoryUsage(JSONObject jsonObject) {
        ArrayList<String> values = new ArrayList<String>();
        DebugLog.debugWithTag("MVDACTIVE", "PARSING CALLED");
        try {
            Iterator<?> keys = jsonObject.keys();

            for (int i = 0; keys.hasNext(); i++) {
                String key = (String) keys.next();
                DebugLog.debugWithTag("category key", key);
                String value = (String) jsonObject.get(key);
                values.add(key + "," + value);
                DebugLog.debugWithTag("MVDACTIVE key = " + key, "value = " + value.toString());
                // i counts the entries added so far, so values.get(i) is the string just appended.
                DebugLog.debugWithTag("MVDACTIVE  ", values.get(i));

            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("getIpaddressDto Exception : " + e.getMessage());
        }

        resultHolder.setLabels(values);
        return resultHolder;
    }

    /**
     * Builds one TimedEvent per element of "date", reading the same index from the three other
     * arrays, which therefore must be at least as long or getLong/getInt throws and case 7 yields
     * null. For date [a, b] with matching arrays this stores two events on resultHolder; no
     * per-day reports are written.
     */
    private ReportData parseBatteryLifeHistory(JSONObject jsonObject) throws JSONException {
        JSONArray datejSON = jsonObject.getJSONArray("date");
        JSONArray batteryjSON = jsonObject.getJSONArray("averagebatterylife");
        JSONArray powerjSON = jsonObject.getJSONArray("poweroncycles");
        JSONArray chargingjSON = jsonObject.getJSONArray("chargingcycles");
        ArrayList<TimedEvent> events = new ArrayList<>();
        for (int i = 0; i < datejSON.length(); i++) {
            events.add(new TimedEvent(datejSON.getLong(i), batteryjSON.getLong(i),powerjSON.getInt(i),chargingjSON.getInt(i)));
        }
        resultHolder.setEvents(events);
        return resultHolder;
    }

    /**
     * Produces the date labels and counts for case 13 and, per count, merges the count into the
     * shared day report as its result code with case id 13. The first loop formats every date; the
     * second is bounded by "count" and reads the date at the same index, so "date" must be at
     * least as long as "count". If two timestamps format to the same text they share one report
     * and the later count wins. No list is put in dtoListsByTestCase for this case.
     */
    private ReportData parseHandoverData(JSONObject jsonObject) throws JSONException {
        JSONArray datejSON = jsonObject.getJSONArray("date");
        JSONArray countjSON = jsonObject.getJSONArray("count");
        ArrayList<Integer> covertedCounts = new ArrayList<Integer>();
        ArrayList<String> covertedDate = new ArrayList<String>();
        for (int i = 0; i < datejSON.length(); i++) {
            covertedDate.add(DeviceUtils4.formatDate(datejSON.getLong(i)));
        }
        for (int i = 0; i < countjSON.length(); i++) {
            covertedCounts.add(countjSON.getInt(i));

            String date = DeviceUtils4.formatDate(datejSON.getLong(i));
            TestCaseReport TestCaseReport = findOrCreateDto(date);
            TestCaseReport.setResultCode(countjSON.getInt(i));
            // setTestcaseId overwrites the id another parser may have set on the same day's
            // report, so a day ends up with the id of the last parser to touch it.
            TestCaseReport.setTestcaseId(13);
            DiagLog.logSelfDebug("aks getHandoverDataDto date = " + date);
            TestCaseManager.getInstance().getStatusMap().put(date, TestCaseReport);

        }

        IndexedLabels handoverData = new IndexedLabels(covertedDate, covertedCounts);


        resultHolder.setCounters(handoverData);
        return resultHolder;
    }

    /**
     * Formats the two duration fields with formatDuration and copies the "version" and
     * "batterylife" arrays independently, so their lengths need not match. It returns a new
     * MetricInfo rather than resultHolder and writes no per-day reports.
     */
    private ReportData parseUpgradeData(JSONObject jsonObject) throws JSONException {
            ArrayList<String> covertedVersion = new ArrayList<String>();
            ArrayList<Double> covertedUpgradelife = new ArrayList<Double>();
            String upgradetime = DeviceUtils4.formatDuration(jsonObject.getLong("upgradetime"));
            String oldVersionAverage = DeviceUtils4.formatDuration(jsonObject.getLong("oldversiondataaveragedsince"));
            JSONArray packageVersionListjSON = jsonObject.getJSONArray("version");
            for (int i = 0; i < packageVersionListjSON.length(); i++) {
                covertedVersion.add(packageVersionListjSON.getString(i));
            }
            JSONArray upgradelifeListJSON = jsonObject.getJSONArray("batterylife");
            for (int i = 0; i < upgradelifeListJSON.length(); i++) {
                covertedUpgradelife.add(upgradelifeListJSON.getDouble(i));
            }
            ReportData report = new MetricInfo(upgradetime,oldVersionAverage,covertedVersion,covertedUpgradelife);

        return report;
    }

    /**
     * Reads "date" and a parallel "usage" array whose elements hold per-app arrays (name,
     * packagename, version, source, time) bounded by "name". The first pass keeps only apps with
     * time above zero; the second, bounded by "date", records every app's time, name and package
     * name, zeros included, on the shared day report and on a new row titled with the date, so
     * "date" and "usage" must line up one to one or a call throws. Example: date [t], usage [{name
     * [A, B], time [0, 30], other arrays matching}] gives the map {t: [B]} and codes [0, 30].
     */
    private ReportData parsePartialWakelock(JSONObject jsonObject) throws JSONException {

        JSONArray datearray = jsonObject.getJSONArray("date");
        ArrayList<String> dates = new ArrayList<String>();
        ArrayList<TestCaseReport> steps = new ArrayList<TestCaseReport>();
        for (int i = 0; i < datearray.length(); i++) {
            dates.add(DeviceUtils4.getDateTimeFromMilliSeconds(datearray.getLong(i)));

        }

        JSONArray appUsageSONArray;
        appUsageSONArray = jsonObject.getJSONArray("usage");
        HashMap<Long, ArrayList<AppRecord>> appUsageMap = new HashMap<Long, ArrayList<AppRecord>>();
        ArrayList<AppRecord> appList = null;

        for (int i = 0; i < appUsageSONArray.length(); i++) {
            JSONObject appUsageJSON = appUsageSONArray.getJSONObject(i);

            JSONArray nameList = appUsageJSON.getJSONArray("name");
            JSONArray packageNameList = appUsageJSON.getJSONArray("packagename");
            JSONArray packageVersionList = appUsageJSON.getJSONArray("version");

            JSONArray sourceList = appUsageJSON.getJSONArray("source");
            JSONArray timewakeList = appUsageJSON.getJSONArray("time");

            appList = new ArrayList<AppRecord>();
            ArrayList<String> packageNames = new ArrayList<>();
            ArrayList<String> appNames = new ArrayList<>();
            for (int j = 0; j < nameList.length(); j++) {
                // The time is handed to AppRecord as text built from its long value.
                AppRecord appRecord = new AppRecord(nameList.getString(j), "" + timewakeList.getLong(j), packageVersionList.getString(j), packageNameList.getString(j), sourceList.getString(j));
                packageNames.add(packageNameList.getString(j));
                appNames.add(nameList.getString(j));
                if (timewakeList.getLong(j) > 0) {
                    appList.add(appRecord);
                }
            }
            // A usage element whose apps all have zero time gets no map entry at all.
            if (appList.size() > 0) {
                // Keyed by the raw date value, not the formatted text used for the day reports.
                appUsageMap.put(datearray.getLong(i), appList);
            }
        }
        for (int i = 0; i < datearray.length(); i++) {
            JSONObject appUsageJSON = appUsageSONArray.getJSONObject(i);
            JSONArray nameList = appUsageJSON.getJSONArray("name");
            JSONArray timewakeList = appUsageJSON.getJSONArray("time");
            JSONArray packageNameList = appUsageJSON.getJSONArray("packagename");

            ArrayList<Integer> codes = new ArrayList<>();
            ArrayList<String> details = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            for (int j = 0; j < nameList.length(); j++) {
                codes.add(timewakeList.getInt(j));
                details.add(nameList.getString(j));
                names.add(packageNameList.getString(j));
            }
            String date = DeviceUtils4.formatDate(datearray.getLong(i));

            TestCaseReport TestCaseReport = findOrCreateDto(date);
            TestCaseReport.setStepIds(codes);
            TestCaseReport.setStepNames(details);
            TestCaseReport.setStepStates(names);
            TestCaseReport.setTestcaseId(15);
            TestCaseManager.getInstance().getStatusMap().put(date, TestCaseReport);
            TestCaseReport dto2 = new TestCaseReport();
            dto2.setStepIds(codes);
            dto2.setStepNames(details);
            dto2.setStepStates(names);
            dto2.setTestcaseId(15);
            dto2.setTitle(date);
            steps.add(dto2);

        }
        dtoListsByTestCase.put(15, steps);

        // appList here is the filtered list from the last usage element, or null when "usage" is
        // empty, and is passed along beside the full map.
        return new UsageSnapshot(dates, appList, appUsageMap);
    }

    /**
     * Same parsing as parsePartialWakelock, but the per-day values go through setStepCodes,
     * setStepHints and setStepDetails under case id 16, the rows go to dtoListsByTestCase under
     * 16, and the result is a UsageRecord. The same length rules hold: "usage" and "date" must
     * line up one to one.
     */
    private ReportData parseFullWakelock(JSONObject jsonObject) throws JSONException {

        JSONArray datearray = jsonObject.getJSONArray("date");
        ArrayList<String> dates = new ArrayList<>();
        ArrayList<TestCaseReport> steps = new ArrayList<>();
        for (int i = 0; i < datearray.length(); i++) {
            dates.add(DeviceUtils4.getDateTimeFromMilliSeconds(datearray.getLong(i)));

        }

        JSONArray appUsageSONArray;
        appUsageSONArray = jsonObject.getJSONArray("usage");
        HashMap<Long, ArrayList<AppRecord>> appUsageMap = new HashMap<Long, ArrayList<AppRecord>>();
        ArrayList<AppRecord> appList = null;

        for (int i = 0; i < appUsageSONArray.length(); i++) {
            JSONObject appUsageJSON = appUsageSONArray.getJSONObject(i);
            JSONArray nameList = appUsageJSON.getJSONArray("name");
            JSONArray packageNameList = appUsageJSON.getJSONArray("packagename");
            JSONArray packageVersionList = appUsageJSON.getJSONArray("version");
            JSONArray sourceList = appUsageJSON.getJSONArray("source");
            JSONArray timewakeList = appUsageJSON.getJSONArray("time");

            appList = new ArrayList<AppRecord>();
            ArrayList<String> packageNames = new ArrayList<>();
            ArrayList<String> appNames = new ArrayList<>();
            for (int j = 0; j < nameList.length(); j++) {
                AppRecord appRecord = new AppRecord(nameList.getString(j), "" + timewakeList.getLong(j), packageVersionList.getString(j), packageNameList.getString(j), sourceList.getString(j));
                packageNames.add(packageNameList.getString(j));
                appNames.add(nameList.getString(j));
                if (timewakeList.getLong(j) > 0) {
                    appList.add(appRecord);
                }
            }
            if (appList.size() > 0) {
                appUsageMap.put(datearray.getLong(i), appList);
            }
        }

        for (int i = 0; i < datearray.length(); i++) {
            JSONObject appUsageJSON = appUsageSONArray.getJSONObject(i);
            JSONArray nameList = appUsageJSON.getJSONArray("name");
            JSONArray timewakeList = appUsageJSON.getJSONArray("time");
            JSONArray packageNameList = appUsageJSON.getJSONArray("packagename");
            ArrayList<Integer> codes = new ArrayList<>();
            ArrayList<String> details = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            for (int j = 0; j < nameList.length(); j++) {
                codes.add(timewakeList.getInt(j));
                details.add(nameList.getString(j));
                names.add(packageNameList.getString(j));
            }
            String date = DeviceUtils4.formatDate(datearray.getLong(i));
            TestCaseReport report = findOrCreateDto(date);
            report.setStepCodes(codes);
            report.setStepHints(details);
            report.setStepDetails(names);
            report.setTestcaseId(16);
            DiagLog.logSelfDebug("aks getFullWakelockUsageDto date = " + date);
            TestCaseManager.getInstance().getStatusMap().put(date, report);
            TestCaseReport dto2 = new TestCaseReport();
            dto2.setStepCodes(codes);
            dto2.setStepHints(details);
            dto2.setStepDetails(names);
            dto2.setTestcaseId(16);
            dto2.setTitle(date);
            steps.add(dto2);

        }
        dtoListsByTestCase.put(16, steps);
        return new UsageRecord(dates, appList, appUsageMap);
    }

    /**
     * Turns "currentlyenabled" into 1 or 0 and copies the parallel "from", "to" and "percent"
     * arrays, bounded by "to". For each entry the day is taken from the "from" time; the shared
     * day report and a new row get the percent as text in setOsVersion, the formatted from time in
     * setModel and the formatted to time in setManufacturer, with case id 26. Example: from [f],
     * to [t], percent [12] stores "12" and the two formatted times.
     */
    private UsageData.BatteryUsage parseBluetoothBattery(JSONObject jsonObject) throws JSONException {

        int bluetoothStatus = 0;
        boolean isCurrentlyEnabled = jsonObject.getBoolean("currentlyenabled");
        if (isCurrentlyEnabled) {
            bluetoothStatus = 1;
        }

        ArrayList<Long> fromListConverted = new ArrayList<>();
        ArrayList<Long> toListConverted = new ArrayList<>();
        ArrayList<Long> percentageListConverted = new ArrayList<>();
        ArrayList<TestCaseReport> vData = new ArrayList<>();

        JSONArray fromList = jsonObject.getJSONArray("from");
        JSONArray toList = jsonObject.getJSONArray("to");
        JSONArray percentageList = jsonObject.getJSONArray("percent");

        for (int i = 0; i < toList.length(); i++) {
            toListConverted.add(toList.getLong(i));
            percentageListConverted.add(percentageList.getLong(i));
            fromListConverted.add(fromList.getLong(i));

        }

        ArrayList<String> toStringsForField = new ArrayList<>();
        ArrayList<String> fromStringsForField = new ArrayList<>();
        ArrayList<String> percentStringsForField = new ArrayList<>();
        for (int i = 0; i < toList.length(); i++) {
            toStringsForField.add(DeviceUtils4.getDateTimeFromMilliSeconds(fromList.getLong(i)));
            fromStringsForField.add(DeviceUtils4.getDateTimeFromMilliSeconds(toList.getLong(i)));
            percentStringsForField.add(String.valueOf(percentageList.getInt(i)));
            String date = DeviceUtils4.formatDate(fromList.getLong(i));
            TestCaseReport vDatareport = findOrCreateDto(date);
            vDatareport.setOsVersion(String.valueOf(percentageList.getInt(i)));
            vDatareport.setModel(DeviceUtils4.getDateTimeFromMilliSeconds(fromList.getLong(i)));
            vDatareport.setManufacturer(DeviceUtils4.getDateTimeFromMilliSeconds(toList.getLong(i)));
            vDatareport.setTestcaseId(26);
            TestCaseManager.getInstance().getStatusMap().put(date, vDatareport);
            TestCaseReport rv = new TestCaseReport();
            rv.setOsVersion(String.valueOf(percentageList.getInt(i)));
            rv.setModel(DeviceUtils4.getDateTimeFromMilliSeconds(fromList.getLong(i)));
            rv.setManufacturer(DeviceUtils4.getDateTimeFromMilliSeconds(toList.getLong(i)));
            rv.setTestcaseId(26);
            rv.setTitle(date);
            vData.add(rv);
        }
        dtoListsByTestCase.put(26, vData);

        return (new UsageData()).new BatteryUsage(bluetoothStatus, fromListConverted,
                toListConverted, percentageListConverted);
    }

    /**
     * Same shape as parseBluetoothBattery for case 25, except that the day key comes from the "to"
     * time, so an entry is filed under the formatted date of its end, and the values go into
     * setBatteryState, setNetworkType and setAppVersion.
     */
    private UsageData.ScreenUsage parseCellularBattery(JSONObject jsonObject) throws JSONException {
        int cellularState = 0;
        boolean isCurrentlyEnabled = jsonObject.getBoolean("currentlyenabled");
        if (isCurrentlyEnabled) {
            cellularState = 1;
        }

        ArrayList<Long> fromListConverted = new ArrayList<>();
        ArrayList<Long> toListConverted = new ArrayList<>();
        ArrayList<Long> percentageListConverted = new ArrayList<>();
        ArrayList<TestCaseReport> cData = new ArrayList<>();

        JSONArray fromList = jsonObject.getJSONArray("from");
        JSONArray toList = jsonObject.getJSONArray("to");
        JSONArray percentageList = jsonObject.getJSONArray("percent");

        for (int i = 0; i <= toList.length() - 1; i++) {
            fromListConverted.add(fromList.getLong(i));
            toListConverted.add(toList.getLong(i));
            percentageListConverted.add(percentageList.getLong(i));
        }

        ArrayList<String> toStringsForField = new ArrayList<>();
        ArrayList<String> fromStringsForField = new ArrayList<>();
        ArrayList<String> percentStringsForField = new ArrayList<>();
        for (int i = 0; i < toList.length(); i++) {
            toStringsForField.add(DeviceUtils4.getDateTimeFromMilliSeconds(fromList.getLong(i)));
            fromStringsForField.add(DeviceUtils4.getDateTimeFromMilliSeconds(toList.getLong(i)));
            percentStringsForField.add(String.valueOf(percentageList.getInt(i)));
            String date = DeviceUtils4.formatDate(toList.getLong(i));
            TestCaseReport cDatareport = findOrCreateDto(date);
            cDatareport.setBatteryState(String.valueOf(percentageList.getInt(i)));
            cDatareport.setNetworkType(DeviceUtils4.getDateTimeFromMilliSeconds(fromList.getLong(i)));
            cDatareport.setAppVersion(DeviceUtils4.getDateTimeFromMilliSeconds(toList.getLong(i)));
            cDatareport.setTestcaseId(25);
            TestCaseManager.getInstance().getStatusMap().put(date, cDatareport);
            TestCaseReport rc = new TestCaseReport();
            rc.setBatteryState(String.valueOf(percentageList.getInt(i)));
            rc.setNetworkType(DeviceUtils4.getDateTimeFromMilliSeconds(fromList.getLong(i)));
            rc.setAppVersion(DeviceUtils4.getDateTimeFromMilliSeconds(toList.getLong(i)));
            rc.setTestcaseId(25);
            rc.setTitle(date);
            cData.add(rc);
        }
        dtoListsByTestCase.put(25, cData);
        return (new UsageData()).new ScreenUsage(cellularState, fromListConverted,
                toListConverted, percentageListConverted);

    }

    /**
     * Same usage parsing as the wakelock parsers, but the dates are kept as the raw date value in
     * decimal text and the per-day values go through setStepLevels, setStepTags and
     * setStepMessages. Only the new rows get case id 29; the shared day report keeps whatever id
     * another parser gave it.
     */
    private ReportData parseAppGpsInfo(JSONObject jsonObject) throws JSONException {
        JSONArray datearray = jsonObject.getJSONArray("date");
        ArrayList<String> dates = new ArrayList<String>();
        ArrayList<TestCaseReport> aData = new ArrayList<>();
        for (int i = 0; i < datearray.length(); i++) {
            dates.add(datearray.getLong(i) + "");

        }

        JSONArray appUsageSONArray;
        appUsageSONArray = jsonObject.getJSONArray("usage");
        HashMap<Long, ArrayList<AppRecord>> appUsageMap = new HashMap<Long, ArrayList<AppRecord>>();
        ArrayList<AppRecord> appList = null;

        for (int i = 0; i < appUsageSONArray.length(); i++) {
            JSONObject appUsageJSON = appUsageSONArray.getJSONObject(i);

            JSONArray nameList = appUsageJSON.getJSONArray("name");
            JSONArray packageNameList = appUsageJSON.getJSONArray("packagename");
            JSONArray packageVersionList = appUsageJSON.getJSONArray("version");

            JSONArray sourceList = appUsageJSON.getJSONArray("source");
            JSONArray timewakeList = appUsageJSON.getJSONArray("time");

            appList = new ArrayList<AppRecord>();
            ArrayList<String> packageNames = new ArrayList<>();
            ArrayList<String> appNames = new ArrayList<>();
            for (int j = 0; j < nameList.length(); j++) {
                AppRecord appRecord = new AppRecord(nameList.getString(j), "" + timewakeList.getLong(j), packageVersionList.getString(j), packageNameList.getString(j), sourceList.getString(j));
                packageNames.add(packageNameList.getString(j));
                appNames.add(nameList.getString(j));
                if (timewakeList.getLong(j) > 0) {
                    appList.add(appRecord);
                }
            }
            if (appList.size() > 0) {
                // dates.get(i) is the decimal text of datearray.getLong(i), so parsing it back
                // gives the raw date value as the key.
                appUsageMap.put(Long.parseLong(dates.get(i)), appList);
            }
        }
        for (int i = 0; i < datearray.length(); i++) {
            JSONObject appUsageJSON = appUsageSONArray.getJSONObject(i);
            JSONArray nameList = appUsageJSON.getJSONArray("name");
            JSONArray timewakeList = appUsageJSON.getJSONArray("time");
            JSONArray packageNameList = appUsageJSON.getJSONArray("packagename");
            ArrayList<Integer> numbers = new ArrayList<>();
            ArrayList<String> base = new ArrayList<>();
            ArrayList<String> moreNames = new ArrayList<>();
            for (int j = 0; j < nameList.length(); j++) {
                numbers.add(timewakeList.getInt(j));
                base.add(nameList.getString(j));
                moreNames.add(packageNameList.getString(j));
            }
            String date = DeviceUtils4.formatDate(datearray.getLong(i));
            TestCaseReport report = findOrCreateDto(date);
            report.setStepLevels(numbers);
            report.setStepTags(base);
            report.setStepMessages(moreNames);
            TestCaseManager.getInstance().getStatusMap().put(date, report);
            TestCaseReport dto2 = new TestCaseReport();
            dto2.setStepLevels(numbers);
            dto2.setStepTags(base);
            dto2.setStepMessages(moreNames);
            dto2.setTestcaseId(29);
            dto2.setTitle(date);
            aData.add(dto2);

        }
        dtoListsByTestCase.put(29, aData);
        return new AppGpsUsage(dates, appList, appUsageMap);

    }

    /**
     * Copies "from" and "to" bounded by "to", with the "to" values also serving as the date list.
     * Each usage element, matched to the entry at the same index, becomes a list of AppEntry
     * objects keyed by its "to" time, and dateListMap maps that "to" time back to its "from" time;
     * "usage" must not be longer than "to" or get(i) throws, and the second loop needs it at least
     * as long. Package names are read from "packgename", not the "packagename" key read by the
     * wakelock and GPS parsers.
     */
    private UsageData.AppUsage parseAppConsumingBattery(JSONObject jsonObject) throws JSONException {

        ArrayList<Long> fromListConverted = new ArrayList<>();
        ArrayList<TestCaseReport> abData = new ArrayList<>();
        ArrayList<Long> toListConverted = new ArrayList<>();
        ArrayList<Long> dateListConverted = new ArrayList<>();


        JSONArray fromList = jsonObject.getJSONArray("from");
        JSONArray toList = jsonObject.getJSONArray("to");

        for (int i = 0; i < toList.length(); i++) {
            fromListConverted.add(fromList.getLong(i));
            toListConverted.add(toList.getLong(i));
            dateListConverted.add(toList.getLong(i));


        }

        JSONArray appUsageJsonArray = jsonObject.getJSONArray("usage");
        // Raw-typed map from a "to" time to its list of AppEntry.
        HashMap appUsageMap = new HashMap<>();
        HashMap<Long, Long> dateListMap = new HashMap<>();
        for (int i = 0; i < appUsageJsonArray.length(); i++) {
            JSONObject appUsage = appUsageJsonArray.getJSONObject(i);

            JSONArray nameList = appUsage.getJSONArray("name");
            JSONArray packageNameList = appUsage.getJSONArray("packgename");
            JSONArray versionList = appUsage.getJSONArray("version");
            JSONArray sourceList = appUsage.getJSONArray("source");
            JSONArray percentList = appUsage.getJSONArray("percent");

            ArrayList<UsageData.AppUsage.AppEntry> realAppList = new ArrayList<>();

            for (int j = 0; j < nameList.length(); j++) {
                // AppUsage and AppEntry are inner classes, so each entry is built through a new
                // UsageData and AppUsage instance that exists only to enclose it.
                realAppList.add((new UsageData()).new AppUsage().new AppEntry(nameList.getString(j), packageNameList.getString(j), versionList.getString(j), sourceList.getString(j), percentList.getLong(j)));
            }
            appUsageMap.put(toListConverted.get(i), realAppList);
            dateListMap.put(toListConverted.get(i), fromListConverted.get(i));
        }

        // For each entry, filed under the formatted "to" day, the five lists hold one element per
        // app: the formatted to time and from time repeated, then name, package and percent.
        // Example: to [t], from [f], usage [{name [Maps, Mail], percent [7, 3]}] gives percents
        // [7, 3] and two copies of each formatted time. Neither the shared day report nor the row
        // gets a case id; the rows go under 22.
        for (int i = 0; i <= toList.length() - 1; i++) {
            DebugLog.debug("MVDACTIVEE3 == APPBATTERYUSAGE <----->" + toList.getLong(i));
            JSONObject appUsageJSON = appUsageJsonArray.getJSONObject(i);
            JSONArray nameList = appUsageJSON.getJSONArray("name");
            JSONArray packageNameList = appUsageJSON.getJSONArray("packgename");
            JSONArray percentList = appUsageJSON.getJSONArray("percent");

            ArrayList<String> holdDate = new ArrayList<>();
            ArrayList<String> holdFrom = new ArrayList<>();
            ArrayList<String> meat = new ArrayList<>();
            ArrayList<String> names2 = new ArrayList<>();
            ArrayList<Integer> ids = new ArrayList<>();
            for (int j = 0; j <= nameList.length() - 1; j++) {
                holdDate.add(DeviceUtils4.getDateTimeFromMilliSeconds(toList.getLong(i)));
                holdFrom.add(DeviceUtils4.getDateTimeFromMilliSeconds(fromList.getLong(i)));
                DebugLog.debug("adding for apps consuming battery == APPBATTERYUSAGE <----->" + nameList.getString(j) + "<===>" + percentList.getInt(j));
                meat.add(nameList.getString(j));
                names2.add(packageNameList.getString(j));
                ids.add(percentList.getInt(j));
            }
            String date = DeviceUtils4.formatDate(toList.getLong(i));
            TestCaseReport abDatareport = findOrCreateDto(date);
            abDatareport.setStepTexts(holdDate);
            abDatareport.setStepNotes(holdFrom);
            abDatareport.setStepIcons(meat);
            abDatareport.setStepPackages(names2);
            abDatareport.setStepPercents(ids);
            TestCaseManager.getInstance().getStatusMap().put(date, abDatareport);
            TestCaseReport ab = new TestCaseReport();
            ab.setStepIcons(meat);
            ab.setStepPackages(names2);
            ab.setStepPercents(ids);
            ab.setStepTexts(holdDate);
            ab.setStepNotes(holdFrom);
            ab.setTitle(date);
            abData.add(ab);
        }
        dtoListsByTestCase.put(22, abData);
        return (new UsageData()).new AppUsage(fromListConverted, dateListConverted, appUsageMap, dateListMap);
    }


    /**
     * Reads "currentlyenabled" and three parallel arrays bounded by "date", keeping the raw values
     * as decimal text for the returned ToggleInfo. Each day report and row gets the on time as its
     * retry count and the longest continuous on time as its timeout, with case id 1.
     */
    private ReportData parseGpsInfo(JSONObject jsonObject) throws JSONException {
        ArrayList<String> covertedDate = new ArrayList<String>();
        ArrayList<String> covertedOnTime = new ArrayList<String>();
        ArrayList<String> covertedLongestTime = new ArrayList<String>();
        ArrayList<TestCaseReport> gList = new ArrayList<TestCaseReport>();
        Boolean currentWifiState = jsonObject.getBoolean("currentlyenabled");
        JSONArray datejSON = jsonObject.getJSONArray("date");
        JSONArray onTimejSON = jsonObject.getJSONArray("ontime");
        JSONArray longestTimejSON = jsonObject.getJSONArray("longestcontinuesontime");

        for (int i = 0; i < datejSON.length(); i++) {
            covertedDate.add(datejSON.getLong(i) + "");
            covertedOnTime.add(onTimejSON.getLong(i) + "");
            covertedLongestTime.add(longestTimejSON.getLong(i) + "");
            String date = DeviceUtils4.formatDate(datejSON.getLong(i));
            TestCaseReport gDatareport = findOrCreateDto(date);
            gDatareport.setRetries(onTimejSON.getInt(i));
            gDatareport.setTimeout(longestTimejSON.getInt(i));
            gDatareport.setTestcaseId(1);
            DiagLog.logSelfDebug("aks gps" + date);
            TestCaseManager.getInstance().getStatusMap().put(date, gDatareport);
            TestCaseReport rg = new TestCaseReport();
            rg.setRetries(onTimejSON.getInt(i));
            rg.setTimeout(longestTimejSON.getInt(i));
            rg.setTestcaseId(1);
            rg.setTitle(date);
            gList.add(rg);

        }
        dtoListsByTestCase.put(1, gList);
        return new ToggleInfo(currentWifiState, covertedDate, covertedOnTime, covertedLongestTime);
    }

    /**
     * Same "<number> MB" parsing as parseMemoryInfo but without the "NOT RETRIEVABLE" check, so
     * that text, which has no " MB", makes substring throw and case 3 yields null.
     */
    private ReportData parseStorageInfo(JSONObject jsonObject) throws JSONException {

        String total = jsonObject.getString("Total");

        long totalRam = Long.valueOf(total.substring(0, total.indexOf(" MB")));

        String available = jsonObject.getString("Available");

        long availableRam = Long.valueOf(available.substring(0,
                available.indexOf(" MB")));

        return new MemoryInfo(totalRam, availableRam, totalRam - availableRam);
    }

    /**
     * Keeps only elements whose "s" equals "3", ignoring case, and labels each one "Finished";
     * others are skipped. For each kept element "m", "w" and "t" are copied as text, and "c", text
     * holding a number, is parsed with Long.valueOf and formatted as a date and time, so
     * "c":"5000" becomes the formatted form of 5000. A missing key or a non-numeric "c" makes case
     * 17 null. The list is stored on resultHolder.
     */
    private ReportData parseFinishedEntries(JSONArray
                                                    jsonArray) throws JSONException {

        ArrayList<NetworkState> appResponseList = new ArrayList<NetworkState>();


        for (int i = 0; i < jsonArray.length(); i++) {

            JSONObject areaJSON = jsonArray.getJSONObject(i);

            if (areaJSON.getString("s").equalsIgnoreCase("3")) {

                String label = "Finished";


                String name = areaJSON.getString("m");

                String pkg = areaJSON.getString("w");

                String vers = areaJSON.getString("t");

                String state = DeviceUtils4.getDateTimeFromMilliSeconds(Long.valueOf(areaJSON.getString("c")));
                appResponseList.add(new NetworkState(label, name, pkg, vers, state));

            }

        }
        resultHolder.setApps(appResponseList);
        return resultHolder;
    }

    /**
     * Builds one AppInfo4 per array element from ten short keys read in constructor order; one
     * missing or mistyped key makes case 2 null. The list is stored on resultHolder.
     */
    private ReportData parseRecordList(JSONArray apps) throws JSONException {
        ArrayList<AppInfo4> appResponseList = new ArrayList<AppInfo4>();
        for (int i = 0; i < apps.length(); i++) {
            JSONObject appJSON = apps.getJSONObject(i);
            appResponseList.add(new AppInfo4(appJSON.getLong("cl"),
                    appJSON.getLong("fc"),
                    appJSON.getString("n"),
                    appJSON.getString("p"),
                    appJSON.getString("vn"),
                    appJSON.getInt("vc"),
                    appJSON.getLong("l"),
                    appJSON.getString("s"),
                    appJSON.getString("rs"),
                    appJSON.getString("cu")));
        }
        resultHolder.setStates(appResponseList);
        return resultHolder;
    }

    /**
     * Reads "currentlyset" and the parallel "date" and "status" arrays inside "statuschanges",
     * bounded by "date". Each status is stored as the text "true" or "false" in the result and as
     * a boolean on the day report and row, with case id 18.
     */
    private IdToggleInfo parseLiveWallpaper(JSONObject jsonObject) throws JSONException {
        ArrayList<Long> covertedDate = new ArrayList<Long>();
        ArrayList<String> covertedStatus = new ArrayList<String>();
        ArrayList<TestCaseReport> lwList = new ArrayList<TestCaseReport>();
        Boolean currentWifiState = jsonObject.getBoolean("currentlyset");
        JSONObject livewallpaperJSON = jsonObject.getJSONObject("statuschanges");
        JSONArray datejSON = livewallpaperJSON.getJSONArray("date");
        JSONArray statusjSON = livewallpaperJSON.getJSONArray("status");

        for (int i = 0; i < datejSON.length(); i++) {

            covertedDate.add(datejSON.getLong(i));
            covertedStatus.add(statusjSON.getBoolean(i) ? "true" : "false");
            String date = DeviceUtils4.formatDate(datejSON.getLong(i));
            TestCaseReport lwDatareport = findOrCreateDto(date);
            lwDatareport.setCompleted(statusjSON.getBoolean(i));
            lwDatareport.setTestcaseId(18);
            DiagLog.logSelfDebug("aks getLiveWallpaperDto date = " + date);
            TestCaseManager.getInstance().getStatusMap().put(date, lwDatareport);
            TestCaseReport rlw = new TestCaseReport();
            rlw.setCompleted(statusjSON.getBoolean(i));
            rlw.setTestcaseId(18);
            rlw.setTitle(date);
            lwList.add(rlw);

        }
        dtoListsByTestCase.put(18, lwList);
        return new IdToggleInfo(currentWifiState, covertedDate, covertedStatus);
    }

    /**
     * Reads the current timeout, the dated changes in "timeoutchanges" and the values in
     * "nevertimeoutchanges", which has no dates of its own: its value at index i is filed under
     * the date at index i of "timeoutchanges", so it must not be longer than that array. Each
     * change adds a row carrying a category and each never-timeout value adds another row carrying
     * a fail count, so a day can appear twice. Example: dates [d0, d1], timeout [30, 60], never
     * [0, 1] gives four rows, and the d0 report ends with category 30 and fail count 0.
     */
    private IndexedIds parseTimeout(JSONObject jsonObject) throws JSONException {
        ArrayList<Long> datejSON = new ArrayList<Long>();
        ArrayList<Integer> valuejSON = new ArrayList<Integer>();
        ArrayList<Integer> valuejSONN = new ArrayList<Integer>();
        int currentTimeout = 0;
        currentTimeout = jsonObject.getInt("currenttimeout");
        JSONObject timeoutJSON = jsonObject.getJSONObject("timeoutchanges");
        JSONArray dateList1jSON = timeoutJSON.getJSONArray("date");
        JSONArray valueList1jSON = timeoutJSON.getJSONArray("timeout");

        JSONObject nevertimeoutJSON = jsonObject.getJSONObject("nevertimeoutchanges");
        JSONArray valueList2jSON = nevertimeoutJSON.getJSONArray("timeout");

        // Same "date" array as dateList1jSON; it supplies the dates for the never-timeout values.
        JSONArray dateList3jSON = timeoutJSON.getJSONArray("date");
        ArrayList<TestCaseReport> tList = new ArrayList<TestCaseReport>();
        TestCaseReport trt = null;
        for (int i = 0; i < dateList1jSON.length(); i++) {
            datejSON.add(dateList1jSON.getLong(i));
            valuejSON.add(valueList1jSON.getInt(i));
            String date;
            if (dateList1jSON != null && dateList1jSON.length() > 0) {
                date = DeviceUtils4.formatDate(dateList1jSON.getLong(i));
                trt = findOrCreateDto(date);
                DiagLog.logSelfDebug("TESTCASEIDSETTESTCASEID   =  19");
                trt.setTestcaseId(19);
                // The timeout value of the change is stored as the report's category.
                trt.setCategory(valueList1jSON.getInt(i));
                TestCaseManager.getInstance().getStatusMap().put(date, trt);
                TestCaseReport rto = new TestCaseReport();
                rto.setTestcaseId(19);
                rto.setCategory(valueList1jSON.getInt(i));
                rto.setTitle(date);
                tList.add(rto);
            }

        }
        // Unlike the first loop, this one sets no case id on the shared report, only on the row.
        for (int i = 0; i < valueList2jSON.length(); i++) {
            String date = DeviceUtils4.formatDate(dateList3jSON.getLong(i));
            valuejSONN.add(valueList2jSON.getInt(i));
            trt = findOrCreateDto(date);
            trt.setFailCount(valuejSONN.get(i));
            TestCaseManager.getInstance().getStatusMap().put(date, trt);
            TestCaseReport rto = new TestCaseReport();
            rto.setTestcaseId(19);
            rto.setFailCount(valuejSONN.get(i));
            rto.setTitle(date);
            tList.add(rto);
        }
        dtoListsByTestCase.put(19, tList);
        return new IndexedIds(currentTimeout, datejSON, valuejSON, valuejSONN);
    }

    /**
     * Values used on the reports are read as text and parsed per day with Integer.parseInt, so a
     * value such as "12.5" throws and the test case yields null. The main loop is bounded by
     * "date", so the other arrays must be at least as long. "highbrightnesspercent" and
     * "turnedontimes" only reach ConfigInfo.
     */
    private ReportData parseScreenUsage(JSONObject jSON) throws JSONException {

        // All five arrays are required; a missing one throws and case 20 yields null.
        JSONArray date = jSON.getJSONArray("date");
        JSONArray longestContiuesJSON = jSON.getJSONArray("longestcontinuesontime");
        JSONArray ontimeJSON = jSON.getJSONArray("ontime");
        JSONArray highBrightnessJSON = jSON.getJSONArray("highbrightnesspercent");
        JSONArray turnedonJSON = jSON.getJSONArray("turnedontimes");

        ArrayList<Long> dates = new ArrayList<Long>();
        ArrayList<String> longestContinue = new ArrayList<String>();
        ArrayList<String> onTime = new ArrayList<String>();
        ArrayList<String> highBrightness = new ArrayList<String>();
        ArrayList<String> turnedOn = new ArrayList<String>();
        ArrayList<TestCaseReport> sList = new ArrayList<TestCaseReport>();
        // Values are kept as text here and turned into numbers only in the per-day loop.
        for (int i = 0; i < longestContiuesJSON.length(); i++) {

            longestContinue.add(longestContiuesJSON.getString(i));
        }
        for (int i = 0; i < ontimeJSON.length(); i++) {

            onTime.add(ontimeJSON.getString(i));
        }
        for (int i = 0; i < highBrightnessJSON.length(); i++) {

            highBrightness.add(highBrightnessJSON.getString(i));
        }
        for (int i = 0; i < turnedonJSON.length(); i++) {

            turnedOn.add(turnedonJSON.getString(i));
        }

        for (int i = 0; i < date.length(); i++) {
            // Each date is read twice: as text parsed with Long.parseLong for the result, and with
            // getLong for the day key.
            dates.add(Long.parseLong(date.getString(i)));
            String daterdto = DeviceUtils4.formatDate(date.getLong(i));
            TestCaseReport sdatareport = findOrCreateDto(daterdto);
            // On time goes into the skip count and longest continuous on time into the pass count:
            // ontime "300" and longest "120" give 300 and 120.
            sdatareport.setSkipCount(Integer.parseInt(onTime.get(i)));
            sdatareport.setPassCount(Integer.parseInt(longestContinue.get(i)));
            sdatareport.setTestcaseId(20);
            DiagLog.logSelfDebug("aks getScreenUsageDto date = " + daterdto + " on time " + onTime.get(i));
            TestCaseManager.getInstance().getStatusMap().put(daterdto, sdatareport);
            TestCaseReport rs = new TestCaseReport();
            rs.setSkipCount(Integer.parseInt(onTime.get(i)));
            rs.setPassCount(Integer.parseInt(longestContinue.get(i)));
            rs.setTestcaseId(20);
            rs.setTitle(daterdto);
            sList.add(rs);
        }
        dtoListsByTestCase.put(20, sList);

        // ConfigInfo takes the lists in a different order from the JSON reads: dates, on time,
        // longest, turned on, then high brightness.
        ConfigInfo configInfo = new ConfigInfo(dates, onTime, longestContinue, turnedOn, highBrightness);
        resultHolder.setSettings(configInfo);
        return resultHolder;
    }

    /**
     * Reads "currentlevel" and the parallel "date" and "level" arrays in "levelchanges", bounded
     * by "date"; each level is stored as the history id of that day's report and row, with case id
     * 21, and the returned CountedIds keeps the raw dates and levels.
     */
    private CountedIds parseBrightness(JSONObject jsonObject) throws JSONException {
        ArrayList<Long> datejSON = new ArrayList<Long>();
        ArrayList<Long> valuejSON = new ArrayList<Long>();
        int currentScreenBrightness;

        currentScreenBrightness = jsonObject.getInt("currentlevel");

        JSONObject screenBrightnessJSON = jsonObject.getJSONObject("levelchanges");
        JSONArray dateList1jSON = screenBrightnessJSON.getJSONArray("date");
        JSONArray valueList1jSON = screenBrightnessJSON.getJSONArray("level");
        ArrayList<TestCaseReport> bList = new ArrayList<TestCaseReport>();

        for (int i = 0; i < dateList1jSON.length(); i++) {
            datejSON.add(dateList1jSON.getLong(i));
            valuejSON.add(valueList1jSON.getLong(i));
            String date = DeviceUtils4.formatDate(dateList1jSON.getLong(i));
            TestCaseReport birt = findOrCreateDto(date);
            birt.setHistoryId(valueList1jSON.getLong(i));
            birt.setTestcaseId(21);
            TestCaseManager.getInstance().getStatusMap().put(date, birt);

            TestCaseReport rb = new TestCaseReport();
            rb.setHistoryId(valueList1jSON.getLong(i));
            rb.setTestcaseId(21);
            rb.setTitle(date);
            bList.add(rb);
        }

        dtoListsByTestCase.put(21, bList);

        return new CountedIds(currentScreenBrightness, datejSON, valuejSON);
    }

    /**
     * Copies the parallel arrays bounded by "to", then walks "from" and stores each percent as the
     * start value of the day report keyed by the formatted "from" time, with case id 23. The
     * second loop reads the copied percents, so "from" must not be longer than "to" or get(i)
     * throws. No list is added to dtoListsByTestCase for this case.
     */
    private UsageData.ForegroundUsage parsePhoneBatteryUsage(JSONObject jsonObject) throws JSONException {
        ArrayList<Long> fromListConverted = new ArrayList<>();
        ArrayList<Long> toListConverted = new ArrayList<>();
        ArrayList<Long> percentageListConverted = new ArrayList<>();
        JSONArray fromList = jsonObject.getJSONArray("from");
        JSONArray toList = jsonObject.getJSONArray("to");
        JSONArray percentageList = jsonObject.getJSONArray("percent");
        for (int i = 0; i < toList.length(); i++) {
            fromListConverted.add(fromList.getLong(i));
            toListConverted.add(toList.getLong(i));
            percentageListConverted.add(percentageList.getLong(i));
        }

        for (int i = 0; i < fromList.length(); i++) {
            String date = DeviceUtils4.formatDate(fromList.getLong(i));
            TestCaseReport pDatareport = findOrCreateDto(date);
            pDatareport.setStartMillis(percentageListConverted.get(i));
            pDatareport.setTestcaseId(23);

            DiagLog.logSelfDebug("aks getPhoneBatteryUsageDto date = " + date);
            TestCaseManager.getInstance().getStatusMap().put(date, pDatareport);
        }

        return (new UsageData()).new ForegroundUsage(fromListConverted, toListConverted, percentageListConverted);
    }

    /**
     * Same as parsePhoneBatteryUsage for case 24, except the percent goes in as the end value, so
     * a day with both idle and phone data keeps both numbers on one report.
     */
    private UsageData.ForegroundUsage parseIdleBatteryUsage(JSONObject jsonObject) throws JSONException {
        ArrayList<Long> fromListConverted = new ArrayList<>();
        ArrayList<Long> toListConverted = new ArrayList<>();
        ArrayList<Long> percentageListConverted = new ArrayList<>();
        JSONArray fromList = jsonObject.getJSONArray("from");
        JSONArray toList = jsonObject.getJSONArray("to");
        JSONArray percentageList = jsonObject.getJSONArray("percent");

        for (int i = 0; i < toList.length(); i++) {
            fromListConverted.add(fromList.getLong(i));
            toListConverted.add(toList.getLong(i));
            percentageListConverted.add(percentageList.getLong(i));
        }

        for (int i = 0; i < fromList.length(); i++) {
            String date = DeviceUtils4.formatDate(fromList.getLong(i));
            TestCaseReport iDatareport = findOrCreateDto(date);
            iDatareport.setEndMillis(percentageListConverted.get(i));
            iDatareport.setTestcaseId(24);
            DiagLog.logSelfDebug("aks getIdleBatteryUsageDto date = " + date);
            TestCaseManager.getInstance().getStatusMap().put(date, iDatareport);


        }
        return (new UsageData()).new ForegroundUsage(fromListConverted, toListConverted, percentageListConverted);
    }

    /**
     * Handles two sections. "WiFiConnected" gives dated connected times: each is set as the
     * updated value of its day report with case id 9, and a later entry on the same day overwrites
     * an earlier one. "WifiBatteryUsage" gives from, to and percent bounded by "from": each
     * percent is set as the created value of the report for the formatted "from" day with case id
     * 27, and a new row also gets the sum of all connected times on that day. Example: connected
     * times 100 then 50 on day d and a battery entry on d leave the report at 50 but give the row
     * 150.
     */
    private UsageData.CombinedUsage parseWifiBatteryUsage(JSONObject jsonObject) throws JSONException {

        ArrayList<Long> fromListConverted = new ArrayList<>();
        ArrayList<Long> toListConverted = new ArrayList<>();
        ArrayList<TestCaseReport> wcData = new ArrayList<>();
        int wifiState = 0;
        boolean isCurrentlyEnabled = jsonObject.getBoolean("currentlyenabled");
        if (isCurrentlyEnabled) {
            wifiState = 1;
        }
        JSONObject wifiConnectedJSON = jsonObject.getJSONObject("WiFiConnected");
        JSONArray dateJSON = wifiConnectedJSON.getJSONArray("date");
        JSONArray timewakelockJSON = wifiConnectedJSON.getJSONArray("time");

        for (int i = 0; i < dateJSON.length(); i++) {
            fromListConverted.add(dateJSON.getLong(i));
            toListConverted.add(timewakelockJSON.getLong(i));
            String date = DeviceUtils4.formatDate(dateJSON.getLong(i));
            TestCaseReport wcDatareport = findOrCreateDto(date);
            wcDatareport.setUpdatedMillis(toListConverted.get(i));
            wcDatareport.setTestcaseId(9);
            TestCaseManager.getInstance().getStatusMap().put(date, wcDatareport);
        }

        ArrayList<Long> fromListConverted2 = new ArrayList<>();
        ArrayList<Long> toListConverted2 = new ArrayList<>();
        ArrayList<Long> percentageListConverted2 = new ArrayList<>();
        JSONObject wifiBatteryJSON = jsonObject.getJSONObject("WifiBatteryUsage");
        JSONArray fromList = wifiBatteryJSON.getJSONArray("from");
        JSONArray toList = wifiBatteryJSON.getJSONArray("to");
        JSONArray percentageList = wifiBatteryJSON.getJSONArray("percent");
        for (int i = 0; i < fromList.length(); i++) {
            fromListConverted2.add(fromList.getLong(i));
            toListConverted2.add(toList.getLong(i));
            percentageListConverted2.add(percentageList.getLong(i));
            String date = DeviceUtils4.formatDate(fromList.getLong(i));
            TestCaseReport WifiBatteryUsageOBJ = findOrCreateDto(date);
            WifiBatteryUsageOBJ.setCreatedMillis(percentageListConverted2.get(i));
            WifiBatteryUsageOBJ.setTestcaseId(27);
            TestCaseManager.getInstance().getStatusMap().put(date, WifiBatteryUsageOBJ);
            TestCaseReport rwu = new TestCaseReport();
            // Covers only the summing; if it throws, the row is not given an updated value but
            // still gets its percent below.
            long wtime = 0L;
            try {
                // Sum the connected time of all entries falling on the same day
                for (int j = 0; j < dateJSON.length(); j++) {
                    if (date.equalsIgnoreCase(DeviceUtils4.formatDate(dateJSON.getLong(j)))) {
                        wtime = wtime + timewakelockJSON.getLong(j);
                    }
                }

                rwu.setUpdatedMillis(wtime);
                DiagLog.logSelfDebug("WIFI_BATTERY_USAGE_INFO percentList date = " + date + " " + wtime);

            } catch (Exception exception) {
                DiagLog.logSelfDebug("Exception " + exception.getMessage());
            }
            rwu.setCreatedMillis(percentageListConverted2.get(i));
            // The percent also goes in as the group name, as text.
            rwu.setGroupName("" + percentageListConverted2.get(i));
            rwu.setTestcaseId(27);
            rwu.setTitle(date);
            DiagLog.logSelfDebug("WIFI_BATTERY_USAGE_INFO percentList date = " + percentageListConverted2.get(i));
            wcData.add(rwu);
        }
        DiagLog.logSelfDebug("WIFI_BATTERY_USAGE_INFO percentList date = " + wcData.size());
        dtoListsByTestCase.put(27, wcData);
        // Arguments in order: enabled flag, connected dates, connected times, then the battery
        // from, to and percent lists.
        return (new UsageData()).new CombinedUsage(wifiState, fromListConverted, toListConverted,
                fromListConverted2, toListConverted2, percentageListConverted2);

    }

    /**
     * Builds case 28 from the app and service version helpers, the OS version text and the Build
     * constants, with no JSON and no provider.
     */
    private DisplayInfo collectDeviceInfo(Context context) {
        String mvm = DeviceUtils4.getCompanionAppVersion(context);
        String mvs = DeviceUtils4.getMvsServiceVersion(context);
        String os = DeviceUtils4.getOsVersionInfo();
        Integer sdk = Build.VERSION.SDK_INT;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        return new DisplayInfo(mvm, mvs, os, sdk, manufacturer, model);

    }

    /**
     * Returns the report already filed under this exact date text in TestCaseManager's status map,
     * or a new one that is not stored; every caller puts it back itself, and one that did not
     * would lose it. Because all parsers key by the same formatted date, values from different
     * test cases for one day collect on a single report, and a setter called twice for that day
     * keeps only the last value.
     */
    private TestCaseReport findOrCreateDto(String date) {
        return TestCaseManager.getInstance().getStatusMap().containsKey(date) ?
                TestCaseManager.getInstance().getStatusMap().get(date) : new TestCaseReport();
    }

}
