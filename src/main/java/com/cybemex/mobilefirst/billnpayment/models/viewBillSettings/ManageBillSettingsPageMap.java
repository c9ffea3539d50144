/*
 * Holds a page type, a list of page-item strings and an optional ConfirmOperation for the
 * bill-settings flow, and parcels all three in that order. The constructor sets the first two, and
 * the confirm operation is attached later through setConfirmOperation.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.ConfirmOperation;

import java.util.List;

public class ManageBillSettingsPageMap implements Parcelable {
    private String pageType;
    private List<String> pageItems;
    private ConfirmOperation confirmOperation;

    public ManageBillSettingsPageMap(String pageType, List<String> pageItems) {
        this.pageType = pageType;
        this.pageItems = pageItems;
    }

    public static final Parcelable.Creator<ManageBillSettingsPageMap> CREATOR = new Parcelable.Creator<ManageBillSettingsPageMap>() {
        @Override
        public ManageBillSettingsPageMap createFromParcel(Parcel src) {
            return new ManageBillSettingsPageMap(src);
        }

        @Override
        public ManageBillSettingsPageMap[] newArray(int size) {
            return new ManageBillSettingsPageMap[size];
        }
    };

    /**
     * If this is never called, the parcel carries a null ConfirmOperation, which reads back as
     * null.
     */
    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        // writeStringList pairs with createStringArrayList in the Parcel constructor, and a null
        // list stays null across the trip.
        dest.writeStringList(pageItems);
        dest.writeParcelable(confirmOperation, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ManageBillSettingsPageMap(Parcel src) {
        pageType = src.readString();
        pageItems = src.createStringArrayList();
        // ConfirmOperation's class loader is used so that the nested type can be resolved when it
        // is read back.
        confirmOperation = src.readParcelable(ConfirmOperation.class.getClassLoader());
    }
}
