/*
 * Holds an alert's type, heading and message, read from JSON by their Gson names, each defaulting
 * to an empty string.
 */
package com.cybemex.hss.mvm.beans;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class AlertInfoBean extends PageNode {

    @SerializedName("alrtType")
    private String alertType = "";

    @SerializedName("alrtHdg")
    private String alertHeading = "";

    @SerializedName("alrtMsg")
    private String alertMessage = "";
}
