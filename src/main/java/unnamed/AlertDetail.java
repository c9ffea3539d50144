/*
 * Holds one alert's self-test outcome as plain mutable fields with getters and setters and no
 * logic of its own. Its field names follow the keys that ResultManager.generateResultJson writes
 * for an alert, and a ResultRecord can carry an instance in its detail field.
 */
package unnamed;

import com.pelvatix.mips.selfdiagnostic.uploadtable.Extras;

public class AlertDetail {
    private String id;
    private String name;
    private String initStatus;
    private String finalStatus;
    /**
     * In the JSON that ResultManager.generateResultJson builds, the initial level comes from the
     * alert's priority and the final level from its category, which SelfTestHelper.statusName also
     * turns into the final status.
     */
    private String initalAlretLevel;
    private String finalAlretLevel;

    private boolean isUserTookAction = false;// true if the user took action on the alert

    public String getFailReason() {
        return failReason;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }

    private String failReason;
    private String extraInfo;
    /**
     * Kept apart from the extraInfo string; both start as null and nothing here derives one from
     * the other.
     */
    private Extras extras;
    /**
     * generateResultJson fills the matching key by turning the alert's group id into a name
     * through SelfTestHelper.sectionName.
     */
    private String section;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
    public void setInitStatus(String initStatus) {
        this.initStatus = initStatus;
    }
    public void setFinalStatus(String finalStatus) {
        this.finalStatus = finalStatus;
    }

    public void setInitalAlretLevel(String initalAlretLevel) {
        this.initalAlretLevel = initalAlretLevel;
    }

    public String getInitalAlretLevel() {
        return initalAlretLevel;
    }

    public void setFinalAlretLevel(String finalAlretLevel) {
        this.finalAlretLevel = finalAlretLevel;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getInitStatus() {
        return initStatus;
    }

    public String getFinalStatus() {
        return finalStatus;
    }

    public String getFinalAlretLevel() {
        return finalAlretLevel;
    }

    public String getSection() {
        return section;
    }

    public boolean isUserTookAction() {
        return isUserTookAction;
    }

    public void setUserTookAction(boolean userTookAction) {
        isUserTookAction = userTookAction;
    }
}
