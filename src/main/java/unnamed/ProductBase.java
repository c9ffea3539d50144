package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.Map;

/**
 * The Class ProductBase.
 */
public class ProductBase {

    /**
     * Instantiates a new product base.
     */
    public ProductBase() {

    }


	/**
	 * Gets the price per month.
	 *
	 * @return the price per month
	 */
	public String getPricePerMonth() {
		return pricePerMonth;
	}
	
	/**
	 * Gets the image url.
	 *
	 * @return the image url
	 */
	public String getImageUrl() {
		return imageUrl;
	}
	
	/**
	 * Gets the device title.
	 *
	 * @return the device title
	 */
	public String getDeviceTitle() {
		// Filled from "deviceTitle" or "accessoryName", so device and accessory payloads land in
		// one field.
		return deviceTitle;
	}
	
	/**
	 * Gets the price per 2 yr ctr.
	 *
	 * @return the price per 2 yr ctr
	 */
	public String getPricePer2yrCtr() {
		return pricePer2yrCtr;
	}
	
	/**
	 * Gets the full retail price.
	 *
	 * @return the full retail price
	 */
	public String getFullRetailPrice() {
		return fullRetailPrice;
	}

	/**
	 * Gets the product id.
	 *
	 * @return the product id
	 */
	public String getProductId() {
		// Filled from "productId" or "accProdId"; if both appear, the one read last wins.
		return productId;
	}

	/**
	 * Gets the sku id.
	 *
	 * @return the sku id
	 */
	public String getSkuId() {
		return skuId;
	}

	/**
	 * Gets the button map.
	 *
	 * @return the button map
	 */
	public Map<String, ActionMap> getButtonMap() {
		return buttonMap;
	}


	/**
	 * Kept apart from "price"; both stay strings and are never compared here.
	 */
	public String getDefaultPrice() {
		return defaultPrice;
	}


	/** The price item map. */
	@SerializedName("priceMap")
	private Map<String,PriceDetails2> priceItemMap;


	@SerializedName("discountText")
	private String  discountText;
	@SerializedName("discountFlag")
	private boolean discountFlag;
	public String getDiscountText() {
		return discountText;
	}

	/**
	 * Primitive, so a missing or null "discountFlag" yields false.
	 */
	public boolean isDiscountFlag() {
		return discountFlag;
	}

	public String getPrice() {
		return price;
	}

	@SerializedName("price")
	private String price;



	/**
	 * Map from the "priceMap" key, even though the getter uses another name.
	 */
	public Map<String, PriceDetails2> getPriceItemMap() {
		return priceItemMap;
	}
	
	/** The button map. */
	@SerializedName("ButtonMap")
	private Map<String, ActionMap> buttonMap;

	/** The product id. */
	@SerializedName(value = "productId", alternate = {"accProdId"})
	private String productId;

	/** The sku id. */
	@SerializedName("skuId")
	private String skuId;

	/** The full retail price. */
	@SerializedName("fullRetailPrice")
	private String fullRetailPrice;
	
	/** The price per 2 yr ctr. */
	@SerializedName("pricePer2yrCtr")
	private String pricePer2yrCtr;

	/** The image url. */
	@SerializedName("imageUrl")
	private String imageUrl;

	/** The device title. */
	@SerializedName(value = "deviceTitle", alternate = {"accessoryName"})
	private String deviceTitle;
	
	/** The price per month. */
	@SerializedName("pricePerMonth")
	private String pricePerMonth;


	@SerializedName("defaultPrice")
	private String defaultPrice;




}
