/*
 * Gson-mapped module entry carrying a usage string, a progress bar colour code and an integer
 * percentage, all read through getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UsageProgressModel extends PrepayModuleEntry {

	public UsageProgressModel() {
	}

	@SerializedName("usage")
	private String usage;
	@SerializedName("progBarColorCode")
	private String progBarColorCode;

	/**
	 * This defaults to 0 when the key is missing.
	 */
	@SerializedName("progressPercentage")
	private int progressPercentage;

    public String getUsage() {
		return usage;
	}

	public String getProgBarColorCode() {
		return progBarColorCode;
	}

	public int getProgressPercentage() {
		return progressPercentage;
	}
	
}
