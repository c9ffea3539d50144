/*
 * Holds a page type, a message, a title, footer text, and two OpenPageAction values, a primary one
 * and a secondary one. The only constructor takes a Parcel, so instances are built by unparcelling
 * through CREATOR. That constructor reads the six fields in the order writeToParcel writes them:
 * four strings, then two actions.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class BillEditAchPageMap implements Parcelable{

    private String pageType;
    private String message;
    private String title;
    private String footerText;
    private OpenPageAction primaryAction;
    private OpenPageAction secondaryAction;

    protected BillEditAchPageMap(Parcel in) {
        pageType = in.readString();
        message = in.readString();
        title = in.readString();
        footerText = in.readString();
        primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
    }

    public static final Creator<BillEditAchPageMap> CREATOR = new Creator<BillEditAchPageMap>() {
        @Override
        public BillEditAchPageMap createFromParcel(Parcel in) {
            return new BillEditAchPageMap(in);
        }

        @Override
        public BillEditAchPageMap[] newArray(int size) {
            return new BillEditAchPageMap[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four strings lead and the two actions follow, and the Parcel constructor depends on
        // exactly this order.
        dest.writeString(pageType);
        dest.writeString(message);
        dest.writeString(title);
        dest.writeString(footerText);
        dest.writeParcelable(primaryAction,flags);
        dest.writeParcelable(secondaryAction,flags);
    }
}
