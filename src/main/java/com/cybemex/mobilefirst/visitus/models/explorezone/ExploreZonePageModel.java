/*
 * Describes a tabbed explore-zone page. It copies headings, title and message from a TabbedPage8,
 * and the beacon entries and tabs are set afterwards through setters. writeToParcel writes five
 * strings, one int and then the two typed lists, and the Parcel constructor reads them back in
 * exactly that order.
 */
package com.cybemex.mobilefirst.visitus.models.explorezone;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;

import java.util.List;
import java.util.Map;

import unnamed.TabbedPage8;

public class ExploreZonePageModel implements Parcelable {

	private String pageType;
	private String parentPageType;
	private String message;
	private String title;
	private String screenHeading;
	private int tabCount;
	private List<ExploreZoneBeconIdModel> beaconids;
	private List<ExploreZoneActionMapModel> tabs;
	private Map<String, ActionMapModel> buttonMap;
	
	
	public ExploreZonePageModel(TabbedPage8 tabbedPage){
		this.pageType = tabbedPage.getPageType();
		this.parentPageType = tabbedPage.getParentPageType();
		this.message = tabbedPage.getMsg();
		this.title = tabbedPage.getTitle();
		this.screenHeading = tabbedPage.getScreenHeading();
		// tabCount receives the page's current tab index; beaconids, tabs and buttonMap stay null
		// until their setters run.
		this.tabCount = tabbedPage.getCurrentTabIndex();
	}
	
	public String getTitle() {
		return title;
	}

	public int getTabCount() {
		return tabCount;
	}

	public List<ExploreZoneBeconIdModel> getBeaconids() {
		return beaconids;
	}
	
	public void setBeaconids(List<ExploreZoneBeconIdModel> beaconids) {
		this.beaconids = beaconids;
	}

	public List<ExploreZoneActionMapModel> getTabs() {
		return tabs;
	}

	public void setTabs(List<ExploreZoneActionMapModel> tabs) {
		this.tabs = tabs;
	}

	public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
		this.buttonMap = buttonMap;
	}

	public ExploreZonePageModel(Parcel in) {
		
		this.pageType = in.readString();
		this.parentPageType = in.readString();
		this.message = in.readString();
		this.title = in.readString();
		this.screenHeading = in.readString();
		this.tabCount = in.readInt();
		// createTypedArrayList rebuilds each element through the given CREATOR and returns null
		// when writeTypedList was handed a null list, so both lists may be null after reading.
		beaconids = in.createTypedArrayList(ExploreZoneBeconIdModel.CREATOR);
		tabs = in.createTypedArrayList(ExploreZoneActionMapModel.CREATOR);
		
	}
	
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(pageType);
		dest.writeString(parentPageType);
		dest.writeString(message);
		dest.writeString(title);
		dest.writeString(screenHeading);
		dest.writeInt(tabCount);
		// writeTypedList stores each element's own writeToParcel output without a class name,
		// which is why the read side must name each element type's CREATOR.
		dest.writeTypedList(beaconids);
		dest.writeTypedList(tabs);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	 public static final Parcelable.Creator<ExploreZonePageModel> CREATOR = new Parcelable.Creator<ExploreZonePageModel>() {    	
	    	public ExploreZonePageModel parseFromParcel(Parcel in) {
	    		return new ExploreZonePageModel(in);
	    	}
	    	
	    	@Override
	    	public ExploreZonePageModel createFromParcel(Parcel source) {
	    		return parseFromParcel(source);
	    	}

	    	@Override
	    	public ExploreZonePageModel[] newArray(int size) {
	    		return new ExploreZonePageModel[size];
	    	}
	    };

}
