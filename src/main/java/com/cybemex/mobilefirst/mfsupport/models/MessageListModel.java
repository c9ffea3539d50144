/*
 * Represents one chat or support message in a list: its type, ids, timing, agent and chat state,
 * header, button actions and child messages. An instance is built empty, from an id and a type, or
 * by copying a SupportMessage2 response, whose child responses become ChildMessageListModel
 * entries. Many fields are public and also have accessors, so callers may change them either way.
 * Messages sort by time, and only a subset of the fields survives a round trip through a Parcel.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cybemex.hss.myverizon.atomic.models.molecules.ListItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionModel3;
import unnamed.ChildMessageListResponse;
import unnamed.SupportMessage2;
import unnamed.ToStringHelper;

public class MessageListModel extends ListItemModel implements Parcelable, Cloneable,
        Comparable<MessageListModel> {
    /**
     * String states stored in chatHistoryStatus. Each new instance starts in the pre-load state
     * assigned below.
     */
    public static final String CHAT_HISTORY_PRE_LOAD = "CHAT_HISTORY_PRE_LOAD";
    public static final String CHAT_HISTORY_NEED_SIGIN = "CHAT_HISTORY_NEED_SIGIN";
    public static final String CHAT_HISTORY_PROCESSING = "CHAT_HISTORY_PROCESSING";
    public static final String CHAT_HISTORY_STATUS_FAILED = "History Failed";
    public boolean addedToScreen;
    public boolean fromDB;
    public long columnId;
    public boolean isHeaderRequired;
    HeaderModel headerModel;
    public String chatHistoryStatus = CHAT_HISTORY_PRE_LOAD;

    public boolean multiSelection;
    public boolean nonClickable;

    public boolean isCanAlwaysInteractInSession() {
        return canAlwaysInteractInSession;
    }

    public boolean disableWidgetOnComplete = false;

    public boolean canAlwaysInteractInSession;


    /**
     * Starts as an empty map, so a message built with the no-argument or id-and-type constructor
     * has a non-null button map. The SupportMessage2 constructor replaces it with the response's
     * map.
     */
    private Map<String, ActionModel3> buttonMapJson = new HashMap<String, ActionModel3>();

    public Map<String, ActionModel3> getButtonMapJson() {
        return buttonMapJson;
    }

    public void setButtonMapJson(Map<String, ActionModel3> buttonMapJson) {
        this.buttonMapJson = buttonMapJson;
    }

    private String response;

    public String getResponse() {

        return response;
    }

    public void setResponse(String response) {

        this.response = response;
    }

    public boolean isMultiSelection() {

        return multiSelection;
    }

    public void setMultiSelection(boolean multiSelection) {

        this.multiSelection = multiSelection;
    }

    public boolean isHeaderRequired() {

        return isHeaderRequired;
    }

    public void setHeaderRequired(boolean isHeaderRequired) {

        this.isHeaderRequired = isHeaderRequired;
    }

    public String getSubtype() {
        return subtype;
    }

    private String subtype;

    /**
     * Sort key used by compareTo. It stays 0 unless set and is not written to a parcel.
     */
    private long time;

    public MessageListModel() {
    }

    /**
     * Leaves the child list empty and every other field at its default value.
     */
    public MessageListModel(long msgId, String type) {
        this.msgId = msgId;
        this.type = type;
    }

    public long getTime() {

        return time;
    }

    public void setTime(long l) {

        this.time = l;
    }

    public int getAnimationDuration() {
        return animationDuration;
    }

    private int animationDuration;
    private String engamentId;

    public String getEngamentId() {
        return engamentId;
    }

    public void setEngamentId(String engamentId) {
        this.engamentId = engamentId;
    }

    public String getChatMessageType() {
        return chatMessageType;
    }

    public void setChatMessageType(String chatMessageType) {
        this.chatMessageType = chatMessageType;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getChatState() {
        return chatState;
    }

    public void setChatState(String chatState) {
        this.chatState = chatState;
    }

    public String getAgentID() {
        return agentID;
    }

    public void setAgentID(String agentID) {
        this.agentID = agentID;
    }

    public String getAgentGroupID() {
        return agentGroupID;
    }

    public void setAgentGroupID(String agentGroupID) {
        this.agentGroupID = agentGroupID;
    }

    public String getSequenceNumberInt() {
        return sequenceNumberInt;
    }

    public void setSequenceNumberInt(String sequenceNumberInt) {
        this.sequenceNumberInt = sequenceNumberInt;
    }

    public String getAgentIsTypingState() {
        return agentIsTypingState;
    }

    public void setAgentIsTypingState(String agentIsTypingState) {
        this.agentIsTypingState = agentIsTypingState;
    }

    public String chatMessageType;
    public String sequenceNumber;
    public String chatState;
    public String agentID;
    public String agentGroupID;
    public String sequenceNumberInt;
    public String agentIsTypingState;
    public String botStyle = null;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    private long msgId;

    public int getWaitingViewDuration() {
        return waitingViewDuration;
    }

    public void setWaitingViewDuration(int waitingViewDuration) {
        this.waitingViewDuration = waitingViewDuration;
    }

    private int waitingViewDuration;

    public String getFeedCard() {
        return feedCard;
    }

    public void setFeedCard(String feedCard) {
        this.feedCard = feedCard;
    }

    private String feedCard;


    /**
     * Starts empty and is filled in order by the SupportMessage2 constructor. getAgentState and
     * the support model's chat checks read its first entry.
     */
    ArrayList<ChildMessageListModel> childMessageListModelList = new ArrayList<ChildMessageListModel>();

    public ArrayList<ChildMessageListModel> getChildMessageListModelList() {
        return childMessageListModelList;
    }

    public void setChildMessageListModelList(ArrayList<ChildMessageListModel> childMessageListModelList) {
        this.childMessageListModelList = childMessageListModelList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the same six values, in the same order, that writeToParcel writes. Every other field,
     * such as time, chatState, subtype and buttonMapJson, comes back at its default value.
     */
    protected MessageListModel(Parcel in) {

        type = in.readString();
        msgId = in.readLong();
        waitingViewDuration = in.readInt();
        animationDuration = in.readInt();
        feedCard = in.readString();

        childMessageListModelList = in
                .createTypedArrayList(ChildMessageListModel.CREATOR);
    }

    public static Creator<MessageListModel> getCREATOR() {
        return CREATOR;
    }

    public static final Creator<MessageListModel> CREATOR = new Creator<MessageListModel>() {

        @Override
        public MessageListModel createFromParcel(Parcel in) {

            return new MessageListModel(in);
        }

        @Override
        public MessageListModel[] newArray(int size) {

            return new MessageListModel[size];
        }
    };
    private String bgcolor;
    private boolean grid;

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This order fixes the layout the Parcel constructor reads. A new field must be written
        // and read at the same position in both methods.
        dest.writeString(type);
        dest.writeLong(msgId);
        dest.writeInt(waitingViewDuration);
        dest.writeInt(animationDuration);
        dest.writeString(feedCard);
        dest.writeTypedList(childMessageListModelList);

    }

    @Override
    public int compareTo(MessageListModel another) {

        // Compares explicitly instead of subtracting, because a long difference cast to int could
        // overflow and flip the sign. Example: times 100 and 250 give -1, so sorting puts the
        // earlier message first. Equal times give 0.
        if (getTime() > another.getTime()) {
            return 1;
        } else if (getTime() < another.getTime()) {
            return -1;
        }
        return 0;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Copies each scalar field from the response and wraps its header in a new HeaderModel. The
     * response's button map is assigned as the same map object, not copied into the default one.
     */
    public MessageListModel(SupportMessage2 messageListModel) {
        this.type = messageListModel.getType();
        this.subtype = messageListModel.getSubType();
        this.msgId = messageListModel.getMsgId();
        this.waitingViewDuration = messageListModel.getWaitingViewDuration();
        this.animationDuration = messageListModel.getAnimationDuration();
        this.canAlwaysInteractInSession = messageListModel.isCanAlwaysInteractInSession();
        this.engamentId = messageListModel.getEngamentId();
        this.chatMessageType = messageListModel.getChatMessageType();
        this.sequenceNumber = messageListModel.getSequenceNumber();
        this.chatState = messageListModel.getChatState();
        this.agentID = messageListModel.getAgentID();
        this.agentGroupID = messageListModel.getAgentGroupID();
        this.sequenceNumberInt = messageListModel.getSequenceNumberInt();
        this.agentIsTypingState = messageListModel.getAgentIsTypingState();
        this.headerModel = new HeaderModel(messageListModel.getHeader());
        this.multiSelection = messageListModel.isMultiSelection();
        this.buttonMapJson = messageListModel.getButtonMap();
        this.nonClickable = messageListModel.isNonClickable();
        this.bgcolor = messageListModel.getBgcolor();
        this.grid = messageListModel.isGrid();
        // A null list leaves the child list empty. Otherwise each child response is converted in
        // order, so index 0 remains the first child.
        List<ChildMessageListResponse> vzchatMessageList = messageListModel.getSupportMessages();
        if (vzchatMessageList != null) {
            for (int i = 0; i < vzchatMessageList.size(); i++) {
                ChildMessageListModel msg = new ChildMessageListModel(vzchatMessageList.get(i));
                childMessageListModelList.add(msg);
            }
        }

    }

    public boolean isAgentTyping() {

        String agentState = getAgentState();
        // "2" is the agent-typing state
        return (!TextUtils.isEmpty(agentState)) && agentState.equalsIgnoreCase("2");

    }


    /**
     * @return The agentStatus if it exists otherwise an empty string.
     * @see ChildMessageListModel#getType()
     */
    public String getAgentState() {

        // Example: a first child of type "2" yields "2", which isAgentTyping accepts. No children,
        // or an empty type, yields "".
        ChildMessageListModel agentTypingModel = null;
        if (getChildMessageListModelList().size() > 0) {
            agentTypingModel = getChildMessageListModelList().get(0);
        }
        if (agentTypingModel != null && !TextUtils.isEmpty(agentTypingModel.getType())) {
            return agentTypingModel.getType();
        }
        return "";
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public boolean isGrid() {
        return grid;
    }

    public HeaderModel getHeaderModel() {
        return headerModel;
    }

    @Override
    public String toString() {
        return ToStringHelper.stringify(this);
    }
}
