/*
 * Gson fills each field from the JSON key named in its annotation, and each getter returns that
 * field unchanged. A key absent from the response leaves its field null. Nothing here checks or
 * formats the parts, so callers must handle null themselves.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One address suggestion for the delivery form: the address parts and the text shown in the list.
 */
public class AddressPayload {

    @SerializedName("addressLine1")
    private String addressLine1;

    @SerializedName("addressLine2")
    private String addressLine2;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("zipCode")
    private String zipCode;

    @SerializedName("displayText")
    private String displayText;

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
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

    public String getDisplayText() {
        return displayText;
    }
}
