/*
 * Page model for the account landing screen that adds four display strings, mdn, headerText,
 * sectionTitle and footerText, to PrepayPageModel. All four are plain get/set properties and start
 * null when the model is built from pageType and message. In a Parcel they follow the superclass
 * fields in the fixed order mdn, headerText, sectionTitle, footerText, and the protected
 * constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayAccountLandingPageModel extends PrepayPageModel {
    private String mdn;
    private String headerText;
    private String sectionTitle;
    private String footerText;

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }


    public PrepayAccountLandingPageModel(String pageType, String message) {
        super(pageType, message);
    }

    protected PrepayAccountLandingPageModel(Parcel in) {
        super(in);
        mdn = in.readString();
        headerText = in.readString();
        sectionTitle = in.readString();
        // All four fields are strings, so swapping two reads here without swapping the matching
        // writes raises no error; it only moves text between fields. For example, headerText would
        // receive the sectionTitle string.
        footerText = in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mdn);
        dest.writeString(headerText);
        dest.writeString(sectionTitle);
        dest.writeString(footerText);


    }

    public static final Creator<PrepayAccountLandingPageModel> CREATOR = new Creator<PrepayAccountLandingPageModel>() {
        @Override
        public PrepayAccountLandingPageModel createFromParcel(Parcel in) {
            return new PrepayAccountLandingPageModel(in);
        }

        @Override
        public PrepayAccountLandingPageModel[] newArray(int size) {
            return new PrepayAccountLandingPageModel[size];
        }
    };


    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
