/*
 * Holds a read-only title, message, heading, dial action and two general actions. The model is
 * built only from a Parcel and shown through ErrorDialogFragment3. Its single constructor reads
 * the fields, after the BaseResponse part, in the same order writeToParcel writes them. No setters
 * exist, so values stay as they were read.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;

import unnamed.ErrorDialogFragment3;

public class SuspendMilitaryResponseModel extends BaseResponse {
    private Action primaryAction;
    private OpenDialerAction dialAction;
    private String title;
    private String message;
    private String screenHeading;
    private Action secondaryAction;

    /**
     * The only constructor, and it is protected, so code outside this package and its subclasses
     * gets instances through CREATOR.
     */
    protected SuspendMilitaryResponseModel(Parcel in){
        super(in);
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        // Read with OpenDialerAction's class loader into a field of that type, so the parcelled
        // value must be an OpenDialerAction or null.
        this.dialAction = in.readParcelable(OpenDialerAction.class.getClassLoader());
        this.title = in.readString();
        this.message = in.readString();
        this.screenHeading = in.readString();
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public OpenDialerAction getDialAction() {
        return dialAction;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the constructor: superclass, primaryAction, dialAction, title,
        // message, screenHeading, secondaryAction.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(dialAction, flags);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(screenHeading);
        dest.writeParcelable(secondaryAction, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven(){
        // Wraps an ErrorDialogFragment3 built from this model in an event that replaces the
        // current fragment.
        return ResponseHandlingEvent.createEventToReplaceFragment(ErrorDialogFragment3.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild the model; it is the usual way to get an instance.
     */
    public static final Parcelable.Creator<SuspendMilitaryResponseModel> CREATOR = new Parcelable.Creator<SuspendMilitaryResponseModel>() {
        @Override
        public SuspendMilitaryResponseModel createFromParcel(Parcel in) {
            return new SuspendMilitaryResponseModel(in);
        }

        @Override
        public SuspendMilitaryResponseModel[] newArray(int size) {
            return new SuspendMilitaryResponseModel[size];
        }
    };
}
