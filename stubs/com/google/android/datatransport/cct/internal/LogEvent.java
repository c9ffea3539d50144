// Stand-in for com.google.android.datatransport.cct.internal.LogEvent (transport backend CCT): the abstract value type
// that the app's generated LogEventValue class extends; only the members it overrides.
package com.google.android.datatransport.cct.internal;

/**
 * The library class offers static builder factories; this stub has none, so builders come only
 * from subclasses.
 */
public abstract class LogEvent {
    public abstract long getEventTimeMs();
    public abstract Integer getEventCode();
    public abstract long getEventUptimeMs();
    public abstract byte[] getSourceExtension();
    public abstract String getSourceExtensionJsonProto3();
    public abstract long getTimezoneOffsetSeconds();
    public abstract NetworkConnectionInfo getNetworkConnectionInfo();

    public abstract static class Builder {
        public abstract Builder setEventTimeMs(long eventTimeMs);
        public abstract Builder setEventCode(Integer eventCode);
        public abstract Builder setEventUptimeMs(long eventUptimeMs);
        public abstract Builder setSourceExtension(byte[] sourceExtension);
        public abstract Builder setSourceExtensionJsonProto3(String sourceExtensionJsonProto3);
        public abstract Builder setTimezoneOffsetSeconds(long timezoneOffsetSeconds);
        public abstract Builder setNetworkConnectionInfo(NetworkConnectionInfo networkConnectionInfo);
        public abstract LogEvent build();
    }
}
