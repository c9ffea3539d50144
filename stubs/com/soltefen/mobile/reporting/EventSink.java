// Stand-in for com.soltefen.mobile.reporting.EventSink (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.reporting;

/** Receives the agent's metrics; recording does nothing, so nothing is kept. */
public class EventSink {
    public void reportNetworkLevel(int level) {
    }

    public void reportSnapshotDuration(int duration) {
    }

    public void reportPerformanceScore(int score) {
    }

    public void reportReferrer(String referrer) {
    }

    public Object getDeviceProperty(String key) {
        return null;
    }
}
