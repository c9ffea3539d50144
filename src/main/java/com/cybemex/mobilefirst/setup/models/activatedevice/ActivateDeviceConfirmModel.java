/*
 * Holds a device-activation confirmation, made of a message page detail plus a primary and a
 * secondary action, and opens the confirm fragment with itself as the response. The detail crosses
 * the Parcel as JSON text while the actions go through writeValue. The Parcel constructor reads
 * them back in the same order after the base fields.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.google.gson.Gson;

import unnamed.ActivateDeviceConfirmFragment;
import unnamed.MessagePage;

public class ActivateDeviceConfirmModel extends BaseResponse {

    private MessagePage detail;
    private Action secondaryAction;
    private Action primaryAction;

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(ActivateDeviceConfirmFragment.newInstance(this),
                this);
    }

    /**
     * The detail and both actions stay null until they are set through the setters.
     */
    public ActivateDeviceConfirmModel(final String pageType, final String response_type) {
        super(pageType, response_type);

    }

    public MessagePage getDetail() {
        return detail;
    }

    public void setDetail(MessagePage detail) {
        this.detail = detail;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first, followed by the detail and both actions. The detail
        // is no Parcelable, so it travels as its JSON.
        super.writeToParcel(dest, flags);
        // Gson writes a null detail as the text "null", which fromJson reads back as null, so an
        // unset detail survives the round trip.
        dest.writeString(new Gson().toJson(detail));
        // writeValue tags each action with its type, so a null action is read back as null by
        // readValue. The secondary action is written before the primary one and must be read in
        // that order.
        dest.writeValue(secondaryAction);
        dest.writeValue(primaryAction);
    }

    protected ActivateDeviceConfirmModel(Parcel in) {
        super(in);
        detail = new Gson().fromJson(in.readString(), MessagePage.class);
        // readValue uses Action's class loader to resolve the stored type when it rebuilds each
        // action.
        secondaryAction = (Action) in.readValue(Action.class.getClassLoader());
        primaryAction = (Action) in.readValue(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<ActivateDeviceConfirmModel> CREATOR =
            new Parcelable.Creator<ActivateDeviceConfirmModel>() {
                @Override
                public ActivateDeviceConfirmModel createFromParcel(Parcel source) {
                    return new ActivateDeviceConfirmModel(source);
                }

                @Override
                public ActivateDeviceConfirmModel[] newArray(int size) {
                    return new ActivateDeviceConfirmModel[size];
                }
            };
}
