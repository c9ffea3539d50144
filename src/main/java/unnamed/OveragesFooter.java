/*
 * Holds an overage text and its asterisk note from JSON.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OveragesFooter {

	/**
	 * The JSON key is spelled "overagesAsterick", unlike the field name.
	 */
	@Expose
	@SerializedName("overagesAsterick")
	private String overagesAsterisk;
	@Expose
	@SerializedName("overages")
	private String overages;

	public String getOverages() {
		return overages;
	}

	public String getOveragesAsterisk() {
		return overagesAsterisk;
	}

}
