/*
 * Groups data categories under a section that also has a title, a message, an mdn string and
 * display flags such as pinned, collapsible and highlighted. It extends MyDataModel and is a
 * Parcelable. Its Parcel constructor reads the superclass state first, then three strings, seven
 * flag bytes and finally the typed list of categories.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage;

import android.os.Parcel;

import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.MyDataModel;

import java.util.List;

public class MyDataSection extends MyDataModel {

    /**
     * Package-private, so code in this package can reach it without the setter; it is parcelled
     * last as a typed list.
     */
    List<DataCategoryModel> categories;

    private String message;
    private String sectionTitle;
    private String mdn;
    private boolean showDataLabel;
    private boolean showProgressAnimation;
    private boolean hasAlert;
    private boolean isUnlimited;
    private boolean highlighted;
    private boolean collapsible;
    private boolean pinned;

    public MyDataSection() {
    }

    /**
     * After super(in), reads three strings, seven booleans stored as bytes (nonzero means true)
     * and the category list, in the order writeToParcel writes these fields.
     */
    protected MyDataSection(Parcel in) {
        super(in);
        message = in.readString();
        sectionTitle = in.readString();
        mdn = in.readString();
        showDataLabel = in.readByte() != 0;
        showProgressAnimation = in.readByte() != 0;
        hasAlert = in.readByte() != 0;
        isUnlimited = in.readByte() != 0;
        highlighted = in.readByte() != 0;
        collapsible = in.readByte() != 0;
        pinned = in.readByte() != 0;
        // createTypedArrayList rebuilds each element with DataCategoryModel.CREATOR and returns
        // null when a null list was written.
        categories = in.createTypedArrayList(DataCategoryModel.CREATOR);
    }

    public static final Creator<MyDataSection> CREATOR = new Creator<MyDataSection>() {
        @Override
        public MyDataSection createFromParcel(Parcel in) {
            return new MyDataSection(in);
        }

        @Override
        public MyDataSection[] newArray(int size) {
            return new MyDataSection[size];
        }
    };

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public boolean isUnlimited() {
        return isUnlimited;
    }

    public void setUnlimited(boolean unlimited) {
        isUnlimited = unlimited;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean isCollapsible() {
        return collapsible;
    }

    public void setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;
    }

    public List<DataCategoryModel> getCategories() {
        return categories;
    }

    public void setCategories(List<DataCategoryModel> categories) {
        this.categories = categories;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(sectionTitle);
        dest.writeString(mdn);
        // Each flag takes one byte, 1 for true and 0 for false. All seven must stay in the order
        // the constructor reads them.
        dest.writeByte((byte) (showDataLabel ? 1 : 0));
        dest.writeByte((byte) (showProgressAnimation ? 1 : 0));
        dest.writeByte((byte) (hasAlert ? 1 : 0));
        dest.writeByte((byte) (isUnlimited ? 1 : 0));
        dest.writeByte((byte) (highlighted ? 1 : 0));
        dest.writeByte((byte) (collapsible ? 1 : 0));
        dest.writeByte((byte) (pinned ? 1 : 0));
        // writeTypedList writes the list size and then each element through its own writeToParcel,
        // so a null list is recorded as -1 and read back as null.
        dest.writeTypedList(categories);
    }
}
