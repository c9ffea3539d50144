/*
 * Maps a JSON button map with "PrimaryButton" and "SecondaryButton" keys to two
 * ButtonActionWithExtraParams fields; either getter returns null when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

/**
 * Primary and Secondary Button Object
 */
public class ButtonPair5 {
    @SerializedName("PrimaryButton")
    private ButtonActionWithExtraParams primaryButton;
    @SerializedName("SecondaryButton")
    private ButtonActionWithExtraParams secondaryButton;

    public ButtonActionWithExtraParams getSecondaryButton() {
        return secondaryButton;
    }

    public ButtonActionWithExtraParams getPrimaryButton() {
        return primaryButton;
    }
}
