/*
 * Gson data object for one postal address: five strings, each read from the JSON key of the same
 * name. No setters exist, so values come only from deserialization and stay null for absent keys.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address6 {

    @Expose
    @SerializedName("addressLine1")
    private String addressLine1;

    @Expose
    @SerializedName("addressLine2")
    private String addressLine2;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("zipcode")
    private String zipcode;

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

    public String getZipcode() {
        return zipcode;
    }

    /**
     * The text is built from the object's own fields, so it shows whatever Gson filled in, nulls
     * included.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
