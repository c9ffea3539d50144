/*
 * Extends BasePage2 with a rebate amount and a currency, both kept as unparsed strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RebateSummary extends BasePage2 {

	@SerializedName("rebateAmount")
	String rebateAmount;
	@SerializedName("currency")
	String currency;

	public String getCurrency() {
		return currency;
	}

	public String getRebateAmount() {
		return rebateAmount;
	}
}
