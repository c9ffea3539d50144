/*
 * Holds one usage meter parsed from the server's JSON and has no logic of its own. A meter can
 * nest further meters of the same type in bonusData, overageData and hotspotData, and each of
 * those may nest again. Readers therefore walk them as a tree and must check each one for null.
 * Amounts and percentages stay as strings, which leaves parsing and formatting to the card.
 */
package com.cybemex.vva.pojo.response;

import com.google.gson.annotations.Expose;

import java.util.List;
import java.util.Map;

/**
 * One usage meter of the usage card: its layout, header, line (number, formatted number and\n * device), the usage type and amount used (total and by this line), the progress (shared and\n * individual, in percent) and its colour, with the bonus, overage and hotspot meters beside it.
 */
public class UsageInfo {

    @Expose
    private String layout;
    @Expose
    private String header;
    /**
     * A list, so one meter can name more than one line; nothing here ties its size or order to
     * formattedMdn.
     */
    @Expose
    private List<String> mdn;
    @Expose
    private List<String> formattedMdn;
    @Expose
    private String deviceName;
    @Expose
    private String usageType;
    @Expose
    private String totalUsed;
    @Expose
    private String individualUsed;
    /**
     * Percent values arrive as text, so the reader converts them, e.g. Integer.parseInt("45")
     * gives 45; nothing here bounds them to 0..100.
     */
    @Expose
    private String progressBar;
    @Expose
    private String progressBarShared;
    @Expose
    private String progressColor;
    @Expose
    private String overageCost;
    /**
     * The JSON key is isVisible, the field name; like sharedPlan it is a primitive, so a missing
     * key leaves it false.
     */
    @Expose
    private boolean isVisible;
    @Expose
    private boolean sharedPlan;
    /**
     * Free key-value text whose keys are chosen by the server; null when the key is absent.
     */
    @Expose
    private Map<String, String> msgInfo;
    /**
     * The same type nested: Gson fills it from a JSON object of the same shape, and it is null
     * when the key is absent.
     */
    @Expose
    private UsageInfo bonusData;
    @Expose
    private UsageInfo overageData;
    @Expose
    private UsageInfo hotspotData;

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public List<String> getMdn() {
        return mdn;
    }

    public void setMdn(List<String> mdn) {
        this.mdn = mdn;
    }

    public List<String> getFormattedMdn() {
        return formattedMdn;
    }

    public void setFormattedMdn(List<String> formattedMdn) {
        this.formattedMdn = formattedMdn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getUsageType() {
        return usageType;
    }

    public void setUsageType(String usageType) {
        this.usageType = usageType;
    }

    public String getTotalUsed() {
        return totalUsed;
    }

    public void setTotalUsed(String totalUsed) {
        this.totalUsed = totalUsed;
    }

    public String getIndividualUsed() {
        return individualUsed;
    }

    public void setIndividualUsed(String individualUsed) {
        this.individualUsed = individualUsed;
    }

    public String getProgressBar() {
        return progressBar;
    }

    public void setProgressBar(String progressBar) {
        this.progressBar = progressBar;
    }

    public String getProgressBarShared() {
        return progressBarShared;
    }

    public void setProgressBarShared(String progressBarShared) {
        this.progressBarShared = progressBarShared;
    }

    public String getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(String progressColor) {
        this.progressColor = progressColor;
    }

    public String getOverageCost() {
        return overageCost;
    }

    public void setOverageCost(String overageCost) {
        this.overageCost = overageCost;
    }

    public boolean getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
    }

    public boolean getSharedPlan() {
        return sharedPlan;
    }

    public void setSharedPlan(boolean sharedPlan) {
        this.sharedPlan = sharedPlan;
    }

    public Map<String, String> getMsgInfo() {
        return msgInfo;
    }

    public void setMsgInfo(Map<String, String> msgInfo) {
        this.msgInfo = msgInfo;
    }

    /**
     * Returns the nested meter itself, not a copy, so changes made through it show in this object.
     */
    public UsageInfo getBonusData() {
        return bonusData;
    }

    public void setBonusData(UsageInfo bonusData) {
        this.bonusData = bonusData;
    }

    public UsageInfo getOverageData() {
        return overageData;
    }

    public void setOverageData(UsageInfo overageData) {
        this.overageData = overageData;
    }

    public UsageInfo getHotspotData() {
        return hotspotData;
    }

    public void setHotspotData(UsageInfo hotspotData) {
        this.hotspotData = hotspotData;
    }
}
