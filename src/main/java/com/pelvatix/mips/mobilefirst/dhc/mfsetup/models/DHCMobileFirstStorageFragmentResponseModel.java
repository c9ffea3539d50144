/*
 * Carries the storage section's page data for one screen and turns it into the fragment that shows
 * it. The model is built with a page type and heading, receives its page through setPage, and then
 * passes itself to DHCMobileFirstStorageFragment.newInstance. For a Parcel it writes the base
 * model's fields first and the page second, and it is rebuilt in that same order.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.storagesection.DHCMobileFirstStorageFragmentPage;

import java.util.HashMap;

import unnamed.DHCMobileFirstStorageFragment;

public class DHCMobileFirstStorageFragmentResponseModel extends DHCMobileFirstBaseModel implements Parcelable {
	private DHCMobileFirstStorageFragmentPage page;

	/**
	 * Runs the base class's step first, then hands this whole model to the storage fragment's
	 * factory.
	 */
	@Override public Fragment createFragment() {
		super.createFragment();
		return DHCMobileFirstStorageFragment.newInstance(this);
	}

	public DHCMobileFirstStorageFragmentResponseModel(String pageType, String screenHeading) {
		super(pageType, screenHeading);
	}

	/**
	 * Reads the base fields before the page, mirroring writeToParcel; swapping the order would
	 * misread the stream.
	 */
	protected DHCMobileFirstStorageFragmentResponseModel(Parcel in) {
		super(in);
		page = in.readParcelable(DHCMobileFirstStorageFragmentPage.class.getClassLoader());
	}

	public static final Creator<DHCMobileFirstStorageFragmentResponseModel> CREATOR = new Creator<DHCMobileFirstStorageFragmentResponseModel>() {
		@Override
		public DHCMobileFirstStorageFragmentResponseModel createFromParcel(Parcel in) {
			return new DHCMobileFirstStorageFragmentResponseModel(in);
		}

		@Override
		public DHCMobileFirstStorageFragmentResponseModel[] newArray(int size) {
			return new DHCMobileFirstStorageFragmentResponseModel[size];
		}
	};

	@Override public int describeContents() {
		return 0;
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(page, flags);
	}

	public void setPage(DHCMobileFirstStorageFragmentPage page) {
		this.page = page;
	}

	/**
	 * All four getters read page directly, so setPage must run first or they throw
	 * NullPointerException; the heading comes from the page, not from the constructor argument.
	 */
	public String getScreenHeading() {
		return page.getScreenHeading();
	}

	public HashMap<String, String> getPrimaryLabels() {
		return page.getResultTitles();
	}

	public HashMap<String, String> getSecondaryLabels() {
		return page.getResultMessages();
	}

	public HashMap<String, String> getTertiaryLabels() {
		return page.getStrings();
	}
}
