/*
 * A module model for balance history. It extends PrepayModuleModel with a date range string, a
 * list of history items and a moreRecords string. All three are parcelled after the superclass
 * state, in one fixed order shared by writeToParcel and the Parcel constructor.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.List;

public class PrepayBalanceHistoryDetailsPRModel extends PrepayModuleModel{
    public static final Parcelable.Creator<PrepayBalanceHistoryDetailsPRModel> CREATOR = new Parcelable.Creator<PrepayBalanceHistoryDetailsPRModel>() {

        public PrepayBalanceHistoryDetailsPRModel createModel(Parcel source) {
            return new PrepayBalanceHistoryDetailsPRModel(source);
        }
        
        public PrepayBalanceHistoryDetailsPRModel[] createModelArray(int size) {
            return new PrepayBalanceHistoryDetailsPRModel[size];
        }

        @Override
        public PrepayBalanceHistoryDetailsPRModel createFromParcel(Parcel source) {
            return createModel(source);
        }

        @Override
        public PrepayBalanceHistoryDetailsPRModel[] newArray(int size) {
            return createModelArray(size);
        }
    };
    
    /**
     * Package-private, so classes in this package can set these fields without the setters.
     */
    String dateRange;
    /**
     * Each element is rebuilt through ModuleListModel.CREATOR, so after a parcel round trip every
     * item is a ModuleListModel.
     */
    List<ModuleListModel> historyItems;
    /**
     * Kept as a String, not a boolean, and returned exactly as it was received.
     */
    String moreRecords;

    public String getMoreRecords() {
        return moreRecords;
    }

    public void setMoreRecords(String moreRecords) {
        this.moreRecords = moreRecords;
    }
    
    /**
     * @return the dateRange
     */
    public String getDateRange() {
        return dateRange;
    }
    /**
     * @param dateRange the dateRange to set
     */
    public void setDateRange(String dateRange) {
        this.dateRange = dateRange;
    }
    
    /**
     * @return the historyItems
     */
    public List<ModuleListModel> getHistoryItems() {
        return historyItems;
    }
    /**
     * @param arrayList the historyItems to set
     */
    public void setHistoryItems(List<ModuleListModel> arrayList) {
        // Stores the caller's list itself, so later changes to that list show up here.
        this.historyItems = arrayList;
    }
    
    
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is superclass state, dateRange, the typed list, then moreRecords. A null list
        // is written as a null marker and read back as null.
        super.writeToParcel(dest, flags);
        dest.writeString(this.dateRange);
        dest.writeTypedList(this.historyItems);
        dest.writeString(this.moreRecords);
    }
    
    /**
     * Leaves all three fields null.
     */
    public PrepayBalanceHistoryDetailsPRModel() {
    }
    
    protected PrepayBalanceHistoryDetailsPRModel(Parcel in) {
        super(in);
        this.dateRange = in.readString();
        // Reads the count and then each element, without class names, matching writeTypedList.
        this.historyItems = in.createTypedArrayList(ModuleListModel.CREATOR);
        this.moreRecords = in.readString();

    }
    
    @Override
    public int describeContents() {
        return 0;
    }

}
