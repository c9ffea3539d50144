/*
 * Holds a device-suspend confirmation screen: page type, message, title, heading, subtitle, a
 * primary and a secondary Action, and a list of further Actions. buildResponseHandlingEven always
 * shows it by replacing the current fragment with a SuspendDeviceConfirmationFragment built from
 * this model. writeToParcel and the Parcel constructor move every declared field in one fixed
 * order after the base state. The BaseResponse pageType accessors are overridden to use the field
 * declared here.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.SuspendDeviceConfirmationFragment;

public class SuspendDeviceConfirmationModel extends BaseResponse {

    private String pageType;
    private String message;
    private String title;
    private Action primaryAction;
    private Action secondaryAction;
    private String screenHeading;
    private String subtitle;
    private List<Action> actions;

    public static final Parcelable.Creator<SuspendDeviceConfirmationModel> CREATOR = new Parcelable.Creator<SuspendDeviceConfirmationModel>() {
        @Override
        public SuspendDeviceConfirmationModel createFromParcel(Parcel in) {
            return new SuspendDeviceConfirmationModel(in);
        }

        @Override
        public SuspendDeviceConfirmationModel[] newArray(int size) {
            return new SuspendDeviceConfirmationModel[size];
        }
    };

    public SuspendDeviceConfirmationModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    /**
     * After the base state the order is pageType, message, title, primaryAction, secondaryAction,
     * screenHeading, subtitle, actions, matching writeToParcel. Unlike ReconnectModel, pageType
     * travels through the parcel here.
     */
    protected SuspendDeviceConfirmationModel(Parcel in) {
        super(in);
        this.pageType = in.readString();
        this.message = in.readString();
        this.title = in.readString();
        // The generic readParcelable infers Action from the field, so no cast is written; a null
        // written by writeParcelable comes back as null.
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        this.screenHeading = in.readString();
        this.subtitle = in.readString();
        // Pairs with writeTypedList: reads a count, then builds each element with Action.CREATOR.
        // A list written as null (count -1) comes back as null, and an empty list comes back as an
        // empty ArrayList.
        this.actions = in.createTypedArrayList(Action.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.pageType);
        dest.writeString(this.message);
        dest.writeString(this.title);
        // Each action is written with its class name so readParcelable can rebuild it; flags pass
        // through unchanged.
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeString(this.screenHeading);
        dest.writeString(this.subtitle);
        // writeTypedList stores no class names, so on restore every element is rebuilt by
        // Action.CREATOR as a plain Action.
        dest.writeTypedList(this.actions);
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<Action> getActions() {
        return actions;
    }

    /**
     * Keeps the caller's list reference without copying.
     */
    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    @Override
    public int describeContents() {
        // Returns 0, so no file-descriptor flag is reported.
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // No branching: every instance replaces the current fragment with a
        // SuspendDeviceConfirmationFragment.
        return ResponseHandlingEvent.createEventToReplaceFragment(SuspendDeviceConfirmationFragment.newInstance(this), this);

    }
}
