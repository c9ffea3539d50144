/*
 * Gson-mapped module entry extending PrepayModuleEntry with six string fields, among them usage,
 * image names and the selected date range. PrepayDataHubConverter reads these from a ModuleList to
 * build PrepayDataHubDetailsListModel rows.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ModuleUsageModel extends PrepayModuleEntry {

    /**
     * Gson can use this no-argument constructor when it creates an entry, before it fills the
     * fields.
     */
    public ModuleUsageModel() {
	}

	@SerializedName("usage")
	private String usage;

	@SerializedName("ModuleName")
	private String moduleName;

	@SerializedName("usageImg")
	private String usageImg;

	@SerializedName("dateRangeSelected")
	private String dateRangeSelected;

	@SerializedName("logoImage")
	private String logoImage;

	@SerializedName("type")
	private String type;

	public String getModuleName() {
		return moduleName;
	}

	public String getUsageImg() {
		return usageImg;
	}

	public String getLogoImage() {
		return logoImage;
	}

	public String getUsage() {
		return usage;
	}

	public String getDateRangeSelected() {
		return dateRangeSelected;
	}

	public String getType() {
		return type;
	}
	
}
