/*
 * Minimal error response with a title and message, created only from a Parcel. Its handling event
 * adds the fragment that HomeInjector.createErrorFragment builds for this model.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.HomeInjector;

public class ErrorModel extends BaseResponse implements Parcelable {
    String title;
    String message;

    /**
     * Reads the parent response first, then the title and message, mirroring writeToParcel.
     */
    protected ErrorModel(Parcel in) {
        super(in);
        title = in.readString();
        message = in.readString();
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Passes this model to the error fragment factory and wraps the result in an add-fragment
        // event.
        return ResponseHandlingEvent.createEventToAddFragment(HomeInjector.createErrorFragment(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent fields must come before the title and message to match the read order.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(message);
    }

    /**
     * The named helpers only forward to the protected constructor and to plain array allocation.
     */
    public static final Creator<ErrorModel> CREATOR =
            new Creator<ErrorModel>() {
                public ErrorModel readError(Parcel in) {
                    return new ErrorModel(in);
                }

                public ErrorModel[] newErrorArray(int num) {
                    return new ErrorModel[num];
                }

                @Override
                public ErrorModel createFromParcel(Parcel source) {
                    return readError(source);
                }

                @Override
                public ErrorModel[] newArray(int size) {
                    return newErrorArray(size);
                }
            };

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
