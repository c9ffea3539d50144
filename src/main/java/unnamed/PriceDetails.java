/*
 * A Gson model for a price block. Each private field is bound to a JSON key through
 * @SerializedName. There are no setters, so values come only from deserialization. Getters return
 * the stored values unchanged.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Price model
 */
public class PriceDetails extends BaseResponseModel {

	@SerializedName("title")
	private String title;

	@SerializedName("amount")
	private String amount;

	/**
	 * The JSON key "desc" fills the field named description.
	 */
	@SerializedName("desc")
	private String description;

	@SerializedName("strikePrice")
	private String strikePrice;

	@SerializedName("descStrikePrice")
	private String descStrikePrice;

	@SerializedName("subPriceText")
	private String subPriceText;

	@SerializedName("subtitle")
	private String subtitle;

	@SerializedName("imageUrl")
	private String imageUrl;

	/**
	 * A boolean flag that stays false when the key is missing from the JSON.
	 */
	@SerializedName("isVerizonUp")
	private boolean isVerizonUp;

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the amount
	 */
	public String getAmount() {
		return amount;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return the strikePrice
	 */
	public String getStrikePrice() {
		return strikePrice;
	}

	/**
	 * @return the descStrikePrice
	 */
	public String getDescStrikePrice() {
		return descStrikePrice;
	}

	/**
	 * @return the subPriceText
	 */
	public String getSubPriceText() {
		return subPriceText;
	}

	/**
	 * @return the subtitle
	 */
	public String getSubtitle() {
		return subtitle;
	}

	/**
	 * @return the imageUrl
	 */
	public String getImageUrl() {
		return imageUrl;
	}

	/**
	 * The getter uses the "is" form, so bean-style tools see the property without the prefix.
	 */
	public boolean isVerizonUp() {
		return isVerizonUp;
	}

}
