/*
 * Serves as the response for the explore-zone screen. It pairs an ExploreZonePageModel with a
 * string-keyed map of ZoneDetailsModel entries and carries both through a Parcel after the
 * BaseResponse fields. buildResponseHandlingEven turns the response into an event that shows a
 * RetailExploreZoneFragment created from this object.
 */
package com.cybemex.mobilefirst.visitus.models.explorezone;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.common.ResponseInfoModel;

import java.util.Map;

import unnamed.RetailExploreZoneFragment;

public class ExploreZoneResponseModel extends BaseResponse {

	private ResponseInfoModel responseInfo;
	private ExploreZonePageModel page;
	private Map<String, ZoneDetailsModel> 	 zoneDetailsMap;
	
	/**
	 * pageType and screenHeading go to BaseResponse. The page and the map are stored by reference,
	 * as given.
	 */
	public ExploreZoneResponseModel(String pageType, String screenHeading, ExploreZonePageModel page, Map<String, ZoneDetailsModel>	 zoneDetailsMap) {
		super(pageType, screenHeading);
		setPage(page);
		setZoneDetailsMap(zoneDetailsMap);
	
	}

	public ResponseInfoModel getResponseInfo() {
        return responseInfo;
    }

	public ExploreZonePageModel getPage() {
		return page;
	}

	public void setPage(ExploreZonePageModel page) {
		this.page = page;
	}

	public Map<String, ZoneDetailsModel> getZoneDetailsMap() {
		return zoneDetailsMap;
	}

	public void setZoneDetailsMap(Map<String, ZoneDetailsModel> zoneDetailsMap) {
		this.zoneDetailsMap = zoneDetailsMap;
	}

	public static Parcelable.Creator<ExploreZoneResponseModel> CREATOR = new Parcelable.Creator<ExploreZoneResponseModel>() {    	
    	public ExploreZoneResponseModel parseFromParcel(Parcel in) {
    		return new ExploreZoneResponseModel(in);
    	}
    	
    	@Override
    	public ExploreZoneResponseModel createFromParcel(Parcel source) {
    		return parseFromParcel(source);
    	}

    	@Override
    	public ExploreZoneResponseModel[] newArray(int size) {
    		return new ExploreZoneResponseModel[size];
    	}
    };

    /**
     * Restores what BaseResponse reads, then the page and the zone details map.
     */
    protected ExploreZoneResponseModel(Parcel in) {
        super(in);
        page = (ExploreZonePageModel) in.readValue(ExploreZonePageModel.class.getClassLoader());
        // Each map value carries its class name, and readHashMap resolves it through
        // ZoneDetailsModel's loader; a map written as null reads back as null.
        zoneDetailsMap = in.readHashMap(ZoneDetailsModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(page);
        dest.writeMap(zoneDetailsMap);
    }
    
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The event replaces the current fragment with one built from this response and keeps it
		// in the back stack without popping.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(RetailExploreZoneFragment.newInstance(this), this);
	}
}
