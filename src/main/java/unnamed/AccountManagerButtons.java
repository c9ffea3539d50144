/*
 * Gson fills the two actions from the "PrimaryButton" and "RemoveMgrButton" keys; the class has no
 * setters, so callers only read them after parsing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.sales.ActionMap;

public class AccountManagerButtons {

    @SerializedName(value = "PrimaryButton")
    private ActionMap primaryButton;

    @SerializedName(value = "RemoveMgrButton")
    private ActionMap removeMgrButton;

    public ActionMap getPrimaryButton() {
        return primaryButton;
    }

    public ActionMap getRemoveMgrButton() {
        return removeMgrButton;
    }
}
