/*
 * Carries the content of a page response on top of what BaseResponse already holds: a title, a
 * message, a nested device model and two optional actions. The public constructor takes the page
 * type and title, the content fields and the business error, while the two actions are filled
 * later through setters. The Parcel constructor reads fields in the same order writeToParcel
 * writes them, after the superclass part. buildResponseHandlingEven turns the model into an event
 * that replaces the shown fragment.
 */
package com.cybemex.mobilefirst.setup.models.vzselect;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import unnamed.VZSelectBlockSource;

public class VZSelectBlockResponseModel extends BaseResponse {

    private String title;
    private String msg;
    private VZSelectDeviceModel deviceModel;
    private Action linkAction;
    private Action secondaryAction;

    public VZSelectBlockResponseModel(String pageType, String pageTitle,
                                      String title, String msg, VZSelectDeviceModel deviceModel, BusinessError businessError) {
        super(pageType, pageTitle);
        this.title = title;
        this.msg = msg;
        this.deviceModel = deviceModel;
        // businessError is a field inherited from BaseResponse, so the constructor assigns it
        // directly after super has run.
        this.businessError = businessError;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public VZSelectDeviceModel getDeviceModel() {
        return deviceModel;
    }

    public Action getLinkAction() {
        return linkAction;
    }

    public void setLinkAction(Action linkAction) {
        this.linkAction = linkAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // The superclass fields go first so that super(in) in the Parcel constructor consumes
        // exactly those values before the fields below.
        super.writeToParcel(out, flags);
        out.writeString(title);
        out.writeString(msg);
        out.writeParcelable(deviceModel, flags);
        // linkAction and secondaryAction are still null if their setters were never called;
        // writeParcelable writes null as null and readParcelable returns null for it.
        out.writeParcelable(linkAction, flags);
        out.writeParcelable(secondaryAction, flags);
    }

    protected VZSelectBlockResponseModel(Parcel in) {
        super(in);
        title = in.readString();
        msg = in.readString();
        deviceModel = in.readParcelable(VZSelectDeviceModel.class.getClassLoader());
        linkAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<VZSelectBlockResponseModel> CREATOR = new Parcelable.Creator<VZSelectBlockResponseModel>() {
        @Override
        public VZSelectBlockResponseModel createFromParcel(Parcel in) {
            return new VZSelectBlockResponseModel(in);
        }

        @Override
        public VZSelectBlockResponseModel[] newArray(int size) {
            return new VZSelectBlockResponseModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The model passes itself both to VZSelectBlockSource.create and as the response attached
        // to the event.
        return ResponseHandlingEvent.createEventToReplaceFragment(VZSelectBlockSource.create(this), this);
    }
}
