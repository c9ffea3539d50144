/*
 * Holds a server response for the ILD selection screen: one page, a module map of links and a page
 * map of three pages, on top of the fields BaseResponse keeps. buildResponseHandlingEven gives
 * this model to FragmentFactoryIld and wraps the fragment it returns in a replace-fragment event
 * in the back stack. The parcel constructor and writeToParcel must keep the same order: base
 * fields first, then page, moduleMap and pageMap.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.FragmentFactoryIld;

public class PrepaySelectIldModel extends BaseResponse {



	private PrepayPageModel page;
	private PrepaySelectIldModuleMapModel moduleMap;
	private com.cybemex.mobilefirst.prepay.devices.models.PrepaySelectildPageMapModel pageMap;


	/**
	 * Passes both strings straight to BaseResponse; page, moduleMap and pageMap stay null until
	 * their setters run.
	 */
	public PrepaySelectIldModel(String s, String s1) {
		super(s, s1);
	}
	
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(FragmentFactoryIld.create(this), this);
	}

	public PrepayPageModel getPage() {
		return page;
	}

	public void setPage(PrepayPageModel page) {
		this.page = page;
	}

	public PrepaySelectIldModuleMapModel getModuleMap() {
		return moduleMap;
	}

	public void setModuleMap(PrepaySelectIldModuleMapModel moduleMap) {
		this.moduleMap = moduleMap;
	}

	public com.cybemex.mobilefirst.prepay.devices.models.PrepaySelectildPageMapModel getPageMap() {
		return pageMap;
	}

	public void setPageMap(com.cybemex.mobilefirst.prepay.devices.models.PrepaySelectildPageMapModel pageMap) {
		this.pageMap = pageMap;
	}

	/**
	 * Reads the base fields through super first, then the three nested parcelables in the order
	 * writeToParcel writes them; a null written by writeParcelable reads back as null.
	 */
	protected PrepaySelectIldModel(Parcel in) {
		super(in);
		this.page = in.readParcelable(PrepayPageModel.class.getClassLoader());
		this.moduleMap = in.readParcelable(PrepaySelectIldModuleMapModel.class.getClassLoader());
		this.pageMap = in.readParcelable(com.cybemex.mobilefirst.prepay.devices.models.PrepaySelectildPageMapModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.page, flags);
		dest.writeParcelable(this.moduleMap, flags);
		dest.writeParcelable(this.pageMap, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Lets Android rebuild this model from a parcel through the protected constructor.
	 */
	public static final Parcelable.Creator<PrepaySelectIldModel> CREATOR = new Parcelable.Creator<PrepaySelectIldModel>() {
		@Override
		public PrepaySelectIldModel createFromParcel(Parcel source) {
			return new PrepaySelectIldModel(source);
		}

		@Override
		public PrepaySelectIldModel[] newArray(int size) {
			return new PrepaySelectIldModel[size];
		}
	};
}
