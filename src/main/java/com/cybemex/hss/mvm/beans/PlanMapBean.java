/*
 * Holds a plan info heading, message and type read from JSON keys, each starting as an empty
 * string.
 */
package com.cybemex.hss.mvm.beans;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class PlanMapBean extends PageNode {

    @SerializedName("planInfoHdg")
    private String planInfoHeading = "";

    @SerializedName("planInfoMsg")
    private String planInfoMessage = "";

    @SerializedName("planInfoType")
    private String planInfoType = "";
}
