/*
 * Extends BaseResponse with an application context, an action type, a redirect flag and an
 * optional authentication form, plus a map of extra parameters. It moves between Android
 * components as a Parcelable, writing the parent's fields first and then its own in a fixed order
 * that the Parcel constructor reads back.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class ChangePlatformResponse extends BaseResponse implements Parcelable {

    private String applicationContext;

    private boolean redirectRequired;
    private String actionType;
    private AuthenticationForm authenticationForm;

    /**
     * Starts empty and non-null; callers may add to the returned map directly or replace it
     * through setExtraParams.
     */
    private Map<String, Object> extraParams = new HashMap<String, Object>();

    public ChangePlatformResponse(String pageType, String pageTitle, String presentationStyle) {
        super(pageType, pageTitle, presentationStyle);
    }


    /*
     * (non-Javadoc)
     *
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(actionType);
        dest.writeString(applicationContext);
        // The flag travels as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte((byte) (redirectRequired ? 1 : 0));
        dest.writeParcelable(authenticationForm, flags);
    }

    public void setApplicationContext(String applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Must read in exactly the order writeToParcel writes: the parent's fields, actionType,
     * applicationContext, the redirect byte, then the form.
     */
    protected ChangePlatformResponse(Parcel in) {
        super(in);
        actionType = in.readString();
        applicationContext = in.readString();
        redirectRequired = in.readByte() != 0;
        authenticationForm = in.readParcelable(AuthenticationForm.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChangePlatformResponse> CREATOR = new Parcelable.Creator<ChangePlatformResponse>() {
        @Override
        public ChangePlatformResponse createFromParcel(Parcel source) {
            return new ChangePlatformResponse(source);
        }

        @Override
        public ChangePlatformResponse[] newArray(int size) {
            return new ChangePlatformResponse[size];
        }
    };

    /**
     * Returns the flag stored by setRequiresRedirect or read from the Parcel; it is false when
     * never set.
     */
    public boolean requiresRedirect() {
        return redirectRequired;
    }

    public void setRequiresRedirect(boolean requiresRedirect) {
        this.redirectRequired = requiresRedirect;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public AuthenticationForm getAuthenticationForm() {
        return authenticationForm;
    }

    public void setAuthenticationForm(AuthenticationForm authenticationForm) {
        this.authenticationForm = authenticationForm;
    }

    public Map<String, Object> getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }

    public String getApplicationContext() {
        return applicationContext;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
