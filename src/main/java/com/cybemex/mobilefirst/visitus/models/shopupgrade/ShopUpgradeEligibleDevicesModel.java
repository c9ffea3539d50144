/*
 * Describes one upgrade-eligible device, adding a nickname, image URL, mtnToUpgrade value and
 * device message to whatever ModuleModel holds. Instances are filled through setters after the
 * empty constructor, or rebuilt from a Parcel by CREATOR, which calls the private Parcel
 * constructor.
 */
package com.cybemex.mobilefirst.visitus.models.shopupgrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

public class ShopUpgradeEligibleDevicesModel extends ModuleModel{


    /**
     * All four fields stay null until their setters run.
     */
    public ShopUpgradeEligibleDevicesModel(){

    }

    private String nickName;
    private String imageUrl;
    private String mtnToUpgrade;
    private String deviceMessage;



    @Override
    public void writeToParcel (final Parcel dest, final int flags) {
        // ModuleModel's state goes first. The private Parcel constructor calls super(in) before
        // reading these four strings in the same order, so the two sequences must be changed
        // together.
        super.writeToParcel (dest, flags);
        dest.writeString (this.nickName);
        dest.writeString (this.imageUrl);
        dest.writeString (this.mtnToUpgrade);
        dest.writeString (this.deviceMessage);
    }

    /**
     * Because this constructor is private, CREATOR is the only way to build an instance from a
     * Parcel, which is how ShopUpgradeResponseModel restores its device list.
     */
    private ShopUpgradeEligibleDevicesModel (Parcel in) {
        super (in);
        this.nickName = in.readString ();
        this.imageUrl = in.readString ();
        this.mtnToUpgrade = in.readString ();
        this.deviceMessage = in.readString ();
    }

    public static Parcelable.Creator<ShopUpgradeEligibleDevicesModel> CREATOR = new Parcelable.Creator<ShopUpgradeEligibleDevicesModel> () {

        @Override
        public ShopUpgradeEligibleDevicesModel[] newArray (final int size) {
            return new ShopUpgradeEligibleDevicesModel[size];
        }

        @Override
        public ShopUpgradeEligibleDevicesModel createFromParcel (final Parcel source) {
            return new ShopUpgradeEligibleDevicesModel (source);
        }
    };

    public String getNickName () {
        return nickName;
    }

    public void setNickName (final String nickName) {
        this.nickName = nickName;
    }

    public String getImageUrl () {
        return imageUrl;
    }

    public void setImageUrl (final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMtnToUpgrade () {
        return mtnToUpgrade;
    }

    public void setMtnToUpgrade (final String mtnToUpgrade) {
        this.mtnToUpgrade = mtnToUpgrade;
    }

    public String getDeviceMessage () {
        return deviceMessage;
    }

    public void setDeviceMessage (final String deviceMessage) {
        this.deviceMessage = deviceMessage;
    }
}
