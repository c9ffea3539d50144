// Stand-in for com.soltefen.mobile.event.model.EventStore (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.event.model;

/** Where events wait before they are sent (nothing is kept in this build). */
public class EventStore {
}
