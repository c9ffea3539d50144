/*
 * Address value object that Gson maps to the JSON keys city, zipcode, state, addressLine1 and
 * addressLine2, with write-only setters and value-based equality. equals and hashCode use the same
 * five fields in the same order. Two instances holding equal strings therefore count as equal and
 * hash alike, so they behave correctly as map keys or set members.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressModel2 {
    @Expose
    @SerializedName("city")
    private String city;
    /**
     * The Java name zipCode maps to the lower-case JSON key zipcode, so renaming the field leaves
     * the wire format unchanged.
     */
    @Expose
    @SerializedName("zipcode")
    private String zipCode;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("addressLine1")
    private String addressLine1;
    @Expose
    @SerializedName("addressLine2")
    private String addressLine2;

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

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Keep the field order here in step with equals so that equal objects always produce equal
        // hashes.
        return new HashCodeBuilder().append(this.addressLine1).append(this.addressLine2).append(this.city).append(this.state).append(this.zipCode).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AddressModel2)) {
            return false;
        } else {
            AddressModel2 rhs = (AddressModel2) other;
            return new EqualsBuilder().append(this.addressLine1, rhs.addressLine1).append(this.addressLine2, rhs.addressLine2).append(this.city, rhs.city).append(this.state, rhs.state).append(this.zipCode, rhs.zipCode).isEquals();
        }
    }
}
