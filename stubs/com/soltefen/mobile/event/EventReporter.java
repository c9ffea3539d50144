// Stand-in for com.soltefen.mobile.event.EventReporter (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.event;

/** Receives screen events from the monitors. */
public interface EventReporter {

    enum EventType {
        PageUnload,
        StartScreenName,
        Background
    }

    enum ReportType {
        Custom,
        Native,
        Hybrid
    }

    void report(EventType type, ScreenEvent event);

    void report(ReportType type, ScreenEvent event);
}
