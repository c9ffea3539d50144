package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Adds the "Page" object, parsed as PlanComparison4, to BaseResponse4's fields.
 */
public class HelpPageResponse extends BaseResponse4 {

	@Expose
	@SerializedName(value = "Page")
	private PlanComparison4 page;
	
	public PlanComparison4 getPage() {
		return page;
	}
	
}
