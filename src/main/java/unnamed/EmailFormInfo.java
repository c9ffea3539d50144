/*
 * Gson page model for an email form: a label, the address, a checkbox message, text shown below
 * the form and an error message, all read as strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class EmailFormInfo extends PrepayPage {


    @SerializedName(value = "belowMsg")
    String belowMessage;

    @SerializedName(value = "emailLbl")
    String emailLbl;

    @SerializedName(value = "emailAddress")
    String emailAddress;

    /**
     * Carries only the checkbox's message text; no checkbox state is stored.
     */
    @SerializedName(value = "chkBoxMsg")
    String checkboxMessage;

    @SerializedName(value = "emailErrMsg")
    String emailErrorMessage;

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getCheckboxMessage() {
        return checkboxMessage;
    }

    public String getEmailLbl() {
        return emailLbl;
    }

    public String getBelowMessage() {
        return belowMessage;
    }

    public String getEmailErrorMessage() {
        return emailErrorMessage;
    }
}
