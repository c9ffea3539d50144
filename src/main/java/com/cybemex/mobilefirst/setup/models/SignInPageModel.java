/*
 * Holds the text and state of one sign-in page and moves it through Android parcels. The public
 * constructor sets only the page type and the four text values. Title, message, mdn, subtitle,
 * sub-message and footer text start null and are filled in through setters; active starts false.
 * writeToParcel and the Parcel constructor must agree on one field order, and equals and hashCode
 * both cover all twelve fields, so equal objects hash alike.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class SignInPageModel implements Parcelable {


    /**
     * Rebuilds a model from a parcel written by writeToParcel. Each read must match the write in
     * the same position, so adding a field to one method but not the other shifts every later
     * value.
     */
    protected SignInPageModel(Parcel in) {
        this.pageType = in.readString();
        this.primaryText = in.readString();
        this.secondaryText = in.readString();
        this.tertiaryText = in.readString();
        this.linkText = in.readString();
        this.title = in.readString();
        this.message = in.readString();
        this.mdn = in.readString();
        this.subTitle = in.readString();
        this.subMessage = in.readString();
        // The boolean travels as a single byte, and any nonzero byte reads back as true.
        this.active = in.readByte() != 0;
        this.footerText = in.readString();
    }

    /**
     * Leaves the other six strings null and active false until their setters are called.
     */
    public SignInPageModel(String pageType, String primaryText, String secondaryText, String tertiaryText, String linkText) {
        this.pageType = pageType;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.linkText = linkText;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageType);
        dest.writeString(this.primaryText);
        dest.writeString(this.secondaryText);
        dest.writeString(this.tertiaryText);
        dest.writeString(this.linkText);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.mdn);
        dest.writeString(this.subTitle);
        dest.writeString(this.subMessage);
        // Packs active as one byte, 1 for true and 0 for false, which the Parcel constructor turns
        // back into a boolean with a nonzero test.
        dest.writeByte((byte) (this.active ? 1 : 0));
        dest.writeString(this.footerText);
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubMessage() {
        return subMessage;
    }

    public void setSubMessage(String subMessage) {
        this.subMessage = subMessage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private String pageType;
    private String primaryText;
    private String secondaryText;
    private String tertiaryText;
    private String linkText;
    private String title;
    private String message;
    private String mdn;
    private String subTitle;
    private String subMessage;
    /**
     * Stays false unless setActive or the Parcel constructor changes it, since the five-argument
     * constructor does not touch it.
     */
    private boolean active = false;
    private String footerText;

    public String getPageType() {
        return pageType;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getTertiaryText() {
        return tertiaryText;
    }

    public String getLinkText() {
        return linkText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        SignInPageModel rhs = (SignInPageModel) obj;
        // Compares every field, with null equal only to null. The exact class check above means a
        // subclass instance never equals this one.
        return new EqualsBuilder().append(this.active, rhs.active).append(this.pageType, rhs.pageType).append(this.primaryText,
                rhs.primaryText).append(this.secondaryText, rhs.secondaryText).append(this.tertiaryText, rhs.tertiaryText).append(this
                .linkText, rhs.linkText).append(this.title, rhs.title).append(this.message, rhs.message).append
                (this.mdn, rhs.mdn).append(this.subTitle, rhs.subTitle).append(this.subMessage, rhs.subMessage).append(this.footerText,
                rhs.footerText).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so objects that are equal under
        // equals get the same hash.
        return new HashCodeBuilder().append(pageType).append(primaryText).append(secondaryText).append(tertiaryText)
                .append(linkText).append(title).append(message).append(mdn).append(subTitle).append(subMessage).append
                (active).append(footerText).toHashCode();
    }

    /**
     * Builds the text by reflection over the declared fields.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to recreate instances from a parcel; newArray supplies typed arrays of the
     * given size.
     */
    public static final Parcelable.Creator<SignInPageModel> CREATOR = new Parcelable.Creator<SignInPageModel>() {
        public SignInPageModel createFromParcel(Parcel in) {
            return new SignInPageModel(in);
        }

        public SignInPageModel[] newArray(int size) {
            return new SignInPageModel[size];
        }
    };
}
