/*
 * Gson model wrapping the accessorySkuList array; the list stays null when the payload omits that
 * key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccessoryModuleMap extends ButtonResponse {

    @SerializedName("accessorySkuList")
    private List<AccessorySku> accessorySkuList;

    public List<AccessorySku> getAccessorySkuList() {
        return accessorySkuList;
    }
}
