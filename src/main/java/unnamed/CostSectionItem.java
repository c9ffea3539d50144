package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Section-level counterpart of CostChangeItem, with an originalValue as well. All fields are
 * package-private and null when absent.
 */
public class CostSectionItem {

	@Expose
	@SerializedName("originalCost")
	String originalCost;

	@Expose
	@SerializedName("originalValue")
	String originalValue;

	@Expose
	@SerializedName("newCost")
	String newCost;

	@Expose
	@SerializedName("newValue")
	String newValue;

	@Expose
	@SerializedName("sectionTitle")
	String sectionTitle;

	/**
	 * Gets the sectionTitle of the section
	 * 
	 * @return the sectionTitle string section title of the section
	 */
	public String getSectionTitle() {
		return sectionTitle;
	}

	/**
	 * Gets the originalCost of the section
	 * 
	 * @return the originalCost string original cost of the section
	 */
	public String getOriginalCost() {
		return originalCost;
	}

	/**
	 * Gets the originalValue.
	 * 
	 * @return the originalValue string original value of the section
	 */
	public String getOriginalValue() {
		return originalValue;
	}

	/**
	 * Gets the newCost.
	 * 
	 * @return the newCost string new cost of the section
	 */
	public String getNewCost() {
		return newCost;
	}

	/**
	 * Gets the newValue.
	 * 
	 * @return the newValue string new value of the section
	 */
	public String getNewValue() {
		return newValue;
	}

}
