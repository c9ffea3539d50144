package com.cybemex.mobilefirst.prepay_purchasing.models.shippingvalidation;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

import java.util.List;

/**
 * Response for the verification method page of the shipping validation: the page model, the
 * methods the user can pick from and the page the choice leads to.
 */
public class VerificationMethodModel extends BaseResponse {

    private PageModel pageModel;
    private List<VerificationMethodDetailModel> verificationMethods;
    private PageModel verificationPage;

    /**
     * Page, methods and verification page stay null until their setters are called.
     */
    public VerificationMethodModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    public PageModel getPage() {
        return pageModel;
    }

    public void setPage(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    public List<VerificationMethodDetailModel> getVerificationMethods() {
        return verificationMethods;
    }

    public void setVerificationMethods(List<VerificationMethodDetailModel> verificationMethods) {
        this.verificationMethods = verificationMethods;
    }

    public PageModel getVerificationPage() {
        return verificationPage;
    }

    public void setVerificationPage(PageModel verificationPage) {
        this.verificationPage = verificationPage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageModel, flags);
        dest.writeTypedList(verificationMethods);
        dest.writeParcelable(verificationPage, flags);
    }

    /**
     * Reads the base fields, then the page, the methods and the verification page, in
     * writeToParcel order.
     */
    protected VerificationMethodModel(Parcel in) {
        super(in);
        pageModel = in.readParcelable(PageModel.class.getClassLoader());
        verificationMethods = in.createTypedArrayList(VerificationMethodDetailModel.CREATOR);
        verificationPage = in.readParcelable(PageModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<VerificationMethodModel> CREATOR =
            new Parcelable.Creator<VerificationMethodModel>() {
                @Override
                public VerificationMethodModel createFromParcel(Parcel in) {
                    return new VerificationMethodModel(in);
                }

                @Override
                public VerificationMethodModel[] newArray(int size) {
                    return new VerificationMethodModel[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }
}
