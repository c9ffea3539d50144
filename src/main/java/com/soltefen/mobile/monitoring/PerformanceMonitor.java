/*
 * Collects snapshot-duration and network samples into an aggregator, forwards their averages to
 * the event sink, and decides through shouldReport whether the device is in good enough shape to
 * report. Thresholds start at the defaults and are replaced by the "performanceThresholds" section
 * whenever a config arrives. A "device" section builds the filter that can exclude matching
 * devices. shouldReport always reports a 0–100 performance score. It applies the threshold checks
 * only when the performanceThresholds feature is enabled; otherwise it returns true.
 */
package com.soltefen.mobile.monitoring;

import com.soltefen.mobile.core.Feature2;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.reporting.EventSink;
import com.soltefen.mobile.service.config.Config2;
import com.soltefen.mobile.service.config.ConfigListener;
import com.soltefen.mobile.service.config.DeviceFilter;
import com.soltefen.mobile.service.config.DeviceFilterFactory;
import com.soltefen.mobile.service.config.FeatureGate;
import com.soltefen.mobile.util.BatteryProbe;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PerformanceMonitor implements ConfigListener {


    public static final String PERFORMANCE_THRESHOLDS_KEY = "performanceThresholds";
    public static final String CPU_THRESHOLD_KEY = "cpuThreshold";
    public static final String NETWORK_LEVEL_KEY = "networkLevel";
    public static final String BATTERY_LEVEL_KEY = "batteryLevel";
    public static final String BEST_NETWORK_LEVEL_KEY = "bestNetworkLevelThreshold";
    public static final boolean DEFAULT_ENABLED = false;
    public static final int DEFAULT_CPU_THRESHOLD = 200;
    public static final int DEFAULT_NETWORK_LEVEL = 5;
    public static final int DEFAULT_BEST_NETWORK_LEVEL = 400;
    public static final int DEFAULT_BATTERY_LEVEL = 15; // battery level in percentage


    /**
     * Device attributes the filter is checked against in shouldReport.
     */
    public static final Set<String> DEVICE_FILTER_KEYS = new HashSet<String>(Arrays.asList(new String[]{"manufacturer", "osName", "model",
            "connection", "core", "ram"}));

    public static final Logger LOGGER = LogFactory.getLogger(PerformanceMonitor.class);

    public final BatteryProbe batteryProbe;
    public final EventSink eventSink;
    public int cpuThreshold = DEFAULT_CPU_THRESHOLD;
    public FeatureGate featureGate;

    public int networkLevelThreshold = DEFAULT_NETWORK_LEVEL;
    public int batteryLevelThreshold = DEFAULT_BATTERY_LEVEL; // battery level in percentage
    public int bestNetworkLevelThreshold = DEFAULT_BEST_NETWORK_LEVEL;
    public final PerformanceAggregator aggregator;
    public DeviceFilter deviceFilter;

    public PerformanceMonitor(BatteryProbe batteryProbe, EventSink eventSink, FeatureGate featureGate) {
        this.batteryProbe = batteryProbe;
        this.eventSink = eventSink;
        this.featureGate = featureGate;
        aggregator = new PerformanceAggregator();
    }


    /**
     * score [0.0 , 1.0] the higher the better
     */
    public double score(int avgSnapShotDuration, int avgNetworkLevel, int batteryLevel) {
       // battery level value range [0-100]
        //higher battery level means better score.
        double batteryScore =  1 - ratio(100, batteryLevel);
        // The lower the snap shot duration the better.
        double avgSnapShotDurationScore = ratio(cpuThreshold, avgSnapShotDuration);
        // higher avgNetworkLevel means better score.
        double avgNetworkLevelScore = 1 - ratio(bestNetworkLevelThreshold, avgNetworkLevel);
        return (batteryScore + avgSnapShotDurationScore + avgNetworkLevelScore) / 3;
    }

    /**
     * Computes (end - value) / end, clamped below at 0. A value at or past the end point gives 0;
     * for example, a snapshot duration of 250 against 200 scores 0, and a network level above 400
     * makes its part score 1.
     */
    private double ratio(int end, int value) {
        double ratio = (double) (end - value) / end;
        if (ratio < 0) {
            ratio = 0;
        }
        return ratio;
    }

    public int getCpuThreshold() {
        return cpuThreshold;
    }

    /**
     * Each sample updates the running average, and the new average is reported to the sink right
     * away.
     */
    public void onNetworkSample(int bitsPersMs) {
        LOGGER.log(('d'), "accumulateNetworkPerMsSum, bitsPerMs=%d", bitsPersMs);
        aggregator.addNetworkSample(bitsPersMs);
        eventSink.reportNetworkLevel(aggregator.getAvgBitsPerMs());

    }

    public void onSnapshot(long duration) {
        LOGGER.log(('d'), "onSnapshot, duration=%d", duration);
        aggregator.addSnapshotDuration(duration);
        eventSink.reportSnapshotDuration(aggregator.getAvgSnapshotDuration());
    }


    @Override
    public void onConfigChanged(Config2 config) {
        Config2 performanceThresholds = config.getSection(PERFORMANCE_THRESHOLDS_KEY);
        // Each key falls back to its default when missing. A value that is not an Integer makes
        // the cast throw a ClassCastException.
        cpuThreshold = (Integer) performanceThresholds.get(CPU_THRESHOLD_KEY, DEFAULT_CPU_THRESHOLD);
        networkLevelThreshold = (Integer) performanceThresholds.get(NETWORK_LEVEL_KEY,DEFAULT_NETWORK_LEVEL);
        batteryLevelThreshold = (Integer) performanceThresholds.get(BATTERY_LEVEL_KEY,DEFAULT_BATTERY_LEVEL);
        bestNetworkLevelThreshold = (Integer) performanceThresholds.get(BEST_NETWORK_LEVEL_KEY, DEFAULT_BEST_NETWORK_LEVEL);

        Map device = (Map) config.getObject("device");
        // When the config has no "device" section, the filter built from an earlier config stays
        // in place.
        if (device != null) {
            deviceFilter = new DeviceFilterFactory().create(device);
        }
        LOGGER.log('d', "on config: snapshotDurationThreshold=%d, networkLevelThreshold=%d, batteryLevelThreshold=%d"
                , cpuThreshold, networkLevelThreshold, batteryLevelThreshold);
    }

    public boolean shouldReport() {
        // The probe's fraction becomes a whole percentage; for example, 0.42 becomes 42 and 0.159
        // becomes 15.
        int batteryLevel = (int)(batteryProbe.getBatteryLevel()*100);
        double performanceScore = score(aggregator.getAvgSnapshotDuration(),aggregator.getAvgBitsPerMs(),batteryLevel);
        // The score is reported as a percentage before any checks, so it is sent even when the
        // method returns false.
        eventSink.reportPerformanceScore((int)(performanceScore * 100));
        // 70% = 0.7 status = 70
        if(featureGate.isEnabled(Feature2.performanceThresholds)) {
            // Checks run in this order and the first failure returns false. The network check
            // applies only once at least one network sample exists. A device that matches the
            // filter is excluded rather than allowed.
            if (batteryLevel < batteryLevelThreshold) {
                LOGGER.log('w', "low batteryLevel- aggregator=%s", aggregator);
                return false;
            } else if ((aggregator.getNetworkSampleCount() > 0) && aggregator.getAvgBitsPerMs() < networkLevelThreshold) {
                LOGGER.log('w', "low getAvgBitsPerMs - aggregator=%s", aggregator);
                return false;
            } else if (aggregator.getAvgSnapshotDuration() > cpuThreshold) {
                LOGGER.log('w', "high AvgScreenshotDuration - aggregator=%s", aggregator);
                return false;
            } else if (deviceFilter != null && deviceFilter.matches(eventSink, DEVICE_FILTER_KEYS)) {
                LOGGER.log('w', "filter aggregator=%s", aggregator);
                return false;
            }
            LOGGER.log('d', "Device state look just fine aggregator=%s", aggregator);
        }else{
            LOGGER.log('w', "performanceThresholds feature close - aggregator=%s", aggregator);
        }
        return true;
    }

    public void reportMetrics() {
        eventSink.reportNetworkLevel(aggregator.getAvgBitsPerMs());
        eventSink.reportSnapshotDuration(aggregator.getAvgSnapshotDuration());
    }

    @Override
    public Collection<Integer> getFeatureIds(){
        return Config2.PERFORMANCE_FEATURE_IDS;
    }
}
