/*
 * Holds one usage line's figures and texts as strings from JSON and turns the used and max strings
 * into a whole-number percentage for a progress bar. getText, getUsedAmount, getMax,
 * getProgressColor and getDetailText return the stored strings unchanged.
 */
package com.cybemex.hss.mvm.beans.usage;

import com.google.gson.annotations.SerializedName;

import unnamed.PageNode;

public class AccountSummeryUsageDetailBean extends PageNode {
    
    @SerializedName("alert")
    private String alertMessage = "";
    
    @SerializedName("optionType")
    private String optionType = "";
    
    @SerializedName("text")
    private String text = "";
    
    @SerializedName("progressColor")
    private String progressColor = "";
    
    @SerializedName("totalUsage")
    private String totalUsage = "";
    
    @SerializedName("overageCost")
    private String overageCost = "";
    
    @SerializedName("disclaimerText")
    private String disclaimerText = "";
    
    @SerializedName("footerMsg")
    private String footerMessage = "";
    
    @SerializedName("max")
    private String max = "";
    
    @SerializedName("used")
    private String usedAmount = "";
    
    @SerializedName("shrUsed")
    private String sharedUsed = "";
    
    @SerializedName("alertText")
    private String alertText = "";

    public String getText() {
        return text;
    }

    public String getUsedAmount() {
        return usedAmount;
    }

    public String getMax() {
        return max;
    }

    public String getProgressColor() {
        return progressColor;
    }

    /** The line under the bar: the total usage. */
    public String getDetailText() {
        return totalUsage;
    }

    /** The share of the allowance used, in percent (0 when used or max is no number). */
    public int getPercentage() {
        // Both strings are parsed as floats, which accepts decimals and surrounding blanks; the
        // empty default makes parseFloat throw, so a bean without figures gives 0.
        try {
            float maxValue = Float.parseFloat(max);
            // Without this check, float division by zero would give Infinity, which the int cast
            // turns into Integer.MAX_VALUE. When used is also 0 it would give NaN, which the cast
            // turns into 0.
            if (maxValue == 0) {
                return 0;
            }
            // The result is truncated toward zero, not rounded, and not clamped: used "125" of max
            // "500" gives 25; "2.5" of "3" gives 83; "600" of "500" gives 120.
            return (int) (Float.parseFloat(usedAmount) * 100 / maxValue);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
