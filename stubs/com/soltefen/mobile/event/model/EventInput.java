// Stand-in for com.soltefen.mobile.event.model.EventInput (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.event.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** What a monitor hands in to become an event. */
public class EventInput {

    /** Per-request settings. */
    public static class RequestSettings {
        public boolean encryptionEnabled;

        public boolean isEncryptionEnabled() {
            return encryptionEnabled;
        }
    }

    public String pageName;
    public Object userInfo;
    public long timestamp = System.currentTimeMillis();
    public Object payload;
    public Map<String, Object> extras;
    public Object eventType;
    public Object flags;
    public Event event;
    public String sessionId;
    public Object origin;
    public Object version;
    public Object metadata;
    public Collection<EventField> fields;
    public Object fieldsInfo;
    public Object source;
    public Object priority;
    public Object privacyMode;
    public boolean debug;
    public int orientation;
    public Object encryptionData;
    public RequestSettings requestSettings;
    public final List<Event> events = new ArrayList<>();

    public String getPageName() { return pageName; }
    public Object getUserInfo() { return userInfo; }
    public long getTimestamp() { return timestamp; }
    public Object getPayload() { return payload; }
    public void setPayload(Object payload) { this.payload = payload; }
    public Map<String, Object> getExtras() { return extras; }
    public Object getEventType() { return eventType; }
    public Object getFlags() { return flags; }
    public Event getEvent() { return event; }
    public String getSessionId() { return sessionId; }
    public Object getOrigin() { return origin; }
    public Object getVersion() { return version; }
    public Object getMetadata() { return metadata; }
    public Collection<EventField> getFields() { return fields; }
    public Object getFieldsInfo() { return fieldsInfo; }
    public Object getSource() { return source; }
    public Object getPriority() { return priority; }
    public Object getPrivacyMode() { return privacyMode; }
    public boolean isDebug() { return debug; }
    public int getOrientation() { return orientation; }
    public void setEncryptionData(Object encryptionData) { this.encryptionData = encryptionData; }
    public RequestSettings getRequestSettings() { return requestSettings; }

    public void addEvent(Event event) {
        events.add(event);
    }
}
