// Stand-in for com.soltefen.mobile.service.config.ConfigReader (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service.config;

/** Reads the agent configuration (none is fetched in this build). */
public class ConfigReader {
    public Config2 read() {
        return new Config2();
    }
}
