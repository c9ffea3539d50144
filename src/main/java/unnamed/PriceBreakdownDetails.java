package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Class PriceBreakdownDetails.
 */
public class PriceBreakdownDetails extends ButtonResponse{
	  
    /**
     * Instantiates a new price breakdown details.
     */
    public PriceBreakdownDetails() {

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
	 * Gets the line items.
	 *
	 * @return the line items
	 */
	public List<PriceLineItem> getLineItems() {
		// Entries are PriceLineItem, whose price reads "totalDue", not LineItemDetail2.
		return lineItems;
	}
	
	/** The title. */
	@SerializedName("title")
	private String title;
	
	/** The line items. */
	@SerializedName("lineItems")
	private List<PriceLineItem> lineItems;

}
