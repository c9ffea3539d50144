/*
 * Holds settings for choosing a start date and an auto-renew checkbox, read from JSON on top of
 * BasePage4. It covers the date label, bounds, selected date, error and start text, the checkbox
 * title, message and colour, and several flags. Three fields accept two JSON keys each, so
 * payloads using either name fill the same getters. Every value is stored as a string, including
 * the flags and the day count.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RenewalDateSettings extends BasePage4
{
    /**
     * planStartDateLbl is the primary name, so serialising this object writes planStartDateLbl
     * even when dateFormLabel was the key read.
     */
    @Expose
    @SerializedName(value = "planStartDateLbl", alternate = "dateFormLabel")
    private String dateFormLabel;

    @Expose
    @SerializedName("maxDate")
    private String maxDate;

    @Expose
    @SerializedName("minDate")
    private String minDate;

    @Expose
    @SerializedName(value = "autoRenewTitle", alternate = "checkBoxTitle")
    private String checkBoxTitle;

    @Expose
    @SerializedName(value = "autoRenewMessage", alternate = "checkBoxMessage")
    private String checkBoxMessage;

    @Expose
    @SerializedName("autoRenewMessageColor")
    private String autoRenewMessageColor;

    /**
     * Stored as a string, so JSON true arrives as "true". isSelected() returns that string rather
     * than a boolean, so callers compare it with equals.
     */
    @Expose
    @SerializedName("isSelected")
    private String selected;

    @Expose
    @SerializedName("displayRenewMsg")
    private String displayRenewMsg;

    /**
     * A JSON number such as 30 becomes "30", so callers that need arithmetic must parse it and
     * handle a null or non-numeric value.
     */
    @Expose
    @SerializedName("noOfDays")
    private String noOfDays;

    @Expose
    @SerializedName("dateError")
    private String dateError;

    @Expose
    @SerializedName("selectedDate")
    private String selectedDate;

    @Expose
    @SerializedName("startDateText")
    private String startDateText;

    /**
     * Kept as a String like isSelected; "true" enables the date picker.
     */
    @Expose
    @SerializedName("dateEnabled")
    private String dateEnabled;

    public String getDateError() {
        return dateError;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public String getStartDateText() {
        return startDateText;
    }

    public String getDateEnabled() {
        return dateEnabled;
    }

    public String getMinDate() {
        return minDate;
    }

    public String getAutoRenewMessageColor() {
        return autoRenewMessageColor;
    }

    public String getCheckBoxTitle() {
        return checkBoxTitle;
    }

    public String getDisplayRenewMsg() {
        return displayRenewMsg;
    }

    public String getNoOfDays() {
        return noOfDays;
    }

    public String getCheckBoxMessage() {
        return checkBoxMessage;
    }

    public String isSelected() {
        return selected;
    }

    public String getDateFormLabel() {
        return dateFormLabel;
    }

    public String getMaxDate() {
        return maxDate;
    }
}
