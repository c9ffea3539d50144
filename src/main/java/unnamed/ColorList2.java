/*
 * Module holding a list of DeviceProduct colour or SKU entries.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ColorList2 extends BaseModule2 {
    /**
     * Filled from "colorSkuList" or the alternate "accessorySkuList"; Gson writes it back under
     * "colorSkuList".
     */
    @SerializedName(alternate = "accessorySkuList", value = "colorSkuList")
    private List<DeviceProduct> colors;

    public List<DeviceProduct> getColors() {
        return colors;
    }
}
