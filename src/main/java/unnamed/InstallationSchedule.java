/*
 * Binds installation appointment details from JSON as plain strings: date, time, description, a
 * cancel label and a note. No parsing or validation happens here, so the date and time formats are
 * whatever the server sends, and absent keys leave null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class InstallationSchedule extends BaseModel2 {
    @SerializedName("installDate")
    private String installDate;
    @SerializedName("installTime")
    private String installTime;
    @SerializedName("installationDescription")
	private String installationDescription;
    @SerializedName("cancelLabel")
    private String cancelLabel;
    @SerializedName("note")
    private String note;

    public String getInstallTime() {
        return installTime;
    }

    public String getInstallDate() {
        return installDate;
    }

	public String getInstallationDescription() {
		return installationDescription;
	}

    public String getCancelLabel() {
        return cancelLabel;
    }

    public String getNote() {
        return note;
    }
}
