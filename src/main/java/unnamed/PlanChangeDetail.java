/*
 * Binds one compared row from JSON through Gson: a description plus current and new values, each
 * given both as text and as a PriceInfo price. It is an element of PlanChangeSection's detail
 * list, and any missing key leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanChangeDetail {
	public String getDescriptionValue() {
		return descriptionValue;
	}
	public String getCurrentValue() {
		return currentValue;
	}
	public String getNewValue() {
		return newValue;
	}
	public PriceInfo getCurrentPrice() {
		return currentPrice;
	}
	public PriceInfo getNewPrice() {
		return newPrice;
	}

	@SerializedName("newValue") @Expose private String newValue;
	@SerializedName("descriptionValue") @Expose private String descriptionValue;
	@SerializedName("currentValue") @Expose private String currentValue;
	@SerializedName("currentPrice") @Expose private PriceInfo currentPrice;
	@SerializedName("newPrice") @Expose private PriceInfo newPrice;

	
}
