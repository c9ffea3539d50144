/*
 * Describes one option group for a device: the option or condition SKU list, color groups that
 * each nest their size SKUs, buttons keyed by name, and string flags that mark the group as color,
 * capacity, accessory or condition based.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;

import java.util.List;
import java.util.Map;

public class DeviceSkuOptions {

    /**
     * Accepts optionsSkuList or conditionSkuList, so both kinds of list land in this one field,
     * and the field alone does not show which key was sent.
     */
    @SerializedName(value = "optionsSkuList", alternate = "conditionSkuList")
    @Expose
    private List<DevicePromoOptions> optionsSkuList = null;

    @SerializedName("ButtonMap")
    private Map<String, ActionMap> buttonMap;

    @SerializedName(value = "referenceLineTitle")
    @Expose
    private String referenceLineTitle;

    /**
     * These flags are held as strings, not booleans, so callers compare their text rather than
     * testing true or false.
     */
    @SerializedName(value = "isColor")
    @Expose
    private String isColor;

    @SerializedName(value = "isCapacity")
    @Expose
    private String isCapacity;

    @SerializedName("isHideHeaderTitle")
    private String isHideHeaderTitle;

    @SerializedName(value = "colorSkuList")
    @Expose
    private List<SizeSkuGroup> colorSkuList = null;

    @SerializedName(value = "isAccessory")
    @Expose
    private String isAccessory;

    @SerializedName(value = "isConditionOptions")
    private String isConditionOptions;

    public String getReferenceLineTitle() {
        return referenceLineTitle;
    }

    public Map<String, ActionMap> getButtonMap() {
        return buttonMap;
    }

    public List<SizeSkuGroup> getColorSkuList() {
        return colorSkuList;
    }

    public List<DevicePromoOptions> getOptionsSkuList() {
        return optionsSkuList;
    }

    public String getIsColor() {
        return isColor;
    }

    public String getIsCapacity() {
        return isCapacity;
    }

    public String getIsAccessory() {
        return isAccessory;
    }

    public String getIsConditionOptions() {
        return isConditionOptions;
    }

    public String getIsHideHeaderTitle() {
        return isHideHeaderTitle;
    }
}
