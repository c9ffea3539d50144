package com.cybemex.mobilefirst.prepay_purchasing.models.shippingvalidation;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

/**
 * Response for the enter-verification-code page of the shipping validation: the page model and
 * the verification info text shown with it.
 */
public class EnterVerificationCodeModel extends BaseResponse {

    private PageModel pageModel;
    private String verificationInfo;

    /**
     * Page and verification info stay null until their setters are called.
     */
    public EnterVerificationCodeModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    public PageModel getPage() {
        return pageModel;
    }

    public void setPage(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    public String getVerificationInfo() {
        return verificationInfo;
    }

    public void setVerificationInfo(String verificationInfo) {
        this.verificationInfo = verificationInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageModel, flags);
        dest.writeString(verificationInfo);
    }

    /**
     * Reads the base fields, then the page, then the verification info, in writeToParcel order.
     */
    protected EnterVerificationCodeModel(Parcel in) {
        super(in);
        pageModel = in.readParcelable(PageModel.class.getClassLoader());
        verificationInfo = in.readString();
    }

    public static final Parcelable.Creator<EnterVerificationCodeModel> CREATOR =
            new Parcelable.Creator<EnterVerificationCodeModel>() {
                @Override
                public EnterVerificationCodeModel createFromParcel(Parcel in) {
                    return new EnterVerificationCodeModel(in);
                }

                @Override
                public EnterVerificationCodeModel[] newArray(int size) {
                    return new EnterVerificationCodeModel[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }
}
