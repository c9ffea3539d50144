package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import com.cybemex.hss.mvm.beans.manageplan.global.PlanLineItem;

import java.util.List;

/**
 * One plan option of a legacy international/global service category: its offer id, name, text and
 * price, the lines it can be added to, and the offers it cannot be combined with. Flags are "Y"/"N".
 */
public class LineOption implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("desc")
    private String desc;

    @SerializedName("price")
    private String price;

    @SerializedName("charge")
    private String charge;

    @SerializedName("chargePeriod")
    private String chargePeriod;

    @SerializedName("term")
    private String term;

    @SerializedName("selectedFlag")
    private String selectedFlag;

    @SerializedName("linesAddedFlag")
    private String linesAddedFlag;

    @SerializedName("mutexOfferIds")
    private List<String> mutexOfferIds;

    @SerializedName("conflictIds")
    private List<String> conflictIds;
    @SerializedName("descriptionHtml")
    private String descriptionHtml;
    @SerializedName("lineItems")
    private List<PlanLineItem> lineItems;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getPrice() {
        return price;
    }

    /** The charge shown beside the option; the price when the server sends no separate charge. */
    public String getCharge() {
        return charge != null ? charge : price;
    }

    public String getChargePeriod() {
        return chargePeriod;
    }

    public String getTerm() {
        return term;
    }

    public String getSelectedFlag() {
        return selectedFlag;
    }

    public String getLinesAddedFlag() {
        return linesAddedFlag;
    }

    public List<String> getMutexOfferIds() {
        return mutexOfferIds;
    }

    public List<PlanLineItem> getLineItems() {
        return lineItems;
    }

    /** Ids of the options that are unchecked when this one is chosen. */
    public List<String> getConflictIds() {
        return conflictIds;
    }

    /** The option's description as HTML, shown in its tooltip. */
    public String getDescriptionHtml() {
        return descriptionHtml;
    }
}
