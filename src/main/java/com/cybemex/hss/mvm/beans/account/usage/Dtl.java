/*
 * Holds one usage detail row: a label from JSON "lbl", a bold flag as text and a tooltip, all
 * strings defaulting to "", with no accessors.
 */
package com.cybemex.hss.mvm.beans.account.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class Dtl extends PageNode {

    @SerializedName("lbl")
    private String label      = "";
    @SerializedName("bold")
    private String bold       = "";
    @SerializedName("tooltipHdg")
    private String tooltipHdg = "";
    @SerializedName("tooltipMsg")
    private String tooltipMsg = "";

}
