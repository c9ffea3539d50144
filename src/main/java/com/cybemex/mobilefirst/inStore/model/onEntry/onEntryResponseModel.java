/*
 * Holds a store module map and a retail page on top of the base response, and marks the response
 * for caching. Both objects travel through an Android Parcel after the base fields. The Parcel
 * constructor must read them in the same order that writeToParcel writes them.
 */
package com.cybemex.mobilefirst.inStore.model.onEntry;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.inStore.net.tos.StoreModuleMap;
import com.cybemex.mobilefirst.visitus.net.tos.RetailPage;

/**
 * Data model for on-entry response (RTL page / module map).
 */
public class onEntryResponseModel extends BaseResponse {
	/**
	 * Stays null until setStoreModuleMap or the Parcel constructor fills it; writeParcelable and
	 * readParcelable carry a null through unchanged.
	 */
	private StoreModuleMap mStoreModuleMap;

	//rtl page
	private RetailPage mRetailPage;

	public static Parcelable.Creator<onEntryResponseModel> CREATOR = new Parcelable.Creator<onEntryResponseModel>() {
		public onEntryResponseModel createFromParcel(Parcel in) {
			return new onEntryResponseModel(in);
		}

		public onEntryResponseModel[] newArray(int size) {
			return new onEntryResponseModel[size];
		}
	};

	public onEntryResponseModel(String pageType,String linkType) {
		super(pageType,linkType);
	}

	protected onEntryResponseModel(Parcel in){
		super(in);
		 // Must come after super(in) and before the retail page read, mirroring writeToParcel;
		 // reordering either side shifts every later field.
		 mStoreModuleMap = in.readParcelable(StoreModuleMap.class
				.getClassLoader());
		mRetailPage = in.readParcelable(RetailPage.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(mStoreModuleMap,flags);
		dest.writeParcelable(mRetailPage, flags);
	}

	public StoreModuleMap getStoreModuleMap() {
		return mStoreModuleMap;
	}

	public void setStoreModuleMap(StoreModuleMap mStoreModuleMap) {
		this.mStoreModuleMap = mStoreModuleMap;
	}

	public RetailPage getmRetailPage() {
		return mRetailPage;
	}

	public void setmRetailPage(RetailPage mRetailPage) {
		this.mRetailPage = mRetailPage;
	}

	@Override
	public boolean requiresToBeSaveInCache() {
		return true;
	}

	@Override
	public String getPageType(){
		// Returns this fixed key no matter which pageType the public constructor was given.
		return "onEntryRtl";
	}

}
