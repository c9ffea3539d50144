/*
 * Holds the texts for one form field: its value, message, error texts and tooltip, read by Gson.
 * Getter names differ from the JSON keys, so getErrorMessage reads "alertMsg" and getToolTipTitle
 * reads "tipHeading".
 */
package com.cybemex.hss.mvm.beans.account.payment;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import unnamed.PageNode;

public class AccountInfoMap extends PageNode {

    @SerializedName("value")
    private String value = "";
    @SerializedName("message")
    private String message = "";
    @SerializedName("alertMsg")
    private String alertMsg = "";
    @SerializedName("tipHeading")
    private String tipHeading = "";

    public String getValue() {
        return value;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Filled from "requiredMsg". The strings default to "", but both tooltip lists stay null when
     * their keys are absent, so callers must check them before iterating.
     */
    @SerializedName("requiredMsg")
    private String requiredErrorMessage = "";

    @SerializedName("tipTexts")
    private List<String> toolTipTexts;

    @SerializedName("tipMessages")
    private List<String> toolTipMessages;

    /** The message shown when the field is wrong. */
    public String getErrorMessage() {
        return alertMsg;
    }

    /** The message shown when the field is left empty. */
    public String getRequiredErrorMessage() {
        return requiredErrorMessage;
    }

    public String getToolTipTitle() {
        return tipHeading;
    }

    public List<String> getToolTipTexts() {
        return toolTipTexts;
    }

    public List<String> getToolTipMessages() {
        return toolTipMessages;
    }
}
