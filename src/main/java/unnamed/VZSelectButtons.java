/*
 * Gson fills five optional action buttons from a page's button map by their exact JSON keys. Plain
 * getters read them back, and nothing in this class validates or changes them.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.google.gson.annotations.SerializedName;

/**
 * The button map of a VZ Select page; each button is null when absent.
 */
public class VZSelectButtons {

    @SerializedName("PrimaryButton")
    private ButtonActionWithExtraParams primaryButton;

    @SerializedName("SecondaryButton")
    private ButtonActionWithExtraParams secondaryButton;

    /**
     * The JSON key "Link" fills the field linkButton, so the key and the getter name differ. Keys
     * are matched by exact case, so "link" would leave this null.
     */
    @SerializedName("Link")
    private ButtonActionWithExtraParams linkButton;

    @SerializedName("ExtraButton")
    private ButtonActionWithExtraParams extraButton;

    /**
     * A map that has only some keys fills only those fields. The others keep their default of
     * null.
     */
    @SerializedName("ThirdButton")
    private ButtonActionWithExtraParams thirdButton;

    public ButtonActionWithExtraParams getPrimaryButton() {
        return primaryButton;
    }

    public ButtonActionWithExtraParams getSecondaryButton() {
        return secondaryButton;
    }

    public ButtonActionWithExtraParams getLinkButton() {
        return linkButton;
    }

    public ButtonActionWithExtraParams getExtraButton() {
        return extraButton;
    }

    public ButtonActionWithExtraParams getThirdButton() {
        return thirdButton;
    }
}
