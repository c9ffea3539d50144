// Stand-in for com.soltefen.mobile.service.config.DeviceFilterFactory (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service.config;

import java.util.Map;

public class DeviceFilterFactory {
    public DeviceFilter create(Map device) {
        return new DeviceFilter(device);
    }
}
