/*
 * Holds the address-entry part of a form, read from JSON by Gson through the @SerializedName keys
 * and exposed through read-only getters. It adds three shipping label strings, five FormField3
 * entries (street, additional address, city, state, zip) and a list of state choices to what
 * ContactPage already holds. toString, hashCode and equals all work from this class's own fields,
 * so two AddressForm objects that differ only in inherited ContactPage data still count as equal.
 * Nothing in the class changes its fields after deserialization.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressForm extends ContactPage {

    /**
     * The JSON key is matched exactly as written, so it differs from the field name; changing
     * either side of the annotation breaks the mapping for this and the next two label fields.
     */
    @SerializedName("shipingAddressInfoLbl")
    private String shippingAddressInfoLbl;

    @SerializedName("shipingAddressInfoSubLbl")
    private String shippingAddressInfoSubLbl;

    @SerializedName("shipingAddrSameAsChkBoxLbl")
    private String shippingAddrSameAsChkBoxLbl;

    @SerializedName("streetAddressMap")
    private FormField3 streetAddressMap;

    @SerializedName("additionalAddressMap")
    private FormField3 additionalAddressMap;

    @SerializedName("cityMap")
    private FormField3 cityMap;

    @SerializedName("stateMap")
    private FormField3 stateMap;

    @SerializedName("zipCodeMap")
    private FormField3 zipCodeMap;

    /**
     * Stays null when the JSON has no stateList key, so callers must check for null before
     * iterating.
     */
    @SerializedName("stateList")
    private List<String> stateList;

    public String getShippingAddressInfoLbl() {
        return shippingAddressInfoLbl;
    }

    public FormField3 getStreetAddressMap() {
        return streetAddressMap;
    }

    public FormField3 getAdditionalAddressMap() {
        return additionalAddressMap;
    }

    public FormField3 getCityMap() {
        return cityMap;
    }

    public FormField3 getStateMap() {
        return stateMap;
    }

    public FormField3 getZipCodeMap() {
        return zipCodeMap;
    }

    public List<String> getStateList() {
        return stateList;
    }

    public String getShippingAddressInfoSubLbl() {
        return shippingAddressInfoSubLbl;
    }

    /**
     * Output comes from reflection over the object's fields, so adding a field changes the text
     * without any edit here.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Builds the hash from the same nine fields that equals compares, in a fixed order; any field
     * added to equals must be added here too, or equal objects could hash differently.
     */
    public int hashCode() {
        return (new HashCodeBuilder()).append(shippingAddressInfoLbl)
                .append(streetAddressMap).append(additionalAddressMap)
                .append(cityMap).append(stateMap)
                .append(zipCodeMap)
                .append(stateList)
                .append(shippingAddressInfoSubLbl)
                .append(shippingAddrSameAsChkBoxLbl)
                .toHashCode();
    }

    /**
     * A null argument returns false before the cast, so the cast below never sees null.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Exact class comparison, not instanceof: an AddressForm and any subclass instance are
        // never equal, which keeps equals symmetric.
        if(o.getClass() != this.getClass()) {
            return false;
        }
        AddressForm other = (AddressForm) o;
        // Compares the nine fields pairwise in the same order hashCode uses; FormField3 entries
        // are compared through their own equals.
        return (new EqualsBuilder()).append(shippingAddressInfoLbl, other.shippingAddressInfoLbl)
                .append(streetAddressMap, other.streetAddressMap)
                .append(additionalAddressMap, other.additionalAddressMap)
                .append(cityMap, other.cityMap).append(stateMap, other.stateMap)
                .append(zipCodeMap, other.zipCodeMap)
                .append(stateList, other.stateList)
                .append(shippingAddressInfoSubLbl, other.shippingAddressInfoSubLbl)
                .append(shippingAddrSameAsChkBoxLbl, other.shippingAddrSameAsChkBoxLbl)
                .isEquals();
    }

    public String getShippingAddrSameAsChkBoxLbl() {
        return shippingAddrSameAsChkBoxLbl;
    }
}
