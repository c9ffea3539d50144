package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The add-on breakdown of the manage add-ons page: one module link per add-on line. The response
 * info and button map come from BaseModule. Absent keys give null.
 */
public class PrepayAddOnsManageAddOnsAddOnBreakdownResponse extends BaseModule {

    @SerializedName("ModuleLinks")
    private List<PrepayModuleEntry> modules;

    public List<PrepayModuleEntry> getModules() {
        return modules;
    }
}
