/*
 * Describes one device's configuration groups, the order of its line items, a preselected value
 * and a string map for view action tracking, all parsed by Gson.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class DeviceConfiguration {

    /**
     * Gson fills this from either deviceConfig or deviceConfigCPO; if a reply carries both keys,
     * the one read later wins.
     */
    @SerializedName(value = "deviceConfig", alternate = "deviceConfigCPO")
    private List<DeviceSkuOptions> deviceConfig = null;

    @SerializedName("lineItemsOrder")
    private List<String> lineItemsOrder;

    @SerializedName("preSelected")
    private String preSelected;

    @SerializedName("viewActionTracking")
    private Map<String, String> viewActionTracking;

    public List<DeviceSkuOptions> getDeviceConfig() {
        return deviceConfig;
    }

    public List<String> getLineItemsOrder() {
        return lineItemsOrder;
    }

    public Map<String, String> getViewActionTracking() {
        return viewActionTracking;
    }

    public String getPreSelected() {
        return preSelected;
    }
}
