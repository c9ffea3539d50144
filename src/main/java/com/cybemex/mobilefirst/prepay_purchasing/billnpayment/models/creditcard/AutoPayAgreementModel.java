package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

/**
 * The Class AutoPayAgreementModel is the model that represents the autopay ageement text
 * 
 * 
 */
public class AutoPayAgreementModel extends PageModel {

	/** The agreement text. */
	private String agreementText;

	/**
	 * Class Constructor
	 * 
	 * @param pageType
	 * @param pageName
	 */
	public AutoPayAgreementModel(String pageType, String pageName) {
		// agreementText stays null until setAgreementText is called.
		super(pageType, pageName);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Class constructor
	 * 
	 * @param in
	 *            Parcel, AutoPayAgreementModel
	 */
	protected AutoPayAgreementModel(Parcel in) {
		// The base page fields come first, then agreementText, in the same order writeToParcel
		// uses.
		super(in);
		agreementText = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// super must write before agreementText, because the Parcel constructor reads the base
		// fields first.
		super.writeToParcel(dest, flags);
		dest.writeString(agreementText);
	}

	public static final Creator<AutoPayAgreementModel> CREATOR = new Creator<AutoPayAgreementModel>() {
		public AutoPayAgreementModel createFromParcel(Parcel in) {
			return new AutoPayAgreementModel(in);
		}

		public AutoPayAgreementModel[] newArray(int size) {
			return new AutoPayAgreementModel[size];
		}
	};

	/**
	 * @return the agreementText
	 */
	public String getAgreementText() {
		return agreementText;
	}

	/**
	 * @param agreementMText
	 *            , the agreementText to set
	 */
	public void setAgreementText(String agreementMText) {
		this.agreementText = agreementMText;
	}

}
