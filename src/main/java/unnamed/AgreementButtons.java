/*
 * Groups the button and link actions of an agreement page, each read by Gson from its own JSON key
 * into a ButtonActionWithExtraParams. PartnerTnCPage holds it as its ButtonMap. The two popup keys
 * match the keys SelectPopups uses for the popup content, so a response carries the action and the
 * popup body under the same name in two different places.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class AgreementButtons {
    @SerializedName("PrimaryButton")
    private ButtonActionWithExtraParams primaryButton;
    @SerializedName("SecondaryButton")
    private ButtonActionWithExtraParams secondaryButton;
    @SerializedName("vzSelectFullAgreementLink")
    private ButtonActionWithExtraParams selectFullAgreementLink;
    @SerializedName("verizonUpFullAgreementLink")
    private ButtonActionWithExtraParams upFullAgreementLink;

    @SerializedName("verizonSelectScrollPopup")
    private ButtonActionWithExtraParams selectScrollPopup;

    @SerializedName("verizonSelectAgreePopup")
    private ButtonActionWithExtraParams selectAgreePopup;

    public ButtonActionWithExtraParams getPrimaryButton() {
        return primaryButton;
    }

    /**
     * The declared return type is the ButtonAction supertype. A caller that needs the extra params
     * of the stored ButtonActionWithExtraParams has to cast.
     */
    public ButtonAction getSecondaryButton() {
        return secondaryButton;
    }

    /**
     * This getter also widens to ButtonAction. The two getters below it keep the full
     * ButtonActionWithExtraParams type.
     */
    public ButtonAction getSelectFullAgreementLink(){ return  selectFullAgreementLink;}

    public ButtonActionWithExtraParams getUpFullAgreementLink(){ return  upFullAgreementLink;}

    public ButtonActionWithExtraParams getSelectScrollPopup(){ return  selectScrollPopup;}

    public ButtonActionWithExtraParams getSelectAgreePopup(){ return  selectAgreePopup;}
}
