/*
 * Holds a call-forwarding screen: the current forwarding details, heading, title, subtitle,
 * message and footer, a button label, a list of option strings, a forward action and its own
 * ResponseInfo. Everything is set through plain setters after the three-argument constructor.
 * CREATOR and the protected Parcel constructor let Android rebuild the model. When asked for its
 * event, it returns a replace-fragment event around the fragment CallForwardEventFactory builds
 * from the model.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;

import unnamed.CallForwardDetails;
import unnamed.CallForwardEventFactory;
import unnamed.PhoneNumberButtonMap;

public class CallForwardModel extends BaseResponse {

    /**
     * Forwarding details as supplied to setForwardOption. It stays null until that setter runs.
     */
    private CallForwardDetails forwardOption;
    private String pageType;
    private String title;
    private String message;
    private String screenHeading;
    private String subtitle;
    private String footerText;
    /**
     * A PhoneNumberButtonMap held by reference and returned as-is by getForwardAction.
     */
    private PhoneNumberButtonMap forwardAction;
    private String buttonText;
    /**
     * Keeps the list that was passed in, not a copy, so later changes to that list show through
     * getOptions. An empty list and null are both stored unchanged.
     */
    private List<String> options;
    /**
     * A ResponseInfo field declared on this class itself, with its own getter and setter.
     */
    private ResponseInfo responseInfo;
    /**
     * Android looks up this field by name when unmarshalling. The typed helpers build a
     * CallForwardModel from the Parcel or a null-filled array of the given size.
     */
    public static final Parcelable.Creator<CallForwardModel> CREATOR = new Parcelable.Creator() {

        @Override
        public Object[] newArray(int size) {
            return createModelArray(size);
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return createModel(source);
        }

        public CallForwardModel createModel(Parcel source) {
            return new CallForwardModel(source);
        }

        public CallForwardModel[] createModelArray(int size) {
            return new CallForwardModel[size];
        }

    };

    /**
     * Passes the three identifiers straight to BaseResponse. Each field declared here starts null.
     */
    public CallForwardModel(String contextId, String pageTypeId, String subscriberNumber) {
        super(contextId, pageTypeId, subscriberNumber);
    }

    /**
     * It is used to create an CallForwardModel out of a Parcel.
     *
     * @param in
     */
    protected CallForwardModel(Parcel in) {
        // Called via CREATOR.createModel. All Parcel reading is left to BaseResponse.
        super(in);

    }

    public CallForwardDetails getForwardOption() {
        return forwardOption;
    }

    public void setForwardOption(CallForwardDetails forwardOption) {
        this.forwardOption = forwardOption;
    }

    /**
     * Overrides the base accessors so page type is read from and written to the field declared in
     * this class.
     */
    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public PhoneNumberButtonMap getForwardAction() {
        return forwardAction;
    }

    public void setForwardAction(PhoneNumberButtonMap forwardAction) {
        this.forwardAction = forwardAction;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    /**
     * The model is passed to CallForwardEventFactory and again as the event's second argument.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent
                .createEventToReplaceFragment(CallForwardEventFactory.create(this), this);
    }
}
