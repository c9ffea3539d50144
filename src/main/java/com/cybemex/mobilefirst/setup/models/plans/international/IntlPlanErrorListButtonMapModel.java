/*
 * Wraps a single IntlPlanErrorButton so it can travel through a Parcel, with the constructor
 * reading exactly what writeToParcel writes.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.net.tos.plans.international.IntlPlanErrorButton;

public class IntlPlanErrorListButtonMapModel implements Parcelable {
    private IntlPlanErrorButton errorButton;

    protected IntlPlanErrorListButtonMapModel(Parcel in) {
        // readTypedObject needs API 23. On older devices nothing is read and errorButton stays
        // null, matching the writer, which also skips it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.errorButton = in.readTypedObject(IntlPlanErrorButton.CREATOR);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A null errorButton is sent as a presence flag only, and reads back as null.
            dest.writeTypedObject(this.errorButton, flags);
        }
    }

    public static final Creator<IntlPlanErrorListButtonMapModel> CREATOR = new Creator<IntlPlanErrorListButtonMapModel>() {
        @Override
        public IntlPlanErrorListButtonMapModel createFromParcel(Parcel in) {
            return new IntlPlanErrorListButtonMapModel(in);
        }

        @Override
        public IntlPlanErrorListButtonMapModel[] newArray(int size) {
            return new IntlPlanErrorListButtonMapModel[size];
        }
    };
}
