package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

/**
 * Holds the "ToggleButton" and "PrimaryButton" entries of a ButtonMap. Each is null when its key
 * is absent.
 */
public class ToggleButtonMap {

    public ButtonAction getToggleButton() {
        return toggleButton;
    }

    @Expose
    @SerializedName("ToggleButton")
    private ButtonAction toggleButton;

    @Expose
    @SerializedName("PrimaryButton")
    private ButtonAction primaryButton;

    public ButtonAction getPrimaryButton() {
        return primaryButton;
    }



}
