package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The Class PriceLineItem.
 */
public class PriceLineItem extends ButtonResponse{
	  
    /**
     * Instantiates a new price line item.
     */
    public PriceLineItem() {

    }

	/**
	 * Gets the title.
	 *
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}	
	
	/**
	 * Gets the price.
	 *
	 * @return the price
	 */
	public String getPrice() {
		// Filled from the "totalDue" key, not "price". Renaming the field must keep that JSON
		// name.
		return price;
	}
	
	/**
	 * Gets the promo code value.
	 *
	 * @return the promo code value
	 */
	public String getPromoCodeValue() {
		return promoCodeValue;
	}
	
	/**
	 * Gets the value.
	 *
	 * @return the value
	 */
	public String getValue() {
		// Value and promo code value come from distinct keys.
		return value;
	}
	
	/**
	 * Gets the message.
	 *
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/** The title. */
	@SerializedName("title")
	private String title;
	
	/** The price. */
	@SerializedName("totalDue")
	private String price;
	
	/** The promo code value. */
	@SerializedName("promoCodeValue")
	private String promoCodeValue;
	
	/** The value. */
	@SerializedName("value")
	private String value;
	
	/** The message. */
	@SerializedName("message")
	private String message;

}
