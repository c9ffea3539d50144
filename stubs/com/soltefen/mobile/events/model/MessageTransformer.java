// Stand-in for com.soltefen.mobile.events.model.MessageTransformer (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.events.model;

/** Turns an event message into what is sent. */
public interface MessageTransformer {
    String transform(String message);
}
