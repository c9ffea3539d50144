/*
 * Gson-read pair of ActionMap entries taken from the JSON keys PrimaryButton and SecondaryButton.
 * With no setters, Gson fills them, and each stays null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMap;

public class ButtonPair4 {
    @SerializedName("PrimaryButton")
    private ActionMap primaryButton;

    @SerializedName("SecondaryButton")
    private ActionMap secondaryButton;

    public ActionMap getPrimaryButton() {
        return primaryButton;
    }

    public ActionMap getSecondaryButton() {
        return secondaryButton;
    }
}
