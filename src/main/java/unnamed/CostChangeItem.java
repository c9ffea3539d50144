package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of a cost change. Amounts are strings exactly as sent, so no arithmetic is possible
 * without parsing. Unlike CostSectionItem, it has no originalValue.
 */
public class CostChangeItem {

	@Expose
	@SerializedName("newCost")
	String newCost;

	@Expose
	@SerializedName("newValue")
	String newValue;

	@Expose
	@SerializedName("originalCost")
	String originalCost;

	@Expose
	@SerializedName("title")
	String title;

	/**
	 * Gets the title.title of the row
	 * 
	 * @return the title string title of the row
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Gets the originalCost.
	 * 
	 * @return the originalCost string original cost of the row
	 */
	public String getOriginalCost() {
		return originalCost;
	}

	/**
	 * Gets the newCost.new cost of the row
	 * 
	 * @return the newCost string new cost of the row
	 */
	public String getNewCost() {
		return newCost;
	}

	/**
	 * Gets the newValue.
	 * 
	 * @return the newValue string new value of the row
	 */
	public String getNewValue() {
		return newValue;
	}

}
