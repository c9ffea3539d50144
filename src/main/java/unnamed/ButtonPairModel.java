/*
 * Holds a page's primary and secondary buttons as read by Gson. The primary field also accepts a
 * ScanButton key, and no setters are declared.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class ButtonPairModel {
    @SerializedName(alternate = {"ScanButton"}, value = "PrimaryButton")
    private ButtonActionWithExtraParams primaryButton;
    @SerializedName("SecondaryButton")
    private ButtonActionWithExtraParams secondaryButton;

    public ButtonActionWithExtraParams getPrimaryButton() {
        return this.primaryButton;
    }

    public ButtonActionWithExtraParams getSecondaryButton() {
        return this.secondaryButton;
    }
}
