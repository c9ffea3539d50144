/*
 * Plain Gson holder with no logic. Each field is filled from its @SerializedName key, and each
 * getter returns the stored value as is, including null lists and maps. Several Java names differ
 * from their keys (failureMsgId, imageURL, hdgMsg, subHdgMsg, headlineMsg, itemType, listOptions),
 * so the JSON must be searched by key. listOptions nests this same type, so an option can hold
 * options of its own, each read with the same defaults.
 */
package unnamed;

import com.cybemex.mobilefirst.mfsupport.net.tos.VzTypeAheadExtraParam;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One child entry of a chat message as the server sends it (an option, a card, a form row, a
 * payment method list, ...); ChildMessageListModel copies it for the chat screen. Keys missing
 * from the JSON leave fields null, 0 or false; nextmsgId is -1 when absent (no next message).
 */
public class ChildMessageListResponse {

    @SerializedName("content")
    private String content;

    @SerializedName("title")
    private String title;

    @SerializedName("subTitle")
    private String subTitle;

    /**
     * Gson builds the object through its no-argument constructor, so the initializer runs and -1
     * survives whenever the key is missing. Without the initializer, an absent id would read as 0.
     */
    @SerializedName("nextmsgId")
    private long nextmsgId = -1;

    @SerializedName("animationDuration")
    private int animationDuration;

    /**
     * The success and failure message ids read as 0 when their keys are absent.
     */
    @SerializedName("successMsgId")
    private int successMsgId;

    /**
     * Read from failureMsgId; its getter is getFailureMessageId.
     */
    @SerializedName("failureMsgId")
    private int failureMessageId;

    @SerializedName("optionType")
    private String optionType;

    @SerializedName("sendNonChatRequest")
    private boolean sendNonChatRequest;

    @SerializedName("state")
    private String state;

    @SerializedName("edwTagName")
    private String edwTagName;

    @SerializedName("messageText")
    private String messageText;

    /**
     * Filled from the imageURL key and kept as an unparsed string.
     */
    @SerializedName("imageURL")
    private String imageUri;

    @SerializedName("mdn")
    private String mdn;

    /**
     * The booleans read false when their keys are absent.
     */
    @SerializedName("selected")
    private boolean selected;

    @SerializedName("mask")
    private boolean mask;

    @SerializedName("type")
    private String type;

    @SerializedName("condition")
    private String condition;

    /**
     * Height and width are plain ints and read 0 when absent.
     */
    @SerializedName("height")
    private int height;

    @SerializedName("width")
    private int width;

    @SerializedName("agentGroup")
    private String agentGroup;

    @SerializedName("msgId")
    private long msgId;

    @SerializedName("bgcolor")
    private String bgcolor;

    /**
     * Unlike the other booleans, whose getters use the is-form, this one is read through
     * getDisable.
     */
    @SerializedName("disable")
    private boolean disable;

    /**
     * The three mini guide fields come from the keys hdgMsg, subHdgMsg and headlineMsg, not from
     * names matching the fields.
     */
    @SerializedName("hdgMsg")
    private String miniGuideContent;

    @SerializedName("subHdgMsg")
    private String miniGuideDescription;

    @SerializedName("headlineMsg")
    private String miniGuideHeadLine;

    @SerializedName("typeAheadList")
    private List<String> typeAheadList;

    /**
     * Values are whatever Gson's Object handling yields: JSON numbers come back as Double, objects
     * as maps and arrays as lists.
     */
    @SerializedName("analyticalParams")
    private HashMap<String, Object> analyticalParams;

    /**
     * Read from itemType; its getter is getmItemType.
     */
    @SerializedName("itemType")
    private int mItemType;

    @SerializedName("analyticsTagName")
    private String analyticsTagName;

    @SerializedName("childType")
    private String childType;

    @SerializedName("dTreeTrackingActionName")
    private String dTreeTrackingActionName;

    @SerializedName("imageName")
    private String imageName;

    @SerializedName("imageNameGray")
    private String imageNameGray;

    @SerializedName("checkBoxText")
    private String checkBoxText;

    @SerializedName("location")
    private int location;

    @SerializedName("length")
    private int length;

    /**
     * Each nested option is a full ChildMessageListResponse, with its own nextmsgId default of -1.
     */
    @SerializedName("listOptions")
    private List<ChildMessageListResponse> listOptionList;

    /**
     * Each of the four form lists is a list of rows, each row a list of FormElement. An absent key
     * leaves the outer list null rather than empty.
     */
    @SerializedName("headerList")
    private List<ArrayList<FormElement>> headerList;

    @SerializedName("contentList")
    private List<ArrayList<FormElement>> contentList;

    @SerializedName("leftList")
    private List<ArrayList<FormElement>> leftList;

    @SerializedName("rightList")
    private List<ArrayList<FormElement>> rightList;

    /**
     * Null when the key is absent; callers get the list itself, not a copy.
     */
    @SerializedName("savedPaymentMethods")
    private List<PaymentMethod2> savedPaymentMethods;

    @SerializedName("cardinal3DSecure")
    private SecureCardParams cardinal3DSecure;

    /**
     * Gson matches keys exactly as written. This key and cardClickabel must stay spelled as the
     * server sends them, or they will no longer be read.
     */
    @SerializedName("backgroudImageURL")
    private String backgroudImageURL;

    @SerializedName("titleColor")
    private String titleColor;

    @SerializedName("titleLabel")
    private String titleLabel;

    @SerializedName("conditionMap")
    private ConditionMapResponse conditionMap;

    @SerializedName("conditionMapList")
    private List<ConditionMapResponse> conditionMapList;

    @SerializedName("cardClickabel")
    private boolean cardClickabel;

    /**
     * The key starts with a capital B; Gson keys are case-sensitive, so "buttonMap" in the JSON
     * would not fill it.
     */
    @SerializedName("ButtonMap")
    private Map<String, ActionModel3> buttonMap;

    /**
     * Each string key maps to a list of VzTypeAheadExtraParam entries.
     */
    @SerializedName("predictionList")
    private Map<String, ArrayList<VzTypeAheadExtraParam>> predictionList;

    @SerializedName("noPredictionMessage")
    private String noPredictionMessage;

    /**
     * The encryption, selector and security lists are null when their keys are absent.
     */
    @SerializedName("encryptions")
    private List<Encryption> encryptions;

    @SerializedName("selectorOptions")
    private List<SelectorOptions> selectorOptions;

    @SerializedName("security")
    private List<Security> security;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public long getNextmsgId() {
        return nextmsgId;
    }

    public int getAnimationDuration() {
        return animationDuration;
    }

    public int getSuccessMsgId() {
        return successMsgId;
    }

    public int getFailureMessageId() {
        return failureMessageId;
    }

    public String getOptionType() {
        return optionType;
    }

    public boolean isSendNonChatRequest() {
        return sendNonChatRequest;
    }

    public String getState() {
        return state;
    }

    public String getEdwTagName() {
        return edwTagName;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getMdn() {
        return mdn;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isMask() {
        return mask;
    }

    public String getType() {
        return type;
    }

    public String getCondition() {
        return condition;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public String getAgentGroup() {
        return agentGroup;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public boolean getDisable() {
        return disable;
    }

    public String getMiniGuideContent() {
        return miniGuideContent;
    }

    public String getMiniGuideDescription() {
        return miniGuideDescription;
    }

    public String getMiniGuideHeadLine() {
        return miniGuideHeadLine;
    }

    public List<String> getTypeAheadList() {
        return typeAheadList;
    }

    public HashMap<String, Object> getAnalyticalParams() {
        return analyticalParams;
    }

    public int getmItemType() {
        return mItemType;
    }

    public String getAnalyticsTagName() {
        return analyticsTagName;
    }

    public String getChildType() {
        return childType;
    }

    public String getdTreeTrackingActionName() {
        return dTreeTrackingActionName;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageNameGray() {
        return imageNameGray;
    }

    public String getCheckBoxText() {
        return checkBoxText;
    }

    public int getLocation() {
        return location;
    }

    public int getLength() {
        return length;
    }

    public List<ChildMessageListResponse> getListOptionList() {
        return listOptionList;
    }

    public List<ArrayList<FormElement>> getHeaderList() {
        return headerList;
    }

    public List<ArrayList<FormElement>> getContentList() {
        return contentList;
    }

    public List<ArrayList<FormElement>> getLeftList() {
        return leftList;
    }

    public List<ArrayList<FormElement>> getRightList() {
        return rightList;
    }

    public List<PaymentMethod2> getSavedPaymentMethods() {
        return savedPaymentMethods;
    }

    public SecureCardParams getCardinal3DSecure() {
        return cardinal3DSecure;
    }

    public String getBackgroudImageURL() {
        return backgroudImageURL;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getTitleLabel() {
        return titleLabel;
    }

    public ConditionMapResponse getConditionMap() {
        return conditionMap;
    }

    public List<ConditionMapResponse> getConditionMapList() {
        return conditionMapList;
    }

    public boolean isCardClickabel() {
        return cardClickabel;
    }

    public Map<String, ActionModel3> getButtonMap() {
        return buttonMap;
    }

    public Map<String, ArrayList<VzTypeAheadExtraParam>> getPredictionList() {
        return predictionList;
    }

    public String getNoPredictionMessage() {
        return noPredictionMessage;
    }

    public List<Encryption> getEncryptions() {
        return encryptions;
    }

    public List<SelectorOptions> getSelectorOptions() {
        return selectorOptions;
    }

    public List<Security> getSecurity() {
        return security;
    }

    /**
     * Which views of the message are sent encrypted, by view id.
     */
    public static class Encryption {

        /**
         * The type is kept as the raw string from the JSON.
         */
        @SerializedName("type")
        private String type;

        /**
         * Null when the key is absent; the ids are strings as sent.
         */
        @SerializedName("viewIDs")
        private List<String> viewIDs;

        public String getType() {
            return type;
        }

        public List<String> getViewIDs() {
            return viewIDs;
        }
    }

    /**
     * A security step of the message, with its parameters.
     */
    public static class Security {

        /**
         * The fields of Security are public and have no getters, so callers read them directly.
         */
        @SerializedName("type")
        public String type;

        /**
         * The keys and values are read as strings.
         */
        @SerializedName("securityParams")
        public HashMap<String, String> securityParams;
    }
}
