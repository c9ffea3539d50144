package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The usage modules of a data hub page, in the order the server lists them; null when absent.
 */
public class ModuleList {

	@SerializedName("Modules")
	private List<ModuleUsageModel> modules;

	public List<ModuleUsageModel> getModules() {
		return modules;
	}
}
