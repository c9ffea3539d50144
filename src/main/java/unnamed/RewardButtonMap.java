/*
 * Gson-bound set of up to five button actions shared by the rewards in one module: four carry
 * extra parameters, and the primary button is a plain ButtonAction.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class RewardButtonMap {

    @SerializedName("viewDetailsLink")
    private ButtonActionWithExtraParams viewDetailsLink;

    @SerializedName("videoButton")
    private ButtonActionWithExtraParams videoButton;

    @SerializedName("trackProgressLink")
    private ButtonActionWithExtraParams trackProgressLink;

    @SerializedName("usedExpRewardsLink")
    private ButtonActionWithExtraParams usedExpRewardsLink;

    @Expose
    @SerializedName("PrimaryButton")
    private ButtonAction primaryButton;

    public ButtonActionWithExtraParams getTrackProgressLink() {
        return trackProgressLink;
    }

    public ButtonActionWithExtraParams getViewDetailsLink() {
        return viewDetailsLink;
    }

    public ButtonActionWithExtraParams getUsedExpRewardsLink() {
        return usedExpRewardsLink;
    }

    public ButtonAction getPrimaryButton() {
        return primaryButton;
    }

    public ButtonActionWithExtraParams getVideoButton() {
        return videoButton;
    }
}
