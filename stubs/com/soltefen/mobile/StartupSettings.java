// Stand-in for com.soltefen.mobile.StartupSettings (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile;

import android.app.Activity;
import android.content.Context;

/** How the agent is started. */
public final class StartupSettings {
    public final String reportUrl;
    public final String appId;
    public final boolean internalConfiguration;
    public final boolean androidXSupport;
    public final boolean nativeDetection;
    public final Activity activity;
    public final Context applicationContext;

    private StartupSettings(StartupSettingsBuilder builder) {
        reportUrl = builder.reportUrl;
        appId = builder.appId;
        internalConfiguration = builder.internalConfiguration;
        androidXSupport = builder.androidXSupport;
        nativeDetection = builder.nativeDetection;
        activity = builder.activity;
        applicationContext = builder.applicationContext;
    }

    public static final class StartupSettingsBuilder {
        private String reportUrl;
        private String appId;
        private boolean internalConfiguration;
        private boolean androidXSupport = true;
        private boolean nativeDetection = true;
        private Activity activity;
        private Context applicationContext;

        public static StartupSettingsBuilder aSettingsBuilder() {
            return new StartupSettingsBuilder();
        }

        public StartupSettingsBuilder setInternalConfigurationPolicy() { internalConfiguration = true; return this; }
        public StartupSettingsBuilder withReportUrl(String url) { reportUrl = url; return this; }
        public StartupSettingsBuilder withAppId(String id) { appId = id; return this; }
        public StartupSettingsBuilder disableAndroidXSupport() { androidXSupport = false; return this; }
        public StartupSettingsBuilder disableNativeDetection() { nativeDetection = false; return this; }
        public StartupSettingsBuilder withActivityCtx(Activity activity) { this.activity = activity; return this; }
        public StartupSettingsBuilder withApplicationCtx(Context context) { applicationContext = context; return this; }

        public StartupSettings build() {
            return new StartupSettings(this);
        }
    }
}
