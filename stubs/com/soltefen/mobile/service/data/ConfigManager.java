// Stand-in for com.soltefen.mobile.service.data.ConfigManager (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service.data;

import android.content.Context;

import com.soltefen.mobile.service.ServiceApi;

public class ConfigManager {
    public final Config2 config;
    public final Context context;
    public final ServiceApi.AppConfig appConfig;

    public ConfigManager(Config2 config, Context context, ServiceApi.AppConfig appConfig) {
        this.config = config;
        this.context = context;
        this.appConfig = appConfig;
    }
}
