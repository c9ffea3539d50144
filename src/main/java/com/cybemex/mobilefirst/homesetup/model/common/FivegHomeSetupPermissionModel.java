/*
 * Carries a parsed permission page as a cacheable response. When handled, it replaces the current
 * fragment with a permission request screen built from this model. The parser payload is parceled
 * after the base response state and read back from the same position, so both sides must change
 * together.
 */
package com.cybemex.mobilefirst.homesetup.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.common.HomesetupCommonParser;

import unnamed.HomesetupRequestPermissionFragment;

public class FivegHomeSetupPermissionModel extends BaseResponse implements Parcelable {

    private HomesetupCommonParser parser;

    public FivegHomeSetupPermissionModel(String action, String deviceId) {
        super(action, deviceId);
    }

    protected FivegHomeSetupPermissionModel(Parcel in) {
        super(in);
        // The payload class's own loader is needed to rebuild the nested Parcelable. This read
        // must sit where writeToParcel writes the parser.
        this.parser = in.readParcelable(HomesetupCommonParser.class.getClassLoader());
    }

    public HomesetupCommonParser getParser() {
        return parser;
    }

    public void setParser(HomesetupCommonParser parser) {
        this.parser = parser;
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(this.parser, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FivegHomeSetupPermissionModel> CREATOR = new Creator<FivegHomeSetupPermissionModel>() {
        @Override
        public FivegHomeSetupPermissionModel createFromParcel(Parcel in) {
            return new FivegHomeSetupPermissionModel(in);
        }

        @Override
        public FivegHomeSetupPermissionModel[] newArray(int size) {
            return new FivegHomeSetupPermissionModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(HomesetupRequestPermissionFragment.newInstance(this), this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}
