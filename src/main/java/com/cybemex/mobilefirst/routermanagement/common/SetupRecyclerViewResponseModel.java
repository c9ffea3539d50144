/*
 * Builds the flat list that a setup screen's RecyclerView shows, with the header, then the cards,
 * then the footer, on top of the base response. The list travels through a Parcel after the base
 * data.
 */
package com.cybemex.mobilefirst.routermanagement.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.homesetup.model.SetupBaseResponseModel;
import com.cybemex.mobilefirst.homesetup.model.SetupPageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.CardModel;

public class SetupRecyclerViewResponseModel extends SetupBaseResponseModel {
    private List<CardModel> recyclerViewItems = new ArrayList<>();

    public static final Parcelable.Creator<SetupRecyclerViewResponseModel> CREATOR = new Parcelable.Creator<SetupRecyclerViewResponseModel>() {
        @Override
        public SetupRecyclerViewResponseModel createFromParcel(Parcel in) {
            return new SetupRecyclerViewResponseModel(in);
        }

        @Override
        public SetupRecyclerViewResponseModel[] newArray(int size) {
            return new SetupRecyclerViewResponseModel[size];
        }
    };

    /**
     * super(in) reads the base fields first, matching writeToParcel. readList then fills a new
     * list, using CardModel's class loader to find the element classes.
     */
    protected SetupRecyclerViewResponseModel(Parcel in) {
        super(in);
        recyclerViewItems = new ArrayList<>();
        in.readList(recyclerViewItems, CardModel.class.getClassLoader());
    }

    /**
     * Header and footer are the homesetup types, written with full names because this package has
     * its own classes with those simple names. The header goes at index 0 and the footer last, so
     * three cards give five items with the footer at index 4.
     */
    public SetupRecyclerViewResponseModel(com.cybemex.mobilefirst.homesetup.model.SetupHeaderModel header, SetupPageModel page, List<CardModel> cardModelList, com.cybemex.mobilefirst.homesetup.model.SetupFooterModel footer, BusinessError businessError, Map<String, BaseResponse> pageMap) {
        super(header, page, footer, businessError, pageMap);
        recyclerViewItems.add(header);
        recyclerViewItems.addAll(cardModelList);
        recyclerViewItems.add(footer);
    }

    public List<CardModel> getRecyclerViewItems() {
        return recyclerViewItems;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(recyclerViewItems);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
