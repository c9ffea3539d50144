/*
 * Wraps the single "PrimaryButton" action, and getPrimaryButton returns null when the key is
 * absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class ButtonHolder {
    @SerializedName(value = "PrimaryButton")
    private ButtonAction primaryButton;

    public ButtonAction getPrimaryButton() {
        return this.primaryButton;
    }
}
