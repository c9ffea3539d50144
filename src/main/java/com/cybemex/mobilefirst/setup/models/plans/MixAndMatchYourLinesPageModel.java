/*
 * Page model for the your-lines list. It copies page type, header and presentation style from an
 * existing base page model, then adds an ordered list of mixed rows: header, plan items and
 * disclaimer. The list is parceled after the base fields.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MixAndMatchYourLinesPageModel extends MixAndMatchBasePageModel {

    private List<MixAndMatchYourLinesBaseItemModel> items;

    /**
     * The base model is passed both as separate values and as itself. Which parts the base
     * constructor keeps is decided there.
     */
    public MixAndMatchYourLinesPageModel(MixAndMatchBasePageModel basePageModel) {
        super(basePageModel.getPageType(), basePageModel.getPageHeader(),
                basePageModel.getPresentationStyle(), basePageModel);
    }

    public void setItems(List<MixAndMatchYourLinesBaseItemModel> items) {
        this.items = items;
    }

    public List<MixAndMatchYourLinesBaseItemModel> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList stores each item's class name, so readArrayList below rebuilds headers, items
        // and disclaimers as their own subclasses. A null list is written as null and read back as
        // null.
        dest.writeList(items);
    }

    protected MixAndMatchYourLinesPageModel(Parcel in) {
        super(in);
        // The base item's class loader must be able to load every subclass stored in the list.
        this.items = in.readArrayList(MixAndMatchYourLinesBaseItemModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<MixAndMatchYourLinesPageModel> CREATOR = new
            Parcelable.Creator<MixAndMatchYourLinesPageModel>() {
        @Override
        public MixAndMatchYourLinesPageModel createFromParcel(Parcel source) {
            return new MixAndMatchYourLinesPageModel(source);
        }

        @Override
        public MixAndMatchYourLinesPageModel[] newArray(int size) {
            return new MixAndMatchYourLinesPageModel[size];
        }
    };
}
