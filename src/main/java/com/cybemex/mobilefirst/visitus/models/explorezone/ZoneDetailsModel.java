/*
 * Describes one zone: its name, id, description, headings and footer, a ResponseInfoModel, and its
 * sections of ExploreZoneSkuListModel entries. It is the value type of ExploreZoneResponseModel's
 * zone map and of ExploreZoneModuleMapModel's three slots. responseInfo and sections go through
 * writeValue with type tags, so either may be null, and the six strings go through writeString.
 */
package com.cybemex.mobilefirst.visitus.models.explorezone;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ResponseInfoModel;

import java.util.List;

public class ZoneDetailsModel implements Parcelable {

	private ResponseInfoModel responseInfo;
	private String name;
	private String zoneId;
	private String description;
	private String screenHeading;
	private String subheading;
	private String footer;
	/**
	 * The outer list holds the sections, and each inner list holds the entries of one section.
	 */
	private List<List<ExploreZoneSkuListModel>> sections;

	public ZoneDetailsModel() { }
	
	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setScreenHeading(String screenHeading) {
		this.screenHeading = screenHeading;
	}

	public void setSubheading(String subheading) {
		this.subheading = subheading;
	}

	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}

	public List<List<ExploreZoneSkuListModel>> getSections() {
		return sections;
	}

	public void setSections(List<List<ExploreZoneSkuListModel>> sections) {
		this.sections = sections;
	}

	public void setFooter(String footer) {
		this.footer = footer;
	}

	/**
	 * Reads responseInfo first, then six strings, then sections, in the order writeToParcel writes them.
	 */
	public ZoneDetailsModel(Parcel in) {
		this.responseInfo = (ResponseInfoModel) in.readValue(ResponseInfoModel.class.getClassLoader());
		this.name = in.readString();
		this.zoneId = in.readString();
		this.description = in.readString();
		this.screenHeading = in.readString();
		this.subheading = in.readString();
		this.footer = in.readString();
		// readValue returns an untyped List, hence the unchecked cast. The given class loader lets
		// it resolve ExploreZoneSkuListModel for the nested entries.
		@SuppressWarnings("unchecked")
		List<List<ExploreZoneSkuListModel>> readSections =
				(List<List<ExploreZoneSkuListModel>>) in.readValue(ExploreZoneSkuListModel.class.getClassLoader());
		this.sections = readSections;

	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(responseInfo);
		dest.writeString(name);
		dest.writeString(zoneId);
		dest.writeString(description);
		dest.writeString(screenHeading);
		dest.writeString(subheading);
		dest.writeString(footer);
		// writeValue writes a List element by element through writeValue, so each inner list and
		// each entry inside it keep their own type tags.
		dest.writeValue(sections);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	 public static final Parcelable.Creator<ZoneDetailsModel> CREATOR = new Parcelable.Creator<ZoneDetailsModel>() {    	
	    	public ZoneDetailsModel parseFromParcel(Parcel in) {
	    		return new ZoneDetailsModel(in);
	    	}
	    	
	    	@Override
	    	public ZoneDetailsModel createFromParcel(Parcel source) {
	    		return parseFromParcel(source);
	    	}

	    	@Override
	    	public ZoneDetailsModel[] newArray(int size) {
	    		return new ZoneDetailsModel[size];
	    	}
	    };

}
