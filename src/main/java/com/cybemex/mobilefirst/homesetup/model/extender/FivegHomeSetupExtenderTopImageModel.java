/*
 * Wraps a FivegHomeSetupExtenderTopImage in a response that is cached and parcelable, and shows it
 * in a HomesetupTopImageFragment. The parcel holds the base fields and then the single topImage
 * object, in the same order for writing and reading. buildResponseHandlingEven logs a debug line
 * and returns an event that replaces the current fragment with one created from this model.
 */
package com.cybemex.mobilefirst.homesetup.model.extender;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.extender.FivegHomeSetupExtenderTopImage;

import unnamed.FileLogger2;
import unnamed.HomesetupTopImageFragment;

public class FivegHomeSetupExtenderTopImageModel extends BaseResponse implements Parcelable {

    private FivegHomeSetupExtenderTopImage topImage;

    public FivegHomeSetupExtenderTopImageModel(String pageType, String pageTitle) {
        super(pageType, pageTitle);
    }

    /**
     * Reads the base fields and then topImage, the same order in which writeToParcel stored them.
     */
    protected FivegHomeSetupExtenderTopImageModel(Parcel in) {
        super(in);
        topImage = in.readParcelable(FivegHomeSetupExtenderTopImage.class.getClassLoader());
    }

    public static final Creator<FivegHomeSetupExtenderTopImageModel> CREATOR = new Creator<FivegHomeSetupExtenderTopImageModel>() {
        @Override
        public FivegHomeSetupExtenderTopImageModel createFromParcel(Parcel in) {
            return new FivegHomeSetupExtenderTopImageModel(in);
        }

        @Override
        public FivegHomeSetupExtenderTopImageModel[] newArray(int size) {
            return new FivegHomeSetupExtenderTopImageModel[size];
        }
    };

    public FivegHomeSetupExtenderTopImage getTopImage() {
        return topImage;
    }

    public void setTopImage(FivegHomeSetupExtenderTopImage topImage) {
        this.topImage = topImage;
    }

    /**
     * Opts into caching, with DEEP returned as the cache mode. How those are applied is up to the
     * base response handling.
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
        // The nested object is written after the base fields. writeParcelable includes its class
        // name so the constructor can restore it, and a null stays null.
        dest.writeParcelable(topImage, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        FileLogger2.debug("5GHome", "FivegHomeSetupExtenderTopImageModel buildResponseHandlingEven");
        // The replacing fragment receives this model and reads its content from it.
        return ResponseHandlingEvent.createEventToReplaceFragment(HomesetupTopImageFragment.newInstance(this), this);
    }
}
