/*
 * Holds the texts, account list and button groups for a screen listing account managers, each
 * filled through its setter. buildResponseHandlingEven hands the model to DisplayAccntMngrFragment
 * and asks for the current fragment to be replaced. The protected Parcel constructor passes the
 * parcel to BaseResponse and reads no fields declared here. A model rebuilt through CREATOR
 * therefore starts with all of them null.
 */
package com.cybemex.mobilefirst.setup.models.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;

import unnamed.AccountManager;
import unnamed.AccountManagerButtons;
import unnamed.DisplayAccntMngrFragment;

public class DisplayAccntMngrModel extends BaseResponse {
    /**
     * Same type as buttonMap but a separate field, so setting one does not change the other.
     */
    private AccountManagerButtons accountPage;
    private String title;
    private String description;
    private String note;
    private String summary;
    private String labelOne;
    private String labelTwo;
    private String labelThree;
    private String disclaimer;
    /**
     * Written by setResponseInfo. It is held apart from whatever BaseResponse keeps.
     */
    private ResponseInfo responseInfo;
    /**
     * Holds AccountManager entries in the order set. It stays null until setAccountList, so readers
     * need to handle null as well as empty.
     */
    private List<AccountManager> accountList;
    private AccountManagerButtons buttonMap;
    /**
     * Read and written through getBottomMsg and setBottomMsg, whose names differ from the field's.
     */
    private String bottomMessage;
    private String screenHeading;
    /**
     * Only passes pageType and screenName to BaseResponse, leaving every field declared here null
     * until its setter runs.
     */
    public DisplayAccntMngrModel(String pageType, String screenName){
        super(pageType,screenName);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDescription() {
        return description;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public AccountManagerButtons getAccountPage() {
        return accountPage;
    }

    public void setAccountPage(AccountManagerButtons accountPage) {
        this.accountPage = accountPage;
    }
    public List<AccountManager> getAccountList() {
        return accountList;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through getAccountList.
     */
    public void setAccountList(List<AccountManager> accountList) {
        this.accountList = accountList;
    }
    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public String getBottomMsg() {
        return bottomMessage;
    }

    public void setBottomMsg(String bottomMessage) {
        this.bottomMessage = bottomMessage;
    }
    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }
    /**
     * The page's buttons. They are not parcelled, so a restored model has none.
     */
    public AccountManagerButtons getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(AccountManagerButtons buttonMap) {
        this.buttonMap = buttonMap;
    }

    public void setResponseInfo(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;

    }
    /**
     * Reads nothing beyond what BaseResponse takes from the parcel. Protected access still lets
     * CREATOR, declared in this class, reach it.
     */
    protected DisplayAccntMngrModel(Parcel in) {
        super(in);
    }

    public String getLabelOne() {
        return labelOne;
    }

    public void setLabelOne(String labelOne) {
        this.labelOne = labelOne;
    }

    public String getLabelTwo() {
        return labelTwo;
    }

    public void setLabelTwo(String labelTwo) {
        this.labelTwo = labelTwo;
    }

    public String getLabelThree() {
        return labelThree;
    }

    public void setLabelThree(String labelThree) {
        this.labelThree = labelThree;
    }

    /**
     * Builds the event that replaces the current fragment with a DisplayAccntMngrFragment created
     * from this model, with the model itself as the second argument.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven(){
       return ResponseHandlingEvent.createEventToReplaceFragment(DisplayAccntMngrFragment.newInstance(this),this);
    }

    /**
     * createFromParcel goes through newInstance to the Parcel constructor. newArray goes through
     * newModelArray to an array of the given size with every slot null.
     */
    public static final Parcelable.Creator<DisplayAccntMngrModel> CREATOR = new Parcelable.Creator<DisplayAccntMngrModel>() {
        @Override
        public DisplayAccntMngrModel createFromParcel(Parcel source) {
            return (newInstance(source));
        }

        public DisplayAccntMngrModel newInstance(final Parcel source) {
            return new DisplayAccntMngrModel(source);
        }

        @Override
        public DisplayAccntMngrModel[] newArray(int size) {
            return newModelArray(size);
        }

        public DisplayAccntMngrModel[] newModelArray(final int size) {
            return new DisplayAccntMngrModel[size];
        }
    };
}
