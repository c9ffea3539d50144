/*
 * Extends BaseResponse with a bill settings page map and a feed model. Both are set after
 * construction through setters and are carried through a Parcel after the base class's own data.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class AutoPayResponseModel extends BaseResponse {
    private ManageBillSettingsPageMap manageBillSettingsPageMap;
    private MyFeedModel myFeed;

    /**
     * The two extra fields start null until their setters run.
     */
    public AutoPayResponseModel(String pageToken,String pageType){
        super(pageToken,pageType);
    }

    public void setManageBillSettingsPageMap(ManageBillSettingsPageMap manageBillSettingsPageMap) {
        this.manageBillSettingsPageMap = manageBillSettingsPageMap;
    }


    public void setMyFeed(MyFeedModel myFeed) {
        this.myFeed = myFeed;
    }


    /**
     * super.writeToParcel must run first because the Parcel constructor calls super(in) before
     * reading the two extra fields. The extras then follow in the same order on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(manageBillSettingsPageMap, flags);
        dest.writeParcelable(myFeed, flags);
    }

    protected AutoPayResponseModel(Parcel in) {
        super(in);
        manageBillSettingsPageMap = in.readParcelable(ManageBillSettingsPageMap.class.getClassLoader());
        myFeed = in.readParcelable(MyFeedModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoPayResponseModel> CREATOR = new Parcelable.Creator<AutoPayResponseModel>() {
        @Override
        public AutoPayResponseModel createFromParcel(Parcel in) {
            return new AutoPayResponseModel(in);
        }

        @Override
        public AutoPayResponseModel[] newArray(int size) {
            return new AutoPayResponseModel[size];
        }
    };
}
