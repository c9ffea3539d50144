/*
 * Cached server response for the Alexa setup screen. It holds greeting and account texts, a list
 * of product items and a map of button actions keyed by string, all supplied through setters after
 * construction. buildResponseHandlingEven hands the model to AlexaSetupFragment inside a plain
 * replace event. Strings are parcelled directly and the item list as a generic list. The button
 * map is handled by CommonUtils helpers, which both the writer and the Parcel constructor call at
 * the end of the layout.
 */
package com.cybemex.mobilefirst.homesetup.model.Alexa;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.model.common.ActionMapModel;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AlexaSetupFragment;

public class AlexaSetupBaseModel extends BaseResponse {

    private String  welcomeMsg;
    private String  title;

    private String  description;
    private String usrGreeting;
    private String accountType;
    private String accountNumber;
    private List<alexaSetupProductModel> itemList;
    private Map<String, ActionMapModel> buttonMap;

    private HashMap<String,String> attributeMap;

    /**
     * Passes the raw response string to BaseResponse along with the page type and status.
     */
    public AlexaSetupBaseModel(String pageType, String status, String response) {
        super(pageType, status,response);
    }

    public String getWelcomeMsg() {
        return welcomeMsg;
    }

    public void setWelcomeMsg(String welcomeMsg) {
        this.welcomeMsg = welcomeMsg;
    }

    public String getUsrGreeting() {
        return usrGreeting;
    }

    public void setUsrGreeting(String usrGreeting) {
        this.usrGreeting = usrGreeting;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    /**
     * Uses createEventToReplaceFragment rather than the back-stack variants that several other
     * models here use. The same model goes to AlexaSetupFragment.newInstance and to the event.
     */
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(AlexaSetupFragment.newInstance(this), this);
    }

    public void setItemList(List<alexaSetupProductModel> itemList) {
        this.itemList = itemList;
    }
    public List<alexaSetupProductModel> getItemList()
    {
        return itemList;
    }

    public Map<String, ActionMapModel> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
        this.buttonMap = buttonMap;
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    /**
     * After the superclass fields, the parcel holds six strings (welcomeMsg, description,
     * usrGreeting, accountType, accountNumber, title), then itemList, then buttonMap. The Parcel
     * constructor reads in this same order, so adding or moving one write shifts every later read.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(welcomeMsg);
        dest.writeString(description);
        dest.writeString(usrGreeting);
        dest.writeString(accountType);
        dest.writeString(accountNumber);
        dest.writeString(title);
        // writeList records each element's type along with its data, so readList can recreate the
        // elements without being given a CREATOR.
        dest.writeList(itemList);
        // The button map is written last by a CommonUtils helper, and readActionMapFromParcel must
        // mirror it exactly.
        CommonUtils.writeActionMapToParcel(dest, flags, buttonMap);
    }

    protected AlexaSetupBaseModel(Parcel in) {
        super(in);
        welcomeMsg = in.readString();
        description = in.readString();
        usrGreeting = in.readString();
        accountType = in.readString();
        accountNumber = in.readString();
        title = in.readString();

        // A fresh list is created because readList appends into a list it is given rather than
        // returning one. A list written as null or empty therefore comes back empty, not null.
        itemList = new ArrayList<>();
        in.readList(itemList, alexaSetupLinksModel.class.getClassLoader());
        // The map is created before the call because the helper is handed a map to fill instead of
        // returning one.
        buttonMap = new HashMap<>();
        CommonUtils.readActionMapFromParcel(in, buttonMap);

    }

    public static final Creator<AlexaSetupBaseModel> CREATOR = new Creator<AlexaSetupBaseModel>() {
        @Override
        public AlexaSetupBaseModel createFromParcel(Parcel source) {
            return new AlexaSetupBaseModel(source);
        }

        @Override
        public AlexaSetupBaseModel[] newArray(int size) {
            return new AlexaSetupBaseModel[size];
        }
    };


    public HashMap<String, String> getAttributeMap() {
        return attributeMap;
    }

    public void setAttributeMap(HashMap<String, String> attributeMap) {
        this.attributeMap = attributeMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
