/*
 * Error response for a plan screen: texts, two actions and a string map of extra parameters, sent
 * after BaseResponse's data in a Parcel. In this class only the Parcel constructor assigns the
 * fields, and getters expose some of them. Handling it replaces the current fragment with a
 * PlanErrorFragment built from this model.
 */
package com.cybemex.mobilefirst.setup.models.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.Map;

import unnamed.PlanErrorFragment;

public class PlanErrorModel extends BaseResponse {

   
    private String title;
    private String message;
    private String screenHeading;
    private String presentationStyle;
    private String footnote;
    private String secondaryText;
    private String tertiaryText;
    private Action primaryAction;
    private Action secondaryAction;
    private Map<String, String> extraParams;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getFootnote() {
        return footnote;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(PlanErrorFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is base data, seven strings, the two actions, then the map; the Parcel
        // constructor reads them back in this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(screenHeading);
        dest.writeString(presentationStyle);
        dest.writeString(footnote);
        dest.writeString(secondaryText);
        dest.writeString(tertiaryText);
        // A null action is written as a null marker and comes back as null from readParcelable.
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        // writeMap stores each key and value tagged with its type, which readHashMap in the
        // constructor reverses.
        dest.writeMap(extraParams);
    }

    protected PlanErrorModel(Parcel in) {
        super(in);
        title = in.readString();
        message = in.readString();
        screenHeading = in.readString();
        presentationStyle = in.readString();
        footnote = in.readString();
        secondaryText = in.readString();
        tertiaryText = in.readString();
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        extraParams = in.readHashMap(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<PlanErrorModel> CREATOR = new Parcelable.Creator<PlanErrorModel>() {
        public PlanErrorModel createFromParcel(Parcel in) {
            return new PlanErrorModel(in);
        }

        public PlanErrorModel[] newArray(int size) {
            return new PlanErrorModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0, because no file descriptors are flattened.
        return 0;
    }

}
