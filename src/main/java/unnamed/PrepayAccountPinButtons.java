/*
 * Gson target for the two buttons of the account PIN page; each field stays null when its key is
 * missing from the JSON, and each getter returns the parsed value.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.google.gson.annotations.SerializedName;

/**
 * Buttons of the account PIN page.
 */
public class PrepayAccountPinButtons {
    @SerializedName("PrimaryButton")
    private ButtonActionWithExtraParams primaryButton;

    @SerializedName("SecondaryButton")
    private ButtonActionWithExtraParams secondaryButton;

    public ButtonActionWithExtraParams getPrimaryButton() {
        return primaryButton;
    }

    public ButtonActionWithExtraParams getSecondaryButton() {
        return secondaryButton;
    }
}
