package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps the ModuleLinks list of delivery info items.
 */
public class DeliveryInfoList {

    @SerializedName("ModuleLinks")
    private List<ModuleItem> moduleLinks;

    public List<ModuleItem> getModuleLinks() {
        return moduleLinks;
    }

}
