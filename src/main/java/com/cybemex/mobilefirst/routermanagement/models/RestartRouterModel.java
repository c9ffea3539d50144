/*
 * Response model for the restart router page. It adds a title, message, subtitle, button label,
 * action URL and an OpenPageAction to the base response. Handling it replaces the current fragment
 * with a RestartRouterFragment made from this model. Parceling writes the base response first,
 * then the five strings, then the action, and the parcel constructor reads in that same order. The
 * public constructor sets only the page type and name; the other fields come through setters.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import unnamed.RestartRouterFragment;

public class RestartRouterModel extends BaseResponse {
    private String title;
    private String message;
    private String subtitle;
    private String buttonLabel;
    private String actionUrl;
    private OpenPageAction openPageAction;

    public RestartRouterModel(String pageType, String pageName) {
        super(pageType, pageName);
    }

    protected RestartRouterModel(Parcel parcel) {
        // The base response reads its own data first; the strings that follow must stay in the
        // same order as in writeToParcel.
        super(parcel);
        title = parcel.readString();
        message = parcel.readString();
        subtitle = parcel.readString();
        buttonLabel = parcel.readString();
        actionUrl = parcel.readString();
        // Uses the OpenPageAction class loader so the nested action can be rebuilt; a null action
        // reads back as null.
        openPageAction = parcel.readParcelable(OpenPageAction.class.getClassLoader());
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Builds the fragment from this model and returns an event that replaces the current
        // fragment with it.
        return ResponseHandlingEvent.createEventToReplaceFragment(RestartRouterFragment.newInstance(this), this);
    }

    /**
     * Declared after the constructors; its place in the class does not matter, because Android
     * finds it through the static CREATOR field.
     */
    public static final Creator<RestartRouterModel> CREATOR = new Creator<RestartRouterModel>() {
        public RestartRouterModel readModel(Parcel parcel) {
            return new RestartRouterModel(parcel);
        }

        public RestartRouterModel[] newModelArray(int size) {
            return new RestartRouterModel[size];
        }

        @Override
        public RestartRouterModel createFromParcel(Parcel source) {
            return readModel(source);
        }

        @Override
        public RestartRouterModel[] newArray(int size) {
            return newModelArray(size);
        }
    };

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

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public OpenPageAction getOpenPageAction() {
        return openPageAction;
    }

    public void setOpenPageAction(OpenPageAction openPageAction) {
        this.openPageAction = openPageAction;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data goes first, matching the super call in the parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.subtitle);
        dest.writeString(this.buttonLabel);
        dest.writeString(this.actionUrl);
        dest.writeParcelable(this.openPageAction, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
