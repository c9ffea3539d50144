/*
 * Holds the shop device protection response: the protection page, the module map with the cart and
 * plans, and the details page. All three are parcelled in a fixed order after BaseResponse's
 * fields. buildResponseHandlingEven passes this same object to
 * DeviceProtectionFragment.newInstance, and its parts can be read through getPageInfo, getModules
 * and getDetailsModel.
 */
package com.cybemex.mobilefirst.visitus.models.shopdeviceprotection;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.DeviceProtectionFragment;

/**
 * Shop device protection step ("deviceProtectionRtl"): its page, modules (cart, plans) and the
 * agreement details page.
 */
public class ShopDeviceProtectionResponseModel extends BaseResponse {

    /**
     * Kept in its own field, typed as DeviceProtectionPageModel, and returned by getPageInfo.
     */
    private DeviceProtectionPageModel page;
    private ShopDeviceProtectionModuleMapModel moduleMap;
    private DeviceProtectionDetailsModel details;

    public ShopDeviceProtectionResponseModel(String pageType, String screenHeading, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
    }

    protected ShopDeviceProtectionResponseModel(Parcel in) {
        // BaseResponse's fields come first. The three reads below follow writeToParcel's order of
        // page, module map and details, each using its own class loader.
        super(in);
        page = in.readParcelable(DeviceProtectionPageModel.class.getClassLoader());
        moduleMap = in.readParcelable(ShopDeviceProtectionModuleMapModel.class.getClassLoader());
        // A null details page written out reads back as null, so getDetailsModel may return null.
        details = in.readParcelable(DeviceProtectionDetailsModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShopDeviceProtectionResponseModel> CREATOR = new Parcelable.Creator<ShopDeviceProtectionResponseModel>() {
        @Override
        public ShopDeviceProtectionResponseModel createFromParcel(Parcel in) {
            return new ShopDeviceProtectionResponseModel(in);
        }

        @Override
        public ShopDeviceProtectionResponseModel[] newArray(int size) {
            return new ShopDeviceProtectionResponseModel[size];
        }
    };

    public void setPage(DeviceProtectionPageModel page) {
        this.page = page;
    }

    public DeviceProtectionPageModel getPageInfo() {
        return page;
    }

    public void setModuleMap(ShopDeviceProtectionModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    public ShopDeviceProtectionModuleMapModel getModules() {
        return moduleMap;
    }

    public void setDetails(DeviceProtectionDetailsModel details) {
        this.details = details;
    }

    public DeviceProtectionDetailsModel getDetailsModel() {
        return details;
    }

    /**
     * Shows the protection step, keeping the previous page on the back stack.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Puts the new fragment and this response into one event built by
        // createReplaceFragmentEventInBackStack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(DeviceProtectionFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
        dest.writeParcelable(moduleMap, flags);
        dest.writeParcelable(details, flags);
    }
}
