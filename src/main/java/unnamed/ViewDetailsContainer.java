/*
 * Holds the three button actions of a detail page, read by Gson from the nested container object
 * of ViewDetailPage; each getter returns null when its key is missing.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.google.gson.annotations.SerializedName;

/**
 * The buttons of a VZ Select detail page: primary, secondary and the full agreement link.
 */
public class ViewDetailsContainer {

    /**
     * The JSON keys are capitalized unlike the fields; the annotation maps them, so a field can be
     * renamed freely but a key cannot change.
     */
    @SerializedName("PrimaryButton")
    private ButtonActionWithExtraParams primaryButton;

    @SerializedName("SecondaryButton")
    private ButtonActionWithExtraParams secondaryButton;

    @SerializedName("FullAgreementLink")
    private ButtonActionWithExtraParams fullAgreementLink;

    public ButtonActionWithExtraParams getPrimaryButton() {
        return primaryButton;
    }

    public ButtonActionWithExtraParams getSecondaryButton() {
        return secondaryButton;
    }

    public ButtonActionWithExtraParams getFullAgreementLink() {
        return fullAgreementLink;
    }
}
