// Stand-in for com.soltefen.mobile.event.model.EventRecordImpl (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.event.model;

import com.soltefen.mobile.data.record.RecordData;

public class EventRecordImpl implements EventRecord {
    public final String sessionId;
    public final long timestamp;
    public final Object eventType;
    public RecordData data;
    public final Object flags;
    public final Object origin;

    public EventRecordImpl(String sessionId, long timestamp, Object eventType, RecordData data, Object flags, Object origin) {
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.eventType = eventType;
        this.data = data;
        this.flags = flags;
        this.origin = origin;
    }

    /** Clears shared record state (there is none in this build). */
    public static void reset() {
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void release() {
        data = null;
    }

    @Override
    public void close() {
        data = null;
    }
}
