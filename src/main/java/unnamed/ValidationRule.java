/*
 * Holds one input validation rule from JSON: a title, a pattern to match, a pattern to avoid,
 * flags for on-device checking and for optional input, and a button action. The getters only
 * return the values; nothing here compiles or applies the patterns.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class ValidationRule {
    /**
     * Primitive flags default to false when their keys are absent.
     */
    @Expose
    @SerializedName("validateOnApp")
    private boolean validateOnApp;
    @Expose
    @SerializedName("optional")
    private boolean optional;
    @Expose
    @SerializedName("validateButton")
    private ButtonAction validateButton;
    @Expose
    @SerializedName("avoidRegex")
    private String avoidRegex;
    /**
     * Kept as raw text; nothing here checks that it compiles, so a bad pattern surfaces only when
     * a caller compiles it.
     */
    @Expose
    @SerializedName("regex")
    private String regex;
    @Expose
    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }

    /**
     * Autoboxes the primitive field, so this never returns null despite its Boolean type;
     * getOptional behaves the same way.
     */
    public Boolean getValidateOnApp() {
        return validateOnApp;
    }

    public Boolean getOptional() {
        return optional;
    }

    public ButtonAction getValidateButton() {
        return validateButton;
    }

    public String getRegex() {
        return regex;
    }

    public String getAvoidRegex() {
        return avoidRegex;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Covers all six fields, the same set that equals compares.
        return new HashCodeBuilder().append(title)
                .append(validateOnApp).append(regex)
                .append(validateButton).append(optional).append(avoidRegex)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof ValidationRule)) {
            return false;
        }
        ValidationRule rhs = ((ValidationRule) other);
        return new EqualsBuilder()
                .append(title, rhs.title)
                .append(validateOnApp, rhs.validateOnApp)
                .append(regex, rhs.regex)
                .append(validateButton, rhs.validateButton)
                .append(optional, rhs.optional).append(avoidRegex, rhs.avoidRegex)
                .isEquals();
    }

}
