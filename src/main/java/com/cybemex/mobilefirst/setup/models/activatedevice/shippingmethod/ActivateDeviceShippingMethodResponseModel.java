/*
 * Adds a module map and a next-step flag to BaseResponse and moves them through a Parcel after the
 * base fields. The public constructor only passes page type, heading and presentation style to
 * BaseResponse, so both local fields stay null until their setters run.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.shippingmethod;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Response for the shipping method step of device activation: the module map with the shipping
 * options and the page's next step flag.
 */
public class ActivateDeviceShippingMethodResponseModel extends BaseResponse {

    /**
     * Static CREATOR that Android uses to rebuild this exact subclass from a Parcel.
     */
    public static final Parcelable.Creator<ActivateDeviceShippingMethodResponseModel> CREATOR =
            new Parcelable.Creator<ActivateDeviceShippingMethodResponseModel>() {
                public ActivateDeviceShippingMethodResponseModel createFromParcel(Parcel source) {
                    return new ActivateDeviceShippingMethodResponseModel(source);
                }

                public ActivateDeviceShippingMethodResponseModel[] newArray(int size) {
                    return new ActivateDeviceShippingMethodResponseModel[size];
                }
            };
    private ActivateDeviceShippingMethodModuleMapModel moduleMap;
    private String nextStepFlag;

    public ActivateDeviceShippingMethodResponseModel(String pageType, String screenHeading, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
    }

    protected ActivateDeviceShippingMethodResponseModel(Parcel in) {
        super(in);
        // readParcelable resolves the class name stored by writeParcelable, so it needs a class
        // loader that can find the module-map class; that class's own loader is used here.
        this.moduleMap = in.readParcelable(ActivateDeviceShippingMethodModuleMapModel.class.getClassLoader());
        this.nextStepFlag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the class name ahead of the data; a null module map is written as
        // a null marker and read back as null.
        dest.writeParcelable(this.moduleMap, flags);
        // The flag follows the module map, and the Parcel constructor reads the two in the same
        // order.
        dest.writeString(this.nextStepFlag);
    }

    public ActivateDeviceShippingMethodModuleMapModel getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(ActivateDeviceShippingMethodModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }

    public String getNextStepFlag() {
        return nextStepFlag;
    }

    public void setNextStepFlag(String nextStepFlag) {
        this.nextStepFlag = nextStepFlag;
    }
}
