/*
 * Collects the named button actions a reward screen can show, filled by Gson from JSON keys that
 * mostly start with a capital letter. toString reflects over all nine fields, while hashCode and
 * equals use only seven of them, leaving out link and cardButton. Two instances that differ only
 * in those two buttons therefore compare equal and hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class RewardButtons {

    @SerializedName("ReleaseTicketHold")
    private ButtonActionWithExtraParams releaseTicketHold;

    @SerializedName("BackButton")
    private ButtonActionWithExtraParams backButton;

    /**
     * Either Link or Links fills this field; on writing Gson uses Link.
     */
    @SerializedName(value = "Link", alternate ={"Links"})
    private ButtonActionWithExtraParams link;

    @SerializedName("SearchAddress")
    private ButtonActionWithExtraParams searchAddress;

    @SerializedName("viewRewardDetails")
    private ButtonActionWithExtraParams viewRewardDetails;

    @SerializedName("CallSupportLink")
    private ButtonActionWithExtraParams callSupportLink;

    @SerializedName("PrimaryButton")
    private ButtonActionWithExtraParams primaryButton;

    @SerializedName("SecondaryButton")
    private ButtonActionWithExtraParams secondaryButton;

    @SerializedName("CardButton")
    private ButtonActionWithExtraParams cardButton;

    /**
     * No getter reads this key casing back out; callers must use this method name.
     */
    public ButtonActionWithExtraParams getViewRewardDetails() {
        return viewRewardDetails;
    }

    public ButtonActionWithExtraParams getPrimaryButton() {
        return primaryButton;
    }

    public ButtonActionWithExtraParams getCardButton() {
        return cardButton;
    }

    public ButtonActionWithExtraParams getSecondaryButton() {
        return secondaryButton;
    }

    public ButtonActionWithExtraParams getReleaseTicketHold() {
        return releaseTicketHold;
    }

    public ButtonActionWithExtraParams getCallSupportLink() {
        return callSupportLink;
    }

    public ButtonActionWithExtraParams getLink() {
        return link;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Hashes seven fields in a fixed order; link and cardButton are not part of it, matching
     * equals, so the equals/hashCode contract still holds.
     */
    public int hashCode() {
        return (new HashCodeBuilder())
                .append(primaryButton).append(secondaryButton)
                .append(viewRewardDetails)
                .append(releaseTicketHold).append(callSupportLink)
                .append(backButton).append(searchAddress)
                .toHashCode();
    }

    /**
     * Null and any other class, including subclasses, return false before the cast.
     */
    public boolean equals(Object o) {
        if(o == null) {
            return false;
        } else if(o.getClass() != this.getClass()) {
            return false;
        }
        RewardButtons other = (RewardButtons) o;
        // Compares the same seven fields that hashCode uses; a change to link or cardButton alone
        // leaves the result true.
        return (new EqualsBuilder())
                .append(primaryButton, other.primaryButton)
                .append(secondaryButton, other.secondaryButton)
                .append(viewRewardDetails, other.viewRewardDetails).append(releaseTicketHold, other.releaseTicketHold).append(callSupportLink, other.callSupportLink)
                .append(backButton, other.backButton).append(searchAddress, other.searchAddress).isEquals();
    }

    public ButtonActionWithExtraParams getBackButton() {
        return backButton;
    }

    public ButtonActionWithExtraParams getSearchAddress() {
        return searchAddress;
    }
}
