/*
 * Carries the content of a permission request screen: headline, message, progress image, title and
 * two actions, plus a settable request code and footer. The has methods report whether three of
 * the texts are non-empty, so a view can skip empty parts. It is a Parcelable whose writeToParcel
 * and Parcel constructor move all eight fields in one fixed order, and equality compares all
 * eight.
 */
package com.cybemex.mobilefirst.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.StringUtils2;
import unnamed.ToStringHelper;

public class PermissionRequestorViewModel implements Parcelable {

    private final String headline;
    private final String message;
    private final String progressImage;
    private final String title;
    private final Action primaryAction;
    private final Action secondaryAction;
    /**
     * Stays 0 until setPermissionRequestCode runs.
     */
    private int permissionRequestCode;
    private String footer;

    public PermissionRequestorViewModel(String headline, String message, String progressImage, String title, Action primaryAction, Action secondaryAction) {
        this.headline = headline;
        this.message = message;
        this.progressImage = progressImage;
        this.title = title;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public int getPermissionRequestCode() {
        return permissionRequestCode;
    }

    public void setPermissionRequestCode(int permissionRequestCode) {
        this.permissionRequestCode = permissionRequestCode;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getProgressImage() {
        return progressImage;
    }

    /**
     * Uses instanceof, so a subclass instance can compare equal; the mutable request code and
     * footer are included, so changing them changes both equality and hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PermissionRequestorViewModel)) return false;
        final PermissionRequestorViewModel that = (PermissionRequestorViewModel) o;
        return new EqualsBuilder()
                .append(headline, that.headline)
                .append(message, that.message)
                .append(progressImage, that.progressImage)
                .append(title, that.title)
                .append(primaryAction, that.primaryAction)
                .append(secondaryAction, that.secondaryAction)
                .append(permissionRequestCode, that.permissionRequestCode)
                .append(footer, that.footer)
                .isEquals();
    }

    /**
     * Mixes in every field equals compares, in the same order, so equal models hash alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(headline)
                .append(message)
                .append(progressImage)
                .append(title)
                .append(android.R.attr.description)
                .append(primaryAction)
                .append(secondaryAction)
                .append(permissionRequestCode)
                .append(footer)
                .toHashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Actions go in as nested Parcelables; the Parcel constructor reads them back at this same
     * position with the Action class loader.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headline);
        dest.writeString(this.message);
        dest.writeString(this.progressImage);
        dest.writeString(this.title);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeInt(this.permissionRequestCode);
        dest.writeString(this.footer);
    }

    /**
     * The field order here must match writeToParcel exactly.
     */
    protected PermissionRequestorViewModel(Parcel in) {
        this.headline = in.readString();
        this.message = in.readString();
        this.progressImage = in.readString();
        this.title = in.readString();
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        this.permissionRequestCode = in.readInt();
        this.footer = in.readString();
    }

    public static final Creator<PermissionRequestorViewModel> CREATOR = new Creator<PermissionRequestorViewModel>() {
        @Override
        public PermissionRequestorViewModel createFromParcel(Parcel source) {return new PermissionRequestorViewModel(source);}

        @Override
        public PermissionRequestorViewModel[] newArray(int size) {return new PermissionRequestorViewModel[size];}
    };

    /**
     * Each has method asks StringUtils2.isNotEmpty about one text field; title and footer have no
     * such check.
     */
    public boolean hasHeadline() {
        return StringUtils2.isNotEmpty(headline);
    }

    public boolean hasMessage() {
        return StringUtils2.isNotEmpty(message);
    }

    public boolean hasProgressImage() {
        return StringUtils2.isNotEmpty(progressImage);
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}
