/*
 * Gson model holding two button actions, read from the keys "PrimaryButton" and
 * "ExpressStoreDetailsButton". Either one is null when its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

/**
 * This class models button related information
 */
public class ButtonMap9 {
    @SerializedName("PrimaryButton")
    private ButtonAction primaryButton;
    @SerializedName("ExpressStoreDetailsButton")
    private ButtonAction expressStoreDetailsButton;

    public ButtonAction getPrimaryButton() {
        return primaryButton;
    }

    public ButtonAction getExpressStoreDetailsButton() {
        return expressStoreDetailsButton;
    }
}
