/*
 * Gson model of one plan entry: name, descriptive text, image, price, status flags, links, a
 * button map and message lists. Several fields accept more than one JSON key through alternate
 * names, so payloads that spell a key differently fill the same field. Getters return the parsed
 * values without defaults: object fields are null and boolean fields false when their keys are
 * absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.ArrayList;
import java.util.HashMap;

public class PlanInfo {

    @Expose
    @SerializedName("planName")
    String planName;
    @Expose
    @SerializedName("bigImage")
    boolean bigImage;

    /**
     * Filled from message or description; if both appear, Gson keeps the one read last.
     */
    @Expose
    @SerializedName(alternate = "description", value = "message")
    String message;

    /**
     * The main name bottomtext is all lower case and the alternates are bottomMessage and
     * bottomText; Gson treats each spelling as a distinct key.
     */
    @Expose
    @SerializedName(alternate = {"bottomMessage", "bottomText"}, value = "bottomtext")
    String bottomText;

    @Expose
    @SerializedName("bottomDisclaimer")
    String bottomDisclaimer;

    @SerializedName("eyebrowLink")
    ButtonActionWithExtraParams eyebrowLink;

    @SerializedName("bannerList")
    MessageBanner bannerList;

    @Expose
    @SerializedName(alternate = {"imageURL"}, value = "planImageURL")
    String planImageUrl;

    @Expose
    @SerializedName("tagText")
    String tagText;

    /**
     * Read from the isDisabled key into the field disabled, exposed again as isDisabled().
     */
    @Expose
    @SerializedName("isDisabled")
    boolean disabled;

    @SerializedName("planSorId")
    String planSorId;

    /**
     * Filled from planId or pricePlanId, with the last one read winning if both are present.
     */
    @Expose
    @SerializedName(value = "planId", alternate = "pricePlanId")
    String planId;

    @Expose
    @SerializedName("sectionHeader")
    String sectionHeader;


    /**
     * defaultPlan, currentPlan and removable are primitives, so each reads false when its key is
     * missing.
     */
    @Expose
    @SerializedName("defaultPlan")
    boolean defaultPlan;

    @Expose
    @SerializedName("currentPlan")
    boolean currentPlan;

    @SerializedName("titlePrefixColor")
    String titlePrefixColor;

    @Expose
    @SerializedName("planPrice")
    PriceInfo planPrice;


    @Expose
    @SerializedName("titleLink")
    ButtonActionWithExtraParams titleLink;

    /**
     * Button actions keyed by whatever names the payload uses; null when ButtonMap is absent.
     */
    @Expose
    @SerializedName("ButtonMap")
    HashMap<String, ButtonActionWithExtraParams> buttonMap;

    @Expose
    @SerializedName("messagesList")
    ArrayList<MessageBanner> messagesList;

    @Expose
    @SerializedName("messages")
    ArrayList<String> messages;

    @Expose
    @SerializedName("messagesTitle")
    String messagesTitle;

    @Expose
    @SerializedName("removable")
    boolean removable;


    public boolean isDefaultPlan() {
        return defaultPlan;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanImageUrl() {
        return planImageUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getPlanId() {
        return planId;
    }

    public ArrayList<String> getMessages() {
        return messages;
    }

    public PriceInfo getPlanPrice() {
        return planPrice;
    }

    public String getMessagesTitle() {
        return messagesTitle;
    }

    public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    public String getBottomText() {
        return bottomText;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public ArrayList<MessageBanner> getMessagesList() {
        return messagesList;
    }

    public ButtonActionWithExtraParams getTitleLink() {
        return titleLink;
    }

    public boolean isBigImage() {
        return bigImage;
    }

    public String getSectionHeader() {
        return sectionHeader;
    }

    public String getPlanSorId() {
        return planSorId;
    }

    public ButtonActionWithExtraParams getEyebrowLink() {
        return eyebrowLink;
    }

    public String getTitlePrefixColor() {
        return titlePrefixColor;
    }

    public MessageBanner getBannerList() {
        return bannerList;
    }

    public boolean isCurrentPlan() {
        return currentPlan;
    }

    public String getBottomDisclaimer() {
        return bottomDisclaimer;
    }

    public String getTagText() {
        return tagText;
    }

    public boolean isRemovable() {
        return removable;
    }
}
