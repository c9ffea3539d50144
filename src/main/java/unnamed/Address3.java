/*
 * Holds one postal address as five string fields that Gson writes as a nested object, with
 * equality and hashing based on those same five fields. Every field is marked @Expose, so the
 * address stays complete even under a Gson set to require that mark.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address3 {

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
    private String zipCode;

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * The setter is named setZipcode to match the "zipcode" key, while the field is zipCode.
     */
    public void setZipcode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeChain()
                .append(addressLine1)
                .append(addressLine2)
                .append(city)
                .append(state)
                .append(zipCode)
                .toHashCode();
    }

    /**
     * equals(null) returns false through the instanceof check. Comparing the same five fields that
     * hashCode mixes keeps equal addresses hashing alike.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Address3)) {
            return false;
        }
        Address3 other = (Address3) o;
        return new EqualsChain()
                .append(addressLine1, other.addressLine1)
                .append(addressLine2, other.addressLine2)
                .append(city, other.city)
                .append(state, other.state)
                .append(zipCode, other.zipCode)
                .isEquals();
    }

}
