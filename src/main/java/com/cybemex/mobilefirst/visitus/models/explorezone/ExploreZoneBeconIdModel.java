/*
 * Holds one beacon entry with three ints (major, minor, regionId) and three strings (header,
 * message, zoneId). It is filled through setters or rebuilt from a Parcel. The Parcel constructor
 * and writeToParcel share a fixed order of three ints then three strings, so a new field must be
 * inserted at the same spot in both.
 */
package com.cybemex.mobilefirst.visitus.models.explorezone;

import android.os.Parcel;
import android.os.Parcelable;

public class ExploreZoneBeconIdModel implements Parcelable {

	private int major;
	private int minor;
	private int regionId;
	private String header;
	private String message;
	private String zoneId;
	
	/**
	 * Leaves the ints at 0 and the strings null until the setters run; null strings still survive
	 * a round trip, since writeString and readString accept null.
	 */
	public ExploreZoneBeconIdModel() { }
	
	public int getMajor() {
		return major;
	}
	public void setMajor(int major) {
		this.major = major;
	}
	public int getRegionId() {
		return regionId;
	}
	public void setRegionId(int regionId) {
		this.regionId = regionId;
	}
	public int getMinor() {
		return minor;
	}
	public void setMinor(int minor) {
		this.minor = minor;
	}
	
	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}
	
	public ExploreZoneBeconIdModel(Parcel in) {
		
		this.major = in.readInt();
		this.minor = in.readInt();
		this.regionId = in.readInt();
		this.header = in.readString();
		this.message = in.readString();
		this.zoneId = in.readString();
	}
	
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(major);
		dest.writeInt(minor);
		dest.writeInt(regionId);
		dest.writeString(header);
		dest.writeString(message);
		dest.writeString(zoneId);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	 /**
	  * ExploreZonePageModel passes this creator to createTypedArrayList to rebuild each element of
	  * its beaconids list.
	  */
	 public static final Parcelable.Creator<ExploreZoneBeconIdModel> CREATOR = new Parcelable.Creator<ExploreZoneBeconIdModel>() {    	
	    	public ExploreZoneBeconIdModel parseFromParcel(Parcel in) {
	    		return new ExploreZoneBeconIdModel(in);
	    	}
	    	
	    	@Override
	    	public ExploreZoneBeconIdModel createFromParcel(Parcel source) {
	    		return parseFromParcel(source);
	    	}

	    	@Override
	    	public ExploreZoneBeconIdModel[] newArray(int size) {
	    		return new ExploreZoneBeconIdModel[size];
	    	}
	    };

}
