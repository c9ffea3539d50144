/*
 * Holds the chat module content that Gson fills by reflection, with getters that return the fields
 * as parsed. Its messages are SupportMessage2 entries, and its header uses the same
 * AttachmentContent type as a message header.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * The chat module of a support response: its messages, header, search paging and the flags the
 * chat screen reads. Keys missing from the JSON leave fields null, 0 or false.
 */
public class SupportModuleContent {

    /**
     * The key "ResponseInfo" is capitalized, and Gson matches key names case by case.
     */
    @SerializedName("ResponseInfo")
    private ButtonActionInfo responseInfo;

    @SerializedName("searchStartIndex")
    private int searchStartIndex;

    /**
     * A long, so message ids beyond the int range parse without overflow.
     */
    @SerializedName("startMsgId")
    private long startMsgId;

    @SerializedName("asyncChat")
    private boolean asyncChat;

    @SerializedName("intentVisited")
    private String intentVisited;

    @SerializedName("userLoggedIn")
    private boolean userLoggedIn;

    @SerializedName("supportCallPageTypes")
    private List<String> supportCallPageTypes;

    /**
     * Keys and values both arrive as strings; a JSON number value is kept as its text.
     */
    @SerializedName("nextSearchParameters")
    private Map<String, String> nextSearchParameters;

    /**
     * The JSON key "header" fills headerData, which is read through getHeaderData.
     */
    @SerializedName("header")
    private AttachmentContent headerData;

    @SerializedName("messages")
    private List<SupportMessage2> messages;

    public ButtonActionInfo getResponseInfo() {
        return responseInfo;
    }

    public int getSearchStartIndex() {
        return searchStartIndex;
    }

    public long getStartMsgId() {
        return startMsgId;
    }

    public boolean isAsyncChat() {
        return asyncChat;
    }

    public String getIntentVisited() {
        return intentVisited;
    }

    public boolean isUserLoggedIn() {
        return userLoggedIn;
    }

    public List<String> getSupportCallPageTypes() {
        return supportCallPageTypes;
    }

    public Map<String, String> getNextSearchParameters() {
        return nextSearchParameters;
    }

    public AttachmentContent getHeaderData() {
        return headerData;
    }

    public List<SupportMessage2> getMessages() {
        return messages;
    }
}
