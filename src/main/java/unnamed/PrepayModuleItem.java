package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the prepay select-line module list: a module entry that also names its module and
 * the row type it is drawn as.
 */
public class PrepayModuleItem extends PrepayModuleEntry {

	@SerializedName("moduleName")
	private String moduleName;

	@SerializedName("type")
	private String type;

	public String getModuleName() {
		return moduleName;
	}

	public String getType() {
		return type;
	}
}
