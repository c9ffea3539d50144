package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * ModuleMap of the manage add-ons page: the add-on breakdown and the primary and secondary add-on
 * modules. Absent keys give null.
 */
public class PrepayAddOnsManageAddOnsModuleMapResponse {

    @SerializedName("AddOnBreakdown")
    private PrepayAddOnsManageAddOnsAddOnBreakdownResponse addOnBreakdown;

    @SerializedName("PrimaryModule")
    private PrepayAddOnsManageAddOnsModule primaryModule;

    @SerializedName("SecondaryModule")
    private PrepayAddOnsManageAddOnsModule secondaryModule;

    public PrepayAddOnsManageAddOnsAddOnBreakdownResponse getAddOnBreakdown() {
        return addOnBreakdown;
    }

    public PrepayAddOnsManageAddOnsModule getPrimaryModule() {
        return primaryModule;
    }

    public PrepayAddOnsManageAddOnsModule getSecondaryModule() {
        return secondaryModule;
    }
}
