/*
 * Turns parsed test case reports into alert counts by checking report fields against fixed
 * thresholds. countAlertItems adds up the per-report counters over
 * MobileDataParseEngine.dtoListsByTestCase for one test case id. countWeeklyAlerts maps a weekly
 * id in the 1001–1009 range to one or more of those ids and adds one for each id that has any
 * alert, then writes the total into the test case note. groupAlertsByDate instead files per-report
 * counts under report titles that match a date list. The weekly totals live in instance fields
 * that every countWeeklyAlerts call resets, so calls on one instance share them.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Counts battery related alerts from the parsed test case reports.
 */
public class BatteryAlertCounter {

    private HashMap<Integer, Integer> countByType = new HashMap<Integer, Integer>();
    /**
     * Holds the result of the latest countWeeklyAlerts call and is set to zero when that call
     * starts.
     */
    private int alertCount;
    /**
     * countWeeklyAlerts rebuilds this list with a single empty-string slot, and the note text
     * reads back that slot through appList.get(0).
     */
    ArrayList<String> appList = null;
    /**
     * Weekly total for countWeeklyAlerts. It is cleared at the start of each call, like alertCount.
     */
    private int weeklyAlertCount;
    private ArrayList<String> appNames;
    private HashMap<String, TestCaseReport> appUsageMap;
    /**
     * Only the app counters use it, when they call AppUtils.isWhitelisted; the no-argument
     * constructor leaves it null.
     */
    Context context;

    public BatteryAlertCounter() {
    }

    public BatteryAlertCounter(Context context) {
        this.context = context;
    }

    /**
     * Count alertItems for the given testCaseId; the count starts from zero on each call.
     */

    public int countAlertItems(int testCaseId, int properties) {
        // A missing list returns zero. Null reports inside the list are skipped.
        int itemCount = 0;
        ArrayList<TestCaseReport> reports = MobileDataParseEngine.dtoListsByTestCase.get(testCaseId);

        TestCaseReport b;
        if (reports != null) {
            // Example: for id 1 with three reports, where one has retries of 2000 and the other
            // two stay under both GPS limits, the sum is 1.
            for (int j = 0; j < reports.size(); j++) {
                b = reports.get(j);
                if (b == null) {
                    continue;
                }
                // Ids 15 and 16 share the wakelock counter. Any id not listed here, including 20,
                // adds nothing. The properties value only matters to the app counters, where 2
                // counts every entry without the AppUtils.isWhitelisted and "N/A" checks.
                switch (testCaseId) {

                    case 1:
                        itemCount += countGpsAlerts(b);
                        break;
                    case 29:
                        itemCount += countAppsGpsAlerts(b, properties);
                        break;
                    case 21:
                        itemCount += countBrightnessAlerts(b);
                        break;
                    case 19:
                        itemCount += countTimeoutAlerts(b);
                        break;
                    case 18:
                        itemCount += countWallpaperAlerts(b);
                        break;
                    case 22:
                        itemCount += countAppsBatteryAlerts(b, properties, null);
                        break;
                    case 25:
                        itemCount += countCellularAlerts(b, null);
                        break;
                    case 26:
                        itemCount += countBluetoothAlerts(b, null);
                        break;
                    case 27:
                        itemCount += countWifiAlerts(b, null);
                        break;
                    case 15:
                        itemCount += countAppsWakelockAlerts(b, properties, null);
                        break;
                    case 16:
                        itemCount += countAppsWakelockAlerts(b, properties, null);
                        break;

                    default:
                        break;

                }
            }

        }

        return itemCount;
    }

    /**
     * Count alerts for all the weekly dates
     */
    public int countWeeklyAlerts(int testCaseId, int property, TestCase testCase) {
        // Both totals are cleared at the start of each call.
        alertCount = 0;
        weeklyAlertCount = 0;
        appNames = TestCaseManager.getInstance().getLastSevenDates();
        appUsageMap = TestCaseManager.getInstance().getStatusMap();
        // Each call gets a fresh list with one slot, and the notes below append appList.get(0) as
        // it stands at that point.
        appList = new ArrayList<String>();
        {
            appList.add("");
        }

        // A weekly id adds at most one for each underlying id, not the number of items. If
        // countAlertItems(21) returns 4, weeklyAlertCount becomes 1. So 1006 can reach 3, 1009 can
        // reach 2, and any id without a case leaves the total at 0.
        switch (testCaseId) {

            case 1001:
                if (countAlertItems(21, property) > 0) {
                    weeklyAlertCount = incrementWeeklyAlertCount();

                }
                break;
            case 1002:
                if (countAlertItems(18, property) > 0) {
                    weeklyAlertCount = incrementWeeklyAlertCount();
                }
                break;

            case 1003:
                if (countAlertItems(19, property) > 0) {
                    weeklyAlertCount = incrementWeeklyAlertCount();
                }
                break;

            case 1005:
                if (countAlertItems(22, property) > 0) {
                    weeklyAlertCount = incrementWeeklyAlertCount();
                }
                break;
            // countAlertItems returns the count for one id only, so each connectivity check is
            // judged on its own.
            case 1006:
                //check for cellular
                if (countAlertItems(25, property) > 0) {
                    weeklyAlertCount = incrementWeeklyAlertCount();
                }
                //check for bluetooth
                if (countAlertItems(26, property) > 0) {
                    weeklyAlertCount = incrementWeeklyAlertCount();
                }
                //check for wifi
                if (countAlertItems(27, property) > 0) {
                    weeklyAlertCount = incrementWeeklyAlertCount();
                }
                break;
            case 1007:
                if (countAlertItems(29, property) > 0) {
                    weeklyAlertCount = incrementWeeklyAlertCount();
                }
                break;
            case 1008:// GPS
                if (countAlertItems(1, property) > 0) {
                    weeklyAlertCount = incrementWeeklyAlertCount();
                }
                break;
            // Each wakelock check is judged on its own count.
            case 1009:
                if (countAlertItems(16, property) > 0) {
                    weeklyAlertCount = incrementWeeklyAlertCount();
                }
                if (countAlertItems(15, property) > 0) {
                    weeklyAlertCount = incrementWeeklyAlertCount();
                }
                break;


        }
        // alertCount was just set to zero, so the result equals weeklyAlertCount for this call.
        alertCount += weeklyAlertCount;
        DiagLog.logSelfDebug("ALERTCOUNTcountWeeklyAlert   =  " + alertCount);
        // Only ids 1005, 1006 and 1009 write a note. A null testCase skips the note, but the count
        // is still returned.
        if (testCase != null) {
            if (testCaseId == 1005) {
                DiagLog.logSelfDebug("appConsumingBatteryappList" + appList.get(0));
                // Example with two alerts: the note is
                // "appConsumingBatteryAlertCount=2;appConsumingBatteryAppList=" followed by slot
                // 0.
                testCase.setNote("appConsumingBatteryAlertCount" + "=" + alertCount + ";" + "appConsumingBatteryAppList" + "=" + appList.get(0));
            } else if (testCaseId == 1006) {
                DiagLog.logSelfDebug("batteryDrainingConnectivity" + appList.get(0));
                // Unlike the other two notes, this one puts slot 0 after the semicolon with no key
                // of its own.
                testCase.setNote("batteryDrainingConnectivityAlertCount" + "=" + alertCount + ";" + appList.get(0));
            } else if (testCaseId == 1009) {
                DiagLog.logSelfDebug("wakelockAlertAppList" + appList.get(0));
                testCase.setNote("appsWakelockAlertCount" + "=" + alertCount + ";" + "wakelockAlertAppList" + "=" + appList.get(0));
            }
        }
        return alertCount;
    }

    private int incrementWeeklyAlertCount() {
        // Returns the field plus one and does not store it. The count only advances because each
        // caller assigns the result back to weeklyAlertCount.
        int weeklyAlertCount = this.weeklyAlertCount + 1;
        DebugLog.debug("ALERTCOUNTWeekelyalertcount   =  " + weeklyAlertCount);
        return weeklyAlertCount;
    }

    /**
     * Count for the brightness
     */
    public int countBrightnessAlerts(TestCaseReport tcReport) {
        {
            int i = 0;
            if (tcReport != null)
              {
                // A null history id never alerts. A value of 86 or more gives 1, and exactly 85
                // gives 0.
                if ((tcReport.getHistoryId() != null) && tcReport.getHistoryId() > 85L) {
                    i = 1;
                }

            }
            DebugLog.debug("ALERTCOUNT Briightnessalertcount   =  " + i);
            recordAlert(1001, i);
            return i;
        }
    }

    /**
     * Count for the Timeout
     */
    public int countTimeoutAlerts(TestCaseReport tcReport) {
        // Unlike the other per-report counters, three separate checks can each add one, so one
        // report scores 0 to 3. A negative fail count adds one, and a category above 60 adds one.
        int i = 0;
        if (tcReport != null) {
            if (tcReport.getFailCount() < 0) {
                i++;
            }
            if (tcReport.getCategory() > 60) {
                i++;
            }

            DiagLog.logSelfDebug("getItemCountForScreenUsage getTurnedOnTimeScreenUsage " + tcReport.getSkipCount());
            DiagLog.logSelfDebug("getItemCountForScreenUsage getLongestContinuesTimeScreenTimeout " + tcReport.getPassCount());
            // Example: a skip count of 4000 with a pass count of 100 adds one. Exactly 3600 and
            // 1800 add nothing, because both tests are strict.
            if (tcReport.getSkipCount() > 3600 || tcReport.getPassCount() > 1800) {
                i++;
            }
        }
        DebugLog.debug("ALERTCOUNT Timeoutalertcount   =  " + i);
        recordAlert(1003, i);

        return i;

    }

    /**
     * Count for the screen usage
     */
    public int countScreenUsageAlerts(TestCaseReport tcReport) {
        // Runs the same screen test as the last check in countTimeoutAlerts but never goes above
        // 1. In this class it is called only from groupAlertsByDate for id 20.
        int i = 0;

        if (tcReport != null) {
            DiagLog.logSelfDebug("getItemCountForScreenUsage getTurnedOnTimeScreenUsage " + tcReport.getSkipCount());
            DiagLog.logSelfDebug("getItemCountForScreenUsage getLongestContinuesTimeScreenTimeout " + tcReport.getPassCount());
            if (tcReport.getSkipCount() > 3600 || tcReport.getPassCount() > 1800) {
               i=1;
            }
        }
        DiagLog.logSelfDebug("getItemCountForScreenUsage itemCount " + i);
        DebugLog.debug("ALERTCOUNT getItemCountForScreenUsage   =  " + i);
        recordAlert(1003, i);

        return i;

    }

    /**
     * Count for the wallpaper
     */
    public int countWallpaperAlerts(TestCaseReport tcReport) {
        {
            int i = 0;
            if (tcReport != null)

            {
                {
                    // A completed report alerts with 1. A null or incomplete report gives 0.
                    boolean flag = tcReport.isCompleted();
                    if (flag) {
                        i = 1;
                    }
                }
            }
            DebugLog.debug("ALERTCOUNT wallpapweralertcount   =  " + i);
            recordAlert(1002, i);
            return i;
        }
    }

    /**
     * Count for the GPS
     */
    public int countGpsAlerts(TestCaseReport tcReport) {
        int i = 0;

        if (tcReport != null) {
            // Either limit is enough: retries of 1801 alone give 1, while values of exactly 1800
            // and 1200 give 0.
            if (tcReport.getRetries() > 1800 || tcReport.getTimeout() > 1200) {
                i = 1;
            }

        }
        DebugLog.debug("ALERTCOUNT gpsalertcount   =  " + i);
        recordAlert(1008, i);

        return i;

    }


    /**
     * Walks stepLevels by index and reads stepMessages at the same index, so stepMessages needs at
     * least as many entries as stepLevels outside mode 2. A null stepLevels gives 0, and each
     * level above 1800 counts one.
     */
    public int countAppsGpsAlerts(TestCaseReport testCaseReport, int item5) {
        int alertCount = 0;
        if (testCaseReport != null) {
            if (testCaseReport.getStepLevels() != null) {
                ArrayList<Integer> stepLevels = testCaseReport.getStepLevels();
                ArrayList<String> stepMessages = testCaseReport.getStepMessages();

                for (int i = 0; i < stepLevels.size(); i++) {

                    // A value of 2 counts every step. Any other value first drops labels excluded
                    // by AppUtils.isWhitelisted and "N/A" in any letter case.
                    if (item5 == 2) {
                        if (stepLevels.get(i) > 1800) {
                            alertCount++;
                        }
                    } else {
                        if (AppUtils.isWhitelisted(stepMessages.get(i), context) || stepMessages.get(i).equalsIgnoreCase("N/A")) {
                            //Do nothing
                        } else if (stepLevels.get(i) > 1800) {

                            alertCount++;
                        }
                    }
                }
            }
        }
        DebugLog.debug("ALERTCOUNT appsgpsalertcount   =  " + alertCount);
        recordAlert(1007, alertCount);

        return alertCount;
    }

    /**
     * Count the wakelocks
     */
    public int countAppsWakelockAlerts(TestCaseReport tcReport, int item3, List<String> appList) {
        int itemCnt = 0;
        String appNames = null;
        // When the caller passes a list, its slot 0 must exist and seeds a pipe-separated
        // "label:value" string that each hit extends. A null list keeps appNames null, so no text
        // is built.
        if (appList != null) {
            appNames = appList.get(0);
        }
        if (tcReport != null) {
            ArrayList<Integer> arrWakelockVal = tcReport.getStepCodes();
            ArrayList<String> arrLabels = tcReport.getStepDetails();

            ArrayList<Integer> arrPartialWakeLockValue = tcReport.getStepIds();
            ArrayList<String> arrPartialWakeLockLabel = tcReport.getStepStates();
            if (arrWakelockVal != null) {
                for (int i = 0; i < arrWakelockVal.size(); i++) {
                    if (item3 == 2) {
                        // Example: if toMinutes returns 45 the entry counts. The raw value, not
                        // the minutes, goes into the label string, as in
                        // "label:value|label2:value2".
                        if (DeviceUtils4.toMinutes(arrWakelockVal.get(i)) >= 45) {
                            itemCnt++;

                            if (appNames != null) {
                                if (appNames.length() == 0) {
                                    appNames = arrLabels.get(i) + ":" + arrWakelockVal.get(i);
                                } else {
                                    appNames = appNames + "|" + arrLabels.get(i) + ":" + arrWakelockVal.get(i);
                                }
                            }
                        }
                    } else {
                        // Outside mode 2, a label that is whitelisted or equals N/A is skipped,
                        // and its value is never converted to minutes.
                        if (AppUtils.isWhitelisted(arrLabels.get(i), context) || arrLabels.get(i).equalsIgnoreCase("N/A")) {

                        } else {
                            if (DeviceUtils4.toMinutes(arrWakelockVal.get(i)) >= 45) {

                                itemCnt++;

                                if (appNames != null) {
                                    if (appNames.length() == 0) {
                                        appNames = arrLabels.get(i) + ":" + arrWakelockVal.get(i);

                                    } else {
                                        appNames = appNames + "|" + arrLabels.get(i) + ":" + arrWakelockVal.get(i);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (arrPartialWakeLockValue != null) {

                for (int i = 0; i < arrPartialWakeLockValue.size(); i++) {
                    if (item3 == 2) {

                        // This test is strictly greater: 30 minutes does not count, and 31 does.
                        if (DeviceUtils4.toMinutes(arrPartialWakeLockValue.get(i)) > 30) {
                            itemCnt++;
                            if (appNames != null) {
                                if (appNames.length() == 0) {
                                    appNames = arrPartialWakeLockLabel.get(i) + ":" + arrPartialWakeLockValue.get(i);
                                } else {
                                    appNames = appNames + "|" + arrPartialWakeLockLabel.get(i) + ":" + arrPartialWakeLockValue.get(i);
                                }
                            }
                        }
                    } else {
                        if (AppUtils.isWhitelisted(arrPartialWakeLockLabel.get(i), context) || arrPartialWakeLockLabel.get(i).equalsIgnoreCase("N/A")) {

                        } else {
                            if (DeviceUtils4.toMinutes(arrPartialWakeLockValue.get(i)) > 30) {

                                itemCnt++;
                                if (appNames != null) {
                                    if (appNames.length() == 0) {
                                        appNames = arrPartialWakeLockLabel.get(i) + ":" + arrPartialWakeLockValue.get(i);
                                    } else {
                                        appNames = appNames + "|" + arrPartialWakeLockLabel.get(i) + ":" + arrPartialWakeLockValue.get(i);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The text is written back even when there are no hits, so slot 0 keeps its seed. This
        // happens whether or not the report is null.
        if (appList != null) {
            appList.set(0, appNames);
        }
        DebugLog.debug("ALERTCOUNT wakelocksalertcount   =  " + itemCnt);

        recordAlert(1009, itemCnt);
        return itemCnt;
    }


    /*
    *Method for Counting the APPS Battery
     */

    public int countAppsBatteryAlerts(TestCaseReport tcReport, int item3, List<String> appList) {
        // An item alerts when its step percent is above 15: 16 counts and 15 does not. Matching
        // items add "package:percent" to the optional slot-0 string in the same pipe-separated
        // form as the wakelock counter.
        int itemCnt = 0;
        if (tcReport != null) {

            tcReport.getStepTexts();
            String appNames = null;
            if (appList != null) {
                appNames = appList.get(0);
            }
            ArrayList<String> arrIconName = tcReport.getStepIcons();
            ArrayList<Integer> arrStepFlag = tcReport.getStepPercents();
            ArrayList<String> arrStepName = tcReport.getStepPackages();

            // The loop is guarded by the icon list but walks step percents and reads step packages
            // at the same index, so the lists have to line up. A null or empty icon list gives 0.
            if (arrIconName != null && arrIconName.size() > 0) {
                itemCnt = 0;
                for (int i = 0; i < arrStepFlag.size(); i++) {
                    if (item3 == 2) {
                        if (arrStepFlag.get(i) > 15) {
                            itemCnt++;
                            if (appNames != null) {
                                if (appNames.length() == 0) {
                                    appNames = arrStepName.get(i) + ":" + arrStepFlag.get(i);

                                } else {
                                    appNames = appNames + "|" + arrStepName.get(i) + ":" + arrStepFlag.get(i);
                                }
                            }
                        }
                    } else {
                        if (AppUtils.isWhitelisted(arrStepName.get(i), context) || arrStepName.get(i).equalsIgnoreCase("N/A")) {
                            continue;

                        } else {
                            if (arrStepFlag.get(i) > 15) {
                                itemCnt++;
                                if (appNames != null) {
                                    if (appNames.length() == 0) {
                                        appNames = arrStepName.get(i) + ":" + arrStepFlag.get(i);
                                    } else {
                                        appNames = appNames + "|" + arrStepName.get(i) + ":" + arrStepFlag.get(i);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                itemCnt = 0;
            }
            // Unlike the wakelock counter, slot 0 is written back only when the report is not
            // null.
            if (appList != null) {
                appList.set(0, appNames);
            }
        }
        DebugLog.debug("ALERTCOUNT appsbatteryalertcount   =  " + itemCnt);
        recordAlert(1005, itemCnt);
        return itemCnt;
    }

    /*
    Method for counting the cellular connectivity
     */
    public int countCellularAlerts(TestCaseReport testCaseReport, List<String> cellularAlert) {
        String entries = null;
        if (cellularAlert != null) {
            entries = cellularAlert.get(0);
        }
        int uniqueApps = 0;
        if (testCaseReport != null) {
            DebugLog.debug("ALERTCOUNT Cellular percent   =  " + testCaseReport.getBatteryState());

            if (testCaseReport.getBatteryState() != null && Integer.parseInt(testCaseReport.getBatteryState()) >= 15) {
                uniqueApps = 1;

                if (entries != null) {
                    if (entries.length() == 0) {
                        entries = testCaseReport.getNetworkType() + " - " + testCaseReport.getAppVersion() + ":" + testCaseReport.getBatteryState();
                    } else {
                        entries = entries + "|" + testCaseReport.getNetworkType() + " - " + testCaseReport.getAppVersion() + ":" + testCaseReport.getBatteryState();
                    }
                }

            }
        }

        // With a caller list, whose slot 0 must not be null, slot 0 is replaced by "cellular="
        // plus entries, with a leading semicolon when slot 0 was not empty. Because entries was
        // seeded from slot 0, the old text is kept inside the new value. Example: an empty slot
        // and an alert give "cellular=type - version:state".
        if (cellularAlert != null) {
            if (cellularAlert.get(0).length() == 0) {
                cellularAlert.set(0, "cellular" + "=" + entries);
            } else {
                cellularAlert.set(0, ";" + "cellular" + "=" + entries);
            }
        }
        DebugLog.debug("ALERTCOUNT connectivitydrainingalertcount   =  " + uniqueApps);
        recordAlert(1006, uniqueApps);
        return uniqueApps;
    }

    /*
    Method for Counting the Bluetooth
     */
    public int countBluetoothAlerts(TestCaseReport testCaseReport, List<String> bluetoothAlert) {
        String entries = null;
        if (bluetoothAlert != null) {
            entries = bluetoothAlert.get(0);
        }
        int uniqueApps = 0;
        if (testCaseReport != null) {
            DebugLog.debug("ALERTCOUNT Bluetooth percent   =  " + testCaseReport.getOsVersion());

            // The threshold is strictly above 10 on the parsed OS version field. Entries are
            // model, manufacturer and that value, and they are written back in the same shape as
            // cellular under the key bluetooth.
            if ((testCaseReport.getOsVersion() != null) && Integer.parseInt(testCaseReport.getOsVersion()) > 10) {
                uniqueApps = 1;
                if (entries != null) {
                    if (entries.length() == 0) {
                        entries = testCaseReport.getModel() + " - " + testCaseReport.getManufacturer() + ":" + testCaseReport.getOsVersion();
                    } else {
                        entries = entries + "|" + testCaseReport.getModel() + " - " + testCaseReport.getManufacturer() + ":" + testCaseReport.getOsVersion();
                    }
                }
            }
        }

        if (bluetoothAlert != null) {
            if (bluetoothAlert.get(0).length() == 0) {
                bluetoothAlert.set(0, "bluetooth" + "=" + entries);
            } else {
                bluetoothAlert.set(0, ";" + "bluetooth" + "=" + entries);
            }
        }
        DebugLog.debug("ALERTCOUNT Bluetoothalertcount   =  " + uniqueApps);
        recordAlert(1006, uniqueApps);
        return uniqueApps;
    }

    /*
    Method for Counting the wifi
     */
    public int countWifiAlerts(TestCaseReport testCaseReport, List<String> wifiAlert) {
        String entries = null;
        if (wifiAlert != null) {
            entries = wifiAlert.get(0);
        }
        int uniqueApps = 0;
        if (testCaseReport != null) {
            DebugLog.debug("ALERTCOUNT wifi percent   =  " + testCaseReport.getGroupName());

            // The threshold is strictly above 15 on the parsed group name. Entries are icon name,
            // subtitle and that value, written back in the same shape under the key wifi.
            if ((testCaseReport.getGroupName() != null) && Integer.parseInt(testCaseReport.getGroupName()) > 15) {
                uniqueApps = 1;
                if (entries != null) {
                    if (entries.length() == 0) {
                        entries = testCaseReport.getIconName() + " - " + testCaseReport.getSubtitle() + ":" + testCaseReport.getGroupName();
                    } else {
                        entries = entries + "|" + testCaseReport.getIconName() + " - " + testCaseReport.getSubtitle() + ":" + testCaseReport.getGroupName();
                    }
                }
            }
        }

        if (wifiAlert != null) {
            if (wifiAlert.get(0).length() == 0) {
                wifiAlert.set(0, "wifi" + "=" + entries);
            } else {
                wifiAlert.set(0, ";" + "wifi" + "=" + entries);
            }
        }
        DebugLog.debug("ALERTCOUNT wifibatteryalertcount   =  " + uniqueApps);
        recordAlert(1006, uniqueApps);
        return uniqueApps;
    }

    private void recordAlert(int ids, int counts) {
    }

    /**
     * Runs the weekly count with property 1, so the app counters apply the isWhitelisted and N/A
     * filter.
     */
    public int countAlerts(int testCaseId, TestCase testCase) {
        return countWeeklyAlerts(testCaseId, 1, testCase);
    }

    /**
     * For each date in dateList, checks every report of testCaseId whose title equals that date,
     * ignoring case, and scores it with the same counter as countAlertItems. It also handles id 20
     * for screen usage.
     */
    public HashMap<String, ArrayList<HistoryEntry3>> groupAlertsByDate(int testCaseId, int property, ArrayList<String> dateList) {
        ArrayList<TestCaseReport> reports = MobileDataParseEngine.dtoListsByTestCase.get(testCaseId);

        HashMap<String, ArrayList<HistoryEntry3>> dateWiseHistoryList = new HashMap<String, ArrayList<HistoryEntry3>>();

        int count = 0;

        DiagLog.logSelfDebug("*****checkForTheParseData 1 ==");
        // Null or empty reports return an empty map before dateList is read.
        if (reports == null || reports.size() <= 0) {
            return dateWiseHistoryList;
        }
        for (int i = 0; i < dateList.size(); i++) {
            String keyDate = dateList.get(i);
            for (int j = 0; j < reports.size(); j++) {
                TestCaseReport b = reports.get(j);
                if (b == null) {
                    continue;
                }
                // Every non-null report needs a non-null title, because equalsIgnoreCase is called
                // on it.
                if (b.getTitle().equalsIgnoreCase(keyDate)) {
                    switch (testCaseId) {

                        case 1:
                            count = countGpsAlerts(b);
                            break;
                        case 29:
                            count = countAppsGpsAlerts(b, property);
                            break;
                        case 21:
                            count = countBrightnessAlerts(b);
                            break;
                        case 19:
                            count = countTimeoutAlerts(b);
                            break;
                        case 18:
                            count = countWallpaperAlerts(b);
                            break;
                        case 20:
                            DiagLog.logSelfDebug("SCREEN_USAGE_INFO called from dhc 33");
                            count = countScreenUsageAlerts(b);
                            break;
                        case 22:
                            count = countAppsBatteryAlerts(b, property, null);
                            break;
                        case 25:
                            DiagLog.logSelfDebug("CELLULAR_BATTERY_USAGE_INFO called from dhc 33");
                            count = countCellularAlerts(b, null);
                            break;
                        case 26:
                            DiagLog.logSelfDebug("BLUETOOTH_BATTERY_USAGE_INFO called from dhc 33");
                            count = countBluetoothAlerts(b, null);
                            break;
                        case 27:
                            DiagLog.logSelfDebug("WIFI_BATTERY_USAGE_INFO called from dhc 33");
                            count = countWifiAlerts(b, null);
                            break;
                        case 15:
                            count = countAppsWakelockAlerts(b, property, null);
                            break;
                        case 16:
                            count = countAppsWakelockAlerts(b, property, null);
                            break;

                        default:
                            break;

                    }
                    // Only positive counts create an entry, and each entry keeps the report itself
                    // as its detail.
                    if (count > 0) {

                        DiagLog.logSelfDebug("*****checkForTheParseData 3==" + count + "// for the date" + b.getTitle());

                        HistoryEntry3 item = new HistoryEntry3();
                        item.setName(b.getTitle());
                        item.setCount(count);
                        item.setDetail(b);

                        ArrayList<HistoryEntry3> itemList = dateWiseHistoryList
                                .get(b.getTitle());

                        if (itemList != null) {
                            itemList.add(item);
                        } else {
                            itemList = new ArrayList<HistoryEntry3>();
                            itemList.add(item);
                        }

                        // Keys come from the report's own title, not from the dateList text. If
                        // dateList holds the same date twice, the matching reports are added twice
                        // under that key.
                        dateWiseHistoryList.put(b.getTitle(), itemList);

                    }
                }

            }
        }

        DiagLog.logSelfDebug("checkForTheParseData  =====================");
        // This loop only logs the grouped result; the map is returned unchanged.
        Iterator it = dateWiseHistoryList.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry pairs = (Map.Entry) it.next();
            String keyDate = (String) pairs.getKey();
            ArrayList<HistoryEntry3> itemList = (ArrayList<HistoryEntry3>) pairs
                    .getValue();
            for (int i = 0; i < itemList.size(); i++) {

                HistoryEntry3 item = itemList.get(i);
                DiagLog.logSelfDebug("checkForTheParseData  4=" + item.getName() + "///" + item.getCount() + "//" + item.getDetail() + "");


            }

        }

        return dateWiseHistoryList;
    }


    /**
     * Casts report to ReportData, so any other ReportBase subtype throws ClassCastException.
     * Returns a new list, empty when nothing matches.
     */
    public ArrayList<TimedEvent> getChargingInformation(ReportBase report) {
        ReportData rp = (ReportData) report;
        ArrayList<TimedEvent> batteryEvents = rp.getEvents();
        DiagLog.logSelfDebug("getBatteryChargingInformation " + batteryEvents);

        ArrayList<TimedEvent> batteryChargingEvents = new ArrayList<TimedEvent>();
        if (batteryEvents != null && batteryEvents.size() > 0) {

            for (int i = 0; i < batteryEvents.size(); i++) {

                TimedEvent tmpBatteryEvent = batteryEvents.get(i);
                DiagLog.logSelfDebug("getBatteryChargingInformation ===>>>>>" + tmpBatteryEvent.getEndLabel() + "//" + tmpBatteryEvent.getEventSubtype()
                        + "//" + tmpBatteryEvent.getStartLabel() + " //" + tmpBatteryEvent.getEventType());
                // Example: an event with subtype 21 is kept and one with 20 is dropped. Kept
                // events stay in their source order.
                if (tmpBatteryEvent != null && tmpBatteryEvent.getEventSubtype() > 20) {
                    batteryChargingEvents.add(tmpBatteryEvent);
                }
            }

        }

        return batteryChargingEvents;
    }


}
