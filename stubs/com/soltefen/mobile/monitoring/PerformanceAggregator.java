// Stand-in for com.soltefen.mobile.monitoring.PerformanceAggregator (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.monitoring;

/** Running averages of network speed and snapshot duration. */
public class PerformanceAggregator {
    public long networkSum;
    public int networkCount;
    public long snapshotSum;
    public int snapshotCount;

    public synchronized void addNetworkSample(int bitsPerMs) {
        networkSum += bitsPerMs;
        networkCount++;
    }

    public synchronized void addSnapshotDuration(long duration) {
        snapshotSum += duration;
        snapshotCount++;
    }

    public synchronized int getAvgBitsPerMs() {
        return networkCount == 0 ? 0 : (int) (networkSum / networkCount);
    }

    public synchronized int getAvgSnapshotDuration() {
        return snapshotCount == 0 ? 0 : (int) (snapshotSum / snapshotCount);
    }

    public synchronized int getNetworkSampleCount() {
        return networkCount;
    }

    @Override
    public synchronized String toString() {
        return "PerformanceAggregator{network=" + getAvgBitsPerMs() + ", snapshot=" + getAvgSnapshotDuration() + "}";
    }
}
