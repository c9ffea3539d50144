/*
 * Extends BasePage2 with a total amount and a currency, both kept as unparsed strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PriceSummary extends BasePage2{
   @SerializedName("totalAmount")
	String totalAmount;
	@SerializedName("currency")
	String currency;
	
	
	public String getCurrency() {
		return currency;
	}
	public String getTotalAmount() {
		return totalAmount;
	}
}
