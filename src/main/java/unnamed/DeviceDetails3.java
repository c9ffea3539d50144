/*
 * Describes one device for display: name, mdn, model, image, included-plans text, and paired
 * labels, messages and link lists for inside and outside the US. Gson fills every field; nothing
 * is derived or validated, and a missing key leaves its field null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceDetails3 {
    @Expose
    @SerializedName("deviceName")
    private String deviceName;

    @Expose
    @SerializedName("mdn")
    private String mdn;

    @Expose
    @SerializedName("model")
    private String model;

    @Expose
    @SerializedName("plansIncludedText")
    private String plansIncludedText;

    @Expose
    @SerializedName("inUSLabel")
    private String inUsLabel;

    @Expose
    @SerializedName("inUSMessage")
    private String inUsMessage;

    /**
     * The JSON keys spell outSideUS with a capital S, and the same spelling is used for the label
     * and the links.
     */
    @Expose
    @SerializedName("outSideUSMessage")
    private String outsideUsMessage;

    @Expose
    @SerializedName("outSideUSLabel")
    private String outsideUsLabel;

    @Expose
    @SerializedName("imageURL")
    private String imageURL;


    /**
     * Set to null explicitly, which matches the default anyway: a payload without this key gives
     * null rather than an empty list, so check for null before iterating.
     */
    @Expose
    @SerializedName("outSideUSLinks")
    private List<ButtonAction> outsideUsLinks = null;

    @Expose
    @SerializedName("inSideUSLinks")
    private List<ButtonAction> insideUsLinks = null;



    public String getDeviceName() {
        return deviceName;
    }

    public String getMdn() {
        return mdn;
    }

    public String getPlansIncludedText() {
        return plansIncludedText;
    }

    public String getInUsLabel() {
        return inUsLabel;
    }

    public String getInUsMessage() {
        return inUsMessage;
    }

    public String getOutsideUsMessage() {
        return outsideUsMessage;
    }

    public String getOutsideUsLabel() {
        return outsideUsLabel;
    }

    public String getImageURL() {
        return imageURL;
    }

    public List<ButtonAction> getOutsideUsLinks() {
        return outsideUsLinks;
    }

    public List<ButtonAction> getInsideUsLinks() {
        return insideUsLinks;
    }

    public String getModel() {
        return model;
    }
}
