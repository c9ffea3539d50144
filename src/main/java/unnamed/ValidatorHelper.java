/*
 * Wraps the phone and email checks in CommonUtils behind one shared instance, created on first
 * use. Null input gives false before the check runs.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.utils.CommonUtils;

/**
 * Checks the phone numbers and email addresses typed into the feedback forms.
 */
public class ValidatorHelper {

    private static ValidatorHelper instance;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized ValidatorHelper getInstance() {
        if (instance == null) {
            instance = new ValidatorHelper();
        }
        return instance;
    }

    public boolean isValidPhoneNumber(String phoneNumber) {
        // The && returns false on null, so CommonUtils never receives null.
        return phoneNumber != null && CommonUtils.isValidPhoneNumber(phoneNumber);
    }

    public boolean isValidEmail(String email) {
        return email != null && CommonUtils.isValidEmail(email);
    }
}
