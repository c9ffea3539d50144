// Stand-in for com.soltefen.mobile.service.data.ConfigHandler (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service.data;

public class ConfigHandler {
    public final Config2 config;

    private ConfigHandler(Config2 config) {
        this.config = config;
    }

    public static ConfigHandler of(Config2 config) {
        return new ConfigHandler(config);
    }
}
