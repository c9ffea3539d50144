/*
 * Extends ModuleModel with five texts and the list of shipping options, and flattens them after
 * the ModuleModel part. The Parcel constructor reads the superclass part, then the strings in the
 * order title, subtitle, description, message, disclaimer, then the option list. That is exactly
 * the sequence writeToParcel writes, and each option is rebuilt by
 * ShippingMethodOptionsItemModelPRS.CREATOR.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.shippingmethod;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Prepay shipping method options module: title, subtitle, description, message and disclaimer
 * texts plus the list of shipping options, stored after the ModuleModel fields.
 */
public class ShippingMethodOptionsModelPRS extends ModuleModel {

    public static final Parcelable.Creator<ShippingMethodOptionsModelPRS> CREATOR =
            new Parcelable.Creator<ShippingMethodOptionsModelPRS>() {
                @Override
                public ShippingMethodOptionsModelPRS createFromParcel(Parcel source) {
                    return new ShippingMethodOptionsModelPRS(source);
                }

                @Override
                public ShippingMethodOptionsModelPRS[] newArray(int size) {
                    return new ShippingMethodOptionsModelPRS[size];
                }
            };

    private String title;
    private String subtitle;
    private String description;
    private String message;
    private String disclaimer;
    private List<ShippingMethodOptionsItemModelPRS> items;

    /**
     * Unlike the Parcel constructor, this leaves items null. getShippingOptions returns null on an
     * instance built here until setItems runs.
     */
    public ShippingMethodOptionsModelPRS() {
    }

    protected ShippingMethodOptionsModelPRS(Parcel in) {
        super(in);
        this.title = in.readString();
        this.subtitle = in.readString();
        this.description = in.readString();
        this.message = in.readString();
        this.disclaimer = in.readString();
        // The field is assigned a fresh list, and readTypedList only fills that list rather than
        // replacing it. The options list is therefore never null after unparcelling.
        this.items = new ArrayList<>();
        in.readTypedList(this.items, ShippingMethodOptionsItemModelPRS.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
        dest.writeString(this.message);
        dest.writeString(this.disclaimer);
        // Elements are written without class names and read back through the item CREATOR, so each
        // one returns as a plain ShippingMethodOptionsItemModelPRS.
        dest.writeTypedList(this.items);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setItems(List<ShippingMethodOptionsItemModelPRS> items) {
        this.items = items;
    }

    /** The shipping options, in the order the server sent them. */
    public List<ShippingMethodOptionsItemModelPRS> getShippingOptions() {
        return items;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened contents hold no file descriptors.
        return 0;
    }
}
