/*
 * A page holding an array of test categories next to the common page fields. The Parcel form
 * appends the array after everything DHCBasePage writes, and reading follows the same order.
 */
package com.pelvatix.mips.mobilefirst.dhc.mfsetup.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DHCMobileFirstCommonCategoryDetailsPage extends DHCBasePage implements Parcelable {

    @SerializedName("categories")
    private TestCategory[] categories;

    @Override
    public int describeContents() {
        return 0;
    }

    protected DHCMobileFirstCommonCategoryDetailsPage(Parcel in) {
        super(in);
        // The array is rebuilt with TestCategory.CREATOR, so each element comes back from that
        // creator.
        categories = in.createTypedArray(TestCategory.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base-page data, matching the constructor's read order.
        dest.writeTypedArray(categories, flags);
    }

    public static final Creator<DHCMobileFirstCommonCategoryDetailsPage> CREATOR = new Parcelable.Creator<DHCMobileFirstCommonCategoryDetailsPage>() {
        public DHCMobileFirstCommonCategoryDetailsPage createFromParcel(Parcel source) {
            return new DHCMobileFirstCommonCategoryDetailsPage(source);
        }

        public DHCMobileFirstCommonCategoryDetailsPage[] newArray(int size) {
            return new DHCMobileFirstCommonCategoryDetailsPage[size];
        }
    };

}
