/*
 * A Gson-mapped support chat message carrying text, images, an optional action link, analytics
 * tags, mini-guide texts and branching data. Getters supply fallbacks for missing fields, such as
 * a default image name, text color and content chain. Flow between messages uses nextMessage by
 * default. When the deprecated condition string is present, getNextMessageId(Context) evaluates it
 * and picks successMsgId or failureMessageId. conditionMap feeds getCondition, hasCondition and
 * the click/read checks, but not getNextMessageId.
 */
package com.cybemex.mobilefirst.support.models;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionModel3;
import unnamed.ActionLink;
import unnamed.ConditionMap;

public class SupportMessage implements Serializable {
    public static final String CONTENT_TILE = "contentTitle";
    public static final String CONTENT_OPTION_BORDER = "contentOptionWithBorder";
    public static final String CONTENT_OPTION = "contentOption";
    public static final String CONTENT_OPTION_CHAT = "contentOptionChat";
    @Expose
    @SerializedName("ButtonMap")
    private ActionLink link;

    @Expose
    @SerializedName("content")
    public String content;

    @Expose
    @SerializedName("imageURL")
    public String imageUri;

    @Expose
    @SerializedName("imageName")
    public String imageName;

    /**
     * Starts as an empty list, so it stays non-null unless JSON supplies an explicit null.
     */
    @Expose
    @SerializedName("typeAheadList")
    public List<String> typeAheadList = new ArrayList<>();

    @Expose
    @SerializedName("messageText")
    public String messageText;

    /**
     * Falls back in order: content, then messageText, then mdn. For example, with content "" and
     * messageText null, the result is mdn, which may itself be null.
     */
    public String getContent() {
        String msg = content;
        if(TextUtils.isEmpty(content)) {
           if(!TextUtils.isEmpty(messageText)){
                msg = messageText;
           }else{
               msg = mdn;
           }
        }


        return  msg;
    }
    
    /**
     * Creates the map lazily on first call and keeps it, so callers can add entries that persist
     * on this message.
     */
    public HashMap<String, Object> getAnalyticalParams() {
        if(analyticalParams == null){
            analyticalParams = new HashMap<>();
        }
        
        return analyticalParams;
    }
    @Expose
    @SerializedName("mdn")
    private String mdn;

    @Expose
    @SerializedName("agentGroup")
    private String agentGroup;

    @Expose
    @SerializedName("analyticsTagName")
    private String analyticsTagName;

    @Expose
    @SerializedName("failureMsgId")
    private int failureMessageId;

    @Expose
    @SerializedName("successMsgId")
    private int successMsgId;

    /**
     * Defaults to -1 when JSON omits nextmsgId, while the success and failure ids default to 0.
     */
    @Expose
    @SerializedName("nextmsgId")
    private int nextMessage = -1;
    
    @Expose
    @SerializedName("animationDuration")
    private int animationDuration;
    
    @Expose
    @Deprecated
    @SerializedName("condition")
    private String condition;

    @Expose
    @SerializedName("conditionMap")
    public ConditionMap conditionMap;

    @Expose
    @SerializedName("analyticalParams")
    private HashMap<String, Object> analyticalParams;

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * An empty or null imageURL yields the fixed name "vz_logo".
     */
    public String getImageUri() {
        if(TextUtils.isEmpty(imageUri)){
            return "vz_logo";
        }
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public ActionLink getLink() {
        return link;
    }

    public void setLink(ActionLink action) {
        this.link = action;
    }
    
    /**
     * The branch runs only when the deprecated condition string is non-empty, which keeps
     * checkCondition from switching on null. For example, condition "LOCATION" with location
     * enabled returns successMsgId.
     */
    public int getNextMessageId(Context context) {
        int next = nextMessage;
        if (!TextUtils.isEmpty(condition)) {
            boolean conditionResult = checkCondition(context);
            next = conditionResult ? successMsgId : failureMessageId;
        }

        return next;
    }

    public int getNextMessageId() {
        return nextMessage;
    }

    /**
     * Item type 15 always yields 0. Any positive stored duration, such as 300, is replaced by 800.
     * Zero or negative values are returned unchanged.
     */
    public int getAnimationDuration() {
        if(getItemType() == 15){
            return 0;
        }
        if (animationDuration > 0) {
            return 800;
        }
        return animationDuration;
    }

    public ActionLink getActionObject() {
        return link;
    }
    /**
     * Returns "" instead of null when there is no link or no action type.
     */
    public String getAction() {
        if(link!=null && link.getActionType()!=null){
            return link.getActionType();
        }
        else
        {
            return "";
        }
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setActionObjet(ActionLink objectAction) {
        this.link = objectAction;
    }
    
    /**
     * Requires a non-null link, since it is dereferenced without a check.
     */
    public ActionModel3 getDeeplinkInfo() {
        return link.getActionModel();
    }

    /**
     * A null hdgMsg falls back to content; an empty string is returned as is.
     */
    public String getMiniGuideContent() {
           if (miniGuideContent == null) {
               return content;
            }
        return miniGuideContent;
    }

    public String getMiniGuideDescription() {
        if (miniGuideDescription == null) {
            return "";
         }
     return miniGuideDescription;
    }

    public int getSuccessMsgId() {
        return successMsgId;
    }

    public void setSuccessMsgId(int successMsgId) {
        this.successMsgId = successMsgId;
    }

    public int getFailureMessageId() {
        return failureMessageId;
    }

    public void setFailureMessageId(int failureMessageId) {
        this.failureMessageId = failureMessageId;
    }
    
    /**
     * conditionMap's type takes precedence over the deprecated condition string; "" means no
     * condition.
     */
    public String getCondition() {
        if(conditionMap!=null && conditionMap.getType()!=null) {
            return conditionMap.getType();
        }
        else if(!TextUtils.isEmpty(condition)){
            return condition;
        }
        return "";
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }
    
    public String getAgentGroup() {
        return agentGroup;
    }
    
    public void setAgentGroup(String agentGroup) {
        this.agentGroup = agentGroup;
    }

    public void setItemType(int itemType) {
        this.mItemType = itemType;
    }

    public int getItemType(){
        return mItemType;
    }
    public void setAnimationDuration(int animationDuration)
    {
        this.animationDuration = animationDuration;
    }

    /**
     * Uses content when no tag name is set, then passes the text through
     * SupportUtils.extractLinkText.
     */
    public String getAnalyticsTagName() {
        String text = TextUtils.isEmpty(analyticsTagName)?content:analyticsTagName;
        return SupportUtils.extractLinkText(text); 
    }

    @Expose
    @SerializedName("titleColor")
    public String titleColor;


    public void setAnalyticsTagName(String analyticsTagName) {
        this.analyticsTagName = analyticsTagName;
    }
    
    // The deprecated condition field also counts as a condition.
    public boolean hasCondition() {
        if(TextUtils.isEmpty(condition)&& (conditionMap==null || conditionMap.getType()==null)){
            return false;
        }
        return true;
    }

    public void setNextMsgID(int nextMessage) {
        this.nextMessage = nextMessage;
    }

    private int mItemType;

    /**
     * True when the deep link title matches getContent ignoring case, the deep link is a search
     * page, its page type is "PAGE_TYPE_HISTROY_TRANS", or the action model reports it is in the
     * support module. Needs a non-null link with a non-null title and page type.
     */
    public boolean isInApp() {
        boolean inApp = false;
        if (getDeeplinkInfo().getTitle().equalsIgnoreCase(getContent()) || getDeeplinkInfo().isSearchPage()) {
            inApp = true;
        }

        if (!inApp && getDeeplinkInfo().getPageType().equalsIgnoreCase("PAGE_TYPE_HISTROY_TRANS")){
            inApp = true;
        }

        if (inApp || getActionObject().getActionModel().isInSupportModule()) {
            return true;
        }
        return false;
    }

    private int msgId;

    @Expose
    @SerializedName("hdgMsg")
    public String miniGuideContent;

    @Expose
    @SerializedName("headlineMsg")
    public String miniGuideHeadLine;

    @Expose
    @SerializedName("subHdgMsg")
    public String miniGuideDescription;
    
    @Expose
    @SerializedName("edwTagName")
    public String edwTagName;

    /**
     * Strips HTML markup through Html.fromHtml; a null content chain yields the fixed text
     * "Loading your results".
     */
    public CharSequence getAccessblityContent() {

        return getContent() != null ? Html.fromHtml(getContent()).toString():"Loading your results";

    }

    @Expose
    @SerializedName("dTreeTrackingValue")
    public HashMap<String, Object> dTreeTrackingValue;

    @Expose
    @SerializedName("dTreeTrackingActionName")
    public String dTreeTrackingActionName;

    @Expose
    @SerializedName("optionType")
    public String optionType;

    @Expose
    @SerializedName("childType")
    public String childType;

    /**
     * A missing titleColor yields the fixed "#CD040B"; otherwise the value is upper-cased, so
     * "#abc" becomes "#ABC".
     */
    public String getTextColor(){
        if(TextUtils.isEmpty(titleColor)){
            
            return "#CD040B";
        }
        return titleColor.toUpperCase();
    }

    @Expose
    @SerializedName("backgroudImageURL")
    public String backgroudImageURL;

    /**
     * Only "LOCATION" and "OPEN LOCATION" are recognized, matched case-sensitively; any other
     * value counts as a failed condition. The caller must ensure condition is non-null.
     */
    private boolean checkCondition(Context context) {
        switch (condition) {
            case "LOCATION":
            case "OPEN LOCATION":
                return SupportUtils.isLocationEnabled(context);
        }
        return false;
    }
    
    /**
     * Like hasReadCondition, it requires a conditionMap with a non-null type before asking about
     * the action.
     */
    public boolean hasClickCondition(){
        return conditionMap!=null && conditionMap.getType()!=null && conditionMap.hasClickAction();
    }

    public boolean hasReadCondition() {
        return conditionMap!=null && conditionMap.getType()!=null && conditionMap.hasReadAction();
    }


    /**
     * Returns null, not an empty map, when there is no conditionMap.
     */
    public HashMap<String,Object> getConditionMap() {
        if(conditionMap==null){
            return null;
        }
        return conditionMap.getConditionValues();
    }

    @Expose
    @SerializedName("imageNameGray")
    public String imageNameGray;
}
