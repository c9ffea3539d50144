/*
 * Holds the agreement link page of the upgrade details: the PageModel fields plus an amount string
 * and the terms address, parceled after the PageModel part in that order. The public constructor
 * passes the title through setTitle, since the three-argument PageModel constructor used here
 * takes no title.
 */
package com.cybemex.mobilefirst.visitus.models.upgradedetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

/**
 * Agreement link page of the upgrade details: the page fields and the upgrade amount.
 */
public class AgreementLinkPageModel extends PageModel {

    public static final Parcelable.Creator<AgreementLinkPageModel> CREATOR =
            new Parcelable.Creator<AgreementLinkPageModel>() {
                public AgreementLinkPageModel createFromParcel(Parcel source) {
                    return new AgreementLinkPageModel(source);
                }

                public AgreementLinkPageModel[] newArray(int size) {
                    return new AgreementLinkPageModel[size];
                }
            };
    /**
     * Kept as display text; nothing here converts it to a number.
     */
    private String amount;
    /** Address of the agreement terms that AgreementLinkFragment loads; null until set. */
    private String termsUrl;

    /**
     * setTitle runs only after super(...) has set the other page fields, as Java requires the
     * super call first.
     */
    public AgreementLinkPageModel(String pageType, String screenHeading, String title, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
        setTitle(title);
    }

    /**
     * Reads amount before termsUrl, matching writeToParcel; both may be null.
     */
    protected AgreementLinkPageModel(Parcel in) {
        super(in);
        this.amount = in.readString();
        this.termsUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.amount);
        dest.writeString(this.termsUrl);
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    public void setTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
    }
}
