/*
 * Holds an add-credit-card server response: a view model, a string attribute map and an autopay
 * agreement, on top of the page type and name kept by BaseResponse. It can be rebuilt from a
 * Parcel, where the superclass state comes first, then the view model, then the attribute map
 * through ProductDetailUtils. buildResponseHandlingEven turns the response into a fragment event
 * whose fragment is created from this response.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import java.util.HashMap;
import java.util.Map;

import unnamed.BillFragmentInjector;
import unnamed.ProductDetailUtils;

/**
 * The Class AddCreditCardResponse is the model that represents the add credit card response.
 * 
 * 
 */
public class AddCreditCardResponse extends BaseResponse {

	/** The view model. */
	private final AddCreditCardViewModel viewModel;

	/** The attributes */

	private Map<String, String> attributes;

	private AutoPayAgreementModel autoPayAgreement;

	/**
	 * Class Constructor
	 * 
	 * @param pageType
	 * @param pageName
	 * @param viewModel
	 * @param businessError
	 */
	public AddCreditCardResponse(String pageType, String pageName, AddCreditCardViewModel viewModel,
			BusinessError businessError) {
		super(pageType, pageName);
		this.viewModel = viewModel;
		// businessError is a field inherited from BaseResponse; this constructor sets it directly.
		this.businessError = businessError;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Class constructor
	 * 
	 * @param in
	 *            Parcel, AddCreditCardResponse
	 */
	protected AddCreditCardResponse(Parcel in) {
		super(in);
		viewModel = in.readParcelable(AddCreditCardViewModel.class.getClassLoader());
		// A fresh map is created before reading, so attributes is never null on the Parcel path;
		// the public constructor leaves it unset until setAttributes is called.
		attributes = new HashMap<>();
		ProductDetailUtils.readStringMapFromParcel(in, attributes);
	}

	/**
	 * Gets the view model.
	 * 
	 * @return the view model
	 */
	public AddCreditCardViewModel getViewModel() {
		return viewModel;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Superclass data is written first so that the Parcel constructor's super(in) call reads
		// it back before the view model.
		super.writeToParcel(dest, flags);
		dest.writeParcelable(viewModel, flags);
		ProductDetailUtils.writeStringMapToParcel(dest, flags, attributes);

	}

	public static final Creator<AddCreditCardResponse> CREATOR = new Creator<AddCreditCardResponse>() {
		public AddCreditCardResponse createFromParcel(Parcel in) {
			return new AddCreditCardResponse(in);
		}

		public AddCreditCardResponse[] newArray(int size) {
			return new AddCreditCardResponse[size];
		}
	};

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The fragment that BillFragmentInjector builds from this response is passed to the event
		// factory together with the response itself.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(
				BillFragmentInjector.newInstance(this), this);
	}

	public void setAttributes(Map<String, String> attributes) {
		this.attributes = attributes;
	}

	public AutoPayAgreementModel getAutoPayAgreement() {
		return autoPayAgreement;
	}

	public void setAutoPayAgreement(AutoPayAgreementModel autoPayAgreement) {
		this.autoPayAgreement = autoPayAgreement;
	}
}
