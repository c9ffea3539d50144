/*
 * Holds an on/off choice for each device-cleaning task in static flags, saves and loads them
 * through PrefsHelper, and sorts task names into self-cleaning, manual and photo lists. Tasks are
 * reached three ways: by display name in isTaskEnabled and setTaskEnabled, by numeric code in
 * getTaskValue and isSelfCleaningTask, and by preference key in saveTaskSettings and
 * loadTaskSettings, so a new task needs an entry in each mapping. All state is static and shared
 * by every caller. Call loadTaskSettings before reading flags and classifyTasks before
 * isSelfCleaningTask; until then the flags hold only their false defaults or values set in memory,
 * and the lists are empty.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Arrays;

public class CleaningTasks {

    /**
     * Display names that classifyTasks walks in order. Eleven of the twelve names have a flag
     * below; Suspicious Apps has none, so isTaskEnabled returns false for it and classifyTasks
     * puts it in no list.
     */
    public static ArrayList<String> taskNames = new ArrayList<String>(Arrays.asList("Clean cache","Turn location off","Turn brightness to auto","Turn NFC off","Power Cycle","Screen Timeout","Internal Storage","External Storage","Suspicious Apps","Apps Draining Battery","Duplicate Photos","Burst Photos" ));

    /**
     * Filled by classifyTasks with the names the app can perform itself; isSelfCleaningTask
     * searches this list.
     */
    public static ArrayList<String> selfCleaningTasks = new ArrayList<String>();
    /**
     * Names classifyTasks files as manual, either always or because a permission or API-level
     * check failed.
     */
    public static ArrayList<String> manualTasks = new ArrayList<String>();
    /**
     * The two photo tasks, Duplicate Photos and Burst Photos, kept apart from the other two lists.
     */
    public static ArrayList<String> photoTasks = new ArrayList<String>();

    /**
     * In-memory enabled flags, one per task, changed here by setTaskEnabled and loadTaskSettings
     * and written to storage by saveTaskSettings.
     */
    public static boolean cleanCache = false;
    public static boolean locationOff = false;
    public static boolean brightnessAuto = false;
    public static boolean nfcOff = false;
    public static boolean powerCycle = false;
    public static boolean screenTimeout = false;
    public static boolean internalStorage = false;
    public static boolean externalStorage = false;
    public static boolean appsDrainingBattery = false;
    public static boolean duplicatePhotos = false;
    public static boolean burstPhotos = false;

    /**
     * Task codes that getTaskValue and isSelfCleaningTask each map to one task, for example 51 to
     * Clean cache and 32 to External Storage. The photo codes 57 and 58 have cases in those
     * methods but are not in this array.
     */
    public static int[] taskCodes = new int[]{51, 1, 17, 9, 53, 13, 27, 32, 36};

    /**
     * Looks a flag up in two steps: the exact, case-sensitive name picks an index from 0 to 10,
     * and the index picks the flag, so "Screen Timeout" gives 5 and returns screenTimeout. A name
     * with no case, or one that differs only in case, leaves the index at -1 and returns false. A
     * null name makes the String switch throw a NullPointerException, which is caught and logged,
     * and false is returned.
     */
    public static boolean isTaskEnabled(String taskName){

        boolean isEnabled = false;
        int taskId = -1;

        try{

            switch (taskName) {
                case "Clean cache":
                    taskId = 0;
                    break;
                case "Turn location off":
                    taskId = 1;
                    break;
                case "Turn brightness to auto":
                    taskId = 2;
                    break;
                case "Turn NFC off":
                    taskId = 3;
                    break;
                case "Power Cycle":
                    taskId = 4;
                    break;
                case "Screen Timeout":
                    taskId = 5;
                    break;
                case "Internal Storage":
                    taskId = 6;
                    break;
                case "External Storage":
                    taskId = 7;
                    break;
                case "Apps Draining Battery":
                    taskId = 8;
                    break;
                case "Duplicate Photos":
                    taskId = 9;
                    break;
                case "Burst Photos":
                    taskId = 10;
                    break;
            }
            switch (taskId) {
                case 0:
                    isEnabled = cleanCache;
                    break;
                case 1:
                    isEnabled = locationOff;
                    break;
                case 2:
                    isEnabled = brightnessAuto;
                    break;
                case 3:
                    isEnabled = nfcOff;
                    break;
                case 4:
                    isEnabled = powerCycle;
                    break;
                case 5:
                    isEnabled = screenTimeout;
                    break;
                case 6:
                    isEnabled = internalStorage;
                    break;
                case 7:
                    isEnabled = externalStorage;
                    break;
                case 8:
                    isEnabled = appsDrainingBattery;
                    break;
                case 9:
                    isEnabled = duplicatePhotos;
                    break;
                case 10:
                    isEnabled = burstPhotos;
                    break;
            }
        }
        catch (Exception ex){
            DiagLog.logSelfDebug("Exception "+ex.getMessage());
        }

        return isEnabled;
    }

    /**
     * Sets one flag in memory through the same name-to-index mapping as isTaskEnabled; nothing is
     * stored until saveTaskSettings runs. An unknown name changes nothing. A null taskValue throws
     * a NullPointerException when it is unboxed into the boolean field; that is caught and logged
     * and the flag keeps its old value. A null name is handled the same way.
     */
    public static void setTaskEnabled(String taskName, Boolean taskValue){

        int taskId = -1;

        try{

            switch (taskName) {
                case "Clean cache":
                    taskId = 0;
                    break;
                case "Turn location off":
                    taskId = 1;
                    break;
                case "Turn brightness to auto":
                    taskId = 2;
                    break;
                case "Turn NFC off":
                    taskId = 3;
                    break;
                case "Power Cycle":
                    taskId = 4;
                    break;
                case "Screen Timeout":
                    taskId = 5;
                    break;
                case "Internal Storage":
                    taskId = 6;
                    break;
                case "External Storage":
                    taskId = 7;
                    break;
                case "Apps Draining Battery":
                    taskId = 8;
                    break;
                case "Duplicate Photos":
                    taskId = 9;
                    break;
                case "Burst Photos":
                    taskId = 10;
                    break;
            }
            switch (taskId) {
                case 0:
                    cleanCache = taskValue;
                    break;
                case 1:
                    locationOff = taskValue;
                    break;
                case 2:
                    brightnessAuto = taskValue;
                    break;
                case 3:
                    nfcOff = taskValue;
                    break;
                case 4:
                    powerCycle = taskValue;
                    break;
                case 5:
                    screenTimeout = taskValue;
                    break;
                case 6:
                    internalStorage = taskValue;
                    break;
                case 7:
                    externalStorage = taskValue;
                    break;
                case 8:
                    appsDrainingBattery = taskValue;
                    break;
                case 9:
                    duplicatePhotos = taskValue;
                    break;
                case 10:
                    burstPhotos = taskValue;
                    break;
            }
        }
        catch (Exception ex){
            DiagLog.logSelfDebug("Exception "+ex.getMessage());
        }
    }

    /**
     * Writes all eleven flags under their PrefsHelper keys. An exception from any write is logged,
     * not thrown, and the writes after it are skipped.
     */
    public static void saveTaskSettings(Context context) {
        try {
            PrefsHelper.putBoolean(context, PrefsHelper.SC_CLEAN_CACHE, cleanCache);
            PrefsHelper.putBoolean(context, PrefsHelper.SC_LOCATION, locationOff);
            PrefsHelper.putBoolean(context, PrefsHelper.SC_BRIGHTNESS, brightnessAuto);
            PrefsHelper.putBoolean(context, PrefsHelper.SC_NFC, nfcOff);
            PrefsHelper.putBoolean(context, PrefsHelper.SC_POWER_CYCLE, powerCycle);
            PrefsHelper.putBoolean(context, PrefsHelper.SC_TIMEOUT, screenTimeout);
            PrefsHelper.putBoolean(context, PrefsHelper.SC_INTERNAL_STORAGE, internalStorage);
            PrefsHelper.putBoolean(context, PrefsHelper.SC_EXTERNAL_STORAGE, externalStorage);
            PrefsHelper.putBoolean(context, PrefsHelper.SC_APPS_DRAINING_BATTERY, appsDrainingBattery);
            PrefsHelper.putBoolean(context, PrefsHelper.SC_DUPLICATE_PHOTOS, duplicatePhotos);
            PrefsHelper.putBoolean(context, PrefsHelper.SC_BURST_PHOTOS, burstPhotos);
        }
        catch (Exception ex){
            DiagLog.logSelfDebug("Exception "+ex.getMessage());
        }
    }

    /**
     * Reads the same eleven keys back into the flags, each key paired with the flag
     * saveTaskSettings wrote it from. There is no try block here, so an exception from PrefsHelper
     * reaches the caller, and only the flags read before it are updated.
     */
    public static void loadTaskSettings(Context context) {

        cleanCache = PrefsHelper.getBoolean(context, PrefsHelper.SC_CLEAN_CACHE);
        locationOff=PrefsHelper.getBoolean(context, PrefsHelper.SC_LOCATION);
        brightnessAuto=PrefsHelper.getBoolean(context, PrefsHelper.SC_BRIGHTNESS);
        nfcOff=PrefsHelper.getBoolean(context, PrefsHelper.SC_NFC);
        powerCycle=PrefsHelper.getBoolean(context, PrefsHelper.SC_POWER_CYCLE);
        screenTimeout=PrefsHelper.getBoolean(context, PrefsHelper.SC_TIMEOUT);
        internalStorage=PrefsHelper.getBoolean(context, PrefsHelper.SC_INTERNAL_STORAGE);
        externalStorage=PrefsHelper.getBoolean(context, PrefsHelper.SC_EXTERNAL_STORAGE);
        appsDrainingBattery=PrefsHelper.getBoolean(context, PrefsHelper.SC_APPS_DRAINING_BATTERY);
        duplicatePhotos = PrefsHelper.getBoolean(context, PrefsHelper.SC_DUPLICATE_PHOTOS);
        burstPhotos = PrefsHelper.getBoolean(context, PrefsHelper.SC_BURST_PHOTOS);
    }

    // Sorts the known tasks into self cleaning, manual and photo lists depending on permissions and OS level.
    public static void classifyTasks(Context context){

        try {

            // New lists are made on each call, so classifying twice never duplicates names. If an
            // exception stops the loop, the lists keep only the names added before it.
            selfCleaningTasks = new ArrayList<String>();

            manualTasks = new ArrayList<String>();

            photoTasks = new ArrayList<String>();

            // Each name goes into at most one list. Names are compared ignoring case here, unlike
            // the exact switch in isTaskEnabled.
            for (int index = 0; index < taskNames.size(); index++) {

                if ("Clean cache".equalsIgnoreCase(taskNames.get(index))){

                // Clean cache self-cleans only up to API 24 and only with CLEAR_APP_CACHE granted.
                // Any result other than granted means manual.
                // From API 25 it is always manual.
                if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                if (ActivityCompat.checkSelfPermission(context.getApplicationContext(), android.Manifest.permission.CLEAR_APP_CACHE) != PackageManager.PERMISSION_GRANTED){

                manualTasks.add(taskNames.get(index));
            }
            else
            {
                selfCleaningTasks.add(taskNames.get(index));
            }
            }
                else {
                    manualTasks.add(taskNames.get(index));
                }
            }
                else if ("Turn location off".equalsIgnoreCase(taskNames.get(index))) {

                    // Runs as a self cleaning task in the background when the secure settings permission is granted.
                    if(AppUtils.hasPermission(context, android.Manifest.permission.WRITE_SECURE_SETTINGS)){
                        selfCleaningTasks.add(taskNames.get(index));
                    }
                    else{
                        manualTasks.add(taskNames.get(index));
                    }

                }
                    else if ("Turn brightness to auto".equalsIgnoreCase(taskNames.get(index))) {

                        // From API 23, writing system settings needs a grant that
                        // Settings.System.canWrite reports. Below API 23 there is no such check,
                        // and brightness always self-cleans.
                        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                            if (Settings.System.canWrite(context.getApplicationContext())){
                                selfCleaningTasks.add(taskNames.get(index));
                            }
                            else{
                                manualTasks.add(taskNames.get(index));
                            }
                        }
                        else{
                            selfCleaningTasks.add(taskNames.get(index));
                        }

                    }
                        else if ("Turn NFC off".equalsIgnoreCase(taskNames.get(index))) {

                            // Turn NFC off, Power Cycle, Internal Storage and Apps Draining
                            // Battery are always manual, whatever the permissions or API level.
                            manualTasks.add(taskNames.get(index));

                        }

                            else if ("Power Cycle".equalsIgnoreCase(taskNames.get(index))) {

                                manualTasks.add(taskNames.get(index));
                            }

                                else if ("Screen Timeout".equalsIgnoreCase(taskNames.get(index))) {

                                    // Same rule as brightness: self-cleaning below API 23, and
                                    // from API 23 only when the app can write system settings.
                                    if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                                        if (Settings.System.canWrite(context.getApplicationContext())){
                                            selfCleaningTasks.add(taskNames.get(index));
                                        }
                                        else{
                                            manualTasks.add(taskNames.get(index));
                                        }
                                    }
                                    else{
                                        selfCleaningTasks.add(taskNames.get(index));
                                    }

                                }

                                    else if ("Internal Storage".equalsIgnoreCase(taskNames.get(index))) {

                                        manualTasks.add(taskNames.get(index));
                                    }

                                        else if ("External Storage".equalsIgnoreCase(taskNames.get(index))) {

                                            // External Storage depends on the test case with id
                                            // 27. If that test case exists and its value is
                                            // non-null and not "1" (ignoring case), the stored
                                            // SC_EXTERNAL_STORAGE preference is set to false and
                                            // the task goes into no list, while the in-memory
                                            // externalStorage flag stays as it was. A missing test
                                            // case, a null value or "1" makes the task manual.
                                            TestCase testCase = TestCaseManager.getInstance().getTestCaseById(27);

                                            if(testCase!=null && testCase.getValue()!=null && !testCase.getValue().equalsIgnoreCase("1"))
                                            {
                                                PrefsHelper.putBoolean(context, PrefsHelper.SC_EXTERNAL_STORAGE, false);
                                            }
                                            else{
                                                manualTasks.add(taskNames.get(index));
                                            }
                                        }

                                            else if ("Apps Draining Battery".equalsIgnoreCase(taskNames.get(index))) {

                                                manualTasks.add(taskNames.get(index));
                                            }

                                                else if ("Duplicate Photos".equalsIgnoreCase(taskNames.get(index))) {

                                                    // Both photo tasks go to photoTasks, whatever the
                                                    // permissions.
                                                    photoTasks.add(taskNames.get(index));
                                                }

                                                    else if ("Burst Photos".equalsIgnoreCase(taskNames.get(index))) {

                                                        photoTasks.add(taskNames.get(index));
                                                    }

            }

        }
        catch(Exception ex) {
            DiagLog.logSelfDebug("Exception "+ex.getMessage());
        }
    }


    /**
     * Maps a task code to its display name, then searches selfCleaningTasks ignoring case. For
     * example, code 17 gives Screen Timeout; on API 23 or later without write-settings access,
     * classifyTasks filed it as manual, so the result is false. When the list is null or empty
     * this returns false without logging, so classifyTasks must have run first.
     */
    public static boolean isSelfCleaningTask(int taskCode){

        String taskName = "";

        switch (taskCode)
        {
            case 1:
                taskName = "Turn brightness to auto";
                break;
            case 9:
                taskName = "Turn location off";
                break;
            case 17:
                taskName = "Screen Timeout";
                break;
            case 53:
                taskName = "Turn NFC off";
                break;
            case 51:
                taskName = "Clean cache";
                break;
            case 13:
                taskName = "Power Cycle";
                break;
            case 27:
                taskName = "Internal Storage";
                break;
            case 36:
                taskName = "Apps Draining Battery";
                break;
            case 32:
                taskName = "External Storage";
                break;
            case 57:
                taskName = "Duplicate Photos";
                break;
            case 58:
                taskName = "Burst Photos";
                break;
        }

        if(CleaningTasks.selfCleaningTasks!=null && CleaningTasks.selfCleaningTasks.size()>0){

            DiagLog.logSelfDebug("selfCleaningTaskItemList "+CleaningTasks.selfCleaningTasks.size());

            for(int i=0;i<CleaningTasks.selfCleaningTasks.size();i++){

                if(taskName.equalsIgnoreCase(CleaningTasks.selfCleaningTasks.get(i))){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the in-memory flag for a task code straight from the fields, with no name lookup:
     * code 1 returns brightnessAuto and 58 returns burstPhotos. A code without a case returns
     * false. The values match storage only after loadTaskSettings.
     */
    public static boolean getTaskValue(int taskCode){

        try {
            switch (taskCode)
            {
                case 1:
                    return brightnessAuto;
                case 9:
                    return locationOff;
                case 17:
                    return screenTimeout;
                case 53:
                    return nfcOff;
                case 51:
                    return cleanCache;
                case 13:
                    return powerCycle;
                case 27:
                    return internalStorage;
                case 36:
                    return appsDrainingBattery;
                case 32:
                    return externalStorage;
                case 57:
                    return duplicatePhotos;
                case 58:
                    return burstPhotos;
            }

        }
        catch (Exception ex) {
            DiagLog.logSelfDebug("Exception " + ex.getMessage());
        }

        return false;
    }
}
