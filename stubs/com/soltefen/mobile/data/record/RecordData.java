// Stand-in for com.soltefen.mobile.data.record.RecordData (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.data.record;

import android.content.Context;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** The content of an event record, built field by field. */
public class RecordData {
    public final Map<String, Object> values;

    RecordData(Map<String, Object> values) {
        this.values = values;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder withDeviceId(String deviceId) { return put("deviceId", deviceId); }
        public Builder withPage(Context context, String pageName) { return put("page", pageName); }
        public Builder withSdkInfo(Object sdkInfo) { return put("sdkInfo", sdkInfo); }
        public Builder withUserInfo(Object userInfo) { return put("userInfo", userInfo); }
        public Builder withTimestamp(long timestamp) { return put("timestamp", timestamp); }
        public Builder withOrigin(Object origin) { return put("origin", origin); }
        public Builder withPayload(Object payload) { return put("payload", payload); }
        public Builder withVersion(Object version) { return put("version", version); }
        public Builder withMetadata(Object metadata) { return put("metadata", metadata); }
        public Builder withFields(Object fields, Object fieldsInfo) { put("fieldsInfo", fieldsInfo); return put("fields", fields); }
        public Builder withSource(Object source) { return put("source", source); }
        public Builder withPriority(Object priority) { return put("priority", priority); }
        public Builder withFlags(boolean secure) { return put("secure", secure); }
        public Builder withExtras(Object extras) { return put("extras", extras); }

        public RecordData build(Map<String, Object> extras, Collection<String> disabledMonitors) {
            Map<String, Object> all = new HashMap<>(values);
            if (extras != null) {
                all.putAll(extras);
            }
            if (disabledMonitors != null && !disabledMonitors.isEmpty()) {
                all.put("disabledMonitors", disabledMonitors);
            }
            return new RecordData(all);
        }
    }
}
