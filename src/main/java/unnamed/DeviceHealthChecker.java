/*
 * Runs a set of device health checks. Each run…Test method reads one setting or measurement
 * through helper classes, grades it as category 0, 1 or 2, and writes some of a title, hint,
 * subtitle, value, note and JSON extra data onto the TestCase passed in. Titles and hints come
 * from two label maps of a page model that the private constructor parses once, so the shared
 * instance keeps those texts until resetInstance clears it. Several checks sum date-grouped alert
 * counts from stored history, and a few read back the same case's previous options and note to
 * track apps that have since disappeared. updateCacheData and getCacheSize recompute the
 * temporary-file size and write it into a stored test case.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.os.UserHandle;
import android.os.UserManager;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.TestcasePage;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.TestcaseResponseModel;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceHealthChecker {
    /**
     * Shared instance returned by getInstance. It keeps the Context from the call that created it,
     * so callers that pass another Context later still get a checker bound to the first one, until
     * resetInstance sets this back to null.
     */
    static DeviceHealthChecker instance = null;
    private Context mContext = null;
    /**
     * Page model for every label lookup in the checks: getFirstLabels supplies case titles such as
     * dhcmfWifiTitle, and getSecondLabels supplies hint texts. Hints that carry a placeholder
     * (XXmb, zzz, xCount) are filled with replace after lookup.
     */
    private TestcaseResponseModel testcaseModel;

    /**
     * Loads the overview response for this context and parses the page stored under the
     * DHCMobileFirstTestcase key as a TestcasePage. That page is wrapped with its page type and
     * heading, so the labels are read once here rather than on each check. If parsing yields null,
     * page.getPageType() throws and the exception reaches the getInstance caller.
     */
    private DeviceHealthChecker(Context context) {
        mContext = context;
        String configObject = DhcMobileFirstManager.getInstance().getOverviewResponse(mContext);
        TestcasePage page = PageParser.parseFromPageMap(TestcasePage.class, configObject, "DHCMobileFirstTestcase");
        testcaseModel = new TestcaseResponseModel(page.getPageType(), page.getScreenHeading());
        testcaseModel.setPage(page);
    }

    /**
     * Builds the instance on the first call only. Later calls return the existing one and ignore
     * their context argument.
     */
    public static DeviceHealthChecker getInstance(Context context) {
        if (instance == null)
            instance = new DeviceHealthChecker(context);
        return instance;
    }

    /**
     * Clears the shared instance, so the next getInstance call parses the labels again from the
     * overview response and binds to the context given then.
     */
    public static void resetInstance(){
        instance = null;
    }

    public long lastCheckTime = 0;

    /**
     * Grades screen brightness and reports the alert history of test case 21. Automatic mode, or
     * manual mode below 217, is green unless alerts were counted in the last two dates; such
     * alerts make it yellow with settingAlert false. Any other mode or level is yellow with
     * settingAlert true. For example, manual mode at 230 gives yellow and settingAlert true
     * whatever the alert count, and manual mode at 100 with 2 alerts gives yellow and settingAlert
     * false. The value is set to -1 in every case.
     */
    public void runScreenBrightnessTest(TestCase testCase) {
        int mode = AppUtils.getBrightnessMode(mContext);
        int brightness = AppUtils.getBrightnessLevel(mContext);
        //mode 0 manual
        JSONObject extraDataObject = new JSONObject();

        MobileDataParseEngine mobileDataParseEngine = new MobileDataParseEngine(mContext);
        // Fetches test case 21 before its alerts are grouped below. The returned report is not
        // kept, and the grouping call reads the alerts for the same id.
        mobileDataParseEngine.fetchTestCase(21);
        int totalAlertCount = 0;
        // Two date windows from the shared TestCaseManager: dates (last two) feed the current
        // count, and historyDates (previous five) feed the history count.
        ArrayList<String> dates = TestCaseManager.getInstance().getLastTwoDates();
        ArrayList<String> historyDates = TestCaseManager.getInstance().getPreviousFiveDates();
        BatteryAlertCounter counter = new BatteryAlertCounter(mContext);
        // Groups case 21 alerts by date key. The middle argument is 1 at every grouping call in
        // this class. The loop adds getCount of every entry under every date, so {d1: [2, 1], d2:
        // [0]} gives 3.
        Map<String, ArrayList<HistoryEntry3>> history = counter.groupAlertsByDate(21, 1, dates);

        for (Map.Entry<String, ArrayList<HistoryEntry3>> entry : history.entrySet()) {
            String key = entry.getKey();
            ArrayList<HistoryEntry3> value = entry.getValue();

            for (int i = 0; i < value.size(); i++) {
                totalAlertCount += value.get(i).getCount();
                DiagLog.logSelfDebug("runScreenBrightnessTestCase key " + key + " value " + value.get(i).getCount());
            }
        }
        // A failing put is ignored. alertCount is then missing from the extra data, but the
        // grading below still uses the local total.
        try {
            extraDataObject.put("alertCount", totalAlertCount);
        } catch (Exception e) {

        }

        int historyTotalAlertCount = 0;
        BatteryAlertCounter historyCounter = new BatteryAlertCounter(mContext);
        // Same summing over the five history dates. This total only goes into extra data and the
        // note; it never changes the category.
        Map<String, ArrayList<HistoryEntry3>> historyAlert = historyCounter.groupAlertsByDate(21, 1, historyDates);

        for (Map.Entry<String, ArrayList<HistoryEntry3>> entry : historyAlert.entrySet()) {
            String key = entry.getKey();
            ArrayList<HistoryEntry3> value = entry.getValue();

            for (int i = 0; i < value.size(); i++) {
                historyTotalAlertCount += value.get(i).getCount();
                DiagLog.logSelfDebug("runScreenBrightnessTestCase key " + key + " value " + value.get(i).getCount());
            }
        }
        try {
            extraDataObject.put("hAlertCount", historyTotalAlertCount);
        } catch (Exception e) {

        }

        DiagLog.logSelfDebug("AlertCount SCREEN BRIGHTNESS totalAlertCount " + totalAlertCount + " historyTotalAlertCount " + historyTotalAlertCount);
        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfBrightnessTitle"
        ));
        // Green condition: automatic mode, or manual mode below 217. A manual level of 217 or
        // more, or a mode that is neither constant, falls to the yellow else branch.
        if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC || (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL && brightness < 217)) {
            testCase.setCategory(0);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "brightnessSubtitleGreen"
            ));
            testCase.setSubtitle("Set to auto");
            // Recent alerts override the green result even when the setting is good. settingAlert
            // false marks that this yellow comes from alerts and not from the setting itself.
            if (totalAlertCount > 0) {
                testCase.setCategory(1);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "currentAlertText"
                ));
                testCase.setSubtitle("Issues found in past 2 days.");
                try {
                    extraDataObject.put("settingAlert", false);
                } catch (Exception e) {

                }
            }
        } else {
            testCase.setCategory(1);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "brightnessSubtitleYellow"
            ));
            testCase.setSubtitle("Set to bright");
            try {
                extraDataObject.put("settingAlert", true);
            } catch (Exception e) {

            }
        }
        testCase.setExtraData(extraDataObject);

        // The note is a semicolon-separated list of key=value pairs. Every note this class writes
        // uses that format.
        testCase.setNote("brightnessMode=" + mode + ";brightnessValue=" + brightness + ";totalAlertCount=" + totalAlertCount + ";historyTotalAlertCount=" + historyTotalAlertCount);
        // Registers description string resources under fixed keys on the case. Which one is
        // displayed is not decided in this method.
        testCase.putCount("scrbrightnessyellow", R.string.dhc_mf_brightness_description_yellow);
        testCase.putCount("scrbrightnessgreen", R.string.dhc_mf_brightness_description_green);
        testCase.setValue("-1");
    }

    /**
     * Airplane mode state 1 counts as on. On with Wi-Fi both enabled and connected is yellow; on
     * without that is red; off is green. The value is 1 or 0 from the airplane state alone,
     * whatever the Wi-Fi state.
     */
    public void runAirplaneModeTest(TestCase testCase) {
        boolean isAirplaneModeEnabled = AppUtils.getAirplaneModeState(mContext) == 1;
        String airplaneStatusText = "";
        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfAirplaneModeTitle"
        ));
        if (isAirplaneModeEnabled) {
            if (AppUtils.isWifiEnabled(mContext) && AppUtils.isWifiConnected(mContext)) {
                testCase.setValue("1");
                testCase.setCategory(1);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "airplaneModeSubtitleYellow"
                ));
                testCase.setSubtitle("ON");
            } else {
                testCase.setValue("1");
                testCase.setCategory(2);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "airplaneModeSubtitleRed"
                ));
                testCase.setSubtitle("On and not connected to Wi-Fi.");
            }
            airplaneStatusText = "Enabled";
        } else {
            testCase.setValue("0");
            testCase.setCategory(0);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "airplaneModSubtitleGreen"
            ));
            testCase.setSubtitle("OFF");
            airplaneStatusText = "Disabled";
        }

        testCase.setNote("airplaneModeStatus=" + airplaneStatusText);
        testCase.putCount("airplane_mode_yellow", R.string.dhc_mf_airplane_mode_description_yellow);
        testCase.putCount("airplane_mode_green", R.string.dhc_mf_airplane_mode_description_green);

    }

    /**
     * Grades the wallpaper using the alert history of test case 18, counted the same way as in the
     * brightness check. A live wallpaper is yellow with settingAlert true whatever the alerts. A
     * static one is yellow with settingAlert false when the last two dates hold any alert, and
     * green otherwise.
     */
    public void runWallpaperStatusTest(TestCase testCase) {
        boolean isLiveWallPaper = AppUtils.isLiveWallpaperSet(mContext);
        JSONObject extraDataObject = new JSONObject();

        MobileDataParseEngine mobileDataParseEngine = new MobileDataParseEngine(mContext);
        mobileDataParseEngine.fetchTestCase(18);
        int totalAlertCount = 0;
        int historyTotalAlertCount = 0;
        ArrayList<String> dates = TestCaseManager.getInstance().getLastTwoDates();
        ArrayList<String> historyDates = TestCaseManager.getInstance().getPreviousFiveDates();
        BatteryAlertCounter counter = new BatteryAlertCounter(mContext);
        // Alerts of case 18 for the last two dates. Every entry's count is summed into
        // totalAlertCount below.
        Map<String, ArrayList<HistoryEntry3>> history = counter.groupAlertsByDate(18, 1, dates);


        for (Map.Entry<String, ArrayList<HistoryEntry3>> entry : history.entrySet()) {
            String key = entry.getKey();
            ArrayList<HistoryEntry3> value = entry.getValue();

            for (int i = 0; i < value.size(); i++) {
                totalAlertCount += value.get(i).getCount();
                DiagLog.logSelfDebug("runWallPaperStatusTestCase key " + key + " value " + value.get(i).getCount());
            }
        }
        try {
            extraDataObject.put("alertCount", totalAlertCount);
        } catch (Exception e) {

        }

        BatteryAlertCounter historyCounter = new BatteryAlertCounter(mContext);
        Map<String, ArrayList<HistoryEntry3>> historyAlert = historyCounter.groupAlertsByDate(18, 1, historyDates);

        for (Map.Entry<String, ArrayList<HistoryEntry3>> entry : historyAlert.entrySet()) {
            String key = entry.getKey();
            ArrayList<HistoryEntry3> value = entry.getValue();

            for (int i = 0; i < value.size(); i++) {
                historyTotalAlertCount += value.get(i).getCount();
                DiagLog.logSelfDebug("runWallPaperStatusTestCase key " + key + " value " + value.get(i).getCount());
            }
        }
        try {
            extraDataObject.put("hAlertCount", historyTotalAlertCount);
        } catch (Exception e) {

        }

        DiagLog.logSelfDebug("AlertCount Wallpaper totalAlertCount " + totalAlertCount + " historyTotalAlertCount " + historyTotalAlertCount);

        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfWallpaperTitle"
        ));
        // The live-wallpaper test comes first, so a live wallpaper is reported as a setting
        // problem even when alerts also exist.
        if (isLiveWallPaper) {
            try {
                extraDataObject.put("settingAlert", true);
            } catch (Exception e) {

            }
            testCase.setValue("1");
            testCase.setCategory(1);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "wallpaperSubtitleYellow"
            ));
            testCase.setSubtitle("Set to a live animation");
        } else if (totalAlertCount > 0) {
            try {
                extraDataObject.put("settingAlert", false);
            } catch (Exception e) {

            }
            testCase.setValue("1");
            testCase.setCategory(1);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "currentAlertText"
            ));
            testCase.setSubtitle("Issues found in past 2 days.");
        } else {
            testCase.setValue("0");
            testCase.setCategory(0);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "wallpaperSubtitleGreen"
            ));
            testCase.setSubtitle("Set to a static image");
        }

        testCase.setExtraData(extraDataObject);
        testCase.setNote("liveWallpaperStatus=" + isLiveWallPaper + ";totalAlertCount=" + totalAlertCount + ";historyTotalAlertCount=" + historyTotalAlertCount);
        testCase.putCount("wallpaperyellow", R.string.dhc_mf_wallpaper_description_yellow);
        testCase.putCount("wallpapergreen", R.string.dhc_mf_wallpaper_description_green);

    }

    /**
     * Roaming on is yellow with value 1 and off is green with value 0. Unlike the brightness and
     * wallpaper checks, no alert history is consulted.
     */
    public void runDataRoamingTest(TestCase testCase) {
        boolean roamingAllow = AppUtils.isDataRoamingEnabled(mContext);
        String roamingStatusText = "";
        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfRoamingTitle"
        ));
        if (roamingAllow) {
            testCase.setValue("1");
            testCase.setCategory(1);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "roamingSubtitleYellow"
            ));
            testCase.setSubtitle("ON");
            roamingStatusText = "ON";
        } else {
            testCase.setValue("0");
            testCase.setCategory(0);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "roamingSubtitleGreen"
            ));
            testCase.setSubtitle("OFF");
            roamingStatusText = "OFF";
        }
        testCase.setNote("dataRoamingStatus=" + roamingStatusText);
        testCase.putCount("data_roaming_yellow", R.string.dhc_mf_roaming_description_yellow);
        testCase.putCount("data_roaming_green", R.string.dhc_mf_roaming_description_green);
    }

    /**
     * Grades location services with the alerts of ids 29 and 1 added into one current total and
     * one history total. The case first gets green defaults and status OFF. Location on upgrades
     * it to yellow with settingAlert true. When location is off, any current alert makes it yellow
     * with settingAlert false and a status text from a string resource. For example, location off
     * with 1 alert from id 29 and 2 from id 1 gives alertCount 3 and yellow.
     */
    public void runGpsStatusTest(TestCase testCase) {
        // The outer catch covers counting and setup. An exception there leaves the case without
        // extra data or note, and possibly without its title.
        try {
            JSONObject extraDataObject = new JSONObject();

            MobileDataParseEngine mobileDataParseEngine = new MobileDataParseEngine(mContext);
            mobileDataParseEngine.fetchTestCase(29);
            // Both ids are fetched because both feed the same totals below.
            mobileDataParseEngine.fetchTestCase(1);
            int wallTotalAlertCount = 0;
            ArrayList<String> dates = TestCaseManager.getInstance().getLastTwoDates();
            ArrayList<String> historyDates = TestCaseManager.getInstance().getPreviousFiveDates();
            BatteryAlertCounter counter = new BatteryAlertCounter(mContext);
            Map<String, ArrayList<HistoryEntry3>> history = counter.groupAlertsByDate(29, 1, dates);

            for (Map.Entry<String, ArrayList<HistoryEntry3>> entry : history.entrySet()) {
                String key = entry.getKey();
                ArrayList<HistoryEntry3> value = entry.getValue();

                for (int i = 0; i < value.size(); i++) {
                    wallTotalAlertCount += value.get(i).getCount();
                    DiagLog.logSelfDebug("runGpsStatusTestCase key " + key + " value " + value.get(i).getCount());
                }
            }
            // Reuses the history variable for id 1. Its counts go into the same
            // wallTotalAlertCount, so the two sources cannot be told apart after this.
            history = new BatteryAlertCounter(mContext).groupAlertsByDate(1, 1, dates);
            for (Map.Entry<String, ArrayList<HistoryEntry3>> entry : history.entrySet()) {
                String key = entry.getKey();
                ArrayList<HistoryEntry3> value = entry.getValue();

                for (int i = 0; i < value.size(); i++) {
                    wallTotalAlertCount += value.get(i).getCount();
                    DiagLog.logSelfDebug("runGpsStatusTestCase key " + key + " value " + value.get(i).getCount());
                }
            }
            extraDataObject.put("alertCount", wallTotalAlertCount);
            int historyTotalAlertCount = 0;
            BatteryAlertCounter historyCounter = new BatteryAlertCounter(mContext);
            Map<String, ArrayList<HistoryEntry3>> historyAlert = historyCounter.groupAlertsByDate(29, 1, historyDates);

            for (Map.Entry<String, ArrayList<HistoryEntry3>> entry : historyAlert.entrySet()) {
                String key = entry.getKey();
                ArrayList<HistoryEntry3> value = entry.getValue();

                for (int i = 0; i < value.size(); i++) {
                    historyTotalAlertCount += value.get(i).getCount();
                    DiagLog.logSelfDebug("runGpsStatusTestCase key " + key + " value " + value.get(i).getCount());
                }
            }
            historyAlert = new BatteryAlertCounter(mContext).groupAlertsByDate(1, 1, historyDates);
            for (Map.Entry<String, ArrayList<HistoryEntry3>> entry : historyAlert.entrySet()) {
                String key = entry.getKey();
                ArrayList<HistoryEntry3> value = entry.getValue();

                for (int i = 0; i < value.size(); i++) {
                    historyTotalAlertCount += value.get(i).getCount();
                    DiagLog.logSelfDebug("runGpsStatusTestCase key " + key + " value " + value.get(i).getCount());
                }
            }
            extraDataObject.put("hAlertCount", historyTotalAlertCount);
            DiagLog.logSelfDebug("AlertCount GPS : totalAlertCount " + wallTotalAlertCount + " historyTotalAlertCount " + historyTotalAlertCount);

            String locationStatusText = "OFF";
            // Green defaults are written before the location test. The branches below only upgrade
            // them, and when neither branch matches these values stay.
            testCase.setCaseName(testcaseModel.getFirstLabels().get(
                    "dhcmfLocationTitle"
            ));
            testCase.setCategory(0);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "locationSubtitleGreen"
            ));
            testCase.setSubtitle("Location services are turned off");
            testCase.setErrorMessage("selfdaignostic_gps");
            testCase.putCount("gpsyellow", R.string.dhc_mf_location_description_yellow);
            testCase.putCount("gpsgreen", R.string.dhc_mf_location_description_green);
            // An exception inside this block only skips the upgrade. The defaults above, the extra
            // data and the note are still written after it.
            try {
                if (AppUtils.isLocationEnabled(mContext)) {
                    testCase.setValue("1");
                    testCase.setCategory(1);
                    testCase.setHint(testcaseModel.getSecondLabels().get(
                            "locationSubtitleYellow"
                    ));
                    testCase.setSubtitle("Location services are turned on");
                    locationStatusText = "ON";
                    extraDataObject.put("settingAlert", true);
                } else if (wallTotalAlertCount > 0) {
                    testCase.setValue("1");
                    testCase.setCategory(1);
                    testCase.setHint(testcaseModel.getSecondLabels().get(
                            "currentAlertText"
                    ));
                    testCase.setSubtitle("Issues found in past 2 days.");
                    locationStatusText = mContext.getResources().getString(R.string.dhc_mf_current_alert_text);
                    extraDataObject.put("settingAlert", false);
                }
            } catch (Exception e) {
                DiagLog.logErrorSelf("Exception : " + e.getMessage());
            }
            testCase.setExtraData(extraDataObject);
            testCase.setNote("gpsStatus=" + locationStatusText + ";totalAlertCount=" + wallTotalAlertCount + ";historyTotalAlertCount=" + historyTotalAlertCount);
        } catch (Exception e) {
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }
    }

    /**
     * Starts green, then sorts the processes from ProcessDiagnostics by percentage. Each one at 15
     * or above goes into the options and turns the case red. For example, A at 22 and B at 4 give
     * options [A], category 2 and the note cupUsesAppList=A:22; with only B, the case stays green
     * and the note lists B:4. An exception keeps the green defaults and skips the note, but the
     * title is still set after the try.
     */
    public void runCpuUsageTest(TestCase testCase) {
        testCase.setCategory(0);
        testCase.setHint(testcaseModel.getSecondLabels().get(
                "CPUUsageSubtitleGreen"
        ));
        testCase.setSubtitle("CPU usage is normal");
        testCase.putCount("cpu_usage_green", R.string.cpu_usage_description_green);
        testCase.putCount("cpu_usage_red", R.string.cpu_usage_description_red);
        try {
            ArrayList<ResultItem> occupiedTime = ProcessDiagnostics.getHighCpuProcesses(mContext);
            String cpuUserAppList = "";
            String cpuUserOtherAppList = "";
            ArrayList<ResultItem> finalList = new ArrayList<ResultItem>();
            // A null or empty process list gives empty options and a fixed note, and leaves the
            // green defaults.
            if (occupiedTime != null && occupiedTime.size() > 0) {
                for (int i = 0; i < occupiedTime.size(); i++) {
                    // 15 is inclusive: a process at exactly 15 counts as high usage. Each list
                    // joins label:percentage items with a pipe.
                    if (occupiedTime.get(i).getPercentage() >= 15) {
                        finalList.add(occupiedTime.get(i));
                        if (cpuUserAppList.length() == 0) {
                            cpuUserAppList = occupiedTime.get(i).getLabel() + ":" + occupiedTime.get(i).getPercentage();
                        } else {
                            cpuUserAppList = cpuUserAppList + "|" + occupiedTime.get(i).getLabel() + ":" + occupiedTime.get(i).getPercentage();
                        }
                    } else {
                        if (cpuUserOtherAppList.length() == 0) {
                            cpuUserOtherAppList = occupiedTime.get(i).getLabel() + ":" + occupiedTime.get(i).getPercentage();
                        } else {
                            cpuUserOtherAppList = cpuUserOtherAppList + "|" + occupiedTime.get(i).getLabel() + ":" + occupiedTime.get(i).getPercentage();
                        }
                    }
                }
                if (finalList.size() > 0) {
                    testCase.setOptions(finalList);
                    testCase.setCategory(2);
                    testCase.setHint(testcaseModel.getSecondLabels().get(
                            "CPUUsageSubtitleRed"
                    ));
                    testCase.setSubtitle("CPU usage is high");
                }
                // The note prefers the high-usage list. It falls back to the other processes only
                // when none reached 15.
                if (cpuUserAppList.length() == 0) {
                    testCase.setNote("cupUsesAppList=" + cpuUserOtherAppList);
                } else {
                    testCase.setNote("cupUsesAppList=" + cpuUserAppList);
                }

            } else {
                testCase.setOptions(new ArrayList<ResultItem>());
                testCase.setNote("cupUsesAppList=No app with high cpu uses");
            }
        } catch (Exception e) {
            DiagLog.logErrorSelf("Exception :getCPUTime " + e.getMessage());
        }
        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfCPUTitle"
        ));
        DiagLog.logSelfDebug("getExtraInformation" + testCase.getNote());
    }

    /**
     * Grades the time since boot. SystemClock.elapsedRealtime counts milliseconds since boot,
     * including deep sleep. Uptime above the one-week mark is yellow and suggests a restart;
     * anything else is green. The raw uptime goes into both the value and the note.
     */
    public void runRestartTest(TestCase testCase) {
        // 1 hour 3600000
        // 24 hours 86400000
        // 48 hours 172800000
        // 3 days 259200000
        // 5 days 432000000
        // 1 week 604800000.
        // 1 month 2629746000.
        long uptime = SystemClock.elapsedRealtime();
        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfRestartTitle"
        ));

        if (uptime > 604800000l /* 1 week */) {
            testCase.setCategory(1);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "restartSubtitleYellow"
            ));
            testCase.setSubtitle("You might want to restart your phone");
        } else {
            testCase.setCategory(0);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "restartSubtitleGreen"
            ));
            testCase.setSubtitle("No need to restart your phone");
        }

        testCase.setValue(uptime + "");
        testCase.putCount("restart_device_yellow", R.string.dhc_mf_restart_description_yellow);
        testCase.putCount("restart_device_green", R.string.dhc_mf_restart_description_green);
        testCase.setNote("lastRestartValue=" + uptime);
    }

    /**
     * Auto time state 1 is green and any other state is yellow. The raw state is stored as the
     * value before grading, so the consumer sees values other than 0 and 1 unchanged.
     */
    public void runNetworkTimeTest(TestCase testCase) {
        int networkTimeStatus = AppUtils.getAutoTimeState(mContext);
        String networkTimeText = "";
        testCase.setValue(networkTimeStatus + "");
        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfNetworkTimeTitle"
        ));
        testCase.putCount("network_time_yellow", R.string.dhc_mf_network_time_description_yellow);
        testCase.putCount("network_time_green", R.string.dhc_mf_network_time_description_green);
        if (networkTimeStatus == 1) {
            testCase.setCategory(0);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "networkTimeSubtitleGreen"
            ));
            testCase.setSubtitle("Device and Network set to same time.");
            networkTimeText = "Enabled";
        } else {
            testCase.setCategory(1);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "networkTimeSubtitleYellow"
            ));
            testCase.setSubtitle("Device and network on different times.");
            networkTimeText = "Disabled";
        }
        testCase.setNote("networkTimeStatus=" + networkTimeText);
    }

    /**
     * Grades the screen timeout, with the alerts of ids 19 and 20 summed together. -1 gives
     * category 2 with the yellow hint key and writes no settingAlert. Values above 60000 are
     * yellow with settingAlert true. Otherwise, current alerts make it yellow with settingAlert
     * false, and no alerts leave it green. For example, 30000 with 2 alerts takes the third branch
     * and gives category 1.
     */
    public void runScreenTimeoutTest(TestCase testCase) {
        int screenTimeout1 = AppUtils.getScreenTimeout(mContext);
        // here -1 is for never sleep
        testCase.setValue(screenTimeout1 + "");
        JSONObject extraDataObject = new JSONObject();

        MobileDataParseEngine mobileDataParseEngine = new MobileDataParseEngine(mContext);
        mobileDataParseEngine.fetchTestCase(19);
        mobileDataParseEngine.fetchTestCase(20);
        int totalAlertCount = 0;
        ArrayList<String> dates = TestCaseManager.getInstance().getLastTwoDates();
        ArrayList<String> historyDates = TestCaseManager.getInstance().getPreviousFiveDates();
        BatteryAlertCounter counter = new BatteryAlertCounter(mContext);
        Map<String, ArrayList<HistoryEntry3>> history = counter.groupAlertsByDate(19, 1, dates);

        for (Map.Entry<String, ArrayList<HistoryEntry3>> entry : history.entrySet()) {
            String key = entry.getKey();
            ArrayList<HistoryEntry3> value = entry.getValue();

            for (int i = 0; i < value.size(); i++) {
                totalAlertCount += value.get(i).getCount();
                DiagLog.logSelfDebug("runScreenTimeOutTestCase key " + key + " value " + value.get(i).getCount());
            }
        }
        // Alerts of id 20 go into the same totalAlertCount as id 19, so the grading sees their
        // combined count.
        history = new BatteryAlertCounter(mContext).groupAlertsByDate(20, 1, dates);

        for (Map.Entry<String, ArrayList<HistoryEntry3>> entry : history.entrySet()) {
            String key = entry.getKey();
            ArrayList<HistoryEntry3> value = entry.getValue();

            for (int i = 0; i < value.size(); i++) {
                totalAlertCount += value.get(i).getCount();
                DiagLog.logSelfDebug("runScreenTimeOutTestCase key " + key + " value " + value.get(i).getCount());
            }
        }
        try {
            extraDataObject.put("alertCount", totalAlertCount);
        } catch (Exception e) {

        }

        int historyTotalAlertCount = 0;
        BatteryAlertCounter historyCounter = new BatteryAlertCounter(mContext);
        Map<String, ArrayList<HistoryEntry3>> historyAlert = historyCounter.groupAlertsByDate(19, 1, historyDates);

        for (Map.Entry<String, ArrayList<HistoryEntry3>> entry : historyAlert.entrySet()) {
            String key = entry.getKey();
            ArrayList<HistoryEntry3> value = entry.getValue();

            for (int i = 0; i < value.size(); i++) {
                historyTotalAlertCount += value.get(i).getCount();
                DiagLog.logSelfDebug("runScreenTimeOutTestCase key " + key + " value " + value.get(i).getCount());
            }
        }
        historyAlert = new BatteryAlertCounter(mContext).groupAlertsByDate(20, 1, historyDates);

        for (Map.Entry<String, ArrayList<HistoryEntry3>> entry : historyAlert.entrySet()) {
            String key = entry.getKey();
            ArrayList<HistoryEntry3> value = entry.getValue();

            for (int i = 0; i < value.size(); i++) {
                historyTotalAlertCount += value.get(i).getCount();
                DiagLog.logSelfDebug("runScreenTimeOutTestCase key " + key + " value " + value.get(i).getCount());
            }
        }

        try {
            extraDataObject.put("hAlertCount", historyTotalAlertCount);
        } catch (Exception e) {

        }

        DiagLog.logSelfDebug("AlertCount TIMEOUT INFO totalAlertCount " + totalAlertCount + " historyTotalAlertCount " + historyTotalAlertCount);

        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfTimeoutTitle"
        ));
        // -1 is tested first because it is below 60000 and would otherwise reach the alert or
        // green branches. A timeout above 60000 is reported as a setting problem before alerts are
        // considered.
        if (screenTimeout1 == -1) {
            testCase.setCategory(2);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "screenTimeoutSubtitleYellow"
            ));
            testCase.setSubtitle("Extended timeout period");
        } else if (screenTimeout1 > 60000) {
            testCase.setCategory(1);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "screenTimeoutSubtitleYellow"
            ));
            testCase.setSubtitle("Extended timeout period");
            try {
                extraDataObject.put("settingAlert", true);
            } catch (Exception e) {

            }
        } else if (totalAlertCount > 0) {
            testCase.setCategory(1);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "currentAlertText"
            ));
            testCase.setSubtitle("Issues found in past 2 days.");
            try {
                extraDataObject.put("settingAlert", false);
            } catch (Exception e) {

            }
        } else {
            testCase.setCategory(0);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "screenTimeoutSubtitleGreen"
            ));
            testCase.setSubtitle("Normal timeout period");
        }

        testCase.setExtraData(extraDataObject);

        testCase.setNote("screenTimeOutValue=" + screenTimeout1 + ";totalAlertCount=" + totalAlertCount + ";historyTotalAlertCount=" + historyTotalAlertCount);
        testCase.putCount("scrtimeoutyellow", R.string.dhc_mf_timeout_description_yellow);
        testCase.putCount("scrtimeoutgreen", R.string.dhc_mf_timeout_description_green);
    }

    /**
     * Combines mobile data with connectivity. Data on and connected is green; data on but not
     * connected is red; data off with Wi-Fi connected is yellow; data off without Wi-Fi is red.
     * The value is 1 or 0 from the data setting alone. AppHelper.setEnabled records whether some
     * connection exists, and runWifiTest can also clear that flag.
     */
    public void runMobileDataTest(TestCase testCase) {
        boolean mobileDataEnable = AppUtils.isMobileDataEnabled(mContext);
        String mobileDataStatus = "";
        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfMobileDataTitle"
        ));
        testCase.putCount("mobile_data_yellow", R.string.dhc_mf_mobile_data_description_yellow);
        testCase.putCount("mobile_data_green", R.string.dhc_mf_mobile_data_description_green);
        testCase.putCount("mobile_data_red", R.string.dhc_mf_mobile_data_description_red);
        testCase.putCount("mobile_data_red_1", R.string.dhc_mf_mobile_data_description_red_1);
        if (mobileDataEnable) {
            if (AppUtils.isNetworkConnected(mContext)) {
                testCase.setCategory(0);
                testCase.setValue("1");
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "mobileDataSubtitleGreen"
                ));
                testCase.setSubtitle("ON");
                mobileDataStatus = "Mobile data or Wifi connected";
                AppHelper.setEnabled(true);
            } else {
                testCase.setValue("1");
                testCase.setCategory(2);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "mobileDataSubtitleRed"
                ));
                testCase.setSubtitle("ON");
                mobileDataStatus = "On but not connected";
                AppHelper.setEnabled(false);
            }
        } else {
            if (AppUtils.isWifiEnabled(mContext) && AppUtils.isWifiConnected(mContext)) {
                testCase.setValue("0");
                testCase.setCategory(1);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "mobileDataSubtitleYellow"
                ));
                testCase.setSubtitle("OFF");
                mobileDataStatus = "Wifi connected";
                AppHelper.setEnabled(true);
            } else {
                AppHelper.setEnabled(false);
                testCase.setValue("0");
                testCase.setCategory(2);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "mobileDataSubtitleRed"
                ));
                testCase.setSubtitle("OFF");
                mobileDataStatus = "Not connected";
            }
        }
        testCase.setNote("mobileDataState=" + mobileDataEnable + ";connectionState=" + mobileDataStatus);
    }

    /**
     * Grades storage from three sources in order: free space on a secondary external volume,
     * internal free space, then the stored junk size. Free space at 10% or less is red and at 40%
     * or less is yellow. Later steps never lower the category, and only the internal red step
     * replaces an earlier red hint. Extra data receives free, total, externalFree, externalTotal
     * and junk, whether or not the case already had extra data. The value ends as 1 when an
     * external total was measured, and as the unavailable-memory string otherwise.
     */
    @SuppressLint("NewApi")
    public void runStorageTest(TestCase testCase) {
        String internalTotalMemorySize = "";
        String internalFreeMemorySize = "";
        String internalFreeMemoryPercent = "";

        String externalTotalMemorySize = "";
        String externalFreeMemorySize = "";
        String externalFreeMemoryPercent = "";

        // Green defaults with value 0. The external and internal steps below only raise the
        // category from here.
        testCase.setCategory(0);
        testCase.setValue("0");
        testCase.setHint(testcaseModel.getSecondLabels().get(
                "dhcmfStorageSubtitleGreen"

        ));
        testCase.setSubtitle("Not taking up much space");

        long externalTotalMemory = 0;
        long externalFreeMemory = 0;
        Boolean mExternalStorageAvailable = false;
        String secondaryExternalStorage;
        try {

            // The environment variable name comes from a string resource. When it is unset, the
            // path from AppUtils secondary storage info is rebuilt as /storage/<last segment>; for
            // example, /x/y/card becomes /storage/card. Any exception here leaves no external
            // path, and the external step is skipped.
            secondaryExternalStorage = System.getenv(mContext.
                    getResources().getString(R.string.secondary_storage));
            if (secondaryExternalStorage == null) {
                AppUtils.StoragePathInfo storageInfo = AppUtils.getSecondaryStorageInfo();
                DiagLog.logSelfDebug("getPath " + storageInfo.getPath());
                if (storageInfo.getPath() != null) {
                    String[] pathList = storageInfo.getPath().split("/");
                    if (!TextUtils.isEmpty(pathList[pathList.length - 1])) {
                        secondaryExternalStorage = "/storage/" + pathList[pathList.length - 1];
                    } else {
                        secondaryExternalStorage = "/storage/" + pathList[pathList.length - 2];
                    }
                }

            }


            DiagLog.logSelfDebug("sec storage path " + secondaryExternalStorage);
        } catch (Exception e) {
            secondaryExternalStorage = null;
        }

        try {
            if (secondaryExternalStorage != null) {

                DiagLog.logSelfDebug("sec storage path  ==1==" + secondaryExternalStorage);


                try {
                    StatFs statFs = null;
                    // StatFs.getTotalBytes and getFreeBytes exist from API 18 onward, hence the
                    // check for a release above JELLY_BEAN_MR1. Older releases read the sizes from
                    // AppUtils instead.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        statFs = new StatFs(secondaryExternalStorage);
                        externalTotalMemory = statFs.getTotalBytes();
                    } else {
                        externalTotalMemory = AppUtils.getExternalTotalSize();
                    }


                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        externalFreeMemory = statFs.getFreeBytes();
                        DiagLog.logSelfDebug("sec storage path  ==2==" + secondaryExternalStorage);
                    } else {
                        externalFreeMemory = AppUtils.getExternalFreeSize();
                    }
                } catch (Error error) {
                    // Errors and Exceptions from StatFs both fall back to the AppUtils sizes, so a
                    // failing path does not skip the external measurement.
                    DiagLog.logSelfDebug("sec storage path  ==3==" + secondaryExternalStorage);
                    externalTotalMemory = AppUtils.getExternalTotalSize();
                    externalFreeMemory = AppUtils.getExternalFreeSize();
                } catch (Exception e) {
                    DiagLog.logSelfDebug("sec storage path  ==3==" + secondaryExternalStorage);
                    externalTotalMemory = AppUtils.getExternalTotalSize();
                    externalFreeMemory = AppUtils.getExternalFreeSize();
                }

                DiagLog.logSelfDebug("sec storage total " + externalTotalMemory);
                DiagLog.logSelfDebug("sec storage free " + externalFreeMemory);

                // The percentage is of free space. For example, 6000 free of 64000 gives 9.375,
                // which is at or below 10 and red; 20000 of 64000 gives 31.25, which is yellow;
                // anything above 40 stays green.
                if (externalTotalMemory > 0) {
                    testCase.setValue("1");
                    // free × 100 is computed in long arithmetic before the cast to double, so only
                    // the division keeps its decimals.
                    Double percentMemory = (double) (externalFreeMemory * 100) / externalTotalMemory;
                    externalTotalMemorySize = externalTotalMemory + "";
                    externalFreeMemorySize = externalFreeMemory + "";
                    externalFreeMemoryPercent = percentMemory + "";
                    DiagLog.logSelfDebug("sec storage used memory percent " + percentMemory);
                    mExternalStorageAvailable = true;
                    if (percentMemory <= 10.0) {
                        DiagLog.logSelfDebug("sec storage total is full");
                        testCase.setCategory(2);
                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                "dhcmfExStorageSubtitleRed"
                        ));
                        testCase.setSubtitle("Out of external storage space");
                    } else if (percentMemory <= 40.0) {
                        testCase.setCategory(1);
                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                "dhcmfExStorageSubtitleYellow"
                        ));
                        testCase.setSubtitle("Running low on external space");
                    }
                } else {
                    // A zero external total marks external memory as unavailable through the
                    // value. The external note fields stay empty.
                    testCase.setValue(mContext.getResources().getString(R.string.external_memory_unavailable));
                }
            }
        } catch (Exception e) {
            try {
                DiagLog.logErrorSelf(e.getMessage());
            } catch (Exception ex) {

            }
        }

        DiagLog.logSelfDebug("sec storage path  ==5==");
        // Internal sizes come from AppUtils. junkMemory is the number TestCaseManager returns from
        // getLastUpdateTime; this method compares it with a byte threshold and formats it with
        // formatSize.
        long totalMemory = AppUtils.getTotalInternalMemory();
        DiagLog.logSelfDebug("sec storage path  ==6==");
        long freeMemory = AppUtils.getFreeInternalMemory();
        DiagLog.logSelfDebug("sec storage path  ==7==");
        long junkMemory = TestCaseManager.getInstance().getLastUpdateTime();
        // These three scans run here, but their results are not kept. updateCacheData makes the
        // same calls and sums their batch sizes.
        AppUtils.getTrashFiles(mContext);
        AppUtils.getAppCacheFiles(mContext);
        AppUtils.getJunkFiles(mContext);

        DiagLog.logSelfDebug("junkMemory " + junkMemory);
        DiagLog.logSelfDebug("internal storage used memory freeMemory " + freeMemory + " totalMemory " + totalMemory);

        // Whole-number percentage used only in the debug log. The grading below uses the double
        // form.
        long percentMemoryManager = (freeMemory * 100) / totalMemory;

        DiagLog.logSelfDebug("internal storage used memory percent " + percentMemoryManager);

        // Both sizes must be positive. Otherwise internal grading is skipped and the internal note
        // fields stay empty.
        if (freeMemory > 0 && totalMemory > 0) {
            Double percentMemory = (double) (freeMemory * 100) / totalMemory;
            internalTotalMemorySize = totalMemory + "";
            internalFreeMemorySize = freeMemory + "";
            internalFreeMemoryPercent = percentMemory + "";
            DiagLog.logSelfDebug("internal storage used freeMemoryPercent percent " + percentMemory);

            // Internal red overwrites whatever the external step set, including an external red
            // hint. Yellow is applied only when the case is not already red.
            if (percentMemory <= 10.0) {
                testCase.setCategory(2);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "dhcmfStorageSubtitleRed"
                ));
                testCase.setSubtitle("Out of storage space");
            } else if (percentMemory <= 40.0) {
                if (testCase.getCategory() != 2) {
                    testCase.setCategory(1);
                    testCase.setHint(testcaseModel.getSecondLabels().get(
                            "dhcmfStorageSubtitleYellow"
                    ));
                    testCase.setSubtitle("Running low on space");

                }
            }
        }

        // 52428800 is 50 × 1024 × 1024. Junk above it turns the case red, with the formatted size
        // put in place of XXmb, unless an earlier step already made it red; in that case the
        // earlier hint and subtitle stay.
        if (junkMemory > 52428800L) {
            if (testCase.getCategory() != 2) {
                testCase.setCategory(2);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "storageSubtitleRed"
                ).replace("XXmb", AppUtils.formatSize(junkMemory)));
                testCase.setSubtitle("You have XXmb of temporary files".replace("XXmb", AppUtils.formatSize(junkMemory)));
            }
        }
        testCase.putCount("memoryusagemore", R.string.storage_description_red_case_1);
        testCase.putCount("junkfiles", R.string.storage_description_red_case_2);

        DiagLog.logSelfDebug("storage details: " + testCase.getCounts().size() + "value for case1 " + testCase.getCounts().get("memoryusagemore") + "value for case2 = " + testCase.getCounts().get("junkfiles"));
        DiagLog.logSelfDebug("storage" + String.valueOf(totalMemory));
        try {
            // Existing extra data is updated in place rather than replaced, so keys already on the
            // case survive next to the storage keys.
            if (testCase.getExtraData() == null) {
                JSONObject extraDataObject = new JSONObject();
                extraDataObject.put("free", freeMemory);
                extraDataObject.put("total", totalMemory);
                extraDataObject.put("externalFree", externalFreeMemory);
                extraDataObject.put("externalTotal", externalTotalMemory);

                if (junkMemory > 52428800L) {
                    extraDataObject.put("junk", junkMemory);
                } else {
                    extraDataObject.put("junk", junkMemory);
                }
                testCase.setExtraData(extraDataObject);
                // The value is set again from externalTotalMemory. A device with no secondary path
                // therefore also ends with the unavailable string, not the initial 0.
                if (externalTotalMemory > 0) {
                    testCase.setValue("1");
                } else {
                    testCase.setValue(mContext.getResources().getString(R.string.external_memory_unavailable));
                }

            } else {
                testCase.getExtraData().put("free", freeMemory);
                testCase.getExtraData().put("total", totalMemory);
                testCase.getExtraData().put("externalFree", externalFreeMemory);
                testCase.getExtraData().put("externalTotal", externalTotalMemory);
                if (junkMemory > 52428800L) {
                    testCase.getExtraData().put("junk", junkMemory);
                } else {
                    testCase.getExtraData().put("junk", junkMemory);
                }
                if (externalTotalMemory > 0) {
                    testCase.setValue("1");
                } else {
                    testCase.setValue(mContext.getResources().getString(R.string.external_memory_unavailable));
                }
            }
        } catch (JSONException e) {
            DiagLog.logErrorSelf(e.getMessage());
        }
        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfStorageTitle"
        ));

        // With the storage write permission, the note also carries the duplicate, download,
        // large-file and burst-photo counts from StorageCleaner and BurstPhotoStore. Without it,
        // storagePermission=false takes their place.
        if (AppUtils.hasPermission(mContext.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            testCase.setNote("internalTotalMemorySize=" + internalTotalMemorySize + ";internalFreeMemorySize=" + internalFreeMemorySize + ";internalFreeMemoryPercent=" + internalFreeMemoryPercent + ";externalTotalMemorySize=" + externalTotalMemorySize + ";externalFreeMemorySize=" + externalFreeMemorySize + ";externalFreeMemoryPercent=" + externalFreeMemoryPercent + ";duplicateImagesCount=" + StorageCleaner.getInstance().getDuplicateImagesCount() + ";duplicateVideosCount=" + StorageCleaner.getInstance().getDuplicateVideosCount() + ";duplicateOthersCount=" + StorageCleaner.getInstance().getDuplicateOthersCount() + ";deleteDuplicateImagesCount=" + StorageCleaner.getInstance().getSelectedDuplicateImagesCount() + ";deleteDuplicateVideosCount=" + StorageCleaner.getInstance().getSelectedDuplicateVideosCount() + ";deleteDuplicateOthersCount=" + StorageCleaner.getInstance().getSelectedDuplicateOthersCount() + ";downloadImagesCount=" + StorageCleaner.getInstance().getImagesCount() + ";downloadVideosCount=" + StorageCleaner.getInstance().getVideosCount() + ";downloadOthersCount=" + StorageCleaner.getInstance().getOthersCount() + ";deleteDownloadImagesCount=" + StorageCleaner.getInstance().getSelectedImagesCount() + ";deleteDownloadVideosCount=" + StorageCleaner.getInstance().getSelectedVideosCount() + ";deleteDownloadOthersCount=" + StorageCleaner.getInstance().getSelectedOthersCount() + ";largeImagesCount=" + StorageCleaner.getInstance().getLargeImagesCount() + ";largeVideosCount=" + StorageCleaner.getInstance().getLargeVideosCount() + ";largeOthersCount=" + StorageCleaner.getInstance().getLargeOthersCount() + ";deleteLargeImagesCount=" + StorageCleaner.getInstance().getSelectedLargeImagesCount() + ";deleteLargeVideosCount=" + StorageCleaner.getInstance().getSelectedLargeVideosCount() + ";deleteLargeOthersCount=" + StorageCleaner.getInstance().getSelectedLargeOthersCount() + ";getBurstPhotoCount=" + BurstPhotoStore.getInstance().getPhotoCount() + ";getBurstPhotoCountDeleted=" + BurstPhotoStore.getInstance().getTotalCount());
        } else {
            testCase.setNote("internalTotalMemorySize=" + internalTotalMemorySize + ";internalFreeMemorySize=" + internalFreeMemorySize + ";internalFreeMemoryPercent=" + internalFreeMemoryPercent + ";externalTotalMemorySize=" + externalTotalMemorySize + ";externalFreeMemorySize=" + externalFreeMemorySize + ";externalFreeMemoryPercent=" + externalFreeMemoryPercent + ";storagePermission=false");
        }
    }

    /**
     * Measures only the secondary external volume, located the same way as in runStorageTest. Free
     * space at 10% or less is yellow here, not red; anything more is green. The value becomes a
     * free/total text built with formatSize. With no volume or a zero total, the value is the
     * unavailable-memory string, and the extra data holds free 0 and total 1.
     */
    public void runExternalStorageTest(TestCase testCase) {
        String externalFreeMemoryPercent = "";
        long freeMemory = 0;
        long totalMemory = 0;
        testCase.setCategory(0);
        testCase.setHint(testcaseModel.getSecondLabels().get(
                "storageSubtitleGreen"
        ));
        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfExternalStorageTitle"
        ));
        testCase.setValue("0");
        testCase.setSubtitle("No issues");
        testCase.setResultMessage("0");
        testCase.putCount("junkfiles", R.string.storage_description_red_case_1);
        Boolean mExternalStorageAvailable = false;
        String secondaryExternalStorage = System.getenv(mContext.
                getResources().getString(R.string.secondary_storage));
        if (secondaryExternalStorage == null) {
            try {
                AppUtils.StoragePathInfo storageInfo = AppUtils.getSecondaryStorageInfo();
                DiagLog.logSelfDebug("getPath " + storageInfo.getPath());
                if (storageInfo.getPath() != null) {
                    String[] pathList = storageInfo.getPath().split("/");
                    if (!TextUtils.isEmpty(pathList[pathList.length - 1])) {
                        secondaryExternalStorage = "/storage/" + pathList[pathList.length - 1];
                    } else {
                        secondaryExternalStorage = "/storage/" + pathList[pathList.length - 2];
                    }
                }
            } catch (Exception e) {

            }
        }
        DiagLog.logSelfDebug("sec storage" + secondaryExternalStorage);
        if (secondaryExternalStorage != null) {
            try {
                // The flag is set before measuring. When a path exists, whether the unavailable
                // block below runs therefore depends only on totalMemory.
                mExternalStorageAvailable = true;
                try {
                    StatFs statFs = null;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        statFs = new StatFs(secondaryExternalStorage);
                        totalMemory = statFs.getTotalBytes();
                    } else {
                        totalMemory = AppUtils.getExternalTotalSize();

                    }

                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        freeMemory = statFs.getFreeBytes();
                    } else {
                        freeMemory = AppUtils.getExternalFreeSize();

                    }
                } catch (Error error) {
                    totalMemory = AppUtils.getExternalTotalSize();
                    freeMemory = AppUtils.getExternalFreeSize();
                } catch (Exception e) {
                    totalMemory = AppUtils.getExternalTotalSize();
                    freeMemory = AppUtils.getExternalFreeSize();
                }

                // For example, 2000 free of 32000 gives 6.25, which is at or below 10 and yellow;
                // 8000 of 32000 gives 25.0 and category 0.
                if (totalMemory > 0) {
                    Double percentMemoryManager = (double) (freeMemory * 100) / totalMemory;
                    externalFreeMemoryPercent = percentMemoryManager + "";
                    DiagLog.logSelfDebug("sec storage used memory percent " + percentMemoryManager);
                    if (percentMemoryManager <= 10.0) {
                        testCase.setCategory(1);
                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                "exStorageSubtitleYellow"
                        ));
                        testCase.setSubtitle("90% of external storage used");
                    } else {
                        testCase.setCategory(0);
                    }
                    testCase.setValue(AppUtils.formatSize(freeMemory) + " free /" + AppUtils.formatSize(totalMemory) + " total");
                    JSONObject extraDataObject = new JSONObject();
                    try {
                        DiagLog.logSelfDebug("sec storage freeMemory" + freeMemory);
                        DiagLog.logSelfDebug("sec storage totalMemory" + totalMemory);
                        extraDataObject.put("free", freeMemory);
                        extraDataObject.put("total", totalMemory);

                        testCase.setExtraData(extraDataObject);
                    } catch (JSONException e) {
                        DiagLog.logErrorSelf(e.getMessage());
                    }
                }
            } catch (Exception e) {
                DiagLog.logErrorSelf(e.getMessage());
            }
        }

        // total is 1 rather than 0, so a free/total ratio taken from this extra data comes out as
        // 0 instead of a division by zero.
        if (!mExternalStorageAvailable || totalMemory <= 0) {
            testCase.setValue(mContext.getResources().getString(R.string.external_memory_unavailable));
            JSONObject extraDataObject = new JSONObject();
            try {
                extraDataObject.put("free", 0);
                extraDataObject.put("total", 1);
                testCase.setExtraData(extraDataObject);
            } catch (JSONException e) {
                DiagLog.logErrorSelf(e.getMessage());
            }
        }

        DiagLog.logSelfDebug("getExternalStorageStatus : " + testCase.getValue());
        testCase.setErrorMessage("selfdaignostic_memory");

        testCase.setNote("externalTotalMemorySize=" + totalMemory + ";externalFreeMemorySize=" + freeMemory + ";externalFreeMemoryPercent=" + externalFreeMemoryPercent);
    }

    /**
     * Lists apps installed from unknown sources and checks the install_non_market_apps setting.
     * Found apps make the case yellow with those apps as options. The setting at 1 makes it red
     * whatever was found, with the hint chosen by whether any app was found. Apps that were in the
     * previous options but are missing now are added to the uninstallAppList note field, which is
     * carried over from the previous note.
     */
    public void runUnknownSourcesTest(TestCase testCase) {
        boolean value = false;
        testCase.setCategory(0);
        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfUnknownSourcesTitle"
        ));
        testCase.setHint(testcaseModel.getSecondLabels().get(
                "appsUnknownSourcesSubtitleGreen"
        ));
        testCase.setSubtitle("None found");
        testCase.putCount("unknown_apps_green", R.string.dhc_mf_unknown_sources_description_green);
        testCase.putCount("unknown_apps_red", R.string.dhc_mf_unknown_sources_description_red);
        testCase.putCount("unknown_apps_yellow", R.string.dhc_mf_unknown_sources_description_yellow);
        String unknownSourceApps = "";
        ArrayList<ResultItem> blockList = new ArrayList<ResultItem>();
        JSONObject extraDataObject = new JSONObject();
        ArrayList<ResultItem> uninstallAppList = AppUtils.getUnknownSourceApps(mContext);
        String uninstallApps = "";
        // The previous run's options and note must be read here, before setOptions and setNote
        // below overwrite them.
        if (testCase != null && testCase.getOptions() != null && testCase.getOptions().size() > 0) {
            blockList = testCase.getOptions();
        }

        // notes[2] is the uninstallAppList field, because this method writes its note as allowed,
        // list, uninstallAppList in that order; the order of those setNote fields must not change.
        // For example, a previous note ending in ;uninstallAppList=a|b starts uninstallApps as
        // a|b.
        if (testCase != null && !TextUtils.isEmpty(testCase.getNote())) {
            DiagLog.logSelfDebug("uninstallAppList 11 22 " + testCase.getNote());
            String[] notes = testCase.getNote().split(";");
            DiagLog.logSelfDebug("uninstallAppList 11 33 " + notes.length);
            if (notes != null && notes.length > 2) {
                String[] keysValues = notes[2].split("=");
                if (keysValues != null && keysValues.length > 1) {
                    uninstallApps = keysValues[1];
                }
            }
            DiagLog.logSelfDebug("uninstallAppList 11 " + uninstallApps);
        }


        // Each previous option whose detail matches no current app, compared without case, is
        // appended with a pipe. For example, previous details [a, b, c] and current [a, c] with an
        // empty earlier list give uninstallApps b. Unlike the other app checks, this runs whenever
        // the previous list is non-empty, not only when it has shrunk.
        if (blockList != null && uninstallAppList != null && blockList.size() > 0) {

            for (int i = 0; i < blockList.size(); i++) {
                if (blockList.get(i) != null && blockList.get(i).getDetail() != null) {
                    boolean packageFound = false;
                    for (int j = 0; j < uninstallAppList.size(); j++) {
                        if (uninstallAppList.get(j) != null && uninstallAppList.get(j).getDetail() != null) {
                            if (uninstallAppList.get(j).getDetail().equalsIgnoreCase(blockList.get(i).getDetail())) {
                                packageFound = true;
                                break;
                            }
                        }
                    }
                    if (!packageFound) {
                        if (TextUtils.isEmpty(uninstallApps)) {
                            uninstallApps = blockList.get(i).getDetail();
                        } else {
                            uninstallApps = uninstallApps + "|" + blockList.get(i).getDetail();
                        }
                    }


                }
            }
        }

        // Found apps give yellow, with their labels joined by pipes. setOptions stores this list,
        // which becomes the block list compared on the next run.
        if (uninstallAppList != null && uninstallAppList.size() > 0) {
            DiagLog.logSelfDebug("GeneralTestCase applicationInfoDTO " + uninstallAppList.size());
            testCase.setCategory(1);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "appsUnknownSourcesSubtitleRed"
            ));
            testCase.setSubtitle("One or more found");
            for (int i = 0; i < uninstallAppList.size(); i++) {
                if (i == 0) {
                    unknownSourceApps = uninstallAppList.get(i).getLabel();
                } else {
                    unknownSourceApps = unknownSourceApps + "|" + uninstallAppList.get(i).getLabel();
                }
            }
            testCase.setOptions(uninstallAppList);
        } else {
            unknownSourceApps = "Unknown Source applications not found";
            uninstallAppList = new ArrayList<ResultItem>();
            testCase.setOptions(uninstallAppList);
        }

        try {
            int setting;
            // Above API 24 the setting is not read and 0 is stored as the value, so only API 24
            // and older can turn this case red.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                setting = 0;
            } else {
                setting = Settings.Secure.getInt(mContext.getContentResolver(), "install_non_market_apps");
                if (setting == 1) {
                    DiagLog.logSelfDebug("unknown allowed");
                    testCase.setCategory(2);
                    if (uninstallAppList.size() > 0) {

                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                "appsUnknownSourcesSubtitleYellow"
                        ));
                        testCase.setSubtitle("One or more found");
                    } else {

                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                "appsUnknownSourcesSubtitleYellowAlt"
                        ));
                        testCase.setSubtitle("Settings Change recommended");
                    }
                    value = true;
                }
            }
            testCase.setValue(String.valueOf(setting));

        } catch (Settings.SettingNotFoundException e) {
            // When the setting is missing, getInt throws and no value is stored. The category from
            // the app scan stays as it was.
            DiagLog.logErrorSelf(e.getMessage());
        }
        DiagLog.logSelfDebug("uninstallAppList 22 " + uninstallApps);
        testCase.setNote("unknownSourceAppAllowed=" + value + ";unknownSourceAppList=" + unknownSourceApps + ";uninstallAppList=" + uninstallApps);
    }

    /**
     * An unsecured hotspot, tested first, is red with value 2. Otherwise an enabled hotspot is
     * yellow with value 1, and off is green with value 0. Hotspot info from AppUtils becomes the
     * extra data only in the two on branches, so when the hotspot is off, earlier extra data on
     * the case is left. Any exception is swallowed, and the case keeps whatever was set before it.
     */
    public void runHotspotTest(TestCase testCase) {
        try {
            boolean hotSpotEnabled = AppUtils.isHotspotUnsecured(mContext);
            String hotSpotState = "";
            testCase.setCaseName(testcaseModel.getFirstLabels().get(
                    "dhcmfHotspotTitle"
            ));
            if (hotSpotEnabled) {
                testCase.setValue("2");
                testCase.setCategory(2);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "hotspotSubtitleRed"
                ));
                testCase.setSubtitle("On and not protected");
                testCase.setExtraData(AppUtils.getHotspotInfo(mContext));
                hotSpotState = "Mobile Hotspot is ON and access password is not set";
            } else if (AppUtils.isHotspotEnabled(mContext)) {
                testCase.setValue("1");
                testCase.setCategory(1);
                testCase.setExtraData(AppUtils.getHotspotInfo(mContext));
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "hotspotSubtitleYellow"
                ));
                testCase.setSubtitle("ON");
                hotSpotState = "Mobile Hotspot is ON";
            } else {
                testCase.setValue("0");
                testCase.setCategory(0);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "hotspotSubtitleGreen"
                ));
                testCase.setSubtitle("OFF");
                hotSpotState = "Mobile Hotspot is OFF";
            }
            testCase.setNote("hotSpotState=" + hotSpotState);
            testCase.putCount("hotspot_green", R.string.dhc_mf_hotspot_description_green);
            testCase.putCount("hotspot_yellow", R.string.dhc_mf_hotspot_description_yellow);
            testCase.putCount("hotspot_red", R.string.dhc_mf_hotspot_description_red);
        } catch (Exception e) {

        }

    }

    /**
     * Network types 4, 5, 8, 10 and 22 from AppUtils.getNetworkType count as preferred and are
     * green; any other type is yellow. The raw type is kept in the note next to the label.
     */
    public void runNetworkModeTest(TestCase testCase) {
        try {
            int mode = AppUtils.getNetworkType(mContext);
            String networkMode = "";
            testCase.setCaseName(testcaseModel.getFirstLabels().get(
                    "dhcmfNetworkModeTitle"
            ));
            testCase.putCount("network_mode_green", R.string.dhc_mf_network_mode_description_green);
            testCase.putCount("network_mode_yellow", R.string.dhc_mf_network_mode_description_yellow);

            if (mode == 4 || mode == 5 || mode == 8 || mode == 10 || mode == 22) {
                testCase.setCategory(0);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "networkModeSubtitleGreen"
                ));
                testCase.setSubtitle("On a preferred setting");
                networkMode = "Preferred mode";
            } else {
                testCase.setCategory(1);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "networkModeSubtitleYellow"
                ));
                testCase.setSubtitle("Not on a preferred setting");
                networkMode = "Not preferred mode";
            }
            testCase.setNote("networkMode=" + networkMode + ";networkModeValue=" + mode);
        } catch (Exception e) {

        }

    }

    /**
     * Starts as green OFF with value 0. Wi-Fi that is enabled and connected is probed with
     * isInternetReachable: reachable gives green with value 1, unreachable gives red. Wi-Fi
     * enabled but not connected is yellow, and Wi-Fi off stays green. When Wi-Fi is not connected
     * and mobile data is also off, AppHelper.setEnabled(false) records that no connection exists.
     */
    public void runWifiTest(TestCase testCase) {
        try {
            String wifiEnable = "";
            testCase.setCategory(0);
            testCase.setValue("0");
            testCase.setCaseName(testcaseModel.getFirstLabels().get(
                    "dhcmfWifiTitle"
            ));
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "wifiSubtitleGreen"
            ));
            testCase.setSubtitle("OFF");
            testCase.putCount("wifi_green", R.string.dhc_mf_wifi_description_green);
            testCase.putCount("wifi_green", R.string.dhc_mf_wifi_description_green_1);

            testCase.putCount("wifi_yellow", R.string.dhc_mf_wifi_description_yellow);
            testCase.putCount("wifi_red", R.string.dhc_mf_wifi_description_yellow);
            if (AppUtils.isWifiEnabled(mContext) && AppUtils.isWifiConnected(mContext)) {
                DiagLog.logSelfDebug("WIFI On");
                if (AppUtils.isInternetReachable(mContext)) {
                    DiagLog.logSelfDebug("wifi ping success");
                    testCase.setCategory(0);
                    testCase.setValue("1");
                    testCase.setHint(testcaseModel.getSecondLabels().get(
                            "wifiSubtitleGreen1"
                    ));
                    testCase.setSubtitle("Connected");
                    wifiEnable = "Wifi is connected";
                } else {
                    testCase.setCategory(2);
                    testCase.setHint(testcaseModel.getSecondLabels().get(
                            "wifiSubtitleRed"
                    ));
                    testCase.setSubtitle("ON");
                    wifiEnable = "Wifi is connected but no connection";
                }
            } else {
                if (AppUtils.isWifiEnabled(mContext)) {
                    DiagLog.logSelfDebug("WIFI not connected");
                    testCase.setCategory(1);
                    testCase.setHint(testcaseModel.getSecondLabels().get(
                            "wifiSubtitleYellow"
                    ));
                    testCase.setSubtitle("Wi-Fi on, but not connected");
                    wifiEnable = "Wifi is not connected";
                } else {
                    DiagLog.logSelfDebug("WIFI off");
                    testCase.setCategory(0);
                    testCase.setHint(testcaseModel.getSecondLabels().get(
                            "wifiSubtitleGreen"
                    ));
                    testCase.setSubtitle("OFF");
                    wifiEnable = "Wifi is OFF";
                }
                if (!AppUtils.isMobileDataEnabled(mContext)) {
                    AppHelper.setEnabled(false);
                }
            }
            testCase.setNote("wifiStatus=" + wifiEnable);
        } catch (Exception e) {

        }

    }

    /**
     * SIM state 0 is green. State 1 is green on CDMA devices and red otherwise. States 2 and 3 are
     * red, each with its own hint and description key. The value mirrors the state, except that
     * state 1 on a CDMA device stores 0. Any other state keeps the green defaults, sets no value
     * and writes an empty simState note.
     */
    public void runSimCardTest(TestCase testCase) {
        try {
            String simCardEnable = "";
            testCase.setCategory(0);
            testCase.setCaseName(testcaseModel.getFirstLabels().get(
                    "dhcmfSimCardTitle"
            ));

            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "simCardSubtitleGreen"
            ));
            testCase.setSubtitle("Found");

            testCase.putCount("simcard_green", R.string.dhc_mf_sim_card_description_green);
            testCase.putCount("simcard_yellow", R.string.dhc_mf_sim_card_description_red);
            testCase.putCount("simcard_yellow", R.string.dhc_mf_sim_card_description_red_1);
            testCase.putCount("simcard_yellow", R.string.dhc_mf_sim_card_description_red_2);
            int simState = AppUtils.getSimState(mContext);
            if (simState == 0) {
                testCase.setCategory(0);
                testCase.setValue("0");
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "simCardSubtitleGreen"
                ));
                testCase.setSubtitle("Found");
                simCardEnable = "Sim card present";
            } else if (simState == 1) {
                if (AppUtils.isCdmaDevice(mContext)) {
                    testCase.setCategory(0);
                    testCase.setValue("0");
                    testCase.setHint(testcaseModel.getSecondLabels().get(
                            "simCardSubtitleGreen"
                    ));
                    testCase.setSubtitle("Found");
                    simCardEnable = "CDMA device";
                } else {
                    testCase.setCategory(2);
                    testCase.setValue("1");
                    testCase.setHint(testcaseModel.getSecondLabels().get(
                            "simCardSubtitleRed"
                    ));
                    testCase.setSubtitle("Not found");
                    simCardEnable = "Sim card is not present";
                }
            } else if (simState == 2) {
                testCase.setCategory(2);
                testCase.setValue("2");
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "simCardSubtitleRedNotActive"
                ));
                testCase.setSubtitle("SIM card is not active");
                testCase.putCount("simcard_red", R.string.dhc_mf_sim_card_description_red_2);
                simCardEnable = "Sim card is not active";
            } else if (simState == 3) {
                testCase.setCategory(2);
                testCase.setValue("3");
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "simCardSubtitleRed1"
                ));
                testCase.setSubtitle("Issue in SIM card slot");
                testCase.putCount("simcard_red1", R.string.dhc_mf_sim_card_description_red_1);
                simCardEnable = "Issue in SIM card slot";
            }


            testCase.setNote("simState=" + simCardEnable);
        } catch (Exception e) {

        }

    }

    /**
     * Parses the PERCENTAGE string by dropping its final character, so "20%" gives 20. Up to 15 is
     * red, 16 to 24 is yellow, and 25 or more is green; the status is pass only for green. For 20
     * the result is category 1 with status fail. Health and temperature only go into the note.
     */
    public void runBatteryTest(TestCase testCase) {
        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfBatteryTitle"
        ));
        testCase.setCategory(0);
        HashMap<String, String> batteryInfo = AppUtils.getBatteryInfo(mContext);
        String health = batteryInfo.get("HEALTH");
        String temperature = batteryInfo.get("TEMPERATURE");
        String percent = batteryInfo.get("PERCENTAGE");

        int percentage = Integer.parseInt(percent.substring(0, percent.length() - 1));
        testCase.setHint(testcaseModel.getSecondLabels().get(
                "percentBattery"
        ).replace("zzz", percentage + ""));
        //You have zzz% battery left.
        testCase.setSubtitle("You have zzz% battery left.".replace("zzz", percentage + ""));

        if (percentage <= 15) {
            testCase.setCategory(2);
        } else if (percentage > 15 && percentage < 25) {
            testCase.setCategory(1);
        } else {
            testCase.setCategory(0);
        }

        if (testCase.getCategory() == 0) {
            testCase.setStatus("pass");
        } else {
            testCase.setStatus("fail");
        }

        testCase.setNote("batteryHealth=" + health + ";batteryTemperature=" + temperature + ";percent=" + percent);
    }

    /**
     * The root result comes from buildId when it reads Yes or No, compared without case; otherwise
     * it comes from DeviceUtils4.isDeviceRooted. Rooted is yellow and not rooted is green.
     * Exceptions are swallowed, and the case keeps what was set before them.
     */
    public void runRootedTest(TestCase testCase) {
        boolean isDeviceRooted = false;
        try {
            String buildId = "";
            if (TextUtils.isEmpty(buildId)) {
                isDeviceRooted = DeviceUtils4.isDeviceRooted();
            } else if ("Yes".equalsIgnoreCase(buildId)) {
                isDeviceRooted = true;
            } else if ("No".equalsIgnoreCase(buildId)) {
                isDeviceRooted = false;
            } else {
                isDeviceRooted = DeviceUtils4.isDeviceRooted();
            }

            String deviceRootStatus = "";
            testCase.setCaseName(testcaseModel.getFirstLabels().get(
                    "dhcmfRootedTitle"
            ));
            testCase.putCount("root_green", R.string.dhc_mf_rooted_description_green);
            testCase.putCount("root_yellow", R.string.dhc_mf_rooted_description_yellow);

            if (isDeviceRooted) {
                testCase.setCategory(1);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "rootedSubtitleYellow"
                ));
                testCase.setSubtitle("Setting Modified");
                deviceRootStatus = "Device is rooted";
            } else {
                testCase.setCategory(0);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "rootedSubtitleGreen"
                ));
                testCase.setSubtitle("Set to original Setting");
                deviceRootStatus = "Device is not rooted";
            }

            testCase.setNote("rootStatus=" + deviceRootStatus);
        } catch (Exception e) {

        }

    }

    /**
     * Lists apps holding dangerous permissions through PermissionScanner. Any found makes the case
     * yellow, with the apps as options and their labels joined by pipes in the note. Disappeared
     * apps are tracked as in runUnknownSourcesTest, but only when the previous options outnumber
     * the current list. The carried-over list is read from notes[1], matching this method's
     * two-field note.
     */
    public void runDangerousPermissionAppTest(TestCase testCase) {
        PermissionScanner permissionScanner = new PermissionScanner();
        ArrayList<ResultItem> appList = permissionScanner.getDangerousPermissionApps(mContext);
        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfDangerousPermissionAppTitle"
        ));
        String dangerousAppList = "";

        ArrayList<ResultItem> blockList = new ArrayList<ResultItem>();
        String uninstallApps = "";
        if (testCase != null && testCase.getOptions() != null && testCase.getOptions().size() > 0) {
            blockList = testCase.getOptions();
        }
        if (testCase != null && !TextUtils.isEmpty(testCase.getNote())) {
            DiagLog.logSelfDebug("uninstallAppList 11 22 " + testCase.getNote());
            String[] notes = testCase.getNote().split(";");
            DiagLog.logSelfDebug("uninstallAppList 11 33 " + notes.length);
            if (notes != null && notes.length > 1) {
                String[] keysValues = notes[1].split("=");
                if (keysValues != null && keysValues.length > 1) {
                    uninstallApps = keysValues[1];
                }
            }
            DiagLog.logSelfDebug("uninstallAppList 11 " + uninstallApps);
        }

        // For example, previous details [a, b, c] and current [a]: 3 is greater than 1, so b and c
        // are appended. With previous [a] and current [b], nothing is compared, because 1 is not
        // greater than 1.
        if (blockList != null && appList != null && blockList.size() > appList.size()) {
            for (int i = 0; i < blockList.size(); i++) {
                if (blockList.get(i) != null && blockList.get(i).getDetail() != null) {
                    boolean packageFound = false;
                    for (int j = 0; j < appList.size(); j++) {
                        if (appList.get(j) != null && appList.get(j).getDetail() != null) {
                            if (appList.get(j).getDetail().equalsIgnoreCase(blockList.get(i).getDetail())) {
                                packageFound = true;
                                break;
                            }
                        }
                    }
                    if (!packageFound) {
                        if (TextUtils.isEmpty(uninstallApps)) {
                            uninstallApps = blockList.get(i).getDetail();
                        } else {
                            uninstallApps = uninstallApps + "|" + blockList.get(i).getDetail();
                        }
                    }


                }
            }
        }

        if (appList != null && appList.size() > 0) {
            testCase.setCategory(1);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "permissionsSubtitleYellow"
            ));
            testCase.setSubtitle("Some found");
            testCase.setOptions(appList);
            for (int i = 0; i < appList.size(); i++) {
                if (i == 0) {
                    dangerousAppList = appList.get(i).getLabel();
                } else {
                    dangerousAppList = dangerousAppList + "|" + appList.get(i).getLabel();
                }
            }
        } else {
            testCase.setOptions(new ArrayList<ResultItem>());
            dangerousAppList = "No application found";
            testCase.setCategory(0);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "permissionsSubtitleGreen"
            ));
            testCase.setSubtitle("None found");
        }
        testCase.setNote("dangerousPermissionAppList=" + dangerousAppList + ";uninstallAppList=" + uninstallApps);
        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfDangerousPermissionAppTitle"
        ));
    }

    /**
     * Message storage above 10485760 bytes (10 × 1024 × 1024) is yellow and registers the yellow
     * description; anything else is green and registers the green one. Only one description key is
     * added per run.
     */
    public void runMessagesSizeTest(TestCase testCase) {

        long messageSize = AppUtils.getMessagesSize(mContext);
        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfMessagesTitle"
        ));

        // 10 MB
        if (messageSize > 10485760L) {
            testCase.setCategory(1);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "messagesSubtitleYellow"
            ));
            testCase.setSubtitle("Running low on space");
            testCase.putCount("message_yellow", R.string.dhc_mf_messages_description_yellow);
        } else {
            testCase.setCategory(0);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "messagesSubtitleGreen"
            ));
            testCase.setSubtitle("Not taking up much room");
            testCase.putCount("message_green", R.string.dhc_mf_messages_description_green);
        }
        testCase.setNote("messageSize=" + messageSize);
    }

    /**
     * Grades installed apps on Lollipop and later, and only when three preference flags (usage
     * started, app usage access, network usage) are all true. Value codes: 0 for unsupported
     * release or no issue, 1 for apps needing attention with free internal space at or below 40%,
     * 2 when DeviceSupportChecker reports unsupported, and 3 for missing user acceptance. The note
     * is written at the end even when grading throws. If reading the preferences fails, the method
     * returns without writing anything.
     */
    public void runApplicationsTest(TestCase testCase) {
        String testSupported = null;
        String freeMemoryPercent = "";
        String permissionEnabled = "";
        String appOverviewAppListCount = "";
        String uninstallAppList = "";
        String isUserAccepted = "";
        boolean appDataUsageUserAccept = false;
        boolean appNetworkUsageUserAccept = false;
        boolean isUsageStarted = false;
        try {
            // When data collection is disabled in the device info provider, the network-usage flag
            // is forced to true before the flags are read, so this run already sees the forced
            // value.
            if (!AppUtils.getDeviceInfoProvider().isDataCollectionEnabled(mContext)) {
                PrefsHelper.putBoolean(mContext, PrefsHelper.IS_NETWORK_USAGE_ALLOW, true);
            }

            appDataUsageUserAccept = PrefsHelper.getBoolean(mContext, PrefsHelper.IS_APP_USAGE_ACCESS_ALLOW);
            appNetworkUsageUserAccept = PrefsHelper.getBoolean(mContext, PrefsHelper.IS_NETWORK_USAGE_ALLOW);
            isUsageStarted = PrefsHelper.getBoolean(mContext, PrefsHelper.IS_APP_NETWORK_USAGE_USER_ACCEPTED);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                testCase.setValue("0");
                testSupported = "No";
                testCase.setCategory(0);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "apiNotSupported"
                ));
                testCase.setSubtitle("Api below Lollipop, test is not supported");
            }
        } catch (Exception e) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                testSupported = "Yes";
                long totalMemory = AppUtils.getTotalInternalMemory();
                long freeMemory = AppUtils.getFreeInternalMemory();
                // With free space of 0 or less nothing is graded; the case keeps its earlier
                // state, and only the note, with testSupported=Yes, is written.
                if (freeMemory > 0) {
                    if (!isUsageStarted || !appDataUsageUserAccept || !appNetworkUsageUserAccept) {
                        isUserAccepted = "No";
                        testCase.setCategory(1);
                        testCase.putCount("applications_yellow1", R.string.applications_description_yellow);
                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                "dhcmfAppDataUsageSubtitleGreen1"
                        ));
                        testCase.setSubtitle("Requires permission to run test");
                        testCase.setValue("3");
                    } else {
                        isUserAccepted = "Yes";

                        int appOverviewAppList = 0;
                        // free × 100 / total; for example, 30 of 100 gives 30.0, which is at or
                        // below 40, so found recent apps make the case yellow.
                        Double percentManager = (double) (freeMemory * 100) / totalMemory;
                        freeMemoryPercent = percentManager + "";
                        DiagLog.logSelfDebug("internal storage used freeMemoryPercent percent " + percentManager);
                        DeviceSupportChecker supportChecker = new DeviceSupportChecker();
                        boolean supported = supportChecker.isSupported(mContext);
                        DiagLog.logSelfDebug("supported " + supported);
                        if (supported) {
                            permissionEnabled = "Yes";
                            ArrayList<ResultItem> appList = supportChecker.getRecentlyUsedApps(mContext);
                            ArrayList<ResultItem> blockList = new ArrayList<ResultItem>();

                            if (testCase != null && testCase.getOptions() != null && testCase.getOptions().size() > 0) {
                                blockList = testCase.getOptions();
                            }
                            if (testCase != null && !TextUtils.isEmpty(testCase.getNote())) {
                                DiagLog.logSelfDebug("uninstallAppList 11 22 " + testCase.getNote());
                                String[] notes = testCase.getNote().split(";");
                                DiagLog.logSelfDebug("uninstallAppList 11 33 " + notes.length);
                                // notes[4] is uninstallAppList in this method's own note, after
                                // testSupported, freeMemoryPercent, permissionEnabled and
                                // appOverviewAppListCount. Those earlier fields must keep their
                                // order.
                                if (notes != null && notes.length > 4) {
                                    String[] keysValues = notes[4].split("=");
                                    if (keysValues != null && keysValues.length > 1) {
                                        uninstallAppList = keysValues[1];
                                    }
                                }
                                DiagLog.logSelfDebug("uninstallAppList 11 " + uninstallAppList);
                            }

                            if (blockList != null && appList != null && blockList.size() > appList.size()) {
                                for (int i = 0; i < blockList.size(); i++) {
                                    if (blockList.get(i) != null && blockList.get(i).getDetail() != null) {
                                        boolean packageFound = false;
                                        for (int j = 0; j < appList.size(); j++) {
                                            if (appList.get(j) != null && appList.get(j).getDetail() != null) {
                                                if (appList.get(j).getDetail().equalsIgnoreCase(blockList.get(i).getDetail())) {
                                                    packageFound = true;
                                                    break;
                                                }
                                            }
                                        }
                                        if (!packageFound) {
                                            if (TextUtils.isEmpty(uninstallAppList)) {
                                                uninstallAppList = blockList.get(i).getDetail();
                                            } else {
                                                uninstallAppList = uninstallAppList + "|" + blockList.get(i).getDetail();
                                            }
                                        }


                                    }
                                }
                            }

                            // A non-empty recent-app list is graded by internal free space. An
                            // empty list is green regardless of space.
                            if (appList != null && appList.size() > 0) {
                                if (percentManager <= 40) {
                                    testCase.setValue("1");
                                    testCase.setCategory(1);
                                    testCase.putCount("applications_yellow1", R.string.applications_description_yellow);
                                    testCase.putCount("applications_yellow2", R.string.applications_description_yellow_1);
                                    testCase.setHint(testcaseModel.getSecondLabels().get(
                                            "applicationsSubtitleYellow2"
                                    ));
                                    testCase.setSubtitle("One or more of your apps may need attention because it is unused or is using a large amount of space.");
                                } else {
                                    testCase.setValue("0");
                                    testCase.setCategory(0);
                                    testCase.setHint(testcaseModel.getSecondLabels().get(
                                            "applicationsSubtitleGreen"
                                    ));
                                    testCase.setSubtitle("No Issue");
                                }
                                // These options become the block list compared on the next run.
                                testCase.setOptions(appList);
                                appOverviewAppList = appList.size();
                                appOverviewAppListCount = appOverviewAppList + "";

                            } else {
                                testCase.setValue("0");
                                testCase.setCategory(0);
                                testCase.setHint(testcaseModel.getSecondLabels().get(
                                        "applicationsSubtitleGreen"
                                ));
                                testCase.setSubtitle("No Issue");
                            }
                        } else {
                            permissionEnabled = "No";
                            testCase.setCategory(1);
                            testCase.putCount("applications_yellow1", R.string.applications_description_yellow);
                            testCase.setHint(testcaseModel.getSecondLabels().get(
                                    "dhcmfAppDataUsageSubtitleGreen1"
                            ));
                            testCase.setSubtitle("Requires permission to run test");
                            testCase.setValue("2");
                        }
                    }

                }
            } catch (Exception e) {
                // the summary note below is still written
            }
        }
        try {
            testCase.setCaseName(testcaseModel.getFirstLabels().get(
                    "dhcmfApplicationsTItle"
            ));
            testCase.setNote("testSupported=" + testSupported + ";freeMemoryPercent=" + freeMemoryPercent + ";permissionEnabled=" + permissionEnabled + ";appOverviewAppListCount=" + appOverviewAppListCount + ";uninstallAppList=" + uninstallAppList + ";isUserAccepted=" + isUserAccepted + ";appDataUsageUserAccept=" + appDataUsageUserAccept + ";appNetworkUsageUserAccept=" + appNetworkUsageUserAccept);
        } catch (Exception e) {
        }

    }

    /**
     * MMS is checked first. VSP runs only when MMS is absent and VSP is present, and with neither
     * installed the MMS check runs. The titles set here are replaced by the titles each check sets
     * at its end.
     */
    public void runVspOrMmsTest(TestCase testCase) {
        DiagLog.logSelfDebug("runVSPOrMMSTestCase ===============");
        SecurityStatusChecker securityStatusChecker = new SecurityStatusChecker();
        boolean mmsPresent = securityStatusChecker.isMmsInstalled(mContext);

        if (mmsPresent) {
            DiagLog.logSelfDebug("runVSPOrMMSTestCase  MMS app present run this now===============");
            testCase.setCaseName(testcaseModel.getFirstLabels().get(
                    "dhcmfMmsTItle"
            ));
            runMmsTest(testCase);
        } else {
            boolean vspPresent = securityStatusChecker.isVspInstalled(mContext);

            if (vspPresent) {
                testCase.setCaseName(testcaseModel.getFirstLabels().get(
                        "dhcmfVspTitle"
                ));
                runVspTest(testCase);
            } else {
                DiagLog.logSelfDebug("runVSPOrMMSTestCase  MMS app not present");
                testCase.setCaseName(testcaseModel.getFirstLabels().get(
                        "dhcmfMmsTItle"
                ));
                runMmsTest(testCase);
            }
        }

    }


    /**
     * Reads VSP status JSON from SecurityStatusChecker and works through installation, version,
     * running state, malware count and scan dates. Value codes: 1 not installed, 2 version below
     * 57, 3 up to date, 4 threats found, 5 no scheduled scan, 6 last scan more than 30 days old. A
     * missing JSON key makes getString or getInt throw, and a non-numeric malware or date value
     * makes parsing throw. The catch-all then leaves the case as far as it got, and the common
     * ending below still runs.
     */
    public void runVspTest(TestCase testCase) {
        String appName = "";
        testCase.setValue("0");
        testCase.setCategory(0);
        testCase.setHint(testcaseModel.getSecondLabels().get(
                "applicationsSubtitleGreen"
        ));
        testCase.setSubtitle("No Issue");
        testCase.putCount("vsp_yellow", R.string.vsp_description_yellow);
        testCase.putCount("vsp_yellow_1", R.string.vsp_description_yellow_1);
        String vspStatus = "";

        try {
            SecurityStatusChecker securityStatusChecker = new SecurityStatusChecker();
            JSONObject vspObject = securityStatusChecker.getVspData(mContext);

            // The raw JSON is stored as extra data first. Only the threat branch replaces it, with
            // a scanDate text.
            testCase.setExtraData(vspObject);
            if (vspObject != null) {
                // The root status reported in the JSON is passed to TestCaseManager before any
                // other key is read, so it is stored even when later keys are missing.
                TestCaseManager.getInstance().setRetrievalStatus(vspObject.getString("Rooted"));
                String installed = vspObject.getString("VSP Installed");
                if (installed != null && installed.equalsIgnoreCase("Yes")) {
                    PackageManager pm = mContext.getPackageManager();

                    try {
                        // The label of a fixed package decides appName. A label containing
                        // Security or security sets a fixed display name, any other label clears
                        // it, and a missing package leaves it empty. A non-empty appName selects
                        // the mms hint keys, the MMS title and the MMS red description.
                        ApplicationInfo ai = pm.getApplicationInfo("com.asurion.android.verizon.vms", 0);
                        if (ai != null && ai.loadLabel(pm) != null && ai.loadLabel(pm).length() > 0) {
                            appName = ai.loadLabel(pm) + "";
                            if (!TextUtils.isEmpty(appName) && (appName.contains("Security") || appName.contains("security"))) {
                                appName = "Security & Privacy";
                            } else {
                                appName = "";
                            }
                        }
                    } catch (Exception e) {

                    }

                    int version = vspObject.getInt("VSP VersionCode");
                    // vsp is installed then check version is up to date or not if the version is not up to date then ask to do that
                    if (version < 57) {
                        // Versions below 57 stop here as update required. The running state and
                        // malware are not checked.
                        testCase.setValue("2");
                        testCase.setCategory(1);
                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                "appUpdateRequired"
                        ));
                        testCase.setSubtitle("Application update required");
                        vspStatus = "Update required";

                    } else {
                        testCase.setValue("3");
                        String vspRunning = vspObject.getString("VSP Running");
                        if (vspRunning != null && vspRunning.equalsIgnoreCase("Yes")) {
                            String malware = vspObject.getString("Malware");
                            String vspLastScan = vspObject.getString("Last Scan");
                            String vspNextScan = vspObject.getString("Next Scan");


                            if (malware != null) {
                                if (malware.equalsIgnoreCase("Set Up Not Complete")) {
                                    testCase.setCategory(1);
                                    if (!TextUtils.isEmpty(appName)) {
                                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                                "mmsSubtitleYellow2"
                                        ));
                                        testCase.setSubtitle("S&P Setup Not Complete");
                                    } else {
                                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                                "vspSubtitleYellow2"
                                        ));
                                        testCase.setSubtitle("VSP Setup Not Complete");
                                    }
                                    vspStatus = "Setup not complete";
                                } else if (malware.equalsIgnoreCase("Not Retrievable")) {
                                    testCase.setCategory(1);
                                    if (!TextUtils.isEmpty(appName)) {
                                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                                "mmsSubtitleYellow2"
                                        ));
                                        testCase.setSubtitle("S&P Setup Not Complete");
                                    } else {
                                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                                "vspSubtitleYellow2"
                                        ));
                                        testCase.setSubtitle("VSP Setup Not Complete");
                                    }

                                    vspStatus = "Setup not complete";
                                } else {
                                    // Malware text other than the two status strings is parsed as
                                    // an integer. A non-number throws, and the rest of the grading
                                    // is skipped.
                                    DiagLog.logSelfDebug("malware " + Integer.parseInt(malware));
                                    if (Integer.parseInt(malware) > 0) {
                                        //threat found
                                        testCase.setCategory(2);
                                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                                "vspSubtitleRed"
                                        ).replace("xCount", Integer.parseInt(malware) + ""));
                                        testCase.setSubtitle("xCount Threats Identified".replace("xCount", Integer.parseInt(malware) + ""));

                                        // The status switches between threat and threats: 1 gives
                                        // "identified 1 threat." and 3 gives "identified 3
                                        // threats.".
                                        if (Integer.parseInt(malware) > 1) {
                                            if (!TextUtils.isEmpty(appName)) {
                                                vspStatus = appName + " has identified " + Integer.parseInt(malware) + " threats.";
                                            } else {
                                                vspStatus = "VSP has identified " + Integer.parseInt(malware) + " threats.";
                                            }
                                        } else {
                                            if (!TextUtils.isEmpty(appName)) {
                                                vspStatus = appName + " has identified " + Integer.parseInt(malware) + " threat.";
                                            } else {
                                                vspStatus = "VSP has identified " + Integer.parseInt(malware) + " threat.";
                                            }
                                        }

                                        JSONObject vspExtraData = new JSONObject();
                                        String scanDate = vspStatus;
                                        // Scan dates here are epoch milliseconds, formatted by
                                        // getDateTimeFromMilliSeconds. The placeholder texts are
                                        // excluded, so they never reach Long.parseLong.
                                        if (vspLastScan != null && !vspLastScan.equalsIgnoreCase("No Scan Ever Performed") && !vspLastScan.equalsIgnoreCase("Not Retrievable")) {
                                            scanDate = scanDate + "\n Last Scan Date: " + SecurityStatusChecker.getDateTimeFromMilliSeconds(Long.parseLong(vspLastScan));
                                        }
                                        if (vspNextScan != null && !vspNextScan.equalsIgnoreCase("No Scheduled Scans") && !vspNextScan.equalsIgnoreCase("Not Retrievable")) {
                                            scanDate = scanDate + "\n Next Scan Date: " + SecurityStatusChecker.getDateTimeFromMilliSeconds(Long.parseLong(vspNextScan));
                                        }

                                        try {
                                            vspExtraData.put("scanDate", scanDate);
                                        } catch (Exception e) {

                                        }

                                        testCase.setValue("4");
                                        testCase.setExtraData(vspExtraData);
                                        if (!TextUtils.isEmpty(appName)) {
                                            testCase.putCount("vsp_red", R.string.mms_description_red);
                                        } else {
                                            testCase.putCount("vsp_red", R.string.vsp_description_red);
                                        }
                                    } else {
                                        // run another validation
                                        if (vspLastScan != null && !vspLastScan.equalsIgnoreCase("Not Retrievable") && !vspLastScan.equalsIgnoreCase("No Scan Ever Performed")) {
                                            if (vspNextScan != null && !vspNextScan.equalsIgnoreCase("Not Retrievable")) {
                                                if (vspNextScan.equalsIgnoreCase("No Scheduled Scans")) {
                                                    testCase.setValue("5");
                                                    testCase.setCategory(1);
                                                    testCase.setHint(testcaseModel.getSecondLabels().get(
                                                            "vspSubtitleYellow4"
                                                    ));
                                                    testCase.setSubtitle("No Scheduled Scan");
                                                    vspStatus = "No scheduled scan";
                                                } else {
                                                    // 2592000000 is 30 × 86400000 ms. For example, a
                                                    // last scan 31 days ago differs by 2678400000, which
                                                    // is above the limit and gives value 6. One 29 days
                                                    // ago differs by 2505600000 and keeps category 0,
                                                    // with the green hint followed by the date.
                                                    long timeDiff = System.currentTimeMillis() - Long.parseLong(vspLastScan);
                                                    DiagLog.logSelfDebug("Time diff " + timeDiff);
                                                    // 30 days
                                                    if ((System.currentTimeMillis() - Long.parseLong(vspLastScan)) > 2592000000L) {
                                                        DiagLog.logSelfDebug("30 days if 111 " + vspLastScan);
                                                        testCase.setValue("6");
                                                        testCase.setCategory(1);
                                                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                                                "vspSubtitleYellow5"
                                                        ) + SecurityStatusChecker.getDateTimeFromMilliSeconds(Long.parseLong(vspLastScan)));
                                                        testCase.setSubtitle("Last Scan Date: " + SecurityStatusChecker.getDateTimeFromMilliSeconds(Long.parseLong(vspLastScan)));
                                                        vspStatus = "Last scan day is more then 30 days";
                                                        DiagLog.logSelfDebug("30 days if end 111");
                                                    } else {
                                                        DiagLog.logSelfDebug("30 days else");
                                                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                                                "vspSubtitleGreen"
                                                        ) + SecurityStatusChecker.getDateTimeFromMilliSeconds(Long.parseLong(vspLastScan)));
                                                        testCase.setSubtitle("Last Scan Date: " + SecurityStatusChecker.getDateTimeFromMilliSeconds(Long.parseLong(vspLastScan)));
                                                        vspStatus = "Last scan day is less then 30 days";
                                                    }
                                                }
                                            } else {
                                                testCase.setValue("5");
                                                testCase.setCategory(1);
                                                testCase.setHint(testcaseModel.getSecondLabels().get(
                                                        "vspSubtitleYellow4"
                                                ));
                                                testCase.setSubtitle("No Scheduled Scan");
                                                vspStatus = "No scheduled scan";
                                            }
                                        } else if (vspLastScan.equalsIgnoreCase("No Scan Ever Performed")) {
                                            testCase.setCategory(1);
                                            testCase.setHint(testcaseModel.getSecondLabels().get(
                                                    "vspSubtitleYellow3"
                                            ));
                                            testCase.setSubtitle("Scan never run");
                                            vspStatus = "No scan ever performed";
                                        }

                                    }
                                }
                            }

                        } else {
                            testCase.setCategory(1);
                            if (!TextUtils.isEmpty(appName)) {
                                testCase.setHint(testcaseModel.getSecondLabels().get(
                                        "mmsSubtitleYellow1"
                                ));
                                testCase.setSubtitle("S&P is not running");
                            } else {
                                testCase.setHint(testcaseModel.getSecondLabels().get(
                                        "vspSubtitleYellow1"
                                ));
                                testCase.setSubtitle("VSP is not running");
                            }

                            vspStatus = "Not running";
                        }
                    }
                } else {
                    // A JSON install flag other than Yes counts as not installed: yellow with
                    // value 1.
                    testCase.setValue("1");
                    testCase.setCategory(1);
                    testCase.setHint(testcaseModel.getSecondLabels().get(
                            "vspSubtitleYellow"
                    ));
                    testCase.setSubtitle("VSP Is not Installed");
                    vspStatus = "Not installed";
                }
            }
        } catch (Exception e) {

        }

        if (!TextUtils.isEmpty(appName)) {
            testCase.setCaseName(testcaseModel.getFirstLabels().get(
                    "dhcmfMmsTitle"
            ));
        } else {
            testCase.setCaseName(testcaseModel.getFirstLabels().get(
                    "dhcmfVspTitle"
            ));
        }
        // Replaces the hint and subtitle set by the branches above, choosing them from the
        // category alone. The branch-specific text survives only in the vspStatus note.
        if (testCase.getCategory() == 0) {
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "dhcmfVSPSubtitleGreen"
            ));
            testCase.setSubtitle("App didn't find any threats.");
        } else if (testCase.getCategory() == 1) {
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "dhcmfVSPSubtitleYellow"
            ));
            testCase.setSubtitle("Missing or app needs attention");
        } else {
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "dhcmfVSPSubtitleRed"
            ));
            testCase.setSubtitle("App found some threats");
        }
        testCase.setNote("vspStatus=" + vspStatus);
    }

    /**
     * Follows the same flow as runVspTest for MMS data, with these differences: installation needs
     * both the JSON flag and isMmsInstalled; there is no version check; setup not complete and not
     * running are red with value 7; and scan dates are MM-dd-yyyy text shown as they are, not
     * milliseconds.
     */
    public void runMmsTest(TestCase testCase) {
        testCase.setValue("0");
        testCase.setCategory(0);
        testCase.setHint(testcaseModel.getSecondLabels().get(
                "applicationsSubtitleGreen"
        ));
        testCase.setSubtitle("No Issue");
        testCase.putCount("vsp_yellow", R.string.mms_description_yellow);
        testCase.putCount("vsp_yellow_1", R.string.mms_description_yellow_1);
        String vspStatus = "";

        try {
            SecurityStatusChecker securityStatusChecker = new SecurityStatusChecker();

            JSONObject mmsObject = securityStatusChecker.getMmsData(mContext);

            testCase.setExtraData(mmsObject);
            if (mmsObject != null) {
                TestCaseManager.getInstance().setRetrievalStatus(mmsObject.getString("Rooted"));
                String installed = mmsObject.getString("MMS Installed");
                DiagLog.logSelfDebug("runVSPOrMMSTestCase  MMS app mmsInstalled ===============" + installed);
                // The JSON flag and the installed-package check must agree. Otherwise the case is
                // yellow with value 1, as not installed.
                if (installed != null && installed.equalsIgnoreCase("Yes") && securityStatusChecker.isMmsInstalled(mContext)) {
                    testCase.setValue("3");
                    String vspRunning = mmsObject.getString("MMS Running");
                    if (vspRunning != null && vspRunning.equalsIgnoreCase("Yes")) {
                        String malware = mmsObject.getString("Malware");
                        String vspLastScan = mmsObject.getString("Last Scan");
                        String vspNextScan = mmsObject.getString("Next Scan");

                        if (malware != null) {
                            if (malware.equalsIgnoreCase("Set Up Not Complete")) {
                                testCase.setValue("7");
                                testCase.setCategory(2);
                                testCase.setHint(testcaseModel.getSecondLabels().get(
                                        "mmsSubtitleYellow2"
                                ));
                                testCase.setSubtitle("S & P Setup Not Complete");
                                vspStatus = "Setup not complete";
                            } else if (malware.equalsIgnoreCase("Not Retrievable")) {
                                testCase.setValue("7");
                                testCase.setCategory(2);
                                testCase.setHint(testcaseModel.getSecondLabels().get(
                                        "mmsSubtitleYellow2"
                                ));
                                testCase.setSubtitle("S & P Setup Not Complete");
                                vspStatus = "Setup not complete";
                            } else {
                                DiagLog.logSelfDebug("malware " + Integer.parseInt(malware));
                                if (Integer.parseInt(malware) > 0) {
                                    //threat found
                                    testCase.setCategory(2);
                                    testCase.setHint(testcaseModel.getSecondLabels().get(
                                            "mmsSubtitleRed"
                                    ).replace("xCount", Integer.parseInt(malware) + ""));
                                    testCase.setSubtitle("xCount Threats Identified".replace("xCount", Integer.parseInt(malware) + ""));

                                    if (Integer.parseInt(malware) > 1) {
                                        vspStatus = "Security & Privacy has identified " + Integer.parseInt(malware) + " threats.";
                                        DiagLog.logSelfDebug(" while adding the Display Dialog here 111==" + vspStatus);
                                    } else {
                                        vspStatus = "Security & Privacy has identified " + Integer.parseInt(malware) + " threat.";
                                        DiagLog.logSelfDebug(" while adding the Display Dialog here 222==" + vspStatus);
                                    }

                                    JSONObject vspExtraData = new JSONObject();
                                    String scanDate = vspStatus;
                                    if (vspLastScan != null && !vspLastScan.equalsIgnoreCase("No Scan Ever Performed") && !vspLastScan.equalsIgnoreCase("Not Retrievable")) {
                                        scanDate = scanDate + "\n Last Scan Date: " + vspLastScan;
                                        DiagLog.logSelfDebug(" while adding the Display Dialog here 444==" + scanDate);
                                    }
                                    if (vspNextScan != null && !vspNextScan.equalsIgnoreCase("No Scheduled Scans") && !vspNextScan.equalsIgnoreCase("Not Retrievable")) {
                                        scanDate = scanDate + "\n Next Scan Date: " + vspNextScan;
                                    }

                                    try {
                                        DiagLog.logSelfDebug(" while adding the Display Dialog here 555==" + scanDate);
                                        vspExtraData.put("scanDate", scanDate);
                                    } catch (Exception e) {
                                        DiagLog.logSelfDebug("Exception while adding the Display Dialog here " + e.getMessage());
                                    }

                                    testCase.setValue("4");
                                    testCase.setExtraData(vspExtraData);
                                    testCase.putCount("vsp_red", R.string.mms_description_red);
                                } else {
                                    // run another validation
                                    if (vspLastScan != null && !vspLastScan.equalsIgnoreCase("Not Retrievable") && !vspLastScan.equalsIgnoreCase("No Scan Ever Performed")) {
                                        if (vspNextScan != null && !vspNextScan.equalsIgnoreCase("Not Retrievable")) {
                                            if (vspNextScan.equalsIgnoreCase("No Scheduled Scans")) {
                                                testCase.setValue("5");
                                                testCase.setCategory(1);
                                                testCase.setHint(testcaseModel.getSecondLabels().get(
                                                        "mmsSubtitleYellow4"
                                                ));
                                                testCase.setSubtitle("No Scheduled Scan");
                                                vspStatus = "No scheduled scan";
                                            } else {
                                                // The last scan text is parsed as MM-dd-yyyy in the
                                                // default time zone, which gives midnight of that
                                                // day, so the 30-day comparison counts from the
                                                // start of the day. Text in another form makes parse
                                                // throw, and the grading ends in the catch.
                                                SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy");
                                                Date date = formatter.parse(vspLastScan);
                                                long lastScanInmilliseconds = date.getTime();
                                                long timeDiff = System.currentTimeMillis() - lastScanInmilliseconds;
                                                DiagLog.logSelfDebug("Time diff " + timeDiff + " LastScanInmilliseconds 11 " + lastScanInmilliseconds);
                                                // 30 days
                                                if ((System.currentTimeMillis() - lastScanInmilliseconds) > 2592000000L) {
                                                    DiagLog.logSelfDebug("30 days if " + vspLastScan);
                                                    testCase.setValue("6");
                                                    testCase.setCategory(1);
                                                    testCase.setHint(testcaseModel.getSecondLabels().get(
                                                            "mmsSubtitleYellow5"
                                                    ) + vspLastScan);
                                                    testCase.setSubtitle("Last Scan Date: " + vspLastScan);
                                                    vspStatus = "Last scan day is more then 30 days";
                                                    DiagLog.logSelfDebug("30 days if end");
                                                } else {
                                                    DiagLog.logSelfDebug("30 days else");
                                                    testCase.setHint(testcaseModel.getSecondLabels().get(
                                                            "mmsSubtitleGreen"
                                                    ) + vspLastScan);
                                                    testCase.setSubtitle("Last Scan Date: " + vspLastScan);
                                                    vspStatus = "Last scan day is less then 30 days";
                                                }
                                            }
                                        } else {
                                            testCase.setValue("5");
                                            testCase.setCategory(1);
                                            testCase.setHint(testcaseModel.getSecondLabels().get(
                                                    "mmsSubtitleYellow4"
                                            ));
                                            testCase.setSubtitle("No Scheduled Scan");
                                            vspStatus = "No scheduled scan";
                                        }
                                    } else if (vspLastScan.equalsIgnoreCase("No Scan Ever Performed")) {
                                        testCase.setCategory(1);
                                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                                "mmsSubtitleYellow3"
                                        ));
                                        testCase.setSubtitle("Scan never run");
                                        vspStatus = "No scan ever performed";
                                    }

                                }
                            }
                        }

                    } else {
                        // MMS not running is red with value 7, where runVspTest treats not running
                        // as yellow.
                        testCase.setValue("7");
                        testCase.setCategory(2);
                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                "mmsSubtitleYellow1"
                        ));
                        testCase.setSubtitle("S & P is not running");
                        vspStatus = "Not running";
                    }

                } else {
                    testCase.setValue("1");
                    testCase.setCategory(1);
                    testCase.setHint(testcaseModel.getSecondLabels().get(
                            "mmsSubtitleYellow"
                    ));
                    testCase.setSubtitle("S & P is not Installed");
                    vspStatus = "Not installed";
                }
            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }

        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfMmsTitle"
        ));
        if (testCase.getCategory() == 0) {
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "dhcmfVSPSubtitleGreen"
            ));
            testCase.setSubtitle("App didn't find any threats.");
        } else if (testCase.getCategory() == 1) {
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "dhcmfVSPSubtitleYellow"
            ));
            testCase.setSubtitle("Missing or app needs attention");
        } else {
            // For category 2, the status Setup not complete or Not running picks the Red1 texts,
            // so only found threats show the threat wording.
            if (vspStatus.equalsIgnoreCase("Setup not complete") || vspStatus.equalsIgnoreCase("Not running")) {
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "dhcmfVSPSubtitleRed1"
                ));
                testCase.setSubtitle("Setup not complete");
            } else {
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "dhcmfVSPSubtitleRed"
                ));
                testCase.setSubtitle("App found some threats");
            }
        }
        testCase.setNote("vspStatus=" + vspStatus);
    }

    /**
     * Three AdvancedCallingDiagnostics flags form a decision tree. Calling not allowed is green
     * with value 0 and a not-supported hint. Allowed but not provisioned is yellow with value 1.
     * Provisioned but disabled is yellow with value 2. Enabled is green with value 0.
     */
    public void runVoiceLteTest(TestCase testCase) {
        String advancedCallingVoLTEState = "";
        testCase.setValue("0");
        testCase.setCategory(0);
        testCase.setHint(testcaseModel.getSecondLabels().get(
                "dhcmfVoiceLTESubtitleGreen"
        ));
        testCase.setSubtitle("ON");
        AdvancedCallingDiagnostics advancedCallingDiagnostics = new AdvancedCallingDiagnostics();
        boolean advanceCallingEnabled = advancedCallingDiagnostics.isAdvanceCallingAllowed(mContext);
        boolean volteProvisioned = advancedCallingDiagnostics.isVolteProvisioned(mContext);
        boolean volteEnabled = advancedCallingDiagnostics.isVolteEnabled(mContext);

        if (advanceCallingEnabled) {
            if (volteProvisioned) {
                if (volteEnabled) {
                    testCase.setValue("0");
                    testCase.setCategory(0);
                    testCase.setHint(testcaseModel.getSecondLabels().get(
                            "dhcmfVoiceLTESubtitleGreen"
                    ));
                    testCase.setSubtitle("ON");
                    advancedCallingVoLTEState = "ON";
                } else {
                    testCase.setValue("2");
                    testCase.setCategory(1);
                    testCase.setHint(testcaseModel.getSecondLabels().get(
                            "dhcmfVoiceLTESubtitleYellow"
                    ));
                    testCase.setSubtitle("OFF");
                    advancedCallingVoLTEState = "OFF";
                }
            } else {
                testCase.setValue("1");
                testCase.setCategory(1);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "dhcmfVoiceLTESubtitleYellow"
                ));
                testCase.setSubtitle("OFF");
                advancedCallingVoLTEState = "Not Provisioned";
            }
        } else {
            testCase.setValue("0");
            testCase.setCategory(0);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "dhcmfAdvancedCallingNotSupported"
            ));
            testCase.setSubtitle("Advance Calling is not supported");
            advancedCallingVoLTEState = "Not supported";
        }
        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfVoiceLteTitle"
        ));
        testCase.setNote("advanceCalling=" + advancedCallingVoLTEState);
    }

    /**
     * Same decision tree as runVoiceLteTest, using the Wi-Fi calling flags: not allowed is green,
     * not provisioned is yellow with value 1, disabled is yellow with value 2, and enabled is
     * green with value 0.
     */
    public void runWifiCallingTest(TestCase testCase) {
        String advancedCallingWifiCallingState = "";
        testCase.setValue("0");
        testCase.setCategory(0);
        testCase.setHint(testcaseModel.getSecondLabels().get(
                "dhcmfWifiCallingSubtitleGreen"
        ));
        testCase.setSubtitle("ON");
        AdvancedCallingDiagnostics advancedCallingDiagnostics = new AdvancedCallingDiagnostics();
        boolean advanceCallingEnabled = advancedCallingDiagnostics.isAdvanceCallingAllowed(mContext);
        boolean vowifiProvisioned = advancedCallingDiagnostics.isVowifiAllowed(mContext);
        boolean vowifiEnabled = advancedCallingDiagnostics.isVowifiEnabled(mContext);

        if (advanceCallingEnabled) {
            if (vowifiProvisioned) {
                if (vowifiEnabled) {
                    testCase.setValue("0");
                    testCase.setCategory(0);
                    testCase.setHint(testcaseModel.getSecondLabels().get(
                            "dhcmfWifiCallingSubtitleGreen"
                    ));
                    testCase.setSubtitle("ON");
                    advancedCallingWifiCallingState = "ON";
                } else {
                    testCase.setValue("2");
                    testCase.setCategory(1);
                    testCase.setHint(testcaseModel.getSecondLabels().get(
                            "dhcmfWifiCallingSubtitleYellow"
                    ));
                    testCase.setSubtitle("OFF");
                    advancedCallingWifiCallingState = "OFF";
                }
            } else {
                testCase.setValue("1");
                testCase.setCategory(1);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "dhcmfWifiCallingSubtitleYellow"
                ));
                testCase.setSubtitle("OFF");
                advancedCallingWifiCallingState = "Not Provisioned";
            }
        } else {
            testCase.setValue("0");
            testCase.setCategory(0);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "dhcmfAdvancedCallingNotSupported"
            ));
            testCase.setSubtitle("Advance Calling is not supported");
            advancedCallingWifiCallingState = "Not supported";
        }
        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfWifiCallingTitle"
        ));
        testCase.setNote("wifiCalling=" + advancedCallingWifiCallingState);
    }

    /**
     * Fetches test case 22, then counts alerts of type 1005 for this case through
     * BatteryAlertCounter. Any alert is red, none is green, and the count goes into the note.
     */
    public void runAppsConsumingBatteryTest(TestCase testCase) {
        MobileDataParseEngine mobileDataParseEngine = new MobileDataParseEngine(mContext);
        mobileDataParseEngine.fetchTestCase(22);
        BatteryAlertCounter alertCounter = new BatteryAlertCounter(mContext);
        int appsConsumingBatteryAlertCount = alertCounter.countAlerts(1005, testCase);
        if (appsConsumingBatteryAlertCount > 0) {
            testCase.setCategory(2);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "dhcmfApplicationIdentified"
            ));
            testCase.setSubtitle("Application(s) Identified");
        } else {
            testCase.setCategory(0);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "applicationsSubtitleGreen"
            ));
            testCase.setSubtitle("No Issue");
        }
        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfAppsConsumingBatteryTitle"
        ));
        testCase.setNote("appsConsumingBatteryAlertCount=" + appsConsumingBatteryAlertCount);
    }

    /**
     * Fetches test cases 16 and 15, then counts alerts of type 1009 for this case. Any alert is
     * red, none is green, and the count goes into the note.
     */
    public void runSleepModeTest(TestCase testCase) {
        MobileDataParseEngine mobileDataParseEngine = new MobileDataParseEngine(mContext);
        mobileDataParseEngine.fetchTestCase(16);
        mobileDataParseEngine.fetchTestCase(15);
        BatteryAlertCounter alertCounter = new BatteryAlertCounter(mContext);
        int wakeLockAppsAlertCount = alertCounter.countAlerts(1009, testCase);
        if (wakeLockAppsAlertCount > 0) {
            testCase.setCategory(2);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "dhcmfApplicationIdentified"
            ));
            testCase.setSubtitle("Application(s) Identified");
        } else {
            testCase.setCategory(0);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "applicationsSubtitleGreen"
            ));
            testCase.setSubtitle("No Issue");
        }
        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfSleepmodeTitle"
        ));

        testCase.setNote("wakeLockAppsAlertCount=" + wakeLockAppsAlertCount);
    }

    /**
     * Sums the alerts of ids 25, 26 and 27 separately, for the last two dates and for the previous
     * five, keeping each id's count and a total. Any current alert makes the case yellow; the
     * history totals only feed the value, the extra data and the note. For example, current counts
     * 2, 0 and 1 give totalAlertCount 3 and category 1, and history counts 4, 1 and 0 give value
     * 5.
     */
    public void runBatteryDrainingConnectivityTest(TestCase testCase) {
        try {
            JSONObject extraDataObject = new JSONObject();

            MobileDataParseEngine mobileDataParseEngine = new MobileDataParseEngine(mContext);
            mobileDataParseEngine.fetchTestCase(25);
            mobileDataParseEngine.fetchTestCase(26);
            mobileDataParseEngine.fetchTestCase(27);
            int cellularAlertCount = 0;
            int totalAlertCount = 0;
            int historyCellularAlertCount = 0;
            int historyTotalAlertCount = 0;

            int bluetoothAlertCount = 0;
            int historyBluetoothAlertCount = 0;

            int wifiAlertCount = 0;
            int historyWifiAlertCount = 0;
            ArrayList<String> dates = TestCaseManager.getInstance().getLastTwoDates();
            ArrayList<String> historyDates = TestCaseManager.getInstance().getPreviousFiveDates();
            BatteryAlertCounter counter = new BatteryAlertCounter(mContext);
            Map<String, ArrayList<HistoryEntry3>> history = counter.groupAlertsByDate(25, 1, dates);


            for (Map.Entry<String, ArrayList<HistoryEntry3>> entry : history.entrySet()) {
                String key = entry.getKey();
                ArrayList<HistoryEntry3> value = entry.getValue();

                for (int i = 0; i < value.size(); i++) {
                    // Each entry adds to both the total and its per-id count, so totalAlertCount
                    // ends equal to the sum of the three per-id counts.
                    totalAlertCount += value.get(i).getCount();
                    cellularAlertCount += value.get(i).getCount();
                }
                DiagLog.logSelfDebug("runBatteryDrainingConnectivityTestCase key " + key + " value " + value);
            }
            extraDataObject.put("cAlertCount", cellularAlertCount);
            DiagLog.logSelfDebug("runBatteryDrainingConnectivityTestCase CELLULAR_BATTERY_USAGE_INFO alertCount " + totalAlertCount + " cellularAlertCount " + cellularAlertCount);
            history = new BatteryAlertCounter(mContext).groupAlertsByDate(26, 1, dates);

            for (Map.Entry<String, ArrayList<HistoryEntry3>> entry : history.entrySet()) {
                String key = entry.getKey();
                ArrayList<HistoryEntry3> value = entry.getValue();

                for (int i = 0; i < value.size(); i++) {
                    totalAlertCount += value.get(i).getCount();
                    bluetoothAlertCount += value.get(i).getCount();
                }
                DiagLog.logSelfDebug("runBatteryDrainingConnectivityTestCase key " + key + " value " + value);
            }
            extraDataObject.put("bAlertCount", bluetoothAlertCount);
            DiagLog.logSelfDebug("runBatteryDrainingConnectivityTestCase BLUETOOTH_BATTERY_USAGE_INFO alertCount " + totalAlertCount + " bluetoothAlertCount " + bluetoothAlertCount);
            history = new BatteryAlertCounter(mContext).groupAlertsByDate(27, 1, dates);
            for (Map.Entry<String, ArrayList<HistoryEntry3>> entry : history.entrySet()) {
                String key = entry.getKey();
                ArrayList<HistoryEntry3> value = entry.getValue();

                for (int i = 0; i < value.size(); i++) {
                    totalAlertCount += value.get(i).getCount();
                    wifiAlertCount += value.get(i).getCount();
                }
                DiagLog.logSelfDebug("runBatteryDrainingConnectivityTestCase key " + key + " value " + value);
            }
            extraDataObject.put("wAlertCount", wifiAlertCount);
            DiagLog.logSelfDebug("runBatteryDrainingConnectivityTestCase WIFI_BATTERY_USAGE_INFO alertCount " + totalAlertCount + " wifiAlertCount " + wifiAlertCount);

            BatteryAlertCounter historyCounter = new BatteryAlertCounter(mContext);
            Map<String, ArrayList<HistoryEntry3>> historyAlert = historyCounter.groupAlertsByDate(25, 1, historyDates);


            for (Map.Entry<String, ArrayList<HistoryEntry3>> entry : historyAlert.entrySet()) {
                String key = entry.getKey();
                ArrayList<HistoryEntry3> value = entry.getValue();

                for (int i = 0; i < value.size(); i++) {
                    historyTotalAlertCount += value.get(i).getCount();
                    historyCellularAlertCount += value.get(i).getCount();
                }
                DiagLog.logSelfDebug("runBatteryDrainingConnectivityTestCase key " + key + " value " + value);
            }
            extraDataObject.put("hcAlertCount", historyCellularAlertCount);
            DiagLog.logSelfDebug("runBatteryDrainingConnectivityTestCase CELLULAR_BATTERY_USAGE_INFO alertCount " + historyTotalAlertCount + " historyCellularAlertCount " + historyCellularAlertCount);
            historyAlert = new BatteryAlertCounter(mContext).groupAlertsByDate(26, 1, historyDates);

            for (Map.Entry<String, ArrayList<HistoryEntry3>> entry : historyAlert.entrySet()) {
                String key = entry.getKey();
                ArrayList<HistoryEntry3> value = entry.getValue();

                for (int i = 0; i < value.size(); i++) {
                    historyTotalAlertCount += value.get(i).getCount();
                    historyBluetoothAlertCount += value.get(i).getCount();
                }
                DiagLog.logSelfDebug("runBatteryDrainingConnectivityTestCase key " + key + " value " + value);
            }
            extraDataObject.put("hbAlertCount", historyBluetoothAlertCount);
            DiagLog.logSelfDebug("runBatteryDrainingConnectivityTestCase BLUETOOTH_BATTERY_USAGE_INFO alertCount " + historyTotalAlertCount + " historyBluetoothAlertCount " + historyBluetoothAlertCount);
            historyAlert = new BatteryAlertCounter(mContext).groupAlertsByDate(27, 1, historyDates);
            for (Map.Entry<String, ArrayList<HistoryEntry3>> entry : historyAlert.entrySet()) {
                String key = entry.getKey();
                ArrayList<HistoryEntry3> value = entry.getValue();

                for (int i = 0; i < value.size(); i++) {
                    historyTotalAlertCount += value.get(i).getCount();
                    historyWifiAlertCount += value.get(i).getCount();
                }
                DiagLog.logSelfDebug("runBatteryDrainingConnectivityTestCase key " + key + " value " + value);
            }
            extraDataObject.put("hwAlertCount", historyWifiAlertCount);
            DiagLog.logSelfDebug("runBatteryDrainingConnectivityTestCase WIFI_BATTERY_USAGE_INFO alertCount " + historyTotalAlertCount + " historyWifiAlertCount " + historyWifiAlertCount);

            if (totalAlertCount > 0) {
                testCase.setCategory(1);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "dhcmfBatteryDrainingConnectivitySubtitleRed"
                ));
                testCase.setSubtitle("One or two issues found");
            } else {
                testCase.setCategory(0);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "dhcmfBatteryDrainingConnectivitySubtitleGreen"
                ));
                testCase.setSubtitle("No Issue");
            }
            testCase.setCaseName(testcaseModel.getFirstLabels().get(
                    "dhcmfBatteryDrainingConnectivity"
            ));
            extraDataObject.put("totalAlertCount", totalAlertCount);
            extraDataObject.put("historyTotalAlertCount", historyTotalAlertCount);
            testCase.setExtraData(extraDataObject);
            testCase.setValue(historyTotalAlertCount + "");
            testCase.setNote("totalAlertCount=" + totalAlertCount + ";historyTotalAlertCount=" + historyTotalAlertCount + ";cellularAlertCount=" + cellularAlertCount + ";historyCellularAlertCount=" + historyCellularAlertCount + ";bluetoothAlertCount=" + bluetoothAlertCount + ";historyBluetoothAlertCount=" + historyBluetoothAlertCount + ";wifiAlertCount=" + wifiAlertCount + ";historyWifiAlertCount=" + historyWifiAlertCount);
        } catch (Exception e) {
            // A JSONException from any put ends the method here, leaving the case without grading,
            // title or note.
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }

    }

    /**
     * Needs cache access, checked with the API 26 variant on Android O and later. Without access
     * the case is left untouched. With access, a stored junk size above 52428800 bytes (50 × 1024
     * × 1024) is red and anything else is category 0. Both branches fill the same XXmb hint with
     * the formatted size.
     */
    public void runCacheDataTest(TestCase testCase) {
        DiagLog.logSelfDebug("runCacheDataTest start");
        try {

            boolean permission = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Passes false as the second argument, where updateCacheData passes true to the
                // same checks.
                permission = AppUtils.checkCacheAccessApi26(mContext, false);
            } else {
                permission = AppUtils.checkCacheAccess(mContext, false);
            }

            long junkMemory = 0;
            if (permission) {
                junkMemory = TestCaseManager.getInstance().getLastUpdateTime();
                if (testCase != null) {

                    if (junkMemory > 52428800L) {
                        testCase.setCategory(2);
                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                "storageSubtitleRed"
                        ).replace("XXmb", AppUtils.formatSize(junkMemory)));
                        testCase.setSubtitle("You have XXmb of temporary files".replace("XXmb", AppUtils.formatSize(junkMemory)));
                    } else {
                        testCase.setCategory(0);
                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                "storageSubtitleRed"
                        ).replace("XXmb", AppUtils.formatSize(junkMemory)));
                        testCase.setSubtitle("You have XXmb of temporary files".replace("XXmb", AppUtils.formatSize(junkMemory)));
                    }
                    testCase.setNote("cacheSize=" + junkMemory);
                }
            }

        } catch (Exception e) {

        }
        DiagLog.logSelfDebug("runCacheDataTest end");
    }

    /**
     * Same grading as runCacheDataTest without the access check, so it grades from the stored junk
     * size whenever testCase is non-null.
     */
    public void runCacheSizeTest(TestCase testCase) {
        DiagLog.logSelfDebug("runCacheDataTest start");
        try {
            long junkMemory = 0;
            junkMemory = TestCaseManager.getInstance().getLastUpdateTime();
            if (testCase != null) {

                if (junkMemory > 52428800L) {
                    testCase.setCategory(2);
                    testCase.setHint(testcaseModel.getSecondLabels().get(
                            "storageSubtitleRed"
                    ).replace("XXmb", AppUtils.formatSize(junkMemory)));
                    testCase.setSubtitle("You have XXmb of temporary files".replace("XXmb", AppUtils.formatSize(junkMemory)));
                } else {
                    testCase.setCategory(0);
                    testCase.setHint(testcaseModel.getSecondLabels().get(
                            "storageSubtitleRed"
                    ).replace("XXmb", AppUtils.formatSize(junkMemory)));
                    testCase.setSubtitle("You have XXmb of temporary files".replace("XXmb", AppUtils.formatSize(junkMemory)));
                }
                testCase.setNote("cacheSize=" + junkMemory);
            }

        } catch (Exception e) {

        }
        DiagLog.logSelfDebug("runCacheDataTest end");
    }

    /**
     * NFC on is yellow and off is green. The boolean state goes into the note.
     */
    public void runNfcTest(TestCase testCase) {
        boolean nfcState = AppUtils.isNfcEnabled(mContext);
        if (nfcState) {
            testCase.setCategory(1);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "dhcmfNFCYellow"
            ));
            testCase.setSubtitle("ON");
        } else {
            testCase.setCategory(0);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "dhcmfNFCGreen"
            ));
            testCase.setSubtitle("OFF");
        }
        testCase.setCaseName(testcaseModel.getFirstLabels().get(
                "dhcmfNfcTitle"
        ));
        testCase.setNote("nfcState=" + nfcState);
    }

    /**
     * isBackgroundDataAllowed returning true is graded yellow with the OFF subtitle, and false is
     * green. No title, value or note is set here.
     */
    public void runBackgroundDataTest(TestCase testCase) {
        boolean backgroundRestricted = AppUtils.isBackgroundDataAllowed(mContext);
        if (backgroundRestricted) {
            testCase.setCategory(1);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "dhcmfRbDataYellow"
            ));
            testCase.setSubtitle("Restrict Background Data is OFF");
        } else {
            testCase.setCategory(0);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "dhcmfRbDataGreen"
            ));
            testCase.setSubtitle("Restrict Background Data is ON");
        }
    }

    /**
     * Recomputes the temporary-file size and writes it into the stored test case with id 27, then
     * records the alert end and refreshes app history on a background thread. Above 52428800 bytes
     * the case turns red with the formatted size and the process list as options. Below it, only
     * the options and the junk key are updated, and the category stays as it was. Any exception is
     * swallowed, and the rest is skipped.
     */
    public void updateCacheData() {
        DiagLog.logSelfDebug("updateCacheData start");
        try {

            boolean cacheM = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                cacheM = AppUtils.checkCacheAccessApi26(mContext, true);
            } else {
                cacheM = AppUtils.checkCacheAccess(mContext, true);
            }

            // Without cache access, nothing is computed and no test case is touched.
            if (cacheM) {
                DiagLog.logSelfDebug("Testing getcache");
                TestCase memoryTest = TestCaseManager.getInstance().getTestCaseById(27);
                FileBatch trash = AppUtils.getTrashFiles(mContext);
                FileBatch appCache = AppUtils.getAppCacheFiles(mContext);
                FileBatch junk = AppUtils.getJunkFiles(mContext);
                // Before O, the stored value is the starting point of the sum. For example, a
                // stored 10 MiB plus batches of 20, 15 and 10 MiB gives 55 MiB, 57671680 bytes,
                // which is above the threshold. On O and later, getCacheSize replaces it entirely.
                long junkMemory = TestCaseManager.getInstance().getLastUpdateTime();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    DiagLog.logSelfDebug("AndroidO and higher detected, cache running");

                    junkMemory = getCacheSize();
                    DiagLog.logSelfDebug("Cachesize is: " + junkMemory);
                } else {
                    if (trash != null) {
                        junkMemory += trash.getBatchSize();
                    }
                    if (appCache != null) {
                        junkMemory += appCache.getBatchSize();
                    }
                    if (junk != null) {
                        junkMemory += junk.getBatchSize();
                    }
                }

                // If no case with id 27 is stored, the sizes are still computed, but nothing is
                // written.
                if (memoryTest != null) {
                    if (junkMemory > 52428800L) {
                        DiagLog.logSelfDebug("updateCacheData if " + TestCaseManager.getInstance().getProcessList().size());
                        ArrayList<ResultItem> finalList = TestCaseManager.getInstance().getProcessList();
                        memoryTest.setOptions(finalList);
                        memoryTest.setCategory(2);
                        if (memoryTest.getExtraData() == null) {
                            JSONObject extraDataObject = new JSONObject();
                            extraDataObject.put("junk", junkMemory);
                            memoryTest.setExtraData(extraDataObject);
                        } else {
                            memoryTest.getExtraData().put("junk", junkMemory);
                        }
                        memoryTest.setHint(testcaseModel.getSecondLabels().get(
                                "storageSubtitleRed"
                        ).replace("XXmb", AppUtils.formatSize(junkMemory)));
                        memoryTest.setSubtitle("You have XXmb of temporary files".replace("XXmb", AppUtils.formatSize(junkMemory)));
                    } else {
                        DiagLog.logSelfDebug("updateCacheData else " + TestCaseManager.getInstance().getProcessList().size());
                        memoryTest.setOptions(TestCaseManager.getInstance().getProcessList());
                        if (memoryTest.getExtraData() == null) {
                            JSONObject extraDataObject = new JSONObject();
                            extraDataObject.put("junk", junkMemory);
                            memoryTest.setExtraData(extraDataObject);
                        } else {
                            memoryTest.getExtraData().put("junk", junkMemory);
                        }
                    }

                    // The size is appended to the existing note, so each call adds another
                    // cacheSize field after the earlier ones.
                    memoryTest.setNote(memoryTest.getNote() + ";cacheSize=" + junkMemory);
                    // The case is stored back under its own id before the alert end is recorded
                    // and before the history thread starts.
                    TestCaseManager.getInstance().putTestCase(memoryTest.getId(), memoryTest);
                    ResultManager.getInstance().recordAlertEnd(mContext, memoryTest);
                    // updateAppHistory runs on a new plain thread, so this method returns without
                    // waiting for it, and nothing here catches its failures.
                    Thread processSendThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            TestCaseExecutor.getInstance(mContext).updateAppHistory();
                        }
                    });
                    processSendThread.start();
                }

            }
        } catch (Exception e) {

        }
        DiagLog.logSelfDebug("updateCacheData end");
    }

    /**
     * Uses StorageStatsManager, available from Android O, to add up getCacheBytes for every
     * installed package on the default volume for the first user profile. IOException and
     * NameNotFoundException skip one package. Any other exception leaves through the outer catch
     * and returns 0, dropping the partial sum. For example, packages with 3, 0 and 7 MiB of cache
     * give 10 MiB.
     */
    public long getCacheSize() {
        long cacheSize = 0;
        try {
            List cacheAppInfo = new ArrayList();
            PackageManager pm = mContext.getPackageManager();
            List<PackageInfo> packages = pm.getInstalledPackages(0);

            StorageStatsManager storageStatsManager = null;
            StorageManager storageManager = (StorageManager) mContext.getSystemService(Context.STORAGE_SERVICE);
            storageStatsManager = (StorageStatsManager) mContext.getSystemService(Context.STORAGE_STATS_SERVICE);
            File path = Environment.getExternalStorageDirectory();

            List<UserHandle> users = ((UserManager) mContext.getSystemService(Context.USER_SERVICE)).getUserProfiles();

            if (users != null) {
                try {
                    DiagLog.logSelfDebug("This is the primaryVolume data: " + storageManager.getUuidForPath(path));
                    // The per-user stats returned here are not used. An IOException is logged, and
                    // the per-package sum still runs.
                    storageStatsManager.queryStatsForUser(StorageManager.UUID_DEFAULT, users.get(0));

                } catch (IOException e) {
                    DiagLog.logErrorSelf("getCache Exception" + e.getMessage());
                }
            } else {
                DiagLog.logSelfDebug("There are no user profiles");
            }
            for (UserHandle user : users) {
                DiagLog.logSelfDebug("USER: " + user.toString() + " : " + user.describeContents());
            }

            // sum the cache bytes of every installed package for the first user profile
            for (PackageInfo pack : packages) {
                try {

                    if (pack.packageName != null) {
                        UUID uid = StorageManager.UUID_DEFAULT;
                        String packName = pack.packageName;
                        // users.get(0) is the profile every package is measured for, so cache held
                        // under other profiles is not counted.
                        StorageStats storageStats = storageStatsManager.queryStatsForPackage(uid, packName, users.get(0));
                        cacheSize = cacheSize + storageStats.getCacheBytes();
                        DiagLog.logSelfDebug("Name is: " + packName + " and size is: " + storageStats.getCacheBytes());
                        cacheAppInfo.add("Name is: " + packName + " of size: " + storageStats.getCacheBytes());
                    }

                } catch (IOException e) {
                    DiagLog.logErrorSelf("getCache IoeException: Failure!" + e.getMessage());
                } catch (PackageManager.NameNotFoundException e) {
                    DiagLog.logErrorSelf("getCache NameNotFound: Failure!" + e.getMessage());
                }
            }
            return cacheSize;
        } catch (Exception e) {
            DiagLog.logSelfDebug("GetCacheexception:" + e.getMessage());
            return 0;
        }
    }

    /**
     * The category comes from the data_hub_category_name preference. Good-on-data and
     * survival-mode-on names are green; low-data, few-data, overage, survival-mode-off and
     * processing-feed names are yellow; out-of-data names are red; unknown or empty names are
     * green. The hint depends on the three usage flags and DeviceSupportChecker. With all of them,
     * the last 30 days of usage are fetched, parsed and stored in TestCaseManager as config;
     * otherwise the permission-required hint is set.
     */
    public void runAppDataUsageTest(TestCase testCase) {
        try {
            DiagLog.logSelfDebug("Data hub category " + PrefsHelper.getString(mContext.getApplicationContext(), "data_hub_category_name"));
            String categoryName = PrefsHelper.getString(mContext.getApplicationContext(), "data_hub_category_name");
            testCase.setCaseName(testcaseModel.getFirstLabels().get(
                    "dhcmfAppDataUsageTitle"
            ));
            testCase.setCategory(0);
            // An empty or null name skips the switch and keeps category 0.
            if (!TextUtils.isEmpty(categoryName)) {
                switch (categoryName) {
                    case "GOOD_ON_DATA":
                    case "GOOD_ON_DATA_TODAY":
                    case "SURVIVAL_MODE_ON":
                    case "SURVIVAL_MODE_ON_TODAY":
                        testCase.setCategory(0);
                        break;

                    case "FEW_DATA_REMAINING":
                    case "FEW_DATA_REMAINING_TODAY":
                    case "SWITCH2_AVOID_OVERAGES":
                    case "ADDED_DATA_AFTER_OVERAGE":
                    case "OVERAGE_AFTER_CONSUMING_DATA":
                    case "LOW_ON_DATA_TODAY":
                    case "LOW_ON_DATA":
                    case "SURVIVAL_MODE_OFF_RULE":
                    case "PROCESSING_DATA_FEED":
                        testCase.setCategory(1);
                        break;
                    case "OUT_OF_DATA_RULE":
                    case "OUT_OF_DATA_RULE_TODAY":
                        testCase.setCategory(2);
                        break;
                    default:
                        testCase.setCategory(0);
                }
            }
        } catch (Exception e) {
            // Any failure while reading the preference falls back to category 0, with the title
            // still set.
            testCase.setCaseName(testcaseModel.getFirstLabels().get(
                    "dhcmfAppDataUsageTitle"
            ));
            testCase.setCategory(0);
        }

        boolean appDataUsageUserAccept = PrefsHelper.getBoolean(mContext, PrefsHelper.IS_APP_USAGE_ACCESS_ALLOW);
        boolean appNetworkUsageUserAccept = PrefsHelper.getBoolean(mContext, PrefsHelper.IS_NETWORK_USAGE_ALLOW);
        boolean isUsageStarted = PrefsHelper.getBoolean(mContext, PrefsHelper.IS_APP_NETWORK_USAGE_USER_ACCEPTED);
        DeviceSupportChecker supportChecker = new DeviceSupportChecker();
        boolean supported = supportChecker.isSupported(mContext);
        DiagLog.logSelfDebug("supported " + supported);
        if (isUsageStarted && appDataUsageUserAccept && appNetworkUsageUserAccept && supported) {
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "dhcmfAppDataUsageSubtitleGreen"
            ));
            testCase.setSubtitle("Where your data's going");
            // Only a JSONException from parsing is caught here. Other exceptions from the provider
            // leave the method, before the note is written.
            try {
                // usage of the last 30 days
                TestRun testRun = AppUtils.parseDataUsage(AppUtils.getDeviceInfoProvider().getUsageSummary(mContext, System.currentTimeMillis() - 2592000000L, System.currentTimeMillis()));
                TestCaseManager.getInstance().setConfig(testRun);
            } catch (JSONException e) {
                DiagLog.logSelfDebug("Exception runAppDataUsageTestCase " + e.getMessage());
            }
        } else {
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "dhcmfAppDataUsageSubtitleGreen1"
            ));
            testCase.setSubtitle("Requires permission to run test");
        }
        testCase.setNote("isUserAccepted=" + isUsageStarted + ";appDataUsageUserAccept=" + appDataUsageUserAccept + ";appNetworkUsageUserAccept=" + appNetworkUsageUserAccept);
    }


    /**
     * Finds apps with ad plugins through AdPluginScanner and stores them in TestCaseManager as
     * messages; any found app makes the case yellow. Disappeared apps are tracked as in
     * runDangerousPermissionAppTest, here matching previous option details against each
     * AppDetails.getBuildId. The carried-over list comes from notes[1] of this method's two-field
     * note. An empty scan stores an empty message list and writes a count of 0.
     */
    public void runAdPluginAppsTest(TestCase testCase) {
        try {
            ArrayList<AppDetails> list = AdPluginScanner.findAdApps(mContext.getApplicationContext());
            testCase.setCaseName(testcaseModel.getFirstLabels().get(
                    "dhcmfAppsWithAdPluginTitle"
            ));
            ArrayList<ResultItem> blockList = new ArrayList<ResultItem>();
            String uninstallApps = "";
            if (testCase != null && testCase.getOptions() != null && testCase.getOptions().size() > 0) {
                blockList = testCase.getOptions();
            }
            if (testCase != null && !TextUtils.isEmpty(testCase.getNote())) {
                DiagLog.logSelfDebug("uninstallAppList 11 22 " + testCase.getNote());
                String[] notes = testCase.getNote().split(";");
                DiagLog.logSelfDebug("uninstallAppList 11 33 " + notes.length);
                if (notes != null && notes.length > 1) {
                    String[] keysValues = notes[1].split("=");
                    if (keysValues != null && keysValues.length > 1) {
                        uninstallApps = keysValues[1];
                    }
                }
                DiagLog.logSelfDebug("uninstallAppList 11 " + uninstallApps);
            }

            if (blockList != null && list != null && blockList.size() > list.size()) {
                for (int i = 0; i < blockList.size(); i++) {
                    if (blockList.get(i) != null && blockList.get(i).getDetail() != null) {
                        boolean packageFound = false;
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j) != null && list.get(j).getBuildId() != null) {
                                if (list.get(j).getBuildId().equalsIgnoreCase(blockList.get(i).getDetail())) {
                                    packageFound = true;
                                    break;
                                }
                            }
                        }
                        if (!packageFound) {
                            if (TextUtils.isEmpty(uninstallApps)) {
                                uninstallApps = blockList.get(i).getDetail();
                            } else {
                                uninstallApps = uninstallApps + "|" + blockList.get(i).getDetail();
                            }
                        }


                    }
                }
            }

            if (list != null && list.size() > 0) {
                testCase.setCategory(1);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "dhcmfAppsWithAdPluginSubtitleYellow"
                ));
                testCase.setSubtitle("One or more found");
                TestCaseManager.getInstance().setMessages(list);
                testCase.setNote("appsWithPluginsCount=" + list.size() + ";uninstallAppList=" + uninstallApps);
            } else {
                testCase.setCategory(0);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "dhcmfAppsWithAdPluginSubtitleGreen"
                ));
                testCase.setSubtitle("No issue");
                TestCaseManager.getInstance().setMessages(new ArrayList<>());
                testCase.setNote("appsWithPluginsCount=" + 0 + ";uninstallAppList=" + uninstallApps);
            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }

    }

    /**
     * Developer options on is yellow and off is green. An exception is logged and leaves the case
     * as it was before.
     */
    public void runDeveloperOptionTest(TestCase testCase) {
        try {
            boolean developerOptionState = AppUtils.isDeveloperOptionsEnabled(mContext.getApplicationContext());
            if (developerOptionState) {
                testCase.setCategory(1);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "dhcmfDeveloperOptionSubtitleYellow"
                ));
                testCase.setSubtitle("ON");
            } else {
                testCase.setCategory(0);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "dhcmfDeveloperOptionSubtitleGreen"
                ));
                testCase.setSubtitle("OFF");
            }
            testCase.setCaseName(testcaseModel.getFirstLabels().get(
                    "dhcmfDeveloperOptionTitle"
            ));
            testCase.setNote("developerOptionState=" + developerOptionState);
        } catch (Exception e) {
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }

    }

    /**
     * Below 30% battery, haptic feedback on is yellow and off is green. At 30% or more the
     * category is 0 either way, and only the hint differs. The battery percentage is parsed by
     * dropping the final character, as in runBatteryTest. Missing battery data, or any exception,
     * gives green with the no-issue hint. For example, 25% with haptic on gives yellow, and 80%
     * with haptic on gives category 0 with the yellow hint text.
     */
    public void runHapticFeedbackTest(TestCase testCase) {
        try {
            DiagLog.logSelfDebug("runHapticFeedbackTestCase 111");
            testCase.setCaseName(testcaseModel.getFirstLabels().get(
                    "dhcmfHapticFeedbackTitle"
            ));
            HashMap<String, String> batteryInfo = AppUtils.getBatteryInfo(mContext.getApplicationContext());
            if (batteryInfo != null && batteryInfo.containsKey("PERCENTAGE") && !TextUtils.isEmpty(batteryInfo.get("PERCENTAGE"))) {
                DiagLog.logSelfDebug("runHapticFeedbackTestCase 222");
                int batteryPercent = Integer.parseInt(batteryInfo.get("PERCENTAGE").substring(0, batteryInfo.get("PERCENTAGE").length() - 1));
                DiagLog.logSelfDebug("runHapticFeedbackTestCase batteryPercent " + batteryPercent);
                boolean hapticFeedbackState = AppUtils.isHapticEnabled(mContext.getApplicationContext());
                if (batteryPercent < 30) {
                    DiagLog.logSelfDebug("runHapticFeedbackTestCase 333");
                    if (hapticFeedbackState) {
                        testCase.setCategory(1);
                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                "dhcmfHapticFeedbackSubtitleYellow"
                        ));
                        testCase.setSubtitle("ON");
                    } else {
                        testCase.setCategory(0);
                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                "dhcmfHapticFeedbackSubtitleGreen"
                        ));
                        testCase.setSubtitle("OFF");
                    }
                } else {
                    DiagLog.logSelfDebug("runHapticFeedbackTestCase 444");
                    testCase.setCategory(0);
                    if (hapticFeedbackState) {
                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                "dhcmfHapticFeedbackSubtitleYellow"
                        ));
                        testCase.setSubtitle("ON");
                    } else {
                        testCase.setHint(testcaseModel.getSecondLabels().get(
                                "dhcmfHapticFeedbackSubtitleGreen1"
                        ));
                        testCase.setSubtitle("No issue");
                    }
                }
                testCase.setNote("hapticFeedbackState=" + hapticFeedbackState);
            } else {
                DiagLog.logSelfDebug("runHapticFeedbackTestCase 555");
                testCase.setCategory(0);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "dhcmfHapticFeedbackSubtitleGreen1"
                ));
                testCase.setSubtitle("No issue");
            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("Exception " + e.getMessage());
            testCase.setCategory(0);
            testCase.setHint(testcaseModel.getSecondLabels().get(
                    "dhcmfHapticFeedbackSubtitleGreen1"
            ));
            testCase.setSubtitle("No issue");
            DiagLog.logSelfDebug("runHapticFeedbackTestCase 666");
        }

    }

    /**
     * Passes the report fetched for test case 7 to getChargingInformation. A non-empty result list
     * is yellow, an empty one is green, and the list size goes into the note.
     */
    public void runBatteryChargingTest(TestCase testCase) {
        try {
            MobileDataParseEngine mobileDataParseEngine = new MobileDataParseEngine(mContext);
            ReportBase reportBase = mobileDataParseEngine.fetchTestCase(7);
            BatteryAlertCounter alertCounter = new BatteryAlertCounter(mContext);
            ArrayList<?> totalAlertCount = alertCounter.getChargingInformation(reportBase);
            DiagLog.logSelfDebug("runBatteryChargingInformation " + totalAlertCount);

            if (totalAlertCount.size() > 0) {
                testCase.setCategory(1);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "dhcmfBatteryChargingInformationSubtitleRed"
                ));
                testCase.setSubtitle("Charger needs attention");
            } else {
                testCase.setCategory(0);
                testCase.setHint(testcaseModel.getSecondLabels().get(
                        "dhcmfBatteryChargingInformationSubtitleGreen"
                ));
                testCase.setSubtitle("No issue");
            }
            testCase.setCaseName(testcaseModel.getFirstLabels().get(
                    "dhcmfBatteryChargingInformationTitle"
            ));
            testCase.setNote("chargingCount=" + totalAlertCount.size());
        } catch (Exception e) {
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }

    }

    /**
     * Refreshes the 30-day usage config in TestCaseManager only when data collection is enabled in
     * the device info provider. Unlike runAppDataUsageTest, it does not check the preference flags
     * or device support, and it catches only JSONException.
     */
    public void refreshAppDataUsage() {
        try {
            DeviceInfoProvider2 deviceInfoProvider2 = AppUtils.getDeviceInfoProvider();

            TestRun testRun = null;
            boolean isUserAccepted = deviceInfoProvider2.isDataCollectionEnabled(mContext);
            if (isUserAccepted) {
                // usage of the last 30 days
                testRun = AppUtils.parseDataUsage(deviceInfoProvider2.getUsageSummary(mContext, System.currentTimeMillis() - 2592000000L, System.currentTimeMillis()));
                TestCaseManager.getInstance().setConfig(testRun);
            }
        } catch (JSONException e) {
            DiagLog.logSelfDebug("Exception runAppDataUsageTestCase " + e.getMessage());
        }
    }

}
