/*
 * Carries an error page response with a title, message, detail text and an optional secondary
 * action beyond the BaseResponse fields. Its only constructor reads from a Parcel, so instances
 * come from CREATOR or from subclasses. buildResponseHandlingEven turns the model into an event
 * that replaces the shown fragment.
 */
package com.cybemex.mobilefirst.setup.models.vzselect;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.VZSelectErrorPageSource;

public class VZSelectErrorPageResponseModel extends BaseResponse {
    private String title;
    private String msg;
    private String detailText;
    private Action secondaryAction;

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getDetailText() {
        return detailText;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Superclass fields are written first and read first by super(in), followed by the four
        // fields in the order the Parcel constructor reads them.
        super.writeToParcel(out, flags);
        out.writeString(title);
        out.writeString(msg);
        out.writeString(detailText);
        out.writeParcelable(secondaryAction, flags);
    }

    protected VZSelectErrorPageResponseModel(Parcel in) {
        super(in);
        title = in.readString();
        msg = in.readString();
        detailText = in.readString();
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<VZSelectErrorPageResponseModel> CREATOR = new Parcelable.Creator<VZSelectErrorPageResponseModel>() {
        public VZSelectErrorPageResponseModel createFromParcel(Parcel in) {
            return new VZSelectErrorPageResponseModel(in);
        }

        public VZSelectErrorPageResponseModel[] newArray(int size) {
            return new VZSelectErrorPageResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The same instance is passed to VZSelectErrorPageSource.create and attached to the event
        // as its response.
        return ResponseHandlingEvent.createEventToReplaceFragment(VZSelectErrorPageSource.create(this), this);
    }

}
