/*
 * Three-step order status tracker parsed from JSON: each step has a date and a label, and
 * barPercentage holds the progress bar fill. All values stay strings as sent, so callers must
 * parse the dates or the percentage themselves.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class OrderStatusInfo extends BaseModule {
	
	@SerializedName("firstStatusDate")
	private String firstStatusDate;
	
	@SerializedName("firstStatusLabel")
	private String firstStatusLabel;
	
	@SerializedName("secondStatusDate")
	private String secondStatusDate;
	
	@SerializedName("secondStatusLabel")
	private String secondStatusLabel;
	
	@SerializedName("thirdStatusDate")
	private String thirdStatusDate;
	
	@SerializedName("thirdStatusLabel")
	private String thirdStatusLabel;
	
	/**
	 * Kept as a string; nothing here checks that it is numeric or within any range.
	 */
	@SerializedName("barPercentage")
	private String barPercentage;

	public String getFirstStatusDate() {
		return firstStatusDate;
	}

	public String getFirstStatusLabel() {
		return firstStatusLabel;
	}

	public String getSecondStatusDate() {
		return secondStatusDate;
	}

	public String getSecondStatusLabel() {
		return secondStatusLabel;
	}

	public String getThirdStatusDate() {
		return thirdStatusDate;
	}

	public String getThirdStatusLabel() {
		return thirdStatusLabel;
	}

	public String getBarPercentage() {
		return barPercentage;
	}

}
