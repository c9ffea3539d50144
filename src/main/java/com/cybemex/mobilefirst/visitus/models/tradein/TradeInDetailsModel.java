/*
 * Trade-in module that adds a model id, a device id and a list of option texts to ModuleModel. It
 * is built from a TradeInOption, where each part is copied only when present, or read from a
 * Parcel after the ModuleModel fields, in the order writeToParcel writes them.
 */
package com.cybemex.mobilefirst.visitus.models.tradein;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.ArrayList;

import unnamed.RetailModelConverter;
import unnamed.TradeInOption;

/**
 * Trade In details model.
 *
 */
public class TradeInDetailsModel extends ModuleModel {

	private String modelId;
	private String deviceId;
	private ArrayList<String> tradeInOptions;

	public TradeInDetailsModel(Parcel in) {
		super(in);
		this.modelId = in.readString();
		this.deviceId = in.readString();
		// Read last, after the two ids, matching writeToParcel.
		tradeInOptions = in.createStringArrayList();
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(modelId);
		dest.writeString(deviceId);
		dest.writeStringList(tradeInOptions);
	}

	
	/**
	 * Each part of the option is checked on its own, so a missing button map, response info or id
	 * leaves only that field unset.
	 */
	public TradeInDetailsModel(TradeInOption tradeInOption) {
		// A null option gives a model with all its own fields and the inherited button map and
		// business error left unset.
		if(tradeInOption!=null){
			setTradeInOptions(tradeInOption.getTexts());
			if (tradeInOption.getButtonMap() != null) {
				// The button map is converted with RetailModelConverter before it is stored on the
				// module.
				setButtonMap(RetailModelConverter.convert(tradeInOption.getButtonMap()));
			}
			if(tradeInOption.getResponseInfo()!=null){
				// Response info from the option becomes this module's business error through
				// BusinessErrorConverter.
				setBusinessError(BusinessErrorConverter.toModel(tradeInOption.getResponseInfo()));
			}
			if(tradeInOption.getDeviceId()!=null){
				setDeviceId(CommonUtils.notNull(tradeInOption.getDeviceId()));
			}
			if(tradeInOption.getModelId()!=null){
				setModelId(CommonUtils.notNull(tradeInOption.getModelId()));
			}
		}
	}
	

	public ArrayList<String> getTradeInOptions() {
		return tradeInOptions;
	}

	public void setTradeInOptions(ArrayList<String> tradeInOptions) {
		this.tradeInOptions = tradeInOptions;
	}

	/**
	 * Creator for object type TradeInDetailsModel
	 */
	public static final Parcelable.Creator<TradeInDetailsModel> CREATOR = new Parcelable.Creator<TradeInDetailsModel>() {

		@Override
		public TradeInDetailsModel createFromParcel(Parcel in) {
			return new TradeInDetailsModel(in);
		}

		@Override
		public TradeInDetailsModel[] newArray(int size) {
			return new TradeInDetailsModel[size];
		}
	};

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

}
