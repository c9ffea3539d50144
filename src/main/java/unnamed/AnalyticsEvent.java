/*
 * Defines an immutable analytics event and the generic builder that fills it. A concrete builder
 * collects values through setters, then its build() creates an event subclass whose constructor
 * copies every builder value once into final fields and adds a fresh random UUID string as the id.
 * The builder records wall-clock time and uptime when the builder itself is created, so an event
 * built later keeps those earlier times unless setTimeMillis or setUptimeMillis is called. The
 * payload JSONObject is handed from builder to event by reference.
 */
package unnamed;

import android.os.SystemClock;

import java.util.UUID;

import org.json.JSONObject;

/**
 * A base class for analytics event. Should not be instantiated directly.
 */
public abstract class AnalyticsEvent {

    public final int priority;
    public final String category;
    public final int flags;
    public final int severity;
    public final String label;
    public final int subtype;
    public final JSONObject payload;
    public final int kind;
    /**
     * Milliseconds since the epoch, taken from the builder.
     */
    public final long wallTime;
    /**
     * Milliseconds since boot from SystemClock.uptimeMillis, which excludes deep sleep and
     * restarts at each boot, so it orders events only within one boot.
     */
    public final long uptime;
    /**
     * Generated per event instance, so two events built from the same builder still get different
     * ids.
     */
    public final String id;

    public AnalyticsEvent(Builder builder) {
        // The builder carries no id, so every build() call yields a new identity.
        this.id = UUID.randomUUID().toString();

        this.priority = builder.getPriority();
        this.category = builder.getCategory();
        this.flags = builder.getFlags();
        this.severity = builder.getSeverity();
        this.label = builder.getLabel();
        this.subtype = builder.getSubtype();
        this.payload = builder.getPayload();
        this.kind = builder.getKind();
        this.wallTime = builder.getWallTime();
        this.uptime = builder.getUptime();
    }

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getLabel() {
        return label;
    }

    public int getSeverity() {
        return severity;
    }

    public int getPriority() {
        return priority;
    }

    public int getSubtype() {
        return subtype;
    }

    public JSONObject getPayload() {
        return payload;
    }

    public int getFlags() {
        return flags;
    }

    public int getKind() {
        return kind;
    }

    public long getWallTime() {
        return wallTime;
    }

    public long getUptime() {
        return uptime;
    }

    /**
     * A builder for analytics event. Should not be instantiated directly.
     */
    /**
     * The builder under the name the session-replay classes use (Builder2): the same builder.
     */
    public abstract static class Builder2<T extends AnalyticsEvent> extends Builder<T> {
    }

    public abstract static class Builder<T extends AnalyticsEvent> {
        /**
         * Defaults are priority 17, empty category and label, and zero flags and severity; subtype
         * and kind stay at the int default of 0 unless their setters are called.
         */
        public int priority = 17;
        public String category = "";
        public int flags = 0;
        public int severity = 0;
        public String label = "";
        public int subtype;
        /**
         * Each builder starts with its own payload from JsonFactory2.create(); setPayload replaces
         * it rather than merging into it.
         */
        public JSONObject payload = JsonFactory2.create();
        public int kind;
        public long wallTime;
        public long uptime;

        /**
         * Stamps both clocks at construction; call the setters afterwards to describe a different
         * moment.
         */
        public Builder() {
            setTimeMillis(System.currentTimeMillis());
            setUptimeMillis(SystemClock.uptimeMillis());
        }

        public Builder<T> setTimeMillis(long timeMillis) {
            wallTime = timeMillis;
            return this;
        }

        public Builder<T> setUptimeMillis(long uptimeMillis) {
            this.uptime = uptimeMillis;
            return this;
        }

        public Builder<T> setPayload(JSONObject payload) {
            this.payload = payload;
            return this;
        }

        public String getLabel() {
            return label;
        }

        /**
         * Unlike the other setters this returns void, so it cannot be chained.
         */
        public void setPriority(int priority) {
            this.priority = priority;
        }

        public int getSeverity() {
            return severity;
        }

        public int getPriority() {
            return priority;
        }

        public int getSubtype() {
            return subtype;
        }

        public JSONObject getPayload() {
            return payload;
        }

        public int getFlags() {
            return flags;
        }

        public Builder<T> setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder<T> setLabel(String label) {
            this.label = label;
            return this;
        }

        public int getKind() {
            return kind;
        }

        public long getWallTime() {
            return wallTime;
        }

        public long getUptime() {
            return uptime;
        }

        public String getCategory() {
            return category;
        }

        public Builder<T> setSeverity(int severity) {
            this.severity = severity;
            return this;
        }

        public Builder<T> setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public Builder<T> setSubtype(int subtype) {
            this.subtype = subtype;
            return this;
        }

        public Builder<T> setKind(int kind) {
            this.kind = kind;
            return this;
        }

        /**
         * Each concrete builder implements this to construct its event subclass from this
         * builder's values.
         */
        public abstract T build();
    }
}
