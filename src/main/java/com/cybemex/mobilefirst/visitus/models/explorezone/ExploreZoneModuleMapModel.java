/*
 * Carries three ZoneDetailsModel slots through a Parcel. writeValue stores a type tag before each
 * value, so any slot may be null. readValue uses ZoneDetailsModel's class loader to rebuild each
 * slot, and the three reads must keep the same first, second, third order as the writes.
 */
package com.cybemex.mobilefirst.visitus.models.explorezone;

import android.os.Parcel;
import android.os.Parcelable;

public class ExploreZoneModuleMapModel implements Parcelable {

	private ZoneDetailsModel firstZone;
	private ZoneDetailsModel secondZone;
	private ZoneDetailsModel thirdZone;
	
	/**
	 * This is the only constructor and it is protected, so code outside this package and its
	 * subclasses obtains instances through CREATOR.
	 */
	protected ExploreZoneModuleMapModel(Parcel in) {
		this.firstZone = (ZoneDetailsModel) in.readValue(ZoneDetailsModel.class.getClassLoader());
		this.secondZone = (ZoneDetailsModel) in.readValue(ZoneDetailsModel.class.getClassLoader());
		this.thirdZone = (ZoneDetailsModel) in.readValue(ZoneDetailsModel.class.getClassLoader());	
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(firstZone);
		dest.writeValue(secondZone);
		dest.writeValue(thirdZone);
		
	}

	public static final Parcelable.Creator<ExploreZoneModuleMapModel> CREATOR = new Parcelable.Creator<ExploreZoneModuleMapModel>() {   
    	
    	public ExploreZoneModuleMapModel parseFromParcel(Parcel in) {
    		return new ExploreZoneModuleMapModel(in);
    	}
    	
    	@Override
    	public ExploreZoneModuleMapModel createFromParcel(Parcel source) {
    		return parseFromParcel(source);
    	}

    	@Override
    	public ExploreZoneModuleMapModel[] newArray(int size) {
    		return new ExploreZoneModuleMapModel[size];
    	}
    };

}
