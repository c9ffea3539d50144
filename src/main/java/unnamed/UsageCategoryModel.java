/*
 * Gson-mapped module entry for a usage category row. It holds text fields for usage, order,
 * category and logo, plus display settings for a progress bar colour, a percentage, a background
 * colour and an animation flag. Getters are declared ahead of the fields they return, and no
 * setters exist.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UsageCategoryModel extends PrepayModuleEntry {

    public String getUsage() {
		return usage;
	}

	public String getOrder() {
		return order;
	}

	public String getLogoImage() {
		return logoImage;
	}

	public String getCategory() {
		return category;
	}

	public String getProgBarColorCode() {
		return progBarColorCode;
	}

	/**
	 * The field is a primitive int, so a payload without progressPercentage yields 0 rather than
	 * null.
	 */
	public int getProgressPercentage() {
		return progressPercentage;
	}

	public String getBackgroundColor() {
		return backgroundColor;
	}

	public boolean isShowProgressAnimation() {
		return showProgressAnimation;
	}

	@SerializedName("usage")
	private String usage;
    
    @SerializedName("order")
	private String order;
    
    @SerializedName("logoImage")
    private String logoImage;
	
	@SerializedName("category")
	private String category;

	@SerializedName("progBarColorCode")
	private String progBarColorCode;

	@SerializedName("progressPercentage")
	private int progressPercentage;
	
	@SerializedName("backgroundColor")
	private String backgroundColor;
	
	/**
	 * This is false when the JSON omits the key.
	 */
	@SerializedName("showProgressAnimation")
	private boolean showProgressAnimation; 
}
