/*
 * Pairs the primary and secondary button actions a page supplies under ButtonMap; each is null
 * when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class ButtonMap4 {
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

    @Override
    public String toString() {
        // Passes the whole instance to ToStringBuilder, so the output follows both fields.
        return ToStringBuilder.reflectionToString(this);
    }

}
