// Stand-in for com.soltefen.mobile.service.data.ConfigHolder (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service.data;

/** The service's one configuration. */
public final class ConfigHolder {
    private static final Config2 INSTANCE = new Config2();

    private ConfigHolder() {
    }

    public static Config2 getInstance() {
        return INSTANCE;
    }
}
