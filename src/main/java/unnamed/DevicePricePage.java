package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.scan.Price;

import java.util.Map;

/**
 * The Class DevicePricePage.
 */
public class DevicePricePage extends BasePage7 {
	
	/** The legal text. */
	@SerializedName("legalText")
	private String legalText;
	
	/** The deduction text. */
	@SerializedName("deductionText")
	private String deductionText;
	
	/** The promo text. */
	@SerializedName("promotionText")
	private String promotionText;

    /**
     * Gets the legal text.
     *
     * @return the legal text
     */
    public String getLegalText() {
        return legalText;
    }

    /**
     * Gets the image url2.
     *
     * @return the image url2
     */
    public String getImageUrl2() {
        // Returns the "imageUrl" key. The inherited getImageUrl() reads the base field, which is
        // filled from "image" or "imageURL".
        return imageUrl;
    }

    /**
     * Gets the device name.
     *
     * @return the device name
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Gets the amount.
     *
     * @return the amount
     */
    public String getAmount() {
        return amount;
    }

    /**
     * Gets the deduction text.
     *
     * @return the deduction text
     */
    public String getDeductionText() {
        return deductionText;
    }

    /**
     * Gets the promo text.
     *
     * @return the promo text
     */
    public String getPromotionText() {
        return promotionText;
    }

    /**
     * Gets the price map.
     *
     * @return the price map
     */
    public Map<String,Price> getPriceMap()
    {
        // Map from "priceMap"; null when the key is absent.
        return priceMap;
    }

    /** The amount. */
    @SerializedName("amount")
    private String amount;
    
    /** The device name. */
    @SerializedName("deviceName")
    private String deviceName;


    /**
     * The JSON name keeps this apart from the base imageUrl field. Gson rejects a class whose
     * fields share a serialized name across the hierarchy.
     */
    @SerializedName("imageUrl")
	private String imageUrl;

    @SerializedName("priceMap")
    private Map<String,Price> priceMap;


}
