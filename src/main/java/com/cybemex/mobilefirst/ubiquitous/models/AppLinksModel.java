/*
 * Holds a group of app links: whether the group is enabled and expanded, and a map from a string
 * key to each AppLinkDataModel. The Parcel constructor reads the two flags and then the map in the
 * same order writeToParcel writes them. ParcelableExtensor handles the map on both sides, and both
 * sides log the map size.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

public class AppLinksModel implements Parcelable {

	private static int count;
	static String TAG = "appLinkDataSize"; 
	static String COUNT_LABEL = "count";
	static String SEPARATOR = "  ";
	static String BEFORE_LABEL = "Before";
	static String BEFORE_EMPTY_LABEL = BEFORE_LABEL + " 0";
	static String AFTER_LABEL = "After";
	static String AFTER_EMPTY_LABEL = AFTER_LABEL + " 0";
	
	@Override
	public int describeContents() {
		return 0;
	}

	private boolean enabled;
	private boolean expanded;
	private Map<String, AppLinkDataModel> linkData;

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Booleans are written boxed through writeValue, so the constructor must read them back
		// with readValue and unbox them.
		out.writeValue(enabled);
		out.writeValue(expanded);
		if(linkData!=null){
			Log.i(TAG, COUNT_LABEL+SEPARATOR+ count +SEPARATOR+  BEFORE_LABEL   + linkData.size());
		} else {
			Log.i(TAG, COUNT_LABEL+SEPARATOR+ count +SEPARATOR+  BEFORE_EMPTY_LABEL);
		}
		
		// The map, which may be null, is written last; its encoding is whatever
		// ParcelableExtensor.write produces and ParcelableExtensor.read reads back.
		ParcelableExtensor.write(out, flags, linkData);
	}

	public AppLinksModel() {
		super();
	}

	protected AppLinksModel(Parcel in) {
		// Unboxing needs a non-null value, and writeToParcel always writes a boxed primitive here.
		this.enabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.expanded = (Boolean) in.readValue(Boolean.class.getClassLoader());
		// The key and value classes tell ParcelableExtensor.read what to rebuild. The result may
		// be null, which the log check below allows for.
		this.linkData = ParcelableExtensor.read(in, String.class, AppLinkDataModel.class);
		if(linkData!=null){
			Log.i(TAG, COUNT_LABEL+SEPARATOR+ count +SEPARATOR+  AFTER_LABEL   + linkData.size());
		} else {
			Log.i(TAG, COUNT_LABEL+SEPARATOR+ count +SEPARATOR+  AFTER_EMPTY_LABEL);
		}
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean getExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	public Map<String, AppLinkDataModel> getLinkData() {
		return linkData;
	}

	public void setLinkData(Map<String, AppLinkDataModel> linkData) {
		this.linkData = linkData;
	}

	public static final Parcelable.Creator<AppLinksModel> CREATOR = new Parcelable.Creator<AppLinksModel>() {

		@Override
		public AppLinksModel createFromParcel(Parcel in) {
			return new AppLinksModel(in);
		}

		@Override
		public AppLinksModel[] newArray(int size) {
			return new AppLinksModel[size];
		}
	};

}
