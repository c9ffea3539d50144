/*
 * Validates the send-ticket form. The constructors store the attendee, delivery-address and
 * contact value maps in static fields, and every check reads whatever maps were stored last, so a
 * constructor must run first. The two-argument constructor leaves the delivery address as an
 * earlier instance set it, or null.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.loyalty.models.sendTicket.AttendeeInfoValueMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.ContactInfoValueMap;
import com.cybemex.mobilefirst.loyalty.models.sendTicket.DeliveryAddressInfoValueMap;

/**
 *
 * Class for form field validations
 */
public final class FormValidator {
    private static ContactInfoValueMap contactInfo;
    private static AttendeeInfoValueMap attendeeInfo;

    private static DeliveryAddressInfoValueMap deliveryAddressInfo;

    private static String emailPattern = "^[a-zA-Z0-9](\\.?\\_?\\-?[a-zA-Z0-9]){0,}@[a-zA-Z0-9-]+\\.([a-zA-Z]{1,}\\.)?[a-zA-Z]{2,}$";
    /**
     * Exactly ten digits, with no separators or country code.
     */
    private static String phonePattern = "^([0-9]){10}$";
    /**
     * Five to ten letters or digits.
     */
    private static String zipPattern = "^[A-Za-z0-9]{5,10}$";

    public FormValidator(AttendeeInfoValueMap attendeeInfo, DeliveryAddressInfoValueMap deliveryAddressInfo, ContactInfoValueMap contactInfo) {
        this.attendeeInfo = attendeeInfo;
        this.deliveryAddressInfo = deliveryAddressInfo;
        this.contactInfo = contactInfo;
    }

    public FormValidator(ContactInfoValueMap contactInfo, AttendeeInfoValueMap attendeeInfo) {
        this.contactInfo = contactInfo;
        this.attendeeInfo = attendeeInfo;
    }

    public static boolean isEmailValid() {
        return contactInfo.getEmailValue().matches(emailPattern);
    }

    public static boolean isPhoneValid() {
        return contactInfo.getPhoneValue().matches(phonePattern);
    }

    public static boolean isContactValid() {
        return isEmailValid() && isPhoneValid();
    }

    /**
     * The trimmed length must be from 1 to 35.
     */
    public static boolean isAttendeeFirstNameValid() {
        return attendeeInfo.getFirstNameValue().trim().length() <= 35 && !TextUtils.isEmpty(attendeeInfo.getFirstNameValue().trim());
    }

    public static boolean isAttendeeLastNameValid() {
        return attendeeInfo.getLastNameValue().trim().length() <= 35 && !TextUtils.isEmpty(attendeeInfo.getLastNameValue().trim());
    }

    /**
     * Attendee email and phone are optional: an empty value passes, otherwise the pattern must
     * match.
     */
    public static boolean isAttendeeEmailValid() {
        return attendeeInfo.getEmailValue().matches(emailPattern) || TextUtils.isEmpty(attendeeInfo.getEmailValue());
    }

    public static boolean isAttendeePhoneValid() {
        return attendeeInfo.getPhoneValue().matches(phonePattern) || TextUtils.isEmpty(attendeeInfo.getPhoneValue());
    }

    public static boolean isAttendeeNameValid() {
        return isAttendeeFirstNameValid() && isAttendeeLastNameValid();
    }

    public static boolean isAttendeeValid() {
        return isAttendeeNameValid() && isAttendeeEmailValid() && isAttendeePhoneValid();
    }

    public static boolean isAddressLine1Valid() {
        return deliveryAddressInfo.getStreetValue().trim().length() <= 95 && !TextUtils.isEmpty(deliveryAddressInfo.getStreetValue().trim());
    }

    /**
     * Reads the city value: trimmed length from 1 to 95.
     */
    public static boolean isAddressLine2Valid() {
        return deliveryAddressInfo.getCityValue().trim().length() <= 95 && !TextUtils.isEmpty(deliveryAddressInfo.getCityValue().trim());
    }

    /**
     * Reads the state value and only requires it to be non-blank.
     */
    public static boolean isCityValid() {
        return !TextUtils.isEmpty(deliveryAddressInfo.getStateValue().trim());
    }

    /**
     * Applies the zip pattern to the country value.
     */
    public static boolean isZipValid() {
        return deliveryAddressInfo.getCountryValue().matches(zipPattern) && !TextUtils.isEmpty(deliveryAddressInfo.getCountryValue().trim());
    }

    public static boolean isCityZipValid() {
        return isZipValid() && isCityValid();
    }

    public static boolean isDeliveryAddressValid() {
        // Either address line passing is enough, while both the city and zip checks must pass.
        return (isAddressLine1Valid() || isAddressLine2Valid()) && isCityZipValid();
    }

    public boolean isFormValid() {
        // Contact info is not part of this result; isContactValid checks it separately.
        return isAttendeeValid() && isDeliveryAddressValid();
    }

}
