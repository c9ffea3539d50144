package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The security module of the prepay security tab: one link per security setting. The response
 * info and button map come from BaseModule. Absent keys give null.
 */
public class PrepaySecurityPRResponse extends BaseModule {

	@SerializedName("ModuleLinks")
	private List<PrepayModuleEntry> modelList;

	public List<PrepayModuleEntry> getModelList() {
		return modelList;
	}
}
