/*
 * Holds the state behind a bill-payment screen: navigation actions, the saved payment methods a
 * user can pick from, the auto-pay flag, a confirmation operation and the amount. Instances are
 * built only from a Parcel. writeToParcel must emit fields in exactly the order the Parcel
 * constructor reads them, because Parcel data carries no field names. equals and hashCode cover
 * the same set of fields, so two models can be compared after a round trip through a Parcel.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class PayBillViewModel implements Parcelable {

	private final OpenPageAction bottomAction;
	private final OpenPageAction secondaryAction;
	private final OpenPageAction tertiaryAction;
	private OpenPageAction helpAction;
	private final OpenPageAction cancelAction;
	private OpenPageAction backAction;
	/**
	 * Starts empty, but the Parcel constructor replaces it with whatever createTypedArrayList
	 * returns.
	 */
	private List<OpenPageAction> openPageActions = new ArrayList<OpenPageAction>();
	/**
	 * Starts empty, but the Parcel constructor replaces it with the list ParcelableExtensor.read
	 * produces.
	 */
	private List<SavedPaymentMethod> savedPaymentMethods = new ArrayList<SavedPaymentMethod>();
	private boolean autoPayEnabled;
	private SavedPaymentMethod selectedPaymentMethod;
	private final ConfirmOperation confirmOperation;
	private final double amount;

	/**
	 * Reads fields in the same sequence writeToParcel writes them. Swapping any two reads would
	 * shift every later value onto the wrong field.
	 */
	protected PayBillViewModel(Parcel in) {
		bottomAction = in.readParcelable(OpenPageAction.class.getClassLoader());
		secondaryAction = in.readParcelable(OpenPageAction.class
				.getClassLoader());
		tertiaryAction = in.readParcelable(OpenPageAction.class
				.getClassLoader());
		helpAction = in.readParcelable(OpenPageAction.class.getClassLoader());
		cancelAction = in
				.readParcelable(OpenPageAction.class.getClassLoader());
		backAction = in.readParcelable(OpenPageAction.class.getClassLoader());
		openPageActions = in
				.createTypedArrayList(OpenPageAction.CREATOR);
		savedPaymentMethods = ParcelableExtensor
				.read(in, getClass().getClassLoader());
		// The boolean travels as an int: 1 reads as enabled, and any other value reads as false.
		autoPayEnabled = in.readInt() == 1;
		// Resolves the stored SavedPaymentMethod type with this class's loader.
		selectedPaymentMethod = in.readParcelable(getClass().getClassLoader());
		confirmOperation = in.readParcelable(ConfirmOperation.class
				.getClassLoader());
		amount = in.readDouble();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(bottomAction, flags);
		dest.writeParcelable(secondaryAction, flags);
		dest.writeParcelable(tertiaryAction, flags);
		dest.writeParcelable(helpAction, flags);
		dest.writeParcelable(cancelAction, flags);
		dest.writeParcelable(backAction, flags);
		// The typed list pairs with createTypedArrayList in the constructor. No element class is
		// written, so elements are rebuilt with OpenPageAction.CREATOR.
		dest.writeTypedList(openPageActions);
		ParcelableExtensor.write(dest, flags, savedPaymentMethods);
		dest.writeInt(autoPayEnabled ? 1 : 0);
		dest.writeParcelable(selectedPaymentMethod, flags);
		dest.writeParcelable(confirmOperation, flags);
		dest.writeDouble(amount);
	}

	public static final Creator<PayBillViewModel> CREATOR = new Creator<PayBillViewModel>() {
		@Override
		public PayBillViewModel createFromParcel(Parcel in) {
			return new PayBillViewModel(in);
		}

		@Override
		public PayBillViewModel[] newArray(int size) {
			return new PayBillViewModel[size];
		}
	};

	public List<SavedPaymentMethod> getSavedPaymentMethods() {
		return savedPaymentMethods;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}
		PayBillViewModel other = (PayBillViewModel) obj;
		return new EqualsBuilder()
				.append(bottomAction, other.bottomAction)
				.append(secondaryAction,
						other.secondaryAction)
				.append(tertiaryAction, other.tertiaryAction)
				.append(helpAction, other.helpAction)
				.append(cancelAction, other.cancelAction)
				.append(backAction, other.backAction)
				.append(openPageActions, other.openPageActions)
				.append(savedPaymentMethods, other.savedPaymentMethods)
				.append(autoPayEnabled, other.autoPayEnabled)
				.append(confirmOperation, other.confirmOperation)
				.append(amount, other.amount).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, in the same order, so equal models yield
		// equal hash codes.
		return new HashCodeBuilder(13, 7).append(bottomAction).append(secondaryAction)
				.append(tertiaryAction).append(helpAction).append(cancelAction)
				.append(backAction).append(openPageActions).append(savedPaymentMethods)
				.append(autoPayEnabled).append(confirmOperation).append(amount)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	/**
	 * Throws for a position outside 0 to size-1, as List.get does.
	 */
	public SavedPaymentMethod getSavedPaymentMethod(int position) {
		return savedPaymentMethods.get(position);
	}

	public String getLabel(int position) {
		return "";
	}

}
