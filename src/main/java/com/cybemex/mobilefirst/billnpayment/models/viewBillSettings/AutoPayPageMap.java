/*
 * Holds a terms object and a suspend object and passes them through a Parcel as one unit. Both are
 * final and set only by the Parcel constructor, which reads terms before suspend to match
 * writeToParcel. Either may be null, since writeParcelable and readParcelable carry nulls.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class AutoPayPageMap implements Parcelable {

    private final AutoPayTerms terms;
    private final AutoPaySuspend suspend;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(terms, flags);
        dest.writeParcelable(suspend, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected AutoPayPageMap(Parcel in) {
        terms = in.readParcelable(AutoPayTerms.class.getClassLoader());
        suspend = in.readParcelable(AutoPaySuspend.class.getClassLoader());
    }

    public static final Creator<AutoPayPageMap> CREATOR = new Creator<AutoPayPageMap>() {
        @Override
        public AutoPayPageMap createFromParcel(Parcel in) {
            return new AutoPayPageMap(in);
        }

        @Override
        public AutoPayPageMap[] newArray(int size) {
            return new AutoPayPageMap[size];
        }
    };
}
