/*
 * Page subclass that Gson fills from page JSON with extra content: links, a progress value, a
 * button set, an image URL, FAQ details, plan-switch steps, shipping options, an item list and a
 * message. Only getters exist, so any field whose key is missing from the JSON stays null and must
 * be checked before use.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.List;

public class DynamicPage extends Page {

    @SerializedName("Links")
    private List<SelectableButtonAction3> links;

    /**
     * Held as the raw JSON string, with no conversion to a number here.
     */
    @SerializedName("progressPercent")
    private String progressPercent;

    @SerializedName("ButtonMap")
    private ButtonSet2 buttonMap;

    @SerializedName("imageURL")
    private String imageURL;

    @Expose
    @SerializedName("faqDetails")
    private FaqDetails faqDetails;

    @SerializedName("switchPlan")
    private SwitchPlanSteps switchPlan;

    @SerializedName("shippingOptions")
    private List<DeliveryInfo> shippingOptions;

    @SerializedName("itemList")
    private List<ItemListEntry> itemList;

    @SerializedName("message")
    private String message;

    public FaqDetails getFaqDetails() {
        return faqDetails;
    }

    public ButtonSet2 getButtonMap() {
        return buttonMap;
    }

    public List<SelectableButtonAction3> getLinks() {
        return links;
    }

    public String getProgressPercent() {
        return progressPercent;
    }

    public String getMessage() {
        return message;
    }

    public List<DeliveryInfo> getShippingOptions() {
        return shippingOptions;
    }

    public SwitchPlanSteps getSwitchPlan() {
        return switchPlan;
    }

    public String getImageURL() {
        return imageURL;
    }

    public List<ItemListEntry> getItemList() {
        return itemList;
    }
}
