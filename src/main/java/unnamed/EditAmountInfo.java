/*
 * Gson page model that adds an edit-amount label.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class EditAmountInfo extends PrepayPage {

    /**
     * Accepts the key either capitalized or in lower camel case.
     */
    @SerializedName(value = "EditAmountLbl", alternate = "editAmountLbl")
    private String editAmountLbl;


    public String getEditAmountLbl() {
        return editAmountLbl;
    }
}
