/*
 * Request body for an installation, with five String fields set through setters. Under default
 * Gson settings, any field left null is omitted from the JSON, so only the values a caller sets
 * are sent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class InstallationRequest {
    @SerializedName("installationDate")
    private String installationDate;
    @SerializedName("installationStartTime")
    private String installationStartTime;
    @SerializedName("splInstructionMessage")
    private String splInstructionMessage;
    /**
     * communicationValue and communicationTypeCode are separate Strings, and nothing here checks
     * that they agree. Each setter stores whatever it receives, including null.
     */
    @SerializedName("communicationValue")
    private String communicationValue;
    @SerializedName("communicationTypeCode")
    private String communicationTypeCode;

    public void setInstallationDate(String installationDate) {
        this.installationDate = installationDate;
    }

    public void setInstallationStartTime(String installationStartTime) {
        this.installationStartTime = installationStartTime;
    }

    public void setSplInstructionMessage(String splInstructionMessage) {
        this.splInstructionMessage = splInstructionMessage;
    }

    public void setCommunicationValue(String communicationValue) {
        this.communicationValue = communicationValue;
    }

    public void setCommunicationTypeCode(String communicationTypeCode) {
        this.communicationTypeCode = communicationTypeCode;
    }
}
