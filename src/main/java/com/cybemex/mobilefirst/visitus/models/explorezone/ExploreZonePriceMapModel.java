/*
 * Holds one price string, set through the setter or read from a Parcel, and serves as the value
 * type of ExploreZoneSkuListModel's priceMap.
 */
package com.cybemex.mobilefirst.visitus.models.explorezone;

import android.os.Parcel;
import android.os.Parcelable;

public class ExploreZonePriceMapModel implements Parcelable {

	private String price;
	
	public ExploreZonePriceMapModel() { }
	
	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public ExploreZonePriceMapModel(Parcel in) {
		this.price = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(price);
	}

	/**
	 * When ExploreZoneSkuListModel reads its priceMap, readHashMap loads this class by the name
	 * stored with each value and uses this CREATOR to rebuild it.
	 */
	public static final Parcelable.Creator<ExploreZonePriceMapModel> CREATOR = new Parcelable.Creator<ExploreZonePriceMapModel>() {   
    	
    	public ExploreZonePriceMapModel parseFromParcel(Parcel in) {
    		return new ExploreZonePriceMapModel(in);
    	}
    	
    	@Override
    	public ExploreZonePriceMapModel createFromParcel(Parcel source) {
    		return parseFromParcel(source);
    	}

    	@Override
    	public ExploreZonePriceMapModel[] newArray(int size) {
    		return new ExploreZonePriceMapModel[size];
    	}
    };

	
}
