/*
 * Gson fills each field from the JSON key named in its annotation, and the class offers only
 * getters, so its values are set by parsing alone.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The "storeAddress" object of a store in the activation store list.
 */
public class ActivateDeviceStoreAddress {

    /**
     * A key absent from the JSON leaves its field null, so callers may get null from any getter,
     * such as getAddress2 for a one-line address.
     */
    @SerializedName("storeName")
    private String storeName;

    @SerializedName("address1")
    private String address1;

    @SerializedName("address2")
    private String address2;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("zipCode")
    private String zipCode;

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
}
