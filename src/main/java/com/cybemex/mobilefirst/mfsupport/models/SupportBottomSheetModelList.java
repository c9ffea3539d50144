/*
 * Titled, ordered collection of bottom-sheet entries. The no-argument constructor starts with an
 * empty list that addSupportBottomSheetModel appends to. writeToParcel writes the list as a typed
 * list, and the Parcel constructor rebuilds each element through SupportBottomSheetModel.CREATOR.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SupportBottomSheetModelList implements Parcelable {
    private String title;
    private ArrayList<SupportBottomSheetModel> supportBottomSheetModelArrayList;

    /**
     * Gives the list a non-null starting value, since addSupportBottomSheetModel calls add on it
     * directly.
     */
    public SupportBottomSheetModelList() {
        supportBottomSheetModelArrayList = new ArrayList<SupportBottomSheetModel>();
    }

    protected SupportBottomSheetModelList(Parcel in) {
        // Elements come back in the order they were written, each built by
        // SupportBottomSheetModel.CREATOR.
        supportBottomSheetModelArrayList = in.createTypedArrayList(SupportBottomSheetModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(supportBottomSheetModelArrayList);
    }

    /**
     * Appends in call order; ArrayList keeps duplicates and accepts null.
     */
    public void addSupportBottomSheetModel(SupportBottomSheetModel supportBottomSheetModel){
        supportBottomSheetModelArrayList.add(supportBottomSheetModel);
    }

    public static final Creator<SupportBottomSheetModelList> CREATOR = new Creator<SupportBottomSheetModelList>() {
        @Override
        public SupportBottomSheetModelList createFromParcel(Parcel in) {
            return new SupportBottomSheetModelList(in);
        }

        @Override
        public SupportBottomSheetModelList[] newArray(int size) {
            return new SupportBottomSheetModelList[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<SupportBottomSheetModel> getSupportBottomSheetModelArrayList() {
        return supportBottomSheetModelArrayList;
    }

    /**
     * Replaces the list by reference, so later calls to addSupportBottomSheetModel append to the
     * caller's list.
     */
    public void setSupportBottomSheetModelArrayList(ArrayList<SupportBottomSheetModel> supportBottomSheetModelArrayList) {
        this.supportBottomSheetModelArrayList = supportBottomSheetModelArrayList;
    }
}
