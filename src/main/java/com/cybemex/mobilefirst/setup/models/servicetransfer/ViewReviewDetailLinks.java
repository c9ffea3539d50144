/*
 * Carries one entry of a review details list. The heading, title, message, description and an
 * OpenPageAction are set at construction, while the image URL, disabled flag, caption, status and
 * color code are set later through setters. Instances cross Android components as a Parcelable,
 * with writeToParcel and the Parcel constructor handling all ten fields in one fixed order. equals
 * and hashCode are built from the field values, so two instances with the same content compare
 * equal and hash alike.
 */
package com.cybemex.mobilefirst.setup.models.servicetransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class ViewReviewDetailLinks implements Parcelable {
    private String screenHeading;
    private String title;
    private String message;
    private String description;
    private OpenPageAction pageAction;
    private String imageURL;
    /**
     * Defaults to false until setDisabled runs, and is parcelled as a single byte.
     */
    private boolean disabled;
    private String caption;
    private String status;
    private String colorCode;

    /**
     * Sets only the five core fields; imageURL, caption, status and colorCode stay null and
     * disabled stays false until their setters run.
     */
    public ViewReviewDetailLinks(String screenHeading, String title,
                                 String message, String description,
                                 OpenPageAction pageAction) {
        this.screenHeading = screenHeading;
        this.title = title;
        this.message = message;
        this.description = description;
        this.pageAction = pageAction;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getDescription() {
        return description;
    }


    public OpenPageAction getPageAction() {
        return pageAction;
    }

    @Override
    public int describeContents() {
        // The Parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.screenHeading);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.description);
        // pageAction sits between the string fields, so the constructor must read it at the same
        // position, using OpenPageAction's class loader.
        dest.writeParcelable(this.pageAction,flags);
        dest.writeString(this.imageURL);
        // Stores the flag as byte 1 for true and 0 for false; the reader treats any non-zero byte
        // as true.
        dest.writeByte(disabled?(byte) 1:(byte) 0);
        dest.writeString(this.caption);
        dest.writeString(this.status);
        dest.writeString(this.colorCode);
    }

    /**
     * Must read the ten fields in exactly the order writeToParcel wrote them. Reading out of order
     * would hand values to the wrong fields, or read the byte or the Parcelable where a string was
     * written.
     */
    protected ViewReviewDetailLinks(Parcel in) {
        this.screenHeading = in.readString();
        this.title = in.readString();
        this.message = in.readString();
        this.description = in.readString();
        this.pageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.imageURL = in.readString();
        this.disabled = in.readByte() != 0;
        this.caption = in.readString();
        this.status = in.readString();
        this.colorCode = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ViewReviewDetailLinks> CREATOR = new Parcelable.Creator<ViewReviewDetailLinks>() {
        @Override
        public ViewReviewDetailLinks createFromParcel(Parcel source) {
            return new ViewReviewDetailLinks(source);
        }

        @Override
        public ViewReviewDetailLinks[] newArray(int size) {
            return new ViewReviewDetailLinks[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        // Rejects null before the cast and requires the exact same class, so a subclass instance
        // never equals this one.
        if (obj == null || getClass() != obj.getClass()) return false;
        ViewReviewDetailLinks myObject = (ViewReviewDetailLinks) obj;
        return new EqualsBuilder()
                .append(screenHeading, myObject.screenHeading)
                .append(title, myObject.title)
                .append(pageAction, myObject.pageAction)
                .append(message, myObject.message)
                .append(description, myObject.description)
                .append(pageAction, myObject.pageAction)
                .append(imageURL, myObject.imageURL)
                .append(disabled, myObject.disabled)
                .append(caption, myObject.caption)
                .append(status, myObject.status)
                .append(colorCode, myObject.colorCode)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the builder's default constructor and appends the same ten fields that equals
        // compares.
        return new HashCodeBuilder()
                .append(screenHeading)
                .append(title)
                .append(message)
                .append(description)
                .append(pageAction)
                .append(imageURL)
                .append(disabled)
                .append( caption)
                .append( status)
                .append( colorCode)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
