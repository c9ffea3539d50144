/*
 * Holds the display state of the row that offers adding a new payment method, on top of the icon
 * and text kept by SavedPaymentMethod. Only the nickname is given at construction. The other
 * fields keep their defaults (false for enabled and selected, null for the strings) because no
 * setters are declared here. The whole state travels through a Parcel: the parent's fields come
 * first, then the six fields of this class in a fixed order.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class AddNewPaymentViewModel extends SavedPaymentMethod {
	private final String nickName;
	private String displayName;
	private boolean enabled;
	private String description;
	private boolean selected = false;
	private String footer;

	public AddNewPaymentViewModel(String icon, String text, String nickName) {
		super(icon, text);

		this.nickName = nickName;
	}

	public String getNickName() {
		return nickName;
	}

	/**
	 * Reports the stored flag. The public constructor leaves it false, so it is true only when the
	 * object was rebuilt from a Parcel that carried true.
	 */
	@Override
    public boolean isEnabled() {
		return enabled;
	}

	@Override
    public void writeToParcel(Parcel out, int flags) {
		// The parent writes its fields first, and the Parcel constructor reads them back through
		// super(in) before reading these six. A change to the order here must be made there as
		// well.
		super.writeToParcel(out, flags);

		out.writeString(nickName);
		out.writeString(displayName);
		ParcelableExtensor.write(out, enabled);
		out.writeString(description);
		ParcelableExtensor.write(out, selected);
		out.writeString(footer);
	}

	@Override
    public String toString() {
		return ToStringHelper.toStringOf(this);
	}

	/**
	 * Hashes the same six fields that equals compares, so equal objects hash equally; the parent's
	 * state is not mixed in.
	 */
	@Override
    public int hashCode() {
		return new HashCodeBuilder().append(nickName)
									.append(displayName)
									.append(enabled)
									.append(description)
									.append(selected)
									.append(footer)
									.toHashCode();
	}

	@Override
    public boolean equals(Object o) {
		if (null == o) {
			return false;
		}
		// Requires an exact class match, so an instance of a subclass never equals an instance of
		// this class.
		if (o.getClass() != this.getClass()) {
			return false;
		}
		AddNewPaymentViewModel other = (AddNewPaymentViewModel) o;
		return new EqualsBuilder().append(nickName, other.nickName)
								  .append(displayName, other.displayName)
								  .append(enabled, other.enabled)
								  .append(description, other.description)
								  .append(selected, other.selected)
								  .append(footer, other.footer)
								  .isEquals();
	}

	/**
	 * Fields are read in exactly the order writeToParcel wrote them, with the booleans going
	 * through ParcelableExtensor on both sides.
	 */
	protected AddNewPaymentViewModel(Parcel in) {
		super(in);

		nickName = in.readString();
		displayName = in.readString();
		enabled = ParcelableExtensor.read(in);
		description = in.readString();
		selected = ParcelableExtensor.read(in);
		footer = in.readString();
	}

	public static final Parcelable.Creator<AddNewPaymentViewModel> CREATOR = new Parcelable.Creator<AddNewPaymentViewModel>() {
		@Override
        public AddNewPaymentViewModel createFromParcel(Parcel in) {
			return new AddNewPaymentViewModel(in);
		}

		@Override
        public AddNewPaymentViewModel[] newArray(int size) {
			return new AddNewPaymentViewModel[size];
		}
	};
}
