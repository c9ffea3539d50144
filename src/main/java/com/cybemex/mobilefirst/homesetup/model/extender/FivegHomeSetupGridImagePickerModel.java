/*
 * Wraps a FivegHomeSetupExtenderImagePicker in a response that is cached and parcelable, to be
 * shown in a HomesetupImagePickerFragment. The parcel carries the base fields followed by the
 * single imagePicker object, in matching order on write and read. buildResponseHandlingEven logs a
 * debug line and returns an event that replaces the current fragment with one created from this
 * model.
 */
package com.cybemex.mobilefirst.homesetup.model.extender;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.extender.FivegHomeSetupExtenderImagePicker;

import unnamed.FileLogger2;
import unnamed.HomesetupImagePickerFragment;

public class FivegHomeSetupGridImagePickerModel extends BaseResponse implements Parcelable {

    private FivegHomeSetupExtenderImagePicker imagePicker;

    public FivegHomeSetupGridImagePickerModel(String pageType, String pageTitle) {
        super(pageType, pageTitle);
    }

    /**
     * Reads the base fields and then imagePicker, loaded with its own class's class loader, in
     * writeToParcel's order.
     */
    protected FivegHomeSetupGridImagePickerModel(Parcel in) {
        super(in);
        imagePicker = in.readParcelable(FivegHomeSetupExtenderImagePicker.class.getClassLoader());
    }

    public static final Creator<FivegHomeSetupGridImagePickerModel> CREATOR = new Creator<FivegHomeSetupGridImagePickerModel>() {
        @Override
        public FivegHomeSetupGridImagePickerModel createFromParcel(Parcel in) {
            return new FivegHomeSetupGridImagePickerModel(in);
        }

        @Override
        public FivegHomeSetupGridImagePickerModel[] newArray(int size) {
            return new FivegHomeSetupGridImagePickerModel[size];
        }
    };

    public FivegHomeSetupExtenderImagePicker getImagePicker() {
        return imagePicker;
    }

    public void setImagePicker(FivegHomeSetupExtenderImagePicker imagePicker) {
        this.imagePicker = imagePicker;
    }

    /**
     * Opts into caching in DEEP mode. What those settings do is decided by the base response
     * handling.
     */
    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the class name before the data, which the Parcel constructor
        // needs to rebuild imagePicker. A null is written and read back as null.
        dest.writeParcelable(imagePicker, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        FileLogger2.debug("5GHome", "FivegHomeSetupGridImagePickerModel buildResponseHandlingEven");
        // The fragment receives this whole model and gets the picker content through
        // getImagePicker.
        return ResponseHandlingEvent.createEventToReplaceFragment(HomesetupImagePickerFragment.newInstance(this), this);
    }
}
