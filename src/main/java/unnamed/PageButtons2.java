/*
 * Fixed set of six named button actions, covering primary and secondary buttons, a terms link, a
 * pay-bill link, a generic link and an agree-popup trigger. Each is read from its own JSON key
 * inside "ButtonMap". ImagePage and PartnerPage both use it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class PageButtons2 {
    @SerializedName("TermsAndConditions")
    private ButtonAction termsAndConditions;
    @SerializedName("PrimaryButton")
    private ButtonAction primaryButton;
    @SerializedName("SecondaryButton")
    private ButtonAction secondaryButton;
    /**
     * The JSON key for the agree popup matches the key TnCPopupsHolder uses for the popup content
     * itself.
     */
    @SerializedName("verizonUpAgreePopup")
    private ButtonAction upAgreePopup;
    @SerializedName("PayBillLink")
    private ButtonAction payBillLink;
    @SerializedName("Link")
    private ButtonAction link;

    public ButtonAction getTermsAndConditions(){
        return  termsAndConditions;
    }

    public ButtonAction getPrimaryButton(){
        return  primaryButton;
    }

    public ButtonAction getSecondaryButton(){
        return  secondaryButton;
    }

    public ButtonAction getUpAgreePopup(){
        return upAgreePopup;
    }

    public ButtonAction getPayBillLink(){
        return payBillLink;
    }

    public ButtonAction getLink(){
        return link;
    }
}
