package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * ModuleMap of the data hub international plan page: the usage module list and the two usage
 * breakdowns. Absent keys give null.
 */
public class ModuleMapData {

	@SerializedName("ModuleList")
	private ModuleList moduleList;

	@SerializedName("PrimaryBreakDown")
	private BreakDownDetails primaryBreakDown;

	@SerializedName("SecondaryBreakDown")
	private BreakDownDetails secondaryBreakDown;

	public ModuleList getModuleList() {
		return moduleList;
	}

	public BreakDownDetails getPrimaryBreakDown() {
		return primaryBreakDown;
	}

	public BreakDownDetails getSecondaryBreakDown() {
		return secondaryBreakDown;
	}
}
