/*
 * Extends the feed model with a list of store values built from a locator response. The
 * constructor turns each response store into a StoreInfoModel. Parcelling writes the superclass
 * part first and then the list, and reads them back in the same order.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.StoreLocatorFeedResponse;

public class StoreLocatorFeedModel extends FeedModel {

    private List<StoreInfoModel> stores;

    public StoreLocatorFeedModel(PageModel pageModel, BusinessError businessError, StoreLocatorFeedResponse model) {
        super(pageModel, businessError, model);
        // With a null response, a null store list or an empty one, the constructor returns early
        // and stores stays null rather than empty, so callers of getStores must handle null.
        if (model == null || model.getStores() == null || model.getStores().size() == 0) {
            return;
        }
        this.stores = new ArrayList<>();
        for (StoreLocatorFeedResponse.Store store : model.getStores()) {
            stores.add(new StoreInfoModel(store));
        }
    }

    public List<StoreInfoModel> getStores() {
        return stores;
    }

    protected StoreLocatorFeedModel(Parcel in) {
        super(in);
        // Each element is rebuilt through StoreInfoModel's CREATOR, and a list written as null
        // reads back as null, so the null left by an empty response survives the round trip.
        stores = in.createTypedArrayList(StoreInfoModel.CREATOR);
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(stores);
    }

    public static final Parcelable.Creator<StoreLocatorFeedModel> CREATOR = new Parcelable.Creator<StoreLocatorFeedModel>() {
        @Override
        public StoreLocatorFeedModel createFromParcel(Parcel in) {
            return new StoreLocatorFeedModel(in);
        }

        @Override
        public StoreLocatorFeedModel[] newArray(int size) {
            return new StoreLocatorFeedModel[size];
        }
    };
}
