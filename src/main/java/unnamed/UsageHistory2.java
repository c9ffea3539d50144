/*
 * Models usage history returned as JSON: one BonusHistory block and a gifted-data block, each
 * holding lines of HistoryLine or nested BonusHistory records. Gson fills the private fields by
 * reflection, and no setters exist. Amounts are kept as text throughout, and in each class equals
 * and hashCode use the same fields, so equal objects hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UsageHistory2 {

	/**
	 * Any of the six listed keys fills this single field, so every such history kind shares the
	 * BonusHistory shape; if a payload holds more than one of them, Gson keeps the value read
	 * last.
	 */
	@SerializedName(value = "BonusHistory", alternate = { "PlanHistory",
			"CarryoverHistory", "FreeBeeData", "DataBoostHistory",
			"OverageHistory" })
	private BonusHistory bonusHistory;

	@SerializedName("GiftedDataHistory")
	private GiftedHistory giftedHistory;

	public BonusHistory getBonusHistory() {
		return bonusHistory;
	}

	public GiftedHistory getGiftedHistory() {
		return giftedHistory;
	}

	/**
	 * Only bonusHistory is compared: two objects that differ just in giftedHistory are equal, and
	 * hashCode matches that by also leaving it out.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		UsageHistory2 rhs = (UsageHistory2) obj;
		return new EqualsBuilder().append(this.bonusHistory, rhs.bonusHistory)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(bonusHistory).toHashCode();
	}

	/**
	 * One history block: totals and unit as text, a usage caption and label, and its list of
	 * lines.
	 */
	public class BonusHistory {

		@SerializedName("totalUsed")
		private String totalUsed;

		@SerializedName("totalAllowed")
		private String totalAllowed;

		@SerializedName("unit")
		private String unit;

		@SerializedName("usageText")
		private String usageText;
		
		@SerializedName("totalUsedLabel")
		private String totalUsedLabel;

		/**
		 * Filled from either the "lines" or the "lineItems" key.
		 */
		@SerializedName(value = "lines", alternate = { "lineItems" })
		private List<HistoryLine> lineItems;

		public List<HistoryLine> getLineItems() {
			return lineItems;
		}

		public String getTotalUsed() {
			return totalUsed;
		}

		public String getTotalAllowed() {
			return totalAllowed;
		}

		public String getUsageText() {
			return usageText;
		}

		public String getUnit() {
			return unit;
		}

		public String getTotalUsedLabel() {
			return totalUsedLabel;
		}

		/**
		 * Lines are compared as a List, so order matters and each HistoryLine is compared with its
		 * own equals.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if ((obj == null) || (getClass() != obj.getClass())) {
				return false;
			}
			BonusHistory rhs = (BonusHistory) obj;
			return new EqualsBuilder()
					.append(this.lineItems, rhs.lineItems).append(
							this.totalUsed, rhs.totalUsed).append(
							this.totalAllowed, rhs.totalAllowed).append(
							this.usageText, rhs.usageText).append(this.unit,
							rhs.unit).append(this.totalUsedLabel, rhs.totalUsedLabel).isEquals();
		}

		@Override
		public int hashCode() {
			return new HashCodeBuilder(17, 37).append(lineItems).append(
					totalUsed).append(totalAllowed).append(usageText)
					.append(unit).append(totalUsedLabel).toHashCode();
		}
	}

	/**
	 * Gifted data reuses BonusHistory for each entry, so every gifted item carries its own totals
	 * and its own lines.
	 */
	public class GiftedHistory {

		@SerializedName(value = "lineItems")
		private List<BonusHistory> lineItems;

		public List<BonusHistory> getLineItems() {
			return lineItems;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if ((obj == null) || (getClass() != obj.getClass())) {
				return false;
			}
			GiftedHistory rhs = (GiftedHistory) obj;
			return new EqualsBuilder().append(this.lineItems, rhs.lineItems).isEquals();
		}

		@Override
		public int hashCode() {
			return new HashCodeBuilder(17, 37).append(lineItems).toHashCode();
		}
	}

	/**
	 * One displayed history row; imageURL also accepts the "imageName" key.
	 */
	public class HistoryLine {

		@SerializedName(value = "title")
		private String title;

		@SerializedName(value = "subTitle")
		private String subTitle;

		@SerializedName(value = "message")
		private String message;

		@SerializedName(value = "imageURL", alternate = { "imageName" })
		private String imageURL;
		
		@SerializedName(value = "usageText")
		private String usageText;

		@SerializedName(value = "totalUsed")
		private String totalUsed;

		@SerializedName(value = "totalAllowed")
		private String totalAllowed;

		@SerializedName(value = "unit")
		private String unit;

		public String getTitle() {
			return title;
		}

		public String getSubTitle() {
			return subTitle;
		}

		public String getMessage() {
			return message;
		}

		public String getImageURL() {
			return imageURL;
		}

		/**
		 * Text, not a number; callers that compute with it must parse it and handle null or
		 * non-numeric values.
		 */
		public String getTotalUsed() {
			return totalUsed;
		}

		public String getTotalAllowed() {
			return totalAllowed;
		}

		public String getUnit() {
			return unit;
		}

		public String getUsageText() {
			return usageText;
		}

		/**
		 * All eight fields take part here and in hashCode.
		 */
		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if ((obj == null) || (getClass() != obj.getClass())) {
				return false;
			}
			HistoryLine rhs = (HistoryLine) obj;
			return new EqualsBuilder().append(
					this.title, rhs.title).append(this.subTitle, rhs.subTitle)
					.append(this.message, rhs.message).append(this.imageURL,
							rhs.imageURL).append(this.totalUsed,
							rhs.totalUsed).append(this.totalAllowed,
							rhs.totalAllowed).append(this.unit, rhs.unit).append(this.usageText, rhs.usageText).isEquals();
		}

		@Override
		public int hashCode() {
			return new HashCodeBuilder(17, 37)
					.append(title).append(subTitle).append(message).append(
							imageURL).append(totalUsed).append(
							totalAllowed).append(unit).append(usageText).toHashCode();
		}

	}
}
