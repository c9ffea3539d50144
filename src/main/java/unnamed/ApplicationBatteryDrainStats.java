/*
 * Turns per-app power data from BatteryUsageCollector into stored records of two kinds: battery
 * drain per app and per app version over the window since the later of unplug time or boot, and
 * Wi-Fi, Bluetooth and GPS times measured against a saved benchmark. handleTrigger is the entry
 * point, and the trigger type it sets is later read by deleteOldRecords, so it must run first. The
 * static saveGpsWakelockUsage writes a snapshot to a private file, which loadGpsWakelockData reads
 * back, deletes and records on trigger 3. Both stores are opened lazily by whichever method first
 * needs them and are released by closeDatabases.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stores the application battery drain stats and the GPS wakelock usage in databases.
 */
public class ApplicationBatteryDrainStats {

    /**
     * Opened on first use by whichever method below needs it, then reused for the unplug cleanup,
     * drain inserts, version-drain updates and old-record deletion until closeDatabases.
     */
    private BatteryDrainDao batteryDrainDb = null;
    /**
     * Opened lazily in the same way and reused for benchmark reads, benchmark replacement and
     * clearing, usage inserts and deletion.
     */
    private WakelockUsageStore gpsWakelockDb = null;
    private Context context;
    /**
     * Static, so every instance and both static methods share it; buildAppUsageList reads it but
     * never sets it, so the constructor or saveGpsWakelockUsage must have run first in the
     * process.
     */
    private static PackageManager packageManager;
    /**
     * Set by each handleTrigger call and read by deleteOldRecords; if deleteOldRecords runs before
     * any handleTrigger, it sees the default 0 and skips the GPS deletion.
     */
    private int triggerType;


    public ApplicationBatteryDrainStats(Context context) {
        super();
        this.context = context;
        packageManager = context.getPackageManager();
    }

    public void handleTrigger(long currentTime, long triggerTime, int triggerType){
        this.triggerType = triggerType;
        BatteryUsageCollector mBatteryStateCollector = new BatteryUsageCollector(context);

        // One sipper snapshot is taken up front and shared by every recording step below, so all
        // records from one call describe the same moment.
        List<SortablePowerItem> sipperList = mBatteryStateCollector.getBatterySippersList(false);

       if (triggerType == 0) {
            long unPlugTime = AnalyticsPrefs.getUnplugTime( context);
            // A saved value of -1 means no drain record is written in this call.
            if (unPlugTime != -1) {
                // triggerTime is subtracted from currentTime to get the boot moment; e.g.
                // currentTime 10,000,000 and triggerTime 3,000,000 give bootTime 7,000,000.
                long bootTime = currentTime - triggerTime;
                // The later of unplug and boot starts the drain window: with bootTime 7,000,000, a
                // saved unplug at 8,000,000 is kept, while one at 6,000,000 is replaced by
                // 7,000,000.
                if (unPlugTime >= bootTime) {
                    Logger7.debug("Saved unplug time is after recent boot time");
                    // Runs before the inserts, so the store's unplug-time cleanup happens before
                    // new rows for this window are added; the boot-time branch below skips it.
                    storeUnplugTime(unPlugTime);
                    recordBatteryDrain(unPlugTime, currentTime, sipperList);
                    recordAppVersionDrain(unPlugTime, currentTime, sipperList);

                } else {
                    Logger7.debug("Saved unplug time is before  recent boot time");
                    recordBatteryDrain(bootTime, currentTime, sipperList);
                    recordAppVersionDrain(bootTime, currentTime, sipperList);
                }
            }
        }
       // Trigger 0, and trigger 5 while not charging, record the current GPS wakelock usage.
       if (triggerType == 0 || (triggerType == 5 && !AnalyticsUtils.isCharging( context))) {
           // Only apps with some Wi-Fi, Bluetooth or GPS time are listed; recordGpsWakelock turns
           // them into differences from the benchmark dated to the start of the current day.
           List<AppInstallInfo> currentList = ApplicationBatteryDrainStats.buildAppUsageList( context, sipperList);
            Logger7.debug("GPS Wakelock application count currentList :" + currentList.size());
           recordGpsWakelock(currentList, AnalyticsUtils.getDayStartTime(currentTime));
            // recordGpsWakelock only reassigns its own parameter, so currentList still holds the
            // raw totals here, and those become the new benchmark that the next call measures
            // from.
            if (triggerType == 5) {
               replaceGpsWakelockRecords(currentList);
            }

        }else {
           // Trigger 3, logged as boot completed, replays the snapshot that saveGpsWakelockUsage
           // wrote to file.
           if (triggerType == 3) {
               Logger7.debug("Trigger type: Boot completed:");
                loadGpsWakelockData();
            }
        }
    }

    /**
     * The file holds a first line with the save time in milliseconds, then one app per line with
     * seven ###-separated fields in the order saveGpsWakelockUsage writes them; records are dated
     * to the day start of that save time, not of now.
     */
    private void loadGpsWakelockData(){
        List<AppInstallInfo> bootCompletedbDTOsList = new ArrayList<AppInstallInfo>();
        String fileData = readSavedGpsUsage();
        Logger7.debug("GPS wake lock Data read from file : " + fileData);
        if (fileData != null) {
            try{
                String[] row = fileData.split("\n");
                // A non-numeric first line throws here, and the outer catch drops the whole file,
                // which readSavedGpsUsage has already deleted.
                long shutdownTime = AnalyticsUtils.getDayStartTime(Long.valueOf(row[0]));
                int rowCount = row.length;
                Logger7.debug("GPS Wake Lock apps count  : " + rowCount);

                // Starts at 1 to skip the timestamp line; the count logged above includes that
                // line.
                for(int i=1; i<rowCount; i++){
                    try{
                        String[] app = row[i].split("###");
                        String name = app[0];
                        String packageName = app[1];
                        String version =  app[2];
                        String source =  app[3];
                        // Fields 4 to 6 go into the last three constructor slots, the same slots
                        // buildAppUsageList fills with Wi-Fi, Bluetooth and GPS times, so the
                        // install, update and last-used getters return those times.
                        long wifi = Long.valueOf(app[4]);
                        long bluetooth = Long.valueOf(app[5]);
                        long gps = Long.valueOf(app[6]);

                        AppInstallInfo afwAppsBootCompleteDTO = new AppInstallInfo(name, packageName, version,
                                source, wifi, bluetooth, gps);
                        bootCompletedbDTOsList.add(afwAppsBootCompleteDTO);

                        Logger7.debug("FF Name : " + afwAppsBootCompleteDTO.getAppName() +
                                " GPS : " + afwAppsBootCompleteDTO.getInstallTime() +
                                " Partial : " + afwAppsBootCompleteDTO.getUpdateTime() +
                                " Full : " + afwAppsBootCompleteDTO.getLastUsedTime());
                    } catch (Exception e) {
                        Logger7.error("Exception inside saveAppsUsingGPSWakelockTimeFromFile - loop : "+ e.getMessage());
                        // A malformed row ends the parse: rows before it are still recorded, rows
                        // after it are lost.
                        break;
                    }
                }
                Logger7.debug("Shutdown time : " + DeviceUtils.getDateTimeFromMilliSeconds(shutdownTime));
                Logger7.debug("GPS Wakelock record count  : " + bootCompletedbDTOsList.size());
                // Get difference with benchmark here only.
                recordGpsWakelock(bootCompletedbDTOsList, shutdownTime);

            } catch (Exception e) {
                Logger7.error("Exception in saveAppsUsingGPSWakelockTimeFromFile : "+ e.getMessage());
            }
        } else {
            Logger7.debug("GPS Wakelock file not saved properly.. ignore");
        }
    }


    /**
     * Reads the whole file in 1024-byte chunks and deletes it only after a full read, so a
     * snapshot is replayed at most once; returns null when the file is missing or reading fails,
     * and a read that throws before the delete leaves the file in place.
     */
    private String readSavedGpsUsage() {
        String ret = null;
        FileInputStream inputStream = null;
        try {

            StringBuilder fileContent = new StringBuilder();
            inputStream = context.openFileInput("RDDANALYTICSGPSWAKELOCKUSAGE");
            byte[] input = new byte[1024];
            int lengthRead;
            while ((lengthRead = inputStream.read(input)) != -1) {
                fileContent.append(new String(input, 0, lengthRead));
            }
            ret = fileContent.toString();
            boolean fileDeleted = context.deleteFile("RDDANALYTICSGPSWAKELOCKUSAGE");
            Logger7.debug("GPSWakelockUsage  file deleted : " + fileDeleted);
        } catch (Exception e) {
            Logger7.error("Exception in readSavedData (Data usage) :" + e.getMessage());
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    Logger7.error("Exception in readSavedData (Data usage) :" + e.getMessage());
                }
            }
        }
        return ret;
    }




    /**
     * Does nothing while charging, matching handleTrigger, which also skips GPS recording on
     * trigger 5 while charging; each call replaces the previous file, since MODE_PRIVATE
     * overwrites rather than appends.
     */
    public static void saveGpsWakelockUsage(Context context) {
        try{
            if(!AnalyticsUtils.isCharging( context)) {
                BatteryUsageCollector mBatteryStateCollector = new BatteryUsageCollector(context);
                List<SortablePowerItem> sipperList = mBatteryStateCollector.getBatterySippersList(false);
                // Set here because this static method can run before any constructor, and
                // buildAppUsageList reads the static field.
                packageManager = context.getPackageManager();
                List<AppInstallInfo> batStatsDTOList = ApplicationBatteryDrainStats.buildAppUsageList( context, sipperList);
                StringBuilder appsData = new StringBuilder();
                // The first line is the save time, which loadGpsWakelockData turns into the record
                // day.
                appsData.append(System.currentTimeMillis() + "\n");
                for (int i = 0; i < batStatsDTOList.size(); i++) {
                    appsData.append(batStatsDTOList.get(i).getAppName() + "###" +
                            batStatsDTOList.get(i).getPackageName() + "###" +
                            batStatsDTOList.get(i).getVersion() + "###" +
                            batStatsDTOList.get(i).getSource() + "###" +
                            batStatsDTOList.get(i).getInstallTime() + "###" +
                            batStatsDTOList.get(i).getUpdateTime() + "###" +
                            batStatsDTOList.get(i).getLastUsedTime() + "\n");
                }
                FileOutputStream outputStream;
                outputStream = context.openFileOutput("RDDANALYTICSGPSWAKELOCKUSAGE", Context.MODE_PRIVATE);
                outputStream.write(appsData.toString().getBytes());
                outputStream.close();
            } else {
                Logger7.debug("Device is charging.. dont save GPS Wakelock data.");
            }

        } catch (Exception e) {
            Logger7.error("Exception in writeGPSWakelockUsageToFile : "+ e.getMessage());
        }
    }


    /**
     * Records the GPS wakelock records to the database.
     */
    public void recordGpsWakelock(List<AppInstallInfo> currentList, long recordTime){
        // The very first call only sets the started flag and stores nothing; data is stored from
        // the next call on.
        boolean isBenchmarkFound = GpsWakelockPrefs.isGpsWakelockStarted(context);
        if(isBenchmarkFound) {
            HashMap<String, AppInstallInfo> mapGPSWakeLockBenchMark = loadBenchmarkMap();
            Logger7.debug("GPS Wake Lock mapGPSWakeLockBenchMark count : "+mapGPSWakeLockBenchMark.size());
            Logger7.debug("GPS Wake Lock current records count : "+currentList.size());
            // With an empty benchmark the cumulative totals are stored unchanged; otherwise each
            // app gets its increase, e.g. GPS 1,200 now against a benchmark of 500 stores 700, and
            // the benchmark is then cleared so it is used only once.
            if(mapGPSWakeLockBenchMark.size()>0) {
                currentList = diffWithBenchmark(currentList, mapGPSWakeLockBenchMark);
                clearGpsBenchmark();
            }
            storeGpsWakelock(currentList, recordTime);
        } else {
            Logger7.debug("Starting GPS Wakelock for the first time. Do nothing.");
            GpsWakelockPrefs.setGpsWakelockStarted(context, true);
        }
    }


    /**
     * save the GPS Wakelock App usage records in to the database.
     */
    private void storeGpsWakelock(List<AppInstallInfo> afwAppsDTOList, long currentTime) {
        if (gpsWakelockDb == null) {
            gpsWakelockDb = new WakelockUsageStore(context);
            gpsWakelockDb.openDatabase();
        }
        // When called from recordGpsWakelock, currentTime here is a day start, not the current
        // moment.
        gpsWakelockDb.insertOrUpdateRecords(afwAppsDTOList, currentTime);
    }


    /**
     * Subtracts the benchmark values from the current records; records without a benchmark are dropped.
     */
    private List<AppInstallInfo> diffWithBenchmark(List<AppInstallInfo> afwAppsDTOList,
                                                   HashMap<String, AppInstallInfo> mapGPSWakeLockBenchMark ){

        List<AppInstallInfo> finalAppList = new ArrayList<AppInstallInfo>();
        for (int i = 0; i < afwAppsDTOList.size(); i++) {
            // The key is the app name directly followed by the package name, with no separator; an
            // app with no benchmark entry is left out of the result.
            AppInstallInfo beanchMarkDTO = mapGPSWakeLockBenchMark.get(afwAppsDTOList.get(i).getAppName() +
                    afwAppsDTOList.get(i).getPackageName());

            if(beanchMarkDTO != null) {
                // Version and source come from the current record; only the three time values are
                // differenced.
                AppInstallInfo gpsWakelockUsageDTO =
                        new AppInstallInfo(afwAppsDTOList.get(i).getAppName(),
                                afwAppsDTOList.get(i).getPackageName(),
                                afwAppsDTOList.get(i).getVersion(),
                                afwAppsDTOList.get(i).getSource(),
                                (afwAppsDTOList.get(i).getInstallTime() - beanchMarkDTO.getInstallTime()),
                                (afwAppsDTOList.get(i).getUpdateTime() - beanchMarkDTO.getUpdateTime()),
                                (afwAppsDTOList.get(i).getLastUsedTime() - beanchMarkDTO.getLastUsedTime()));
                finalAppList.add(gpsWakelockUsageDTO);
            }
        }
        return finalAppList;
    }



    /**
     * Loads the records in GPS Wakelock benchmark table in to HashMap
     */
    private HashMap<String, AppInstallInfo> loadBenchmarkMap(){
        if (gpsWakelockDb == null) {
            gpsWakelockDb = new WakelockUsageStore(context);
            gpsWakelockDb.openDatabase();
        }
        return gpsWakelockDb.getBenchmarkRecords();
    }


    private boolean replaceGpsWakelockRecords(List<AppInstallInfo> list){
        if (gpsWakelockDb == null) {
            gpsWakelockDb = new WakelockUsageStore(context);
            gpsWakelockDb.openDatabase();
        }
        // The store's insert result is returned, but handleTrigger ignores it.
        return gpsWakelockDb.insertBenchmarkRecords(list);
    }


    private void clearGpsBenchmark(){
        if (gpsWakelockDb == null) {
            gpsWakelockDb = new WakelockUsageStore(context);
            gpsWakelockDb.openDatabase();
        }
        gpsWakelockDb.clearBenchmarkRecords();
    }


    /**
     * returns usageList by reading sipperList as input
     */
    public static List<AppInstallInfo>  buildAppUsageList(Context context, List<SortablePowerItem> sipperList) {
        // Adds one entry per sipper that has package names and a positive Wi-Fi, Bluetooth or GPS
        // time; sippers with null package names are skipped entirely.
        List<AppInstallInfo> appUsageList = new ArrayList<AppInstallInfo>();
        Logger7.debug("sipperList size : " + sipperList.size());
        for (int position = 0; position < sipperList.size(); position++) {
            SortablePowerItem sipperDto = sipperList.get(position);

            if (sipperDto.packageNames != null) {
                if (sipperDto.packageNames.length == 1) {
                    String version;
                    try {
                        PackageInfo appInfo = packageManager.getPackageInfo(sipperDto.packageNames[0], 0);
                        // The version is versionName, a dot, then versionCode, e.g. "2.1" and 45
                        // give "2.1.45"; it is null when the package is not found, and the lookup
                        // runs even for sippers the usage filter below then drops.
                        version = appInfo.versionName + "." + appInfo.versionCode;
                    } catch (PackageManager.NameNotFoundException ex) {
                        ex.printStackTrace();
                        version = null;
                    }
                    String source = DeviceUtils.getInstallSource(context, sipperDto.packageNames[0]);
                    if (sipperDto.wifiTimeMs > 0 || sipperDto.bluetoothTimeMs > 0 || sipperDto.gpsTimeMs > 0) {
                        appUsageList.add(new AppInstallInfo(sipperDto.name, sipperDto.packageNames[0], version, source, sipperDto.wifiTimeMs, sipperDto.bluetoothTimeMs, sipperDto.gpsTimeMs));
                    }
                } else {
                    // Any package count other than one, including zero, is recorded under the
                    // sipper name with N/A package and version and a System source.
                    if (sipperDto.wifiTimeMs > 0 || sipperDto.bluetoothTimeMs > 0 || sipperDto.gpsTimeMs > 0) {
                        appUsageList.add(new AppInstallInfo(sipperDto.name, "N/A", "N/A", "System", sipperDto.wifiTimeMs, sipperDto.bluetoothTimeMs, sipperDto.gpsTimeMs));
                    }
                }
            }
        }
        return appUsageList;
    }


    /**
     * passes the unPlugTime to the battery drain database
     */
    private void storeUnplugTime(long unPlugTime) {
        // It stores nothing itself; it only hands the unplug time to the drain store's
        // deleteOldRecordsOfUnPlugTime.
        if (batteryDrainDb == null) {
            batteryDrainDb = new BatteryDrainDao( context);
            batteryDrainDb.openDatabase();
        }
        batteryDrainDb.deleteOldRecordsOfUnPlugTime(unPlugTime);
    }




    /**
     * reads the first 20 sippers to filter out the battery consuming sippers and convert them into AppUsageEntry
     * and add into list
     */
    public List<AppUsageEntry> buildBatteryDrainList(long unPlugTime, long currentTime, List<SortablePowerItem> sipperList) {
        List<AppUsageEntry> applicationBatteryDrainDTOList = new ArrayList<AppUsageEntry>();
        // Only the first 20 positions are examined, in the order the collector returned them;
        // entries skipped below still use up one of the 20.
        for (int position = 0; position < sipperList.size() && position < 20; position++) {
            SortablePowerItem sipperDto = sipperList.get(position);
            // Truncation to whole mAh means 0.9 becomes 0 and the entry is skipped, while 12.7 is
            // stored as 12.
            long batDrain = (long) (sipperDto.cpuPowerMah);
            if (batDrain > 0) {
                if (sipperDto.packageNames != null) {
                    if (sipperDto.packageNames.length == 1) {
                        Logger7.info(sipperDto.name + " " + sipperDto.cpuPowerMah + " 1 package " + sipperDto.packageNames[0]);
                        String version;
                        try {
                            PackageInfo appInfo = packageManager.getPackageInfo(sipperDto.packageNames[0], 0);
                            version = appInfo.versionName + "." + appInfo.versionCode;
                        } catch (PackageManager.NameNotFoundException ex) {
                            ex.printStackTrace();
                            version = null;
                        }
                        String source = DeviceUtils.getInstallSource( context, sipperDto.packageNames[0]);
                        // getUsageDelta is called afresh for each entry added.
                        applicationBatteryDrainDTOList.add(
                                new AppUsageEntry(unPlugTime, currentTime,
                                                sipperDto.name, sipperDto.packageNames[0],
                                                version, source,
                                                batDrain, DeviceUtils.getUsageDelta(context),
                                                sipperDto));
                    } else {
                        Logger7.info(sipperDto.name + " " + sipperDto.cpuPowerMah + sipperDto.packageNames.length + " packages > 1" + sipperDto.packageNames[0]);
                        applicationBatteryDrainDTOList.add(
                                new AppUsageEntry(unPlugTime, currentTime,
                                                sipperDto.name, "N/A",
                                                "N/A", "System",
                                                batDrain, DeviceUtils.getUsageDelta(context),
                                                sipperDto));
                    }
                } else if ("SCREEN_SIPPER".equalsIgnoreCase(sipperDto.name) ||
                        "WIFI_SIPPER".equalsIgnoreCase(sipperDto.name) ||
                        "CELLULAR_SIPPER".equalsIgnoreCase(sipperDto.name) ||
                        "BLUETOOTH_SIPPER".equalsIgnoreCase(sipperDto.name) ||
                        "PHONE_SIPPER".equalsIgnoreCase(sipperDto.name) ||
                        "IDLE_SIPPER".equalsIgnoreCase(sipperDto.name)) {
                    // A sipper without packages is kept only if its name matches one of these six,
                    // ignoring case; any other sipper without packages is dropped.
                    Logger7.info(sipperDto.name + " " + sipperDto.cpuPowerMah);
                    applicationBatteryDrainDTOList.add(
                            new AppUsageEntry(unPlugTime, currentTime,
                                         sipperDto.name, "N/A",
                                        "N/A", "System",
                                        batDrain, DeviceUtils.getUsageDelta(context),
                                        sipperDto));
                }
            }
        }
        return applicationBatteryDrainDTOList;
    }

    /**
     * checks the time elapsed since unplug and, when it is over two hours, builds the apps battery drain records
     * and calls saveBatteryDrainRecords to save them in to the battery drain database
     */
    public void recordBatteryDrain(long unPlugTime, long currentTime, List<SortablePowerItem> sipperList) {
        List<AppUsageEntry> applicationBatteryDrainDTOList = null;
        // 7200000 ms is two hours: unplug at 1,000,000 and current 8,300,000 give 7,300,000, which
        // passes, while exactly 7,200,000 does not.
        long diffTime = currentTime - unPlugTime;
        Logger7.debug("Unplug Time " + unPlugTime);
        Logger7.debug("Current time: " + currentTime);
        Logger7.debug("Elapsed time: " + diffTime);
        if (diffTime > 7200000L) {
            Logger7.debug("Passed RDDAnalyticsApplicationBatteryDrainStats time check");
            applicationBatteryDrainDTOList = buildBatteryDrainList(unPlugTime, currentTime, sipperList);
            saveBatteryDrainRecords(applicationBatteryDrainDTOList);
        }
    }

    /**
     * store the battery drain apps in to the battery drain database.
     */
    private void saveBatteryDrainRecords(List<AppUsageEntry> applicationBatteryDrainDTOList) {
        Logger7.debug("appsBatteryDrainRecordDTOs is called");
        if (batteryDrainDb == null) {
            Logger7.debug("applicationBatteryDrainDatabase is null");
            batteryDrainDb = new BatteryDrainDao( context);
            batteryDrainDb.openDatabase();
        }
        batteryDrainDb.insertBatteryDrainRecords(applicationBatteryDrainDTOList);
    }


    /**
     * store the Apps version and drain details in battery drain database
     */

    @SuppressLint("NewApi")
    private void recordAppVersionDrain(long unPlugTime, long currentTime, List<SortablePowerItem> sipperList) {
        // The drain store is opened even when the window later proves too short.
        if (batteryDrainDb == null) {
            batteryDrainDb = new BatteryDrainDao( context);
            batteryDrainDb.openDatabase();
        }

        long diffTime = currentTime - unPlugTime;
        if (diffTime > 7200000L){
            // Unlike buildBatteryDrainList, this walks every sipper rather than the first 20, but
            // keeps only single-package ones with at least 1 mAh after truncation.
            for (SortablePowerItem sipperDto : sipperList) {
                if (sipperDto.packageNames != null){
                    if (sipperDto.packageNames.length == 1) {
                        long batDrain = (long) (sipperDto.cpuPowerMah);
                        if (batDrain > 0) {
                            String packageName = sipperDto.packageNames[0];

                            try {
                                PackageInfo appInfo =packageManager.getPackageInfo(sipperDto.packageNames[0], 0);
                                String appVersion = appInfo.versionName + "." + appInfo.versionCode;
                                long lastUpdateTime = appInfo.lastUpdateTime;
                                String source = DeviceUtils.getInstallSource(context, sipperDto.packageNames[0]);

                                Logger7.debug ("Insert or udpate app version drain: " + packageName + " " + appVersion);
                                batteryDrainDb.insertOrUpdateAppVersionDrainRecord(sipperDto.name, packageName, appVersion, source, batDrain, lastUpdateTime);
                            } catch (PackageManager.NameNotFoundException ex) {
                                // A package that is not found is skipped, and the loop continues
                                // with the rest.
                                ex.printStackTrace();
                            }
                        }
                    }
                }
            }
        }

    }

    public void deleteOldRecords (long currentTime){
        try{
            // GPS records are deleted only when the most recent handleTrigger call had trigger 5.
            if(triggerType == 5) {
                if(gpsWakelockDb == null) {
                    gpsWakelockDb = new WakelockUsageStore(context);
                    gpsWakelockDb.openDatabase();
                }
                gpsWakelockDb.deleteRecordsOlderThan(currentTime);
            }
        } catch (Exception e){
            Logger7.error("Exception in deleteOldRecords (RDDAnalyticsApplicationBatteryDrainStats 1) :" + e.getMessage());
        }

        // The separate try blocks let the drain deletion run even when the GPS deletion fails.
        try{
            if(batteryDrainDb == null) {
                batteryDrainDb = new BatteryDrainDao(context);
                batteryDrainDb.openDatabase();
            }
            batteryDrainDb.deleteOldAppsBatteryDrainRecords(currentTime);
        } catch (Exception e){
            Logger7.error("Exception in deleteOldRecords (RDDAnalyticsApplicationBatteryDrainStats 2) :" + e.getMessage());
        }
    }

    public void closeDatabases(){
        try{
            // Only stores that were opened are closed.
            if (batteryDrainDb != null) {
                batteryDrainDb.closeDB();
            }

            if (gpsWakelockDb != null) {
                gpsWakelockDb.closeDB();
            }

        } catch(Exception e){
           Logger7.error("Excpetion in RDDAnalyticsApplicationBatteryDrainStats -> deIntialize : "+e.getMessage());
        }
    }

}
