/*
 * Support-module state that adds chat and search progress, voice states, header and top-bar
 * models, and a string-keyed map of message lists to the base module model. Chat and search
 * progress covers the async flag, start message id, search start index and next search parameters.
 * writeToParcel and the Parcel constructor handle the message-list map, start message id, search
 * index, visited intent and login flag, in that order. The two static helpers encode the map as an
 * entry count followed by key and value pairs.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Bundle;
import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.ubiquitous.models.TopBarNotificationModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SupportModuleModel extends SupportBaseModuleModel {
    public static final Creator<SupportModuleModel> CREATOR = new Creator<SupportModuleModel>() {
        public SupportModuleModel createFromParcel(Parcel source) {
            return new SupportModuleModel(source);
        }

        public SupportModuleModel[] newArray(int size) {
            return new SupportModuleModel[size];
        }
    };
    /**
     * Public field that is also reached through isAsyncChat and setAsyncChat; both paths read and
     * write the same value.
     */
    public boolean isAsyncChat = false;
    private String response;
    private long startMsgId;
    private int searchStartIndex;
    private String intentVisited;
    private boolean userLoggedIn;
    private boolean voiceStateListening;
    private boolean voiceStateIdle;

    HeaderModel headerModel;

    /**
     * Starts empty so the Parcel constructor has a map to fill.
     */
    HashMap<String, MessageListModel> messageListModelMap = new HashMap<>();
    private TopBarNotificationModel topBarNotificationModel;

    /**
     * Starts as an empty list, so getSupportCallPageTypes returns a non-null list until the setter
     * replaces it.
     */
    List<String> supportCallPageTypes = new ArrayList<>();
    private Map<String, String> nextSearchParameters = new HashMap<>();

    public TopBarNotificationModel getTopBarNotificationModel() {
        return topBarNotificationModel;
    }

    public void setTopBarNotificationModel(TopBarNotificationModel topBarNotificationModel) {
        this.topBarNotificationModel = topBarNotificationModel;
    }

    public int describeContents() {
        return 0;
    }

    public long getStartMsgId() {
        return this.startMsgId;
    }

    public HeaderModel getHeaderModel() {
        return this.headerModel;
    }

    public void setHeaderModel(HeaderModel headerModel) {
        this.headerModel = headerModel;
    }

    public Map<String, String> getNextSearchParameters() {
        return this.nextSearchParameters;
    }

    public void setNextSearchParameters(Map<String, String> nextSearchParameters) {
        this.nextSearchParameters = nextSearchParameters;
    }

    public SupportModuleModel(BusinessError businessError) {
        super(businessError);
    }

    public SupportModuleModel(BusinessError businessError, Map<String, Action> buttonMap) {
        super(businessError, buttonMap);
    }

    public boolean isAsyncChat() {
        return this.isAsyncChat;
    }

    public void setAsyncChat(boolean asyncChat) {
        this.isAsyncChat = asyncChat;
    }

    public String getResponse() {
        return this.response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public SupportModuleModel() {
    }

    public void setStartMsgId(long startMsgId) {
        this.startMsgId = startMsgId;
    }

    public int getSearchStartIndex() {
        return this.searchStartIndex;
    }

    public void setSearchStartIndex(int searchStartIndex) {
        this.searchStartIndex = searchStartIndex;
    }

    public HashMap<String, MessageListModel> getMessageListModelMap() {
        return this.messageListModelMap;
    }

    public void setMessageListModelMap(HashMap<String, MessageListModel> messageListModelMap) {
        this.messageListModelMap = messageListModelMap;
    }

    public List<String> getSupportCallPageTypes() {
        return this.supportCallPageTypes;
    }

    public void setSupportCallPageTypes(List<String> supportCallPageTypes) {
        this.supportCallPageTypes = supportCallPageTypes;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Order must mirror the Parcel constructor: map, long, int, string, then one byte.
        writeMapToActionParcel(dest, flags, this.messageListModelMap);
        dest.writeLong(this.startMsgId);
        dest.writeInt(this.searchStartIndex);
        dest.writeString(this.intentVisited);
        // The login flag is written as 1 or 0 and read back with a nonzero test.
        dest.writeByte((byte) (this.userLoggedIn ? 1 : 0));
    }

    protected SupportModuleModel(Parcel in) {
        // Field initializers have already run, so this fills the instance's own empty HashMap.
        readMapFromActionParcel(in, this.messageListModelMap);
        this.startMsgId = in.readLong();
        this.searchStartIndex = in.readInt();
        this.intentVisited = in.readString();
        this.userLoggedIn = in.readByte() != (byte) 0;
    }

    public boolean isUserLoggedIn() {
        return this.userLoggedIn;
    }

    public void setUserLoggedIn(boolean userLoggedIn) {
        this.userLoggedIn = userLoggedIn;
    }

    public String getIntentVisited() {
        return this.intentVisited;
    }

    public void setIntentVisited(String intentVisited) {
        this.intentVisited = intentVisited;
    }

    public boolean isVoiceStateListening() {
        return this.voiceStateListening;
    }

    public void setVoiceStateListening(boolean voiceStateListening) {
        this.voiceStateListening = voiceStateListening;
    }

    public boolean isVoiceStateIdle() {
        return this.voiceStateIdle;
    }

    public void setVoiceStateIdle(boolean voiceStateIdle) {
        this.voiceStateIdle = voiceStateIdle;
    }

    // An empty or null map is written as -1 followed by an empty bundle
    public static void writeMapToActionParcel(Parcel dest, int flags, Map<String, MessageListModel> map) {
        if (map == null || map.size() <= 0) {
            dest.writeInt(-1);
            dest.writeBundle(Bundle.EMPTY);
            return;
        }
        // Otherwise writes the entry count and then, for each entry, the key followed by its
        // MessageListModel. For example, a two-entry map becomes 2, key1, value1, key2, value2, in
        // the HashMap's iteration order.
        dest.writeInt(map.size());
        for (String key : map.keySet()) {
            dest.writeString(key);
            dest.writeParcelable(map.get(key), flags);
        }
    }

    /**
     * Reads the count written by writeMapToActionParcel. A count of zero or less means the empty
     * form, so the bundle that follows is consumed to keep the parcel position aligned for the
     * fields read after the map.
     */
    public static void readMapFromActionParcel(Parcel in, Map<String, MessageListModel> map) {
        int size = in.readInt();
        if (size <= 0) {
            in.readBundle();
            return;
        }
        // Reads exactly size key/value pairs in written order.
        for (int i = 0; i < size; i++) {
            if (map == null) {
                map = new HashMap<>();
            }
            // A key that appears twice in the parcel overwrites its earlier entry.
            map.put(in.readString(), (MessageListModel) in.readParcelable(MessageListModel.class.getClassLoader()));
        }
    }
}
