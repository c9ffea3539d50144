package com.cybemex.esim.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer of the use-existing-line request ("ExistingLineResponse"): the same content as a plan
 * answer, shown on the same plan screen, with the existing-line flag set by its presenter.
 */
public class ExistingLineResponse extends GetPlanResponse implements Parcelable {

    public ExistingLineResponse(Parcel in) {
        super(in);
    }

    public static final Creator<ExistingLineResponse> CREATOR = new Creator<ExistingLineResponse>() {
        @Override
        public ExistingLineResponse createFromParcel(Parcel source) {
            return new ExistingLineResponse(source);
        }

        @Override
        public ExistingLineResponse[] newArray(int size) {
            return new ExistingLineResponse[size];
        }
    };
}
