/*
 * Groups what the bill-settings screen shows: a BillSettingsModule, a secondary text, a tertiary
 * text and an optional MyFeedModel. The constructors set the module and the texts, and the feed is
 * attached afterwards through setMyFeed. All four values travel together through the Parcelable
 * methods.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

public class ManageBillSettingsModuleMap implements Parcelable {
    private String secondaryText;
    private String tertiaryText;
    private BillSettingsModule billSettingsModule;
    private MyFeedModel myFeed;

    /**
     * Leaves both texts and myFeed null. writeString and writeParcelable accept null, and the
     * reader gets null back.
     */
    public ManageBillSettingsModuleMap(BillSettingsModule billSettingsModule) {
        this.billSettingsModule = billSettingsModule;
    }

    public ManageBillSettingsModuleMap(BillSettingsModule billSettingsModule, String secondaryText, String tertiaryText) {
        this.billSettingsModule = billSettingsModule;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    public static final Parcelable.Creator<ManageBillSettingsModuleMap> CREATOR = new Parcelable.Creator<ManageBillSettingsModuleMap>() {
        @Override
        public ManageBillSettingsModuleMap createFromParcel(Parcel src) {
            return new ManageBillSettingsModuleMap(src);
        }

        @Override
        public ManageBillSettingsModuleMap[] newArray(int size) {
            return new ManageBillSettingsModuleMap[size];
        }
    };

    /**
     * Reads the module, the secondary text, the tertiary text and the feed in writeToParcel's
     * order, each nested object with its own class's loader.
     */
    public ManageBillSettingsModuleMap(Parcel src) {
        billSettingsModule = src.readParcelable(BillSettingsModule.class.getClassLoader());
        secondaryText = src.readString();
        tertiaryText = src.readString();
        myFeed = src.readParcelable(MyFeedModel.class.getClassLoader());
    }

    public BillSettingsModule getBillSettingsModule() {
        return billSettingsModule;
    }

    /**
     * This is the only way myFeed gets set outside parceling. Call it before writeToParcel if the
     * feed has to survive the trip.
     */
    public void setMyFeed(MyFeedModel myFeedModel) {
        myFeed = myFeedModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(billSettingsModule, flags);
        dest.writeString(secondaryText);
        dest.writeString(tertiaryText);
        dest.writeParcelable(myFeed, flags);
    }
}
