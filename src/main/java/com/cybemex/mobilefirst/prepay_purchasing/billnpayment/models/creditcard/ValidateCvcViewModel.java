/*
 * Holds the two page actions and the label data for a CVC validation screen, along with a string
 * map and a KountControl. The Parcel constructor reads fields in the same order that writeToParcel
 * writes them: first action, second action, labels, then the map through ProductDetailUtils.
 * kountControl is never written, so an instance rebuilt from a Parcel has it null until
 * setKountControl is called.
 */
package com.cybemex.mobilefirst.prepay_purchasing.billnpayment.models.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.HashMap;
import java.util.Map;

import unnamed.ProductDetailUtils;

public class ValidateCvcViewModel implements Parcelable {

	private final OpenPageAction firstAction;
	private final OpenPageAction secondAction;
	private final ValidateCvcLabels cvcLabels;
	/**
	 * Set only through setKountParams, so it stays null on an instance built with the public
	 * constructor until a caller sets it.
	 */
	private Map<String, String> kountParams;
	/**
	 * Kept out of the Parcel entirely, unlike every other field.
	 */
	private KountControl kountControl;

	public OpenPageAction getFirstAction() {
		return firstAction;
	}

	public OpenPageAction getSecondAction() {
		return secondAction;
	}

	public ValidateCvcLabels getCvcLabels() {
		return cvcLabels;
	}

	public void setKountParams(Map<String, String> kountParams) {
		this.kountParams = kountParams;
	}

	public Map<String, String> getKountParams() {
		return kountParams;
	}

	public ValidateCvcViewModel(OpenPageAction firstAction, OpenPageAction secondAction, ValidateCvcLabels cvcLabels) {
		this.firstAction = firstAction;
		this.secondAction = secondAction;
		this.cvcLabels = cvcLabels;
	}

	protected ValidateCvcViewModel(Parcel in) {
		firstAction = in.readParcelable(OpenPageAction.class.getClassLoader());
		secondAction = in.readParcelable(OpenPageAction.class.getClassLoader());
		cvcLabels = in.readParcelable(ValidateCvcLabels.class.getClassLoader());
		// A fresh HashMap is handed to the helper to fill, so after this constructor kountParams
		// is never null, whatever was written.
		kountParams = new HashMap<>();
		ProductDetailUtils.readStringMapFromParcel(in, kountParams);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(firstAction, flags);
		dest.writeParcelable(secondAction, flags);
		dest.writeParcelable(cvcLabels, flags);
		// Must stay last to match the read order in the Parcel constructor.
		ProductDetailUtils.writeStringMapToParcel(dest, flags, kountParams);
	}

	public final static Creator<ValidateCvcViewModel> CREATOR = new Creator<ValidateCvcViewModel>() {
		@Override
		public ValidateCvcViewModel createFromParcel(Parcel source) {
			return new ValidateCvcViewModel(source);
		}

		@Override
		public ValidateCvcViewModel[] newArray(int size) {
			return new ValidateCvcViewModel[size];
		}
	};

	public KountControl getKountControl() {
		return this.kountControl;
	}

	public void setKountControl(KountControl kountControl) {
		this.kountControl = kountControl;
	}

}
