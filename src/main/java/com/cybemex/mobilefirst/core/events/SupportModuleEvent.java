/*
 * Pairs an action string, such as one of the three public constants, with an optional map of extra
 * parameters. The one-argument constructor leaves that map null.
 */
package com.cybemex.mobilefirst.core.events;

import java.util.HashMap;

public class SupportModuleEvent {
    public static final String ACTION_CLOSE_SUPPORT_VIEW = "ACTION_CLOSE_SUPPORT_VIEW";
    public static final String ACTION_OPEN_SUPPORT_VIEW = "ACTION_OPEN_SUPPORT_VIEW";
    public static final String ACTON_LOAD_SUPPORT_CONTENT = "ACTON_LOAD_SUPPORT_CONTENT";
    private final String action;
    private HashMap<String, Object> extraParam;

    public SupportModuleEvent(String action) {
        this.action = action;
    }

    public SupportModuleEvent(String action, HashMap<String, Object> extraParam) {
        this.action = action;
        this.extraParam = extraParam;
    }

    public String getAction() {
        return action;
    }

    public HashMap<String, Object> getExtraParam() {
        return extraParam;
    }

    /**
     * Returns null in three cases: the map is absent, it lacks the key, or the key maps to null.
     * Callers cannot tell these cases apart.
     */
    public Object getExtraParamValue(String key) {
        if (extraParam != null && extraParam.containsKey(key)) {
            return extraParam.get(key);
        }
        return null;
    }
}
