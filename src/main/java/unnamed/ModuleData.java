/*
 * Gson model of one module's content: title, message, image, a product list, price options, named
 * buttons and its own response info. ModuleResponse3 holds these objects in a map keyed by string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.List;
import java.util.Map;

/**
 * This class models a module and the data associated with it
 */
public class ModuleData {

    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    /**
     * Reads entries from either "devices" or "accessories", so both kinds land in the same
     * ProductBase list. On output the key is "devices".
     */
    @SerializedName(value = "devices", alternate = "accessories")
    private List<ProductBase> devices;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("priceList")
    private List<PriceOption> priceList;
    /**
     * Button names are the keys used in the JSON. A missing "ButtonMap" leaves this field null
     * rather than empty.
     */
    @SerializedName("ButtonMap")
    private Map<String, ActionMap> buttonMap;
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public List<ProductBase> getDevices() {
        return devices;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public List<PriceOption> getPriceList() {
        return priceList;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Map<String, ActionMap> getButtonMap() {
        return buttonMap;
    }
}
