/*
 * Holds a bill summary from JSON: response info, title, total, billing cycle, colour code,
 * standing, buttons keyed by name and a flag for the history design. The total and cycle are
 * stored as strings and are not parsed here. equals and hashCode use the first six fields only.
 * The button map and the newHistoryDesign flag therefore do not affect equality.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.HashMap;

public class BillSummary2 {
	/**
	 * Decoded from the capitalised ResponseInfo key; no getter returns it, but it takes part in
	 * equality and hashing.
	 */
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	@SerializedName("title")
	private String title;
	@SerializedName("billTotal")
	private String billTotal;
	@SerializedName("billCycle")
	private String billCycle;
	@SerializedName("colorCode")
	private String colorCode;
	@SerializedName("billStanding")
	private String billStanding;
	@SerializedName("ButtonMap")
	private HashMap<String, ButtonActionWithExtraParams> buttonMap;
	/**
	 * This is a primitive boolean, so an absent key reads as false.
	 */
	@SerializedName("newHistoryDesign")
	private boolean newHistoryDesign;

	public String getTitle() {
		return title;
	}

	public String getBillTotal() {
		return billTotal;
	}

	public String getBillCycle() {
		return billCycle;
	}

	public String getColorCode() {
		return colorCode;
	}

	public String getBillStanding() {
		return billStanding;
	}

	public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
		return buttonMap;
	}

	public boolean isNewHistoryDesign() {
		return newHistoryDesign;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(responseInfo).append(title).append(billTotal).append(billCycle)
				.append(colorCode).append(billStanding).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}
		final BillSummary2 other = (BillSummary2) obj;
		return new EqualsBuilder().append(responseInfo, other.responseInfo).append(title, other.title)
				.append(billTotal, other.billTotal).append(billCycle, other.billCycle)
				.append(colorCode, other.colorCode).append(billStanding, other.billStanding).isEquals();
	}
}
