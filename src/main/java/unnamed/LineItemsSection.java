package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The Class LineItemsSection.
 */
public class LineItemsSection extends ButtonResponse{
	  
    /**
     * Instantiates a new line items section.
     */
    public LineItemsSection() {

    }

	/**
	 * Gets the title.
	 *
	 * @return the title
	 */
	public String getTitle() {
		// Same shape as ChargesSection: a lowercase "title" plus LineItemDetail2 entries.
		return title;
	}
	
	/**
	 * Gets the line items.
	 *
	 * @return the line items
	 */
	public List<LineItemDetail2> getLineItems() {
		return lineItems;
	}
	
	/** The title. */
	@SerializedName("title")
	private String title;
	
	/** The line items. */
	@SerializedName("lineItems")
	private List<LineItemDetail2> lineItems;

}
