/*
 * Trade-in module that adds a list of OptionsToTradeIn and a list of TradeInDetailsModel to
 * ModuleModel. In its Parcel form both lists follow the ModuleModel fields, options first and
 * details second, as typed lists through each class's CREATOR.
 */
package com.cybemex.mobilefirst.visitus.models.tradein;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;

import unnamed.TradeInPrompt;

/**
 * Trade in Information model
 */

public class TradeInformation extends ModuleModel {

	List<OptionsToTradeIn> options;

	private List<TradeInDetailsModel> tradeInDetails;

	/**
	 * Leaves both lists null and does not read the prompt.
	 */
	public TradeInformation(TradeInPrompt tradeInPrompt) {
	}

	protected TradeInformation(Parcel in) {
		super(in);
		// Options are read before details, matching writeToParcel. Either list comes back null if
		// it was written as null.
		options = in.createTypedArrayList(OptionsToTradeIn.CREATOR);
		tradeInDetails = in
				.createTypedArrayList(TradeInDetailsModel.CREATOR);

	}

	/**
	 * @return the TradeInDetails
	 */
	public List<TradeInDetailsModel> getTradeInDetails() {
		return tradeInDetails;
	}

	/**
	 * @param tradeInDetails the TradeInDetails to set
	 */
	public void setTradeInDetails(List<TradeInDetailsModel> tradeInDetails) {
		this.tradeInDetails = tradeInDetails;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(options);
		// Written after options, so the Parcel constructor must read details second.
		dest.writeTypedList(tradeInDetails);

	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
   * parcelable creator object.
   */
	public static final Parcelable.Creator<TradeInformation> CREATOR = new Parcelable.Creator<TradeInformation>() {
		@Override
		public TradeInformation createFromParcel(Parcel in) {
			return new TradeInformation(in);
		}

		@Override
		public TradeInformation[] newArray(int size) {
			return new TradeInformation[size];
		}
	};

}
