/*
 * Holds usage message strings (general, line and shared) plus a tooltip heading and message, each
 * defaulting to "" and without accessors.
 */
package com.cybemex.hss.mvm.beans.account.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class UsgDtl extends PageNode {

    @SerializedName("msg")
    private String msg        = "";

    @SerializedName("lineMsg")
    private String lineMsg    = "";

    @SerializedName("shrMsg")
    private String shrMsg     = "";

    @SerializedName("tooltipHdg")
    private String tooltipHdg = "";

    @SerializedName("tooltipMsg")
    private String tooltipMsg = "";

}
