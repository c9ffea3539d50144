/*
 * Holds a saved payment method of the PTP kind, adding a fixed nick name, an account label, a bank
 * name, last-four text and two mutable flags (enabled, selected) to what SavedPaymentMethod
 * carries. Instances travel between components as Parcelables. The superclass reads and writes its
 * part of the parcel first, and this class follows with its own six values in one fixed order.
 * Equality and the hash code are built from those six fields declared here.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class PTPViewModel extends SavedPaymentMethod {
	private final String nickName;

	/**
	 * Parcel uses this to rebuild instances; createFromParcel goes straight to the protected
	 * parcel constructor, so the read order there is the only decoding logic.
	 */
	public static final Parcelable.Creator<PTPViewModel> CREATOR = new Parcelable.Creator<PTPViewModel>() {
		public PTPViewModel createFromParcel(Parcel in) {
			return new PTPViewModel(in);
		}

		public PTPViewModel[] newArray(int count) {
			return new PTPViewModel[count];
		}
	};

	private String accountLabel;
	private boolean enabled = false;
	private String bankName;
	private boolean selected = false;
	private String lastFour;

	protected PTPViewModel(Parcel in) {
		// The superclass must read first because writeToParcel calls super.writeToParcel before
		// writing any field of this class; any other order would shift every value that follows.
		super(in);
		nickName = in.readString();
		accountLabel = in.readString();
		enabled = ParcelableExtensor.read(in);
		bankName = in.readString();
		selected = ParcelableExtensor.read(in);
		lastFour = in.readString();
	}

	public PTPViewModel(String paymentMethodId, String label, String nickName) {
		super(paymentMethodId, label);
		this.nickName = nickName;
	}

	public String getNickName() {
		return nickName;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setLastFour(String lastFour) {
		this.lastFour = lastFour;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public boolean isEnabled() {
		// Returns the same flag as getEnabled, so setEnabled changes both answers together.
		return enabled;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(nickName);
		dest.writeString(accountLabel);
		ParcelableExtensor.write(dest, enabled);
		dest.writeString(bankName);
		ParcelableExtensor.write(dest, selected);
		dest.writeString(lastFour);
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(nickName).append(accountLabel)
				.append(enabled).append(bankName).append(selected)
				.append(lastFour).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		// Comparing exact classes rather than using instanceof means a subclass instance never
		// equals a PTPViewModel, even when all six fields match.
		if (obj.getClass() != getClass()) {
			return false;
		}

		final PTPViewModel other = (PTPViewModel) obj;
		return new EqualsBuilder().append(nickName, other.nickName)
				.append(accountLabel, other.accountLabel)
				.append(enabled, other.enabled).append(bankName, other.bankName)
				.append(selected, other.selected)
				.append(lastFour, other.lastFour).isEquals();
	}
}
