// Stand-in for com.soltefen.mobile.events.model.Event (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.events.model;

/** An event sent to the recording service. */
public interface Event {
}
