/*
 * Page model for the options screen. It extends PageModel with a list of ChangeMdnOptionModel
 * entries and a map from string keys to OpenPageAction buttons. Both are appended to the parcel
 * after the PageModel fields, the list before the map, and are read back in that same order.
 */
package com.cybemex.mobilefirst.changemdn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The type Change mdn options page model.
 */
public class ChangeMdnOptionsPageModel extends PageModel {

    private Map<String, OpenPageAction> buttonMap;
    private ArrayList<ChangeMdnOptionModel> optionList;

    public Map<String, OpenPageAction> getButtonMap() {
        return buttonMap;
    }

    public List<ChangeMdnOptionModel> getOptionList() {
        return optionList;
    }


    protected ChangeMdnOptionsPageModel(Parcel in) {
        super(in);
        // createTypedArrayList rebuilds each option through ChangeMdnOptionModel.CREATOR, which
        // pairs with writeTypedList on the write side.
        optionList = in.createTypedArrayList(ChangeMdnOptionModel.CREATOR);
        // The map's values are unparcelled with the class loader of Action, and readHashMap
        // returns a raw HashMap that is assigned to the typed field.
        buttonMap = in.readHashMap(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(optionList);
        dest.writeMap(buttonMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ChangeMdnOptionsPageModel> CREATOR = new Parcelable.Creator<ChangeMdnOptionsPageModel>() {
        @Override
        public ChangeMdnOptionsPageModel createFromParcel(Parcel in) {
            return newPageFromParcel(in);
        }

        @Override
        public ChangeMdnOptionsPageModel[] newArray(int size) {
            return newPageArray(size);
        }

        public ChangeMdnOptionsPageModel newPageFromParcel(Parcel in) {
            return new ChangeMdnOptionsPageModel(in);
        }

        public ChangeMdnOptionsPageModel[] newPageArray(int size) {
            return new ChangeMdnOptionsPageModel[size];
        }
    };

}
