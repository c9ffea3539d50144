/*
 * Top-level response for the protection selection screen. It holds a page model, a module map with
 * cart and protection items, and a details model with terms text. When handled, it produces an
 * event that puts a new DeviceSelectionListener built from this model on the back stack without
 * popping the current entry. The three parts are parcelled after the base response in the order
 * page, module map, details.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.DeviceSelectionListener;

public class DeviceProtectionResponseModel extends BaseResponse {
    public DeviceProtectionResponseModel(String pageType, String header, String presentationStyle) {
        super(pageType, header, presentationStyle);
    }

    private DeviceProtectionPageModel page;
    private DeviceProtectionModuleMapModel moduleMap;
    private DeviceProtectionDetailsModel details;

	public static final Parcelable.Creator<DeviceProtectionResponseModel> CREATOR = new Parcelable.Creator<DeviceProtectionResponseModel>() {
        @Override
        public DeviceProtectionResponseModel[] newArray(int size) {
            return new DeviceProtectionResponseModel[size];
        }

        @Override
        public DeviceProtectionResponseModel createFromParcel(Parcel in) {
            return new DeviceProtectionResponseModel(in);
        }
    };

	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		// The new instance receives this whole model and can reach the page, module map and
		// details through the getters below.
		return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(DeviceSelectionListener.newInstance(this),this);
	}

	public DeviceProtectionPageModel getPage() {
		return page;
	}

	public void setPage(DeviceProtectionPageModel page) {
		this.page = page;
	}

	public DeviceProtectionModuleMapModel getModuleMap() {
		return moduleMap;
	}

	public void setModuleMap(DeviceProtectionModuleMapModel moduleMap) {
		this.moduleMap = moduleMap;
	}

	public DeviceProtectionDetailsModel getDetails() {
		return details;
	}

	public void setDetails(DeviceProtectionDetailsModel details) {
		this.details = details;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest,int flags){
		super.writeToParcel(dest,flags);
		dest.writeParcelable(page, flags);
		dest.writeParcelable(moduleMap, flags);
		dest.writeParcelable(details, flags);
	}

	protected DeviceProtectionResponseModel(Parcel in) {
		super(in);
		// The PageModel class loader is passed here; the concrete class recorded by
		// writeParcelable is looked up by name through it.
		page=in.readParcelable(PageModel.class.getClassLoader());
		moduleMap=in.readParcelable(DeviceProtectionModuleMapModel.class.getClassLoader());
		details=in.readParcelable(DeviceProtectionDetailsModel.class.getClassLoader());
	}
}
