// Stand-in for com.soltefen.mobile.event.model.EventField (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.event.model;

/** A field of a form event, possibly to be sent encrypted. */
public class EventField {
    public String key;
    public String value;
    public boolean encrypted;

    public boolean isEncrypted() {
        return encrypted;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
