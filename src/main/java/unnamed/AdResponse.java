/*
 * AdResponse bundles values read from a ClientConfig with a request id, a priority, a list of JSON
 * events and a creation time, built through the nested Builder2. Builder2's constructor copies the
 * config values and starts an empty event array and the timestamp. Callers then set the request id
 * and priority and append events before calling build(). The AdResponse constructor copies each
 * builder value into its own final fields.
 */
package unnamed;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Immutable snapshot of a {@link ClientConfig} together with a request id, a priority
 * and the collected events, created through {@link Builder2}.
 */
public class AdResponse {
    public final String requestId;
    public final int priority;

    public final int statusCode;

    public final String adUnit;

    public final String contentType;

    public final String userAgent;

    public final JSONObject extras;

    public final JSONObject metadata;

    public final String appKey;
    public final String deviceId;

    /**
     * Holds the same JSONArray instance as the builder, since getEvents() returns the builder's
     * field as is. Events added through the builder after build() therefore also show up here.
     */
    public final JSONArray events;

    /**
     * Milliseconds since the epoch, taken when the Builder2 was constructed rather than when
     * build() ran.
     */
    public final long timestamp;

    /**
     * Reads appKey and deviceId through the static Builder2 accessors and every other value
     * through the builder's instance getters.
     */
    public AdResponse(Builder2 builder) {
        requestId = builder.getRequestId();
        priority = builder.getPriority();
        statusCode = builder.getStatusCode();
        adUnit = builder.getAdUnit();
        contentType = builder.getContentType();
        userAgent = builder.getUserAgent();
        extras = builder.getExtras();
        metadata = builder.getMetadata();
        appKey = Builder2.appKeyOf(builder);
        deviceId = Builder2.deviceIdOf(builder);
        events = builder.getEvents();
        timestamp = builder.getTimestamp();
    }

    public JSONObject getExtras() {
        return extras;
    }

    public JSONArray getEvents() {
        return events;
    }

    public String getContentType() {
        return contentType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAppKey() {
        return appKey;
    }

    public JSONObject getMetadata() {
        return metadata;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public int getPriority() {
        return priority;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getRequestId() {
        return requestId;
    }

    public static class Builder2 {

        /**
         * Only requestId and priority are left non-final. They stay null and 0 unless setRequestId
         * and setPriority are called before build().
         */
        public String requestId;
        public int priority;

        public final int statusCode;
        public final String adUnit;
        public final String contentType;
        public final String userAgent;
        public final JSONObject extras;
        public final JSONObject metadata;
  
        public final String appKey;

        public final String deviceId;
  
        public final JSONArray events;

        public final long timestamp;

        public Builder2(ClientConfig clientConfig) {
            this.statusCode = clientConfig.getStatusCode();
            this.adUnit = clientConfig.getAdUnit();
            this.contentType = clientConfig.getContentType();
            this.userAgent = clientConfig.getUserAgent();
            this.extras = clientConfig.getExtras();
            this.metadata = clientConfig.getMetadata();
            this.appKey = clientConfig.getAppKey();
            this.deviceId = clientConfig.getDeviceId();
            // Starts empty so addEvents can append to it; the array itself is never replaced.
            this.events = new JSONArray();
            // Taken once here, so building several responses from one builder gives them all the
            // same timestamp.
            this.timestamp = new Date().getTime();
        }

        /**
         * Appends each event in list order and returns this so calls can be chained. An empty list
         * adds nothing, and a null list throws NullPointerException from the for-each loop.
         */
        public Builder2 addEvents(List<JSONObject> events) {
            for (JSONObject event : events) {
                this.events.put(event);
            }
            return this;
        }

        public JSONObject getExtras() {
            return extras;
        }

        public JSONArray getEvents() {
            return events;
        }

        /**
         * Each call creates a new AdResponse, but all of them share this builder's event array.
         */
        public AdResponse build() {
            return new AdResponse(this);
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public int getPriority() {
            return priority;
        }

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public String getContentType() {
            return contentType;
        }

        public JSONObject getMetadata() {
            return metadata;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public String getAdUnit() {
            return adUnit;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getUserAgent() {
            return userAgent;
        }

        public static String appKeyOf(Builder2 builder) {
            return builder.appKey;
        }

        public static String deviceIdOf(Builder2 builder) {
            return builder.deviceId;
        }
    }
}
