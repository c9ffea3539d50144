/*
 * Holds one log event as a fixed LogEvent. It has three primitive long timings, plus an optional
 * event code, raw byte extension, JSON text extension and network info. Instances come from the
 * nested Builder2, whose build() throws IllegalStateException unless all three longs were set.
 * equals and hashCode handle the byte array by content through Arrays, compare each other object
 * field null-aware, and treat the longs numerically.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.LogEvent;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

import java.util.Arrays;

public final class LogEventValue extends LogEvent {
    private final long eventTimeMs;
    private final Integer eventCode;
    private final long eventUptimeMs;
    /**
     * Stores the array reference handed to the builder, and the getter returns that same
     * reference. equals, hashCode and toString all work on the array's contents.
     */
    private final byte[] sourceExtension;
    private final String sourceExtensionJsonProto3;
    private final long timezoneOffsetSeconds;
    private final NetworkConnectionInfo networkConnectionInfo;

    private LogEventValue(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public long getEventTimeMs() {
        return this.eventTimeMs;
    }

    @Override
    public Integer getEventCode() {
        return this.eventCode;
    }

    @Override
    public long getEventUptimeMs() {
        return this.eventUptimeMs;
    }

    @Override
    public byte[] getSourceExtension() {
        return this.sourceExtension;
    }

    @Override
    public String getSourceExtensionJsonProto3() {
        return this.sourceExtensionJsonProto3;
    }

    @Override
    public long getTimezoneOffsetSeconds() {
        return this.timezoneOffsetSeconds;
    }

    @Override
    public NetworkConnectionInfo getNetworkConnectionInfo() {
        return this.networkConnectionInfo;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the byte values, such as [1, 2], or null for a missing array.
        // Plain concatenation would print only the array's type and identity hash.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LogEvent)) {
            return false;
        } else {
            LogEvent event = (LogEvent)o;
            // The primitive longs are compared with != because they have no null case.
            if (this.eventTimeMs != event.getEventTimeMs()) {
                return false;
            } else {
                if (this.eventCode == null) {
                    if (event.getEventCode() != null) {
                        return false;
                    }
                } else if (!this.eventCode.equals(event.getEventCode())) {
                    return false;
                }

                if (this.eventUptimeMs != event.getEventUptimeMs()) {
                    return false;
                } else {
                    // Read the array directly from our own type to avoid the getter
                    if (event instanceof LogEventValue) {
                        // For another LogEventValue the private field is read directly; for any
                        // other LogEvent the getter is used. Arrays.equals treats two null arrays
                        // as equal, but treats null against a non-null array, even an empty one,
                        // as unequal.
                        LogEventValue other = (LogEventValue)event;
                        if (!Arrays.equals(this.sourceExtension, other.sourceExtension)) {
                            return false;
                        }
                    } else if (!Arrays.equals(this.sourceExtension, event.getSourceExtension())) {
                        return false;
                    }

                    if (this.sourceExtensionJsonProto3 == null) {
                        if (event.getSourceExtensionJsonProto3() != null) {
                            return false;
                        }
                    } else if (!this.sourceExtensionJsonProto3.equals(event.getSourceExtensionJsonProto3())) {
                        return false;
                    }

                    if (this.timezoneOffsetSeconds != event.getTimezoneOffsetSeconds()) {
                        return false;
                    } else {
                        if (this.networkConnectionInfo == null) {
                            if (event.getNetworkConnectionInfo() != null) {
                                return false;
                            }
                        } else if (!this.networkConnectionInfo.equals(event.getNetworkConnectionInfo())) {
                            return false;
                        }

                        return true;
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by XORing its upper 32 bits into its lower 32 bits. For
        // example, 4294967297 (2^32 + 1) has low half 1 and high half 1, so it folds to 0. The
        // folded values and object hashes then chain as elsewhere: XOR with 1000003 first, then
        // multiply by 1000003 before each further field.
        long bits = this.eventTimeMs;
        int hash = (int)(bits ^ bits >>> 32);
        hash ^= 1000003;
        hash *= 1000003;
        hash ^= this.eventCode == null ? 0 : this.eventCode.hashCode();
        hash *= 1000003;
        bits = this.eventUptimeMs;
        hash ^= (int)(bits ^ bits >>> 32);
        hash *= 1000003;
        // Hashes by content, so two separate arrays with the same bytes hash alike; a null array
        // hashes to 0.
        hash ^= Arrays.hashCode(this.sourceExtension);
        hash *= 1000003;
        hash ^= this.sourceExtensionJsonProto3 == null ? 0 : this.sourceExtensionJsonProto3.hashCode();
        hash *= 1000003;
        bits = this.timezoneOffsetSeconds;
        hash ^= (int)(bits ^ bits >>> 32);
        hash *= 1000003;
        hash ^= this.networkConnectionInfo == null ? 0 : this.networkConnectionInfo.hashCode();
        return hash;
    }

    /**
     * The three long properties are boxed here so that null can mean never set. Their setters take
     * primitive longs, so once set they cannot be cleared back to null.
     */
    public static final class Builder2 extends Builder {
        private Long eventTimeMs;
        private Integer eventCode;
        private Long eventUptimeMs;
        private byte[] sourceExtension;
        private String sourceExtensionJsonProto3;
        private Long timezoneOffsetSeconds;
        private NetworkConnectionInfo networkConnectionInfo;

        @Override
        public Builder setEventTimeMs(long eventTimeMs) {
            this.eventTimeMs = eventTimeMs;
            return this;
        }

        @Override
        public Builder setEventCode(Integer eventCode) {
            this.eventCode = eventCode;
            return this;
        }

        @Override
        public Builder setEventUptimeMs(long eventUptimeMs) {
            this.eventUptimeMs = eventUptimeMs;
            return this;
        }

        @Override
        public Builder setSourceExtension(byte[] sourceExtension) {
            this.sourceExtension = sourceExtension;
            return this;
        }

        @Override
        public Builder setSourceExtensionJsonProto3(String sourceExtensionJsonProto3) {
            this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
            return this;
        }

        @Override
        public Builder setTimezoneOffsetSeconds(long timezoneOffsetSeconds) {
            this.timezoneOffsetSeconds = timezoneOffsetSeconds;
            return this;
        }

        @Override
        public Builder setNetworkConnectionInfo(NetworkConnectionInfo networkConnectionInfo) {
            this.networkConnectionInfo = networkConnectionInfo;
            return this;
        }

        @Override
        public LogEvent build() {
            // Collects the name of every unset required property before failing, so one exception
            // reports all gaps. A builder with only eventTimeMs set throws "Missing required
            // properties: eventUptimeMs timezoneOffsetSeconds". Each name carries a leading space,
            // which supplies the gap after the colon.
            String missing = "";
            if (this.eventTimeMs == null) {
                missing = missing + " eventTimeMs";
            }

            if (this.eventUptimeMs == null) {
                missing = missing + " eventUptimeMs";
            }

            if (this.timezoneOffsetSeconds == null) {
                missing = missing + " timezoneOffsetSeconds";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                // The three Longs are unboxed only after all were checked non-null, so this call
                // cannot throw. Optional fields that were never set pass through as null.
                return new LogEventValue(this.eventTimeMs, this.eventCode, this.eventUptimeMs, this.sourceExtension, this.sourceExtensionJsonProto3, this.timezoneOffsetSeconds, this.networkConnectionInfo);
            }
        }
    }
}
