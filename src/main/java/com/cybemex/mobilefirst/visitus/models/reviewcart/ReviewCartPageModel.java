/*
 * Extends PageModel with one order number string and carries it through Android Parcels, appending
 * it after everything the superclass writes.
 */
package com.cybemex.mobilefirst.visitus.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

public class ReviewCartPageModel extends PageModel {
	/**
	 * Android looks up this static CREATOR to rebuild instances from a Parcel, and uses newArray
	 * for arrays of them.
	 */
	public static final Parcelable.Creator<ReviewCartPageModel> CREATOR = new Parcelable.Creator<ReviewCartPageModel>() {
        public ReviewCartPageModel createFromParcel(Parcel source) {
            return new ReviewCartPageModel(source);
        }

        public ReviewCartPageModel[] newArray(int size) {
            return new ReviewCartPageModel[size];
        }
    };
    private String orderNumber;

    public ReviewCartPageModel(final String pageType, final String pageTitle, final String presentationStyle) {
        super(pageType, pageTitle, presentationStyle);
    }

    /**
     * The superclass reads its own fields first, so orderNumber must be read last, matching the
     * order writeToParcel writes it.
     */
    protected ReviewCartPageModel(Parcel in) {
        super(in);
        orderNumber = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(orderNumber);
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override
    public int describeContents() {
        // Zero means the parceled contents hold no file descriptors.
        return 0;
    }
}
