/*
 * Holds a scan-account page's type, screen heading, title and two page actions as a parcelable
 * value. Its only constructor reads from a parcel, so instances come from the CREATOR, and the
 * fields have no getters in this class.
 */
package com.cybemex.mobilefirst.billnpayment.models.AchAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

public class ScanAccountPage implements Parcelable {

    private String pageType;
    private String screenHeading;
    private String title;
    private OpenPageAction primaryAction;
    private OpenPageAction secondaryAction;

    /**
     * Reads the three strings and then the two actions in the order writeToParcel writes them;
     * swapping any pair would misassign the values.
     */
    protected ScanAccountPage(Parcel in) {
        pageType = in.readString();
        screenHeading = in.readString();
        title = in.readString();
        primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(screenHeading);
        dest.writeString(title);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScanAccountPage> CREATOR = new Creator<ScanAccountPage>() {
        @Override
        public ScanAccountPage createFromParcel(final Parcel source) {
            return new ScanAccountPage(source);
        }

        @Override
        public ScanAccountPage[] newArray(final int size) {
            return new ScanAccountPage[size];
        }
    };
}
