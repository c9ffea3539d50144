/*
 * Gson model for one storage size of a colored device. It holds a SKU id, a deviceSORId value, the
 * capacity, a message, a flag to disable the call to action and two price lists: one with trade-in
 * and one without.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StorageOption {
    /**
     * The field is named id but reads the deviceSkuId key, so getId returns the SKU id.
     */
    @SerializedName("deviceSkuId")
    private String id;

    @SerializedName("selected")
    private boolean isSelected;

    @SerializedName("deviceSORId")
    private String deviceSorId;

    @SerializedName("capacity")
    private String capacity;

    /**
     * These keys end in Lst and spell tradein in lower case. Each list stays null when its key is
     * missing.
     */
    @SerializedName("tradeinPricesLst")
    private List<PriceDetail> tradeInPrices;

    @SerializedName("notradeinPricesLst")
    private List<PriceDetail> noTradeInPrices;

    @SerializedName("message")
    private String message;

    /**
     * As a primitive boolean, an absent disableCta key reads as false.
     */
    @SerializedName("disableCta")
    private boolean disableCta;

    public String getId() {
        return this.id;
    }

    public String getCapacity() {
        return this.capacity;
    }

    public List<PriceDetail> getTradeInPrices() {
        return this.tradeInPrices;
    }

    public List<PriceDetail> getNoTradeInPrices() {
        return this.noTradeInPrices;
    }

    public String getDeviceSorId() {
        return this.deviceSorId;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public boolean isDisableCta() {
        return this.disableCta;
    }

    public String getMessage() {
        return this.message;
    }
}
