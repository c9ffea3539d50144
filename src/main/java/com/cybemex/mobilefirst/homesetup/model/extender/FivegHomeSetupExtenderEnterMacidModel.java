/*
 * Wraps the enterMacid page content, a single FivegHomeSetupExtenderEnterMacid object, in a
 * response that is cached and parcelable. The parcel carries the base fields and then that one
 * object. buildResponseHandlingEven writes a debug log line and returns an event that replaces the
 * current fragment with an EnterMacidFragment built from this model.
 */
package com.cybemex.mobilefirst.homesetup.model.extender;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.extender.FivegHomeSetupExtenderEnterMacid;
import com.cybemex.mobilefirst.homesetup.net.tos.extender.FivegHomeSetupExtenderTopImage;

import unnamed.EnterMacidFragment;
import unnamed.FileLogger2;

public class FivegHomeSetupExtenderEnterMacidModel extends BaseResponse implements Parcelable {

    private FivegHomeSetupExtenderEnterMacid enterMacid;

    public FivegHomeSetupExtenderEnterMacidModel(String pageType, String pageTitle) {
        super(pageType, pageTitle);
    }

    /**
     * Reads the base fields and then the one nested object, mirroring writeToParcel, so the two
     * methods must change together.
     */
    protected FivegHomeSetupExtenderEnterMacidModel(Parcel in) {
        super(in);
        enterMacid = in.readParcelable(FivegHomeSetupExtenderTopImage.class.getClassLoader());
    }

    public static final Creator<FivegHomeSetupExtenderEnterMacidModel> CREATOR = new Creator<FivegHomeSetupExtenderEnterMacidModel>() {
        @Override
        public FivegHomeSetupExtenderEnterMacidModel createFromParcel(Parcel in) {
            return new FivegHomeSetupExtenderEnterMacidModel(in);
        }

        @Override
        public FivegHomeSetupExtenderEnterMacidModel[] newArray(int size) {
            return new FivegHomeSetupExtenderEnterMacidModel[size];
        }
    };

    public FivegHomeSetupExtenderEnterMacid getEnterMacid() {
        return enterMacid;
    }

    public void setEnterMacid(FivegHomeSetupExtenderEnterMacid enterMacid) {
        this.enterMacid = enterMacid;
    }

    /**
     * Opts into caching in the DEEP mode returned by getCacheMode. What those settings do is
     * decided by the base response handling.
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
        // writeParcelable stores the object's class name ahead of its data, which lets the Parcel
        // constructor rebuild it. A null enterMacid is written as null and read back as null.
        dest.writeParcelable(enterMacid, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        FileLogger2.debug("5GHome", "FivegHomeSetupExtenderTopImageModel buildResponseHandlingEven");
        // The new fragment receives this model, so the page content reaches the screen through
        // newInstance.
        return ResponseHandlingEvent.createEventToReplaceFragment(EnterMacidFragment.newInstance(this), this);
    }

}
