/*
 * Models a plan page read from JSON on top of BasePage2. It holds action links, a header and
 * subheading texts, a PopupContent of plan details, template and message-type strings, and a
 * status hint. It also holds a list of BulletSection destinations, a description, device info and
 * a description link. Each field maps to one JSON key, except belowSubheading1, which accepts two.
 * The getters return the stored values unchanged.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class PlanPageModel extends BasePage2
{
    @Expose
    @SerializedName("Links")
    private List<ButtonActionWithExtraParams> links;

    @Expose
    @SerializedName("pageHeader")
    private String pageHeader;

    /**
     * The key mixes case as below_Heading and must match exactly, so a below_heading or
     * belowHeading key leaves this null.
     */
    @Expose
    @SerializedName("below_Heading")
    private String belowHeading;

    /**
     * The key is capitalised as PlanDetails, like Links above, so a lowercase planDetails key is
     * ignored.
     */
    @Expose
    @SerializedName("PlanDetails")
    private PopupContent planDetails;

    /**
     * Template and messageType are kept as raw strings, and nothing in this class maps them to a
     * layout or style.
     */
    @Expose
    @SerializedName("template")
    private String template;

    @Expose
    @SerializedName("messageType")
    private String messageType;

    @Expose
    @SerializedName("statusMessageHint")
    private String statusMessageHint;

    @Expose
    @SerializedName("destinationList")
    private List<BulletSection> destinationList;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Reads below_subheading1 or descriptionTitle, and if both appear the later one in the object
     * wins. below_subheading2 has no alternate key.
     */
    @Expose
    @SerializedName(value = "below_subheading1", alternate = "descriptionTitle")
    private String belowSubheading1;

    @Expose
    @SerializedName("below_subheading2")
    private String belowSubheading2;

    @Expose
    @SerializedName("deviceInfo")
    private OffersAdvisoryDeviceInfoData deviceInfo;

    @Expose
    @SerializedName("descriptionLink")
    private ButtonActionWithExtraParams descriptionLink;

    public List<ButtonActionWithExtraParams> getLinks() {
        return links;
    }

    public String getPageHeader() {
        return pageHeader;
    }

    public String getBelowHeading() {
        return belowHeading;
    }

    public PopupContent getPlanDetails() {
        return planDetails;
    }

    public String getTemplate() {
        return template;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getStatusMessageHint() {
        return statusMessageHint;
    }

    public List<BulletSection> getDestinationList() {
        return destinationList;
    }

    public String getDescription() {
        return description;
    }

    public String getBelowSubheading1() {
        return belowSubheading1;
    }

    public String getBelowSubheading2() {
        return belowSubheading2;
    }

    public OffersAdvisoryDeviceInfoData getDeviceInfo() {
        return deviceInfo;
    }

    public ButtonActionWithExtraParams getDescriptionLink() {
        return descriptionLink;
    }
}
