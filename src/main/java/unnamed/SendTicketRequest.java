/*
 * The class has setters and no getters, so callers fill it one field at a time before it is
 * written out. Every field is a String, the phone numbers and the zip code included. A field that
 * is never set stays null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request parameters of sending a reward ticket: the account contact, the attendee and, for
 * courier delivery, the delivery address. Gson writes the fields under these keys.
 */
public class SendTicketRequest {

    /**
     * The account's own contact; the attendee's contact is kept in separate fields below.
     */
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("email")
    private String email;

    /**
     * The attendee's name comes in two parts, first and last, each under its own key.
     */
    @SerializedName("attendeeFirstName")
    private String attendeeFirstName;

    @SerializedName("attendeeLastName")
    private String attendeeLastName;

    @SerializedName("attendeeEmail")
    private String attendeeEmail;

    @SerializedName("attendeePhoneNumber")
    private String attendeePhoneNumber;

    /**
     * Address fields for courier delivery.
     */
    @SerializedName("addressLine1")
    private String addressLine1;

    @SerializedName("addressLine2")
    private String addressLine2;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    /**
     * A String rather than a number, so a zip code with leading zeros keeps them.
     */
    @SerializedName("zipCode")
    private String zipCode;

    /**
     * Each setter stores its value as given, with no trimming, checks or format conversion.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAttendeeFirstName(String attendeeFirstName) {
        this.attendeeFirstName = attendeeFirstName;
    }

    public void setAttendeeLastName(String attendeeLastName) {
        this.attendeeLastName = attendeeLastName;
    }

    public void setAttendeeEmail(String attendeeEmail) {
        this.attendeeEmail = attendeeEmail;
    }

    public void setAttendeePhoneNumber(String attendeePhoneNumber) {
        this.attendeePhoneNumber = attendeePhoneNumber;
    }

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
}
