// Stand-in for com.soltefen.mobile.event.model.Event (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.event.model;

/** A recorded event. */
public interface Event {
}
