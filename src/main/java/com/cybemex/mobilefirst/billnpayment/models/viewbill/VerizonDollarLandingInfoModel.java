/*
 * Parcelable bundle of a title, subtitle, message and a primary and secondary Action. In the code
 * shown, it is built only from a parcel and carried through it field by field.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class VerizonDollarLandingInfoModel implements Parcelable {
    private String title;
    private String subTitle;
    private String message;
    private Action primaryAction;
    private Action secondaryAction;

    public static final Creator<VerizonDollarLandingInfoModel> CREATOR = new Creator<VerizonDollarLandingInfoModel>() {
        @Override
        public VerizonDollarLandingInfoModel createFromParcel(Parcel in) {
            return new VerizonDollarLandingInfoModel(in);
        }

        @Override
        public VerizonDollarLandingInfoModel[] newArray(int size) {
            return new VerizonDollarLandingInfoModel[size];
        }
    };

    /**
     * Reads the three strings, then the two actions, the exact order writeToParcel uses; a null
     * action written on one side comes back as null.
     */
    protected VerizonDollarLandingInfoModel(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        message = in.readString();
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(message);
        // Primary must stay before secondary; swapping these lines without changing the
        // constructor would exchange the two actions on restore.
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
    }
}
