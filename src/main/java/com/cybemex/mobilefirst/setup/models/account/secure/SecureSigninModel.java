/*
 * Holds the text and two actions for a secure sign-in screen, and turns itself into an event that
 * adds a SecureSigninFragment built from this model. The parcel constructor and writeToParcel
 * carry BaseResponse's fields first, then title, message and both actions, in the same order. The
 * two option flags live only in memory: they are not written to the parcel, so an instance rebuilt
 * from one starts with both false.
 */
package com.cybemex.mobilefirst.setup.models.account.secure;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import unnamed.SecureSigninFragment;

public class SecureSigninModel extends BaseResponse implements Parcelable{

    private String title;
    private String message;
    private Action primaryAction;
    private Action secondaryAction;
    /**
     * Neither flag is set by a constructor; callers change them through the setters, and both
     * start as false.
     */
    private boolean optionSelected;
    private boolean optionPending;


    public SecureSigninModel(String pageType, String screenHeading,
                             String title, String message,
                             Action primaryAction, Action secondaryAction) {
        super(pageType, screenHeading);
        this.title = title;
        this.message = message;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }


    /**
     * Must read in exactly the order writeToParcel writes; super(in) consumes the BaseResponse
     * part before title is read. An action written as null by writeParcelable comes back as null.
     */
    protected SecureSigninModel(Parcel in) {
        super(in);
        title = in.readString();
        message = in.readString();
        primaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
    }

    /**
     * Android finds this static field by name when rebuilding the model; createFromParcel and
     * newArray only delegate to the two helper methods above them.
     */
    public static final Creator<SecureSigninModel> CREATOR
            = new Creator() {

        public SecureSigninModel createModel(Parcel in) {
            return new SecureSigninModel(in);
        }

        public SecureSigninModel[] newModelArray(int size) {
            return new SecureSigninModel[size];
        }

        @Override
        public SecureSigninModel createFromParcel(Parcel source) {
            return createModel(source);
        }

        @Override
        public SecureSigninModel[] newArray(int size) {
            return newModelArray(size);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part is written first so that super(in) in the parcel constructor finds
        // it at the start of the parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public boolean isOptionSelected() {
        return optionSelected;
    }

    public void setOptionSelected(boolean optionSelected) {
        this.optionSelected = optionSelected;
    }

    public boolean isOptionPending() {
        return optionPending;
    }

    public void setOptionPending(boolean optionPending) {
        this.optionPending = optionPending;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Adds the fragment instead of replacing the current one, unlike the TouchID models in
        // this package, and passes this model both to the fragment factory and to the event.
        return ResponseHandlingEvent.createEventToAddFragment(SecureSigninFragment.newInstance(this), this);
    }
}
