// Stand-in for com.google.android.datatransport.cct.internal.LogRequest (transport backend CCT): the abstract value type
// that the app's generated LogRequestValue class extends; only the members it overrides.
package com.google.android.datatransport.cct.internal;

import java.util.List;

/**
 * The library class has a static builder() factory; this stub has none, so builders come only from
 * subclasses.
 */
public abstract class LogRequest {
    public abstract long getRequestTimeMs();
    public abstract long getRequestUptimeMs();
    public abstract ClientInfo getClientInfo();
    public abstract Integer getLogSource();
    public abstract String getLogSourceName();
    public abstract List<LogEvent> getLogEvents();
    public abstract QosTier getQosTier();

    public abstract static class Builder {
        public abstract Builder setRequestTimeMs(long requestTimeMs);
        public abstract Builder setRequestUptimeMs(long requestUptimeMs);
        public abstract Builder setClientInfo(ClientInfo clientInfo);
        public abstract Builder setLogSource(Integer logSource);
        public abstract Builder setLogSourceName(String logSourceName);
        public abstract Builder setLogEvents(List<LogEvent> logEvents);
        public abstract Builder setQosTier(QosTier qosTier);
        public abstract LogRequest build();
    }
}
