/*
 * Maps a JSON button map of one toggle ActionMap and five ButtonAction links, and exposes the five
 * links both by name and by position, first through fifth.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.sales.ActionMap;

public class LinkButtons {
    /**
     * The toggle link is an ActionMap, not a ButtonAction, and sits outside the first-to-fifth
     * numbering.
     */
    @SerializedName("ToggleLink")
    private ActionMap toggleLink;

    @SerializedName("vzSelectLink")
    private ButtonAction vzSelectLink;

    @SerializedName("locationSvcsLink")
    private ButtonAction locationSvcsLink;

    @SerializedName("verizonSvcsLink")
    private ButtonAction verizonSvcsLink;

    @SerializedName("privacyPolicyLink")
    private ButtonAction privacyPolicyLink;

    @SerializedName("cdiFraudSettings")
    private ButtonAction cdiFraudSettings;

    public ActionMap getToggleLink() {
        return toggleLink;
    }

    public ButtonAction getVzSelectLink() {
        return vzSelectLink;
    }

    public ButtonAction getLocationSvcsLink() {
        return locationSvcsLink;
    }

    public ButtonAction getPrivacyPolicyLink() {
        return privacyPolicyLink;
    }

    public ButtonAction getVerizonSvcsLink() {
        return verizonSvcsLink;
    }

    public ButtonAction getCdiFraudSettings() {
        return cdiFraudSettings;
    }

    /**
     * The links as the market preference screen lists them, first to fifth.
     */
    public ButtonAction getFirstButton() {
        // Position getters alias the named fields: first is vzSelectLink, second locationSvcsLink,
        // third verizonSvcsLink, fourth privacyPolicyLink and fifth cdiFraudSettings. Changing
        // which field a position returns changes it for every caller that reads by position.
        return vzSelectLink;
    }

    public ButtonAction getSecondButton() {
        return locationSvcsLink;
    }

    public ButtonAction getThirdButton() {
        return verizonSvcsLink;
    }

    public ButtonAction getFourthButton() {
        return privacyPolicyLink;
    }

    public ButtonAction getFifthButton() {
        return cdiFraudSettings;
    }
}
