/*
 * Holds a support chat page's settings and live-chat connection details (message ids, MQTT topic
 * and retry settings, agent and engagement data, voice and search bar options) on top of what the
 * superclass parses from a response string. The response constructors only hand off to the
 * superclass, and setValues then copies this class's fields from a ChatSession. The object moves
 * between Android components as a Parcelable: writeToParcel writes the superclass state and then
 * its own fields in a fixed sequence, and the Parcel constructor reads them back in that same
 * sequence. Some public fields filled by setValues are never written to the parcel, so a recreated
 * copy holds their initial values.
 */
package com.cybemex.mobilefirst.mfsupport.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import unnamed.ChatSession;

public class GetSupportPageModel extends SupportBasePageModel {

	/**
	 * Only the Parcel constructor assigns this; setValues leaves it alone, so it stays 0 unless it
	 * arrives in a parcel.
	 */
	private int chatInitMessageID;
	private String chatBaseURL;

	private String searchButtonTitle;
    public String searchBarButtonTitle;

    public String searchBarSendButtonTitle;
    public String searchBarMicButtonTitle;
	private boolean userLoggedIn;
	private String textFieldHint;
    /**
     * Starts as true, so the icon shows until setValues or a parcel supplies another value.
     */
    private boolean showVoiceToTextIcon = true;
	private boolean voiceToneRemote = false;
	public boolean showChatHistory;
    /**
     * chatMenuStartID, like chatInitMessageID, is not copied by setValues and comes only from a
     * parcel; nextmsgId comes from both.
     */
    private int chatMenuStartID, nextmsgId;
	public String callType;
    private int messageCount;
    public boolean agentState;
	public String deviceId;
	public String topic;
	public String token;
	public PortInfoModel primaryMS;
	public PortInfoModel secondaryMS;
	public int numberOfMqttRetry;
	public int mqttWaitTime;
	public boolean tryUDM;
	public String agentName;
	public String timeToWait;
	public String status;
	public boolean inHop;
	public boolean availability;
	public String engagementID;
	public String encryptedMDN;
	public String customerID;
    public boolean isVoiceActivated;
    public boolean liveChatFooter;
	public String endChatButtonTitle;
    public String chatIntroMsg;
    /**
     * Both maps start empty; setValues replaces them with the maps the session returns, and
     * neither map is written to the parcel, so a recreated copy holds empty maps.
     */
    public Map<String, String> icons = new HashMap<>();
	public Map<String, String> voiceTones = new HashMap<>();
    public boolean textToSpeech;






    /**
     * Always returns an empty string, whatever agentName or engagementID hold.
     */
    public String getAgentID() {
        return "";
    }



    /**
     * The superclass reads first, then each field in exactly the order writeToParcel writes it.
     * Each boolean is one byte where any nonzero value means true. Fields absent from the stream
     * (showChatHistory, customerID, the search bar titles, chatIntroMsg, icons, voiceTones) keep
     * their initial values.
     */
    protected GetSupportPageModel(Parcel in) {
        super(in);

        chatInitMessageID = in.readInt();
        chatBaseURL = in.readString();
        searchButtonTitle = in.readString();
        userLoggedIn = in.readByte() != 0;
        textFieldHint = in.readString();
        showVoiceToTextIcon = in.readByte() != 0;
        voiceToneRemote = in.readByte() != 0;
		chatMenuStartID = in.readInt();
		nextmsgId = in.readInt();

		callType = in.readString();
		agentState = in.readByte() != 0;
		deviceId = in.readString();
		topic = in.readString();
		token = in.readString();
		// Uses PortInfoModel's class loader so the nested Parcelable can be rebuilt; a null
		// written by writeParcelable reads back as null.
		primaryMS =in.readParcelable(PortInfoModel.class.getClassLoader());
		secondaryMS = in.readParcelable(PortInfoModel.class.getClassLoader());
		numberOfMqttRetry = in.readInt();
		mqttWaitTime = in.readInt();
		tryUDM = in.readByte() != 0;
		agentName = in.readString();
		timeToWait = in.readString();
		status = in.readString();
		inHop = in.readByte() != 0;
		availability = in.readByte() != 0;
        engagementID = in.readString();
		endChatButtonTitle = in.readString();
        encryptedMDN = in.readString();
		messageCount = in.readInt();
		isVoiceActivated = in.readByte() != 0;
		liveChatFooter = in.readByte() != 0;
		textToSpeech = in.readByte() != 0;

	}

    /**
     * Only the superclass handles the response; this class's own fields keep their initial values
     * until setValues runs.
     */
    public GetSupportPageModel(String response, String pageType) {
        super(response, pageType);

    }

    /**
     * Same as the two-argument form, with callType passed to the superclass only; the callType
     * field here is still set later by setValues.
     */
    public GetSupportPageModel(String response, String pageType, String callType) {
        super(response, pageType, callType);

    }

	/**
	 * Overwrites nearly every field from the session. Note that textFieldHint comes from
	 * getSearchMessage, and that searchButtonTitle and searchBarButtonTitle both come from
	 * getSearchButtonTitle.
	 */
	public void setValues(ChatSession chatSession){
		this.chatBaseURL= chatSession.getChatBaseURL();
		this.searchButtonTitle=chatSession.getSearchButtonTitle();
		this.userLoggedIn=chatSession.isUserLoggedIn();
		this.textFieldHint=chatSession.getSearchMessage();
		this.showVoiceToTextIcon=chatSession.isShowVoiceToTextIcon();
		this.voiceToneRemote=chatSession.isVoiceToneRemote();
		this.showChatHistory=chatSession.isShowChatHistory();
		this.nextmsgId=chatSession.getNextmsgId();
		this.callType=chatSession.getCallType();
        this.messageCount=chatSession.getMessageCount();
		this.agentState=chatSession.isAgentState();
		this.deviceId=chatSession.getDeviceId();
		this.topic=chatSession.getTopic();
		this.token=chatSession.getToken();
		// A missing session server leaves any earlier primaryMS in place rather than clearing it;
		// when present, a new PortInfoModel is built from its port and url.
		if(chatSession.getPrimaryMs()!=null){
			this.primaryMS= new PortInfoModel(chatSession.getPrimaryMs().port,chatSession.getPrimaryMs().url);
		}
		// Same rule as primaryMS: a missing secondary server keeps the previous value.
		if(chatSession.getSecondaryMs()!=null){
			this.secondaryMS= new PortInfoModel(chatSession.getSecondaryMs().port,chatSession.getSecondaryMs().url);
		}
		this.numberOfMqttRetry=chatSession.getNumberOfMqttRetry();
		this.mqttWaitTime=chatSession.getMqttWaitTime();
		this.tryUDM=chatSession.isTryUDM();
		this.agentName=chatSession.getAgentName();
		this.timeToWait=chatSession.getTimeToWait();
		this.status=chatSession.getStatus();
		this.inHop=chatSession.isInHop();
		this.availability=chatSession.isAvailability();
		this.engagementID=chatSession.getEngagementID();
		this.customerID=chatSession.getCustomerID();
		this.encryptedMDN=chatSession.getEncryptedMDN();
        this.isVoiceActivated=chatSession.isVoiceActivated();
        this.liveChatFooter=chatSession.isLiveChatFooter();
		this.textToSpeech=chatSession.isTextToSpeech();
        // Same source as searchButtonTitle above, so the two always match after this call.
        this.searchBarButtonTitle= chatSession.getSearchButtonTitle();
        this.searchBarSendButtonTitle=chatSession.getSearchBarSendButtonTitle();
        this.searchBarMicButtonTitle=chatSession.getSearchBarMicButtonTitle();
        this.endChatButtonTitle=chatSession.getEndChatButtonTitle();
        this.chatIntroMsg=chatSession.getChatIntroMsg();
        this.icons=chatSession.getIcons();
        this.voiceTones=chatSession.getVoiceTone();

	}

    public String getChatIntroMsg() {
        return chatIntroMsg;
    }

    /**
     * The order here is the contract with the Parcel constructor: adding, removing or moving one
     * write without the matching read shifts every later value. Booleans go out as one byte, for
     * example userLoggedIn true becomes 1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(chatInitMessageID);
        dest.writeString(chatBaseURL);
        dest.writeString(searchButtonTitle);
        dest.writeByte((byte) (userLoggedIn ? 1 : 0));
        dest.writeString(textFieldHint);
        dest.writeByte((byte) (showVoiceToTextIcon ? 1 : 0));
        dest.writeByte((byte) (voiceToneRemote ? 1 : 0));
        dest.writeInt(chatMenuStartID);
        dest.writeInt(nextmsgId);
		dest.writeString(callType);
		dest.writeByte((byte) (agentState ? 1 : 0));
		dest.writeString(deviceId);
		dest.writeString(topic);
		dest.writeString(token);
		// writeParcelable accepts null, so a session without servers still parcels; flags are
		// passed on to PortInfoModel.
		dest.writeParcelable(primaryMS,flags);
		dest.writeParcelable(secondaryMS, flags);
		dest.writeInt(numberOfMqttRetry);
		dest.writeInt(mqttWaitTime);
		dest.writeByte((byte) (tryUDM ? 1 : 0));
		dest.writeString(agentName);
		dest.writeString(timeToWait);
		dest.writeString(status);
		dest.writeByte((byte) (inHop ? 1 : 0));
		dest.writeByte((byte) (availability ? 1 : 0));
		dest.writeString(engagementID);
		dest.writeString(endChatButtonTitle);
		dest.writeString(encryptedMDN);
		dest.writeInt(messageCount);
		dest.writeByte((byte) (isVoiceActivated? 1 :0));
        dest.writeByte((byte) (liveChatFooter? 1 :0));
        dest.writeByte((byte) (textToSpeech? 1 :0));
	}

    public int getChatInitMessageID() {
        return chatInitMessageID;
    }

    public String getChatBaseURL() {
        return chatBaseURL;
    }

    public String getSearchButtonTitle() {
        return searchButtonTitle;
    }

    public boolean isUserLoggedIn() {
        return userLoggedIn;
    }

    public String getTextFieldHint() {
        return textFieldHint;
    }

    public String getSearchBarButtonTitle() {
        return searchBarButtonTitle;
    }

    public boolean isShowVoiceToTextIcon() {
        return showVoiceToTextIcon;
    }


    public int getChatMenuStartID() {
        return chatMenuStartID;
    }

    public int getNextmsgId() {
        return nextmsgId;
    }

	public String getCallType() {
		return callType;
	}

    public int getMessageCount() {
        return messageCount;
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

	public String getToken() {
		return token;
	}

	public PortInfoModel getPrimaryMS() {
		return primaryMS;
	}

	public PortInfoModel getSecondaryMS() {
		return secondaryMS;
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

	public String getEncryptedMDN() {
		return encryptedMDN;
	}

	public boolean isShowChatHistory() {
		return showChatHistory;
	}

	public String getCustomerID() {
		return customerID;
	}

    public boolean isVoiceActivated() {
        return isVoiceActivated;
    }

    public boolean isLiveChatFooter() {
        return liveChatFooter;
    }

    public Map<String, String> getIcons() {
		return icons;
	}

	public boolean isVoiceToneRemote() {
		return voiceToneRemote;
	}

	public Map<String, String> getVoiceTones() {
		return voiceTones;
	}

	public boolean isTextToSpeech() {
		return textToSpeech;
	}

	/**
	 * Returns 0 because none of the written fields is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android looks up this static field by name to rebuild instances, going through the protected
	 * Parcel constructor.
	 */
	public static final Creator<GetSupportPageModel> CREATOR = new Creator<GetSupportPageModel>() {
		@Override
		public GetSupportPageModel createFromParcel(Parcel in) {
			return new GetSupportPageModel(in);
		}

		@Override
		public GetSupportPageModel[] newArray(int size) {
			return new GetSupportPageModel[size];
		}
	};

	public static Parcelable.Creator<GetSupportPageModel> getCREATOR() {
		return CREATOR;
	}

	public String getSearchBarSendButtonTitle() {
		return searchBarSendButtonTitle;
	}

	public String getSearchBarMicButtonTitle() {
		return searchBarMicButtonTitle;
	}
}
