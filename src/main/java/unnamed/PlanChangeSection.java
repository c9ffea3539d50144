/*
 * Groups a PlanTitleChange header with its list of PlanChangeDetail rows, bound from JSON;
 * PlanChangeComparison holds a list of these sections.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanChangeSection {
	
	public PlanTitleChange getSectionHeader() {
		return sectionHeader;
	}

	public List<PlanChangeDetail> getDetailValues() {
		return detailValues;
	}

	@SerializedName("sectionHeader")
	@Expose
	private PlanTitleChange sectionHeader;
	
	@SerializedName("detailValues")
	@Expose
	private List<PlanChangeDetail> detailValues;
	

}
