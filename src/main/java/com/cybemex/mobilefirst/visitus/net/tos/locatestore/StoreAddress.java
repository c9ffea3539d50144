/*
 * Holds one store's address and details from the store locator response, filled by Gson from the
 * serialized names. The shown code has only getters and sets no field, so every value comes from
 * deserialization.
 */
package com.cybemex.mobilefirst.visitus.net.tos.locatestore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The address block of one store in the store locator response.
 */
public class StoreAddress {

    @Expose
    @SerializedName("storeName")
    private String storeName;

    @Expose
    @SerializedName("address1")
    private String address1;

    @Expose
    @SerializedName("address2")
    private String address2;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("zipCode")
    private String zipCode;

    /**
     * A primitive boolean, so a response without agentLocationAvailable leaves it false.
     */
    @Expose
    @SerializedName("agentLocationAvailable")
    private boolean agentLocationAvailable;

    @Expose
    @SerializedName("agentLocationInfo")
    private String agentLocationInfo;

    /**
     * Kept as the raw string the response sends; nothing here parses it.
     */
    @Expose
    @SerializedName("storeTime")
    private String storeTime;

    public String getStoreName() {
        return storeName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public boolean isAgentLocationAvailable() {
        return agentLocationAvailable;
    }

    public String getAgentLocationInfo() {
        return agentLocationInfo;
    }

    public String getStoreTime() {
        return storeTime;
    }
}
