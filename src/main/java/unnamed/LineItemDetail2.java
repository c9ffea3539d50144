package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The Class LineItemDetail2.
 */
public class LineItemDetail2 extends ButtonResponse{
	  
    /**
     * Instantiates a new line item detail.
     */
    public LineItemDetail2() {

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
	 * Gets the amount.
	 *
	 * @return the amount
	 */
	public String getAmount() {
		return amount;
	}
	
	/**
	 * Gets the description.
	 *
	 * @return the description
	 */
	public String getDescription() {
		// Read from the short "desc" key.
		return description;
	}
	
	/**
	 * Gets the strike price.
	 *
	 * @return the strike price
	 */
	public String getStrikePrice() {
		// The strike texts for the amount and for the description come from two distinct keys;
		// neither is derived from amount.
		return strikePrice;
	}
	
	/**
	 * Gets the desc strike price.
	 *
	 * @return the desc strike price
	 */
	public String getDescStrikePrice() {
		return descStrikePrice;
	}
	
	/** The title. */
	@SerializedName("title")
	private String title;
	
	/** The amount. */
	@SerializedName("amount")
	private String amount;
	
	/** The description. */
	@SerializedName("desc")
	private String description;
	
	/** The strike price. */
	@SerializedName("strikePrice")
	private String strikePrice;
	
	/** The desc strike price. */
	@SerializedName("descStrikePrice")
	private String descStrikePrice;

}
