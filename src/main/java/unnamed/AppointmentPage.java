/*
 * Holds the texts and date/time strings of an appointment scheduling page as Gson binds them from
 * JSON, and returns each through a read-only getter with no setters or logic. Every field is a
 * String, so parsing dates or times, for example against dateFormat or scheduledDateFormat, is
 * left to whoever reads the values. A key missing from the JSON leaves its field null, and the
 * getter returns that null unchanged.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentPage extends BaseModel2 {
	@Expose
	@SerializedName("dateFormat")
	private String dateFormat;

	@Expose
	@SerializedName("disclaimerMsg")
	private String disclaimerMsg;

	@Expose
	@SerializedName("endDate")
	private String endDate;
	@Expose
	@SerializedName("scheduledDateFormat")
	private String scheduledDateFormat;

    @Expose
    @SerializedName("installationDescription")
    private String installationDescription;

	@Expose
	@SerializedName("today")
	private String today;

	@Expose
	@SerializedName("installationTime")
	private String installationTime;

	@Expose
	@SerializedName("lastScheduledDate")
	private String lastScheduledDate;

	@Expose
	@SerializedName("lastScheduledStartTime")
	private String lastScheduledStartTime;

	@Expose
	@SerializedName("lastScheduledEndTime")
	private String lastScheduledEndTime;

	@Expose
	@SerializedName("otherSlotStartTime")
	private String otherSlotStartTime;

	@Expose
	@SerializedName("otherSlotEndTime")
	private String otherSlotEndTime;

	@Expose
	@SerializedName("subTxtMessage")
	private String subTxtMessage;

	/**
	 * Gson fills this field from either "days60AdvancedDatesMsg" or "apptNotAvailableMessage". If
	 * both keys appear in one object, the one read later wins. Serialization writes only the first
	 * name.
	 */
	@Expose
	@SerializedName(value = "days60AdvancedDatesMsg", alternate = {"apptNotAvailableMessage"})
	private String days60AdvancedDatesMsg;

	@Expose
	@SerializedName("subMessage")
	private String subMessage;

	@Expose
	@SerializedName("subTitle")
	private String subTitle;

	/**
	 * The Java name differs from the JSON key: getTitlePrefix returns what arrived under
	 * "timePrefix", and getTitlePostfix reads "timePostfix". Renaming the field does not affect
	 * binding, but changing the annotation string does.
	 */
	@Expose
	@SerializedName("timePrefix")
	private String titlePrefix;

	@Expose
	@SerializedName("timePostfix")
	private String titlePostfix;

	public String getSubMessage() {
		return subMessage;
	}

	public String getDateFormat() {
		return dateFormat;
	}

	public String getInstallationTime() {
		return installationTime;
	}

	public String getToday() {
		return today;
	}

	public String getDisclaimerMsg() {
		return disclaimerMsg;
	}

	public String getLastScheduledDate() {
		return lastScheduledDate;
	}

	public String getScheduledDateFormat() {
		return scheduledDateFormat;
	}

	public String getLastScheduledStartTime() {
		return lastScheduledStartTime;
	}

	public String getLastScheduledEndTime() {
		return lastScheduledEndTime;
	}

	public String getOtherSlotStartTime() {
		return otherSlotStartTime;
	}

	public String getOtherSlotEndTime() {
		return otherSlotEndTime;
	}

	public String getDays60AdvancedDatesMsg() {
		return days60AdvancedDatesMsg;
	}

    public String getInstallationDescription() {
        return installationDescription;
    }

	public String getEndDate() {
		return endDate;
	}

	public String getTitlePrefix() {
		return titlePrefix;
	}

	public String getTitlePostfix() {
		return titlePostfix;
	}

	public String getSubTxtMessage() {
		return subTxtMessage;
	}

	public String getSubTitle() {
		return subTitle;
	}
}
