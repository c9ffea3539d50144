/*
 * Carries an app link, a URL plus optional string extras, and moves them across a Parcel.
 * writeToParcel writes the URL and then the map through writeStringMapToParcel. The Parcel
 * constructor reads them back in the same order through readStringMapFromParcel, and both sides
 * log the map size. Equality and hash code use only the URL, so two instances with different
 * extras compare equal.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class AppLinkDataModel implements Parcelable {

	/**
	 * This counter is only read in the log lines; nothing here changes it, so it stays 0.
	 */
	private static int count;
	static String TAG = "appLinkDataSizeAAA"; 
	static String SEPARATOR = "  ";
	static String COUNT_LABEL = "count";
	static String BEFORE_LABEL = "Before";
	static String BEFORE_EMPTY_LABEL = BEFORE_LABEL + " 0";
	static String AFTER_LABEL = "After";
	static String AFTER_EMPTY_LABEL = AFTER_LABEL + " 0";

	@Override
	public int describeContents() {
		return 0;
	}

	private String linkUrl;
	private Map<String, String> extraParams;

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public Map<String, String> getExtraParams() {
		return extraParams;
	}

	public void setExtraParams(Map<String, String> extraParams) {
		this.extraParams = extraParams;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(linkUrl);
		
			

		if(extraParams!=null){
			Log.i(TAG, COUNT_LABEL+SEPARATOR+ count +SEPARATOR+  BEFORE_LABEL   + extraParams.size());
		} else {
			Log.i(TAG, COUNT_LABEL+SEPARATOR+ count +SEPARATOR+  BEFORE_EMPTY_LABEL);
		}
		
		// The map must come after the URL string, because the Parcel constructor reads the URL
		// first.
		writeStringMapToParcel(out, flags, extraParams);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}
		AppLinkDataModel rhs = (AppLinkDataModel) obj;
		// extraParams is left out, so links that differ only in their extras are equal.
		return new EqualsBuilder().append(linkUrl, rhs.linkUrl).isEquals();
	}

	@Override
	public int hashCode() {
		// Builds the hash from linkUrl alone, matching equals.
		return new HashCodeBuilder(19, 23).append(linkUrl)
				.toHashCode();
	}

	public AppLinkDataModel() {
		super();
	}

	protected AppLinkDataModel(Parcel in) {
		this.linkUrl = in.readString();
		// The map is created before reading, so after construction extraParams is never null. A
		// null or empty map on the write side comes back as an empty map.
		extraParams = new HashMap<String, String>();
        readStringMapFromParcel(in, extraParams);
        if(extraParams!=null){
			Log.i(TAG, COUNT_LABEL+SEPARATOR+ count +SEPARATOR+  AFTER_LABEL   + extraParams.size());
		} else {
			Log.i(TAG, COUNT_LABEL+SEPARATOR+ count +SEPARATOR+  AFTER_EMPTY_LABEL);
		}
		
	}

	/**
	 * Reads a count, then that many key and value string pairs into the passed map. A count of
	 * zero or less (the writer uses -1) means no pairs follow, only one bundle, which is read and
	 * dropped to keep the read position in step. Example: a count of 2 reads four strings, in the
	 * order key, value, key, value.
	 */
	private void readStringMapFromParcel(Parcel in,
			Map<String, String> extraParams2) {
		int size = in.readInt();
		if (size <= 0) {
			// an empty map is written as -1 followed by an empty bundle
			in.readBundle();
		} else {
			for (int i = 0; i < size; ++i) {
				if (extraParams2 == null) {
					extraParams2 = new HashMap<String, String>();
				}
				extraParams2.put(in.readString(), in.readString());
			}

		}
	}

	private void writeStringMapToParcel(Parcel out, int flags,
			Map<String, String> extraParams2) {
		// A null map and an empty map are written the same way, as -1 followed by an empty Bundle,
		// so the reader cannot tell them apart.
		if (extraParams2 == null || extraParams2.size() <= 0) {
			out.writeInt(-1);
			out.writeBundle(Bundle.EMPTY);
		} else {
			int size = extraParams2.size();
			out.writeInt(size);
			// Pairs follow the map's key order, and each key is written just before its value,
			// which is the layout readStringMapFromParcel expects.
			Iterator<String> keys = extraParams2.keySet().iterator();
			while (keys.hasNext()) {
				String key = keys.next();
				out.writeString(key);
				out.writeString(extraParams2.get(key));
			}
		}
	}

	public static final Parcelable.Creator<AppLinkDataModel> CREATOR = new Parcelable.Creator<AppLinkDataModel>() {

		@Override
		public AppLinkDataModel createFromParcel(Parcel in) {
			return new AppLinkDataModel(in);
		}

		@Override
		public AppLinkDataModel[] newArray(int size) {
			return new AppLinkDataModel[size];
		}
	};

}
