/*
 * Holds one selectable option of a support chat message list: its content, follow-up message ids,
 * analytics data, condition maps and button actions, mostly copied from a
 * ChildMessageListResponse. Getters expose the state, and a few setters let callers adjust ids,
 * content, child type and the button map afterwards. Only buttonMap, content, nextmsgId,
 * animationDuration, the success, failure and deny ids, and childType are written to a Parcel. A
 * copy recreated from a parcel therefore holds defaults for everything else, such as type,
 * messageText and the condition maps.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionModel3;
import unnamed.ChildMessageListResponse;
import unnamed.PrepayTextUtils;

public class ListOptionModel implements Parcelable {

    private String type;
    private String msgType;
    /**
     * Stored as a long, but setNextmsgId takes an int, which is widened on assignment; msgId
     * follows the same pattern.
     */
    private long nextmsgId;
    private String content;
    private String state;
    private String condition;
    private int animationDuration;
    private long msgId;
    public String optionType;
    public String edwTagName;
    public String messageText;
    public String miniGuideContent;
    public String miniGuideDescription;
    public String miniGuideHeadLine;
    public String messageDateText;
    public boolean mask;
    private int successMsgId;
    private int failureMsgId;
    private int denyMsgID;
    public String backgroudImageURL;
    public String titleColor;
    public boolean cardClickabel;
    private String analyticsTagName;
    public String imageUri;
    private String mdn;
    /**
     * Holds the response's ActionModel3 buttons; it is never parceled and starts empty when the
     * response has none.
     */
    private Map<String, ActionModel3> buttonMapJson = new HashMap<String, ActionModel3>();
    /**
     * Holds Action buttons and is the only map that is parceled. The response constructor never
     * fills it; values come from setButtonMap or a parcel.
     */
    private Map<String, Action> buttonMap = new HashMap<String, Action>();
    private String agentGroup;
    public List<String> typeAheadList = new ArrayList<String>();
    /**
     * Filled by the response constructor, one ConditionMapModel per entry in the response's list.
     */
    private ArrayList<ConditionMapModel> conditionMapModelArrayList = new ArrayList<>();
    public String childType;
    private ConditionMapModel conditionMapModel;
    private int mItemType;
    public String dTreeTrackingActionName;
    public String imageName;
    public String imageNameGray;
    /**
     * Starts empty and is replaced only when the response gives a non-null map, so
     * getAnalyticalParams does not return null after the response constructor.
     */
    private HashMap<String, Object> analyticalParams = new HashMap<String, Object>();

    /**
     * Leaves every field at its default; the maps and lists start empty.
     */
    public ListOptionModel() {
    }

    /**
     * Sets only the animation duration and next message id; everything else stays at its default.
     */
    public ListOptionModel(int duration, long nextmsgid){
        this.animationDuration = duration;
        this.nextmsgId = nextmsgid;
    }

    /**
     * The button map must come first, because writeToParcel writes it first; the remaining reads
     * follow the same order as the writes.
     */
    protected ListOptionModel(Parcel in) {

        PrepayTextUtils.readMapFromActionParcel(in,  buttonMap);
        content = in.readString();
        nextmsgId = in.readLong();
        animationDuration = in.readInt();
        successMsgId = in.readInt();
        failureMsgId = in.readInt();
        denyMsgID = in.readInt();
        childType = in.readString();
    }

    /**
     * Copies the response field by field. msgType, denyMsgID and buttonMap are not touched here
     * and keep their defaults.
     */
    public ListOptionModel(ChildMessageListResponse listOptionContent) {
        this.content = listOptionContent.getContent();
        this.nextmsgId = listOptionContent.getNextmsgId();
        this.animationDuration = listOptionContent.getAnimationDuration();
        this.successMsgId = listOptionContent.getSuccessMsgId();
        this.failureMsgId = listOptionContent.getFailureMessageId();
        this.optionType = listOptionContent.getOptionType();
        this.state = listOptionContent.getState();
        this.edwTagName = listOptionContent.getEdwTagName();
        this.messageText = listOptionContent.getMessageText();
        this.imageUri = listOptionContent.getImageUri();
        this.mdn = listOptionContent.getMdn();
        this.mask = listOptionContent.isMask();
        this.type = listOptionContent.getType();
        this.condition = listOptionContent.getCondition();
        this.agentGroup = listOptionContent.getAgentGroup();
        this.msgId = listOptionContent.getMsgId();
        this.miniGuideContent = listOptionContent.getMiniGuideContent();
        this.miniGuideDescription = listOptionContent.getMiniGuideDescription();
        this.miniGuideHeadLine = listOptionContent.getMiniGuideHeadLine();
        this.typeAheadList = listOptionContent.getTypeAheadList();
        if(listOptionContent.getAnalyticalParams()!=null)
            this.analyticalParams = listOptionContent.getAnalyticalParams();
        this.mItemType = listOptionContent.getmItemType();
        this.analyticsTagName = listOptionContent.getAnalyticsTagName();
        this.childType = listOptionContent.getChildType();
        this.dTreeTrackingActionName = listOptionContent.getdTreeTrackingActionName();
        this.imageName = listOptionContent.getImageName();
        this.imageNameGray = listOptionContent.getImageNameGray();
        // conditionMapModel stays null when the response has no single condition map.
        if(listOptionContent.getConditionMap() != null){
            conditionMapModel = new ConditionMapModel(listOptionContent.getConditionMap());
        }

        // Wraps each entry in list order; for example, a two-entry list appends two models. A null
        // or empty list leaves the list empty.
        if(listOptionContent.getConditionMapList() != null && listOptionContent.getConditionMapList().size() > 0){
            for(int i = 0; i < listOptionContent.getConditionMapList().size(); i++){
                conditionMapModelArrayList.add(new ConditionMapModel(listOptionContent.getConditionMapList().get(i)));
            }
        }

        this.backgroudImageURL = listOptionContent.getBackgroudImageURL();
        this.titleColor = listOptionContent.getTitleColor();
        this.cardClickabel = listOptionContent.isCardClickabel();
        // Keeps the initial empty map when the response has no buttons, so getButtonMapJson does
        // not return null on this path.
        if(listOptionContent.getButtonMap()!=null) {
            this.buttonMapJson = listOptionContent.getButtonMap();
        }
    }

    public String getType() {
        return type;
    }

    public String getState() {
        return state;
    }

    public String getCondition() {
        return condition;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getMsgType() {
        return msgType;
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

    public String getImageName() {
        return imageName;
    }

    public String getImageNameGray(){return imageNameGray;}

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     * Takes an int that is widened into the long field.
     */
    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public String getAnalyticsTagName() {
        return analyticsTagName;
    }

    public Map<String, ActionModel3> getButtonMapJson() {
        return buttonMapJson;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getNextmsgId() {
        return nextmsgId;
    }

    public void setNextmsgId(int nextmsgId) {
        this.nextmsgId = nextmsgId;
    }

    public int getAnimationDuration() {
        return animationDuration;
    }

    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    public boolean isMask() {
        return mask;
    }

    public String getOptionType() {
        return optionType;
    }

    public String getAgentGroup() {
        return agentGroup;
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

    public int getmItemType() {
        return mItemType;
    }

    public String getdTreeTrackingActionName() {
        return dTreeTrackingActionName;
    }

    public String getBackgroudImageURL() {
        return backgroudImageURL;
    }

    public String getTitleColor() {
        return titleColor;
    }

    /**
     * Returns titleColor, because there is no separate text color field.
     */
    public String getTextColor() {
        return titleColor;
    }

    public int getSuccessMsgId() {
        return successMsgId;
    }

    public void setSuccessMsgId(int successMsgId) {
        this.successMsgId = successMsgId;
    }

    public int getFailureMsgId() {
        return failureMsgId;
    }

    public void setFailureMsgId(int failureMsgId) {
        this.failureMsgId = failureMsgId;
    }

    public int getDenyMsgID() {
        return denyMsgID;
    }

    public void setDenyMsgID(int denyMsgID) {
        this.denyMsgID = denyMsgID;
    }

    public String getChildType() {
        return childType;
    }

    public void setChildType(String childType) {
        this.childType = childType;
    }

    /**
     * Returns the field itself, so changes made through the result are visible in this object and
     * are parceled.
     */
    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public ConditionMapModel getConditionMapModel() {
        return conditionMapModel;
    }


    /**
     * Replaces the map that writeToParcel writes first.
     */
    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public static Creator<ListOptionModel> getCREATOR() {
        return CREATOR;
    }

    public HashMap<String, Object> getAnalyticalParams() {
        return analyticalParams;
    }

    public boolean isCardClickabel() {
        return cardClickabel;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each write here has a matching read in the Parcel constructor, in this order: the button map
     * through the PrepayTextUtils helper, then content, nextmsgId as a long, animationDuration,
     * the three outcome ids and childType. Changing one side alone misaligns every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        PrepayTextUtils.writeMapToActionParcel(dest, flags,  buttonMap);
        dest.writeString(content);
        dest.writeLong(nextmsgId);
        dest.writeInt(animationDuration);
        dest.writeInt(successMsgId);
        dest.writeInt(failureMsgId);
        dest.writeInt(denyMsgID);
        dest.writeString(childType);
    }

    public ArrayList<ConditionMapModel> getConditionMapModelArrayList() {
        return conditionMapModelArrayList;
    }

    /**
     * Android looks up this static field by name to rebuild instances through the protected Parcel
     * constructor.
     */
    public static final Creator<ListOptionModel> CREATOR = new Creator<ListOptionModel>() {
        public ListOptionModel createFromParcel(Parcel in) {
            return new ListOptionModel(in);
        }

        public ListOptionModel[] newArray(int size) {
            return new ListOptionModel[size];
        }
    };
}
