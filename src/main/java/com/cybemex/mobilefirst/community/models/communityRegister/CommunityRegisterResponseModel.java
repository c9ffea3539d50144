/*
 * Adds five strings to the community base response: the three name labels, then email and user
 * name. When handled, it builds its event from a CommunityRegisterFragment made from itself. The
 * superclass part is parcelled first, and the five strings follow in a fixed order that the parcel
 * constructor reads back.
 */
package com.cybemex.mobilefirst.community.models.communityRegister;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.community.models.common.CommunityBaseResponseModel;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;

import unnamed.CommunityRegisterFragment;

/**
 * Community sign-up page response: the page and the name, email and user name fields of the
 * form (the server gives the labels of the first, last and display name fields).
 */
public class CommunityRegisterResponseModel extends CommunityBaseResponseModel {

    public static final Parcelable.Creator<CommunityRegisterResponseModel> CREATOR = new Parcelable.Creator<CommunityRegisterResponseModel>() {
        @Override
        public CommunityRegisterResponseModel createFromParcel(Parcel in) {
            return new CommunityRegisterResponseModel(in);
        }

        @Override
        public CommunityRegisterResponseModel[] newArray(int size) {
            return new CommunityRegisterResponseModel[size];
        }
    };

    /**
     * All five stay null until they are set or unparcelled, because the public constructor fills
     * only the base fields.
     */
    private String firstName;
    private String lastName;
    private String displayName;
    private String email;
    private String username;

    /**
     * Hands the page type, header and presentation style straight to the base class.
     */
    public CommunityRegisterResponseModel(final String pageType, final String header, final String presentationStyle) {
        super(pageType, header, presentationStyle);
    }

    protected CommunityRegisterResponseModel(Parcel in) {
        super(in);
        // Follows the order of writeToParcel: first, last and display name, then email and user
        // name. Since all five are strings, a mismatch would not fail and would put values in the
        // wrong fields.
        firstName = in.readString();
        lastName = in.readString();
        displayName = in.readString();
        email = in.readString();
        username = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part must be written before the five strings, because the parcel constructor
        // calls super(in) before reading them.
        super.writeToParcel(dest, flags);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(displayName);
        dest.writeString(email);
        dest.writeString(username);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Passes this model both to the fragment factory and to the event factory.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(CommunityRegisterFragment.newInstance(this), this);
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
