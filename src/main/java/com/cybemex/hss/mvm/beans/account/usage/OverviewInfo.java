/*
 * Holds the summary of one usage meter: picture name, amounts, progress percentages and colours,
 * an estimate time and alert text, with no accessors.
 */
package com.cybemex.hss.mvm.beans.account.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class OverviewInfo extends PageNode {

    @SerializedName("pic_nm")
    private String   picName           = "";

    @SerializedName("used")
    private String   used              = "";
    @SerializedName("lbl")
    private String   label             = "";
    @SerializedName("shrUsed")
    private String   shrUsed           = "";
    @SerializedName("chgPlnLnkDesc")
    private String   chgPlnLnkDesc     = "";
    @SerializedName("max")
    private String   max               = "";
    /**
     * Both percentages are ints starting at -1, so a missing key reads as -1 and stays distinct
     * from a real 0.
     */
    @SerializedName("percentage")
    private int      percentage        = -1;
    @SerializedName("shrPercentage")
    private int      shrPercentage     = -1;
    @SerializedName("progressColor")
    private String   progressColor     = "";
    @SerializedName("shrProgressColor")
    private String   shrProgressColor  = "";
    @SerializedName("estDtTime")
    private String   estDtTime         = "";
    /**
     * The cycle-days percentage stays a string, unlike the two int percentages.
     */
    @SerializedName("cycDaysPrct")
    private String   cycDaysPrct       = "";
    @SerializedName("alertText")
    private String   alertText         = "";
}
