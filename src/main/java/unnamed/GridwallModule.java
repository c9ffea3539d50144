/*
 * One product grid module: the product list, account devices, brand and device filters, price
 * terms, a title, message and image URL, buttons and a ResponseInfo block. GridwallResponse keys
 * these modules by name, so each module fills only the fields its JSON object carries and leaves
 * the rest null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.gridwall.AccountDevices;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GridwallModule {

    /**
     * Reads either devices or accessories into this one list, so a phone grid and an accessory
     * grid share the field.
     */
    @SerializedName(value = "devices", alternate = {"accessories"})
    private List<ProductPriceInfo> devices;

    @SerializedName("accountDevices")
    private ArrayList<AccountDevices> accountDevices;

    @SerializedName("brandFilters")
    private ArrayList<String> brandFilters;

    /**
     * Declared as a LinkedHashMap, so Gson keeps the filter categories in the order they appear in
     * the JSON.
     */
    @SerializedName("deviceFilters")
    private LinkedHashMap<String, ArrayList<String>> deviceFilters;

    @SerializedName("priceList")
    private List<PriceTerm> priceList;

    /**
     * A ResponseInfo block can sit inside each module as well as at the top of GridwallResponse.
     */
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("ButtonMap")
    private Map<String, ActionMap> buttonMap;

    public List<ProductPriceInfo> getDevices() {
        return devices;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public List<PriceTerm> getPriceList() {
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

    public ArrayList<AccountDevices> getAccountDevices() {
        return accountDevices;
    }

    public ArrayList<String> getBrandFilters() {
        return brandFilters;
    }

    public LinkedHashMap<String, ArrayList<String>> getDeviceFilters() {
        return deviceFilters;
    }
}
