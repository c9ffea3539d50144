/*
 * Holds a title and a message on top of BaseResponse. It shows them by replacing the current
 * fragment with a ViewAccessibiltyFragment built from this model. Parceling appends title and then
 * message after the superclass data, and the protected parcel constructor reads them back in that
 * same order.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ViewAccessibiltyFragment;

public class ViewAccessibiltyModel extends BaseResponse {
    private String title;
    private String message;

    public ViewAccessibiltyModel(String pageType, String screenHeading,
			String controlName) {
		super(pageType, screenHeading, controlName);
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

    /**
     * super(in) must come first so the superclass consumes its part of the parcel before title and
     * message are read.
     */
    protected ViewAccessibiltyModel(Parcel in) {
    	 super(in);
        this.title = in.readString();
        this.message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    	super.writeToParcel(out, flags);
        out.writeString(title);
        out.writeString(message);
    }

    // Parcelable.Creator
    public static final Parcelable.Creator<ViewAccessibiltyModel> CREATOR
            = new Parcelable.Creator<ViewAccessibiltyModel>() {

        // Can reach the protected constructor because the anonymous creator is nested inside the
        // model class.
        public ViewAccessibiltyModel createFromParcel(Parcel in) {
            return new ViewAccessibiltyModel(in);
        }

        public ViewAccessibiltyModel[] newArray(int size) {
            return new ViewAccessibiltyModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment receives this same instance, so later changes to title or message on it are
        // visible to the fragment.
        return ResponseHandlingEvent.createEventToReplaceFragment(ViewAccessibiltyFragment.newInstance(this), this);
    }
}
