/*
 * Gson-bound data for a reward detail card: texts with optional color strings and sizes, images,
 * timer and claim fields, category and status strings, and several button actions. It also carries
 * optional blocks: a message section above a divider, a history list of split-text items, a
 * presale ticket block with its own countdown and end action, and a picker with a dropdown of
 * payment options, a default position and a collection action. Fields are set only by parsing and
 * the class has getters but no setters, so a card keeps exactly the values it was parsed with.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class RewardDetailCard {

    @SerializedName("template")
    private String template;

    @SerializedName("title")
    private String title;

    @SerializedName("rewardType")
    private String rewardType;

    @SerializedName("message")
    private String message;

    @SerializedName("claimMessage")
    private String claimMessage;

    /**
     * This flag and the message below it go with the timer reaching zero, and they are false and
     * null when absent.
     */
    @SerializedName("timerZeroButtonActive")
    private boolean timerZeroButtonActive;

    @SerializedName("timerZeroMessage")
    private String timerZeroMessage;

    /**
     * Colors are kept as raw strings here and are neither parsed nor checked.
     */
    @SerializedName("descriptionTextColor")
    private String descriptionTextColor;

    @SerializedName("rewardId")
    private String rewardId;

    @SerializedName("header")
    private String header;

    @SerializedName("headerLogoUrl")
    private String headerLogoUrl;

    @SerializedName("greyOutImage")
    private boolean greyOutImage;

    @SerializedName("withTimer")
    private boolean withTimer;

    /**
     * Primitive long, so a card without "timeRemaining" reads 0, the same as an explicit 0.
     */
    @SerializedName("timeRemaining")
    private long timeRemaining;

    @SerializedName("imageURL")
    private String imageURL;

    @SerializedName("accessoryImage")
    private String accessoryImage;

    @SerializedName("specialOffer")
    private boolean specialOffer;

    /**
     * The claim-by text and its color string arrive under separate keys, so either can be present
     * without the other.
     */
    @SerializedName("claimByString")
    private String claimByString;


    /**
     * Despite its name this holds a single ButtonActionWithExtraParams, not a map.
     */
    @SerializedName("actionMap")
    private ButtonActionWithExtraParams actionMap;

    @SerializedName("rewardSubCategory")
    private String rewardSubCategory;

    @SerializedName("rewardCategory")
    private String rewardCategory;

    @SerializedName("rewardStatus")
    private String rewardStatus;

    @SerializedName("claimByStringColor")
    private String claimByStringColor;

    /**
     * The flag and the section content are parsed separately, so the flag can be true while the
     * content is null, or the reverse.
     */
    @SerializedName("showNewSectionAboveDivider")
    private boolean showNewSectionAboveDivider;

    @SerializedName("aboveDividerSection")
    private MessageContent aboveDividerSection;

    /**
     * Both hide flags are false when absent, so hiding takes an explicit true in the JSON.
     */
    @SerializedName("hideBottomSeparator")
    private boolean hideBottomSeparator;

    @SerializedName("hideImage")
    private boolean hideImage;

    /**
     * End time and format stay unparsed strings, a second form of the countdown next to
     * timeRemaining that nothing here keeps in step with it.
     */
    @SerializedName("clientTimerCalculation")
    private String clientTimerCalculation;

    @SerializedName("rewardCountdownEndTime")
    private String rewardCountdownEndTime;

    @SerializedName("rewardCountdownEndTimeFormat")
    private String rewardCountdownEndTimeFormat;

    /**
     * Link tied to the description text; it is null when absent, even if a description is present.
     */
    @SerializedName("descriptionLink")
    private ButtonActionWithExtraParams descriptionLink;

    @SerializedName("description")
    private String description;

    /**
     * Null when the key is absent; each element is parsed as a SplitTextInfo.
     */
    @SerializedName("rewardHistorySection")
    private List<SplitTextInfo> rewardHistorySection;


    /**
     * The JSON key has an "is" prefix that the field drops, and the field is false when the key is
     * absent.
     */
    @SerializedName("isPreSalesTicket")
    private boolean preSalesTicket;

    /**
     * Dropdown entries are full PaymentOptionInfo objects, while pickerOptions below holds plain
     * strings.
     */
    @SerializedName("dropdownList")
    private List<PaymentOptionInfo> dropdownList;

    /**
     * Presale countdown kept apart from timeRemaining, 0 when absent, with its own action for when
     * it ends.
     */
    @SerializedName("preSalesTimeRemaining")
    private long preSalesTimeRemaining;
    @SerializedName("preSalesTimerEndAction")
    private ButtonActionWithExtraParams preSalesTimerEndAction;

    /**
     * Picker data: plain string options, a title and one action for the collection; each is null
     * when absent.
     */
    @SerializedName("pickerOptions")
    private List<String> pickerOptions;
    @SerializedName("pickerTitle")
    private String pickerTitle;
    @SerializedName("pickerCollectionAction")
    private ButtonActionWithExtraParams pickerCollectionAction;

    /**
     * Primitive int, so it is 0 when absent and then points at the first entry; callers that index
     * dropdownList with it must check it against the list size, since the list may also be null.
     */
    @SerializedName("dropDownDefaultPos")
    private int dropDownDefaultPos;

    @SerializedName("visaCardTitle")
    private String visaCardTitle;

    /**
     * Use-by date kept as a raw string with no format field, unlike the countdown end time.
     */
    @SerializedName("useByDate")
    private String useByDate;

    @SerializedName("claimMessageLink")
    private ButtonActionWithExtraParams claimMessageLink;

    /**
     * Sizes are primitive ints that are 0 when absent, so a missing size cannot be told apart from
     * an explicit 0.
     */
    @SerializedName("titleSize")
    private int titleSize;

    @SerializedName("messageSize")
    private int messageSize;

    @SerializedName("bottomSeparatorColor")
    private String bottomSeparatorColor;

    /**
     * The JSON key has an "is" prefix that the field drops.
     */
    @SerializedName("isVisaCardReward")
    private boolean visaCardReward;

    public String getMessage() {
        return message;
    }

    public String getClaimByString() {
        return claimByString;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getHeader() {
        return header;
    }

    public String getTitle() {
        return title;
    }

    public boolean getSpecialOffer() {
        return specialOffer;
    }

    public boolean getGreyOutImage() {
        return greyOutImage;
    }

    public boolean getWithTimer() {
        return withTimer;
    }

    public long getTimeRemaining() {
        return timeRemaining;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getClaimMessage() {
        return claimMessage;
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getTemplate() {
        return template;
    }

    public ButtonActionWithExtraParams getActionMap() {
        return actionMap;
    }

    public String getAccessoryImage() {
        return accessoryImage;
    }

    public String getHeaderLogoUrl() {
        return headerLogoUrl;
    }

    public String getRewardCategory() {
        return rewardCategory;
    }

    public String getRewardSubCategory() {
        return rewardSubCategory;
    }

    public String getRewardStatus() {
        return rewardStatus;
    }

    public boolean getTimerZeroButtonActive() {
        return timerZeroButtonActive;
    }

    public String getTimerZeroMessage() {
        return timerZeroMessage;
    }

    public String getClientTimerCalculation() {
        return clientTimerCalculation;
    }

    public String getRewardCountdownEndTime() {
        return rewardCountdownEndTime;
    }

    public String getRewardCountdownEndTimeFormat() {
        return rewardCountdownEndTimeFormat;
    }

    public String getClaimByStringColor() {return claimByStringColor;}

    public String getDescription() { return description; }

    public ButtonActionWithExtraParams getDescriptionLink() {
        return descriptionLink;
    }

    public List<SplitTextInfo> getRewardHistorySection() { return rewardHistorySection; }

    public boolean getShowNewSectionAboveDivider() {
        return showNewSectionAboveDivider;
    }

    public MessageContent getAboveDividerSection() {
        return aboveDividerSection;
    }

    public boolean getPreSalesTicket() {
        return  preSalesTicket;
    }

    public List<PaymentOptionInfo> getDropdownList() {
        return dropdownList;
    }

    public long getPreSalesTimeRemaining() {
        return preSalesTimeRemaining;
    }

    public ButtonActionWithExtraParams getPreSalesTimerEndAction() {
        return preSalesTimerEndAction;
    }

    public List<String> getPickerOptions() {
        return pickerOptions;
    }

    public String getPickerTitle() {
        return pickerTitle;
    }

    public ButtonActionWithExtraParams getPickerCollectionAction() {
        return pickerCollectionAction;
    }

    public int getDropDownDefaultPos() {
        return dropDownDefaultPos;
    }

    public boolean getHideBottomSeparator() {
        return hideBottomSeparator;
    }

    public boolean getVisaCardReward() {
        return visaCardReward;
    }

    public String getVisaCardTitle() {
        return visaCardTitle;
    }

    public String getDescriptionTextColor() { return descriptionTextColor; }

    public boolean getHideImage() { return hideImage; }

    public ButtonActionWithExtraParams getClaimMessageLink() {
        return claimMessageLink;
    }

    public int getTitleSize() { return titleSize; }

    public int getMessageSize() { return messageSize; }

    public String getBottomSeparatorColor() { return bottomSeparatorColor; }

    public String getUseByDate() {
        return useByDate;
    }
}
