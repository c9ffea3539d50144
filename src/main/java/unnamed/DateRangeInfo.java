/*
 * Carries the bounds and label of a date input as read from JSON: a format, minimum and maximum
 * dates, a label and an end date, added to BasePage4's fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DateRangeInfo extends BasePage4
{
    /**
     * Nothing here parses dates, so minDate, maxDate and endDate stay in whatever text form the
     * server sent, to be read against this format.
     */
    @SerializedName("dateFormat")
    @Expose
    private String dateFormat;
    @SerializedName("maxDate")
    @Expose
    private String maxDate;
    @SerializedName("minDate")
    @Expose
    private String minDate;
    @SerializedName("dateFormLabel")
    @Expose
    private String dateFormLabel;

    @SerializedName("endDate")
    @Expose
    private String endDate;

    public String getMinDate() {
        return minDate;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getDateFormLabel() {
        return dateFormLabel;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
