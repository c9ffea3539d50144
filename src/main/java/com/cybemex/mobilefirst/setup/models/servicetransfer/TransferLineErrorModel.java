/*
 * Error response model carrying a title, message, image URL, module name and two actions. Its only
 * constructor reads from a Parcel, so instances come from CREATOR. Handling it opens a dialog
 * fragment made by ErrorDialogFactory from this model instead of replacing a page, and it is never
 * cached. equals and hashCode cover all six of its own fields.
 */
package com.cybemex.mobilefirst.setup.models.servicetransfer;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.EqualsBuilder;
import unnamed.ErrorDialogFactory;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class TransferLineErrorModel extends BaseResponse {

    private String title;
    private Action primaryAction, secondaryAction;
    private String message;
    private String imageURL;
    private String moduleName;

    /**
     * Reads BaseResponse's fields first, then title, both actions, message, imageURL and
     * moduleName, in the same order writeToParcel writes them. Outside this package and its
     * subclasses, instances can only be created through CREATOR.
     */
    protected TransferLineErrorModel(Parcel in) {
        super(in);
        title = in.readString();
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        message = in.readString();
        imageURL = in.readString();
        moduleName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        dest.writeString(message);
        dest.writeString(imageURL);
        dest.writeString(moduleName);
    }

    public static final Creator<TransferLineErrorModel> CREATOR = new Creator<TransferLineErrorModel>() {
        @Override
        public TransferLineErrorModel createFromParcel(Parcel source) {
            return new TransferLineErrorModel(source);
        }

        @Override
        public TransferLineErrorModel[] newArray(int size) {
            return new TransferLineErrorModel[size];
        }
    };


    @Override
    public int hashCode() {
        // Seeded with 19 and 23 like the other response models, and covering the same six fields
        // as equals, so equal models hash equally.
        return new HashCodeBuilder(19, 23).append(title).append(primaryAction).append(secondaryAction)
                .append(message).append(imageURL)
                .append(moduleName).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj == this)
            return true;
        if (obj.getClass() != getClass()) {
            return false;
        }
        TransferLineErrorModel rhs = (TransferLineErrorModel) obj;
        // BaseResponse's equals is never called, because appendSuper receives the literal true;
        // only this class's six fields decide the result.
        return new EqualsBuilder()
                .appendSuper(true).append(title, rhs.title)
                .append(primaryAction, rhs.primaryAction)
                .append(secondaryAction, rhs.secondaryAction).append(message, rhs.message)
                .append(imageURL, rhs.imageURL)
                .append(moduleName, rhs.moduleName).isEquals();
    }

    @Override
    public String toString() {
        return ToStringHelper.toString(this);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToOpenDialogFragment(ErrorDialogFactory.newInstance(this), this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return false;
    }
}
