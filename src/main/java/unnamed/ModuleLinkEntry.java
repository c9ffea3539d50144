package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a "ModuleLinks" list: a module entry (title, description, amount, buttons, ...)
 * that also names the kind of device its line belongs to.
 */
public class ModuleLinkEntry extends PrepayModuleEntry {

	@SerializedName("deviceType")
	private String deviceType;

	public String getDeviceType() {
		return deviceType;
	}
}
