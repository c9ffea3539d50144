/*
 * An error model built on ErrorBaseModel that adds one ButtonAction. When the response framework
 * asks for its event, it produces one that replaces the current fragment with the fragment
 * AssignAccountErrorEventFactory builds from it.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commons.models.error.ErrorBaseModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import unnamed.AssignAccountErrorEventFactory;

public class AssignAccountErrorModel extends ErrorBaseModel {

    /**
     * The single action attached to this error. It is stored and returned by reference without
     * copying.
     */
    private ButtonAction buttonAction;

    public static final Parcelable.Creator<ReconnectErrorModel> CREATOR = new Parcelable.Creator() {

        @Override
        public Object[] newArray(int size) {
            return createModelArray(size);
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return createModel(source);
        }

        public ReconnectErrorModel createModel(Parcel source) {
            return new ReconnectErrorModel(source);
        }

        public ReconnectErrorModel[] createModelArray(int size) {
            return new ReconnectErrorModel[size];
        }

    };

    /**
     * pageType, subType and eventType go unchanged to ErrorBaseModel. buttonAction stays null
     * until setButtonAction is called.
     */
    public AssignAccountErrorModel(String pageType, String subType, String eventType) {
        super(pageType, subType, eventType);
    }

    public ButtonAction getButtonAction() {
        return buttonAction;
    }

    public void setButtonAction(ButtonAction buttonAction) {
        this.buttonAction = buttonAction;
    }

    /**
     * This model is passed twice: once to the factory that builds the fragment, and once as the
     * event's second argument.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(AssignAccountErrorEventFactory.create(this), this);
    }
}
