package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * ModuleMap of the get-more-data review page; null when the boost review is absent.
 */
public class ModuleMapGroup {

	@SerializedName("BoostReviewModule")
	private PrepayBoostReviewModule boostReviewGroup;

	public PrepayBoostReviewModule getBoostReviewGroup() {
		return boostReviewGroup;
	}
}
