/*
 * Binds a titled group of ReviewItem entries, with a heading and subheading, from JSON;
 * ReviewSummary reads a list of these groups.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewGroup {

	public String getHeading() {
		return heading;
	}

	public String getSubHeading() {
		return subHeading;
	}

	public List<ReviewItem> getItems() {
		return items;
	}

	@SerializedName("heading") @Expose String heading;
	@SerializedName("subHeading") @Expose String subHeading;
	@SerializedName("items") @Expose List<ReviewItem> items;
}
