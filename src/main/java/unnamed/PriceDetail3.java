/*
 * One row of the review price summary: a title and a total due, both kept as the strings received.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PriceDetail3 extends BaseModule2 {

	@SerializedName("title")
	private String title;
	@SerializedName("totalDue")
	private String totalDue;

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the totalDue
	 */
	public String getTotalDue() {
		return totalDue;
	}

}
