/*
 * Binds a progress bar from JSON: a percent, a color code, an upgrade-order flag, and three
 * message/date pairs for the bar's start, center and end. Every value except the flag is a string,
 * so the percent must be parsed by whoever reads it.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgressBarInfo {
	@Expose
	@SerializedName("percent")
	private String percent;

	/**
	 * False when the key is absent.
	 */
	@Expose
	@SerializedName("postUpgradeOrder")
	private boolean postUpgradeOrder;

	@Expose
	@SerializedName("colorCode")
	private String colorCode;

	/**
	 * The three pairs read JSON keys with the short "pgBar" prefix; for example, "pgBarStartMsg"
	 * feeds getProgressBarStartMsg. The annotation, not the field name, decides the binding.
	 */
	@Expose
	@SerializedName("pgBarStartMsg")
	private String progressBarStartMsg;

	@Expose
	@SerializedName("pgBarStartDate")
	private String progressBarStartDate;

	@Expose
	@SerializedName("pgBarCenterMsg")
	private String progressBarCenterMsg;

	@Expose
	@SerializedName("pgBarCenterDate")
	private String progressBarCenterDate;

	@Expose
	@SerializedName("pgBarEndMsg")
	private String progressBarEndMsg;

	@Expose
	@SerializedName("pgBarEndDate")
	private String progressBarEndDate;

	public String getPercent() {
		return percent;
	}

	public String getColorCode() {
		return colorCode;
	}

	public String getProgressBarStartMsg() {
		return progressBarStartMsg;
	}

	public String getProgressBarStartDate() {
		return progressBarStartDate;
	}

	public String getProgressBarCenterMsg() {
		return progressBarCenterMsg;
	}

	public String getProgressBarCenterDate() {
		return progressBarCenterDate;
	}

	public String getProgressBarEndMsg() {
		return progressBarEndMsg;
	}

	public String getProgressBarEndDate() {
		return progressBarEndDate;
	}

	public boolean isPostUpgradeOrder() {
		return postUpgradeOrder;
	}
}
