/*
 * Describes one form input with its label, value, disabled flag, inline error text and a nested
 * ErrorMessages set, all filled by Gson. AddressForm uses it for each address line. equals and
 * hashCode cover all five fields, so two entries match only when every field, including the nested
 * messages, matches.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class FormField3 {

    @SerializedName("label")
    private String label;

    @SerializedName("value")
    private String value;

    /**
     * Kept as a String, not a boolean, so the JSON value arrives as text and any test of it is
     * done by the caller on that text.
     */
    @SerializedName("disable")
    private String disable;

    @SerializedName("errorMsg")
    private String errorMsg;

    @SerializedName("errorMessages")
    private ErrorMessages errorMessages;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getDisable() {
        return disable;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public ErrorMessages getErrorMessages() {
        return errorMessages;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public int hashCode() {
        // Uses all five fields in the same order equals does, so equal fields give equal hashes.
        return (new HashCodeBuilder()).append(label).append(value).append(disable).append(errorMsg).append(errorMessages).toHashCode();
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Exact class match, so subclass instances never equal a FormField3.
        if( o.getClass() != this.getClass()) {
            return false;
        }
        FormField3 other = (FormField3) o;
        return (new EqualsBuilder()).append(label, other.label).append(value, other.value).append(disable, other.disable).append(errorMsg, other.errorMsg).append(errorMessages, other.errorMessages).isEquals();
    }

}
