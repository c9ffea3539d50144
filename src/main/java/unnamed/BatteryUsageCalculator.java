/*
 * Computes per-app battery drain on Android by reading the system's internal battery statistics
 * through hidden APIs and reflection, and returns a sorted list of SortableStat entries. On SDK
 * levels above M, getPowerUsageList builds a BatteryStatsHelper by reflection in initialize,
 * refreshes it, and converts each of its usage entries into a SortableStat via BatteryStatsUtils.
 * On M and below, load parses a BatteryStatsImpl snapshot from the battery service, and the
 * per-packet and per-byte helpers turn PowerProfile averages into unit costs. computeUsage then
 * walks every uid, summing CPU, wakelock, network, Wi-Fi and sensor costs while updating the
 * shared totalPower, maxPower and usageList fields. The constructor must run first, since it sets
 * the service, power profile and package manager that the older path reads.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryStats;
import android.os.BatteryStats.Timer;
import android.os.BatteryStats.Uid;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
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

/**
 * Class to retrieve and compute number of apps on device and store their
 * respective power usage of hardwares and sensors in a list.
 *
 */
public class BatteryUsageCalculator {

    /**
     * Result list shared by both paths; it is cleared during each computation and returned itself,
     * so callers hold the same instance that later calls refill.
     */
    private final List<SortableStat> usageList = new ArrayList<SortableStat>();
    /**
     * Stats-type argument handed to every counter query in the older path; fixed once from the SDK
     * level when the object is built.
     */
    private int statsType = Build.VERSION.SDK_INT  > Build.VERSION_CODES.KITKAT ? 2 : 0;
    /**
     * Largest single entry power seen by the older path; getPowerUsageList resets it to 0.0 before
     * each run and computeUsage raises it, so the initial 1 is only visible before the first run.
     */
    private double maxPower = 1;
    /**
     * Static, so the constructor's reassignment to 1002 on JELLY_BEAN_MR2 and newer affects every
     * instance; computeUsage keeps this uid out of both the list and the totals.
     */
    private static int hiddenUid = 2000;
    private ArrayList<SortableStat> appList = new ArrayList<SortableStat>();
    private PackageManager packageManager;
    /**
     * Name of the process judged to drain most within the uid currently being processed; reset for
     * each uid in computeUsage and passed into that uid's SortableStat.
     */
    private String packageWithHighestDrain = null;
    private Context mContext;
    /**
     * Accumulates mobile radio active time across uids on LOLLIPOP and newer; reset to zero before
     * each older-path run.
     */
    private long mobileActiveTime;
    /**
     * Sum of counted entry powers from the older path; each entry's value is later divided by this
     * to give a percentage.
     */
    private double totalPower;
    IBatteryStats batteryInfoService;
    /**
     * Parsed statistics snapshot; load fills it only while it is null, so later calls on the same
     * instance reuse the first snapshot.
     */
    BatteryStatsImpl batteryStats;
    private PowerProfile powerProfile;
    private Object batteryStatsHelper;
    /**
     * Field-name to value map filled by reflection from helper entries and handed to
     * fillPowerEntry; a LinkedHashMap keeps insertion order.
     */
    private LinkedHashMap<String, Object> statsFields;
    private Class batteryStatsHelperClass;

    /**
     * Only SDK M and below set packageManager, batteryInfoService and powerProfile, because only
     * the older path in getPowerUsageList reads them; newer SDKs leave them null.
     */
    public BatteryUsageCalculator(Context context) {
        Logger7.debug("SDK_INT: " + android.os.Build.VERSION.SDK_INT);
        mContext = context;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            packageManager = mContext.getPackageManager();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                hiddenUid = 1002;
            }
            // The battery service is looked up as "batterystats" from KITKAT on and as
            // "batteryinfo" before it.
            batteryInfoService = IBatteryStats.Stub.asInterface(ServiceManager.getService(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                          ? "batterystats" : "batteryinfo"));
            powerProfile = new PowerProfile(mContext);
        }
    }

    /**
     * Method to computes and stores all the total power consumption values
     * which includes power consumption of sensors and hardwares at given
     * time for each app installed on target device
     *
     * @param shouldIgnoreAppsWithNoUidMapping indicate whether app with invalid
     *                                         UID mapping should be ignored or
     *                                         not
     * @return returns a sorted list of all apps and their power consumption
     * entries
     */
    public List<SortableStat> getPowerUsageList(boolean shouldIgnoreAppsWithNoUidMapping) {

        //BatteryStatsHelper based path for SDK above 23
        try {
            // Above M, the framework's BatteryStatsHelper does the accounting; otherwise
            // computeUsage rebuilds it from raw BatteryStatsImpl counters. Any Throwable in either
            // path is logged, and the list is returned as filled so far.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

                // initialize builds a fresh helper object on every call.
                if (initialize()) {
                    Method refreshStatsMethod = batteryStatsHelperClass.getDeclaredMethod("refreshStats", Integer.TYPE, Integer.TYPE);
                    // The arguments 0 and -1 are passed as they stand; the refresh happens before
                    // any field or getter below is read.
                    refreshStatsMethod.invoke(batteryStatsHelper, 0, -1);

                    Field field = batteryStatsHelperClass.getDeclaredField("mUsageList");
                    field.setAccessible(true);

                    @SuppressWarnings("unchecked")
                    List<Object> mBatteryList = (List<Object>) field.get(batteryStatsHelper);
                    // The helper's entries pass through BatteryStatsUtils.mergeByUid before
                    // conversion, and each merged entry yields one SortableStat.
                    List<Object> mergedBatteryList = BatteryStatsUtils.mergeByUid(mBatteryList);
                    // These locals shadow the totalPower and maxPower fields; only the older path
                    // updates the fields.
                    double totalPower = (Double) batteryStatsHelperClass.getDeclaredMethod("getTotalPower").invoke(batteryStatsHelper);
                    double maxPower = (Double) batteryStatsHelperClass.getDeclaredMethod("getMaxPower").invoke(batteryStatsHelper);

                    Object mStats = batteryStatsHelperClass.getDeclaredMethod("getStats").invoke(batteryStatsHelper);

                    Method mStatsMethod = mStats.getClass().getDeclaredMethod("getDischargeAmount", int.class);
                    // getDischargeAmount is looked up on the runtime class of the stats object;
                    // its result goes to fillPowerEntry along with the totals.
                    int dischargeAmount = (Integer) mStatsMethod.invoke(mStats, 0);
                    // Cleared only after all the reflective lookups above succeed, so a failure
                    // before this point returns the previous call's list unchanged.
                    usageList.clear();

                    for (int i = 0; i < mergedBatteryList.size(); i++) {
                        Object sipper = mergedBatteryList.get(i);

                        SortableStat powerEntry = new SortableStat(mContext);
                        final Method getUidMethod = sipper.getClass().getDeclaredMethod("getUid");
                        Object id = getUidMethod.invoke(sipper);
                        // The uid comes back boxed from getUid; it is parsed from its string form
                        // and then used for the name, the package list and the uid name.
                        String str = BatteryStatsUtils.getAppName(Integer.parseInt(id.toString()), mContext);
                        powerEntry.name = str;

                        powerEntry.packageNames = mContext.getPackageManager().getPackagesForUid(Integer.valueOf(id.toString()));
                        powerEntry.appName = mContext.getPackageManager().getNameForUid(Integer.valueOf(id.toString()));

                        //capture the fields in the power entry instance and store them in a map
                        Field[] fields = BatteryStatsUtils.getAllDeclaredFields(sipper.getClass()).toArray(new Field[0]);
                        // Every field returned by getAllDeclaredFields is made accessible and
                        // copied; a field that cannot be read is logged and skipped, and null
                        // values are not stored.
                        for (Field f : fields) {
                            f.setAccessible(true);
                            String key = f.getName();
                            Object value;
                            try {
                                value = f.get(sipper);
                                if (value != null) {
                                    statsFields.put(key, value);
                                }
                            } catch (Throwable e) {
                                Logger7.logException(e);
                            }
                        }

                        // fillPowerEntry's result is cast back to SortableStat and replaces the
                        // entry built above.
                        powerEntry = (SortableStat) BatteryStatsUtils.fillPowerEntry(powerEntry, statsFields, totalPower, maxPower, dischargeAmount);
                        String type;
                        try {
                            // A Throwable while parsing drainType leaves source unset and type
                            // "NOT RETRIEVABLE"; that value then feeds getDrainLabel and fails the
                            // APP check below, so the label becomes the name.
                            powerEntry.source = BatteryStatsUtils.parseDrainType(statsFields.get("drainType"));
                            type = powerEntry.source.toString();
                        } catch (Throwable e) {
                            Logger7.error("Exception in getting drainType: " + e.getMessage());
                            type = "NOT RETRIEVABLE";
                        }

                        // The label is computed for every entry but only used for non-APP drains.
                        String label = BatteryStatsUtils.getDrainLabel(mContext, powerEntry, type);
                        //as the name of the app always is under "name" we will update the name field only if the drain is not under app
                        if (!DrainType.APP.toString().equals(type)) {
                            powerEntry.name = label;
                        }

                        // cpuPowerMah receives whatever getRoundedPercent computes from the filled
                        // entry.
                        powerEntry.cpuPowerMah = BatteryStatsUtils.getRoundedPercent(powerEntry);

                        usageList.add(powerEntry);
                    }

                    // Sorting uses SortableStat's natural order.
                    Collections.sort(usageList);
                    // done for processing sipper list

                } else {
                    Logger7.error("sipper list initialize failed.");
                }


            } else {
                // apply the batteryStatsImpl based api set
                if (batteryStats == null) {
                    // Parsed lazily once per instance; see the batteryStats field.
                    load();
                }

                // The fields are reset because computeUsage adds onto them across every uid.
                maxPower = 0.0;
                totalPower = 0.0;
                mobileActiveTime = 0L;
                usageList.clear();

                powerProfile.getAveragePower("screen.full");
                computeUsage(shouldIgnoreAppsWithNoUidMapping);

                Collections.sort(usageList);
                final Iterator<SortableStat> iterator = usageList.iterator();
                while (iterator.hasNext()) {
                    final SortableStat sortableStat = iterator.next();
                    // Each entry's value becomes its percentage of totalPower; for example, value
                    // 5 with totalPower 20 gives 25.0.
                    sortableStat.cpuPowerMah = sortableStat.getValue() / totalPower * 100.0;
                    // resolveName runs for each entry after its percentage is set.
                    sortableStat.resolveName();
                }
            }
        } catch (Throwable t) {
            Logger7.logException(t);
        }

        return usageList;
    }

    /**
     * init the BatteryStatHelper ObjectBattery and related data
     */
    private boolean initialize() {
        // Any Throwable from class lookup, construction, field injection or load is logged and
        // becomes false; the caller then logs a failure and returns the list without clearing it.
        try {
            statsFields = new LinkedHashMap<>();

            batteryStatsHelperClass = Class.forName("com.android.internal.os.BatteryStatsHelper");

            // The helper is built with the Context, true, and whatever
            // BatteryStatsUtils.hasNetworkSupport reports.
            Constructor constructor = batteryStatsHelperClass.getConstructor(Context.class, boolean.class, boolean.class);
            batteryStatsHelper = constructor.newInstance(mContext, true, BatteryStatsUtils.hasNetworkSupport(mContext));

            // The helper's private mBatteryInfo is set to the battery service binder before load
            // is invoked, so the helper holds that binder when it loads.
            Field mBatteryInfo = batteryStatsHelperClass.getDeclaredField("mBatteryInfo");
            mBatteryInfo.setAccessible(true);
            IBatteryStats mBatteryInfoService = IBatteryStats.Stub.asInterface(ServiceManager.getService(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? "batterystats" : "batteryinfo"));
            mBatteryInfo.set(batteryStatsHelper, mBatteryInfoService);

            Method load = batteryStatsHelperClass.getDeclaredMethod("load");
            load.setAccessible(true);
            load.invoke(batteryStatsHelper);

            // A new PowerProfile is injected into the helper's mPowerProfile after load; it is a
            // local object, separate from the powerProfile field.
            Field mPowerProfile = batteryStatsHelperClass.getDeclaredField("mPowerProfile");
            mPowerProfile.setAccessible(true);
            PowerProfile powerProfile = new PowerProfile(mContext);
            mPowerProfile.set(batteryStatsHelper, powerProfile);

        } catch (Throwable th) {
            Logger7.error("RDD", "Exception : " + th.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Walks every uid in the parsed snapshot and prices its CPU time per speed step, partial
     * wakelocks, mobile traffic, Wi-Fi running and scan time, and sensor time using PowerProfile
     * averages. Each uid with nonzero power, and uid 0, becomes a SortableStat. Entries that pass
     * the uid filters go into usageList and into totalPower and maxPower. With the flag off, awake
     * time not covered by screen-on or wakelocks is charged to uid 0. Reflection failures
     * propagate to getPowerUsageList.
     */
    private void computeUsage(boolean shouldIgnoreAppsWithNoUidMapping) throws Exception {
        // start computing usage here
        // time  computed in millisecond
        // power computed in mAH
        final SensorManager sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        final int which = statsType;
        // When true, CPU is priced per cluster through getNumCpuClusters and
        // getAveragePowerForCpu; when false, the flat per-speed-step tables are used.
        final boolean powerProfileSupported = DeviceUtils.isPowerProfileSupported(mContext);
        double consumedMobilePower = 0.0;
        double mobilePowerPerPacket = 0.0;
        double powerPerActiveMobileRadio = 0.0;
        double powerPerTcpByte = 0.0;
        double wifiPowerPerPacket = 0.0;
        // Unit network costs are computed once, before the uid loop; the SDK level decides which
        // costs are set, and the others stay 0.0 and go unused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mobilePowerPerPacket = getMobilePowerPerPacket();
            powerPerActiveMobileRadio = getRadioActiveCost();
            wifiPowerPerPacket = getWifiPowerPerPacket();
            Logger7.debug("mobilePowerPerPacket created.");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            consumedMobilePower = getMobilePowerPerPacketFromCount();
            wifiPowerPerPacket = getWifiPowerPerByte();
        } else {
            powerPerTcpByte = estimateMobilePowerPerByte();
        }
        // Battery realtime in microseconds, used as the "now" bound for the wakelock, Wi-Fi and
        // pre-LOLLIPOP sensor timers below.
        final long batteryRealtime = batteryStats.computeBatteryRealtime(SystemClock.elapsedRealtime() * 1000L, statsType);
        // Indexed by position, not by uid; each value holds one uid's stats.
        final SparseArray<? extends Uid> uidStats = batteryStats.getUidStats();
        final int size = uidStats.size();
        long totalWakelockMs = 0L;
        SortableStat osApp = null;  // entry of the os uid (0)
        int appCount = 0;
        int numSpeedSteps = 0;
        double[] powerCpuNormal = null;
        long[] cpuSpeedStepTimes = null;
        for (int i = 0; i < size; ++i) {
            final Uid uid = (BatteryStats.Uid) uidStats.valueAt(i);
            long cpuFgTime = 0L;
            long cpuTime = 0L;

            double powerCpu = 0.0;
            // Reset for each uid, so a uid without processes reports null.
            packageWithHighestDrain = null;
            Map<String, ? extends Uid.Proc> processStats;
            // Below M the accessor is called directly; from M on it is reached by reflection.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                processStats = uid.getProcessStats();
            } else {
                processStats = (Map<String, ? extends Uid.Proc>) uid.getClass().getMethod("getProcessStats").invoke(uid);
            }

            // A uid with no process stats contributes no CPU time or power, but its wakelock,
            // network and sensor costs are still added.
            if (processStats.size() > 0) {
                double highestDrain = 0.0;
                // get the cpu speedsteps once
                if (!powerProfileSupported) {
                    // The step count and per-step powers are fetched again for each uid that has
                    // processes; cpuSpeedStepTimes is then overwritten for each process.
                    numSpeedSteps = (Integer) powerProfile.getClass().getMethod("getNumSpeedSteps").invoke(powerProfile);
                    powerCpuNormal = new double[numSpeedSteps];
                    cpuSpeedStepTimes = new long[numSpeedSteps];
                    for (int p = 0; p < numSpeedSteps; p++) {
                        powerCpuNormal[p] = powerProfile.getAveragePower("cpu.active", p);
                    }
                }

                for (final Map.Entry<String, ? extends Uid.Proc> entry : processStats.entrySet()) {
                    final Uid.Proc proc = entry.getValue();
                    final long userTime = proc.getUserTime(which);
                    final long systemTime = proc.getSystemTime(which);
                    // Foreground, user and system times are multiplied by 10 before use.
                    cpuFgTime += proc.getForegroundTime(which) * 10;
                    final long processCpuTime = (userTime + systemTime) * 10;

                    int totalSpeedStepTime = 0;
                    int numCpuClusters = 0;
                    // The total time across all speed steps is the denominator that turns each
                    // step's time into a fraction of the process's CPU time.
                    if (powerProfileSupported) {
                        // cpu cluster for SDK 21+
                        numCpuClusters = (Integer) powerProfile.getClass().getMethod("getNumCpuClusters").invoke(powerProfile);
                        final Method numSpeedStepsInCpuCluster = powerProfile.getClass().getMethod("getNumSpeedStepsInCpuCluster", Integer.TYPE);
                        final Class[] paramTypes = {Integer.TYPE, Integer.TYPE, Integer.TYPE};
                        final Method getTimeAtCpuSpeed = uid.getClass().getMethod("getTimeAtCpuSpeed", paramTypes);
                        for (int j = 0; j < numCpuClusters; ++j) {
                            // Each cluster's step count bounds the inner loop over speed steps.
                            final int intValue = (Integer) numSpeedStepsInCpuCluster.invoke(powerProfile, new Integer(j));
                            for (int k = 0; k < intValue; ++k) {
                                totalSpeedStepTime += (Long) getTimeAtCpuSpeed.invoke(uid, j, k, which);
                            }
                        }
                    } else {
                        for (int step = 0; step < numSpeedSteps; ++step) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                cpuSpeedStepTimes[step] = (Long) proc.getClass().getMethod("getTimeAtCpuSpeedStep", Integer.TYPE, Integer.TYPE).invoke(proc, step, which);
                            } else {
                                final Class[] paramTypes2 = {Integer.TYPE, Integer.TYPE};
                                cpuSpeedStepTimes[step] =
                                        (Long) uid.getClass().getMethod("getTimeAtCpuSpeed", paramTypes2).invoke(uid, step, which);
                            }
                            totalSpeedStepTime += cpuSpeedStepTimes[step];
                        }
                    }
                    // Forcing 1 avoids dividing by zero when no step time was recorded; every step
                    // time is then zero too, so the power stays 0.
                    if (totalSpeedStepTime == 0) {
                        totalSpeedStepTime = 1;
                    }
                    // got the powerConsumed

                    double powerConsumed = 0;
                    // Each step gets its share of processCpuTime, weighted by that step's average
                    // power. Example: two steps with times 30 and 70, processCpuTime 1000, and
                    // powers 100 and 200 give 0.3*1000*100 + 0.7*1000*200 = 170000, which becomes
                    // 170 after the division by 1000 below.
                    if (powerProfileSupported) {
                        final Method numSpeedStepsInCpuCluster = powerProfile.getClass().getMethod("getNumSpeedStepsInCpuCluster", Integer.TYPE);
                        final Class[] paramTypes = {Integer.TYPE, Integer.TYPE, Integer.TYPE};
                        final Method getTimeAtCpuSpeed = uid.getClass().getMethod("getTimeAtCpuSpeed", paramTypes);
                        final Method getUserCpuTimeUs = uid.getClass().getMethod("getUserCpuTimeUs", Integer.TYPE);
                        final Method getSystemCpuTimeUs = uid.getClass().getMethod("getSystemCpuTimeUs", Integer.TYPE);
                        final Class[] argTypes = {Integer.TYPE, Integer.TYPE};
                        final Method getAveragePowerForCpu = powerProfile.getClass().getMethod("getAveragePowerForCpu", argTypes);
                        for (int cluster = 0; cluster < numCpuClusters; ++cluster) {
                            final int intValue2 = (Integer) numSpeedStepsInCpuCluster.invoke(powerProfile, new Integer(cluster));
                            for (int step = 0; step < intValue2; ++step) {
                                final long longValue = (Long) getTimeAtCpuSpeed.invoke(uid, cluster, step, which);
                                powerConsumed += (double) longValue / totalSpeedStepTime * processCpuTime * (Double) getAveragePowerForCpu.invoke(powerProfile, cluster, step);
                            }
                        }
                    } else {
                        for (int step = 0; step < numSpeedSteps; ++step) {
                            powerConsumed += (double) cpuSpeedStepTimes[step] / totalSpeedStepTime * processCpuTime * powerCpuNormal[step];
                        }
                    }

                    // the accumulate the time and power
                    cpuTime += processCpuTime;
                    powerCpu += powerConsumed;

                    // The first process is always taken, and a held name starting with "*" is
                    // replaced by whichever process comes next. Once a plain name is held, only a
                    // larger power from another plain name replaces it. Example: "*alarm*", then
                    // "com.a" at 5, then "com.b" at 3 leaves "com.a".
                    if (packageWithHighestDrain != null && !packageWithHighestDrain.startsWith("*")) {
                        if (highestDrain < powerConsumed && !entry.getKey().startsWith("*")) {
                            highestDrain = powerConsumed;
                            packageWithHighestDrain = entry.getKey();
                        }
                    } else {
                        highestDrain = powerConsumed;
                        packageWithHighestDrain = entry.getKey();
                    }
                    // If the process name is equal to the name of the uid,
                    // then the cpu is completely used by that process (assuming single process uid)
                    if (processStats.size() == 1) {
                        // With exactly one process, its key is taken regardless of the prefix rule
                        // above.
                        for (Map.Entry<String, ? extends Uid.Proc> procEntry : processStats.entrySet()) {
                            packageWithHighestDrain = procEntry.getKey();
                        }
                    }
                }
            }

            // Foreground time wins when it exceeds the summed user and system time.
            if (cpuFgTime > cpuTime) {
                cpuTime = cpuFgTime;
            }
            // The summed step-weighted power is divided by 1000, as in the example above.
            final double cpuPower = powerCpu / 1000.0;

            // add the cost of the partial wake locks held by the uid
            long wakelockTime = 0L;
            final Map<String, ? extends Uid.Wakelock> wakelockStats;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                wakelockStats = uid.getWakelockStats();
            } else {
                wakelockStats = (Map<String, ? extends Uid.Wakelock>) uid.getClass().getMethod("getWakelockStats").invoke(uid);
            }
            for (final Map.Entry<String, ? extends Uid.Wakelock> wakelockEntry : wakelockStats.entrySet()) {
                // A wakelock whose timer is null adds nothing.
                final Timer wakeTime = wakelockEntry.getValue().getWakeTime(0);
                if (wakeTime != null) {
                    wakelockTime += wakeTime.getTotalTimeLocked(batteryRealtime, which);
                }
            }
            final long wakelockTimeMs = wakelockTime / 1000L;
            // The wakelock total is also summed across uids for the leftover calculation at the
            // end.
            totalWakelockMs += wakelockTimeMs;
            // Example: 60000 ms with cpu.awake 50 gives 60000 * 50 / 1000 = 3000, which is added
            // to cpuPower.
            double power = wakelockTimeMs * powerProfile.getAveragePower("cpu.awake") / 1000.0;
            final double consumedPowerInMilliAmp = cpuPower + power;
            //  the cpu time computed in ms, power computed in mAh
            // getting network powers
            double consumedPower;
            // These counters stay zero on SDK levels where they are not read, and are copied into
            // the entry's fields below.
            long mobileRxPackets = 0L;
            long mobileTxPackets = 0L;
            long wifiRxPackets = 0L;
            long wifiTxPackets = 0L;
            long mobileRadioActiveTime = 0L;
            long tcpBytesReceived = 0L;
            long tcpBytesSent = 0L;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // if the mobile stats can't be read, the wake lock power is counted in their place
                try {
                    final Method getNetworkActivityPackets = uid.getClass().getMethod("getNetworkActivityPackets", Integer.TYPE, Integer.TYPE);
                    mobileRxPackets = (long) getNetworkActivityPackets.invoke(uid, new Integer(0), new Integer(statsType));
                    mobileTxPackets = (long) getNetworkActivityPackets.invoke(uid, new Integer(1), new Integer(statsType));
                    final Method getNetworkActivityBytes = uid.getClass().getMethod("getNetworkActivityBytes", Integer.TYPE, Integer.TYPE);
                    final long mobileRxBytes = (Long) getNetworkActivityBytes.invoke(uid, new Integer(0), new Integer(statsType));
                    final long mobileTxBytes = (Long) getNetworkActivityBytes.invoke(uid, new Integer(1), new Integer(statsType));
                    mobileRadioActiveTime = (Long) uid.getClass().getMethod("getMobileRadioActiveTime", Integer.TYPE).invoke(uid, statsType);
                    // Radio active time takes priority; packets are priced only when no active
                    // time is recorded. Example: 2000 ms with radio.active 360 gives 2000 * (360 /
                    // 3600000) / 1000 = 0.0002.
                    if (mobileRadioActiveTime > 0) {
                        mobileActiveTime += mobileRadioActiveTime;
                        power = (mobileRadioActiveTime * powerPerActiveMobileRadio) / 1000;
                    } else {
                        power = (mobileRxPackets + mobileTxPackets) * mobilePowerPerPacket;
                    }
                } catch (Exception e) {
                    Logger7.error("Exception : in mobile part " + e.getMessage());
                }
                consumedPower = consumedPowerInMilliAmp + power;

            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                tcpBytesReceived = (Long) uid.getClass().getMethod("getTcpBytesReceived", Integer.TYPE).invoke(uid, statsType);
                tcpBytesSent = (Long) uid.getClass().getMethod("getTcpBytesSent", Integer.TYPE).invoke(uid, statsType);
                // Below KITKAT, traffic is priced per TCP byte with the blended cost from
                // estimateMobilePowerPerByte.
                consumedPower = consumedPowerInMilliAmp + (tcpBytesReceived + tcpBytesSent) * powerPerTcpByte;
            } else {
                final Method getNetworkActivityCount = uid.getClass().getMethod("getNetworkActivityCount", Integer.TYPE, Integer.TYPE);
                mobileRxPackets = (Long) getNetworkActivityCount.invoke(uid, new Integer(0), new Integer(statsType));
                mobileTxPackets = (Long) getNetworkActivityCount.invoke(uid, new Integer(1), new Integer(statsType));
                wifiRxPackets = (Long) getNetworkActivityCount.invoke(uid, new Integer(2), new Integer(statsType));
                wifiTxPackets = (Long) getNetworkActivityCount.invoke(uid, new Integer(3), new Integer(statsType));
                // From KITKAT up to LOLLIPOP, the four counts at indexes 0 to 3 are priced with
                // the mobile and Wi-Fi per-count costs.
                consumedPower = consumedPowerInMilliAmp + (mobileRxPackets + mobileTxPackets) * consumedMobilePower + (wifiRxPackets + wifiTxPackets) * wifiPowerPerPacket;
            }
            // and the WiFi
            final long wifiRunningTimeMs = uid.getWifiRunningTime(batteryRealtime, statsType) / 1000L;
            // Despite its name, consumedWifiPower becomes the uid's running total; scan time and
            // each sensor are added onto it below.
            double consumedWifiPower = consumedPower + wifiRunningTimeMs * powerProfile.getAveragePower("wifi.on") / 1000.0;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                final Method getWifiScanTime = uid.getClass().getMethod("getWifiScanTime", Long.TYPE, Integer.TYPE);
                // Scan time in microseconds is reduced to ms by long division before it is priced
                // with wifi.scan.
                consumedWifiPower += (Long) getWifiScanTime.invoke(uid, new Long(batteryRealtime), new Integer(statsType)) / 1000 * powerProfile.getAveragePower("wifi.scan") / 1000.0;
            }
            // and the sensors
            long gpsTimeMs = 0L;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final long elapsedRealtimeUs = SystemClock.elapsedRealtime() * 1000L;
                // Sensor stats come via reflection here, and the sparse array key is used as the
                // handle.
                final SparseArray sensorStats = (SparseArray) uid.getClass().getMethod("getSensorStats").invoke(uid);
                final int sensorCount = sensorStats.size();
                for (int sensorIndex = 0; sensorIndex < sensorCount; ++sensorIndex) {
                    final Uid.Sensor sensor = (BatteryStats.Uid.Sensor) sensorStats.valueAt(sensorIndex);
                    final int keyAt = sensorStats.keyAt(sensorIndex);
                    final Timer sensorTime = sensor.getSensorTime();
                    final long sensorTimeMs = sensorTime.getTotalTimeLocked(elapsedRealtimeUs, which) / 1000L;
                    double sensorPower = 0.0;
                    // The code treats key -10000 as GPS and prices it with gps.on; its time is
                    // also kept for gpsTimeMs.
                    if (keyAt == -10000) {
                        // gps
                        sensorPower = powerProfile.getAveragePower("gps.on");
                        gpsTimeMs = sensorTimeMs;
                    } else {
                        // getSensorList(-1) returns every sensor; the one with a matching handle
                        // supplies getPower, and an unmatched handle is priced at 0.
                        final Iterator<Sensor> iterator = sensorManager.getSensorList(-1).iterator();
                        while (iterator.hasNext()) {
                            final Sensor candidate = iterator.next();
                            if ((int) candidate.getClass().getMethod("getHandle").invoke(candidate) == keyAt) {
                                sensorPower = candidate.getPower();
                                break;
                            }
                        }
                    }
                    // Example: a 5 mA sensor on for 720000 ms adds 5 * 720000 / 3600000 = 1.0.
                    consumedWifiPower += sensorPower * sensorTimeMs / 3600000.0;
                }
            } else {
                // Before LOLLIPOP the handle comes from the sensor record itself, and its time is
                // bounded by batteryRealtime rather than by elapsed realtime.
                final SparseArray<? extends Uid.Sensor> sensorStats = uid.getSensorStats();
                for (int sensorIndex = 0; sensorIndex < sensorStats.size(); sensorIndex++) {
                    final Uid.Sensor sensor = sensorStats.valueAt(sensorIndex);
                    final int handle = sensor.getHandle();
                    final Timer sensorTime = sensor.getSensorTime();
                    // time in ms
                    final long sensorTimeMs = sensorTime.getTotalTimeLocked(batteryRealtime, statsType) / 1000L;
                    //processing per sensor
                    double sensorPower = 0.0;
                    if (handle == -10000) {
                        // gps time
                        sensorPower = powerProfile.getAveragePower("gps.on");
                        gpsTimeMs = sensorTimeMs;
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        // sensor.getPower
                        final Iterator<Sensor> iterator = sensorManager.getSensorList(-1).iterator();
                        while (iterator.hasNext()) {
                            final Sensor candidate = iterator.next();
                            if (((Integer) candidate.getClass().getMethod("getHandle").invoke(candidate)).equals(handle)) {
                                sensorPower = candidate.getPower();
                                break;
                            }
                        }
                    } else {
                        // Before JELLY_BEAN_MR2 the handle is passed to getDefaultSensor as it
                        // stands; a null result leaves the power at 0.
                        final Sensor defaultSensor = sensorManager.getDefaultSensor(handle);
                        if (defaultSensor != null) {
                            sensorPower = defaultSensor.getPower();
                        }
                    }
                    // Here sensor ms are divided by 1000; for example, 5 mA for 720000 ms adds
                    // 3600.
                    consumedWifiPower += sensorPower * sensorTimeMs / 1000.0;
                }
            }
            // normalized power from the different part
            if (consumedWifiPower != 0.0 || uid.getUid() == 0) {
                // The uid's total is passed in as a one-element power array.
                final SortableStat appStat = new SortableStat(
                        mContext, appList, null, packageWithHighestDrain, DrainType.APP, 0, uid, new double[]{consumedWifiPower}
                        // passing temporary value of power in double
                );
                // Several fields hold values other than their names suggest: totalTimeMs gets
                // foreground CPU time and bluetoothTimeMs gets wakelock ms. The fields set below
                // hold TCP byte counts, packet counts or radio active time.
                appStat.cpuTime = cpuTime;
                appStat.gpsTimeMs = gpsTimeMs;
                appStat.wifiRunningTimeMs = wifiRunningTimeMs;
                appStat.totalTimeMs = cpuFgTime;
                appStat.bluetoothTimeMs = wakelockTimeMs;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    appStat.cameraTimeMs = tcpBytesReceived;
                    appStat.audioTimeMs = tcpBytesSent;
                } else {
                    appStat.foregroundTimeMs = mobileRxPackets;
                    appStat.videoTimeMs = mobileTxPackets;
                    appStat.sensorTimeMs = wifiRxPackets;
                    appStat.flashlightTimeMs = wifiTxPackets;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Radio active time is divided by 1000 before it is stored.
                    appStat.networkTxBytes = mobileRadioActiveTime / 1000L;
                }

                // uid 1010 and hiddenUid get an entry object but are neither listed nor counted; a
                // uid 0 entry is still kept as osApp.
                if (uid.getUid() != 1010 && uid.getUid() != hiddenUid) {
                    appStat.radioPowerMah = consumedWifiPower;
                    // only adding the package related entry
                    if (shouldIgnoreAppsWithNoUidMapping) {
                        // Add only the app with uid
                        if (uid.getUid() != 0) {// skip the os array
                            if (packageWithHighestDrain != null) {
                                Logger7.debug("packageWithHighestDrain: " + packageWithHighestDrain);
                            }

                            // With the flag on, only nonzero uids that map to exactly one package
                            // are listed; shared and unmapped uids are dropped.
                            final String[] packagesForUid = packageManager.getPackagesForUid(uid.getUid());
                            if (packagesForUid != null) {
                                if (packagesForUid.length == 1) {
                                    appStat.packageNames = packagesForUid;
                                    usageList.add(appStat);
                                }
                            }
                        }
                    } else {

                        // With the flag off, every remaining uid is listed, including uid 0 and
                        // uids without packages, whose packageNames stay unset.
                        final String[] packagesForUid = packageManager.getPackagesForUid(uid.getUid());
                        if (packagesForUid != null) {
                            appStat.packageNames = packagesForUid;
                        }
                        usageList.add(appStat);
                    }
                }

                // osApp is captured even when its entry was not listed.
                if (uid.getUid() == 0) {
                    osApp = appStat;
                }

            }

            // uid 1010 and the hidden uid are left out of the summary
            if (consumedWifiPower != 0.0 && uid.getUid() != 1010 && uid.getUid() != hiddenUid) {
                // Totals repeat the listing filters but also require nonzero power, so a
                // zero-power uid 0 is listed yet not counted.
                if (shouldIgnoreAppsWithNoUidMapping) {
                    if (uid.getUid() != 0) {// skip the os array
                        final String[] packagesForUid = packageManager.getPackagesForUid(uid.getUid());
                        if (packagesForUid != null) {
                            if (packagesForUid.length == 1) {
                                if (consumedWifiPower > maxPower) {
                                    maxPower = consumedWifiPower;
                                }
                                totalPower += consumedWifiPower;
                                appCount++;
                            }
                        }
                    }
                } else {
                    if (consumedWifiPower > maxPower) {
                        maxPower = consumedWifiPower;
                    }
                    totalPower += consumedWifiPower;
                    appCount++;
                }
            }
        }
        // Only with the flag off is uid 0 listed, so the leftover charge is applied only then.
        if (osApp != null && !shouldIgnoreAppsWithNoUidMapping) {
            // Adding power of the rest of the uptime
            long uptime = batteryStats.computeBatteryUptime(SystemClock.uptimeMillis() * 1000L, statsType);
            long rtime = batteryStats.getScreenOnTime(SystemClock.elapsedRealtime() * 1000L, statsType);
            // Leftover awake ms are battery uptime minus screen-on time minus all wakelock time.
            // Example: uptime 10000 ms, screen-on 4000 and wakelocks 2000 give 4000 ms, which at
            // cpu.awake 100 adds 400 to osApp.
            long osTime = (uptime / 1000) - (rtime / 1000 + totalWakelockMs);

            if (osTime > 0) {
                // Add power to new CPU's os power
                double osPower = osTime * powerProfile.getAveragePower("cpu.awake") / 1000;

                // Power is added to both value and powerBreakdown[0] so they stay in step.
                // maxPower and totalPower are updated here because this runs after the loop that
                // normally updates them.
                osApp.bluetoothTimeMs += osTime;
                osApp.value += osPower;
                osApp.powerBreakdown[0] += osPower;

                if (osApp.value > maxPower) {
                    maxPower = osApp.value;
                }
                totalPower += osPower;
                Logger7.debug((appCount + 1) + "  adding total power");
                Logger7.debug("add " + osPower + "  to osApp");
            }
        }
    }

    /**
     * Cost per mobile packet: radio.active is divided by 3600, then by the observed packets per
     * active ms, then by 3600 again. Example: radio.active 360 gives 0.1; 1000 packets over 100
     * active ms gives 10, so the result is 0.1 / 10 / 3600.
     */
    private double getMobilePowerPerPacket() {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final long elapsedRealtimeUs = elapsedRealtime * 1000L;
        final double averagePower = powerProfile.getAveragePower("radio.active");
        final double consumedPowerMA = averagePower / 3600.0;
        double packetsPerMs = 0.0;
        try {
            final Method getNetworkActivityPackets = batteryStats.getClass().getMethod("getNetworkActivityPackets", Integer.TYPE, Integer.TYPE);
            final long packets = (long) getNetworkActivityPackets.invoke(batteryStats, new Integer(0), new Integer(statsType))
                    + (long) getNetworkActivityPackets.invoke(batteryStats, new Integer(1), new Integer(statsType));
            final Method getMobileRadioActiveTime = batteryStats.getClass().getMethod("getMobileRadioActiveTime", Long.TYPE, Integer.TYPE);

            final long activeTimeMs = (long) getMobileRadioActiveTime.invoke(batteryStats, new Long(elapsedRealtimeUs), new Integer(statsType)) / 1000L;
            // With no packets or no active time, or when a reflective call fails, a fixed fallback
            // rate is used instead of dividing by zero.
            if (packets == 0L || activeTimeMs == 0L) {
                packetsPerMs = 12.20703125;
            } else {
                packetsPerMs = (double) packets / activeTimeMs;
            }
        } catch (Exception e) {
            Logger7.error("Exception : getMobilePowerPerPacket " + e.getMessage());
            packetsPerMs = 12.20703125;
        }
        return consumedPowerMA / packetsPerMs / 3600.0;
    }

    /**
     * Cost per ms of active radio; the caller multiplies it by ms and then divides by 1000.
     */
    private double getRadioActiveCost() {
        final double averagePower = powerProfile.getAveragePower("radio.active");
        // convert user space time in mAh
        return averagePower / 3600000;
    }

    /**
     * Same shape as getMobilePowerPerPacket but with a fixed packet rate: wifi.active / 3600 /
     * 61.03515625 / 3600.
     */
    private double getWifiPowerPerPacket() {
        final double averagePower = powerProfile.getAveragePower("wifi.active");
        // convert user space time in mAh
        final double consumedPowerMA = averagePower / 3600.0;
        // max data rate
        final double packetRate = 61.03515625;
        return consumedPowerMA / packetRate / 3600.0;
    }


    // for SDK < 19, average power per transferred tcp byte
    private double estimateMobilePowerPerByte() {
        // Blends the mobile and Wi-Fi per-byte costs, weighted by the bytes each carried; Wi-Fi
        // bytes are total TCP bytes minus mobile bytes.
        final double averagePower = powerProfile.getAveragePower("wifi.active");
        final double wifiPowerMA = averagePower / 3600.0;
        final double averagePower2 = powerProfile.getAveragePower("radio.active");
        final double consumedPowerMA = averagePower2 / 3600.0;
        final long mobileBytes = batteryStats.getMobileTcpBytesReceived(statsType) + batteryStats.getMobileTcpBytesSent(statsType);
        final long wifiBytes = batteryStats.getTotalTcpBytesReceived(statsType) + batteryStats.getTotalTcpBytesSent(statsType) - mobileBytes;
        final long radioDataUptime = batteryStats.getRadioDataUptime() / 1000L;
        long mobileBitsPerSecond;
        // The mobile bit rate is bytes over radio data uptime; zero uptime, or a rate under 8 bits
        // per second, falls back to 200000. Example: 25000 bytes over 1000 ms gives 200000 bits,
        // or 25000 bytes per second.
        if (radioDataUptime == 0L) {
            mobileBitsPerSecond = 200000L;
        } else {
            mobileBitsPerSecond = mobileBytes * 8L * 1000L / radioDataUptime;
        }
        if (mobileBitsPerSecond < 8L) {
            mobileBitsPerSecond = 200000L;
        }
        // mobile Bandwith
        final long mobileBytesPerSecond = mobileBitsPerSecond / 8L;
        // power per per byte
        final double mobilePowerPerByte = consumedPowerMA / mobileBytesPerSecond;
        final double wifiPowerPerByte = wifiPowerMA / 125000.0;
        final long totalBytes = mobileBytes + wifiBytes;
        // With no traffic at all the cost is 0.0, so pre-KITKAT traffic then adds nothing.
        if (totalBytes != 0L) {
            return (mobilePowerPerByte * mobileBytes + wifiPowerPerByte * wifiBytes) / totalBytes;
        }
        return 0.0;
    }

    /**
     * Same rate derivation as estimateMobilePowerPerByte, but using counts from
     * getNetworkActivityCount in place of bytes, giving a cost per count. Reflection failures
     * propagate through computeUsage.
     */
    private double getMobilePowerPerPacketFromCount() throws Exception {
        final double averagePower = powerProfile.getAveragePower("radio.active");
        final double consumedPowerMA = averagePower / 3600;
        final Method getNetworkActivityCount = batteryStats.getClass().getMethod("getNetworkActivityCount", Integer.TYPE, Integer.TYPE);
        final long mobileCount = (long) getNetworkActivityCount.invoke(batteryStats, new Integer(0), new Integer(statsType))
                + (long) getNetworkActivityCount.invoke(batteryStats, new Integer(1), new Integer(statsType));
        final long radioDataUptime = batteryStats.getRadioDataUptime() / 1000L;
        long mobileBandwidth;
        if (radioDataUptime == 0L) {
            mobileBandwidth = 200000L;
        } else {
            mobileBandwidth = mobileCount * 8L * 1000L / radioDataUptime;
        }
        // Example: 5000 counts over 2000 ms gives 20000, which is divided by 8 to 2500;
        // radio.active 360 then gives 0.1 / 2500.
        if (mobileBandwidth < 8L) {
            mobileBandwidth = 200000L;
        }
        mobileBandwidth /= 8L;
        //to be in byte
        return consumedPowerMA / mobileBandwidth;
    }

    /**
     * Wi-Fi cost per byte for KITKAT: wifi.active / 3600 / 125000, the same per-byte figure
     * estimateMobilePowerPerByte uses.
     */
    private double getWifiPowerPerByte() {
        final double averagePower = powerProfile.getAveragePower("wifi.active");
        final double wifiPowerMA = averagePower / 3600;
        return wifiPowerMA / 125000.0;
    }

    /**
     * Parcel batteryStat Object for retrieval.
     */
    private void load() throws Exception {
        // getStatistics is called by reflection on the service proxy and returns the marshalled
        // statistics bytes.
        final byte[] statistics = (byte[]) batteryInfoService.getClass().getMethod("getStatistics").invoke(batteryInfoService);
        final Parcel obtain = Parcel.obtain();
        obtain.unmarshall(statistics, 0, statistics.length);
        // unmarshall leaves the read position at the end, so it is rewound to 0 before the CREATOR
        // reads the object.
        obtain.setDataPosition(0);
        batteryStats = BatteryStatsImpl.CREATOR.createFromParcel(obtain);
        // Recycled after createFromParcel has read from it.
        obtain.recycle();
        // Below M, distributeWorkLocked receives the same SDK-based value as statsType.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            batteryStats.distributeWorkLocked(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT ? 2 : 0);
        }
    }

    /**
     * getPowerUsageList treats APP specially, keeping the app name rather than the drain label,
     * and computeUsage tags every entry it creates as APP.
     */
    public enum DrainType {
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
        CAMERA,
    }
}
