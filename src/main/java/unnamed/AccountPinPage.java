/*
 * Gson-mapped holder for one PIN page payload. Gson fills the private fields from their
 * @SerializedName keys, and the class exposes them only through getters, with no setters. equals
 * and hashCode use only pageType, buttonMap, message, title, screenHeading and confirmMsg.
 * analyticsData, presentationStyle, radioOptions and rowItems therefore do not affect equality or
 * hashing.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountPinPage {
    @Expose
    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;
    @Expose
    @SerializedName("confirmMsg")
    private String confirmMsg;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * The JSON key is capitalised ("ButtonMap"), unlike the other keys here, so a lowercase key in
     * the payload would leave this map null.
     */
    @Expose
    @SerializedName("ButtonMap")
    private HashMap<String, ButtonActionWithExtraParams> buttonMap;
    @Expose
    @SerializedName("pageType")
    private String pageType;
    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("presentationStyle")
    private String presentationStyle;
    @Expose
    @SerializedName("radioOptions")
    private List<ButtonActionWithExtraParams> radioOptions;
    @Expose
    @SerializedName("rowItems")
    private List<RowItemInfo> rowItems;

    public String getPageType() {
        return this.pageType;
    }

    public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
        return this.buttonMap;
    }

    public String getMessage() {
        return this.message;
    }

    public String getTitle() {
        return this.title;
    }

    public String getScreenHeading() {
        return this.screenHeading;
    }

    public String getConfirmMsg() {
        return this.confirmMsg;
    }

    public String getPresentationStyle() {
        return this.presentationStyle;
    }

    public List<ButtonActionWithExtraParams> getRadioOptions() {
        return this.radioOptions;
    }

    public List<RowItemInfo> getRowItems() {
        return this.rowItems;
    }

    @Override
    public String toString() {
        // Builds the string by reflection over every field, so it includes the fields that equals
        // ignores.
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain
     * AccountPinPage.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AccountPinPage other = (AccountPinPage) o;
        // Compares the same six fields that hashCode hashes. Two pages that differ only in
        // radioOptions, rowItems, analyticsData or presentationStyle compare equal.
        return new EqualsBuilder().append(this.pageType, other.pageType).append(this.buttonMap, other.buttonMap).append(this.message, other.message).append(this.title, other.title).append(this.screenHeading, other.screenHeading).append(this.confirmMsg, other.confirmMsg).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same six fields, seeded with 17 and 37, so objects that are equal under
        // equals also hash alike.
        return new HashCodeBuilder(17, 37).append(this.pageType).append(this.buttonMap).append(this.message).append(this.title).append(this.screenHeading).append(this.confirmMsg).toHashCode();
    }

    public Map<String, String> getAnalyticsData() {
        return this.analyticsData;
    }
}
