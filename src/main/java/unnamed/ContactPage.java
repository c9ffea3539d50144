/*
 * Holds the send-ticket page fields that Gson fills from the server answer, each under the JSON
 * key in its @SerializedName annotation, and hands them back through plain getters with no checks
 * or defaults of their own. A key missing from the answer leaves object fields null, the booleans
 * false and the long times 0, so callers must check before they use a value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.List;

/**
 * Send-ticket page: the attendee and contact form fields, the ticket hold times, address
 * suggestions and the page's buttons. The courier page adds the delivery address fields.
 */
public class ContactPage extends Page {

    @SerializedName("msg")
    private String msg;

    @SerializedName("attendeeInfoLabel")
    private String attendeeInfoLabel;

    @SerializedName("contactInfoLabel")
    private String contactInfoLabel;

    @SerializedName("contactFirstNameMap")
    private FormField3 contactFirstNameMap;

    @SerializedName("contactLastNameMap")
    private FormField3 contactLastNameMap;

    @SerializedName("contactEmailAddressMap")
    private FormField3 contactEmailAddressMap;

    /**
     * The retyped email is a separate field from the first one, and nothing in this class compares
     * the two.
     */
    @SerializedName("contactRetypeEmailAddressMap")
    private FormField3 contactRetypeEmailAddressMap;

    @SerializedName("contactPhoneNumMap")
    private FormField3 contactPhoneNumMap;

    /**
     * getSearchSuggestions returns this same list object, so a caller that changes it also changes
     * the page's list.
     */
    @SerializedName("searchSuggestions")
    private List<AddressPayload> searchSuggestions;

    @SerializedName("addressFlag")
    private boolean addressFlag;

    @SerializedName("releaseMessage")
    private String releaseMessage;

    /**
     * Times are epoch milliseconds: when the hold started, when it may be extended, and how long
     * an extension adds.
     */
    @SerializedName("releaseTime")
    private long releaseTime;

    /**
     * A missing key leaves this and timeToAdd at 0, the same as a value the server sent as 0.
     */
    @SerializedName("timeExtensionTime")
    private long timeExtensionTime;

    @SerializedName("timeToAdd")
    private long timeToAdd;

    @SerializedName("rewardNotAvailable")
    private boolean rewardNotAvailable;

    /**
     * The JSON key starts with a capital letter, unlike the other keys. Gson matches keys by case,
     * so an answer that spells it "buttonMap" leaves this field null.
     */
    @SerializedName("ButtonMap")
    private RewardButtons buttonMap;

    public String getMsg() {
        return msg;
    }

    public String getAttendeeInfoLabel() {
        return attendeeInfoLabel;
    }

    public String getContactInfoLabel() {
        return contactInfoLabel;
    }

    public FormField3 getContactFirstNameMap() {
        return contactFirstNameMap;
    }

    public FormField3 getContactLastNameMap() {
        return contactLastNameMap;
    }

    public FormField3 getContactEmailAddressMap() {
        return contactEmailAddressMap;
    }

    public FormField3 getContactRetypeEmailAddressMap() {
        return contactRetypeEmailAddressMap;
    }

    public FormField3 getContactPhoneNumMap() {
        return contactPhoneNumMap;
    }

    public List<AddressPayload> getSearchSuggestions() {
        return searchSuggestions;
    }

    /**
     * This boolean getter is named getAddressFlag instead of isAddressFlag, so a framework that
     * looks for the "is" form will not find it.
     */
    public boolean getAddressFlag() {
        return addressFlag;
    }

    public String getReleaseMessage() {
        return releaseMessage;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public long getTimeExtensionTime() {
        return timeExtensionTime;
    }

    public long getTimeToAdd() {
        return timeToAdd;
    }

    public boolean isRewardNotAvailable() {
        return rewardNotAvailable;
    }

    public RewardButtons getButtonMap() {
        return buttonMap;
    }
}
