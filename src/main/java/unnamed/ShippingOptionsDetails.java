/*
 * Gson model of the shipping options section: title, ship-to and address types, two due amounts
 * and the list of options, plus ButtonResponse's fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShippingOptionsDetails extends ButtonResponse{
	
	@SerializedName("title")
	private String title;
	
	@SerializedName("shipToType")
	private String shipToType;
	
	/**
	 * totDueToday and totalDueAmt come from separate keys and stay unparsed text; neither is
	 * derived from the other.
	 */
	@SerializedName("totDueToday")
	private String totDueToday;
	
	@SerializedName("shippingAddressType")
	private String shippingAddressType;
	
	/**
	 * Each entry is a ShippingOption2; null when the key is absent.
	 */
	@SerializedName("shippingOptions")
	private List<ShippingOption2> shippingOptions;
	
	@SerializedName("totalDueAmt")
	private String totalDueAmt;

	public String getShippingAddressType() {
		return shippingAddressType;
	}

	public String getTitle() {
		return title;
	}

	public String getTotDueToday() {
		return totDueToday;
	}

	public String getShipToType() {
		return shipToType;
	}

	public String getTotalDueAmt() {
		return totalDueAmt;
	}

	public List<ShippingOption2> getShippingOptions() {
		return shippingOptions;
	}	
	
}
