/*
 * Holds one request as a fixed LogRequest: two required long timestamps plus optional client info,
 * numeric log source, source name, event list and QoS tier. The nested Builder2 gathers these
 * values. Its build() throws IllegalStateException naming whichever longs were left unset, and
 * otherwise hands all values to the private constructor. equals accepts any LogRequest, checking
 * the longs first and then each object field null-aware. hashCode mixes the same seven values in
 * the same order.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.LogEvent;
import com.google.android.datatransport.cct.internal.LogRequest;
import com.google.android.datatransport.cct.internal.QosTier;

import java.util.List;

public final class LogRequestValue extends LogRequest {
    private final long requestTimeMs;
    private final long requestUptimeMs;
    private final ClientInfo clientInfo;
    private final Integer logSource;
    private final String logSourceName;
    /**
     * Keeps the list reference given by the builder. Equality and hashing follow the List
     * contract, so both element order and element equality matter.
     */
    private final List<LogEvent> logEvents;
    private final QosTier qosTier;

    private LogRequestValue(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, List<LogEvent> logEvents, QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public long getRequestTimeMs() {
        return this.requestTimeMs;
    }

    @Override
    public long getRequestUptimeMs() {
        return this.requestUptimeMs;
    }

    @Override
    public ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    @Override
    public Integer getLogSource() {
        return this.logSource;
    }

    @Override
    public String getLogSourceName() {
        return this.logSourceName;
    }

    @Override
    public List<LogEvent> getLogEvents() {
        return this.logEvents;
    }

    @Override
    public QosTier getQosTier() {
        return this.qosTier;
    }

    @Override
    public String toString() {
        // Nested values print through their own toString, so the client info and each event in the
        // list expand inline.
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LogRequest)) {
            return false;
        } else {
            LogRequest request = (LogRequest)o;
            // The two longs are compared first, and numerically, since they cannot be null. A
            // mismatch there returns before any nested object is compared.
            if (this.requestTimeMs != request.getRequestTimeMs()) {
                return false;
            } else if (this.requestUptimeMs != request.getRequestUptimeMs()) {
                return false;
            } else {
                if (this.clientInfo == null) {
                    if (request.getClientInfo() != null) {
                        return false;
                    }
                } else if (!this.clientInfo.equals(request.getClientInfo())) {
                    return false;
                }

                if (this.logSource == null) {
                    if (request.getLogSource() != null) {
                        return false;
                    }
                } else if (!this.logSource.equals(request.getLogSource())) {
                    return false;
                }

                if (this.logSourceName == null) {
                    if (request.getLogSourceName() != null) {
                        return false;
                    }
                } else if (!this.logSourceName.equals(request.getLogSourceName())) {
                    return false;
                }

                // List equals compares size and then elements in order. The same events in a
                // different order make two requests unequal, and a null list differs from an empty
                // one.
                if (this.logEvents == null) {
                    if (request.getLogEvents() != null) {
                        return false;
                    }
                } else if (!this.logEvents.equals(request.getLogEvents())) {
                    return false;
                }

                if (this.qosTier == null) {
                    if (request.getQosTier() != null) {
                        return false;
                    }
                } else if (!this.qosTier.equals(request.getQosTier())) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Each long is folded by XORing its high and low 32-bit halves. For example, requestTimeMs
        // 5 folds to 5, giving 5 ^ 1000003 = 1000006 before the first multiply. Each further field
        // is then multiplied in by 1000003 and XORed, with null objects contributing 0.
        long bits = this.requestTimeMs;
        int hash = (int)(bits ^ bits >>> 32);
        hash ^= 1000003;
        hash *= 1000003;
        bits = this.requestUptimeMs;
        hash ^= (int)(bits ^ bits >>> 32);
        hash *= 1000003;
        hash ^= this.clientInfo == null ? 0 : this.clientInfo.hashCode();
        hash *= 1000003;
        hash ^= this.logSource == null ? 0 : this.logSource.hashCode();
        hash *= 1000003;
        hash ^= this.logSourceName == null ? 0 : this.logSourceName.hashCode();
        hash *= 1000003;
        hash ^= this.logEvents == null ? 0 : this.logEvents.hashCode();
        hash *= 1000003;
        hash ^= this.qosTier == null ? 0 : this.qosTier.hashCode();
        return hash;
    }

    public static final class Builder2 extends Builder {
        /**
         * The two timestamps are boxed only so that null can tell build() they were never set.
         * Their setters take primitives, so they cannot be reset to null.
         */
        private Long requestTimeMs;
        private Long requestUptimeMs;
        private ClientInfo clientInfo;
        private Integer logSource;
        private String logSourceName;
        private List<LogEvent> logEvents;
        private QosTier qosTier;

        @Override
        public Builder setRequestTimeMs(long requestTimeMs) {
            this.requestTimeMs = requestTimeMs;
            return this;
        }

        @Override
        public Builder setRequestUptimeMs(long requestUptimeMs) {
            this.requestUptimeMs = requestUptimeMs;
            return this;
        }

        @Override
        public Builder setClientInfo(ClientInfo clientInfo) {
            this.clientInfo = clientInfo;
            return this;
        }

        @Override
        public Builder setLogSource(Integer logSource) {
            this.logSource = logSource;
            return this;
        }

        @Override
        public Builder setLogSourceName(String logSourceName) {
            this.logSourceName = logSourceName;
            return this;
        }

        @Override
        public Builder setLogEvents(List<LogEvent> logEvents) {
            this.logEvents = logEvents;
            return this;
        }

        @Override
        public Builder setQosTier(QosTier qosTier) {
            this.qosTier = qosTier;
            return this;
        }

        @Override
        public LogRequest build() {
            // Reports both timestamps together when neither was set, as " requestTimeMs
            // requestUptimeMs". The other five fields are not checked and may be null.
            String missing = "";
            if (this.requestTimeMs == null) {
                missing = missing + " requestTimeMs";
            }

            if (this.requestUptimeMs == null) {
                missing = missing + " requestUptimeMs";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                return new LogRequestValue(this.requestTimeMs, this.requestUptimeMs, this.clientInfo, this.logSource, this.logSourceName, this.logEvents, this.qosTier);
            }
        }
    }
}
