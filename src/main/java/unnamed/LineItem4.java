/*
 * One priced row: title, description, amount, strike and description-strike prices, sub-price text
 * and nested SubLineItem rows, plus the base module fields. DeviceItem3 and LineItemListModule
 * hold lists of these.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineItem4 extends BaseModule2 {

	/**
	 * The JSON key desc fills the field named description.
	 */
	@SerializedName("desc")
	private String description;

	@SerializedName("title")
	private String title;

	@SerializedName("subLineItems")
	private List<SubLineItem> subLineItems;

	/**
	 * Amounts and prices stay as the server's display strings; no arithmetic is done on them here.
	 */
	@SerializedName("amount")
	private String amount;

	@SerializedName("subPriceText")
	private String subPriceText;

	@SerializedName("strikePrice")
	private String strikePrice;

	@SerializedName("descStrikePrice")
	private String descStrikePrice;

	public String getTitle() {
		return title;
	}

	public String getAmount() {
		return amount;
	}

	public String getDescription() {
		return description;
	}

	public String getStrikePrice() {
		return strikePrice;
	}

	public String getDescStrikePrice() {
		return descStrikePrice;
	}

	public String getSubPriceText() {
		return subPriceText;
	}

	public List<SubLineItem> getSubLineItems() {
		return subLineItems;
	}
}
