/*
 * Holds the primary and secondary button actions, read from the capitalized keys "PrimaryButton"
 * and "SecondaryButton", and either is null when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class ButtonPair7 {
    @SerializedName(value = "SecondaryButton")
    private ButtonAction secondaryButton;
    @SerializedName(value = "PrimaryButton")
    private ButtonAction primaryButton;

    public ButtonAction getPrimaryButton() {
        return this.primaryButton;
    }

    public ButtonAction getSecondaryButton() {
        return this.secondaryButton;
    }
}
