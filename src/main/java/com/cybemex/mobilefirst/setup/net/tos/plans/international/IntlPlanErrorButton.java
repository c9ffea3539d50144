package com.cybemex.mobilefirst.setup.net.tos.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The button of an international plan error list, carried inside the error list button map of
 * the advisory models. Those models only pass it along, so no field of it is read here.
 */
public class IntlPlanErrorButton implements Parcelable {

    public IntlPlanErrorButton() {
    }

    protected IntlPlanErrorButton(Parcel in) {
    }

    public static final Creator<IntlPlanErrorButton> CREATOR = new Creator<IntlPlanErrorButton>() {
        @Override
        public IntlPlanErrorButton createFromParcel(Parcel in) {
            return new IntlPlanErrorButton(in);
        }

        @Override
        public IntlPlanErrorButton[] newArray(int size) {
            return new IntlPlanErrorButton[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
