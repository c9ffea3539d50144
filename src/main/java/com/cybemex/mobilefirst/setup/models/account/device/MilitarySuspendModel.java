/*
 * A BaseResponse subtype with no state of its own whose sole constructor takes a Parcel. Its
 * writeToParcel and Parcel constructor both defer to BaseResponse, so its parcel layout is exactly
 * the base layout.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class MilitarySuspendModel extends BaseResponse {
    /**
     * Gives Android a way to rebuild instances, since the class declares no public constructor.
     */
    public static final Parcelable.Creator<com.cybemex.mobilefirst.setup.models.account.device.MilitarySuspendModel> CREATOR = new Parcelable.Creator<com.cybemex.mobilefirst.setup.models.account.device.MilitarySuspendModel>() {
        @Override
        public com.cybemex.mobilefirst.setup.models.account.device.MilitarySuspendModel createFromParcel(Parcel in) {
            return new com.cybemex.mobilefirst.setup.models.account.device.MilitarySuspendModel(in);
        }

        @Override
        public com.cybemex.mobilefirst.setup.models.account.device.MilitarySuspendModel[] newArray(int size) {
            return new com.cybemex.mobilefirst.setup.models.account.device.MilitarySuspendModel[size];
        }
    };

    protected MilitarySuspendModel(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nothing beyond the base state, matching the constructor, which reads nothing
        // beyond it.
        super.writeToParcel(dest, flags);
    }

    /**
     * Returns 0, so no file-descriptor flag is reported for this parcel content.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
