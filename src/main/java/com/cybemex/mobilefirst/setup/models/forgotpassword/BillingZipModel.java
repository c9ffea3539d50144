package com.cybemex.mobilefirst.setup.models.forgotpassword;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.ForgotPasswordZipCodeFragment;
import unnamed.HashCodeBuilder;

/**
 * A setup response whose header, page, footer, error and user map are all held by
 * SetupBaseResponseModel. This subclass only chooses the screen, replacing the current fragment
 * with ForgotPasswordZipCodeFragment. It adds nothing of its own to the parcel, to equality or to
 * the hash.
 */
public class BillingZipModel extends SetupBaseResponseModel {

	public BillingZipModel(SetupHeaderModel header, SetupPageModel page,
			SetupFooterModel footer, BusinessError error,
			Map<String, BaseResponse> user) {
		super(header, page, footer, error, user);
	}

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createEventToReplaceFragment(ForgotPasswordZipCodeFragment.newInstance(this), this);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// No fields are added, so the parcel layout is exactly the superclass's. If a field is
		// added here, the Parcel constructor must read it in the same position.
		super.writeToParcel(dest, flags);
	}

	/**
	 * 
	 * Constructor
	 * @param in parcel
	 */
	protected BillingZipModel(Parcel in) {
		super(in);
	}

	/**
	 * Creator
	 */
	public static final Parcelable.Creator<BillingZipModel> CREATOR = new Parcelable.Creator<BillingZipModel>() {
		public BillingZipModel createFromParcel(Parcel source) {
			return new BillingZipModel(source);
		}

        public BillingZipModel[] newArray(int size) {
			return new BillingZipModel[size];
		}
	};

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		// Because of the class check above, an instance of a subclass never equals this one. With
		// no fields of its own, equality is whatever the superclass decides.
		return new EqualsBuilder()
				.appendSuper(super.equals(o)).isEquals();
	}

	@Override
	public int hashCode() {
		// The hash comes only from the superclass hash, matching equals, so equal models hash the
		// same.
		return new HashCodeBuilder()
				.appendSuper(super.hashCode()).toHashCode();
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
