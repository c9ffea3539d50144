// Stand-in for com.adobe.marketing.mobile.Event (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * An event on the SDK's event hub: a name, a type and source that route it to listeners, and a
 * data map.
 */
public final class Event {

    private final String name;
    private final String type;
    private final String source;
    private final String uniqueIdentifier;
    private final long timestamp;
    private Map<String, Object> eventData;

    private Event(String name, String type, String source) {
        this.name = name;
        this.type = type;
        this.source = source;
        this.uniqueIdentifier = UUID.randomUUID().toString();
        this.timestamp = System.currentTimeMillis();
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    /**
     * A read-only copy of the data; null when the event carries none.
     */
    public Map<String, Object> getEventData() {
        return eventData == null ? null : Collections.unmodifiableMap(new HashMap<>(eventData));
    }

    @Override
    public String toString() {
        return "Event{" + name + ", " + type + ", " + source + ", " + uniqueIdentifier + ", " + timestamp
                + ", " + eventData + "}";
    }

    /**
     * Builds an Event once; build may be called a single time.
     */
    public static class Builder {

        private Event event;

        public Builder(String name, String type, String source) {
            event = new Event(name, type, source);
        }

        public Builder setEventData(Map<String, Object> data) {
            checkNotBuilt();
            event.eventData = data == null ? null : new HashMap<>(data);
            return this;
        }

        public Event build() {
            checkNotBuilt();
            Event built = event;
            event = null;
            return built;
        }

        private void checkNotBuilt() {
            if (event == null) {
                throw new UnsupportedOperationException("Event.Builder.build() has already been called");
            }
        }
    }
}
