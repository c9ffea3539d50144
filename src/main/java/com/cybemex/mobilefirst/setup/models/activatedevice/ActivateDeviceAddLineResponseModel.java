/*
 * Response model for the add-line step of device activation. It holds screen texts, a primary and
 * a secondary action, a list of actions, a nickname model, FAQ details and a DynamicPage details
 * group. When handled, buildResponseHandlingEven creates an ActivateDeviceAddLineFragment for this
 * instance and wraps it in an event that replaces the current fragment. The parcel carries the
 * base part, then title, message, screen heading, primary button action and the actions list in
 * that order, and the protected constructor reads the same five values after super(in).
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.ManageAddressFaqDetailsModel;
import com.cybemex.mobilefirst.setup.models.account.device.EditDeviceNickNameModel;

import java.util.List;

import unnamed.ActivateDeviceAddLineFragment;
import unnamed.DynamicPage;

public class ActivateDeviceAddLineResponseModel extends BaseResponse {

    private String title;
    /**
     * This is separate from the message given to the base constructor; the status/message
     * constructor leaves this field null.
     */
    private String message;
    private String screenHeading;
    private Action primaryButtonAction;
    private List<Action> actions;

    private DynamicPage detailsGroup;


    /**
     * Rebuilds instances through the protected parcel constructor.
     */
    public static Parcelable.Creator<ActivateDeviceAddLineResponseModel> CREATOR = new Parcelable.Creator<ActivateDeviceAddLineResponseModel>() {
        public ActivateDeviceAddLineResponseModel readModel(Parcel in) {
            return new ActivateDeviceAddLineResponseModel(in);
        }

        public ActivateDeviceAddLineResponseModel[] makeArray(int size) {
            return new ActivateDeviceAddLineResponseModel[size];
        }

        @Override
        public ActivateDeviceAddLineResponseModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public ActivateDeviceAddLineResponseModel[] newArray(int size) {
            return makeArray(size);
        }
    };
    private EditDeviceNickNameModel nickNameModel;

    private Action secondaryAction;


    private ManageAddressFaqDetailsModel faqDetailsModel;

    /**
     * Both values go to BaseResponse. Every field declared here starts null and is filled through
     * setters.
     */
    public ActivateDeviceAddLineResponseModel(String status, String message) {
        super(status, message);
    }

    protected ActivateDeviceAddLineResponseModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.message = in.readString();
        this.screenHeading = in.readString();
        this.primaryButtonAction = in.readParcelable(Action.class.getClassLoader());
        // readArrayList uses Action's class loader so Parcel can resolve the class that writeList
        // recorded for each element.
        this.actions = in.readArrayList(Action.class.getClassLoader());
    }

    public DynamicPage getDetailsGroup() {
        return detailsGroup;
    }

    public void setDetailsGroup(DynamicPage value) {
        detailsGroup = value;
    }

    /**
     * Override this method to return an instance of the type of the Event that is associated with this ResponseModel
     *
     * @return subclass of ResponseHandlingEvent
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // This instance is passed to the fragment factory and is also attached to the event as its
        // response.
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


    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public List<Action> getActions() {
        return actions;
    }

    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public void setNickNameModel(EditDeviceNickNameModel deviceNickNameModel) {
        this.nickNameModel = deviceNickNameModel;
    }

    public ManageAddressFaqDetailsModel getFaqDetailsModel() {
        return faqDetailsModel;
    }

    public void setFaqDetailsModel(ManageAddressFaqDetailsModel faqDetailsModel) {
        this.faqDetailsModel = faqDetailsModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.screenHeading);
        // writeParcelable records the class name. That is why the constructor's readParcelable
        // needs Action's class loader to read it back.
        dest.writeParcelable(this.primaryButtonAction, flags);
        dest.writeList(this.actions);
    }
}
