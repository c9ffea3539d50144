/*
 * Holds the data one screen shows, on top of BaseResponse: title, message, heading, two button
 * actions, a nickname model, a list of actions and a ByodDevicePage dialog.
 * buildResponseHandlingEven turns the response into an event that replaces the current fragment
 * with an ActivateDeviceAddLineFragment built from this same object. Parceling runs through super
 * first, then title, message, screenHeading, primaryButtonAction and actions, and the Parcel
 * constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.ActivateDeviceAddLineFragment;
import unnamed.ByodDevicePage;

public class ActivateDeviceAddLineResponseModel extends BaseResponse {

    private String title;
    private String message;
    private String screenHeading;
    private Action primaryButtonAction;
    private Action secondaryButtonAction;
    private EditDeviceNickNameModel nickNameModel;
    private List<Action> actions;
    private ByodDevicePage dialogModel;

    public ByodDevicePage getDialogModel() {
        return dialogModel;
    }

    public void setDialogModel(ByodDevicePage dialogModel) {
        this.dialogModel = dialogModel;
    }

    /**
     * pageType and the second string go straight to BaseResponse; every field here starts null
     * until a setter fills it.
     */
    public ActivateDeviceAddLineResponseModel(String pageType, String s) {
        super(pageType, s);
    }

    /**
     * Builds a new fragment from this model and returns an event that swaps it in; the model is
     * passed twice, once into the fragment and once as the event's response.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(ActivateDeviceAddLineFragment.newInstance(this), this);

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

    public Action getPrimaryButtonAction() {
        return primaryButtonAction;
    }

    public void setPrimaryButtonAction(Action primaryButtonAction) {
        this.primaryButtonAction = primaryButtonAction;
    }

    public Action getSecondaryButtonAction() {
        return secondaryButtonAction;
    }

    public void setSecondaryButtonAction(Action secondaryButtonAction) {
        this.secondaryButtonAction = secondaryButtonAction;
    }

    public List<Action> getActions() {
        return actions;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public EditDeviceNickNameModel getNickNameModel() {
        return nickNameModel;
    }

    public void setNickNameModel(EditDeviceNickNameModel nickNameModel) {
        this.nickNameModel = nickNameModel;
    }

    /**
     * super.writeToParcel must come first because the Parcel constructor calls super(in) before
     * reading anything declared here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.screenHeading);
        dest.writeParcelable(this.primaryButtonAction, flags);
        // writeList stores each element with its type, so the reader has to supply a class loader
        // that can find Action.
        dest.writeList(this.actions);

    }

    protected ActivateDeviceAddLineResponseModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.message = in.readString();
        this.screenHeading = in.readString();
        this.primaryButtonAction = in.readParcelable(Action.class.getClassLoader());
        // readArrayList returns a new ArrayList, or null when a null list was written; the Action
        // class loader resolves each parcelable element.
        this.actions = in.readArrayList(Action.class.getClassLoader());
    }

    /**
     * Android reads this field to rebuild the model from a Parcel; it delegates to the protected
     * Parcel constructor.
     */
    public static Parcelable.Creator<ActivateDeviceAddLineResponseModel> CREATOR = new Parcelable.Creator<ActivateDeviceAddLineResponseModel>() {
        @Override
        public ActivateDeviceAddLineResponseModel createFromParcel(Parcel source) {
            return new ActivateDeviceAddLineResponseModel(source);
        }

        @Override
        public ActivateDeviceAddLineResponseModel[] newArray(int size) {
            return new ActivateDeviceAddLineResponseModel[size];
        }
    };
}
