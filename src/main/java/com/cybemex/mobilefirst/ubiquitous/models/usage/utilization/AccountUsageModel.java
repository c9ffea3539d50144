/*
 * Describes one usage entry: category, label, used and remaining amounts, two percentages,
 * allowance text, unit, colour string, sort order, level and a highlight flag. The Parcel
 * constructor and writeToParcel move all twelve fields in one shared order. equals compares all
 * twelve fields and rejects objects of any other class.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.utilization;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class AccountUsageModel implements Parcelable {
	public static final Parcelable.Creator<AccountUsageModel>
			CREATOR = new Parcelable.Creator<AccountUsageModel>() {
		@Override
		public AccountUsageModel createFromParcel(Parcel source) {
			return new AccountUsageModel(source);
		}

		@Override
		public AccountUsageModel[] newArray(int size) {
			return new AccountUsageModel[size];
		}
	};
	private String category;
	private String usageLabel;
	private int usedValue;
	private float usagePercent;
	private String totalAllowed;
	private String color;
	private String unit;
	private float allowancePercent;
	private int remainingAmount;
	private int order;
	private String level;
	private boolean highlighted;

	public AccountUsageModel() {

	}

	/**
	 * Fields are read strictly in writeToParcel's order. Strings, ints and floats share one
	 * stream, so reordering either side would put values into the wrong fields or read bytes as
	 * the wrong type.
	 */
	protected AccountUsageModel(Parcel in) {
		category = in.readString();
		usageLabel = in.readString();
		usedValue = in.readInt();
		usagePercent = in.readFloat();
		totalAllowed = in.readString();
		color = in.readString();
		unit = in.readString();
		allowancePercent = in.readFloat();
		remainingAmount = in.readInt();
		order = in.readInt();
		level = in.readString();
		// The flag travels as a single byte, 1 for true and 0 for false. Any nonzero byte reads
		// back as true.
		highlighted = in.readByte() != 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(category);
		dest.writeString(usageLabel);
		dest.writeInt(usedValue);
		dest.writeFloat(usagePercent);
		dest.writeString(totalAllowed);
		dest.writeString(color);
		dest.writeString(unit);
		dest.writeFloat(allowancePercent);
		dest.writeInt(remainingAmount);
		dest.writeInt(order);
		dest.writeString(level);
		dest.writeByte((byte) (highlighted ? 1 : 0));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		if (o == this) {
			return true;
		}

		// This is an exact class match, not instanceof, so an instance of a subclass is never
		// equal to an AccountUsageModel.
		if (o.getClass() != getClass()) {
			return false;
		}

		AccountUsageModel other = (AccountUsageModel) o;
		return new EqualsBuilder().append(this.category, other.category)
				 .append(this.usedValue, other.usedValue)
				 .append(this.usagePercent, other.usagePercent)
				 .append(this.totalAllowed, other.totalAllowed).append(this.color, other.color)
				 .append(this.unit, other.unit).append(this.allowancePercent, other.allowancePercent)
				 .append(this.remainingAmount, other.remainingAmount)
				 .append(this.order, other.order).append(this.level, other.level)
				 .append(this.usageLabel, other.usageLabel).append(this.highlighted, other.highlighted)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Only fields that equals also compares may be appended here. Otherwise two equal
		// instances could get different hash codes, and hash-based collections would misbehave.
		return new HashCodeBuilder(19, 23).append(this.category).append(this.usedValue)
				 .append(this.usagePercent).append(this.totalAllowed).append(this.color).append(this.unit)
				 .append(this.allowancePercent).append(this.remainingAmount).append(this.order)
				 .append(this.level).append(this.usedValue).append(this.highlighted).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.toString(this);
	}
}
