package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

/**
 * Primary and secondary buttons of the live streaming banner. The primary button carries the
 * stream's reference data. Either one may be null.
 */
public class ButtonPair3 {
    @SerializedName("PrimaryButton")
    private ReferenceButtonAction primaryButton;
    @SerializedName("SecondaryButton")
    private ButtonAction secondaryButton;

    public ReferenceButtonAction getPrimaryButton() {
        return primaryButton;
    }

    public ButtonAction getSecondaryButton() {
        return secondaryButton;
    }
}
