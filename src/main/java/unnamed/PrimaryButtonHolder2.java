/*
 * Carries a single ButtonAction that Gson reads from the PrimaryButton key. It stays null when
 * that key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class PrimaryButtonHolder2 {
    @SerializedName("PrimaryButton")
    private ButtonAction primaryButton;

    public ButtonAction getPrimaryButton() {
        return primaryButton;
    }


}
