/*
 * Holds a contact form page read from JSON by Gson: four entered values (first name, last name,
 * email, business name), a label string for each, error strings for three of them, a message, a
 * progress number and a ButtonPair5 button set. Each field gets its value from the JSON key in its
 * annotation, and the getters return that value as it was parsed. Nothing here checks or changes
 * the values. equals and hashCode both start from the Page superclass result and then add this
 * class's fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.Page;

public class ContactFormPage extends Page {

    /**
     * A key missing from the response leaves its String field null, and the matching getter
     * returns null, so callers must handle null for every text here.
     */
    @SerializedName("message")
    private String message;

    @SerializedName("ButtonMap")
    private ButtonPair5 buttonMap;

    /**
     * A missing key leaves 0. The value is not checked against any range, so a parsed 150 or -5 is
     * returned unchanged by getProgressPercent.
     */
    @SerializedName("progressPercent")
    private int progressPercent;

    @SerializedName("email")
    private String email;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("firstName")
    private String firstName;

    /**
     * businessName has a label string but no error string, while the other three values each have
     * both.
     */
    @SerializedName("businessName")
    private String businessName;

    @SerializedName("lastNameLbl")
    private String lastNameLbl;

    @SerializedName("firstNameLbl")
    private String firstNameLbl;

    @SerializedName("emailLbl")
    private String emailLbl;

    @SerializedName("businessNameLbl")
    private String businessNameLbl;

    @SerializedName("emailErr")
    private String emailErr;

    @SerializedName("lastNameErr")
    private String lastNameErr;

    @SerializedName("firstNameErr")
    private String firstNameErr;

    public String getFirstNameErr() {
        return firstNameErr;
    }

    public String getLastNameErr() {
        return lastNameErr;
    }


    public String getEmailErr() {
        return emailErr;
    }

    public String getMessage() {
        return message;
    }

    public ButtonPair5 getButtonMap() {
        return buttonMap;
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    public String getLastNameLbl() {
        return lastNameLbl;
    }

    public String getBusinessNameLbl() {
        return businessNameLbl;
    }

    public String getEmailLbl() {
        return emailLbl;
    }

    public String getFirstNameLbl() {
        return firstNameLbl;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getBusinessName() {
        return businessName;
    }


    /**
     * The exact runtime class must match, so an instance of a Page subclass other than
     * ContactFormPage never equals this one. Past that check, the result needs super.equals to
     * hold and all fourteen fields here to match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        ContactFormPage rhs = (ContactFormPage) obj;
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(progressPercent, rhs.progressPercent)
                .append(buttonMap, rhs.buttonMap)
                .append(message, rhs.message)
                .append(lastNameLbl, rhs.lastNameLbl)
                .append(businessNameLbl, rhs.businessNameLbl)
                .append(emailLbl, rhs.emailLbl)
                .append(firstNameLbl, rhs.firstNameLbl)
                .append(lastNameErr, rhs.lastNameErr)
                .append(firstNameErr, rhs.firstNameErr)
                .append(emailErr, rhs.emailErr)
                .append(firstName, rhs.firstName)
                .append(lastName, rhs.lastName)
                .append(email, rhs.email)
                .append(businessName, rhs.businessName)
                .isEquals();
    }

    /**
     * Builds the hash from the seeds 19 and 23, then the superclass hash, then the fields in the
     * listed order.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(progressPercent)
                .append(buttonMap)
                .append(message)
                .append(lastNameLbl)
                .append(businessNameLbl)
                .append(emailLbl)
                .append(firstNameLbl)
                .append(lastNameErr)
                .append(firstNameErr)
                .append(firstNameLbl)
                .append(firstName)
                .append(lastName)
                .append(email)
                .append(businessName)
                .toHashCode();
    }

    @Override
    public String toString() {
        // Output comes entirely from ToStringHelper.reflectionToString on this object.
        return ToStringHelper.reflectionToString(this);
    }
}
