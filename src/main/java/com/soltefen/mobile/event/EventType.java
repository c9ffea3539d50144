/*
 * Lists event kinds, each with a numeric code and a name, and finds a kind by code through a map
 * filled once in the static initializer.
 */
package com.soltefen.mobile.event;

import java.util.HashMap;
import java.util.Map;

public enum EventType {

    userEvent(0, "userEvent"),
    crashReport(1, "crashReport"),
    custom(2, "custom"),
    configuration(3, "configuration"),
    rawCapture(4, "rawCapture"),
    domEvent(5, "domEvent"),
    deviceStats(6, "deviceStats"),
    batchEvent(7, "batchEvent"),
    clickMap(8, "clickMap"),
    thirdPartyEvent(9,"thirdPartyEvent"),
    debug(10, "debug");


    public static Map<Integer, EventType> BY_CODE = new HashMap<>();

    static {
        EventType[] eventTypes = EventType.values();
        for (EventType eventType : eventTypes) {
            BY_CODE.put(eventType.code, eventType);
        }
    }

    public String name;
    public int code;

    EventType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns null for a code outside 0 to 10, for example fromCode(11).
     */
    public static EventType fromCode(int code) {
        return BY_CODE.get(code);
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
