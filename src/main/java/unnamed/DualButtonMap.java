/*
 * Holds two ButtonAction values read from "PrimaryButton" and "SecondaryButton". There is no
 * equals override, so two maps are equal only when they are the same object.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class DualButtonMap {

    @Expose
    @SerializedName("SecondaryButton")
    private ButtonAction secondaryButton;

    @Expose
    @SerializedName("PrimaryButton")
    private ButtonAction primaryButton;

    public ButtonAction getSecondaryButton() {
        return secondaryButton;
    }

    public ButtonAction getPrimaryButton() {
        return primaryButton;
    }

}
