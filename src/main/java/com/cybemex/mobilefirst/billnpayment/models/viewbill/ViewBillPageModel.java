/*
 * Models the header of a view-bill page (page type, presentation style, title, subheading, parent
 * page type, footnote) as a Parcelable. The constructor fills the first three fields. Subheading,
 * parent page type and footnote come from setters or from a parcel. The Parcel constructor and
 * writeToParcel move all six strings in one fixed order, and equals/hashCode cover the same six
 * fields so the two stay consistent.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class ViewBillPageModel implements Parcelable {
    /**
     * createFromParcel goes through a helper to the protected Parcel constructor. newArray only
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<ViewBillPageModel> CREATOR = new Parcelable.Creator<ViewBillPageModel>() {
        @Override
        public ViewBillPageModel createFromParcel(Parcel parcel) {
            return createViewBillPageModel(parcel);
        }

        @Override
        public ViewBillPageModel[] newArray(int size) {
            return newViewBillPageModelArray(size);
        }

        public ViewBillPageModel createViewBillPageModel(Parcel parcel) {
            return new ViewBillPageModel(parcel);
        }

        public ViewBillPageModel[] newViewBillPageModelArray(int size) {
            return new ViewBillPageModel[size];
        }
    };
    /**
     * pageType and presentationStyle have no getters here, so they are read only by equality,
     * hashing, toString and the parcel.
     */
    private String pageType;
    private String presentationStyle;
    private String title;
    private String subheading;
    /**
     * Set through setParentPageType or from a parcel; null after the public constructor.
     */
    private String parentPageType;
    private String footnote;

    public ViewBillPageModel(String pageType, String presentationStyle, String title) {
        this.pageType = pageType;
        this.presentationStyle = presentationStyle;
        this.title = title;
    }

    /**
     * Each readString must line up with the writeString of the same position in writeToParcel;
     * reordering one without the other swaps field contents.
     */
    protected ViewBillPageModel(Parcel in) {
        pageType = in.readString();
        presentationStyle = in.readString();
        title = in.readString();
        subheading = in.readString();
        parentPageType = in.readString();
        footnote = in.readString();
    }

    public String getSubheading() {
        return subheading;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public String getTitle() {
        return title;
    }

    public void setParentPageType(String parentPageType) {
        this.parentPageType = parentPageType;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(presentationStyle);
        dest.writeString(title);
        dest.writeString(subheading);
        dest.writeString(parentPageType);
        dest.writeString(footnote);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (o.getClass() != this.getClass()) {
            return false;
        }

        ViewBillPageModel that = (ViewBillPageModel) o;

        return new EqualsBuilder()
                .append(this.pageType, that.pageType)
                .append(this.presentationStyle, that.presentationStyle)
                .append(this.title, that.title)
                .append(this.subheading, that.subheading)
                .append(this.parentPageType, that.parentPageType)
                .append(this.footnote, that.footnote)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.pageType)
                .append(this.presentationStyle)
                .append(this.title)
                .append(this.subheading)
                .append(this.parentPageType)
                .append(this.footnote)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
