package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Class ChargesSection.
 */
public class ChargesSection extends ButtonResponse{

	/**
	 * Instantiates a new charges section.
	 */
	public ChargesSection(){

	}

	/**
	 * Gets the line items.
	 *
	 * @return the line items
	 */
	public List<LineItemDetail2> getLineItems() {
		// Same title-and-line-items shape as LineItemsSection; both reuse LineItemDetail2 and its
		// "desc" key.
		return lineItems;
	}

	/**
	 * Gets the title.
	 *
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}
	
	/** The title. */
	@SerializedName("title")
	private String title;
	
	/** The line items. */
	@SerializedName("lineItems")
	private List<LineItemDetail2> lineItems;

}
