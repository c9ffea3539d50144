/*
 * Holds two button actions for a reward page, release-hold and back, filled by Gson from JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class TicketButtonMap2 {

    /**
     * This key starts lowercase while BackButton starts uppercase; both must match exactly, and
     * RewardButtons uses ReleaseTicketHold for the same idea.
     */
    @SerializedName("releaseTicketHold")
    private ButtonActionWithExtraParams releaseTicketHold;

    @SerializedName("BackButton")
    private ButtonActionWithExtraParams backButton;

    public ButtonActionWithExtraParams getReleaseTicketHold() {
        return releaseTicketHold;
    }

    public ButtonActionWithExtraParams getBackButton() {
        return backButton;
    }

}
