package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;

/**
 * Swipe feed card (e.g. the paperless billing feed): the feed fields come from its module entry
 * and the heading holds the raw JSON of that module.
 */
public class SwipeFeedModel extends FeedModel {

    public SwipeFeedModel(PageModel page, BusinessError error) {
        super(page, error);
    }

    protected SwipeFeedModel(Parcel parcel) {
        super(parcel);
    }

    public static final Parcelable.Creator<SwipeFeedModel> CREATOR = new Parcelable.Creator<SwipeFeedModel>() {
        public SwipeFeedModel createFromParcel(Parcel parcel) {
            return new SwipeFeedModel(parcel);
        }

        public SwipeFeedModel[] newArray(int size) {
            return new SwipeFeedModel[size];
        }
    };
}
