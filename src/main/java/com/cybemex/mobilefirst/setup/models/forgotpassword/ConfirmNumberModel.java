/*
 * A response holding page text, a primary and a secondary action, and an optional list of
 * validation errors. It shows itself by replacing the current fragment with ConfirmNumberFragment
 * and keeping that replacement in the back stack. The constructor sets everything except
 * validationErrors, which only setValidationErrors fills. Parceling writes the superclass data,
 * then pageData, the two actions and the error list, and the Parcel constructor reads them back in
 * that order.
 */
package com.cybemex.mobilefirst.setup.models.forgotpassword;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.ConfirmNumberFragment;

public class ConfirmNumberModel extends BaseResponse implements Parcelable {
    ConfirmNumberPageData pageData;
    Action primaryAction;
    Action secondaryAction;
    List<ValidationErrorMessages> validationErrors;

    public ConfirmNumberModel(String pageType, String pageHeader, ConfirmNumberPageData pageData, Action primaryAction, Action secondaryAction, String presentationStyle) {
        super(pageType, pageHeader, presentationStyle);
        this.pageData  = pageData;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }


    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Uses the back-stack variant of the replace event, not createEventToReplaceFragment.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ConfirmNumberFragment.newInstance(this), this);
    }

    public ConfirmNumberPageData getPageData() {
        return pageData;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setValidationErrors(List<ValidationErrorMessages> validationErrors) {
        this.validationErrors = validationErrors;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records each nested object's class name, so the reader needs a class
        // loader that can find that class. Null values are allowed and come back as null.
        dest.writeParcelable(this.pageData, flags);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        // validationErrors is null when setValidationErrors was never called. writeTypedList
        // records that as a null list, and createTypedArrayList then returns null.
        dest.writeTypedList(validationErrors);
    }

    protected ConfirmNumberModel(Parcel in) {
        super(in);
        // The class loaders come from the declared types, so a subclass of Action must be loadable
        // by Action's loader.
        this.pageData = in.readParcelable(ConfirmNumberPageData.class.getClassLoader());
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        this.validationErrors = in.createTypedArrayList(ValidationErrorMessages.CREATOR);
    }

    public static final Creator<ConfirmNumberModel> CREATOR = new Creator<ConfirmNumberModel>() {
        @Override
        public ConfirmNumberModel createFromParcel(Parcel source) {
            return new ConfirmNumberModel(source);
        }

        @Override
        public ConfirmNumberModel[] newArray(int size) {
            return new ConfirmNumberModel[size];
        }
    };
}
