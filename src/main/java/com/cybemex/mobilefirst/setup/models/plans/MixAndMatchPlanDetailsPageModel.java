package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Plan-details page that copies page type, header and presentation style from an existing base
 * page model, and adds a list of items.
 */
public class MixAndMatchPlanDetailsPageModel extends MixAndMatchBasePageModel {

    private List<MixAndMatchPlanDetailsBaseItemModel> items;

    public MixAndMatchPlanDetailsPageModel(MixAndMatchBasePageModel base) {
        super(base.getPageType(), base.getPageHeader(), base.getPresentationStyle(), base);
    }

    public List<MixAndMatchPlanDetailsBaseItemModel> getItems() {
        return items;
    }

    public void setItems(List<MixAndMatchPlanDetailsBaseItemModel> items) {
        this.items = items;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList writes a count and then each element with its class name. A null list is
        // written as a marker that reads back as null.
        dest.writeList(items);
    }

    protected MixAndMatchPlanDetailsPageModel(Parcel in) {
        super(in);
        // Must mirror writeList above. It runs after super(in) so the base fields are
        // consumed first.
        items = in.readArrayList(MixAndMatchPlanDetailsBaseItemModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<MixAndMatchPlanDetailsPageModel> CREATOR = new Parcelable.Creator<MixAndMatchPlanDetailsPageModel>() {
        @Override
        public MixAndMatchPlanDetailsPageModel createFromParcel(Parcel in) {
            return new MixAndMatchPlanDetailsPageModel(in);
        }

        @Override
        public MixAndMatchPlanDetailsPageModel[] newArray(int size) {
            return new MixAndMatchPlanDetailsPageModel[size];
        }
    };
}
