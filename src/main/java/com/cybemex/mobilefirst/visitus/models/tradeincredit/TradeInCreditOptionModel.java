/*
 * Holds one trade-in credit option, a title string and a value string, on top of the ModuleModel
 * fields, and writes them to a Parcel in that order after the ModuleModel part; the parcel
 * constructor reads them back in the same order.
 */
package com.cybemex.mobilefirst.visitus.models.tradeincredit;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

/**
 * One trade-in credit option: its title, its value and its buttons.
 */
public class TradeInCreditOptionModel extends ModuleModel {

	private String optionTitle;
	private String optionValue;

	public TradeInCreditOptionModel() {
	}

	protected TradeInCreditOptionModel(Parcel in) {
		super(in);
		this.optionTitle = in.readString();
		// Kept as a string; this class does no parsing of it.
		this.optionValue = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(optionTitle);
		dest.writeString(optionValue);
	}

	/**
	 * Used by TradeInCreditModuleModel to rebuild each entry of its options list.
	 */
	public static final Parcelable.Creator<TradeInCreditOptionModel> CREATOR =
			new Parcelable.Creator<TradeInCreditOptionModel>() {
				@Override
				public TradeInCreditOptionModel createFromParcel(Parcel source) {
					return new TradeInCreditOptionModel(source);
				}

				@Override
				public TradeInCreditOptionModel[] newArray(int size) {
					return new TradeInCreditOptionModel[size];
				}
			};

	public String getOptionTitle() {
		return optionTitle;
	}

	public void setOptionTitle(String optionTitle) {
		this.optionTitle = optionTitle;
	}

	public String getOptionValue() {
		return optionValue;
	}

	public void setOptionValue(String optionValue) {
		this.optionValue = optionValue;
	}
}
