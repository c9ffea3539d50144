/*
 * Holds a primary and a secondary ButtonAction read from "PrimaryButton" and "SecondaryButton";
 * these fields carry no @Expose, so a Gson configured to require @Expose leaves both null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class ButtonPair {
    @SerializedName("PrimaryButton")
    private ButtonAction primaryButton;

    @SerializedName("SecondaryButton")
    private ButtonAction secondaryButton;

    public ButtonPair() {
        super();
    }

    public ButtonAction getPrimaryButton() {
        return primaryButton;
    }

    public ButtonAction getSecondaryButton() {
        return secondaryButton;
    }
}
