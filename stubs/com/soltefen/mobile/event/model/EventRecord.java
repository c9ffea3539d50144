// Stand-in for com.soltefen.mobile.event.model.EventRecord (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.event.model;

/** An event record kept for a session. */
public interface EventRecord extends Event {
    String getSessionId();

    void release();

    void close();
}
