/*
 * Gson model for a summary section. It adds flow, link, message, subtotal, device list, subtitle
 * and bottom text to ButtonMapResponse2. Each getter returns the parsed value, or null when the
 * key was absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillSummary3 extends ButtonMapResponse2 {
    @SerializedName("flow")
    private String flow;

    @SerializedName("detailLink")
    private String detailLink;

    /**
     * Gson reads this value from either msg or message; if both keys appear, the one processed
     * last wins. Serialization writes only msg.
     */
    @SerializedName(value = "msg", alternate = "message")
    private String message;
    @SerializedName("subtotalDue")
    private String subTotalDue;

    @SerializedName("Devices")
    private List<DeviceBreakdownDetails> devices;

    @SerializedName("subtotalDueSubtitle")
    private String subtotalDueSubtitle;

    @SerializedName("bottomText")
    private String bottomText;

    public List<DeviceBreakdownDetails> getDevices() {
        return devices;
    }

    public String getSubTotalDue() {
        return subTotalDue;
    }

    public String getMessage() {
        return message;
    }

    public String getFlow() {
        return flow;
    }

    public String getDetailLink() {
        return detailLink;
    }

    public String getSubtotalDueSubtitle() { return subtotalDueSubtitle; }

    public String getBottomText() { return bottomText; }
}
