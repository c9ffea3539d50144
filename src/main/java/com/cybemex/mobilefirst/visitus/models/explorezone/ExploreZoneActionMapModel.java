/*
 * Extends an ActionMapModel with one extra string so the whole action can travel in a Parcel. The
 * TabInfo2 constructor hands the action fields to the parent and keeps the item name as extraInfo.
 * writeToParcel writes the parent's fields first and extraInfo last.
 */
package com.cybemex.mobilefirst.visitus.models.explorezone;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.inStore.model.common.ActionMapModel;

import unnamed.TabInfo2;

public class ExploreZoneActionMapModel extends ActionMapModel implements Parcelable{

	private String extraInfo;
	
	/**
	 * super(in) must run first so the parent takes its own fields off the Parcel before extraInfo
	 * is read; reversing them would misread both.
	 */
	public ExploreZoneActionMapModel(Parcel in) {
		super(in);
		extraInfo = in.readString();
	}
	
	public ExploreZoneActionMapModel(TabInfo2 info2) {
		super(info2.getActionType(),info2.getPageType(),info2.getTitle(), info2.getAppContext(), info2.getPresentationStyle(), info2.getModules(), info2.getExtraParameters());
		extraInfo = info2.getItemName();
		
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(extraInfo);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	
	
	 public static final Parcelable.Creator<ExploreZoneActionMapModel> CREATOR = new Parcelable.Creator<ExploreZoneActionMapModel>() {   
	    	
	    	public ExploreZoneActionMapModel parseFromParcel(Parcel in) {
	    		return new ExploreZoneActionMapModel(in);
	    	}
	    	
	    	@Override
	    	public ExploreZoneActionMapModel createFromParcel(Parcel source) {
	    		return parseFromParcel(source);
	    	}

	    	@Override
	    	public ExploreZoneActionMapModel[] newArray(int size) {
	    		return new ExploreZoneActionMapModel[size];
	    	}
	    };

}
