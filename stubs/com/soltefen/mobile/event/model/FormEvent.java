// Stand-in for com.soltefen.mobile.event.model.FormEvent (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.event.model;

public class FormEvent implements Event {

    public enum Type {
        FORM_VALIDATION_ERROR
    }

    public final Type type;
    public final Boolean value;
    public final Object data;

    public FormEvent(Type type, Boolean value, Object data) {
        this.type = type;
        this.value = value;
        this.data = data;
    }
}
