/*
 * Builds a sorted list of battery drain rows, one per app and per hardware part, from Android's
 * internal battery statistics. Above Android M, getBatterySippersList drives an internal stats
 * helper through reflection, copies each usage entry's fields into a map and turns each entry into
 * a SortablePowerItem. On M and below, collectUidStats estimates each UID's power from CPU
 * speed-step time, wakelocks, network traffic, Wi-Fi and sensors. addAllSippers then appends
 * phone, screen, Wi-Fi, Bluetooth, idle and cellular rows priced from power-profile averages. This
 * path accumulates into shared instance state: the sipper lists, maxSipperPower, totalAppPower and
 * the Wi-Fi and Bluetooth extra power. getBatterySippersList resets that state before each run and
 * finally gives each row its share of totalAppPower.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryStats;
import android.os.Build;
import android.os.ServiceManager;
import android.os.SystemClock;
import android.util.SparseArray;

import com.android.internal.app.IBatteryStats;
import com.android.internal.os.BatteryStatsImpl;
import com.android.internal.os.PowerProfile;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BatteryUsageCollector {
    /**
     * Maps field names to values read from the helper's usage entries; initialize creates a new
     * map on each reflective run, and getBatterySippersList fills it entry by entry.
     */
    private LinkedHashMap<String, Object> drainFields;
    /**
     * Stats version handed to BatteryStatsLoader on SDKs above KitKat; KitKat and below pass 3
     * instead.
     */
    final int statsVersion = 2;
    BatteryStatsImpl batteryStats;
    /**
     * The list returned to callers. It is cleared at the start of each getBatterySippersList call
     * and then filled either from helper entries or by collectUidStats and addSipper.
     */
    private final List<SortablePowerItem> batterySippers = new ArrayList();
    /**
     * App rows for WIFI_UID are kept out of batterySippers; addWifiSipper later folds their times
     * and counts into the Wi-Fi hardware row.
     */
    private final List<SortablePowerItem> wifiUidSippers = new ArrayList();
    /**
     * App rows for BLUETOOTH_UID are kept aside the same way and are folded into the Bluetooth
     * hardware row by addBluetoothSipper.
     */
    private final List<SortablePowerItem> bluetoothUidSippers = new ArrayList();
    /**
     * The helper class and its instance are resolved by initialize and used only on the reflective
     * path above M.
     */
    private Class helperClass;
    private Object helperInstance;
    /**
     * Stats type passed to every BatteryStats query: 2 above KitKat, 3 on KitKat and below.
     */
    private int statsType;
    /**
     * Largest single row power seen in the current run. It starts at 1.0; the path for M and below
     * resets it to 0 before collecting, and the helper path leaves it untouched.
     */
    private double maxSipperPower;
    /**
     * Sum of every counted row's power; it is the divisor for each row's percentage share on the
     * path for M and below.
     */
    private double totalAppPower;
    /**
     * Running sum of per-UID mobile radio active time, added to only on Lollipop and later.
     */
    private long mobileActiveTime;
    /**
     * Summed power of WIFI_UID app rows, added to the Wi-Fi hardware row's power in addWifiSipper.
     */
    private double wifiExtraPower;
    private long wifiRunningBaseline;
    /**
     * List handed to each SortablePowerItem that this class constructs.
     */
    private ArrayList<SortablePowerItem> childSippers;
    private Context mContext;
    private PowerProfile powerProfile;
    private PackageManager packageManager;
    /**
     * Name of the process that drew the most CPU energy for the UID being processed; reset for
     * each UID and passed as the app row's name argument.
     */
    private String packageWithHighestDrain;
    /**
     * Summed power of BLUETOOTH_UID app rows, added to the Bluetooth hardware row's power in
     * addBluetoothSipper.
     */
    private double bluetoothExtraPower;
    /**
     * UID whose rows count as Bluetooth, 2000 by default. The field is static, so the
     * constructor's switch to 1002 on SDK 18 to 23 applies to every instance from then on.
     */
    private static int BLUETOOTH_UID = 2000;
    /**
     * UID whose rows count as the Wi-Fi service; collectUidStats diverts its rows and power to the
     * Wi-Fi side list and wifiWifiExtra totals.
     */
    private static int WIFI_UID = 1010;


    /**
     * Picks the stats type for this SDK. Only on M and below does it load BatteryStatsImpl, the
     * PowerProfile and the PackageManager; above M these stay null, and getBatterySippersList
     * reads from the helper instead.
     */
    public BatteryUsageCollector(Context mContext) {

        this.statsType = Build.VERSION.SDK_INT>Build.VERSION_CODES.KITKAT?2:3;
        this.maxSipperPower = 1.0;
        this.childSippers = new ArrayList();
        this.packageWithHighestDrain = null;
        Logger7.debug("SDK_INT: "+Build.VERSION.SDK_INT);
        this.mContext = mContext;

        // The fields loaded in this block are read by collectUidStats and the add*Sipper methods,
        // which run only on M and below.
        if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.M) {
            // Passes 3 on KitKat and below, the same split that picks statsType.
            this.batteryStats = BatteryStatsLoader.getBatteryStats(Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT ? 3 : this.statsVersion);
            this.powerProfile = new PowerProfile(this.mContext);
            this.packageManager = this.mContext.getPackageManager();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                BLUETOOTH_UID = 1002;
            }
        }
    }



    /**
     * Returns the shared batterySippers list, sorted. Any Throwable is logged and swallowed, so a
     * partly filled list can come back. Both branches reset the list before filling it, and the
     * branch for SDK 23 and below also resets the running totals.
     */
    public List<SortablePowerItem> getBatterySippersList(boolean isDetailedSipper) {
        try {
            // The list is cleared first so that a call never returns rows from an earlier run.
            this.batterySippers.clear();
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                // initialize runs on every call, so each call builds a new helper instance and a
                // fresh drainFields map. When it fails, the list stays empty.
                boolean initialized = this.initialize();
                if (initialized) {
                    // The helper's usage list is refreshed before its fields and totals are read.
                    // If the helper lacks any of these members, the reflective lookup throws and
                    // the outer catch ends the call.
                    Method refreshMethod = this.helperClass.getDeclaredMethod("refreshStats", new Class[]{Integer.TYPE, Integer.TYPE});
                    refreshMethod.invoke(this.helperInstance, new Object[]{Integer.valueOf(2), Integer.valueOf(-1)});

                    Field sipperField1 = this.helperClass.getDeclaredField("mUsageList");
                    sipperField1.setAccessible(true);

                    // Reads the helper's private usage list and passes it through
                    // BatteryStatsUtils.mergeByUid; the loop below walks that result.
                    List sippers = BatteryStatsUtils.mergeByUid((List) sipperField1.get(this.helperInstance));
                    // Total power, max power and the discharge amount are read once and handed to
                    // fillPowerEntry for every entry.
                    Method method = this.helperClass.getDeclaredMethod("getTotalPower",
                            new Class[] {});
                    double totalPower = ((Double) method.invoke(this.helperInstance, new Object[] {})).doubleValue();

                    method = this.helperClass.getDeclaredMethod("getMaxPower",
                            new Class[] {});

                    double maxPower = ((Double) method.invoke(this.helperInstance, new Object[] {})).doubleValue();

                    method = this.helperClass.getDeclaredMethod("getStats",
                            new Class[] {});
                    Object batteryStats = method.invoke(this.helperInstance, new Object[] {});
                    Method getDischarge = batteryStats.getClass().getDeclaredMethod("getDischargeAmount", new Class[] {Integer.TYPE});

                    int discharge = ((Integer) getDischarge.invoke(batteryStats, new Object[] { Integer.valueOf(2) })).intValue();

                    for (int mergedSipper = 0; mergedSipper < sippers.size(); mergedSipper++) {
                        Object entry = sippers.get(mergedSipper);


                        SortablePowerItem rddSipper = new SortablePowerItem(this.mContext);

                        // getUid is looked up on each entry's runtime class. Its result is turned
                        // into an int through toString, so a non-numeric value throws
                        // NumberFormatException and ends the whole call.
                        method = entry.getClass().getDeclaredMethod("getUid",
                                new Class[] {});

                        Object categoryObj1 = method.invoke(entry, new Object[] {});

                        rddSipper.name = BatteryStatsUtils.getAppName(Integer.parseInt(categoryObj1.toString()), this.mContext);
                        // The same UID supplies the package list and the name that PackageManager
                        // reports for it.
                        rddSipper.packageNames = this.mContext.getPackageManager().getPackagesForUid(Integer.valueOf(categoryObj1.toString()).intValue());
                        rddSipper.appName = this.mContext.getPackageManager().getNameForUid(Integer.valueOf(categoryObj1.toString()).intValue());
                        // Copies every readable non-null field of the entry into drainFields under
                        // its field name. A field that cannot be read is logged and skipped, so
                        // one bad field does not drop the entry.
                        Iterator fieldIterator = BatteryStatsUtils.getAllDeclaredFields(entry.getClass()).iterator();



                        while (fieldIterator.hasNext()) {
                            Field field = (Field) fieldIterator.next();
                            field.setAccessible(true);
                            String fieldName = field.getName();
                            try {

                                Object value = field.get(entry);
                                if (value != null) {
                                    this.drainFields.put(fieldName, value);
                                }
                            } catch (Throwable t) {
                                Logger7.logException(t);
                            }
                        }
                        // fillPowerEntry builds the row from the field map plus the three totals,
                        // and its return value replaces rddSipper.
                        rddSipper = (SortablePowerItem) BatteryStatsUtils.fillPowerEntry(rddSipper, this.drainFields, totalPower, maxPower, discharge);
                        // The category comes from the entry's drainType field as copied into the
                        // map.
                        rddSipper.category = BatteryStatsUtils.parseCategory(this.drainFields.get("drainType"));

                        String rounded = BatteryStatsUtils.getDrainLabel(this.mContext, rddSipper, rddSipper.category.toString());

                        // Only APP rows keep the app name; every other category is named by
                        // getDrainLabel.
                        if (!SipperType.APP.toString().equals(rddSipper.category.toString()))
                            rddSipper.name = rounded;

                        // On this path cpuPowerMah holds the rounded share, the same field in
                        // which the other branch stores its percentage.
                        rddSipper.cpuPowerMah = BatteryStatsUtils.getRoundedPercent(rddSipper);
                        batterySippers.add(rddSipper);
                    }

                    // The order comes from SortablePowerItem's natural ordering.
                    Collections.sort(this.batterySippers);
                } else {
                    Logger7.error("sipper list initialize failed.");
                }
            } else {
                // collectUidStats and addSipper add onto these totals and side lists, so they are
                // zeroed here. Without this, a second call would add to the first call's sums.
                this.maxSipperPower = 0.0D;
                this.totalAppPower = 0.0D;
                this.mobileActiveTime = 0L;
                this.wifiExtraPower = 0.0D;
                this.bluetoothExtraPower = 0.0D;
                this.wifiUidSippers.clear();
                this.bluetoothUidSippers.clear();
                // When batteryStats is null, no rows are built and the empty list is returned.
                if (this.batteryStats != null) {
                    Logger7.debug("mStats is not null, start processing battery usage");
                    // collectUidStats must run before addAllSippers, because the Wi-Fi and
                    // Bluetooth rows read the extra power and UID lists it fills. Every row must
                    // also be in totalAppPower before the share loop below.
                    this.collectUidStats(isDetailedSipper);
                    this.addAllSippers();
                    Collections.sort(this.batterySippers);
                    Iterator sipperIterator = this.batterySippers.iterator();

                    while (sipperIterator.hasNext()) {
                        SortablePowerItem powerItem = (SortablePowerItem) sipperIterator.next();
                        // Share of the summed power: a row of 30 with totalAppPower 120 gets 25.0.
                        // A zero total gives NaN or infinity, as Java double division does.
                        powerItem.cpuPowerMah = powerItem.getValue() / this.totalAppPower * 100.0D;
                        powerItem.resolveName();
                    }
                } else {
                    Logger7.debug("mStats is null");
                }
            }
        } catch (Throwable e) {
            Logger7.debug("Exception in Analytics getBatterySippersList  " + e.getMessage());
        }

        return this.batterySippers;
    }




    /**
     * Creates the internal stats helper through reflection with the context, true and the
     * network-support flag. It then puts the battery stats binder into the helper's mBatteryInfo
     * field, calls load, and replaces mPowerProfile with a new PowerProfile. On any Throwable it
     * logs and returns false, and the caller builds no rows.
     */
    @SuppressWarnings("rawtypes")
    private boolean initialize() {
        try {
            this.drainFields = new LinkedHashMap();
            this.helperClass = Class.forName("com.android.internal.os.BatteryStatsHelper");
            Constructor BatteryInfoHelper = this.helperClass.getConstructor(new Class[] { Context.class, Boolean.TYPE, Boolean.TYPE });

            this.helperInstance = BatteryInfoHelper.newInstance(new Object[] { this.mContext, Boolean.valueOf(true), Boolean.valueOf(BatteryStatsUtils.hasNetworkSupport(this.mContext)) });

            Field statsField = this.helperClass.getDeclaredField("mBatteryInfo");
            statsField.setAccessible(true);
            // The service name depends on the SDK: batteryinfo below KitKat, batterystats from
            // KitKat on.
            IBatteryStats stats = IBatteryStats.Stub.asInterface(ServiceManager.getService(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ? "batteryinfo" : "batterystats"));


            // The binder is set before load is invoked, so load runs with this stats interface
            // already in the field.
            statsField.set(this.helperInstance, stats);

            Method loadMethod = this.helperClass.getDeclaredMethod("load", new Class[] {});
            loadMethod.setAccessible(true);
            loadMethod.invoke(this.helperInstance, new Object[] {});



            // Set after load, so this PowerProfile is what the field holds when
            // getBatterySippersList later calls refreshStats.
            Field profileField = this.helperClass.getDeclaredField("mPowerProfile");
            profileField.setAccessible(true);

            profileField.set(this.helperInstance, new PowerProfile(this.mContext));
            return true;
        } catch (Throwable t) {
            Logger7.error("RDD", "Exception : " + t.getMessage());
            return false;
        }
    }


    /**
     * Builds one app row for each UID with non-zero estimated power, and one for UID 0 in every
     * case. Along the way it adds up maxSipperPower, totalAppPower and the Wi-Fi and Bluetooth
     * extra power. isDetailed keeps only non-root UIDs with exactly one package, both in the list
     * and in the totals, and skips the OS awake-time top-up at the end. Failed reflective lookups
     * throw out of this method, except in the Lollipop mobile block, which catches its own errors.
     */
    @SuppressWarnings("rawtypes")
    private void collectUidStats(boolean isDetailed) throws Exception {
        // The sensor manager supplies per-sensor power for every sensor except GPS.
        SensorManager sensorManager =(SensorManager) this.mContext.getSystemService("sensor");

        int statsType = this.statsType;
        // Chooses between the per-cluster CPU model and the single list of speed steps used
        // further down.
        boolean powerProfileSupported = DeviceUtils.isPowerProfileSupported(this.mContext);
        double mobilePowerPerPacket = 0.0D;
        double mobileActivePowerPerMs = 0.0D;
        double mobilePowerPerByte = 0.0D;
        double wifiPowerPerByte = 0.0D;
        // The per-unit network rates are fixed once per run. Which ones get set depends on the
        // SDK, and the unset ones stay 0.0; the network block in the loop uses the matching ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mobilePowerPerPacket = this.getMobilePowerPerPacket();
            mobileActivePowerPerMs = this.getMobileActivePowerPerMs();
            this.getWifiPowerPerPacket();
            Logger7.debug("mobilePowerPerPacket created.");
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mobilePowerPerByte = this.getLegacyMobilePowerPerByte();
        } else {
            mobilePowerPerByte = this.getMobilePowerPerByte();
            wifiPowerPerByte = this.getWifiPowerPerByte();
        }

        // Battery realtime in microseconds, computed from the current elapsed realtime also in
        // microseconds. The wakelock, Wi-Fi and pre-Lollipop sensor timers are read against it.
        long batteryTimeRemaining = this.batteryStats.computeBatteryRealtime(SystemClock.elapsedRealtime() * 1000L, statsType);
        SparseArray uidStats = this.batteryStats.getUidStats();
        int N = uidStats.size();
        // Sum of partial wakelock ms over all UIDs; it is later subtracted from uptime to find the
        // OS's unattributed awake time.
        long totalWakelockTimeMs = 0L;
        int bins = 0;
        SortablePowerItem osSipper = null;
        int appCount = 0;
        // The legacy step tables live outside the loop and are rebuilt for each process in the
        // non-cluster model.
        double[] unpluggedPower = null;
        long[] powerBreakdown = null;

        for (int i = 0; i < N; ++i) {
            BatteryStats.Uid uid = (BatteryStats.Uid) uidStats.valueAt(i);
            // Reset for each UID, so a UID without processes passes null as the row's name.
            this.packageWithHighestDrain = null;
            Map processStats;
            // Below M the method is called directly; from M on it is found by reflection on the
            // runtime class.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                processStats = uid.getProcessStats();
            } else {
                processStats = (Map) uid.getClass().getMethod("getProcessStats", new Class[0]).invoke(uid, new Object[0]);
            }

            double cpuEnergy;
            long foregroundTime;
            long uidCpuTime;
            // A UID with no processes gets zero CPU time and zero energy.
            if (processStats.size() > 0) {
                uidCpuTime = 0L;
                foregroundTime = 0L;
                cpuEnergy = 0.0D;
                double maxPackageDrain = 0.0D;

                // Each process adds its time and energy to the UID's totals, and the loop also
                // tracks the name of the top-draining process.
                for (Map.Entry entrypid : (Set<Map.Entry>) processStats.entrySet()) {
                    BatteryStats.Uid.Proc proc = (BatteryStats.Uid.Proc) entrypid.getValue();
                    long userTime = proc.getUserTime(statsType);
                    long systemTime = proc.getSystemTime(statsType);
                    // Process user, system and foreground times are multiplied by 10 before use.
                    foregroundTime += proc.getForegroundTime(statsType) * 10L;
                    long processTime = (userTime + systemTime) * 10L;
                    int totalFeasible;
                    int numClusters;
                    // Cluster model: totalFeasible is the UID's time summed over every speed step
                    // of every cluster.
                    if (powerProfileSupported) {
                        numClusters = ((Integer) this.powerProfile.getClass().getMethod("getNumCpuClusters", new Class[0]).invoke(this.powerProfile, new Object[0])).intValue();
                        Method stepsInCluster = this.powerProfile.getClass().getMethod("getNumSpeedStepsInCpuCluster", new Class[]{Integer.TYPE});
                        Method timeAtSpeed = uid.getClass().getMethod("getTimeAtCpuSpeed", new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE});
                        totalFeasible = 0;

                        for (int cluster = 0; cluster < numClusters; ++cluster) {
                            int speeds = ((Integer) stepsInCluster.invoke(this.powerProfile, new Object[]{new Integer(cluster)})).intValue();

                            for (int step = 0; step < speeds; ++step) {
                                long time = ((Long) timeAtSpeed.invoke(uid, new Object[]{Integer.valueOf(cluster), Integer.valueOf(step), Integer.valueOf(statsType)})).longValue();
                                totalFeasible = (int) ((long) totalFeasible + time);
                            }
                        }
                    } else {
                        // Legacy model: each step's power is cpu.active at that step. Step times
                        // come from the process below M and from the UID from M on.
                        bins = (Integer) this.powerProfile.getClass().getMethod("getNumSpeedSteps").invoke(this.powerProfile);
                        unpluggedPower = new double[bins];
                        powerBreakdown = new long[bins];

                        for (int step = 0; step < bins; ++step) {
                            unpluggedPower[step] = this.powerProfile.getAveragePower("cpu.active", step);
                        }

                        totalFeasible = 0;

                        for (int step = 0; step < bins; ++step) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                powerBreakdown[step] = (Long) proc.getClass().getMethod("getTimeAtCpuSpeedStep", Integer.TYPE, Integer.TYPE).invoke(proc, step, statsType);
                            } else {
                                Method timeAtSpeed = uid.getClass().getMethod("getTimeAtCpuSpeed", new Class[]{Integer.TYPE, Integer.TYPE});
                                powerBreakdown[step] = ((Long) timeAtSpeed.invoke(uid, new Object[]{Integer.valueOf(step), Integer.valueOf(statsType)})).longValue();
                            }

                            totalFeasible = (int) ((long) totalFeasible + powerBreakdown[step]);
                        }
                        numClusters = 0;
                    }

                    // Guards the divisions below. When no step time is recorded, every share is 0,
                    // so the energy is 0.
                    if (totalFeasible == 0) {
                        totalFeasible = 1;
                    }

                    double packageEnergy;
                    // Spreads the process time over the speed steps by each step's share of step
                    // time, and weights it by that step's power. Example: step times 30 and 10
                    // (total 40), processTime 200 and powers 100 and 200 give 0.75*200*100 +
                    // 0.25*200*200 = 25000.
                    if (powerProfileSupported) {
                        Method stepsInCluster = this.powerProfile.getClass().getMethod("getNumSpeedStepsInCpuCluster", new Class[]{Integer.TYPE});
                        Class[] intParam = new Class[]{Integer.TYPE};
                        Class[] twoIntParams = new Class[]{Integer.TYPE, Integer.TYPE};
                        Class[] threeIntParams = new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE};
                        // In the cluster model the step times come from the UID, so every process
                        // of the UID is split by the same shares.
                        Method timeAtSpeed = uid.getClass().getMethod("getTimeAtCpuSpeed", threeIntParams);
                        uid.getClass().getMethod("getUserCpuTimeUs", intParam);
                        uid.getClass().getMethod("getSystemCpuTimeUs", intParam);
                        Method powerForCpu = this.powerProfile.getClass().getMethod("getAveragePowerForCpu", twoIntParams);
                        packageEnergy = 0.0D;

                        for (int cluster = 0; cluster < numClusters; ++cluster) {
                            int speeds = ((Integer) stepsInCluster.invoke(this.powerProfile, new Object[]{new Integer(cluster)})).intValue();

                            for (int step = 0; step < speeds; ++step) {
                                long timeInFreq = ((Long) timeAtSpeed.invoke(uid, new Object[]{Integer.valueOf(cluster), Integer.valueOf(step), Integer.valueOf(statsType)})).longValue();
                                double stepPower = ((Double) powerForCpu.invoke(this.powerProfile, new Object[]{Integer.valueOf(cluster), Integer.valueOf(step)})).doubleValue();
                                packageEnergy += (double) timeInFreq / (double) totalFeasible * (double) processTime * stepPower;
                            }
                        }
                    } else {
                        packageEnergy = 0.0D;
                        for (int step = 0; step < bins; ++step) {
                            packageEnergy += (double) powerBreakdown[step] / (double) totalFeasible * (double) processTime * unpluggedPower[step];
                        }
                    }

                    uidCpuTime += processTime;
                    cpuEnergy += packageEnergy;
                    // Prefer the highest-draining process whose name does not start with "*"
                    String currentPackage = this.packageWithHighestDrain;
                    // A null or starred current name is always replaced by this process, whatever
                    // its energy. A non-starred name is replaced only by a higher-energy,
                    // non-starred process. Example: "*a" with 5 followed by "b" with 2 ends with
                    // b, because the starred name does not hold.
                    if (currentPackage != null && !currentPackage.startsWith("*")) {
                        if (maxPackageDrain < packageEnergy && !((String) entrypid.getKey()).startsWith("*")) {
                            this.packageWithHighestDrain = (String) entrypid.getKey();
                            maxPackageDrain = packageEnergy;
                        }
                    } else {
                        this.packageWithHighestDrain = (String) entrypid.getKey();
                        maxPackageDrain = packageEnergy;
                    }

                    // With a single process, its name is taken outright.
                    if (processStats.size() == 1) {
                        Iterator processIterator = processStats.entrySet().iterator();

                        while (processIterator.hasNext()) {
                            this.packageWithHighestDrain = (String) ((Map.Entry) processIterator.next()).getKey();
                        }
                    }
                }
            } else {
                foregroundTime = 0L;
                uidCpuTime = 0L;
                cpuEnergy = 0.0D;
            }

            // CPU time is raised to the foreground time when that is larger.
            if (foregroundTime > uidCpuTime) {
                uidCpuTime = foregroundTime;
            }

            // Energy is divided by 1000 to give the CPU part of the row's power, so the 25000
            // above becomes 25.
            double cpuPower = cpuEnergy / 1000.0D;
            long partialWakeTime = 0L;
            long fullWakeTime = 0L;
            Map wakelockStats;
            // Same direct-or-reflective split as for the process stats.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                wakelockStats = uid.getWakelockStats();
            } else {
                wakelockStats = (Map) uid.getClass().getMethod("getWakelockStats", new Class[0]).invoke(uid, new Object[0]);
            }

            // Sums partial and full wakelock time over every wakelock of the UID; a missing timer
            // adds nothing.
            for (Iterator wakelockIterator = wakelockStats.entrySet().iterator(); wakelockIterator.hasNext();) {
                Map.Entry entry = (Map.Entry) wakelockIterator.next();
                BatteryStats.Uid.Wakelock wakelock = (BatteryStats.Uid.Wakelock) entry.getValue();
                // wake type 0 is a partial wakelock, 1 a full wakelock
                BatteryStats.Timer partialTimer = wakelock.getWakeTime(0);
                if (partialTimer != null) {
                    partialWakeTime += partialTimer.getTotalTimeLocked(batteryTimeRemaining, statsType);
                }
                BatteryStats.Timer fullTimer = wakelock.getWakeTime(1);
                if (fullTimer != null) {
                    fullWakeTime += fullTimer.getTotalTimeLocked(batteryTimeRemaining, statsType);
                }
            }

            // The timer totals arrive in microseconds and are turned into ms here. Only the
            // partial figure feeds the power and the running total.
            long wakelockTimeMs = partialWakeTime / 1000L;
            long fullWakelockTimeMs = fullWakeTime / 1000L;
            totalWakelockTimeMs += wakelockTimeMs;
            // Example: 60000 ms with cpu.awake 50 adds 60000*50/1000 = 3000.
            double wakelockPower = (double) wakelockTimeMs * this.powerProfile.getAveragePower("cpu.awake") / 1000.0D;
            double appPower = cpuPower + wakelockPower;
            long mobileRxPackets = 0L;
            long mobileTxPackets = 0L;
            long wifiRxPackets = 0L;
            long wifiTxPackets = 0L;
            long tcpBytesReceived = 0L;
            long tcpBytesSent = 0L;
            long radioActiveTime = 0L;
            // The network part has three SDK-specific models, each matching the rates chosen
            // before the loop.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // If the lookup fails, the wakelock power is added a second time
                double cellularPower = wakelockPower;
                try {
                    Method netPackets = uid.getClass().getMethod("getNetworkActivityPackets", new Class[]{Integer.TYPE, Integer.TYPE});
                    mobileRxPackets = ((Long) netPackets.invoke(uid, new Object[]{new Integer(0), new Integer(this.statsType)})).longValue();
                    mobileTxPackets = ((Long) netPackets.invoke(uid, new Object[]{new Integer(1), new Integer(this.statsType)})).longValue();
                    Method netBytes = uid.getClass().getMethod("getNetworkActivityBytes", new Class[]{Integer.TYPE, Integer.TYPE});
                    ((Long) netBytes.invoke(uid, new Object[]{new Integer(0), new Integer(this.statsType)})).longValue();
                    ((Long) netBytes.invoke(uid, new Object[]{new Integer(1), new Integer(this.statsType)})).longValue();
                    Method radioActive = uid.getClass().getMethod("getMobileRadioActiveTime", new Class[]{Integer.TYPE});
                    radioActiveTime = ((Long) radioActive.invoke(uid, new Object[]{new Integer(this.statsType)})).longValue();
                    // Radio active time is used when it is positive, and it is also added to
                    // mobileActiveTime; otherwise packets are priced at the per-packet rate.
                    // Example: 2000 ms with radio.active 360 gives 2000*(360/3600000)/1000 =
                    // 0.0002.
                    if (radioActiveTime > 0L) {
                        this.mobileActiveTime += radioActiveTime;
                        cellularPower = (double) radioActiveTime * mobileActivePowerPerMs / 1000.0D;
                    } else {
                        cellularPower = (double) (mobileRxPackets + mobileTxPackets) * mobilePowerPerPacket;
                    }
                } catch (Exception e) {
                    Logger7.error("Exception : in mobile part " + e.getMessage());
                }

                appPower += cellularPower;
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                // Below KitKat, all TCP bytes received and sent are priced at the blended per-byte
                // rate.
                tcpBytesReceived = ((Long) uid.getClass().getMethod("getTcpBytesReceived", new Class[]{Integer.TYPE}).invoke(uid, new Object[]{new Integer(this.statsType)})).longValue();
                tcpBytesSent = ((Long) uid.getClass().getMethod("getTcpBytesSent", new Class[]{Integer.TYPE}).invoke(uid, new Object[]{new Integer(this.statsType)})).longValue();
                appPower += (double) (tcpBytesReceived + tcpBytesSent) * mobilePowerPerByte;
            } else {
                // On KitKat, activity counts 0 and 1 are priced at the mobile rate, and counts 2
                // and 3 at the Wi-Fi rate.
                Method netCount = uid.getClass().getMethod("getNetworkActivityCount", new Class[]{Integer.TYPE, Integer.TYPE});
                mobileRxPackets = ((Long) netCount.invoke(uid, new Object[]{new Integer(0), new Integer(this.statsType)})).longValue();
                mobileTxPackets = ((Long) netCount.invoke(uid, new Object[]{new Integer(1), new Integer(this.statsType)})).longValue();
                wifiRxPackets = ((Long) netCount.invoke(uid, new Object[]{new Integer(2), new Integer(this.statsType)})).longValue();
                wifiTxPackets = ((Long) netCount.invoke(uid, new Object[]{new Integer(3), new Integer(this.statsType)})).longValue();
                appPower = appPower + (double) (mobileRxPackets + mobileTxPackets) * mobilePowerPerByte + (double) (wifiRxPackets + wifiTxPackets) * wifiPowerPerByte;
            }

            // Wi-Fi running ms times wifi.on, divided by 1000 like the wakelock term. Scan time,
            // read from JB MR1 on, is priced at wifi.scan the same way.
            long wifiRunningTimeMs = uid.getWifiRunningTime(batteryTimeRemaining, statsType) / 1000L;
            appPower += (double) wifiRunningTimeMs * this.powerProfile.getAveragePower("wifi.on") / 1000.0D;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                long wifiScanTime = ((Long) uid.getClass().getMethod("getWifiScanTime", new Class[]{Long.TYPE, Integer.TYPE}).invoke(uid, new Object[]{new Long(batteryTimeRemaining), new Integer(statsType)})).longValue();
                appPower += (double) (wifiScanTime / 1000L) * this.powerProfile.getAveragePower("wifi.scan") / 1000.0D;
            }

            // sensor handle -10000 stands for GPS
            long gpsSensorTimeMs;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Lollipop and later read the sensor timers against raw realtime rather than
                // battery realtime, and divide power times ms by 3600000.
                long rawRealtime = SystemClock.elapsedRealtime() * 1000L;
                SparseArray sensorSet = (SparseArray) uid.getClass().getMethod("getSensorStats").invoke(uid);
                int sensorCount = sensorSet.size();
                gpsSensorTimeMs = 0L;

                for (int s = 0; s < sensorCount; ++s) {
                    BatteryStats.Uid.Sensor uidSensor = (BatteryStats.Uid.Sensor) sensorSet.valueAt(s);
                    int sensorHandle = sensorSet.keyAt(s);
                    long sensorTime = uidSensor.getSensorTime().getTotalTimeLocked(rawRealtime, statsType) / 1000L;
                    double sensorPower;
                    // A non-GPS sensor's power is the getPower value of the listed sensor with the
                    // same handle, read by reflection, or 0 when no sensor matches.
                    if (sensorHandle != -10000) {
                        sensorPower = 0.0D;
                        Iterator<Sensor> sensorIterator = sensorManager.getSensorList(-1).iterator();

                        while (sensorIterator.hasNext()) {
                            Sensor sensor = sensorIterator.next();
                            if (((Integer) sensor.getClass().getMethod("getHandle", new Class[0]).invoke(sensor, new Object[0])).intValue() == sensorHandle) {
                                sensorPower = (double) sensor.getPower();
                                break;
                            }
                        }
                    } else {
                        sensorPower = this.powerProfile.getAveragePower("gps.on");
                        // Only the GPS sensor's time is kept for the row, as gpsSensorTimeMs.
                        gpsSensorTimeMs = sensorTime;
                    }
                    // Example: a 6 mA sensor on for 600000 ms adds 6*600000/3600000 = 1.0.
                    appPower += sensorPower * (double) sensorTime / 3600000.0D;
                }
            } else {
                gpsSensorTimeMs = 0L;
                // Before Lollipop, the handle comes from the sensor entry itself and the timers
                // are read against battery realtime.
                SparseArray sensorStatsArray = uid.getSensorStats();

                for (int sensorIndex = 0; sensorIndex < sensorStatsArray.size(); sensorIndex++) {
                    BatteryStats.Uid.Sensor uidSensor = (BatteryStats.Uid.Sensor) sensorStatsArray.valueAt(sensorIndex);
                    int sensorHandle = uidSensor.getHandle();
                    long sensorTime = uidSensor.getSensorTime().getTotalTimeLocked(batteryTimeRemaining, statsType) / 1000L;
                    double sensorPower;
                    if (sensorHandle != -10000) {
                        // From JB MR2 on, the handle is matched in the full sensor list. Before
                        // that, getDefaultSensor is asked with the handle as the type, and a null
                        // result means 0 power.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            sensorPower = 0.0D;
                            Iterator<Sensor> sensorIterator = sensorManager.getSensorList(-1).iterator();

                            while (sensorIterator.hasNext()) {
                                Sensor sensor = sensorIterator.next();
                                if (((Integer) sensor.getClass().getMethod("getHandle", new Class[0]).invoke(sensor, new Object[0])).intValue() == sensorHandle) {
                                    sensorPower = (double) sensor.getPower();
                                    break;
                                }
                            }
                        } else {
                            Sensor defaultSensor = sensorManager.getDefaultSensor(sensorHandle);
                            sensorPower = defaultSensor != null ? (double) defaultSensor.getPower() : 0.0D;
                        }
                    } else {
                        sensorPower = this.powerProfile.getAveragePower("gps.on");
                        gpsSensorTimeMs = sensorTime;
                    }
                    // This branch divides power times ms by 1000, so the same 6 mA for 600000 ms
                    // adds 3600.0.
                    appPower += sensorPower * (double) sensorTime / 1000.0D;
                }
            }

            // UID 0 gets a row even at zero power, so the OS row exists for the awake-time top-up.
            if (appPower != 0.0D || uid.getUid() == 0) {
                SortablePowerItem appSipper = new SortablePowerItem(this.mContext, this.childSippers, null, this.packageWithHighestDrain, SipperType.APP, 0, uid, new double[]{appPower});
                // The row's fields hold these values as assigned: GPS time in wifiTimeMs, Wi-Fi
                // running time in mobileTimeMs, foreground time in totalTimeMs, partial wakelock
                // ms in bluetoothTimeMs and full wakelock ms in gpsTimeMs.
                appSipper.cpuTime = uidCpuTime;
                appSipper.wifiTimeMs = gpsSensorTimeMs;
                appSipper.mobileTimeMs = wifiRunningTimeMs;
                appSipper.totalTimeMs = foregroundTime;
                appSipper.bluetoothTimeMs = wakelockTimeMs;
                appSipper.gpsTimeMs = fullWakelockTimeMs;
                // Below KitKat, the two TCP byte counts go into cameraTimeMs and audioTimeMs;
                // otherwise the four packet counts go into the foreground, video, sensor and
                // flashlight fields. mergeSipperInto sums along the same split.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    appSipper.cameraTimeMs = tcpBytesReceived;
                    appSipper.audioTimeMs = tcpBytesSent;
                } else {
                    appSipper.foregroundTimeMs = mobileRxPackets;
                    appSipper.videoTimeMs = mobileTxPackets;
                    appSipper.sensorTimeMs = wifiRxPackets;
                    appSipper.flashlightTimeMs = wifiTxPackets;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Radio active time is stored in networkTxBytes after division by 1000.
                    appSipper.networkTxBytes = radioActiveTime / 1000L;
                }

                // The Wi-Fi and Bluetooth service UIDs go to the side lists, not to
                // batterySippers.
                if (uid.getUid() == WIFI_UID) {
                    this.wifiUidSippers.add(appSipper);
                } else if (uid.getUid() == BLUETOOTH_UID) {
                    this.bluetoothUidSippers.add(appSipper);
                } else {
                    appSipper.radioPowerMah = appPower;
                    // Detailed mode lists only non-root UIDs that map to exactly one package, so
                    // UID 0 and shared-UID rows are left out.
                    if (isDetailed) {
                        if (uid.getUid() != 0) {
                            if (this.packageWithHighestDrain != null) {
                                Logger7.debug("packageWithHighestDrain: " + this.packageWithHighestDrain);
                            }

                            String[] packagesForUid = this.packageManager.getPackagesForUid(uid.getUid());
                            if (packagesForUid != null && packagesForUid.length == 1) {
                                appSipper.packageNames = packagesForUid;
                                this.batterySippers.add(appSipper);
                            }
                        }
                    } else {
                        // Otherwise every remaining row is listed, with its packages whenever
                        // PackageManager returns any.
                        String[] packagesForUid = this.packageManager.getPackagesForUid(uid.getUid());
                        if (packagesForUid != null) {
                            appSipper.packageNames = packagesForUid;
                        }

                        this.batterySippers.add(appSipper);
                    }
                }

                // The UID 0 row is kept here even when it is not listed, but it is used below only
                // when isDetailed is false.
                if (uid.getUid() == 0) {
                    osSipper = appSipper;
                }
            }

            // The totals follow the listing rules. The service UIDs feed the extra power, and in
            // detailed mode only single-package non-root UIDs count toward maxSipperPower and
            // totalAppPower.
            if (appPower != 0.0D) {
                if (uid.getUid() == WIFI_UID) {
                    this.wifiExtraPower += appPower;
                } else if (uid.getUid() == BLUETOOTH_UID) {
                    this.bluetoothExtraPower += appPower;
                } else if (isDetailed) {
                    if (uid.getUid() != 0) {
                        String[] packagesForUid = this.packageManager.getPackagesForUid(uid.getUid());
                        if (packagesForUid != null && packagesForUid.length == 1) {
                            if (appPower > this.maxSipperPower) {
                                this.maxSipperPower = appPower;
                            }

                            this.totalAppPower += appPower;
                            ++appCount;
                        }
                    }
                } else {
                    if (appPower > this.maxSipperPower) {
                        this.maxSipperPower = appPower;
                    }

                    this.totalAppPower += appPower;
                    ++appCount;
                }
            }
        }

        // Awake time not covered by wakelocks or screen-on is charged to the OS row at cpu.awake.
        // Example: 500000 ms uptime minus 200000 ms of wakelocks and 100000 ms of screen leaves
        // 200000 ms, which at cpu.awake 50 gives 200000*50/1000 = 10000.
        if (osSipper != null && !isDetailed) {
            long remainingAwakeTime = this.batteryStats.computeBatteryUptime(SystemClock.uptimeMillis() * 1000L, statsType) / 1000L
                    - (totalWakelockTimeMs + this.batteryStats.getScreenOnTime(SystemClock.elapsedRealtime() * 1000L, statsType) / 1000L);
            if (remainingAwakeTime > 0L) {
                double awakePower = (double) remainingAwakeTime * this.powerProfile.getAveragePower("cpu.awake") / 1000.0D;
                // The row's value, its first breakdown slot and totalAppPower all grow by the same
                // amount, so they stay consistent with each other.
                osSipper.bluetoothTimeMs += remainingAwakeTime;
                osSipper.value += awakePower;
                osSipper.powerBreakdown[0] += awakePower;
                if (osSipper.value > this.maxSipperPower) {
                    this.maxSipperPower = osSipper.value;
                }

                this.totalAppPower += awakePower;
                Logger7.debug(appCount + 1 + "  adding total power");
                Logger7.debug("add " + awakePower + "  to osApp");
            }
        }
    }

    /**
     * Cost of one mobile packet: radio.active/3600, divided by packets per ms and by 3600 again.
     * Example: radio.active 360 with 1000 packets over 500 ms gives 0.1 / 2 / 3600 ≈ 0.0000139.
     */
    private double getMobilePowerPerPacket() {
        // Current elapsed realtime in microseconds, the time base for the global radio active
        // time.
        long mobileData = SystemClock.elapsedRealtime() * 1000L;
        double mobileActive = this.powerProfile.getAveragePower("radio.active") / 3600.0D;
        long mobilePackets = 0L;
        long mobileActiveTime = 0L;

        double drainType;

        try {
            Method mobileOn = this.batteryStats.getClass().getMethod("getNetworkActivityPackets", new Class[] { Integer.TYPE, Integer.TYPE });

            mobilePackets = ((Long) mobileOn.invoke(this.batteryStats, new Object[] { new Integer(0), new Integer(this.statsType) })).longValue();
            mobilePackets += ((Long) mobileOn.invoke(this.batteryStats, new Object[] { new Integer(1), new Integer(this.statsType) })).longValue();

            Method m2 = this.batteryStats.getClass().getMethod("getMobileRadioActiveTime", new Class[] { Long.TYPE, Integer.TYPE });

            mobileActiveTime = ((Long) m2.invoke(this.batteryStats, new Object[] { new Long(mobileData), new Integer(this.statsType) })).longValue() / 1000L;
            // Packets per ms of active radio. A zero count or a zero time takes the fixed rate
            // instead of dividing by zero.
            drainType = mobilePackets == 0L || mobileActiveTime == 0L ? 12.20703125D : (double) mobilePackets / (double) mobileActiveTime;

        } catch (Exception e5) {
            Logger7.error("Exception : getMobilePowerPerPacket " + e5.getMessage());
            // The fixed rate is used here too, so the divisor below is never 0.
            drainType = 12.20703125D;
        }

        return mobileActive / drainType / 3600.0D;
    }

    /**
     * radio.active over 3600000; collectUidStats multiplies this by active ms and divides by 1000.
     */
    private double getMobileActivePowerPerMs() {
        double radio = this.powerProfile.getAveragePower("radio.active");
        double factor = 3600000.0D;
        return radio / factor;
    }

    private double getWifiPowerPerPacket() {
        return this.powerProfile.getAveragePower("wifi.active") / 3600.0D / 61.03515625D / 3600.0D;
    }

    /**
     * Every hardware row uses one battery realtime snapshot, so their times agree with each other.
     * The Wi-Fi and Bluetooth rows must follow collectUidStats, because they consume its side
     * lists and extra power.
     */
    private void addAllSippers() {
        int statsType = this.statsType;
        long rawRealtime = SystemClock.elapsedRealtime() * 1000L;
        long batteryRealtime = this.batteryStats.computeBatteryRealtime(rawRealtime, statsType);
        this.addPhoneSipper(batteryRealtime);
        this.addScreenSipper(batteryRealtime);
        this.addWifiSipper(batteryRealtime);
        this.addBluetoothSipper(batteryRealtime);
        this.addIdleSipper(batteryRealtime);
        this.addCellularSipper(batteryRealtime);
    }

    /**
     * Phone-on ms times radio.active, divided by 1000.
     */
    private void addPhoneSipper(long batteryRealtime) {
        long phoneOnTime = this.batteryStats.getPhoneOnTime(batteryRealtime, this.statsType) / 1000L;
        double phoneOnPower = this.powerProfile.getAveragePower("radio.active") * (double)phoneOnTime / 1000.0D;
        this.addSipper("PHONE_SIPPER", SipperType.PHONE, phoneOnTime, 0, phoneOnPower);
    }

    /**
     * Screen-on ms times screen.on, plus each of 5 brightness bins' ms times a midpoint share of
     * screen.full, all divided by 1000. With screen.full 200, bin 0 costs 20 and bin 4 costs 180.
     * 60000 ms on at screen.on 100, plus 60000 ms in bin 2, gives (6000000 + 6000000)/1000 =
     * 12000.
     */
    private void addScreenSipper(long batteryRealtime) {
        long screenOnTime = this.batteryStats.getScreenOnTime(batteryRealtime, this.statsType) / 1000L;
        double value = 0.0D;
        value += (double)screenOnTime * this.powerProfile.getAveragePower("screen.on");
        double screenFullPower = this.powerProfile.getAveragePower("screen.full");

        for(int bin = 0; bin < 5; ++bin) {
            double binPower = (0.5D + (double)bin) * screenFullPower / 5.0D;
            double brightnessTime = (double)(this.batteryStats.getScreenBrightnessTime(bin, batteryRealtime, this.statsType) / 1000L);
            double power = binPower * brightnessTime;
            value += power;
        }
        value /= 1000.0D;
        this.addSipper("SCREEN_SIPPER", SipperType.SCREEN, screenOnTime, 0, value);
    }

    /**
     * Each of the 5 signal-strength bins is priced at radio.on for that bin using seconds (ms /
     * 1000), and scanning seconds are priced at radio.scanning. The row's time is the summed bin
     * ms.
     */
    private void addCellularSipper(long batteryRealtime) {
        long totalTime = 0L;
        double value = 0.0D;

        for(int bin = 0; bin < 5; ++bin) {
            long time = this.batteryStats.getPhoneSignalStrengthTime(bin, batteryRealtime, this.statsType) / 1000L;
            double power = this.powerProfile.getAveragePower("radio.on", bin);
            value += (double)(time / 1000L) * power;
            totalTime += time;
        }

        double noCoverageTime = (double)(this.batteryStats.getPhoneSignalScanningTime(batteryRealtime, this.statsType) / 1000L / 1000L);
        double scanningPower = this.powerProfile.getAveragePower("radio.scanning");
        value += noCoverageTime * scanningPower;
        SortablePowerItem sipper = this.addSipper("CELLULAR_SIPPER", SipperType.CELL, totalTime, 0, value);
        // wifiPowerMah receives bin 0's percentage of all bin time; for example, 30000 of 120000
        // ms gives 25.0. The step is skipped when there is no time, which avoids division by zero.
        if(totalTime != 0L) {
            long noCoverageTimeLong = this.batteryStats.getPhoneSignalStrengthTime(0, batteryRealtime, this.statsType) / 1000L;
            double noCoverageTimeDouble = (double)noCoverageTimeLong * 100.0D / (double)totalTime;
            sipper.wifiPowerMah = noCoverageTimeDouble;
        }

    }

    /**
     * Adds each side-list row's times and counts onto the hardware row. Power is not merged here,
     * because it already reached the row through the extra power totals.
     */
    private void mergeSipperInto(SortablePowerItem target, List<SortablePowerItem> uidSippers, String label) {
        for(int n = 0; n < uidSippers.size(); ++n) {
            SortablePowerItem member = uidSippers.get(n);
            target.cpuTime += member.cpuTime;
            target.wifiTimeMs += member.wifiTimeMs;
            target.mobileTimeMs += member.mobileTimeMs;
            target.totalTimeMs += member.totalTimeMs;
            target.bluetoothTimeMs += member.bluetoothTimeMs;
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                target.cameraTimeMs += member.cameraTimeMs;
                target.audioTimeMs += member.audioTimeMs;
            } else {
                target.foregroundTimeMs += member.foregroundTimeMs;
                target.videoTimeMs += member.videoTimeMs;
                target.sensorTimeMs += member.sensorTimeMs;
                target.flashlightTimeMs += member.flashlightTimeMs;
            }
        }

    }

    /**
     * Wi-Fi running ms, less wifiRunningBaseline and floored at 0, times wifi.on over 1000, plus
     * wifiExtraPower. The running ms becomes the row's time.
     */
    private void addWifiSipper(long batteryRealtime) {
        long wifiOnTime = this.batteryStats.getWifiOnTime(batteryRealtime, this.statsType) / 1000L;
        long wifiRunningTime = this.batteryStats.getGlobalWifiRunningTime(batteryRealtime, this.statsType) / 1000L - this.wifiRunningBaseline;
        if(wifiRunningTime < 0L) {
            wifiRunningTime = 0L;
        }
        double runPower = (double)(wifiOnTime * 0L) * this.powerProfile.getAveragePower("wifi.on") + (double)wifiRunningTime * this.powerProfile.getAveragePower("wifi.on");
        runPower /= 1000.0D;
        runPower += this.wifiExtraPower;
        SortablePowerItem wifiSipper = this.addSipper("WIFI_SIPPER", SipperType.WIFI, wifiRunningTime, 0, runPower);
        this.mergeSipperInto(wifiSipper, this.wifiUidSippers, "WIFI");

    }

    /**
     * Idle time is battery realtime minus screen-on time, both in microseconds, turned into ms and
     * priced at cpu.idle over 1000. Example: 3600000000 µs of realtime with 600000000 µs of
     * screen-on leaves 3000000 ms; at cpu.idle 2 that is 6000.
     */
    private void addIdleSipper(long batteryRealtime) {
        long screenOnTime = this.batteryStats.getScreenOnTime(batteryRealtime, this.statsType);
        long idleTime = batteryRealtime - screenOnTime;
        long value = idleTime / 1000L;
        double idlePower = (double)value * this.powerProfile.getAveragePower("cpu.idle") / 1000.0D;
        this.addSipper("IDLE_SIPPER", SipperType.IDLE, value, 0, idlePower);
    }

    /**
     * The Bluetooth row's power depends on the SDK. In every case bluetoothExtraPower from the
     * Bluetooth UID rows is added, and those rows are merged in.
     */
    private void addBluetoothSipper(long batteryRealtime) {
        long value = 0L;
        double power = 0.0D;
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below M: on-time ms times bluetooth.on over 1000, plus the ping count times
            // bluetooth.at over 1000.
            value = this.batteryStats.getBluetoothOnTime(batteryRealtime, this.statsType) / 1000L;
            power = (double)value * this.powerProfile.getAveragePower("bluetooth.on") / 1000.0D;
            power += (double)this.batteryStats.getBluetoothPingCount() * this.powerProfile.getAveragePower("bluetooth.at") / 1000.0D;
        } else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            Logger7.debug("Android M Bluetooth power usage calc.");

            try {
                Class[] paramTypes = new Class[] { Integer.TYPE, Integer.TYPE };
                // On M: controller idle, tx and rx times (codes 0, 1 and 2), each times its own
                // controller power, divided by 3600000; the row's time is the sum of the three.
                // Any failure sets this part of the power to 0.
                Method controllerActivity = this.batteryStats.getClass().getMethod("getBluetoothControllerActivity", paramTypes);
                long idleTime = ((Long) controllerActivity.invoke(this.batteryStats, new Object[] { Integer.valueOf(0), Integer.valueOf(this.statsType) })).longValue();
                long txTime = ((Long) controllerActivity.invoke(this.batteryStats, new Object[] { Integer.valueOf(1), Integer.valueOf(this.statsType) })).longValue();
                long rxTime = ((Long) controllerActivity.invoke(this.batteryStats, new Object[] { Integer.valueOf(2), Integer.valueOf(this.statsType) })).longValue();
                value = idleTime + txTime + rxTime;
                PowerProfile pBluetooth = new PowerProfile(this.mContext);
                double powerIdleReturned = pBluetooth.getAveragePower("bluetooth.controller.idle");
                double powerRxReturned = pBluetooth.getAveragePower("bluetooth.controller.rx");
                double powerTxReturned = pBluetooth.getAveragePower("bluetooth.controller.tx");
                power = (double)idleTime * powerIdleReturned + (double)rxTime * powerRxReturned + (double)txTime * powerTxReturned;
                power /= 3600000.0D;
            } catch (Exception e) {
                Logger7.error("Exception in RDDAnalyticsBatteryUsageSummary : " + e);
                power = 0.0D;
            }
        } else {
            // Above M this part adds nothing, so the row carries only the extra power.
            Logger7.debug("Android N Bluetooth power usage calc.");
        }


        power += this.bluetoothExtraPower;
        SortablePowerItem bluetoothSipper = this.addSipper("BLUETOOTH_SIPPER", SipperType.BLUETOOTH, value, 0, power);
        this.mergeSipperInto(bluetoothSipper, this.bluetoothUidSippers, "Bluetooth");

    }

    /**
     * Every hardware row passes through here, raising maxSipperPower and totalAppPower before the
     * row is listed. The time argument is stored in wakelockTimeMs.
     */
    private SortablePowerItem addSipper(String name, SipperType type, long wakeLockTimeMillis, int uid, double value) {
        if (value > this.maxSipperPower) {
            this.maxSipperPower = value;
        }
        this.totalAppPower += value;
        SortablePowerItem sipper = new SortablePowerItem(this.mContext, this.childSippers, null, name, type, uid, null, new double[]{value});
        sipper.wakelockTimeMs = wakeLockTimeMillis;
        this.batterySippers.add(sipper);
        return sipper;
    }

    /**
     * Blended cost per byte. Mobile bytes are priced from the measured mobile rate, other bytes at
     * wifi.active/3600/125000, and the two are averaged by byte counts. Example: 1000000 mobile
     * bytes in 10000 ms give 800000 bits/s, which is 100000 bytes/s; with radio.active 360 that is
     * 0.1/100000 = 0.000001 per byte.
     */
    private double getLegacyMobilePowerPerByte() {
        double wifiPowerPerBytePerHr = this.powerProfile.getAveragePower("wifi.active") / 3600.0D;
        double mobilePowerPerBytePerHr = this.powerProfile.getAveragePower("radio.active");
        mobilePowerPerBytePerHr /= 3600.0D;
        long mobileOverallBytes = this.batteryStats.getMobileTcpBytesReceived(this.statsType) + this.batteryStats.getMobileTcpBytesSent(this.statsType);
        long totalBytes = this.batteryStats.getTotalTcpBytesReceived(this.statsType) + this.batteryStats.getTotalTcpBytesSent(this.statsType);
        // Bytes not counted as mobile are treated as Wi-Fi.
        long wifiOverallBytes = totalBytes - mobileOverallBytes;
        long radioDataUptimeMs = this.batteryStats.getRadioDataUptime() / 1000L;
        // Zero radio uptime takes the fixed 200000 rate.
        long dataTransferBPS = radioDataUptimeMs != 0L ? mobileOverallBytes * 8L * 1000L / radioDataUptimeMs : 200000L;
        // The rate is divided by 8 as a long. A rate below 8, e.g. no mobile bytes with non-zero
        // uptime, takes the fixed rate, so the divisor is never 0.
        if (dataTransferBPS < 8L) {
            dataTransferBPS = 200000L;
        }
        mobilePowerPerBytePerHr /= (double)(dataTransferBPS / 8L);
        double wifiPowerPerByte = wifiPowerPerBytePerHr / 125000.0D;
        long overallBytes = wifiOverallBytes + mobileOverallBytes;
        // Example continued: wifi.active 360 gives 0.0000008 per byte, so with 3000000 Wi-Fi bytes
        // the average is (1 + 2.4)/4000000 = 0.00000085. With no bytes at all, the method returns
        // 0.
        if (overallBytes != 0L) {
            return (mobilePowerPerBytePerHr * (double)mobileOverallBytes + wifiPowerPerByte * (double)wifiOverallBytes) / (double)overallBytes;
        }

        return 0.0D;
    }


    /**
     * Same rate calculation as the legacy version, using activity counts instead of TCP bytes. A
     * zero count with non-zero uptime takes the fixed rate.
     */
    private double getMobilePowerPerByte() throws Exception {
        double mobileActive = this.powerProfile.getAveragePower("radio.active") / 3600.0D;
        Method m1 = this.batteryStats.getClass().getMethod("getNetworkActivityCount", new Class[] { Integer.TYPE, Integer.TYPE });

        long mobileData = ((Long) m1.invoke(this.batteryStats, new Object[] { new Integer(0), new Integer(this.statsType) })).longValue();
        mobileData += ((Long) m1.invoke(this.batteryStats, new Object[] { new Integer(1), new Integer(this.statsType) })).longValue();
        long radioDataUptimeMs = this.batteryStats.getRadioDataUptime() / 1000L;
        long drainType = radioDataUptimeMs != 0L ? mobileData * 8L * 1000L / radioDataUptimeMs : 200000L;
        if (drainType < 8L) {
            drainType = 200000L;
        }
        // The rate is divided by 8 as a long before the double division.
        return mobileActive / (double)(drainType / 8L);
    }

    /**
     * A fixed 1000000 bits/s, which is 125000 bytes/s; wifi.active 360 gives 0.1/125000 =
     * 0.0000008 per byte.
     */
    private double getWifiPowerPerByte() {
        double wifiPowerPerBytePerHr = this.powerProfile.getAveragePower("wifi.active") / 3600.0D;
        double dataTransferBPS = 1000000.0D;
        return wifiPowerPerBytePerHr / (dataTransferBPS / 8.0D);
    }




    /**
     * Categories for the rows. addSipper gives the hardware rows IDLE, CELL, PHONE, WIFI,
     * BLUETOOTH or SCREEN, and collectUidStats gives APP. The helper path takes its category from
     * parseCategory, and there only APP rows keep their app name.
     */
    public static enum SipperType {
        IDLE,
        CELL,
        PHONE,
        WIFI,
        BLUETOOTH,
        FLASHLIGHT,
        SCREEN,
        APP,
        USER,
        UNACCOUNTED,
        OVERCOUNTED,
        CAMERA;

        private SipperType() {
        }
    }
}
