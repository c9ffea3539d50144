/*
 * Mutable event that carries an action name along with an optional query string, extra parameters
 * and a flag for skipping the initial message. The action is fixed at construction, and only the
 * other three values can change afterwards.
 */
package com.cybemex.mobilefirst.core.fivegutils;

import java.util.Map;

public class SupportDataEvent {
    /**
     * The constructor does not check its argument against these three names, so any string is
     * accepted as the action.
     */
    public static final String ACTON_LOAD_SUPPORT_CONTENT = "ACTON_LOAD_SUPPORT_CONTENT";
    public static final String ACTION_OLD_USER = "ACTION_OLD_USER";
    public static final String ACTON_NEW_USER = "ACTON_NEW_USER";

    private String mAction;
    private boolean ignoreInitialMessage = false;
    /**
     * queryString and extraParams stay null until their setters are called.
     */
    private String queryString;
    private Map<String, String> extraParams;

    public SupportDataEvent(String action) {
        this.mAction = action;
    }

    public String getAction() {
        return mAction;
    }

    public boolean isIgnoreInitialMessage() {
        return ignoreInitialMessage;
    }

    public void setIgnoreInitialMessage(boolean ignoreInitialMessage) {
        this.ignoreInitialMessage = ignoreInitialMessage;
    }

    public String getQueryString() {
        return queryString;
    }

    public void setQueryString(String queryString) {
        this.queryString = queryString;
    }
    public void setExtraParams(Map<String, String> extraParams) {
        this.extraParams = extraParams;
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }
}
