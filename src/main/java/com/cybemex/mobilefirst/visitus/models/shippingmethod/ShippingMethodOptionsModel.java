/*
 * Describes the shipping method options module: header, title, subtitle, footer and disclaimer
 * texts plus the list of ShippingMethodOptionsItemModel choices, on top of ModuleModel's own
 * fields. It is nested inside ShippingMethodModuleMapModel and parceled with it. The superclass
 * state goes first, then the five strings, then the typed option list.
 */
package com.cybemex.mobilefirst.visitus.models.shippingmethod;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.ArrayList;
import java.util.List;

public class ShippingMethodOptionsModel extends ModuleModel {

    public static final Parcelable.Creator<ShippingMethodOptionsModel> CREATOR =
            new Parcelable.Creator<ShippingMethodOptionsModel>() {
                public ShippingMethodOptionsModel createFromParcel(Parcel source) {
                    return new ShippingMethodOptionsModel(source);
                }

                public ShippingMethodOptionsModel[] newArray(int size) {
                    return new ShippingMethodOptionsModel[size];
                }
            };

    private String header;
    private String title;
    private String subtitle;
    private String footer;
    private String disclaimer;
    private List<ShippingMethodOptionsItemModel> options;
    // The shipping method page has no phone fields, so these stay null.
    private String primaryPhone;
    private String secondaryPhone;

    public ShippingMethodOptionsModel() {

    }

    protected ShippingMethodOptionsModel(Parcel in) {
        // Reads in the same order writeToParcel writes. The superclass fields must come first
        // because ModuleModel's writeToParcel runs before the strings here.
        super(in);
        this.header = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.footer = in.readString();
        this.disclaimer = in.readString();
        // The list is created here and readTypedList fills it in place, so after unparceling,
        // options is a list rather than null, even when no items were written.
        this.options = new ArrayList<>();
        in.readTypedList(this.options, ShippingMethodOptionsItemModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.header);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.footer);
        dest.writeString(this.disclaimer);
        // writeTypedList writes the item count and then each option's own fields in list order,
        // which is the order readTypedList restores.
        dest.writeTypedList(this.options);
    }

    public String getPrimaryPhone() {
        return primaryPhone;
    }

    public String getSecondaryPhone() {
        return secondaryPhone;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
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

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    /**
     * Returns the stored list itself rather than a copy, so any changes a caller makes show up in
     * this model.
     */
    public List<ShippingMethodOptionsItemModel> getOptions() {
        return options;
    }

    public void setOptions(List<ShippingMethodOptionsItemModel> options) {
        this.options = options;
    }

    @Override public int describeContents() {
        return 0;
    }
}
