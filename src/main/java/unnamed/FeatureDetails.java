package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The Class FeatureDetails.
 */
public class FeatureDetails extends ButtonResponse {
	  
    /**
     * Instantiates a new feature details.
     */
    public FeatureDetails() {

    }

	/**
	 * Gets the item count.
	 *
	 * @return the item count
	 */
	public String getItemCount() {
		// The count is kept as the string sent; it must be converted before arithmetic and is null
		// when absent.
		return itemCount;
	}
	
	/**
	 * Gets the order id.
	 *
	 * @return the order id
	 */
	public String getOrderId() {
		return orderId;
	}

	/** The item count. */
	@SerializedName("itemCount")
	private String itemCount;
	
	/** The order id. */
	@SerializedName("orderId")
	private String orderId;

}
