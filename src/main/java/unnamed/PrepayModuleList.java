package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Module of the select-line response: its items in received order.
 */
public class PrepayModuleList {
    @SerializedName("moduleList")
    private List<PrepayModuleItem> moduleItems;

    public List<PrepayModuleItem> getModuleItems() {
        return moduleItems;
    }
}
