/*
 * Model for the Touch ID terms page: a heading, screen text from TouchIDTnCScreenData, a general
 * primary action and an OpenPageAction as secondary action. buildResponseHandlingEven replaces the
 * current fragment with a TouchIdTnCFragment built from this model. Parceling writes
 * BaseResponse's part, then page type, heading, both actions and the screen data, and the parcel
 * constructor reads them in exactly that order.
 */
package com.cybemex.mobilefirst.setup.models.account.secure;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import unnamed.TouchIdTnCFragment;

public class TouchIDTnCModel extends BaseResponse implements Parcelable {

    /**
     * pageType and screenHeading are passed to the superclass and also kept here; getPageType
     * returns this copy, and both copies are written to the parcel after the superclass part.
     */
    private String pageType;
    private String screenHeading;
    private Action primaryAction;
    /**
     * Typed as OpenPageAction rather than Action, so getSecondaryAction hands callers the narrower
     * type without a cast.
     */
    private OpenPageAction secondaryAction;
    private TouchIDTnCScreenData screenData;

    public TouchIDTnCModel(String pageType, String screenHeading, TouchIDTnCScreenData scrData, Action primaryAction, OpenPageAction secondaryAction) {
        super(pageType, screenHeading);
        this.pageType = pageType;
        this.screenHeading = screenHeading;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.screenData = scrData;
    }

    protected TouchIDTnCModel(Parcel in) {
        super(in);
        pageType = in.readString();
        screenHeading = in.readString();
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        // readParcelable is generic in its return type, so the result is assigned to the
        // OpenPageAction field without an explicit cast; the loader resolves the class name stored
        // by writeParcelable.
        secondaryAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        screenData = in.readParcelable(TouchIDTnCScreenData.class.getClassLoader());
    }

    public static final Creator<TouchIDTnCModel> CREATOR = new Creator() {
        @Override
        public TouchIDTnCModel createFromParcel(Parcel source) {
            return createModel(source);
        }

        @Override
        public TouchIDTnCModel[] newArray(int size) {
            return newModelArray(size);
        }

        public TouchIDTnCModel createModel(Parcel parcel) {
            return new TouchIDTnCModel(parcel);
        }

        public TouchIDTnCModel[] newModelArray(int size) {
            return new TouchIDTnCModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(pageType);
        dest.writeString(screenHeading);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeParcelable(screenData, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public OpenPageAction getSecondaryAction(){
        return secondaryAction;
    }

    public TouchIDTnCScreenData getScreenData(){
        return screenData;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Built through the fragment's companion factory, which receives this model; the event
        // then replaces the current fragment.
        return ResponseHandlingEvent.createEventToReplaceFragment(TouchIdTnCFragment.Companion.newInstance(this), this);
    }
}
