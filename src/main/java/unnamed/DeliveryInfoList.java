/*
 * Gson holder for a "ModuleLinks" array of plain PrepayModuleEntry items for delivery info.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryInfoList {

    @SerializedName("ModuleLinks")
    private List<PrepayModuleEntry> moduleLinks;

    public List<PrepayModuleEntry> getModuleLinks() {
        return moduleLinks;
    }

}
