/*
 * Plain holder for one test result parsed from an upload row's result JSON by
 * UploadDatabaseHelper.generateResultArrayObject. Every field is text, including id, which holds
 * the decimal form of the JSON integer. A field whose key was never reached during parsing stays
 * null.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

public class UploadResultArray {

    /**
     * The fields are package-private, so code in this package can read them without the getters.
     */
    String id; String name; String initStatus;String finalStatus;String initalAlretLevel;
    String finalAlretLevel;String failReason;String section;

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

    public String getInitalAlretLevel() {
        return initalAlretLevel;
    }

    public String getFinalAlretLevel() {
        return finalAlretLevel;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getSection() {
        return section;
    }


}
