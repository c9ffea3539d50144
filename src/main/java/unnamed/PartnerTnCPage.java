/*
 * Page subclass for a partner terms-and-conditions screen. It keeps the usual message, image,
 * video and check-mark fields, plus a terms title and message. Its AgreementButtons map holds the
 * actions that open the full agreement and the select popups whose content SelectPopups carries.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.Map;

public class PartnerTnCPage extends Page {
    /**
     * Typed as AgreementButtons, so only the six keys that class declares are read from
     * "ButtonMap"; any other key is ignored.
     */
    @SerializedName("ButtonMap")
    private AgreementButtons buttonMap;
    @SerializedName("imageURL")
    private String imageURL;
    @SerializedName("showCheckMark")
    private boolean showCheckMark;
    @SerializedName("headerLogo")
    private String headerLogo;
    @SerializedName("message")
    private String msg;
    @SerializedName("videoURL")
    private String videoURL;
    @SerializedName("analyticsData")
    private Map<String, Object> analyticsData;
    @SerializedName("partnerNames")
    private String partnerNames;
    /**
     * Terms title and message are separate from the general title and "message" fields, so the
     * terms text can differ from the page text.
     */
    @SerializedName("tncTitle")
    private String tncTitle;
    @SerializedName("tncMsg")
    private String tncMsg;

    public String getTncMsg() {
        return tncMsg;
    }

    public AgreementButtons getButtonMap() {
        return buttonMap;
    }

    public String getMsg() {
        return msg;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getHeaderLogo() {
        return headerLogo;
    }

    public boolean isShowCheckMark() {
        return showCheckMark;
    }

    public String getTncTitle() {
        return tncTitle;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public Map<String, Object> getAnalyticsData() {
        return analyticsData;
    }

    public String getPartnerNames() {
        return partnerNames;
    }
}
