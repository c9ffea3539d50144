/*
 * Page model for the phone-number selection screen. To the PageModel fields it adds a map of named
 * button Actions, a message, a title, a subtitle and a list of phone number strings. The Parcel
 * constructor and writeToParcel handle these in the same order after the superclass fields: the
 * map, three strings, then the list. The title field is reached through getSelectionTitle and
 * setSelectionTitle, and subtitle has only a setter here.
 */
package com.cybemex.mobilefirst.changemdn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.ArrayList;
import java.util.Map;

/**
 * The type Select Phone Number page model.
 */
public class ChangeMdnSelectPhoneNumberPageModel extends PageModel {

    private Map<String, Action> buttonMap;
    private String message;
    private String title;
    private String subtitle;
    private ArrayList<String> phoneNumbers;

    private ChangeMdnSelectPhoneNumberPageModel(Parcel in) {
        super(in);
        buttonMap = in.readHashMap(Action.class.getClassLoader());
        message = in.readString();
        title = in.readString();
        subtitle = in.readString();
        // Pairs with writeList in writeToParcel. Each number is stored as a generic parcel value,
        // and the raw list that comes back is assigned to the typed field.
        phoneNumbers = in.readArrayList(ArrayList.class.getClassLoader());
    }

    public static final Parcelable.Creator<ChangeMdnSelectPhoneNumberPageModel> CREATOR = new Parcelable.Creator<ChangeMdnSelectPhoneNumberPageModel>() {
        @Override
        public ChangeMdnSelectPhoneNumberPageModel createFromParcel(Parcel in) {
            return newPageFromParcel(in);
        }

        @Override
        public ChangeMdnSelectPhoneNumberPageModel[] newArray(int size) {
            return newPageArray(size);
        }

        public ChangeMdnSelectPhoneNumberPageModel newPageFromParcel(Parcel in) {
            return new ChangeMdnSelectPhoneNumberPageModel(in);
        }

        public ChangeMdnSelectPhoneNumberPageModel[] newPageArray(int size) {
            return new ChangeMdnSelectPhoneNumberPageModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeMap(buttonMap);
        dest.writeString(message);
        dest.writeString(title);
        dest.writeString(subtitle);
        // A null phoneNumbers list is written as a null marker and is read back as null.
        dest.writeList(phoneNumbers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gets phoneNumbers.
     *
     * @return the phoneNumbers
     */
    public ArrayList<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    /**
     * Sets phoneNumbers.
     *
     * @param phoneNumbers the phoneNumbers
     */
    public void setPhoneNumbers(ArrayList<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSelectionTitle() {
        return title;
    }

    public void setSelectionTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Creates a model with only the PageModel identifiers set; the added fields stay null until
     * they are set.
     */
    public ChangeMdnSelectPhoneNumberPageModel(String pageType, String moduleName, String pageName, String pgTitle, String pageID) {
        super(pageType, moduleName, pageName, pgTitle, pageID);
    }
}
