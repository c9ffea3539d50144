/*
 * Binds a list of LineItemCard lines plus a PlanComparison2 from JSON, and is wrapped by
 * RecommenderLines.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanChangeLines {
	
	public List<LineItemCard> getLineList() {
		return lineList;
	}
	
	public PlanComparison2 getComparePlanChanges() {
		return comparePlanChanges;
	}
	
	@SerializedName("lineList") @Expose	private List<LineItemCard> lineList;
	@SerializedName("comparePlanChanges") private PlanComparison2 comparePlanChanges;
}
