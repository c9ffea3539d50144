/*
 * Holds the five button actions a takeover screen can offer, filled by Gson from lowercase JSON
 * keys and returned unchanged by getters. Each stays null when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class TakeoverButtons {

    /**
     * Keys here start lowercase and must match exactly, unlike the capitalized keys in
     * RewardButtons.
     */
    @SerializedName("viewDetailsLink")
    private ButtonActionWithExtraParams viewDetailsLink;

    @SerializedName("dismissTakeover")
    private ButtonActionWithExtraParams dismissTakeover;

    @SerializedName("chooseRewardsPageAction")
    private ButtonActionWithExtraParams chooseRewardsPageAction;

    /**
     * Typed as a button action like the others, so the tracking entry is parsed with the same
     * shape.
     */
    @SerializedName("trackingAction")
    private ButtonActionWithExtraParams trackingAction;

    @SerializedName("primaryButton")
    private ButtonActionWithExtraParams primaryButton;

    public ButtonActionWithExtraParams getTrackingAction() {
        return trackingAction;
    }

    public ButtonActionWithExtraParams getChooseRewardsPageAction() {
        return chooseRewardsPageAction;
    }

    public ButtonActionWithExtraParams getViewDetailsLink() {
        return viewDetailsLink;
    }

    public ButtonActionWithExtraParams getPrimaryButton() {
        return primaryButton;
    }

    public ButtonActionWithExtraParams getDismissTakeover() {
        return dismissTakeover;
    }
}
