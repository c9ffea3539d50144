/*
 * Holds one amount line of a bill summary as Gson fills it from JSON: a title, the amount with and
 * without discount, a minutes description, a change indicator, a delta message and a link action.
 * Only getters are exposed, so the values stay as parsed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionExtraParamsBill;

public class AmountSummary {

	@SerializedName("title")
	private String title;

	@SerializedName("amount")
	private String amount;

	@SerializedName("amountWithoutDisc")
	private String amountWithoutDisc;

	@SerializedName("minutesDesc")
	private String minutesDesc;

	@SerializedName("changeIndicator")
	private String changeIndicator;

	@SerializedName("sectionDeltaMsg")
	private String sectionDeltaMsg;

	@SerializedName("link")
	private ButtonActionExtraParamsBill link;


	public String getTitle() {
		return title;
	}

	public String getAmount() {
		return amount;
	}

	public String getAmountWithoutDisc() {
		return amountWithoutDisc;
	}

	public String getMinutesDesc() {
		return minutesDesc;
	}

	public String getChangeIndicator() {
		return changeIndicator;
	}

	public String getSectionDeltaMsg() {
		return sectionDeltaMsg;
	}

	public ButtonActionExtraParamsBill getLink() {
		return link;
	}

	@Override
	public String toString() {
		return ToStringHelper.toString(this);
	}

	/**
	 * Hashes only title, amount, amountWithoutDisc and minutesDesc, the same four fields in the
	 * same order that equals compares. Two summaries that differ only in change indicator, delta
	 * message or link therefore hash alike and compare equal.
	 */
	@Override
	public int hashCode() {

		return new HashCodeBuilder().
				append(this.title).
				append(this.amount).
				append(this.amountWithoutDisc).
				append(this.minutesDesc).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == null) { return false; }
		// This is an exact class match, not instanceof, so an instance of a subclass never equals
		// a plain AmountSummary.
		if (obj.getClass() != getClass()) {
			return false;
		}
		AmountSummary amountSummary = (AmountSummary) obj;
		return new EqualsBuilder()
				.append(this.title, amountSummary.title)
				.append(this.amount, amountSummary.amount)
				.append(this.amountWithoutDisc, amountSummary.amountWithoutDisc)
				.append(this.minutesDesc, amountSummary.minutesDesc).isEquals();
	}

}
