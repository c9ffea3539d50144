/*
 * Page content for a create-account screen: four link strings, titles and messages, an mdn, a
 * consent flag, and footer and heading text. It is parcelled by hand and compared by value.
 * writeToParcel and the Parcel constructor move fifteen values in one shared order, with the
 * consent flag stored as a byte between subMessage and footerText. equals and hashCode use the
 * same twelve values, and toString delegates to ToStringHelper.
 */
package com.cybemex.mobilefirst.homesetup.model.NewCustAuth;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class NewCustCreateAccountPageModel implements Parcelable {
    private String pageId;
    private String pageType;

    private String firstLink;
    private String secondLink;
    private String thirdLink;
    private String fourthLink;

    private String title;
    private String message;

    private String mdn;

    private String subTitle;
    private String subMessage;

    /**
     * Defaults to false, and the five-argument constructor does not change it. Consent stays off
     * until setConsentRequired(true) is called.
     */
    private boolean consentRequired = false;

    private String footerText;
    private String screenHeading;
    private String subHeading;
    private String bottomText;

    /**
     * The byte for consentRequired is read between subMessage and footerText, matching
     * writeToParcel. Moving any read or write shifts every later value by one slot.
     */
    protected NewCustCreateAccountPageModel(Parcel in) {
        pageType = in.readString();
        firstLink = in.readString();
        secondLink = in.readString();
        thirdLink = in.readString();
        fourthLink = in.readString();
        title = in.readString();
        message = in.readString();
        mdn = in.readString();
        subTitle = in.readString();
        subMessage = in.readString();
        // The boolean travels as one byte, and any nonzero byte reads back as true. For example,
        // true is written as 1, and 1 != 0 gives true again; false is written as 0 and gives
        // false.
        consentRequired = in.readByte() != 0;
        footerText = in.readString();
        screenHeading = in.readString();
        subHeading = in.readString();
        bottomText = in.readString();
    }

    public static final Creator<NewCustCreateAccountPageModel> CREATOR = new Creator<NewCustCreateAccountPageModel>() {
        @Override
        public NewCustCreateAccountPageModel createFromParcel(Parcel in) {
            return new NewCustCreateAccountPageModel(in);
        }

        @Override
        public NewCustCreateAccountPageModel[] newArray(int size) {
            return new NewCustCreateAccountPageModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings and one byte are written, and none of them is a file
        // descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(firstLink);
        dest.writeString(secondLink);
        dest.writeString(thirdLink);
        dest.writeString(fourthLink);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(mdn);
        dest.writeString(subTitle);
        dest.writeString(subMessage);
        dest.writeByte((byte) (this.consentRequired ? 1 : 0));
        dest.writeString(footerText);
        dest.writeString(screenHeading);
        dest.writeString(subHeading);
        dest.writeString(bottomText);
    }

    public String getPageId() {
        return pageId;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    public String getBottomText() {
        return bottomText;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFirstLink() {
        return firstLink;
    }

    public String getSecondLink() {
        return secondLink;
    }

    public String getThirdLink() {
        return thirdLink;
    }

    public String getFourthLink() {
        return fourthLink;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public boolean isConsentRequired() {
        return consentRequired;
    }

    public void setConsentRequired(boolean consentRequired) {
        this.consentRequired = consentRequired;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    /**
     * Sets only the page type and the four links. The title, message, mdn, sub and heading strings
     * stay null, and consentRequired stays false, until their setters run.
     */
    public NewCustCreateAccountPageModel(String pageType, String firstLink, String secondLink, String thirdLink, String fourthLink) {
        this.pageType = pageType;
        this.firstLink = firstLink;
        this.secondLink = secondLink;
        this.thirdLink = thirdLink;
        this.fourthLink = fourthLink;
    }

    /**
     * Checks identity first, then requires the exact same runtime class. A subclass instance
     * therefore never equals an instance of this class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        if (obj instanceof NewCustCreateAccountPageModel) {
            NewCustCreateAccountPageModel that = (NewCustCreateAccountPageModel) obj;
            // Compares twelve values: the consent flag, page type, four links, title, message,
            // mdn, subTitle, subMessage and footerText. screenHeading, subHeading, bottomText and
            // pageId play no part, so pages that differ only in those compare equal.
            return new EqualsBuilder()
                    .append(this.consentRequired, that.consentRequired)
                    .append(this.pageType, that.pageType)
                    .append(this.getFirstLink(), that.getFirstLink())
                    .append(this.getSecondLink(), that.getSecondLink())
                    .append(this.getThirdLink(), that.getThirdLink())
                    .append(this.getFourthLink(), that.getFourthLink())
                    .append(this.getTitle(), that.getTitle())
                    .append(this.getMessage(), that.getMessage())
                    .append(this.getMdn(), that.getMdn())
                    .append(this.subTitle, that.subTitle)
                    .append(this.subMessage, that.subMessage)
                    .append(this.getFooterText(), that.getFooterText())
                    .isEquals();
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve values that equals compares, in a different order. Keep the two
        // lists in step so that equal objects always share a hash.
        return new HashCodeBuilder()
                .append(this.pageType)
                .append(this.getFirstLink())
                .append(this.getSecondLink())
                .append(this.getThirdLink())
                .append(this.getFourthLink())
                .append(this.getTitle())
                .append(this.getMessage())
                .append(this.getMdn())
                .append(this.subTitle)
                .append(this.subMessage)
                .append(this.consentRequired)
                .append(this.getFooterText())
                .toHashCode();
    }

    @Override
    public String toString() {
        // The text comes entirely from ToStringHelper applied to this instance; this method
        // selects no fields itself.
        return ToStringHelper.reflectionToString(this);
    }

}
