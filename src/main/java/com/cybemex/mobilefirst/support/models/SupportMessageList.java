/*
 * Models one entry of a support chat conversation: a type string, a list of SupportMessage items
 * and live-chat state, filled from JSON by Gson or built by the static factories for local entries
 * such as wait text, errors, time headers and history prompts. getItemType turns the type string
 * into a numeric view type through a chain of switches. Almost every predicate here is a test on
 * that number, so changing one mapping changes several behaviours at once. Most accessors read
 * only the first message in the list. Entries sort by their time field, and the loading entry is
 * one shared static instance.
 */
package com.cybemex.mobilefirst.support.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.R;
import unnamed.ActionModel3;
import unnamed.ActionLink;

/**
 * Comparable orders entries by the time field only, ascending; entries with equal times compare as
 * 0 whatever their content.
 */
public class SupportMessageList implements
        Serializable, Comparable<SupportMessageList> {

    private static final long serialVersionUID = 1L;
    /**
     * Lazily built cache behind getLoadingMessageList; every caller gets this same object, so
     * changes made to it through one reference are seen by all.
     */
    private static SupportMessageList supportMessageList;
    @Expose
    @SerializedName("type")
    public String messageType;
    @Expose
    @SerializedName("canAlwaysInteractInSession")
    public boolean canAlwaysInteractInSession;
    @Expose
    @SerializedName("messageList")
    public List<SupportMessage> supportMessages = new ArrayList<SupportMessage>();
    @Expose
    @SerializedName("engamentId")
    private String engamentId;
    /**
     * Set only through setTransX or formMessageList, which forces it to 0 for message item types
     * 10 and 11.
     */
    private float transX;
    @SerializedName("sequenceNumber")
    public String sequenceNumber;
    @SerializedName("sequenceNumberInt")
    public String sequenceNumberInt;
    @Expose
    @SerializedName("msgId")
    public int messageId;
    /**
     * Sort key for compareTo; factories that never call setTime leave it 0, which places those
     * entries before any entry with a positive time.
     */
    private long time;
    private boolean isChecked;

    public long columnId;
    public boolean noNextMsg = false;
    public boolean fromDB;
    //live chat
    public static final String CHAT_CLOSED = "closed";
    /**
     * Compared against chatState alongside CHAT_CLOSED; either value makes isChatEnded and
     * isConditionAvalibale return true.
     */
    public static final String CHAT_ENDED = "401";

    @SerializedName("state")
    public String chatState;
    @SerializedName("agentIsTyping-state")
    public String agentIsTypingState;
    @SerializedName("engagementID")
    public String engagementID;
    @SerializedName("messageType")
    public String chatMessageType;
    @SerializedName("agentID")
    public String agentID;
    @SerializedName("agentGroupID")
    public String agentGroupID;
    @SerializedName("waitingViewDuration")
    public int waitingViewDuration;

    /**
     * STATE_AGENT_IS_TYPING and STATE_CHANGE are matched case-insensitively against chatState and
     * chatMessageType in getItemType4; AGENT_IS_TYPING is matched against the first message's
     * content.
     */
    private static final String STATE_AGENT_IS_TYPING = "agentIsTyping";
    private static final String STATE_CHANGE = "stateChange";
    private static final String AGENT_IS_TYPING = "Agent is typing...";
    private static final String AGENT_STOPPED_TYPING = "Agent stopped typing";

    public static final String CHAT_HISTORY_PRE_LOAD    = "CHAT_HISTORY_PRE_LOAD";
    public static final String CHAT_HISTORY_PROCESSING  = "CHAT_HISTORY_PROCESSING";
    public static final String CHAT_HISTORY_STATUS_FAILED  = "History Failed";
    public static final String CHAT_HISTORY_NEED_SIGIN      = "CHAT_HISTORY_NEED_SIGIN";
    /**
     * Starts at PRE_LOAD; getHistoryStatus reports CHAT_HISTORY_STATUS_FAILED instead while it
     * still holds that value on an item of type 20.
     */
    public String chatHistoryStatus = CHAT_HISTORY_PRE_LOAD;

    /**
     * First stage of the type mapping. "menu" keeps the starting value 6, "chat title" and
     * "launchheader" both give 5, and any string not listed here is passed on to getItemType2 and
     * from there to getItemType3, where unknown strings end as 1.
     */
    public int getItemType() {
        int itemType = 6;
        switch (messageType) {
            case "menu":
                break;
            case "chat title" :
                itemType = 5;
                break;
            case "userMessage":
            case "userChat" :
                itemType = 3;
                break;
            case "launchheader" :
                itemType = 5;
                break;
            case "userOption":
                itemType = 2;
                break;
            case "contentChatMenu" :
                itemType = 14;
                break;
            case "BOT_ANIMATION" :
                itemType = 4;
                break;
            case "content" :
                itemType = 11;
                break;
            default :
                // The argument 1 is passed down unchanged through getItemType2 and getItemType3 to
                // getItemType4.
                itemType = getItemType2(1);
        }
        return itemType;
    }

    /**
     * Second stage: "chatHistory" and "chatTrans" share 18, and "hint" gives 10, the same number
     * "users" gets later in getItemType3. "chat" is resolved from the live-chat state rather than
     * by type alone.
     */
    public int getItemType2(int directVal) {
        int itemType;
        switch (messageType) {
            case "chatHistory":
            case "chatTrans":
                itemType = 18;
                break;
            case "chat":
                itemType = getItemType4(directVal);
                break;
            case "chat_media_content":
                itemType = 19;
                break;
            case "error_type":
                itemType = 20;
                break;
            case "searchbot":
                itemType = 21;
                break;
            case "contentWithImage":
                itemType = 22;
                break;
            case "headlineBleedImage":
                itemType = 23;
                break;
            case "hint":
                itemType = 10;
                break;
            default:
                itemType = getItemType3(directVal);

        }
        return itemType;
    }
    /**
     * Last stage of the chain; every string that reaches the default branch, including "bot" from
     * the wait and error factories, is classed as 1.
     */
    private int getItemType3(int directVal) {
        int itemType;
        switch (messageType) {
            case "miniguide":
                itemType = 7;
                break;
            case "condition":
                itemType = 8;
                break;
            case "users":
                itemType = 10;
                break;
            case "chatMenu":
                itemType = 9;
                break;
            case "contentMenu":
                itemType = 15;
                break;
            case "chatlink":
                itemType = 16;
                break;
            case "chatContent":
                itemType = 17;
                break;
            case "content_media":
                itemType = 24;
                break;
            default:
                itemType = 1;
                break;
        }
        return itemType;
    }

    /**
     * A "chat" entry is 12 unless chatState is agentIsTyping and chatMessageType is stateChange.
     * In that case it becomes 4 if the first message reads "Agent is typing..." and 13 otherwise.
     * For example, state agentIsTyping with content "Agent stopped typing" gives 13.
     */
    public int getItemType4(int directVal) {
        int type = 12;
        if (this.chatState != null && this.chatMessageType != null) {
            boolean isAgentTyping = chatState.equalsIgnoreCase(STATE_AGENT_IS_TYPING) && chatMessageType.equalsIgnoreCase(STATE_CHANGE);
            // Runs whenever both state fields are non-null, even if the typing test fails, so it
            // needs a non-empty list whose first message has non-null content.
            boolean isAgentTypingMessage = supportMessages.get(0).getContent().equalsIgnoreCase(AGENT_IS_TYPING);
            if (isAgentTyping) {
                if(isAgentTypingMessage)
                    type = 4;
                else
                    type = 13;
            }
        }
        return type;
    }

    /**
     * Returns an empty placeholder SupportMessage for an index at or past the end, so callers
     * never get null; a negative index still throws.
     */
    public SupportMessage getSupportMessage(int index) {
        if (this.supportMessages.size() > index) {
            return this.supportMessages.get(index);
        } else
            return new SupportMessage();

    }

    public int getNextMsgId(int index) {
        // Only checks that the list is non-empty; an index beyond the first element must still be
        // within the list.
        if (this.supportMessages != null && this.supportMessages.size() > 0) {
            return this.supportMessages.get(index).getNextMessageId();
        }
        return -1;
    }

    public int getMessageId() {
        return this.messageId;
    }

    public List<SupportMessage> getSupportMessages() {
        return this.supportMessages;
    }

    public float getTransX() {
        return transX;
    }

    public void setTransX(float transyX) {
        this.transX = transyX;
    }

    /**
     * Type "bot" maps to item type 1. The id -100 and noNextMsg true keep canGetNextMessage false
     * for this entry.
     */
    public static SupportMessageList getWaitText(String text) {
        SupportMessageList supportMessageList = new SupportMessageList();
        supportMessageList.messageType = "bot";
        supportMessageList.messageId = -100;
        supportMessageList.supportMessages = new ArrayList<SupportMessage>();
        SupportMessage supportMessage = new SupportMessage();
        supportMessageList.noNextMsg = true;
        supportMessage.setAnimationDuration(800);
        supportMessage.setContent(text);
        supportMessageList.supportMessages.add(supportMessage);
        return supportMessageList;
    }

    /**
     * Type "chatHistory" maps to item type 18. The single message carries an openPage link whose
     * extra parameters hold the engagement id, so the receiver of the link can find the
     * transcript.
     */
    public static SupportMessageList getChatHistory(String enggId) {
        Date date = new Date();
        SupportMessageList supportMessageList = new SupportMessageList();
        supportMessageList.messageType = "chatHistory";
        // Minutes plus seconds of the current clock, so ids fall roughly in 0 to 120 and can
        // repeat. For example, at 34 minutes 56 seconds the id is 90.
        supportMessageList.messageId = date.getMinutes() + date.getSeconds();
        supportMessageList.supportMessages = new ArrayList<SupportMessage>();
        SupportMessage supportMessage = new SupportMessage();
        supportMessageList.noNextMsg = true;
        supportMessageList.engagementID = enggId;
        supportMessage.setAnimationDuration(800);
        supportMessage.setContent("There's more personal info here. Want to see it?");
        HashMap<String,String> extraVal = new HashMap<>();
        extraVal.put("engagementID",enggId);
        ActionModel3 actionModel3 = new ActionModel3();
        actionModel3.setPageType("PAGE_TYPE_HISTROY_TRANS");
        actionModel3.setAppContext("mobileFirstSS");
        actionModel3.setActionType("openPage");
        actionModel3.setExtraParam(extraVal);
        ActionLink actionLink = new ActionLink();
        actionLink.setAction(actionModel3);
        supportMessage.setLink(actionLink);

        supportMessageList.supportMessages.add(supportMessage);
        return supportMessageList;
    }

    /**
     * Same link payload as getChatHistory, but type "error_type" maps to item type 20. With
     * chatHistoryStatus left at PRE_LOAD, getHistoryStatus then reports "History Failed".
     */
    public static SupportMessageList getChatHistoryAsBot(String enggId) {
        Date date = new Date();
        SupportMessageList supportMessageList = new SupportMessageList();
        supportMessageList.messageType = "error_type";
        supportMessageList.messageId = date.getMinutes() + date.getSeconds();
        supportMessageList.supportMessages = new ArrayList<SupportMessage>();
        SupportMessage supportMessage = new SupportMessage();
        supportMessageList.noNextMsg = true;
        supportMessageList.engagementID = enggId;
        supportMessage.setAnimationDuration(800);
        supportMessage.setContent("Your live chat history isn't available " +
                " right now. Please check back soon.");
        HashMap<String,String> extraVal = new HashMap<>();
        extraVal.put("engagementID",enggId);
        ActionModel3 actionModel3 = new ActionModel3();
        actionModel3.setPageType("PAGE_TYPE_HISTROY_TRANS");
        actionModel3.setAppContext("mobileFirstSS");
        actionModel3.setActionType("openPage");
        actionModel3.setExtraParam(extraVal);
        ActionLink actionLink = new ActionLink();
        actionLink.setAction(actionModel3);
        supportMessage.setLink(actionLink);
        supportMessageList.supportMessages.add(supportMessage);
        return supportMessageList;
    }

    /**
     * Type "chat" goes through getItemType4; because chatState is left null, the result is 12.
     */
    public static SupportMessageList getChatWaitText(String text){
        SupportMessageList supportMessageList = new SupportMessageList();
        supportMessageList.messageType = "chat";
        supportMessageList.messageId = -100;
        supportMessageList.supportMessages = new ArrayList<SupportMessage>();
        SupportMessage supportMessage = new SupportMessage();
        supportMessageList.noNextMsg = true;
        supportMessage.setAnimationDuration(800);
        supportMessage.setContent(text);
        supportMessageList.supportMessages.add(supportMessage);
        return supportMessageList;
    }


    /**
     * Built once and reused; item type 4 (BOT_ANIMATION) makes it removable and a dummy message,
     * and next id -1 together with noNextMsg marks the end of a message sequence.
     */
    public static SupportMessageList getLoadingMessageList() {

        if (supportMessageList == null) {
            supportMessageList = new SupportMessageList();
            supportMessageList.messageType = "BOT_ANIMATION";
            supportMessageList.messageId = 400;
            supportMessageList.supportMessages = new ArrayList<SupportMessage>();
            supportMessageList.noNextMsg = true;
            SupportMessage supportMessage = new SupportMessage();
            supportMessage.setAnimationDuration(800);
            supportMessage.setNextMsgID(-1);
            supportMessageList.supportMessages.add(supportMessage);
        }
        return supportMessageList;
    }

    public static SupportMessageList getChatIntroMessage() {

        SupportMessageList supportMessageList = new SupportMessageList();
        supportMessageList.messageType = "bot";
        supportMessageList.messageId = -100;
        supportMessageList.supportMessages = new ArrayList<SupportMessage>();
        SupportMessage supportMessage = new SupportMessage();
        supportMessageList.noNextMsg = true;
        supportMessage.setAnimationDuration(800);
        supportMessage.setContent("Thanks. I\u2019ll connect you to the right person.");
        supportMessageList.supportMessages.add(supportMessage);
        return supportMessageList;
    }

    /**
     * Delegates with transX 0.
     */
    public static SupportMessageList formMessageList(SupportMessage msg, String type) {

        return formMessageList(msg, type, 0);
    }
    /**
     * Copies only the content of msg into a fresh SupportMessage, so other fields of msg are not
     * carried over.
     */
    public static SupportMessageList formMessageList(SupportMessage msg,
                                                     String type, float transyX) {
        SupportMessageList supportMessageList = new SupportMessageList();
        supportMessageList.messageType = type;
        supportMessageList.transX = (msg.getItemType() == 10 || msg.getItemType() == 11) ? 0f : transyX;
        // For message item types 10 and 11 the id comes from casting Math.random(), a value in [0,
        // 1), to int, which is always 0.
        supportMessageList.messageId = (msg.getItemType() == 10 || msg.getItemType() == 11) ? (int) Math.random()
                : msg.getMsgId();
        // Clears the action on the caller's own message object, not on the copy stored in the
        // list.
        msg.setActionObjet(null);
        supportMessageList.supportMessages = new ArrayList<SupportMessage>();
        SupportMessage supportMessage = new SupportMessage();
        supportMessage.setContent(msg.getContent());

        supportMessageList.supportMessages.add(supportMessage);
        return supportMessageList;
    }

    /**
     * True for item types 4, 2 and 10, or for the menu types 6 and 9 reported by isMenuType.
     */
    public boolean isRemovableItemType() {
        boolean isAnimation = getItemType() == 4 || getItemType() == 2;
        isAnimation = isAnimation || getItemType() == 10;
        boolean isChatItem = isMenuType();
        return isAnimation || isChatItem;
    }

    /**
     * Needs the application context to be available, because the text comes from a string
     * resource; unlike the overload below, it also sets an 800 ms animation.
     */
    public static SupportMessageList getErrorMessage() {
        SupportMessageList supportMessageList = new SupportMessageList();
        supportMessageList.messageType = "bot";
        supportMessageList.messageId = 1;
        supportMessageList.supportMessages = new ArrayList<SupportMessage>();
        SupportMessage supportMessage = new SupportMessage();
        supportMessage.setContent(MobileFirstApplication.getAppContext().getString(
                R.string.unable_to_process_try_again));
        supportMessageList.noNextMsg = true;
        supportMessage.setAnimationDuration(800);
        supportMessageList.supportMessages.add(supportMessage);
        return supportMessageList;
    }

    /**
     * Same "bot" entry with id 1 and caller-supplied text, but the animation duration is left at
     * the SupportMessage default.
     */
    public static SupportMessageList getErrorMessage(String text) {
        SupportMessageList supportMessageList = new SupportMessageList();
        supportMessageList.messageType = "bot";
        supportMessageList.messageId = 1;
        supportMessageList.supportMessages = new ArrayList<SupportMessage>();
        SupportMessage supportMessage = new SupportMessage();
        supportMessage.setContent(text);
        supportMessageList.noNextMsg = true;
        supportMessageList.supportMessages.add(supportMessage);
        return supportMessageList;
    }

    @Override
    public String toString() {
        // Reads the first message three times, so the list must be non-empty.
        return supportMessages.get(0).getContent() + " Item type "
                + getItemType() + " Anim Duration "
                + supportMessages.get(0).getAnimationDuration()
                + " Next Msg Id "
                + supportMessages.get(0).getNextMessageId();
    }

    /**
     * Type "userMessage" maps to item type 3; the id comes from minutes plus seconds, as in
     * getChatHistory.
     */
    public static SupportMessageList formUserInputMessage(String input) {
        Date date = new Date();
        SupportMessageList supportMessageList = new SupportMessageList();
        supportMessageList.messageType = "userMessage";
        supportMessageList.messageId = date.getMinutes() + date.getSeconds();
        supportMessageList.supportMessages = new ArrayList<SupportMessage>();
        SupportMessage supportMessage = new SupportMessage();
        supportMessage.setContent(input);
        supportMessageList.noNextMsg = true;
        supportMessageList.supportMessages.add(supportMessage);
        return supportMessageList;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * False for item types 2, 10, 4, 6, 9 and 25, and for any entry flagged noNextMsg. Every
     * factory in this class sets that flag except formMessageList and the time and end-chat header
     * factories.
     */
    public boolean canGetNextMessage() {
        boolean can = getItemType() != 2;
        can = can && getItemType() != 10;
        can = can && getItemType() != 4;
        can = can && getItemType() != 6;
        can = can && getItemType() != 9;
        can = can && getItemType() != 25;
        can = can && !noNextMsg;
        return can;
    }

    /**
     * Excludes the same five types that isDummyMessage accepts. It also depends on the shared
     * state behind SupportUtils.isChatEnded, not on this entry's own isChatEnded.
     */
    public boolean canStoreInDb() {
        boolean can = getItemType() != 2;
        can = can && getItemType() != 4;
        can = can && getItemType() != 6;
        can = can && getItemType() != 10;
        can = can && getItemType() != 9;
        can = can && SupportUtils.isChatEnded();
        return can;
    }

    /**
     * Accepts exactly the set that canStoreInDb rejects by type: 2, 10, 4, 6 and 9.
     */
    public boolean isDummyMessage() {
        boolean can = getItemType() == 2;
        can = can || getItemType() == 10;
        can = can || getItemType() == 4;
        can = can || getItemType() == 6;
        can = can || getItemType() == 9;
        return can;
    }

    public boolean isMenuType() {
        return getItemType() == 6 || getItemType() == 9 ;
    }

    /**
     * True for item types 15, 14, 11, 6, 9 and 22.
     */
    public boolean isNewMenuType() {
        boolean canShow = getItemType() == 15 || getItemType() == 14;
        canShow = canShow || getItemType() == 11;
        canShow = canShow || getItemType() == 6;
        canShow = canShow || getItemType() == 9;
        canShow = canShow || getItemType() == 22;
        return canShow;
    }

    public long getTime() {
        return time;
    }

    public boolean isMenuHeaderType() {

        return getItemType() == 5;

    }

    public static SupportMessageList getDateMessage(Date date) {
        return null;
    }

    /**
     * Produces a header of item type 5 whose text is the date in "d MMM yyyy" form. The id is day
     * of week (0 to 6) plus month (0 to 11); for example, a Tuesday (2) in March (2) gives 4.
     * Setting time lets the header sort next to the messages of that moment.
     */
    public static SupportMessageList getTimeMessage(long time) {
        Date date = new Date(time);
        SupportMessageList supportMessageList = new SupportMessageList();
        supportMessageList.messageType = "launchheader";
        supportMessageList.messageId = date.getDay() + date.getMonth();
        supportMessageList.supportMessages = new ArrayList<SupportMessage>();
        SupportMessage supportMessage = new SupportMessage();
        supportMessageList.setTime(time);
        supportMessage.setContent(new SimpleDateFormat("d MMM yyyy").format(date));
        supportMessageList.supportMessages.add(supportMessage);
        return supportMessageList;
    }

    /**
     * Item type 5 header like getTimeMessage, but time stays 0, so compareTo places it before any
     * entry with a positive time.
     */
    public static SupportMessageList getEndChatMessage() {
        Date date = new Date();
        SupportMessageList supportMessageList = new SupportMessageList();
        supportMessageList.messageType = "launchheader";
        supportMessageList.messageId = date.getDay() + date.getMonth();
        supportMessageList.supportMessages = new ArrayList<SupportMessage>();
        SupportMessage supportMessage = new SupportMessage();

        supportMessage.setContent("You left the converstion");
        supportMessageList.supportMessages.add(supportMessage);
        return supportMessageList;
    }

    /**
     * Header text is the localized "today" string, a comma and a 12-hour clock time with an AM/PM
     * marker. The id is minutes plus seconds of the given time.
     */
    public static SupportMessageList getCurrentTimeMessage(long time) {
        Date date = new Date(time);
        SupportMessageList supportMessageList = new SupportMessageList();
        supportMessageList.messageType = "launchheader";
        supportMessageList.messageId = date.getMinutes() + date.getSeconds();
        supportMessageList.supportMessages = new ArrayList<SupportMessage>();
        SupportMessage supportMessage = new SupportMessage();

        supportMessageList.setTime(time);
        supportMessage.setContent(MobileFirstApplication.getAppContext().getString(R.string.today_string)
                + ", "
                + new SimpleDateFormat("hh:mm a").format(date));
        supportMessageList.supportMessages.add(supportMessage);
        return supportMessageList;
    }

    @Override
    public int compareTo(final SupportMessageList time) {

        if (getTime() > time.getTime()) {
            return 1;
        } else if (getTime() < time.getTime()) {
            return -1;
        } else {
            return 0;
        }

    }

    /**
     * An ended or closed chat returns true at once. Otherwise the first message's hasCondition
     * decides whenever the list is non-empty, overriding the type-8 result. The item type
     * therefore decides only for a null or empty list, yet getItemType still runs first and needs
     * a non-null messageType.
     */
    public boolean isConditionAvalibale() {
        boolean isCondition = getItemType() == 8;
        if (chatState != null && (chatState.equals(CHAT_ENDED) || chatState.equals(CHAT_CLOSED)))
            return  true;

        if (supportMessages != null && supportMessages.size() > 0) {
            SupportMessage supportMessage = supportMessages.get(0);
            isCondition = supportMessage.hasCondition();
        }
        return isCondition;
    }

    public boolean isReadCondition() {
        if (supportMessages != null && supportMessages.size() > 0) {
            SupportMessage supportMessage = supportMessages.get(0);

            return supportMessage.hasReadCondition();
        }
        return false;
    }

    /**
     * Same test as the early return in isConditionAvalibale: chatState equal to "401" or "closed",
     * compared case-sensitively.
     */
    public boolean isChatEnded() {
        return this.chatState != null &&
                (this.chatState.equals(CHAT_ENDED)
                        || this.chatState.equals(CHAT_CLOSED));
    }

    public String getItemTypeInString()
    {
        return messageType;
    }

    public void setItemType(String itemType)
    {
        this.messageType = itemType;
    }

    /**
     * True for item types 1, 17, 6, 14 and 8, or whenever the server sent a positive
     * waitingViewDuration, whatever the type.
     */
    public boolean needToShowLoadingAnimation() {
        boolean can = getItemType() == 1 || getItemType() == 17;
        can = can || getItemType() == 6;
        can = can || getItemType() == 14;
        can = can || getItemType() == 8;
        can = can || waitingViewDuration > 0;
        return can;
    }
    public void setIsChecked(boolean isChecked) {
        this.isChecked=isChecked;
    }

    public boolean isChecked() {
        return  this.isChecked;
    }

    public boolean isNotHeader() {
        return getItemType() != 5;
    }


    /**
     * Compares the raw type string case-insensitively. "chatTransLink" is not mapped by the
     * switches, so it counts here while getItemType reports 1.
     */
    public boolean isHistoryTransTemplate() {
        return  getItemTypeInString().equalsIgnoreCase("chatTrans") || getItemTypeInString().equalsIgnoreCase("chatTransLink");
    }

    /**
     * Only an item of type 20 whose status was never moved off PRE_LOAD is reported as failed;
     * every other case returns the stored status unchanged.
     */
    public String getHistoryStatus() {
        if ( chatHistoryStatus.equalsIgnoreCase(CHAT_HISTORY_PRE_LOAD) && getItemType() == 20 )
            return CHAT_HISTORY_STATUS_FAILED;
        return  chatHistoryStatus;
    }


    /**
     * Adds the server wait time to the first message's duration. For example, waitingViewDuration
     * 200 plus an 800 ms message gives 1000. With an empty list, getSupportMessage supplies a
     * placeholder with its default duration.
     */
    public long getAnimationDuration() {

        return waitingViewDuration + getSupportMessage(0).getAnimationDuration();
    }
}
