/*
 * Holds one verification method entry as five strings and two flags and flattens them for a
 * parcel. Strings and flags are interleaved: pageType, then disableAction, then methodType, then
 * selected. The Parcel constructor and writeToParcel must keep that same sequence.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.shippingvalidation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the shipping verification method list: the method's title, description, value,
 * page type and method type, whether it is turned off and whether it is the chosen one.
 */
public class VerificationMethodDetailModel implements Parcelable {

    private String title;
    private String description;
    private String value;
    private String pageType;
    /**
     * Both flags default to false on a new instance and change only through their setters or the
     * parcel.
     */
    private boolean disableAction;
    private String methodType;
    private boolean selected;

    /**
     * Leaves every string null and both flags false.
     */
    public VerificationMethodDetailModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public boolean isDisableAction() {
        return disableAction;
    }

    public void setDisableAction(boolean disableAction) {
        this.disableAction = disableAction;
    }

    public String getMethodType() {
        return methodType;
    }

    public void setMethodType(String methodType) {
        this.methodType = methodType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads the fields in the order writeToParcel writes them; the flags are one byte each.
     */
    protected VerificationMethodDetailModel(Parcel in) {
        title = in.readString();
        description = in.readString();
        value = in.readString();
        pageType = in.readString();
        // Any non-zero byte reads as true. writeToParcel writes only 1 or 0, so for example a true
        // disableAction becomes byte 1 and reads back as true.
        disableAction = in.readByte() != 0;
        methodType = in.readString();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(value);
        dest.writeString(pageType);
        // The flags sit between strings. Moving one here without moving its readByte in the
        // constructor shifts every value that follows it.
        dest.writeByte((byte) (disableAction ? 1 : 0));
        dest.writeString(methodType);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 means nothing in the contents needs special marshalling such as a file descriptor.
        return 0;
    }

    /**
     * Used by Parcel for single entries. VerificationMethodModel also passes it to
     * createTypedArrayList to rebuild each method in its list.
     */
    public static final Parcelable.Creator<VerificationMethodDetailModel> CREATOR = new Parcelable.Creator<VerificationMethodDetailModel>() {
        @Override
        public VerificationMethodDetailModel createFromParcel(Parcel in) {
            return new VerificationMethodDetailModel(in);
        }

        @Override
        public VerificationMethodDetailModel[] newArray(int size) {
            return new VerificationMethodDetailModel[size];
        }
    };
}
