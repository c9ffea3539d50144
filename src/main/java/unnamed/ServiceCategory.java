package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import com.cybemex.hss.mvm.beans.manageplan.global.PlanLineItem;

import java.util.List;

/**
 * A group of legacy international/global plan options of one type (for example international
 * calling or global travel), with the lines on the account and further options behind a link.
 */
public class ServiceCategory implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    @SerializedName("lineOptions")
    private List<LineOption> lineOptions;

    @SerializedName("lineItems")
    private List<PlanLineItem> lineItems;

    @SerializedName("moreOptions")
    private List<LineOption> moreOptions;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public List<LineOption> getLineOptions() {
        return lineOptions;
    }

    public List<PlanLineItem> getLineItems() {
        return lineItems;
    }

    public List<LineOption> getMoreOptions() {
        return moreOptions;
    }
}
