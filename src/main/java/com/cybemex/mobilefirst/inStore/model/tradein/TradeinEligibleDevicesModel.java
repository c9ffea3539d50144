/*
 * Carries the data for one trade-in eligible device (nickName, image URL, mtnToUpgrade and a
 * device message) on top of the state kept by ModuleModel. Parceling first hands off to
 * ModuleModel and then appends the four strings. The private Parcel constructor reads them back in
 * that same order, so in the stream the subclass fields always follow the superclass data.
 */
package com.cybemex.mobilefirst.inStore.model.tradein;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.inStore.model.common.ActionMapModel;
import com.cybemex.mobilefirst.inStore.model.common.ModuleModel;

import java.util.Map;

public class TradeinEligibleDevicesModel extends ModuleModel {


    /**
     * TradeinResponseModel rebuilds each entry of its device list through this creator, using
     * createTypedArrayList.
     */
    public static Parcelable.Creator<TradeinEligibleDevicesModel> CREATOR = new Parcelable.Creator<TradeinEligibleDevicesModel>() {
        @Override
        public TradeinEligibleDevicesModel createFromParcel(Parcel in) {
            return new TradeinEligibleDevicesModel(in);
        }

        @Override
        public TradeinEligibleDevicesModel[] newArray(int size) {
            return new TradeinEligibleDevicesModel[size];
        }
    };
    private String nickName;
    private String imageUrl;
    private String mtnToUpgrade;
    private String deviceMessage;

    public TradeinEligibleDevicesModel() {
    }

    /**
     * Builds a model that holds only the superclass error and action map. The four device strings
     * stay null until they are set.
     */
    public TradeinEligibleDevicesModel(BusinessError businessErrorModel,
                                      Map<String, ActionMapModel> mapAction) {
        super(businessErrorModel, mapAction);
    }

    /**
     * super(in) must run first because ModuleModel wrote its state ahead of these four strings.
     * Reading them in any other order would shift every value into the wrong field.
     */
    private TradeinEligibleDevicesModel(Parcel in) {
        super(in);
        nickName = in.readString();
        imageUrl = in.readString();
        mtnToUpgrade = in.readString();
        deviceMessage = in.readString();

    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(nickName);
        parcel.writeString(imageUrl);
        parcel.writeString(mtnToUpgrade);
        parcel.writeString(deviceMessage);
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMtnToUpgrade() {
        return mtnToUpgrade;
    }

    public void setMtnToUpgrade(String mtnToUpgrade) {
        this.mtnToUpgrade = mtnToUpgrade;
    }

    public String getDeviceMessage() {
        return deviceMessage;
    }

    public void setDeviceMessage(String deviceMessage) {
        this.deviceMessage = deviceMessage;
    }
}
