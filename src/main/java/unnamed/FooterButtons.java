/*
 * Holds the footer actions of a page, a terms link and two buttons. equals and hashCode cover all
 * three fields, and toString prints them by reflection.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.billnpayment.models.viewBillSettings.TextButtonOpenPageAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class FooterButtons {

    @Expose
    @SerializedName("TermsAndConditions")
    private TextButtonOpenPageAction termsAndConditions;

    /**
     * Both buttons are declared as ButtonActionWithExtraParams, which is the type Gson uses to
     * read them, so any extra parameters in the JSON are kept. The getters return them as plain
     * ButtonAction, so a caller that needs those extras must cast back.
     */
    @Expose
    @SerializedName("SecondaryButton")
    private ButtonActionWithExtraParams secondaryButton;

    @Expose
    @SerializedName("PrimaryButton")
    private ButtonActionWithExtraParams primaryButton;

    public ButtonAction getSecondaryButton() {
        return secondaryButton;
    }

    public TextButtonOpenPageAction getTermsAndConditions() {
        return termsAndConditions;
    }

    public ButtonAction getPrimaryButton() {
        return primaryButton;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // This covers exactly the three fields that equals compares, and any field added to one
        // method must also be added to the other.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(secondaryButton);
        hcb.append(termsAndConditions);
        hcb.append(primaryButton);
        return hcb.toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FooterButtons)) {
            return false;
        }
        FooterButtons rhs = ((FooterButtons) o);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(secondaryButton, rhs.secondaryButton);
        eb.append(termsAndConditions, rhs.termsAndConditions);
        eb.append(primaryButton, rhs.primaryButton);
        return eb.isEquals();
    }

}
