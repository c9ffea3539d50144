package com.cybemex.mobilefirst.visitus.models.locatestore;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

/**
 * Address holder for a store. It is parceled field by field and has no superclass data to write
 * first.
 */
public class StoreAddressModel implements Parcelable {
    private String storeName;

    private String zipCode;

    private String state;

    private String address1;

    private String address2;

    private String city;

    private boolean agentLocationAvailable;

    private String agentLocationInfo;

    private String StoreTime;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(storeName);
        dest.writeString(zipCode);
        dest.writeString(state);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(city);
        // The boolean goes through ParcelableExtensor on both sides, so its encoding belongs to
        // that helper. It must be read back only with ParcelableExtensor.read, at the same
        // position.
        ParcelableExtensor.write(dest, agentLocationAvailable);
        dest.writeString(agentLocationInfo);
        dest.writeString(StoreTime);
    }

    /**
     * Leaves every string null and agentLocationAvailable false until the setters are called.
     */
    public StoreAddressModel() {

    }

    /**
     * Used by CREATOR when unparceling. The order matches writeToParcel: strings, the
     * ParcelableExtensor boolean, then agentLocationInfo and StoreTime.
     */
    protected StoreAddressModel(Parcel in) {
        storeName = in.readString();
        zipCode = in.readString();
        state = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        agentLocationAvailable = ParcelableExtensor.read(in);
        agentLocationInfo = in.readString();
        StoreTime = in.readString();
    }

    public static final Creator<StoreAddressModel> CREATOR = new Creator<StoreAddressModel>() {
        @Override
        public StoreAddressModel createFromParcel(Parcel in) {
            return new StoreAddressModel(in);
        }

        @Override
        public StoreAddressModel[] newArray(int size) {
            return new StoreAddressModel[size];
        }
    };

    /**
     * @return the storeName
     */
    public String getStoreName() {
        return storeName;
    }

    /**
     * @param storeName the storeName to set
     */
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * @return the zipCode
     */
    public String getZipCode() {
        return zipCode;
    }

    /**
     * @param zipCode the zipCode to set
     */
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * @return the state
     */
    public String getState() {
        return state;
    }

    /**
     * @param state the state to set
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * @return the address1
     */
    public String getAddress1() {
        return address1;
    }

    /**
     * @param address1 the address1 to set
     */
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    /**
     * @param address2 the address2 to set
     */
    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    /**
     * @return the city
     */
    public String getCity() {
        return city;
    }

    /**
     * @param city the city to set
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * @return the agentLocationAvailable
     */
    public boolean isAgentLocationAvailable() {
        return agentLocationAvailable;
    }

    /**
     * @param agentLocationAvailable the agentLocationAvailable to set
     */
    public void setAgentLocationAvailable(boolean agentLocationAvailable) {
        this.agentLocationAvailable = agentLocationAvailable;
    }

    /**
     * @return the agentLocationInfo
     */
    public String getAgentLocationInfo() {
        return agentLocationInfo;
    }

    /**
     * @param agentLocationInfo the agentLocationInfo to set
     */
    public void setAgentLocationInfo(String agentLocationInfo) {
        this.agentLocationInfo = agentLocationInfo;
    }

    /**
     * @return the StoreTime
     */
    public String getStoreTime() {
        return StoreTime;
    }

    /**
     * @param StoreTime the StoreTime to set
     */
    public void setStoreTime(String StoreTime) {
        this.StoreTime = StoreTime;
    }
}
