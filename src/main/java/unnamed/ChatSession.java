/*
 * Carries the chat session settings that a page response delivers, filled by Gson from JSON along
 * with the fields inherited from SupportPageContent. It groups connection data (token, topic,
 * device id, retry count, wait time and the primary and secondary MsConfig), engagement and agent
 * status, and UI titles, icons and flags. Values come in only through deserialization or direct
 * writes to the public fields, because the class has getters but no setters. None of its fields
 * carry @Expose, so a Gson built to require that annotation would bind none of them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ChatSession extends SupportPageContent {


    @SerializedName("token")
    public String token;

    @SerializedName("topic")
    public String topic;

    @SerializedName("deviceId")
    public String deviceId;

    @SerializedName("tryUDM")
    public boolean tryUDM;

    /**
     * Bound from the JSON key tryConnection, not a key matching the field name; an absent key
     * leaves 0.
     */
    @SerializedName("tryConnection")
    public int numberOfMqttRetry;

    /**
     * Bound from waitTime; 0 when absent.
     */
    @SerializedName("waitTime")
    public int mqttWaitTime;

    @SerializedName("primaryMS")
    public MsConfig primaryMs;

    @SerializedName("secondaryMS")
    public MsConfig secondaryMs;

    @SerializedName("engagementID")
    public String engagementID;

    /**
     * Accepts either status or state when parsing, and if both appear the one read last wins;
     * serialization writes it back as status.
     */
    @SerializedName(value = "status", alternate = "state")
    public String status;

    @SerializedName("agentName")
    public String agentName;

    /**
     * Kept as the raw string from JSON, so any numeric use needs parsing by the caller.
     */
    @SerializedName("timeToWait")
    public String timeToWait;

    @SerializedName("callType")
    public String callType;

    /**
     * Bound from agentBusy, so isAgentState() returns true when the payload reports the agent
     * busy.
     */
    @SerializedName("agentBusy")
    public boolean agentState;

    @SerializedName("customerID")
    public String customerID;

    @SerializedName("chatIntroMsg")
    public String chatIntroMsg;

    @SerializedName("availability")
    public boolean availability;

    @SerializedName("encryptedMDN")
    public String encryptedMDN;

    @SerializedName("inHOP")
    public boolean inHop;

    @SerializedName("showChatHistory")
    public boolean showChatHistory;

    @SerializedName("textToSpeech")
    public boolean textToSpeech;

    @SerializedName("liveChatFooter")
    public boolean liveChatFooter;

    @SerializedName("searchBarSendButtonTitle")
    private String searchBarSendButtonTitle;

    @SerializedName("searchBarButtonTitle")
    private String searchButtonTitle;

    @SerializedName("searchMessage")
    private String searchMessage;

    @SerializedName("searchBarMicButtonTitle")
    private String searchBarMicButtonTitle;

    /**
     * Starts true through the field initializer, and Gson runs the implicit no-arg constructor, so
     * the value stays true unless the JSON sets it; the same holds for voiceToneRemote.
     */
    @SerializedName("showVoiceToTextIcon")
    private boolean showVoiceToTextIcon=true;

    @SerializedName("voiceToneRemote")
    private boolean voiceToneRemote=true;

    @SerializedName("chatBaseURL")
    private String chatBaseURL;

    /**
     * Maps string keys to string values exactly as sent, is null when the key is absent, and
     * getIcons() returns this same map, not a copy.
     */
    @SerializedName("icons")
    public Map<String,String> icons;

    @SerializedName("messageCount")
    private int messageCount;

    @SerializedName("endChatButtonTitle")
    private String endChatButtonTitle;

    @SerializedName("isVoiceActivated")
    public boolean isVoiceActivated;

    @SerializedName("userLoggedIn")
    private boolean userLoggedIn;

    /**
     * Private and read-only through getNextmsgId(); 0 when absent.
     */
    @SerializedName("nextmsgId")
    private int nextmsgId;

    /**
     * Null when absent; getVoiceTone() hands back this map itself.
     */
    @SerializedName("voiceTone")
    public Map<String, String> voiceTone;

    public Map<String, String> getIcons(){
        return icons;
    }

    public Map<String, String> getVoiceTone() { return voiceTone; }


    public String getChatBaseURL() {
        return chatBaseURL;
    }

    public String getEncryptedMDN() {
        return encryptedMDN;
    }

    public String getSearchButtonTitle() {
        return searchButtonTitle;
    }

    public boolean isUserLoggedIn() {
        return userLoggedIn;
    }

    public String getSearchMessage() {
        return searchMessage;
    }

    public boolean isShowVoiceToTextIcon() {
        return showVoiceToTextIcon;
    }

    public int getNextmsgId() {
        return nextmsgId;
    }

    public String getCallType() {
        return callType;
    }

    public boolean isAgentState() {
        return agentState;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getTopic() {
        return topic;
    }

    public boolean isVoiceToneRemote() {
        return voiceToneRemote;
    }

    public String getToken() {
        return token;
    }

    public MsConfig getPrimaryMs() {
        return primaryMs;
    }

    public MsConfig getSecondaryMs() {
        return secondaryMs;
    }

    public int getNumberOfMqttRetry() {
        return numberOfMqttRetry;
    }

    public int getMqttWaitTime() {
        return mqttWaitTime;
    }

    public boolean isTryUDM() {
        return tryUDM;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getTimeToWait() {
        return timeToWait;
    }

    public String getStatus() {
        return status;
    }

    public boolean isInHop() {
        return inHop;
    }

    public boolean isAvailability() {
        return availability;
    }

    public String getEngagementID() {
        return engagementID;
    }

    public boolean isShowChatHistory() {
        return showChatHistory;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getSearchBarSendButtonTitle() {
        return searchBarSendButtonTitle;
    }

    public String getSearchBarMicButtonTitle() {
        return searchBarMicButtonTitle;
    }

    public String getEndChatButtonTitle() {
        return endChatButtonTitle;
    }

    public String getChatIntroMsg() {
        return chatIntroMsg;
    }

    public boolean isLiveChatFooter() {
        return liveChatFooter;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public boolean isVoiceActivated() {
        return isVoiceActivated;
    }

    public boolean isTextToSpeech() {
        return textToSpeech;
    }
}
