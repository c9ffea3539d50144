package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

/**
 * Holds the "ToggleButton" entry of a ButtonMap. It is null when the key is absent.
 */
public class ToggleButtonMap {

    public ButtonAction getToggleButton() {
        return toggleButton;
    }

    @Expose
    @SerializedName("ToggleButton")
    private ButtonAction toggleButton;



}
