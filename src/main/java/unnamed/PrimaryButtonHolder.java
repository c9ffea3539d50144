/*
 * Wraps a single ButtonAction that Gson reads from the capitalized key PrimaryButton. It is null
 * when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class PrimaryButtonHolder {
    @SerializedName("PrimaryButton")
    private ButtonAction primaryButton;

    public ButtonAction getPrimaryButton() {
        return primaryButton;
    }
}
