/*
 * Adds no fields of its own to BaseResponse, so its whole parcelled state is the base class's
 * state.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class DummyModel extends BaseResponse {


    public static final Parcelable.Creator<DummyModel> CREATOR = new Parcelable.Creator() {
        @Override
        public DummyModel createFromParcel(Parcel parcel) {
            return new DummyModel(parcel);
        }

        @Override
        public DummyModel[] newArray(int i) {
            return new DummyModel[i];
        }
    };

    /**
     * There is no writeToParcel override, so the base class both writes the parcel and, through
     * this call, reads it.
     */
    protected DummyModel(Parcel parcel) {
        super(parcel);
    }
}
