/*
 * Holds the response for the number selection screen: a page and a module map whose module carries
 * a number and a list of numbers. getPageModel returns that page, so code that asks any response
 * for its generic page model gets this prepay page. buildResponseHandlingEven passes this model to
 * FragmentFactoryNumber and wraps the resulting fragment in a replace-fragment event in the back
 * stack. page and moduleMap have no setters, so they are filled only by the parcel constructor.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.FragmentFactoryNumber;

public class PrepaySelectNumberModel extends BaseResponse {

	private com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel page;
	private PrepaySelectNumberModuleMapModel moduleMap;

	/**
	 * Overrides the base accessor so it returns page, which is null unless the parcel constructor
	 * filled it.
	 */
	@Override
	public com.cybemex.mobilefirst.core.models.PageModel getPageModel() {
		return getPage();
	}

	public com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel getPage() {
		return page;
	}

	public PrepaySelectNumberModuleMapModel getModuleMap() {
		return moduleMap;
	}

	/**
	 * Must read in the order writeToParcel writes: base fields, then page, then moduleMap.
	 */
	protected PrepaySelectNumberModel(Parcel in) {
		super(in);
		this.page = in.readParcelable(PrepayPageModel.class.getClassLoader());
		this.moduleMap = in.readParcelable(PrepaySelectNumberModuleMapModel.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeParcelable(this.page, flags);
		dest.writeParcelable(this.moduleMap, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<PrepaySelectNumberModel> CREATOR = new Parcelable.Creator<PrepaySelectNumberModel>() {
		@Override
		public PrepaySelectNumberModel createFromParcel(Parcel source) {
			return new PrepaySelectNumberModel(source);
		}

		@Override
		public PrepaySelectNumberModel[] newArray(int size) {
			return new PrepaySelectNumberModel[size];
		}
	};

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(FragmentFactoryNumber.create(this), this);
	}
}
