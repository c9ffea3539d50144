/*
 * Gson model for one selectable device model: its product id, a selection flag and the ColorOption
 * list that nests storage options and prices beneath it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceModel2 {
    @SerializedName("deviceProdId")
    private String deviceProdId;

    /**
     * A missing selected key leaves this false.
     */
    @SerializedName("selected")
    private boolean isSelected;

    @SerializedName("model")
    private String model;

    @SerializedName("colors")
    private List<ColorOption> colorOptions;

    public String getModel() {
        return this.model;
    }

    public String getDeviceProdId() {
        return this.deviceProdId;
    }

    public List<ColorOption> getColorOptions() {
        return this.colorOptions;
    }

    public boolean isSelected() {
        return this.isSelected;
    }
}
