// Stand-in for com.soltefen.mobile.service.config.DeviceFilter (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service.config;

import com.soltefen.mobile.reporting.EventSink;

import java.util.Map;
import java.util.Set;

/** Device properties that exclude a device from recording. */
public class DeviceFilter {
    public final Map<?, ?> rules;

    public DeviceFilter(Map<?, ?> rules) {
        this.rules = rules;
    }

    public boolean matches(EventSink eventSink, Set<String> keys) {
        if (rules == null || eventSink == null) {
            return false;
        }
        for (String key : keys) {
            Object expected = rules.get(key);
            if (expected != null && expected.equals(eventSink.getDeviceProperty(key))) {
                return true;
            }
        }
        return false;
    }
}
