/*
 * Holds a single price string that crosses a Parcel unchanged; writeString accepts null, so an
 * unset price reads back as null.
 */
package com.cybemex.mobilefirst.visitus.models.explorezone;

import android.os.Parcel;
import android.os.Parcelable;

public class ExploreZoneOriginalPriceModel implements Parcelable {

	private String price;
	
	/**
	 * This is the only constructor and it is protected, so code outside the package or its
	 * subclasses gets instances through CREATOR.createFromParcel.
	 */
	protected ExploreZoneOriginalPriceModel(Parcel in) {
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

	public static final Parcelable.Creator<ExploreZoneOriginalPriceModel> CREATOR = new Parcelable.Creator<ExploreZoneOriginalPriceModel>() {   
    	
    	public ExploreZoneOriginalPriceModel parseFromParcel(Parcel in) {
    		return new ExploreZoneOriginalPriceModel(in);
    	}
    	
    	@Override
    	public ExploreZoneOriginalPriceModel createFromParcel(Parcel source) {
    		return parseFromParcel(source);
    	}

    	@Override
    	public ExploreZoneOriginalPriceModel[] newArray(int size) {
    		return new ExploreZoneOriginalPriceModel[size];
    	}
    };

}
