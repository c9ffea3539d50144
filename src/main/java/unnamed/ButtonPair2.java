/*
 * Pair of plain ButtonAction values read from the "PrimaryButton" and "SecondaryButton" keys;
 * CalendarPage uses it as its button map.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class ButtonPair2 {
    @SerializedName("PrimaryButton")
    private ButtonAction primaryButton;
    @SerializedName("SecondaryButton")
    private ButtonAction secondaryButton;

    public ButtonAction getPrimaryButton() {
        return primaryButton;
    }

    public ButtonAction getSecondaryButton() {
        return secondaryButton;
    }
}
