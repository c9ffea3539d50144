/*
 * Holds one server message entry that Gson fills by reflection. There are no setters, and each
 * getter returns its field as parsed, including the map and the list. Several fields read JSON
 * keys that differ from their Java names, and nested entries hang under "messageList".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One chat message entry of the support module as the server sends it; MessageListModel copies
 * it for the chat screen. Keys missing from the JSON leave fields null, 0 or false.
 */
public class SupportMessage2 {

    @SerializedName("type")
    private String type;

    @SerializedName("subType")
    private String subType;

    @SerializedName("msgId")
    private long msgId;

    @SerializedName("waitingViewDuration")
    private int waitingViewDuration;

    @SerializedName("animationDuration")
    private int animationDuration;

    @SerializedName("canAlwaysInteractInSession")
    private boolean canAlwaysInteractInSession;

    @SerializedName("engamentId")
    private String engamentId;

    /**
     * Reads the JSON key "messageType", not "chatMessageType"; in the same way, "state" fills
     * chatState.
     */
    @SerializedName("messageType")
    private String chatMessageType;

    @SerializedName("sequenceNumber")
    private String sequenceNumber;

    @SerializedName("state")
    private String chatState;

    @SerializedName("agentID")
    private String agentID;

    @SerializedName("agentGroupID")
    private String agentGroupID;

    /**
     * Held as a String whatever the name says: Gson's String adapter also accepts a JSON number
     * and keeps its text, so 12 arrives as "12".
     */
    @SerializedName("sequenceNumberInt")
    private String sequenceNumberInt;

    /**
     * The JSON key contains a hyphen, which a Java name cannot, so the field name differs from it.
     */
    @SerializedName("agentIsTyping-state")
    private String agentIsTypingState;

    @SerializedName("header")
    private AttachmentContent header;

    @SerializedName("multiSelection")
    private boolean multiSelection;

    /**
     * Starts as an empty map, and Gson runs the no-argument constructor, so a missing "ButtonMap"
     * key leaves this empty rather than null. An explicit JSON null still sets it to null.
     */
    @SerializedName("ButtonMap")
    private Map<String, ActionModel3> buttonMap = new HashMap<String, ActionModel3>();

    @SerializedName("nonClickable")
    private boolean nonClickable;

    @SerializedName("bgcolor")
    private String bgcolor;

    @SerializedName("grid")
    private boolean grid;

    /**
     * Nested entries come from the key "messageList"; the field is null when that key is absent.
     */
    @SerializedName("messageList")
    private List<ChildMessageListResponse> supportMessages;

    public String getType() {
        return type;
    }

    public String getSubType() {
        return subType;
    }

    public long getMsgId() {
        return msgId;
    }

    public int getWaitingViewDuration() {
        return waitingViewDuration;
    }

    public int getAnimationDuration() {
        return animationDuration;
    }

    public boolean isCanAlwaysInteractInSession() {
        return canAlwaysInteractInSession;
    }

    public String getEngamentId() {
        return engamentId;
    }

    public String getChatMessageType() {
        return chatMessageType;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getChatState() {
        return chatState;
    }

    public String getAgentID() {
        return agentID;
    }

    public String getAgentGroupID() {
        return agentGroupID;
    }

    public String getSequenceNumberInt() {
        return sequenceNumberInt;
    }

    public String getAgentIsTypingState() {
        return agentIsTypingState;
    }

    public AttachmentContent getHeader() {
        return header;
    }

    public boolean isMultiSelection() {
        return multiSelection;
    }

    public Map<String, ActionModel3> getButtonMap() {
        return buttonMap;
    }

    public boolean isNonClickable() {
        return nonClickable;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public boolean isGrid() {
        return grid;
    }

    public List<ChildMessageListResponse> getSupportMessages() {
        return supportMessages;
    }
}
