package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.models.phonenumberselection.PhoneNumberSelectionResponseModelPRS;

/**
 * Posted when the server accepts the chosen phone number; carries the selection response.
 */
public class PhoneNumberSelectedEvent {

    private final PhoneNumberSelectionResponseModelPRS response;

    public PhoneNumberSelectedEvent(PhoneNumberSelectionResponseModelPRS response) {
        this.response = response;
    }

    public PhoneNumberSelectionResponseModelPRS getResponse() {
        return response;
    }
}
