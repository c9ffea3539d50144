/*
 * Holds values for a progress bar: a percent, a colour code, a message and a date for each of its
 * start, centre and end points, plus a post-upgrade flag.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderStatusGraph {
	/**
	 * Percent stays the raw JSON text, so numeric use needs parsing by the caller; a JSON number
	 * such as 40 is read into this String as "40".
	 */
	@SerializedName(value = "percent")
	@Expose
	private String percent;

	@SerializedName(value = "colorCode")
	@Expose
	private String colorCode;

	@SerializedName(value = "pgBarStartMsg")
	@Expose
	private String pgBarStartMsg;

	/**
	 * The dates are plain strings with no parsing here; they are passed on as sent.
	 */
	@SerializedName(value = "pgBarStartDate")
	@Expose
	private String pgBarStartDate;

	@SerializedName(value = "pgBarCenterMsg")
	@Expose
	private String pgBarCenterMsg;

	@SerializedName(value = "pgBarCenterDate")
	@Expose
	private String pgBarCenterDate;

	@SerializedName(value = "pgBarEndMsg")
	@Expose
	private String pgBarEndMsg;

	@SerializedName(value = "pgBarEndDate")
	@Expose
	private String pgBarEndDate;

	/**
	 * A missing postUpgradeOrder key leaves this false.
	 */
	@SerializedName(value = "postUpgradeOrder")
	@Expose
	private boolean postUpgradeOrder;

	public String getPercent() {
		return percent;
	}

	public String getColorCode() {
		return colorCode;
	}

	public String getPgBarStartMsg() {
		return pgBarStartMsg;
	}

	public String getPgBarStartDate() {
		return pgBarStartDate;
	}

	public String getPgBarCenterMsg() {
		return pgBarCenterMsg;
	}

	public String getPgBarCenterDate() {
		return pgBarCenterDate;
	}

	public String getPgBarEndMsg() {
		return pgBarEndMsg;
	}

	public String getPgBarEndDate() {
		return pgBarEndDate;
	}

	public boolean isPostUpgradeOrder() {
		return postUpgradeOrder;
	}

}
