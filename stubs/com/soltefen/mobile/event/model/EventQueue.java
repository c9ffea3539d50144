// Stand-in for com.soltefen.mobile.event.model.EventQueue (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.event.model;

import java.util.concurrent.ConcurrentLinkedQueue;

/** The agent's in-memory event queue. */
public class EventQueue<T> extends ConcurrentLinkedQueue<T> {
}
