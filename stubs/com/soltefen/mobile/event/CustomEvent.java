// Stand-in for com.soltefen.mobile.event.CustomEvent (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.event;

/** A custom event configured on the server: name, fire rate, trigger rule and label. */
public class CustomEvent {
    public final String name;
    public final String type;
    public final Integer ruleId;
    public final String ruleValue;
    public final Integer labelId;
    public volatile boolean completed;

    public CustomEvent(String name, String type, Integer ruleId, String ruleValue, Integer labelId) {
        this.name = name;
        this.type = type;
        this.ruleId = ruleId;
        this.ruleValue = ruleValue;
        this.labelId = labelId;
    }

    public String getName() { return name; }
    public String getType() { return type; }
    public int getRuleId() { return ruleId != null ? ruleId : 0; }
    public String getRuleValue() { return ruleValue; }
    public int getLabelId() { return labelId != null ? labelId : 0; }
    public boolean isCompleted() { return completed; }
    public void markCompleted() { completed = true; }
    public void resetCompleted() { completed = false; }

    @Override
    public String toString() {
        return "CustomEvent{" + name + ", " + type + ", " + ruleValue + "}";
    }
}
