package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Module map of the data hub tab response. It carries the usage summary module that the overview
 * and module list are built from; a missing key reads back as null.
 */
public class ModuleMapSet {

	@SerializedName("usageSummary")
	private UsageSummary usageSummary;

	public UsageSummary getUsageSummary() {
		return usageSummary;
	}
}
