/*
 * Gson-bound details of one reward: texts for the title, description, claim, disclaimers and
 * bottom message, ticket data kept as strings, identifiers, a description link, a ticket button
 * map and a list of dynamic detail items. The button map leads to one OfferDetailsLinks action
 * that also lists module names, and each DynamicDetail pairs two texts with an action. Every field
 * comes from parsing and is exposed through a getter only.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class RewardDetails {

    @SerializedName("template")
    private String template;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("claimString")
    private String claimString;

    /**
     * The ticket count is a string, not a number, so it is kept exactly as received and is not
     * parsed here.
     */
    @SerializedName("ticketCount")
    private String ticketCount;

    @SerializedName("rewardId")
    private String rewardId;

    /**
     * The event date is a raw string with no format or time zone field, unlike the date fields in
     * Reward.
     */
    @SerializedName("eventDate")
    private String eventDate;

    @SerializedName("ticketLocation")
    private String ticketLocation;

    @SerializedName("sentDisclaimerMsg")
    private String sentDisclaimerMsg;

    @SerializedName("trackingMsg")
    private String trackingMsg;

    @SerializedName("deliveryType")
    private String deliveryType;

    @SerializedName("ticketAdditionalInfo")
    private String ticketAdditionalInfo;

    /**
     * The key is matched exactly as written in the annotation, so the JSON must use this spelling
     * for the field to fill.
     */
    @SerializedName("eligibilityDesclaimer")
    private String eligibilityDesclaimer;

    @SerializedName("descriptionLink")
    private ButtonActionWithExtraParams descriptionLink;

    @SerializedName("bottomMessage")
    private String bottomMessage;

    @SerializedName("ticketButtonMap")
    private TicketButtonMap ticketButtonMap;

    /**
     * Null when the key is absent; each element is parsed as a DynamicDetail.
     */
    @SerializedName("dynamicDetails")
    private List<DynamicDetail> dynamicDetails;

    @SerializedName("redemptionId")
    private String redemptionId;

    /**
     * False when absent, so hiding the divider takes an explicit true.
     */
    @SerializedName("hideOfferDetailsDivider")
    private boolean hideOfferDetailsDivider;


    public String getTitle() {
        return title;
    }

    public String getClaimString() {
        return claimString;
    }

    public String getDescription() {
        return description;
    }

    public String getTemplate() {
        return template;
    }

    public TicketButtonMap getTicketButtonMap() { return ticketButtonMap; }

    public String getTicketCount() { return ticketCount; }

    public String getTicketLocation() { return ticketLocation; }

    public String getEventDate() { return eventDate; }

    public String getRewardId() { return rewardId; }

    public String getSentDisclaimerMsg() { return sentDisclaimerMsg; }

    public List<DynamicDetail> getDynamicDetails() { return dynamicDetails; }

    public String getRedemptionId() {
        return redemptionId;
    }

    public String getTrackingMsg() {
        return trackingMsg;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getTicketAdditionalInfo() {
        return ticketAdditionalInfo;
    }

    public String getEligibilityDesclaimer() {
        return eligibilityDesclaimer;
    }

    public ButtonActionWithExtraParams getDescriptionLink() {
        return descriptionLink;
    }

    public String getBottomMessage() {
        return bottomMessage;
    }

    public boolean getHideOfferDetailsDivider() {
        return hideOfferDetailsDivider;
    }

}
