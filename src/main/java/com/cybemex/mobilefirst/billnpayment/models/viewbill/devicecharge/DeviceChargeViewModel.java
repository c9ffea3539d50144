/*
 * Server response for the device charges summary. It holds a title, amount, change explanations,
 * an action, an image name and the list of DeviceCharge lines. Instances come only from the
 * Builder or a Parcel, since both constructors are private. When the response is handled, a list
 * with exactly one charge skips the summary and opens that line's detail page through a
 * DeviceChargeDetailResponse. Any other list, including a null or empty one, opens
 * DeviceChargeFragment.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.devicecharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.ChangeExplanations;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.DeviceChargeFragment;

public final class DeviceChargeViewModel extends BaseResponse {
	private String title;
	private String amount;
	private ChangeExplanations changeExplanations;
	private Action action;
	private String imageName;
	private List<DeviceCharge> charges;

	/**
	 * Takes the two values for BaseResponse plus four display fields. The builder assigns charges,
	 * imageName and presentationStyle afterwards.
	 */
	private DeviceChargeViewModel(String pageType, String header, String title, String amount,
								  ChangeExplanations changeExplanations, Action action) {
		super(pageType, header);
		this.title = title;
		this.amount = amount;
		this.changeExplanations = changeExplanations;
		this.action = action;
	}

	/**
	 * Dereferences charges, so callers must first rule out a null list, as
	 * buildResponseHandlingEven does.
	 */
	public boolean hasSingleCharge() {
		return charges.size() == 1;
	}

	public String getTitle() {
		return title;
	}

	public String getAmount() {
		return amount;
	}

	public String getChangeExplanationsText() {
		// A missing explanation becomes an empty string rather than null, so the result can be
		// displayed without a null check.
		return changeExplanations == null ? "" : changeExplanations.toHtml();
	}

	public Action getAction() {
		return action;
	}

	public List<DeviceCharge> getCharges() {
		return charges;
	}

    /**
     * Values may be set in any order, and any left unset stay null in the built model.
     */
    public static class Builder {
		private String pageType;
		private String header;
		private String title;
		private String amount;
		private ChangeExplanations changeExplanations;
		private Action action;
		private String imageName;
		private List<DeviceCharge> charges;
		private String presentationStyle;
		public Builder(String pageType, String header) {
			this.pageType = pageType;
			this.header = header;
		}
		public Builder title(String title) {
			this.title = title;
			return this;
		}
		public Builder amount(String amount) {
			this.amount = amount;
			return this;
		}
		public Builder changeExplanations(ChangeExplanations changeExplanations) {
			this.changeExplanations = changeExplanations;
			return this;
		}
		public Builder action(Action action) {
			this.action = action;
			return this;
		}
		public Builder imageName(String imageName) {
			this.imageName = imageName;
			return this;
		}
		public Builder charges(List<DeviceCharge> charges) {
			this.charges = charges;
			return this;
		}
		public Builder presentationStyle(String presentationStyle) {
			this.presentationStyle = presentationStyle;
			return this;
		}
		public DeviceChargeViewModel build() {
			DeviceChargeViewModel model = new DeviceChargeViewModel(pageType, header,
					title, amount, changeExplanations, action);
			// These three are assigned after construction because the private constructor has no
			// parameters for them. presentationStyle is not declared in this class, so it is the
			// inherited field.
			model.charges = this.charges;
			model.imageName = this.imageName;
			model.presentationStyle = this.presentationStyle;
			return model;
		}
	}

	/**
	 * super(src) reads the base class's share first, and the six fields then follow in
	 * writeToParcel's order.
	 */
	private DeviceChargeViewModel(Parcel src) {
		super(src);
		this.title = src.readString();
		this.amount = src.readString();
		this.changeExplanations = src.readParcelable(ChangeExplanations.class.getClassLoader());
		this.action = src.readParcelable(Action.class.getClassLoader());
		this.imageName = src.readString();
		this.charges = src.createTypedArrayList(DeviceCharge.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.title);
		dest.writeString(this.amount);
		dest.writeParcelable(this.changeExplanations, flags);
		dest.writeParcelable(this.action, flags);
		dest.writeString(this.imageName);
		// A null list is written as a null marker and read back as null, which sends
		// buildResponseHandlingEven to the summary fragment.
		dest.writeTypedList(this.charges);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The null test must come first because hasSingleCharge would throw on a null list. For
		// example, two charges give a size of 2, not 1, so the summary fragment is shown.
		if (this.charges == null || !hasSingleCharge()) {
			return ResponseHandlingEvent.createEventToReplaceFragment(
					DeviceChargeFragment.newInstance(this), this);
		}
		// A single charge opens its line detail page directly
		DeviceCharge seniorCharge = charges.get(0);
		// The page type names the detail fragment. The header and presentation style are copied
		// from this response, and this response's action travels with the single charge.
		DeviceChargeDetailResponse lineChargesResponse = new DeviceChargeDetailResponse(
				"LineDetailFragment", getHeader(), getPresentationStyle(),
				new LineChargesViewModel(seniorCharge, action));
		// Delegating keeps the fragment choice for line detail in DeviceChargeDetailResponse
		// alone.
		return lineChargesResponse.buildResponseHandlingEven();
	}

	public static final Parcelable.Creator<DeviceChargeViewModel> CREATOR = new Parcelable.Creator<DeviceChargeViewModel>() {
		@Override
		public DeviceChargeViewModel createFromParcel(Parcel parcel) {
			return new DeviceChargeViewModel(parcel);
		}

		@Override
		public DeviceChargeViewModel[] newArray(int i) {
			return new DeviceChargeViewModel[i];
		}
	};
}
