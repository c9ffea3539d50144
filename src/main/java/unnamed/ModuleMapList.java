package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * ModuleMap of the prepay settings pages: the settings module list; null when absent.
 */
public class ModuleMapList {

	@SerializedName("SettingsPR")
	private PrepaySettingsPRResponse settingsPR;

	public PrepaySettingsPRResponse getSettingsPR() {
		return settingsPR;
	}
}
