/*
 * Carries the data of one test case report in a single mutable object: identity and display text,
 * counters, timing values, device details and many per-step lists. It holds no logic beyond plain
 * field access, and HistoryEntry3 keeps one as its detail. The step lists are parallel in name
 * only, because nothing here makes them the same length, so readers that index several lists
 * together must check each size themselves.
 */
package unnamed;

import java.util.ArrayList;

public class TestCaseReport {

    private int testcaseId;
    private int skipCount;
    private boolean completed;
    private int timeout;
    private int retries;
    /**
     * Each step list starts null until its setter runs. Setters store the caller's list and
     * getters return that same reference, so a change made through either side shows up in the
     * other.
     */
    private ArrayList<Integer> stepLevels;
    private ArrayList<String> stepTags;
    private ArrayList<String> stepMessages;
    private ArrayList<Integer> stepCodes;
    private ArrayList<String>stepDetails;
    private ArrayList<Integer> stepIds;
    private ArrayList<String>stepHints;
    private ArrayList<String>stepNames;
    private ArrayList<String>stepStates;
    private ArrayList<String>stepTexts;
    private ArrayList<String>stepLabels;
    private ArrayList<String>stepIcons;
    private ArrayList<String>stepNotes;
    private ArrayList<Integer>stepFlags;
    private ArrayList<String> stepPackages;
    private ArrayList<Integer> stepPercents;
    private String groupName;
    private String title;
    private String subtitle;
    private String iconName;
    /**
     * Stored and returned without checks; callers decide which values are valid.
     */
    private int category;
    /**
     * Plain counters with no link to the step lists; nothing here keeps them equal to the number
     * of passing or failing steps.
     */
    private int passCount;
    private int failCount;


    /**
     * A boxed Long, unlike the primitive time fields, so it can be null to mean no history id has
     * been assigned yet.
     */
    private Long historyId;
    /**
     * These times start at zero, and the class holds whatever values callers pass without checking
     * their order or unit.
     */
    private long startMillis;
    private long endMillis;
    private long createdMillis;
    private long updatedMillis;


    /**
     * Set without checks and kept only in this object.
     */
    private int resultCode;
    /**
     * Device and environment details are kept as free text exactly as the caller supplies them.
     */
    private String appVersion;
    private String model;
    private String osVersion;
    private String manufacturer;
    private String networkType;
    private String batteryState;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIconName() {
        return iconName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String mgroupName) {
        this.groupName = mgroupName;
    }

    public void setTestcaseId(int tcid) {
        this.testcaseId = tcid;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * Returns the live list, not a copy, so callers that add or remove ids change this report.
     */
    public ArrayList<Integer> getStepIds() {
        return stepIds;
    }

    public void setStepIds(ArrayList<Integer> stepIds) {
        this.stepIds = stepIds;
    }

    public ArrayList<String> getStepNames() {
        return stepNames;
    }

    public void setStepNames(ArrayList<String> stepNames) {
        this.stepNames = stepNames;
    }

    public ArrayList<String> getStepStates() {
        return stepStates;
    }

    public void setStepStates(ArrayList<String> stepStates) {
        this.stepStates = stepStates;
    }

    public ArrayList<Integer> getStepFlags() {
        return stepFlags;
    }

    public void setStepFlags(ArrayList<Integer> stepFlags) {
        this.stepFlags = stepFlags;
    }

    public ArrayList<String> getStepNotes() {
        return stepNotes;
    }

    public void setStepNotes(ArrayList<String> stepNotes) {
        this.stepNotes = stepNotes;
    }

    public ArrayList<String> getStepIcons() {
        return stepIcons;
    }

    public void setStepIcons(ArrayList<String> stepIcons) {
        this.stepIcons = stepIcons;
    }

    public void setStepLabels(ArrayList<String> stepLabels) {
        this.stepLabels = stepLabels;
    }

    public ArrayList<String> getStepTexts() {
        return stepTexts;
    }

    public void setStepTexts(ArrayList<String> stepTexts) {
        this.stepTexts = stepTexts;
    }

    public ArrayList<Integer> getStepCodes() {
        return stepCodes;
    }

    public void setStepCodes(ArrayList<Integer> stepCodes) {
        this.stepCodes = stepCodes;
    }

    public ArrayList<String> getStepDetails() {
        return stepDetails;
    }

    public void setStepDetails(ArrayList<String> stepDetails) {
        this.stepDetails = stepDetails;
    }

    public ArrayList<String> getStepPackages() {
        return stepPackages;
    }

    public void setStepPackages(ArrayList<String> stepPackages) {
        this.stepPackages = stepPackages;
    }

    public ArrayList<Integer> getStepPercents() {
        return stepPercents;
    }

    public void setStepPercents(ArrayList<Integer> stepPercents) {
        this.stepPercents = stepPercents;
    }

    public void setStepHints(ArrayList<String> stepHints) {
        this.stepHints = stepHints;
    }

    public ArrayList<Integer> getStepLevels() {
        return stepLevels;
    }

    public void setStepLevels(ArrayList<Integer> stepLevels) {
        this.stepLevels = stepLevels;
    }

    public ArrayList<String> getStepTags() {
        return stepTags;
    }

    public void setStepTags(ArrayList<String> stepTags) {
        this.stepTags = stepTags;
    }

    public int getRetries() {
        return retries;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public int getSkipCount() {
        return skipCount;
    }

    public void setSkipCount(int skipCount) {
        this.skipCount = skipCount;
    }

    public int getPassCount() {
        return passCount;
    }

    public void setPassCount(int passCount) {
        this.passCount = passCount;
    }

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public void setStartMillis(long startMillis) {
        this.startMillis = startMillis;
    }

    public void setEndMillis(long endMillis) {
        this.endMillis = endMillis;
    }

    public void setCreatedMillis(long createdMillis) {
        this.createdMillis = createdMillis;
    }

    public void setUpdatedMillis(long updatedMillis) {
        this.updatedMillis = updatedMillis;
    }

    /**
     * Boxes the primitive field, so the result is never null; it reads 0 until setUpdatedMillis is
     * called.
     */
    public Long getUpdatedMillis() {
        return updatedMillis;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Accepts null, which getHistoryId then returns unchanged.
     */
    public void setHistoryId(Long runId) {
        this.historyId = runId;
    }

    public Long getHistoryId() {
        return historyId;
    }


    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getBatteryState() {
        return batteryState;
    }

    public void setBatteryState(String batteryState) {
        this.batteryState = batteryState;
    }

    /**
     * Returns the stored list itself, which is null if setStepMessages was never called.
     */
    public ArrayList<String> getStepMessages() {
        return stepMessages;
    }

    public void setStepMessages(ArrayList<String> stepMessages) {
        this.stepMessages = stepMessages;
    }
}
