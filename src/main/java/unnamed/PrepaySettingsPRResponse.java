package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The settings module of the prepay settings pages: one link per setting, each with its message.
 * The response info and button map come from BaseModule. Absent keys give null.
 */
public class PrepaySettingsPRResponse extends BaseModule {

	@SerializedName("ModuleLinks")
	private List<MessageModuleLink> modelList;

	public List<MessageModuleLink> getModelList() {
		return modelList;
	}
}
