/*
 * Wraps two JSON lists, "Links" of button actions and "AddOnsList" of plan offers.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

public class AddOnsLinks {
    /**
     * Neither list gets a default, so each is null when its key is absent.
     */
    @Expose
    @SerializedName(value = "Links")
    private List<ButtonAction> links;
    @Expose
    @SerializedName(value = "AddOnsList")
    private List<PlanOffer> addOnsList;

    public List<ButtonAction> getLinks() {
        return this.links;
    }

    public List<PlanOffer> getAddOnsList() {
        return this.addOnsList;
    }
}
