/*
 * Link details for the overview screen that add two maps from test-case names to integers, filled
 * by Gson from the testCases and subTestCases keys. For a Parcel it writes the base link fields
 * and then one Bundle holding both maps as Serializable values. subTestCases is left out of the
 * Bundle when null, and the reader sets it to null when that key is absent.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.overviewfragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.DHCMobileFirstLinkDetails;

import java.util.HashMap;

import unnamed.DiagLog;

public class DHCMobileFirstOverviewTestLinks extends DHCMobileFirstLinkDetails implements Parcelable {

	@SerializedName("testCases")
	private HashMap<String,Integer> testCases;

	@SerializedName("subTestCases")
	private HashMap<String,Integer> subTestCases;

	public HashMap<String, Integer> getTestCases() {
		return testCases;
	}
	
	/**
	 * Any failure while reading the Bundle, such as a failed cast, is caught and logged, so the
	 * object is still built with the maps left null.
	 */
	protected DHCMobileFirstOverviewTestLinks(Parcel in) {
		super(in);
		try {
			Bundle  bundle = in.readBundle();
			testCases = (HashMap<String, Integer>) bundle.getSerializable("testCases");
			if(bundle.containsKey("subTestCases")) {
				subTestCases = (HashMap<String, Integer>) bundle.getSerializable("subTestCases");
			} else {
				subTestCases = null;
			}
		} catch(Throwable ex) {
			DiagLog.logSelfDebug("Exception " + ex.getMessage());
		}
	}

	public static final Creator<DHCMobileFirstOverviewTestLinks> CREATOR = new Creator<DHCMobileFirstOverviewTestLinks>() {
		@Override
		public DHCMobileFirstOverviewTestLinks createFromParcel(Parcel in) {
			return new DHCMobileFirstOverviewTestLinks(in);
		}

		@Override
		public DHCMobileFirstOverviewTestLinks[] newArray(int size) {
			return new DHCMobileFirstOverviewTestLinks[size];
		}
	};

	@Override public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Errors while building or writing the Bundle are caught and logged rather than thrown.
		try {
			Bundle bundle = new Bundle();
			bundle.putSerializable("testCases", testCases);
			if(subTestCases != null) {
				bundle.putSerializable("subTestCases", subTestCases);
			}
			dest.writeBundle(bundle);
		} catch(Throwable ex) {
			DiagLog.logSelfDebug("Exception " + ex.getMessage());
		}
	}
	
}
