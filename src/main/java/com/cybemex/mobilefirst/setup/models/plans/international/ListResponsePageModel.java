/*
 * Holds the page content for a list-style setup screen: a heading, subheading, description, footer
 * text, an image URL and a list of ListItemModel entries. The response parser fills it through the
 * setters after copying the basic page fields from a generic SetupPageModel. It travels between
 * Android components as a Parcelable. writeToParcel appends its own fields after the superclass
 * state, and the Parcel constructor reads them back in the same order.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

public class ListResponsePageModel extends SetupPageModel {

    /**
     * All five strings start null and stay null until their setters run; the Parcel round trip
     * keeps nulls, because writeString and readString carry them through.
     */
    String subheading, description, heading, footerText, imageUrl;

    List<ListItemModel> itemList;

    public List<ListItemModel> getItemList() {
        return itemList;
    }

    public void setItemList(List<ListItemModel> itemList) {
        this.itemList = itemList;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Only the page type, page header and presentation style are taken from the source model, so
     * the item list and text fields are null after this call until the setters run.
     */
    public ListResponsePageModel(SetupPageModel setupPageModel) {
        super(setupPageModel.getPageType(), setupPageModel.getPageHeader(), setupPageModel.getPresentationStyle());
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The read order must match this write order: item list, subheading, description, heading,
        // footer text, then image URL.
        dest.writeTypedList(this.itemList);
        dest.writeString(this.subheading);
        dest.writeString(this.description);
        dest.writeString(this.heading);
        dest.writeString(this.footerText);
        dest.writeString(this.imageUrl);
    }

    protected ListResponsePageModel(Parcel in) {
        super(in);
        // createTypedArrayList gives back null when writeTypedList was handed a null list, so a
        // page that never had setItemList called comes back with a null list, not an empty one.
        this.itemList = in.createTypedArrayList(ListItemModel.CREATOR);
        this.subheading = in.readString();
        this.description = in.readString();
        this.heading = in.readString();
        this.footerText = in.readString();
        this.imageUrl = in.readString();
    }

    /**
     * The Android framework uses this creator to rebuild the model from a parcel, which calls the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<ListResponsePageModel> CREATOR = new Parcelable.Creator<ListResponsePageModel>() {
        @Override
        public ListResponsePageModel createFromParcel(Parcel source) {
            return new ListResponsePageModel(source);
        }

        @Override
        public ListResponsePageModel[] newArray(int size) {
            return new ListResponsePageModel[size];
        }
    };
}
