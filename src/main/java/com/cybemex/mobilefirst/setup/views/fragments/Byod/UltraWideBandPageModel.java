/*
 * Extends the setup page model with an ordered list of plan-details entries. The copying
 * constructor takes the page type, presentation style and page header from an existing page model,
 * and the list stays null until setItems is called. After the base page fields, the list is
 * written as a typed list and rebuilt through the base item creator.
 */
package com.cybemex.mobilefirst.setup.views.fragments.Byod;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

public class UltraWideBandPageModel extends SetupPageModel {

    private List<UltraWideBandBaseItemModel> items;

    public static final Parcelable.Creator<UltraWideBandPageModel> CREATOR = new Parcelable.Creator<UltraWideBandPageModel>() {
        @Override
        public UltraWideBandPageModel createFromParcel(Parcel in) {
            return new UltraWideBandPageModel(in);
        }

        @Override
        public UltraWideBandPageModel[] newArray(int size) {
            return new UltraWideBandPageModel[size];
        }
    };

    public UltraWideBandPageModel(SetupPageModel pageModel) {
        // Reads three values from the given model, so pageModel must not be null.
        super(pageModel.getPageType(), pageModel.getPresentationStyle(), pageModel.getPageHeader());
    }

    public List<UltraWideBandBaseItemModel> getItems() {
        return items;
    }

    public void setItems(List<UltraWideBandBaseItemModel> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the count followed by each item, or a -1 marker when items is
        // null.
        dest.writeTypedList(items);
    }

    protected UltraWideBandPageModel(Parcel in) {
        super(in);
        // createTypedArrayList returns null when the -1 marker was written, so a null list comes
        // back as null and not as an empty list.
        items = in.createTypedArrayList(UltraWideBandBaseItemModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
