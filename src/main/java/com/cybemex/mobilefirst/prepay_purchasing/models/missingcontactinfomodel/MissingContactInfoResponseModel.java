/*
 * Wraps one contact info page model in a response and passes it through Parcels after the base
 * response fields. The page model is given only to the public constructor or read from a Parcel;
 * there is no setter, so it cannot be swapped later.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.missingcontactinfomodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Response for the missing contact info page of the shipping flow; the contact info form is its
 * page model.
 */
public class MissingContactInfoResponseModel extends BaseResponse {

    private MissingContactInfoPageModel contactInfoPage;

    public MissingContactInfoResponseModel(String pageType, String screenHeading, MissingContactInfoPageModel contactInfoPage) {
        super(pageType, screenHeading);
        this.contactInfoPage = contactInfoPage;
    }

    public MissingContactInfoPageModel getContactInfoPage() {
        return contactInfoPage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the model's class name with its data, so the read side can
        // recreate it; a null page is written and later read back as null.
        dest.writeParcelable(contactInfoPage, flags);
    }

    protected MissingContactInfoResponseModel(Parcel in) {
        super(in);
        // The page model's class loader lets readParcelable find that class when the response is
        // rebuilt.
        contactInfoPage = in.readParcelable(MissingContactInfoPageModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<MissingContactInfoResponseModel> CREATOR =
            new Parcelable.Creator<MissingContactInfoResponseModel>() {
                @Override
                public MissingContactInfoResponseModel createFromParcel(Parcel in) {
                    return new MissingContactInfoResponseModel(in);
                }

                @Override
                public MissingContactInfoResponseModel[] newArray(int size) {
                    return new MissingContactInfoResponseModel[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }
}
